/*
 * Drills the user on a saved list of missed addition and subtraction problems until each one is
 * answered correctly. onCreate builds the views, loads the list from the "errorsSet" preference,
 * then shows the first entry. The keypad listeners edit inputNumber, and the return key checks it
 * against answer, removing a solved entry and scheduling the next question after DELAY. errorList,
 * inputNumber, answer and answered are shared by these listeners, and onStop writes whatever
 * remains back to preferences.
 */
package com.talvelio.addition.pro;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.talvelio.addition.NineKeyboard;
import com.talvelio.addition.R;

import java.util.ArrayList;
import java.util.Arrays;

public class TrainErrorsActivity extends AppCompatActivity
{
	String				answerString, questionString;
	/**
	 * inputNumber is -1 while nothing has been typed; otherwise it holds the digits entered so
	 * far.
	 */
	int					answer, inputNumber;
	/**
	 * cleanSet makes onStop delete the stored set instead of saving it, so the set is rebuilt next
	 * time.
	 */
	boolean				cleanSet;
	/**
	 * answered blocks all keys between a correct answer and the delayed next question, so the
	 * first entry cannot be removed twice.
	 */
	boolean				answered;
	ProgressBar			progressBar;
	ObjectAnimator		animation;
	TextView			text;
	ArrayList<String>	errorList;
	final long			DELAY	= 1000;
	Handler				handler	= new Handler();
	int					green, red, blue;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_errors);

		// Order matters: init sizes the progressBar found here, and nextQuestion reads the
		// errorList that init fills.
		createViews();
		init();
		nextQuestion();
	}

	void createViews()
	{
		green = ContextCompat.getColor(this, R.color.green);
		red = ContextCompat.getColor(this, R.color.red);
		blue = ContextCompat.getColor(this, R.color.blue);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int margin = getResources().getDimensionPixelSize(R.dimen.size_5);
		// Width and height exclude the margin on both sides; height is then halved so the question
		// text fills the top half and the keyboard the bottom half.
		int width = displayMetrics.widthPixels - margin * 2;
		int height = displayMetrics.heightPixels - margin * 2;
		RelativeLayout layout = findViewById(R.id.train_errors_layout);
		if(layout == null)
		{
			finish();
			cleanSet = true;
			return;
		}
		int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_40);
		height /= 2;
		text = new TextView(this);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		text.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
		layout.addView(text, params);

		NineKeyboard keyboard = new NineKeyboard(this, width, height);
		keyboard.setNumberOnClickListener(btnClick);
		keyboard.setBackspaceOnClickListener(backspaceListener);
		keyboard.setReturnOnClickListener(btnReturnListener);
		params = new RelativeLayout.LayoutParams(width, height);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(keyboard, params);

		progressBar = findViewById(R.id.errors_progress_bar);
		if(progressBar != null)
		{
			// Queued on the view so the reset runs after onCreate has returned.
			progressBar.post(new Runnable()
			{
				@Override
				public void run()
				{
					progressBar.setProgress(0);
				}
			});
		}
	}

	void init()
	{
		String errorsSet = getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getString("errorsSet", null);
		if(errorsSet == null)
		{
			finish();
			return;
		}
		// Each ';'-separated piece is one problem; String.split drops the trailing empty piece
		// left by the format onStop writes.
		String[] errors = errorsSet.split(";");
		errorList = new ArrayList<>(Arrays.asList(errors));
		// Each entry is worth 100 progress units, so three entries give a maximum of 300 and each
		// correct answer adds 100.
		if(progressBar != null)
			progressBar.setMax(errorList.size() * 100);
	}

	@SuppressLint("SetTextI18n")
	void nextQuestion()
	{
		// An empty list means every problem has been solved.
		if(errorList == null || errorList.isEmpty())
		{
			finish();
			return;
		}

		inputNumber = -1;
		answered = false;
		text.setTextColor(blue);

		String entry = errorList.get(0);
		// Only tokens 0, 1 and 2 are read: the first operand, the operator and the second operand;
		// a non-numeric operand makes parseInt throw NumberFormatException.
		String[] tokens = entry.split(" ");
		if(tokens.length != 5)
		{
			// something bad happened -> rebuild set from scratch
			finish();
			cleanSet = true;
			return;
		}
		int num1 = Integer.parseInt(tokens[0]);
		int num2 = Integer.parseInt(tokens[2]);

		// Any operator other than "+" is treated as subtraction, e.g. 7 and 3 give answer 4.
		if(tokens[1].equals("+"))
		{
			text.setText(num1 + " + " + num2 + " = ?");
			answer = num1 + num2;

			answerString = num1 + " + " + num2 + " = " + answer;
			questionString = num1 + " + " + num2 + " = ";
		}
		else
		{
			text.setText(num1 + " - " + num2 + " = ?");
			answer = num1 - num2;

			answerString = num1 + " - " + num2 + " = " + answer;
			questionString = num1 + " - " + num2 + " = ";
		}
	}

	View.OnClickListener btnReturnListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			if(answered)
				return;
			// A wrong answer only turns the text red; the entry stays first until it is solved.
			if(inputNumber == answer)
			{
				animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress() + 100);
				animation.setDuration(500);
				animation.setInterpolator(new LinearInterpolator());
				animation.start();
				text.setTextColor(green);
				// Removing the first entry is what advances the set; onStop saves the shortened
				// list.
				errorList.remove(0);
				answered = true;
				handler.postDelayed(nextQuestion, DELAY);
			}
			else
				text.setTextColor(red);
		}
	};
	View.OnClickListener	btnClick			= new View.OnClickListener()
												{
													@Override
													public void onClick(View view)
													{
														if(answered)
															return;

														int num = Integer.parseInt(((Button) view).getText().toString());
														// A zero after a leading zero is ignored.
														if(num == 0 && inputNumber == 0)
															return;

														// Digits are appended in decimal, e.g. 4 then 2
														// gives 42; once the number reaches 100, further
														// digits are ignored. A nonzero digit after a lone 0
														// replaces it, since 0 * 10 + n is n.
														if(inputNumber < 0)
														{
															inputNumber = num;
														}
														else if(inputNumber < 10)
														{
															inputNumber = inputNumber * 10 + num;
														}
														else if(inputNumber < 100)
														{
															inputNumber = inputNumber * 10 + num;
														}
														else
														{
															return;
														}

														text.setTextColor(blue);
														text.setText(questionString.concat(String.valueOf(inputNumber)));
													}
												};
	View.OnClickListener	backspaceListener	= new View.OnClickListener()
												{
													public void onClick(View view)
													{
														if(inputNumber < 0 || answered)
															return;

														text.setTextColor(blue);

														// Deleting the only digit of a one-digit number
														// returns to the empty state -1 and shows "?" again.
														if(inputNumber >= 10)
														{
															inputNumber /= 10;
															text.setText(questionString.concat(String.valueOf(inputNumber)));
														}
														else
														{
															inputNumber = -1;
															text.setText(questionString.concat("?"));
														}
													}
												};

	/**
	 * Posted by the return key after DELAY milliseconds; it shares its name with the method it
	 * calls.
	 */
	Runnable	nextQuestion	= new Runnable()
								{
									public void run()
									{
										nextQuestion();
									}
								};

	@Override
	protected void onStop()
	{
		super.onStop();
		// save the current set
		SharedPreferences settings = getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Remaining entries are each followed by ';', e.g. two entries a and b are stored as
		// "a;b;"; an empty list or cleanSet removes the key instead.
		if(errorList != null && !errorList.isEmpty() && !cleanSet)
		{
			String errorsSet = "";
			for(String error : errorList)
				errorsSet = errorsSet.concat(error.concat(";"));
			editor.putString("errorsSet", errorsSet);
		}
		else
		{
			editor.remove("errorsSet");
		}
		editor.apply();
	}
}
