/*
 * Subclass of ErrorsSetActivity whose learn action opens TrainErrorsActivity and closes this
 * screen; onCreate only defers to the base class.
 */
package com.talvelio.addition.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talvelio.addition.ErrorsSetActivity;

public class ErrorsSetActivityPro extends ErrorsSetActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void startLearn(View view)
	{
		startActivity(new Intent(this, TrainErrorsActivity.class));
		finish();
	}

}
