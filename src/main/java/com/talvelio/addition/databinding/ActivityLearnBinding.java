/*
 * Binds the activity_learn layout, a RelativeLayout root containing a ProgressBar with ID
 * errors_progress_bar. inflate builds the tree and passes its root to bind. bind casts the root,
 * finds the ProgressBar and throws a NullPointerException with its resource name if it is absent.
 */
package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;

public final class ActivityLearnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; both come from the one root view passed to bind.
   */
  @NonNull
  public final RelativeLayout activityLearnLayout;

  @NonNull
  public final ProgressBar errorsProgressBar;

  private ActivityLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLearnLayout, @NonNull ProgressBar errorsProgressBar) {
    this.rootView = rootView;
    this.activityLearnLayout = activityLearnLayout;
    this.errorsProgressBar = errorsProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learn, parent, false);
    // The root is added to parent only when attachToParent is true. Otherwise parent just shapes
    // the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException first.
      RelativeLayout activityLearnLayout = (RelativeLayout) rootView;

      id = R.id.errors_progress_bar;
      ProgressBar errorsProgressBar = rootView.findViewById(id);
      if (errorsProgressBar == null) {
        break missingId;
      }

      return new ActivityLearnBinding((RelativeLayout) rootView, activityLearnLayout,
          errorsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
