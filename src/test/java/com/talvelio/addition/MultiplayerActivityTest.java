/*
 * Drives MultiplayerActivity, a two-player game, by tapping its answer buttons and advancing the
 * paused main looper. Before each build, s_maxNumber is set to 6 in SETTINGS. The tests read the
 * activity's package-visible fields: answer, answerString, the score views in count, the question
 * views, the button rows btns1 and btns2, cup and btnRestart. Player 0 answers from btns1 and
 * player 1 from btns2. The pause between rounds is expected to last DELAY milliseconds of looper
 * time.
 */
package com.talvelio.addition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerActivityTest {

    MultiplayerActivity activity;

    @Before
    public void start() {
        // The setting is needed before setup(), because the activity is built on the next line.
        // commit writes it synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
                .edit().putInt("s_maxNumber", 6).commit();
        activity = Robolectric.buildActivity(MultiplayerActivity.class).setup().get();
    }

    /**
     * Returns the first button whose label equals the current answer (right true) or differs from
     * it (right false). It reads activity.answer at call time, so after a new round it picks from
     * the new question.
     */
    Button choice(Button[] buttons, boolean right) {
        for (Button button : buttons)
            if (button.getText().toString().equals(String.valueOf(activity.answer)) == right)
                return button;
        throw new AssertionError("no such choice");
    }

    void waitDelay() {
        // Advances the looper clock by exactly DELAY. This runs the callbacks posted for the next
        // round without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.DELAY));
    }

    String score(int player) {
        // count[0] is the btns1 player's score and count[1] the btns2 player's, as the assertions
        // pair them.
        return activity.count[player].getText().toString();
    }

    @Test
    public void rightTapScoresAndTheNextQuestionFollows() {
        String asked = activity.answerString;
        choice(activity.btns2, true).performClick();
        assertEquals("1", score(1));
        assertEquals("0", score(0));
        // Until the delay ends, both question views are expected to show the answered equation.
        assertEquals(asked, activity.question[0].getText().toString());
        assertEquals(asked, activity.question[1].getText().toString());

        waitDelay();
        assertNotEquals(asked, activity.answerString);
        // A fresh question is expected to end in "= ?".
        assertTrue(activity.question[1].getText().toString().endsWith("= ?"));
    }

    @Test
    public void wrongTapCostsAPointNeverBelowZeroAndBlocksThePlayer() {
        choice(activity.btns1, false).performClick();
        assertEquals("0", score(0));
        // A miss is expected to leave a score of 0 at 0 and to lock that player out of the round,
        // so the right tap afterwards scores nothing.
        choice(activity.btns1, true).performClick();
        assertEquals("0", score(0));

        choice(activity.btns2, true).performClick();
        assertEquals("1", score(1));
        waitDelay();
        // After waitDelay starts a new round, a miss is expected to take the 1 back to 0.
        choice(activity.btns2, false).performClick();
        assertEquals("0", score(1));
    }

    @Test
    public void whenBothMissTheAnswerIsShownAndTheRoundMovesOn() {
        String asked = activity.answerString;
        choice(activity.btns1, false).performClick();
        choice(activity.btns2, false).performClick();
        assertEquals(asked, activity.question[0].getText().toString());
        assertEquals(asked, activity.question[1].getText().toString());

        waitDelay();
        assertNotEquals(asked, activity.answerString);
    }

    @Test
    public void tenPointsShowTheCupAndReplayStartsOver() {
        // Player 0 wins ten rounds in a row, each followed by the delay.
        for (int i = 0; i < 10; i++) {
            choice(activity.btns1, true).performClick();
            waitDelay();
        }
        assertEquals(View.VISIBLE, activity.cup[0].getVisibility());
        assertEquals(View.INVISIBLE, activity.cup[1].getVisibility());
        assertEquals(View.VISIBLE, activity.btnRestart.getVisibility());
        // Once the game is won, the answer buttons are expected to be hidden.
        assertEquals(View.INVISIBLE, activity.btns1[0].getVisibility());

        activity.btnRestart.performClick();
        assertEquals("0", score(0));
        assertEquals(View.INVISIBLE, activity.cup[0].getVisibility());
        assertEquals(View.VISIBLE, activity.btns1[0].getVisibility());
        assertTrue(activity.question[0].getText().toString().endsWith("= ?"));
    }

    @Test
    public void choicesHoldTheAnswerOnceAndNoRepeats() {
        Set<String> operators = new HashSet<>();
        for (int pass = 0; pass < 2; pass++) {
            // First with s_maxNumber as stored, then above 20, where the choices differ by 10.
            int maxNumber = pass == 0 ? 6 : (activity.maxNumber = 100);
            for (int round = 0; round < 200; round++) {
                activity.nextQuestion();
                // Only an upper bound on answer is checked. Over 200 rounds per pass, both
                // operators are expected to appear.
                assertTrue(activity.answer <= maxNumber);
                operators.add(activity.answerString.contains("+") ? "+" : "\u2212");
                Set<String> choices = new HashSet<>();
                for (int i = 0; i < 4; i++) {
                    String shown = activity.btns1[i].getText().toString();
                    assertEquals(shown, activity.btns2[i].getText().toString());
                    assertTrue(Integer.parseInt(shown) > 0);
                    choices.add(shown);
                }
                // The set holds four distinct labels only if no choice repeats, and one of them
                // must be the answer.
                assertEquals(4, choices.size());
                assertTrue(choices.contains(String.valueOf(activity.answer)));
            }
        }
        // Over all 400 rounds, both "+" and the minus sign U+2212 must have been asked.
        assertEquals(2, operators.size());
    }
}
