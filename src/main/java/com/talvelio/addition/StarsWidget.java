package com.talvelio.addition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The stars view of activity_current_errors. Only inflated from XML in this part of the app.
 */
public class StarsWidget extends View {

    public StarsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
