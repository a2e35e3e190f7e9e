/*
 * Keeps the base activity's behavior but sends the errors-set action to the pro variant's screen.
 */
package com.talvelio.addition.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talvelio.addition.MainActivity;

public class MainActivityPro extends MainActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void startErrorsSet(View view) {
		// Opens the pro errors screen instead of the base class's target.
		startActivity(new Intent(this, ErrorsSetActivityPro.class));
	}
}
