/*
 * Binds the activity_dialog layout, a RelativeLayout root with a Button, a TextView and a
 * LinearLayout found by ID. inflate builds the tree and passes the root to bind. bind looks the
 * three views up in field order and stops at the first one that is absent, throwing a
 * NullPointerException that names it.
 */
package com.talvelio.addition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvelio.addition.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnThumbDown;

  @NonNull
  public final TextView rateDialogText;

  @NonNull
  public final LinearLayout starsLayout;

  private ActivityDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnThumbDown,
      @NonNull TextView rateDialogText, @NonNull LinearLayout starsLayout) {
    this.rootView = rootView;
    this.btnThumbDown = btnThumbDown;
    this.rateDialogText = rateDialogText;
    this.starsLayout = starsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Lookups run btn_thumb_down, rateDialogText, then stars_layout. If the first two exist but
      // stars_layout does not, id is left at R.id.stars_layout and that is the name reported.
      id = R.id.btn_thumb_down;
      Button btnThumbDown = rootView.findViewById(id);
      if (btnThumbDown == null) {
        break missingId;
      }

      id = R.id.rateDialogText;
      TextView rateDialogText = rootView.findViewById(id);
      if (rateDialogText == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      LinearLayout starsLayout = rootView.findViewById(id);
      if (starsLayout == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view exception.
      return new ActivityDialogBinding((RelativeLayout) rootView, btnThumbDown, rateDialogText,
          starsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
