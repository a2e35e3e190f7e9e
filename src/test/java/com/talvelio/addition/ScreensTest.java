/*
 * Checks two small screens under Robolectric, with every raw sound registered first so that
 * MediaPlayers created by the activities can be looked up by resource ID. The exercise-complete
 * screen is expected to start stage_passed, show its text and finish from its button. The
 * puzzle-help screen receives its hint through the "hint" extra. It is expected to keep the hint
 * hidden until asked, start theme_1 and finish from its exit button.
 */
package com.talvelio.addition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener that SoundHelperTest.registerSounds installs, and searched by
     * SoundHelperTest.state.
     */
    List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void register() throws Exception {
        // This has to run before any activity is built, so that players created during setup are
        // recorded.
        SoundHelperTest.registerSounds(context, players);
    }

    @Test
    public void exerciseCompletePlaysItsSoundAndItsButtonFinishes() {
        ExerciseCompleteActivity activity = Robolectric.buildActivity(ExerciseCompleteActivity.class).setup().get();
        assertEquals(State.STARTED, SoundHelperTest.state(players, R.raw.stage_passed));
        assertEquals(context.getString(R.string.exercise_complete_text),
                ((TextView) activity.findViewById(R.id.exercise_complete_text)).getText().toString());

        activity.findViewById(R.id.exercise_complete_btn).performClick();
        // isFinishing turns true once finish() has been called, so the button's click is expected
        // to call it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void puzzleHelpShowsTheHintOnRequestAndExits() {
        Intent intent = new Intent(context, PuzzleHelpActivity.class).putExtra("hint", "Count on from 7");
        PuzzleHelpActivity activity = Robolectric.buildActivity(PuzzleHelpActivity.class, intent).setup().get();
        TextView hint = activity.findViewById(R.id.puzzle_help_hint);
        View hintButton = activity.findViewById(R.id.puzzle_help_hint_btn);
        // The hint starts GONE, taking no space. The button that reveals it is expected to become
        // INVISIBLE afterwards, which keeps its space.
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(State.STARTED, SoundHelperTest.state(players, R.raw.theme_1));

        hintButton.performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Count on from 7", hint.getText().toString());
        assertEquals(View.INVISIBLE, hintButton.getVisibility());

        activity.findViewById(R.id.puzzle_help_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
