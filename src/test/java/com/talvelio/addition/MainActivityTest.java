/*
 * Builds MainActivityPro through its whole lifecycle under Robolectric, clicks its two launcher
 * buttons and checks the component of each started intent. getNextStartedActivity consumes intents
 * in order, so each click is checked straight away.
 */
package com.talvelio.addition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvelio.addition.pro.ErrorsSetActivityPro;
import com.talvelio.addition.pro.MainActivityPro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherButtonsOpenTheDuelAndTheErrorsList() {
        // setup() drives create, start, resume and visible, so the layout and its click handlers
        // are in place before the buttons are clicked.
        MainActivityPro activity = Robolectric.buildActivity(MainActivityPro.class).setup().get();

        activity.findViewById(R.id.main_btn_multiplayer).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiplayerActivity.class.getName(), started.getComponent().getClassName());

        activity.findViewById(R.id.main_btn_errors).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorsSetActivityPro.class.getName(), started.getComponent().getClassName());
    }
}
