/*
 * Shows the stored error entries as a column of text views and hands off to the drill screen.
 * onCreate only inflates the binding. onResume reads the stored string from the PREFERENCES file,
 * clears the layout and adds one blue TextView per entry. startLearn starts TrainErrorsActivity
 * without extras.
 */
package com.talvelio.addition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.talvelio.addition.databinding.ActivityErrorsSetBinding;
import com.talvelio.addition.pro.TrainErrorsActivity;

/**
 * Lists the entries stored under "errorsSet", one line each. The learn button drills them.
 */
public class ErrorsSetActivity extends AppCompatActivity {

    ActivityErrorsSetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErrorsSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Filled on every resume, since the drill removes the entries answered correctly.
        binding.errorsLayout.removeAllViews();
        // Entries are separated by ';'. A trailing separator adds no empty row, because
        // String.split drops trailing empty strings, so "9 - 5 = 4;" gives one row.
        String errorsSet = getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getString("errorsSet", null);
        if (errorsSet == null)
            return;
        for (String error : errorsSet.split(";")) {
            TextView text = new TextView(this);
            text.setText(error);
            text.setTextColor(ContextCompat.getColor(this, R.color.blue));
            // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX
            // to keep it from being scaled a second time.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_40));
            binding.errorsLayout.addView(text);
        }
    }

    /**
     * The View parameter matches the signature android:onClick handlers need. It is not used.
     */
    public void startLearn(View view) {
        startActivity(new Intent(this, TrainErrorsActivity.class));
    }
}
