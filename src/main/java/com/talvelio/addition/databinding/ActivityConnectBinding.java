/*
 * Holds typed references to the views of the activity_connect layout, whose root is a
 * RelativeLayout that contains a Button with ID connect_help_button. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the button and, if it is absent,
 * throws a NullPointerException carrying that ID's resource name.
 */
package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under the root's own ID name.
   */
  @NonNull
  public final RelativeLayout activityConnect;

  @NonNull
  public final Button connectHelpButton;

  private ActivityConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityConnect, @NonNull Button connectHelpButton) {
    this.rootView = rootView;
    this.activityConnect = activityConnect;
    this.connectHelpButton = connectHelpButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. The next line adds it only when attachment is asked for.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of another type fails with
      // ClassCastException before any missing-view check runs.
      RelativeLayout activityConnect = (RelativeLayout) rootView;

      id = R.id.connect_help_button;
      Button connectHelpButton = rootView.findViewById(id);
      if (connectHelpButton == null) {
        break missingId;
      }

      return new ActivityConnectBinding((RelativeLayout) rootView, activityConnect,
          connectHelpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
