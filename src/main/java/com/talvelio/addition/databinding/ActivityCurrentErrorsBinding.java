package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;
import com.talvelio.addition.StarsWidget;

public final class ActivityCurrentErrorsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton activityCurrentErrorsBtnExit;

  @NonNull
  public final StarsWidget activityCurrentErrorsStarsWidget;

  @NonNull
  public final LinearLayout currentErrorsLayout;

  /**
   * Same object as rootView; both fields are filled from the one root cast in bind.
   */
  @NonNull
  public final ScrollView currentErrorsScrollView;

  private ActivityCurrentErrorsBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton activityCurrentErrorsBtnExit,
      @NonNull StarsWidget activityCurrentErrorsStarsWidget,
      @NonNull LinearLayout currentErrorsLayout, @NonNull ScrollView currentErrorsScrollView) {
    this.rootView = rootView;
    this.activityCurrentErrorsBtnExit = activityCurrentErrorsBtnExit;
    this.activityCurrentErrorsStarsWidget = activityCurrentErrorsStarsWidget;
    this.currentErrorsLayout = currentErrorsLayout;
    this.currentErrorsScrollView = currentErrorsScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment, if requested, is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_current_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentErrorsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.activity_current_errors_btn_exit;
      ImageButton activityCurrentErrorsBtnExit = rootView.findViewById(id);
      if (activityCurrentErrorsBtnExit == null) {
        break missingId;
      }

      id = R.id.activity_current_errors_stars_widget;
      StarsWidget activityCurrentErrorsStarsWidget = rootView.findViewById(id);
      if (activityCurrentErrorsStarsWidget == null) {
        break missingId;
      }

      id = R.id.current_errors_layout;
      LinearLayout currentErrorsLayout = rootView.findViewById(id);
      if (currentErrorsLayout == null) {
        break missingId;
      }

      ScrollView currentErrorsScrollView = (ScrollView) rootView;

      return new ActivityCurrentErrorsBinding((ScrollView) rootView, activityCurrentErrorsBtnExit,
          activityCurrentErrorsStarsWidget, currentErrorsLayout, currentErrorsScrollView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, the
    // message names the exit button's entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
