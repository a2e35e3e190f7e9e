/*
 * Binds the activity_long_game layout, a RelativeLayout root with the same addText, imageTimer,
 * imageView, scoreText and textTimer IDs as ActivityGameBinding, plus a ProgressBar with ID
 * long_game_progressBar. inflate builds the tree and passes the root to bind. bind fetches the six
 * children in field order and throws a NullPointerException naming the first one missing. The root
 * is also exposed as gameLayout.
 */
package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;

public final class ActivityLongGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addText;

  /**
   * Same object as rootView; filled from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout gameLayout;

  @NonNull
  public final ImageView imageTimer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar longGameProgressBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView textTimer;

  private ActivityLongGameBinding(@NonNull RelativeLayout rootView, @NonNull TextView addText,
      @NonNull RelativeLayout gameLayout, @NonNull ImageView imageTimer,
      @NonNull ImageView imageView, @NonNull ProgressBar longGameProgressBar,
      @NonNull TextView scoreText, @NonNull TextView textTimer) {
    this.rootView = rootView;
    this.addText = addText;
    this.gameLayout = gameLayout;
    this.imageTimer = imageTimer;
    this.imageView = imageView;
    this.longGameProgressBar = longGameProgressBar;
    this.scoreText = scoreText;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_long_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.addText;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      // The cast is placed after the addText lookup, so a wrong root type is reported only once
      // addText has been found.
      RelativeLayout gameLayout = (RelativeLayout) rootView;

      id = R.id.imageTimer;
      ImageView imageTimer = rootView.findViewById(id);
      if (imageTimer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Checked between imageView and scoreText. For example, if only long_game_progressBar is
      // absent, the first three lookups succeed, id stays R.id.long_game_progressBar, and
      // scoreText is never searched.
      id = R.id.long_game_progressBar;
      ProgressBar longGameProgressBar = rootView.findViewById(id);
      if (longGameProgressBar == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.textTimer;
      TextView textTimer = rootView.findViewById(id);
      if (textTimer == null) {
        break missingId;
      }

      return new ActivityLongGameBinding((RelativeLayout) rootView, addText, gameLayout, imageTimer,
          imageView, longGameProgressBar, scoreText, textTimer);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
