/*
 * Runs a two-player arithmetic race on one screen: player 0 uses the top half, with its views
 * rotated 180 degrees, and player 1 uses the bottom half. onCreate builds every view in code,
 * reads the number limit, then asks the first question. nextQuestion picks an addition or
 * subtraction, puts the answer on one random button in each player's set and spreads three nearby
 * wrong values over the rest. BtnClickListener checks a tap against the shared answer field and
 * calls changeLevelCount, which moves that player's score and bar. It then posts the next
 * question, or gameOver at ten points, through the main-thread handler; restart clears the scores
 * and bars and starts a new round.
 */
package com.talvelio.addition;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Random;

public class MultiplayerActivity extends AppCompatActivity {

    /**
     * Pause, in milliseconds, between a settled question and either the next question or the end
     * screen.
     */
    final long DELAY = 1500;

    SoundHelper sound;
    enum SID {MUSIC, TAP, TRUE, FALSE, STAGE_PASSED}
    /**
     * Listed in the same order as SID, whose ordinals are what the activity passes to the sound
     * helper.
     */
    Integer[] sIds = {
            R.raw.theme_2,
            R.raw.tap_standart,
            R.raw.answer_true,
            R.raw.answer_false,
            R.raw.stage_passed
    };

    /**
     * Usable width in pixels after subtracting the side margins; score bars are sized as tenths of
     * it.
     */
    int screenWidth;

    /**
     * Full solved equation of the current question, shown once the question is settled and kept in
     * questionList to avoid repeats.
     */
    String answerString;
    /**
     * Set once either player taps the right value; it blocks further taps on both sides until
     * nextQuestion clears it.
     */
    boolean answered;
    int green, red, blue, white;

    /**
     * Player 0's answer buttons (top, rotated); btns2 holds player 1's. The same index carries the
     * same value on both sides.
     */
    Button[] btns1 = new Button[4];
    Button[] btns2 = new Button[4];
    TextView[] question = new TextView[2];
    TextView[] count = new TextView[2];
    ImageButton btnRestart;

    ImageView[] cup = new ImageView[2];
    /**
     * Index of the player who reached ten points, read by gameOver to pick which cup to show.
     */
    int winner;

    int maxNumber;

    Random random = new Random();
    /**
     * Correct result of the current question, written by levelPlus or levelMinus.
     */
    int answer;

    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Per-player lock: a player who taps a wrong value can't tap again until the next question.
     */
    boolean[] failed = new boolean[2];
    /**
     * The last ten solved equations, oldest first, used to keep questions from repeating soon.
     */
    ArrayList<String> questionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiplayer);

        // Views must exist before nextQuestion writes into them, and init must set maxNumber
        // before a question is drawn.
        createViews();
        init();

        sound = new SoundHelper(this, sIds);
        nextQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sound.playMusic(SID.MUSIC.ordinal());
    }


    @Override
    protected void onPause() {
        super.onPause();
        sound.pauseMusic(SID.MUSIC.ordinal());
    }

    @Override
    protected void onDestroy() {
        // Drops pending nextQuestion or gameOver posts so that none of them runs after the sound
        // helper is released.
        handler.removeCallbacksAndMessages(null);
        sound.release();
        super.onDestroy();
    }

    void init() {
        SharedPreferences preferences = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        // The limit must be at least 2, since levelPlus and levelMinus pass maxNumber - 1 as a
        // Random bound, which must be positive.
        maxNumber = preferences.getInt("s_maxNumber", 20);
    }

    void createViews() {
        green = ContextCompat.getColor(this, R.color.green);
        red = ContextCompat.getColor(this, R.color.red);
        blue = ContextCompat.getColor(this, R.color.blue);
        white = ContextCompat.getColor(this, R.color.white_80);

        DisplayMetrics metrics = new DisplayMetricsHelper().getMetrics(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
        // Each player gets two rows of buttons plus a question row, out of eight rows; e.g. 1920
        // px high with 32 px margins gives 1856, rows of 232 px and 116 px text.
        int screenHeight = metrics.heightPixels - 2 * padding;
        screenWidth = metrics.widthPixels - 2 * padding;
        int btnWidth = screenWidth / 2;
        int btnHeight = screenHeight / 8;
        int textSize = btnHeight / 2;

        RelativeLayout multiplayerLayout = findViewById(R.id.multiplayer_layout);
        RelativeLayout.LayoutParams params;
        for (int i = 0; i < 4; i++) {
            btns1[i] = new Button(this);
            btns1[i].setSoundEffectsEnabled(false);
            btns1[i].setOnClickListener(new BtnClickListener(0));
            btns1[i].setTextColor(white);
            btns1[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            btns1[i].setRotation(180);
            btns1[i].setPadding(0, 0, 0, 0);
            params = new RelativeLayout.LayoutParams(btnWidth, btnHeight);
            // Row and column are mirrored because the button is rotated: i = 0 sits in the lower
            // row on the right, which player 0 sees as top left, the same spot btns2[0] has for
            // player 1.
            params.topMargin = (1 - i / 2) * btnHeight;
            params.leftMargin = (1 - i % 2) * btnWidth;
            multiplayerLayout.addView(btns1[i], params);
        }
        for (int i = 0; i < 4; i++) {
            btns2[i] = new Button(this);
            btns2[i].setSoundEffectsEnabled(false);
            btns2[i].setOnClickListener(new BtnClickListener(1));
            btns2[i].setTextColor(white);
            btns2[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            btns2[i].setPadding(0, 0, 0, 0);
            params = new RelativeLayout.LayoutParams(btnWidth, btnHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = (1 - i / 2) * btnHeight;
            params.leftMargin = (i % 2) * btnWidth;
            multiplayerLayout.addView(btns2[i], params);
        }
        question[0] = new TextView(this);
        question[0].setTextColor(blue);
        question[0].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        question[0].setRotation(180);
        question[0].setGravity(Gravity.CENTER);
        // Sits in the third row from the top, just below player 0's buttons.
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, btnHeight);
        params.topMargin = 2 * btnHeight;
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        multiplayerLayout.addView(question[0], params);
        question[1] = new TextView(this);
        question[1].setTextColor(blue);
        question[1].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        question[1].setGravity(Gravity.CENTER);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, btnHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = 2 * btnHeight;
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        multiplayerLayout.addView(question[1], params);

        // Score text is two thirds of the button text, e.g. 116 px becomes 77 px.
        textSize = 2 * textSize / 3;
        int widgetSize = getResources().getDimensionPixelSize(R.dimen.size_5);
        count[0] = new TextView(this);
        count[0].setText("0");
        count[0].setTextColor(white);
        count[0].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        count[0].setRotation(180);
        count[0].setGravity(Gravity.CENTER_VERTICAL);
        count[0].setBackgroundResource(R.drawable.rectangle_green_small);
        count[0].setPadding(widgetSize, 0, 0, 0);
        // Bars start at zero width and changeLevelCount animates their width; player 0's bar is
        // anchored to the right edge, so on screen it grows leftward.
        params = new RelativeLayout.LayoutParams(0, btnHeight / 2);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.bottomMargin = screenHeight / 2;
        multiplayerLayout.addView(count[0], params);
        count[1] = new TextView(this);
        count[1].setText("0");
        count[1].setTextColor(white);
        count[1].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        count[1].setGravity(Gravity.CENTER_VERTICAL);
        count[1].setBackgroundResource(R.drawable.rectangle_green_small);
        count[1].setPadding(widgetSize, 0, 0, 0);
        params = new RelativeLayout.LayoutParams(0, btnHeight / 2);
        // Player 1's bar starts at the left edge, with its top at half the usable height.
        params.topMargin = screenHeight / 2;
        multiplayerLayout.addView(count[1], params);

        btnRestart = new ImageButton(this);
        btnRestart.setImageResource(R.drawable.ic_replay);
        btnRestart.setBackgroundResource(R.drawable.btn_rectangle_transparent);
        btnRestart.setOnClickListener(btnRestartClick);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        multiplayerLayout.addView(btnRestart, params);
        // Hidden until gameOver; restart hides it again.
        btnRestart.setVisibility(View.INVISIBLE);

        cup[0] = new ImageView(this);
        cup[0].setImageResource(R.drawable.cup);
        cup[0].setRotation(180);
        cup[0].setVisibility(View.INVISIBLE);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.topMargin = 2 * btnHeight;
        multiplayerLayout.addView(cup[0], params);
        cup[1] = new ImageView(this);
        cup[1].setImageResource(R.drawable.cup);
        cup[1].setVisibility(View.INVISIBLE);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = 2 * btnHeight;
        multiplayerLayout.addView(cup[1], params);
    }

    void nextQuestion() {
        answered = false;
        question[0].setTextColor(blue);
        question[1].setTextColor(blue);

        for (int i = 0; i < 4; i++) {
            btns1[i].setBackgroundResource(R.drawable.btn_rectangle_blue);
            btns2[i].setBackgroundResource(R.drawable.btn_rectangle_blue);
        }

        ArrayList<Integer> results;
        // Redraws until the equation is not among the last ten; each pass uses a fresh list, so
        // distractors from a rejected draw don't remain.
        do {
            int level = random.nextInt(2);
            results = new ArrayList<>();

            if (level == 0) {
                levelPlus(results);
            } else {
                levelMinus(results);
            }
        } while (questionList.contains(answerString));

        questionList.add(answerString);
        if (questionList.size() > 10)
            questionList.remove(0);

        // The same random slot is used for both players, so each sees the answer in the same
        // place.
        int index = random.nextInt(4);
        btns1[index].setText(String.valueOf(answer));
        btns2[index].setText(String.valueOf(answer));

        for (int i = 0; i < 4; i++) {
            if (i != index) {
                // Removing each pick keeps the three wrong values distinct; results always has at
                // least three entries, e.g. subtraction with answer 1 yields exactly 2, 3 and 4.
                int result = results.remove(random.nextInt(results.size()));
                btns1[i].setText(String.valueOf(result));
                btns2[i].setText(String.valueOf(result));
            }
        }
        // Both players may tap again on the new question.
        failed[0] = failed[1] = false;
    }

    void levelPlus(ArrayList<Integer> results) {
        // answer lies in 2..maxNumber, so num1 in 1..answer-1 leaves num2 at least 1; with
        // maxNumber 20, nextInt(19) + 2 gives 2 to 20.
        answer = random.nextInt(maxNumber - 1) + 2;
        int num1 = random.nextInt(answer - 1) + 1;
        int num2 = answer - num1;
        question[0].setText(num1 + " + " + num2 + " = ?");
        question[1].setText(num1 + " + " + num2 + " = ?");
        answerString = num1 + " + " + num2 + " = " + answer;
        // Distractors stay positive: answer 2 gives 1, 3, 4 and 5. Above 20, offsets of ten
        // replace the offset of three.
        if (answer > 2)
            results.add(answer - 2);
        results.add(answer - 1);
        results.add(answer + 1);
        results.add(answer + 2);
        if (answer > 20) {
            results.add(answer + 10);
            results.add(answer - 10);
        } else {
            if (answer > 3)
                results.add(answer - 3);
            results.add(answer + 3);
        }
    }

    void levelMinus(ArrayList<Integer> results) {
        // num1 is in 2..maxNumber and num2 in 1..num1-1, so the answer is at least 1; e.g. 7 − 3 =
        // 4.
        int num1 = random.nextInt(maxNumber - 1) + 2;
        int num2 = random.nextInt(num1 - 1) + 1;
        answer = num1 - num2;
        question[0].setText(num1 + " \u2212 " + num2 + " = ?");
        question[1].setText(num1 + " \u2212 " + num2 + " = ?");
        answerString = num1 + " \u2212 " + num2 + " = " + answer;
        if (answer > 2)
            results.add(answer - 2);
        // Unlike addition, the answer can be 1 here, so answer - 1 is checked to keep zero out of
        // the choices.
        if (answer > 1)
            results.add(answer - 1);
        results.add(answer + 1);
        results.add(answer + 2);
        if (answer > 20) {
            results.add(answer + 10);
            results.add(answer - 10);
        } else {
            if (answer > 3)
                results.add(answer - 3);
            results.add(answer + 3);
        }
    }

    void changeLevelCount(int i, boolean correct) {
        int oldCount, newCount;
        // The score is read back from the label text rather than kept in a field, so the label
        // must always hold a plain integer.
        newCount = oldCount = Integer.parseInt(count[i].getText().toString());
        if (correct) {
            count[i].setText(String.valueOf(++newCount));
            // Ten points end the match; otherwise the next question follows after DELAY. A wrong
            // answer posts nothing, so the other player can still answer.
            if (newCount >= 10) {
                winner = i;
                handler.postDelayed(gameOver, DELAY);
            } else {
                handler.postDelayed(nextQuestion, DELAY);
            }
        } else {
            // A wrong tap costs a point but never takes the score below zero; at zero, old and new
            // are equal and the bar does not move.
            if (newCount > 0)
                count[i].setText(String.valueOf(--newCount));
        }

        // The score bar grows by a tenth of the screen width per point
        ValueAnimator animator = ValueAnimator.ofInt(oldCount * screenWidth / 10, newCount * screenWidth / 10);
        // For a screenWidth of 1000 going from 3 to 4 points, the width animates from 300 to 400
        // px over one second.
        animator.addUpdateListener(new AnimatorListener(count[i]));
        animator.setDuration(1000);
        animator.start();
    }

    void gameOver() {
        sound.pauseMusic(SID.MUSIC.ordinal());
        sound.play(SID.STAGE_PASSED.ordinal());

        for (int i = 0; i < 4; i++) {
            btns1[i].setVisibility(View.INVISIBLE);
            btns2[i].setVisibility(View.INVISIBLE);
            question[0].setVisibility(View.INVISIBLE);
            question[1].setVisibility(View.INVISIBLE);
        }
        // winner was set by changeLevelCount before this was posted.
        cup[winner].setVisibility(View.VISIBLE);
        btnRestart.setVisibility(View.VISIBLE);
    }

    protected void restart() {
        sound.play(SID.TAP.ordinal());
        sound.playMusic(SID.MUSIC.ordinal());

        // nextQuestion also clears answered and failed; questionList is kept, so recent questions
        // still won't repeat.
        nextQuestion();
        for (int i = 0; i < 4; i++) {
            btns1[i].setVisibility(View.VISIBLE);
            btns2[i].setVisibility(View.VISIBLE);
            question[0].setVisibility(View.VISIBLE);
            question[1].setVisibility(View.VISIBLE);
        }
        count[0].setText("0");
        // Width is reset directly because the bar's size comes from its layout params, not from
        // its text.
        count[0].getLayoutParams().width = 0;
        count[0].requestLayout();
        count[1].setText("0");
        count[1].getLayoutParams().width = 0;
        count[1].requestLayout();
        cup[0].setVisibility(View.INVISIBLE);
        cup[1].setVisibility(View.INVISIBLE);
        btnRestart.setVisibility(View.INVISIBLE);
    }

    private class BtnClickListener implements View.OnClickListener {
        /**
         * Player index, 0 or 1, of the button set this listener belongs to.
         */
        int i;

        BtnClickListener(int i) {
            this.i = i;
        }
        @Override
        public void onClick(View view) {
            Button b = (Button) view;
            // Ignores taps after the question is won or after this player's wrong tap; the button
            // text is the value of the choice.
            if (answered || failed[i]) return;

            int x = Integer.parseInt(b.getText().toString());
            if (x == answer) {
                sound.play(SID.TRUE.ordinal());
                b.setBackgroundResource(R.drawable.rectangle_green);
                // The player who answered sees the equation in green; the other side shows the
                // same equation in its current color.
                if (i == 0) {
                    question[0].setTextColor(green);
                    question[0].setText(answerString);
                    question[1].setText(answerString);
                } else {
                    question[1].setTextColor(green);
                    question[1].setText(answerString);
                    question[0].setText(answerString);
                }
                // Set before changeLevelCount posts the next step, which locks both sides for the
                // pause.
                answered = true;
                changeLevelCount(i, true);
            } else {
                sound.play(SID.FALSE.ordinal());
                b.setBackgroundResource(R.drawable.rectangle_red);
                question[i].setTextColor(red);
                changeLevelCount(i, false);

                failed[i] = true;

                // When both players have missed, nobody can answer, so the solution is shown and
                // the next question is posted with no score gain.
                if (failed[0] && failed[1]) {
                    question[0].setText(answerString);
                    question[1].setText(answerString);
                    handler.postDelayed(nextQuestion, DELAY);
                }
            }
        }
    }

    private static class AnimatorListener implements ValueAnimator.AnimatorUpdateListener {
        TextView textView;

        AnimatorListener(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Each frame writes the animated width into the layout params and asks for a new
            // layout so the bar resizes.
            textView.getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
            textView.requestLayout();
        }
    }

    View.OnClickListener btnRestartClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            restart();
        }
    };

    /**
     * Runnable wrappers let handler.postDelayed call nextQuestion and gameOver on the main thread,
     * and let onDestroy cancel them.
     */
    Runnable nextQuestion = new Runnable() {
        @Override
        public void run() {
            nextQuestion();
        }
    };

    Runnable gameOver = new Runnable() {
        @Override
        public void run() {
            gameOver();
        }
    };
}
