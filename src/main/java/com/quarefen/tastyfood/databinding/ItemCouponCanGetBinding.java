/*
 * Holds the item_coupon_can_get layout's top LinearLayout, bottom RecyclerView and title text
 * under a ConstraintLayout root. The inflate methods create the tree and hand it to bind, which
 * checks the three children in order. bind throws a NullPointerException naming the first one
 * missing, and otherwise returns a holder with fixed references.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemCouponCanGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final TextView tvTitle;

  private ItemCouponCanGetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvBottom = rvBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponCanGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCanGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply without adding the
    // view. Adding is done below only when requested, and parent must not be null then.
    View root = inflater.inflate(R.layout.item_coupon_can_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCanGetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout missing both ll_top and rv_bottom reports ll_top.
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      // A null here means both earlier lookups succeeded, so the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all children are found. A root of another
      // type therefore throws ClassCastException instead of a missing-view error.
      return new ItemCouponCanGetBinding((ConstraintLayout) rootView, llTop, rvBottom, tvTitle);
    }
    // id is assigned before every break, so it always refers to the lookup that just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
