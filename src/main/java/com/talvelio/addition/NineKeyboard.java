/*
 * Builds a numeric keypad three keys wide and four tall as nested LinearLayouts, sized from the
 * pixel width and height passed to the constructor. All twelve buttons get one style and are then
 * placed row by row in phone-keypad order. Callers attach behaviour afterwards. One listener is
 * shared by all digits and has to read the tapped button's text. Backspace and enter each take a
 * separate listener.
 */
package com.talvelio.addition;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/**
 * A keypad of width x height: the digits 1 to 9 in three rows, then backspace, 0 and return.
 * A digit button's text is its digit, which its listener parses.
 */
public class NineKeyboard extends LinearLayout {

    Button[] digits = new Button[10];
    Button backspace, enter;

    public NineKeyboard(Context context, int width, int height) {
        super(context);
        setOrientation(VERTICAL);
        // Integer division: a width of 1000 gives 333-pixel keys, so 1 pixel of each row stays
        // empty. height / 4 likewise leaves up to 3 pixels unused.
        int btnWidth = width / 3;
        int btnHeight = height / 4;
        for (int i = 0; i < 10; i++)
            digits[i] = createButton(String.valueOf(i), btnHeight);
        backspace = createButton("\u2190", btnHeight);
        enter = createButton("OK", btnHeight);
        Button[] order = {digits[1], digits[2], digits[3], digits[4], digits[5], digits[6],
                digits[7], digits[8], digits[9], backspace, digits[0], enter};
        LinearLayout row = null;
        for (int i = 0; i < order.length; i++) {
            // Every third key opens a new row, so the 12 keys make exactly 4 rows. row is set
            // before its first use because i starts at 0.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(width, btnHeight));
            }
            row.addView(order[i], new LayoutParams(btnWidth, btnHeight));
        }
    }

    private Button createButton(String text, int height) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.white_80));
        // The text is half the key height in pixels. For example, a keypad 800 pixels tall gives
        // 200-pixel keys with 100-pixel text.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, height / 2);
        button.setBackgroundResource(R.drawable.btn_rectangle_blue);
        return button;
    }

    /**
     * All ten digits share one listener, which tells them apart only by their text.
     */
    public void setNumberOnClickListener(View.OnClickListener listener) {
        for (Button digit : digits)
            digit.setOnClickListener(listener);
    }

    public void setBackspaceOnClickListener(View.OnClickListener listener) {
        backspace.setOnClickListener(listener);
    }

    public void setReturnOnClickListener(View.OnClickListener listener) {
        enter.setOnClickListener(listener);
    }
}
