/*
 * Gives typed access to the two text views of the layout_user_center_flipper_max_promotion layout,
 * whose root must be a ConstraintLayout. inflate creates the layout unattached, optionally adds it
 * to the parent, and passes the root to bind. bind returns a binding only if both IDs are found
 * and otherwise throws a NullPointerException naming the missing one.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutUserCenterFlipperMaxPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMaxPromotionContent;

  @NonNull
  public final TextView tvMaxPromotionTitle;

  private LayoutUserCenterFlipperMaxPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMaxPromotionContent, @NonNull TextView tvMaxPromotionTitle) {
    this.rootView = rootView;
    this.tvMaxPromotionContent = tvMaxPromotionContent;
    this.tvMaxPromotionTitle = tvMaxPromotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterFlipperMaxPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterFlipperMaxPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_center_flipper_max_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterFlipperMaxPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is checked before title, so when both are missing the message names
      // tvMaxPromotionContent.
      id = R.id.tvMaxPromotionContent;
      TextView tvMaxPromotionContent = rootView.findViewById(id);
      if (tvMaxPromotionContent == null) {
        break missingId;
      }

      id = R.id.tvMaxPromotionTitle;
      TextView tvMaxPromotionTitle = rootView.findViewById(id);
      if (tvMaxPromotionTitle == null) {
        break missingId;
      }

      return new LayoutUserCenterFlipperMaxPromotionBinding((ConstraintLayout) rootView,
          tvMaxPromotionContent, tvMaxPromotionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
