/*
 * Binds the activity_levels layout, a ScrollView root holding a LinearLayout with ID learn_layout.
 * inflate builds the tree and passes the root to bind. bind finds that LinearLayout and casts the
 * root, or throws a NullPointerException naming learn_layout when it is absent.
 */
package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;

public final class ActivityLevelsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout learnLayout;

  private ActivityLevelsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout learnLayout) {
    this.rootView = rootView;
    this.learnLayout = learnLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.learn_layout;
      LinearLayout learnLayout = rootView.findViewById(id);
      if (learnLayout == null) {
        break missingId;
      }

      // The ScrollView cast happens only after the lookup succeeds, and learn_layout is the only
      // ID that can be reported.
      return new ActivityLevelsBinding((ScrollView) rootView, learnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
