/*
 * Wraps the item_order_fold layout in an object holding its root and three child views. Inflation
 * goes through bind, which looks up ivArrow, llHidden and tvDownUp in that order and builds the
 * instance only when all three exist.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderFoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llHidden;

  @NonNull
  public final TextView tvDownUp;

  /**
   * Reachable only from bind, so the stored references are never null.
   */
  private ItemOrderFoldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llHidden, @NonNull TextView tvDownUp) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llHidden = llHidden;
    this.tvDownUp = tvDownUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root, not the parent, is returned; parent only supplies
    // LayoutParams here, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFoldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // findViewById searches rootView and its descendants; the first null result breaks out with id
    // naming that view, so with only tvDownUp absent the message reports the tvDownUp resource
    // name.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llHidden;
      LinearLayout llHidden = rootView.findViewById(id);
      if (llHidden == null) {
        break missingId;
      }

      id = R.id.tvDownUp;
      TextView tvDownUp = rootView.findViewById(id);
      if (tvDownUp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_order_fold is not a ConstraintLayout.
      return new ItemOrderFoldBinding((ConstraintLayout) rootView, ivArrow, llHidden, tvDownUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
