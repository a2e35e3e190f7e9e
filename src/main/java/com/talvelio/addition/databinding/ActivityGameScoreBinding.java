/*
 * Binds the activity_game_score layout, a LinearLayout root holding an ImageButton, a
 * RelativeLayout, an ImageView and five TextViews for score, best score and answer texts. inflate
 * creates the tree and passes the root to bind. bind looks the children up in field order and
 * throws a NullPointerException naming the first missing ID. The root also appears as
 * activityGameScore, the same object as rootView.
 */
package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;

public final class ActivityGameScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with R.id.activity_current_errors_btn_exit, the same ID constant that
   * ActivityCurrentErrorsBinding uses for its ImageButton.
   */
  @NonNull
  public final ImageButton activityCurrentErrorsBtnExit;

  @NonNull
  public final LinearLayout activityGameScore;

  @NonNull
  public final RelativeLayout cupLayout;

  @NonNull
  public final ImageView cupView;

  @NonNull
  public final TextView gameBestScoreText;

  @NonNull
  public final TextView gameScoreAnswerString;

  @NonNull
  public final TextView gameScoreRightAnswer;

  @NonNull
  public final TextView gameScoreText;

  @NonNull
  public final TextView gameScoreYourAnswer;

  private ActivityGameScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton activityCurrentErrorsBtnExit,
      @NonNull LinearLayout activityGameScore, @NonNull RelativeLayout cupLayout,
      @NonNull ImageView cupView, @NonNull TextView gameBestScoreText,
      @NonNull TextView gameScoreAnswerString, @NonNull TextView gameScoreRightAnswer,
      @NonNull TextView gameScoreText, @NonNull TextView gameScoreYourAnswer) {
    this.rootView = rootView;
    this.activityCurrentErrorsBtnExit = activityCurrentErrorsBtnExit;
    this.activityGameScore = activityGameScore;
    this.cupLayout = cupLayout;
    this.cupView = cupView;
    this.gameBestScoreText = gameBestScoreText;
    this.gameScoreAnswerString = gameScoreAnswerString;
    this.gameScoreRightAnswer = gameScoreRightAnswer;
    this.gameScoreText = gameScoreText;
    this.gameScoreYourAnswer = gameScoreYourAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is done separately below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_game_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // id tracks the lookup in progress. The eight findViewById calls run in field order, so a
    // layout missing both cupView and game_score_your_answer reports cupView.
    missingId: {
      id = R.id.activity_current_errors_btn_exit;
      ImageButton activityCurrentErrorsBtnExit = rootView.findViewById(id);
      if (activityCurrentErrorsBtnExit == null) {
        break missingId;
      }

      // Cast before the cup_layout lookup. A root that is not a LinearLayout throws
      // ClassCastException here once the ImageButton has been found.
      LinearLayout activityGameScore = (LinearLayout) rootView;

      id = R.id.cup_layout;
      RelativeLayout cupLayout = rootView.findViewById(id);
      if (cupLayout == null) {
        break missingId;
      }

      id = R.id.cupView;
      ImageView cupView = rootView.findViewById(id);
      if (cupView == null) {
        break missingId;
      }

      id = R.id.game_bestScoreText;
      TextView gameBestScoreText = rootView.findViewById(id);
      if (gameBestScoreText == null) {
        break missingId;
      }

      id = R.id.game_score_answerString;
      TextView gameScoreAnswerString = rootView.findViewById(id);
      if (gameScoreAnswerString == null) {
        break missingId;
      }

      id = R.id.game_score_right_answer;
      TextView gameScoreRightAnswer = rootView.findViewById(id);
      if (gameScoreRightAnswer == null) {
        break missingId;
      }

      id = R.id.game_scoreText;
      TextView gameScoreText = rootView.findViewById(id);
      if (gameScoreText == null) {
        break missingId;
      }

      id = R.id.game_score_your_answer;
      TextView gameScoreYourAnswer = rootView.findViewById(id);
      if (gameScoreYourAnswer == null) {
        break missingId;
      }

      return new ActivityGameScoreBinding((LinearLayout) rootView, activityCurrentErrorsBtnExit,
          activityGameScore, cupLayout, cupView, gameBestScoreText, gameScoreAnswerString,
          gameScoreRightAnswer, gameScoreText, gameScoreYourAnswer);
    }
    // The resource name of the ID left in id goes into the message. For example, it is the
    // game_scoreText entry when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
