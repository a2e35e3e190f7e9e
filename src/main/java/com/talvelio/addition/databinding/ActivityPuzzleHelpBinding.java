package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;

/**
 * Binding for activity_puzzle_help with a LinearLayout root holding the exit button, the hint
 * text and the hint button. All three are required.
 */
public final class ActivityPuzzleHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton puzzleHelpExit;

  @NonNull
  public final TextView puzzleHelpHint;

  @NonNull
  public final Button puzzleHelpHintBtn;

  private ActivityPuzzleHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton puzzleHelpExit, @NonNull TextView puzzleHelpHint,
      @NonNull Button puzzleHelpHintBtn) {
    this.rootView = rootView;
    this.puzzleHelpExit = puzzleHelpExit;
    this.puzzleHelpHint = puzzleHelpHint;
    this.puzzleHelpHintBtn = puzzleHelpHintBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params. The view is added under attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_puzzle_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.puzzle_help_exit;
      ImageButton puzzleHelpExit = rootView.findViewById(id);
      if (puzzleHelpExit == null) {
        break missingId;
      }

      id = R.id.puzzle_help_hint;
      TextView puzzleHelpHint = rootView.findViewById(id);
      if (puzzleHelpHint == null) {
        break missingId;
      }

      id = R.id.puzzle_help_hint_btn;
      Button puzzleHelpHintBtn = rootView.findViewById(id);
      if (puzzleHelpHintBtn == null) {
        break missingId;
      }

      return new ActivityPuzzleHelpBinding((LinearLayout) rootView, puzzleHelpExit,
          puzzleHelpHint, puzzleHelpHintBtn);
    }
    // The message names the missing ID's resource, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
