/*
 * Exercises the pro error drill end to end: the list screen, TrainErrorsActivity answered through
 * its on-screen keypad, and the string written back to the PREFERENCES file. Entries look like "a
 * + b = c" or "a - b = c", joined by ';', and the drill shows each with "= ?" in place of the
 * result. Keys are found by their label in the view tree, so the tests rely on the digit, arrow
 * and OK texts that NineKeyboard gives its buttons. A right answer is expected to turn the text
 * green and drop the entry. A wrong one turns it red and keeps the entry. The remaining set is
 * written on stop.
 */
package com.talvelio.addition.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvelio.addition.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTrainingTest {

    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);

    /**
     * The set is stored before the build, since the drill reads it during setup.
     */
    ActivityController<TrainErrorsActivity> drill(String errorsSet) {
        prefs.edit().putString("errorsSet", errorsSet).commit();
        return Robolectric.buildActivity(TrainErrorsActivity.class).setup();
    }

    /**
     * Depth-first search for the first Button whose text equals label. It returns null if none
     * matches, and type then fails with a NullPointerException.
     */
    static Button key(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label))
            return (Button) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Clicks each label in turn, as a user tapping keys.
     */
    static void type(TrainErrorsActivity activity, String... labels) {
        for (String label : labels)
            key(activity.findViewById(R.id.train_errors_layout), label).performClick();
    }

    @Test
    public void listedErrorsAreDrilledAndTheRestIsStored() {
        prefs.edit().putString("errorsSet", "3 + 4 = 7;9 - 5 = 4").commit();
        // Two stored entries are expected to give two rows, in stored order.
        ErrorsSetActivityPro list = Robolectric.buildActivity(ErrorsSetActivityPro.class).setup().get();
        LinearLayout rows = list.findViewById(R.id.errors_layout);
        assertEquals(2, rows.getChildCount());
        assertEquals("9 - 5 = 4", ((TextView) rows.getChildAt(1)).getText().toString());

        list.findViewById(R.id.btn_errors_learn).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainErrorsActivity.class.getName(), started.getComponent().getClassName());
        // The learn button of the pro list is expected to close the list as well as start the
        // drill.
        assertTrue(list.isFinishing());

        // The drill is built from the captured intent, so any extras the list added are included.
        ActivityController<TrainErrorsActivity> controller = Robolectric.buildActivity(TrainErrorsActivity.class, started).setup();
        TrainErrorsActivity activity = controller.get();
        assertEquals("3 + 4 = ?", activity.text.getText().toString());
        type(activity, "7", "OK");
        assertEquals(ContextCompat.getColor(activity, R.color.green), activity.text.getCurrentTextColor());
        // After DELAY, the drill is expected to move on to the next entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.DELAY));
        assertEquals("9 - 5 = ?", activity.text.getText().toString());

        controller.pause().stop();
        // The answered entry is gone, and the remaining one is written back with a trailing ';'.
        assertEquals("9 - 5 = 4;", prefs.getString("errorsSet", null));
    }

    @Test
    public void wrongAnswerKeepsTheEntryAndTurnsRed() {
        ActivityController<TrainErrorsActivity> controller = drill("3 + 4 = 7");
        TrainErrorsActivity activity = controller.get();
        type(activity, "8", "OK");
        assertEquals(ContextCompat.getColor(activity, R.color.red), activity.text.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.DELAY));
        // After the delay, the wrong result stays on screen, while the stored entry keeps the
        // right result 7.
        assertEquals("3 + 4 = 8", activity.text.getText().toString());

        controller.pause().stop();
        assertEquals("3 + 4 = 7;", prefs.getString("errorsSet", null));
    }

    @Test
    public void backspaceAndTheThreeDigitCap() {
        TrainErrorsActivity activity = drill("3 + 4 = 7").get();
        // A second leading zero is ignored, so typing 0 twice shows a single 0.
        type(activity, "0", "0");
        assertEquals("3 + 4 = 0", activity.text.getText().toString());
        type(activity, "\u2190");
        assertEquals("3 + 4 = ?", activity.text.getText().toString());
        // Input is capped at three digits, so the fourth key press is ignored.
        type(activity, "1", "2", "3", "4");
        assertEquals("3 + 4 = 123", activity.text.getText().toString());
        type(activity, "\u2190");
        assertEquals("3 + 4 = 12", activity.text.getText().toString());
        // Deleting the last digit brings the "?" back.
        type(activity, "\u2190", "\u2190");
        assertEquals("3 + 4 = ?", activity.text.getText().toString());
    }

    @Test
    public void subtractionAnsweredRightEndsTheDrillAndClearsTheSet() {
        ActivityController<TrainErrorsActivity> controller = drill("9 - 5 = 4;");
        TrainErrorsActivity activity = controller.get();
        assertEquals("9 - 5 = ?", activity.text.getText().toString());
        type(activity, "4", "OK");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.DELAY));
        assertTrue(activity.isFinishing());

        controller.pause().stop();
        // Once every entry is answered, the key is removed rather than stored as an empty string.
        assertFalse(prefs.contains("errorsSet"));
    }

    @Test
    public void zeroAnswerCanBeTyped() {
        TrainErrorsActivity activity = drill("5 - 5 = 0").get();
        type(activity, "0", "OK");
        assertEquals(ContextCompat.getColor(activity, R.color.green), activity.text.getCurrentTextColor());
    }

    @Test
    public void malformedEntryFinishesAndRemovesTheSet() {
        // An entry without "= c" is expected to end the drill at once and drop the whole set, the
        // valid entry included.
        ActivityController<TrainErrorsActivity> controller = drill("3 + 4;5 + 1 = 6");
        assertTrue(controller.get().isFinishing());
        controller.pause().stop();
        assertNull(prefs.getString("errorsSet", null));
    }

    @Test
    public void noStoredSetFinishesAtOnce() {
        // With no stored set, the drill finishes during setup.
        assertTrue(Robolectric.buildActivity(TrainErrorsActivity.class).setup().get().isFinishing());
    }
}
