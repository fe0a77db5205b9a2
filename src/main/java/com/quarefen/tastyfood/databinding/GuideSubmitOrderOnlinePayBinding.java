/*
 * Wraps the layout named by R.layout.guide_submit_order_online_pay, whose root must be a
 * RelativeLayout, with fields for two arrow images, the root and one text view. inflate inflates
 * the layout and passes it to bind. bind finds ivArrow1, ivArrow2 and tvGuid by id in that order
 * and throws a NullPointerException naming the first one that is absent. rlGuid is not looked up,
 * because it is the root itself.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class GuideSubmitOrderOnlinePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  /**
   * Holds the same object as the private rootView, so getRoot() and rlGuid return one view.
   */
  @NonNull
  public final RelativeLayout rlGuid;

  @NonNull
  public final TextView tvGuid;

  private GuideSubmitOrderOnlinePayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull RelativeLayout rlGuid,
      @NonNull TextView tvGuid) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.rlGuid = rlGuid;
    this.tvGuid = tvGuid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSubmitOrderOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the inflater gets attach false and the
   * view is added to parent by hand.
   */
  @NonNull
  public static GuideSubmitOrderOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_submit_order_online_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSubmitOrderOnlinePayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If ivArrow2 is missing, id is still R.id.ivArrow2 at the break, so the thrown message names
    // it and tvGuid is never looked up.
    missingId: {
      id = R.id.ivArrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      // No lookup or null check is needed here, but the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlGuid = (RelativeLayout) rootView;

      id = R.id.tvGuid;
      TextView tvGuid = rootView.findViewById(id);
      if (tvGuid == null) {
        break missingId;
      }

      return new GuideSubmitOrderOnlinePayBinding((RelativeLayout) rootView, ivArrow1, ivArrow2,
          rlGuid, tvGuid);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
