package com.talvelio.addition.pro;

import android.os.Bundle;

import com.talvelio.addition.MainActivity;

public class MainActivityPro extends MainActivity {
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires calling super.onCreate, or SuperNotCalledException is thrown.
		super.onCreate(savedInstanceState);
	}
}
