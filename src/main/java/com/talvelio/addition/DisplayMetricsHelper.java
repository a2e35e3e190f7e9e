package com.talvelio.addition;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DisplayMetricsHelper {

    /**
     * The metrics of the display the activity is shown on.
     */
    public DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
