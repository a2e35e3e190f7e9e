/*
 * Binds the activity_exercise_complete layout, a LinearLayout root with an ImageButton and a
 * TextView. Each inflate overload ends in bind. bind fetches the two children by ID in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;

public final class ActivityExerciseCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exerciseCompleteBtn;

  @NonNull
  public final TextView exerciseCompleteText;

  private ActivityExerciseCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exerciseCompleteBtn, @NonNull TextView exerciseCompleteText) {
    this.rootView = rootView;
    this.exerciseCompleteBtn = exerciseCompleteBtn;
    this.exerciseCompleteText = exerciseCompleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root element, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exercise_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // The labeled block is left by break on the first null lookup, and falling out of it reaches
    // the throw. When every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.exercise_complete_btn;
      ImageButton exerciseCompleteBtn = rootView.findViewById(id);
      if (exerciseCompleteBtn == null) {
        break missingId;
      }

      id = R.id.exercise_complete_text;
      TextView exerciseCompleteText = rootView.findViewById(id);
      if (exerciseCompleteText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens last, after both lookups have succeeded, so a
      // wrong root type shows up only when both children exist.
      return new ActivityExerciseCompleteBinding((LinearLayout) rootView, exerciseCompleteBtn,
          exerciseCompleteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
