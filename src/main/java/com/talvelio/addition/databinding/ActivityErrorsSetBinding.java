/*
 * Binds the activity_errors_set layout, a RelativeLayout root holding two LinearLayouts and an
 * ImageButton. inflate builds the tree and passes its root to bind. bind casts the root first and
 * then looks up the three children by ID, throwing a NullPointerException with the name of the
 * first one not found.
 */
package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;

public final class ActivityErrorsSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, kept under the root's own ID name.
   */
  @NonNull
  public final RelativeLayout activityErrorsLayout;

  @NonNull
  public final LinearLayout activityErrorsSetBtns;

  @NonNull
  public final ImageButton btnErrorsLearn;

  @NonNull
  public final LinearLayout errorsLayout;

  private ActivityErrorsSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityErrorsLayout,
      @NonNull LinearLayout activityErrorsSetBtns, @NonNull ImageButton btnErrorsLearn,
      @NonNull LinearLayout errorsLayout) {
    this.rootView = rootView;
    this.activityErrorsLayout = activityErrorsLayout;
    this.activityErrorsSetBtns = activityErrorsSetBtns;
    this.btnErrorsLearn = btnErrorsLearn;
    this.errorsLayout = errorsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_errors_set, parent, false);
    // When attachToParent is true, the root is added as the last child of parent. When it is
    // false, the caller places getRoot() itself if needed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorsSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // The root is cast before any lookup here, so a root of another type fails with
      // ClassCastException even when every child is present.
      RelativeLayout activityErrorsLayout = (RelativeLayout) rootView;

      id = R.id.activity_errors_set_btns;
      LinearLayout activityErrorsSetBtns = rootView.findViewById(id);
      if (activityErrorsSetBtns == null) {
        break missingId;
      }

      id = R.id.btn_errors_learn;
      ImageButton btnErrorsLearn = rootView.findViewById(id);
      if (btnErrorsLearn == null) {
        break missingId;
      }

      // errors_layout is checked last. For example, with activity_errors_set_btns and
      // btn_errors_learn found but errors_layout absent, the message names errors_layout.
      id = R.id.errors_layout;
      LinearLayout errorsLayout = rootView.findViewById(id);
      if (errorsLayout == null) {
        break missingId;
      }

      return new ActivityErrorsSetBinding((RelativeLayout) rootView, activityErrorsLayout,
          activityErrorsSetBtns, btnErrorsLearn, errorsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
