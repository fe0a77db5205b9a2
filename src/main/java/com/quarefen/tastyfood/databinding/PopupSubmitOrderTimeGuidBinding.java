/*
 * Inflates or wraps the popup_submit_order_time_guid layout and holds its single image view,
 * ivGuid, under a ConstraintLayout root. bind finds that one child and throws a
 * NullPointerException naming it if it is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PopupSubmitOrderTimeGuidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuid;

  private PopupSubmitOrderTimeGuidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuid) {
    this.rootView = rootView;
    this.ivGuid = ivGuid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubmitOrderTimeGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubmitOrderTimeGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_submit_order_time_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubmitOrderTimeGuidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always leaves id at R.id.ivGuid, so that is the only ID
      // the error message can name.
      id = R.id.ivGuid;
      ImageView ivGuid = rootView.findViewById(id);
      if (ivGuid == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopupSubmitOrderTimeGuidBinding((ConstraintLayout) rootView, ivGuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
