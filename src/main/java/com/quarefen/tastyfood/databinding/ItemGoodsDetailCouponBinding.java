/*
 * Wraps the item_goods_detail_coupon layout in typed references. inflate builds the view tree and
 * passes its root to bind, which finds the divider container and two text views under that root
 * and stores them in final fields. Callers that already hold an inflated root can call bind
 * directly, and getRoot returns that same root.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemGoodsDetailCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDivider;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvReceive;

  /**
   * Only bind calls this, after every child has been found, so each field stays non-null for the
   * object's whole life.
   */
  private ItemGoodsDetailCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDivider, @NonNull TextView tvCouponName,
      @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.layoutDivider = layoutDivider;
    this.tvCouponName = tvCouponName;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params; the view
    // is added below, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_goods_detail_coupon, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.layoutDivider;
      LinearLayout layoutDivider = rootView.findViewById(id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGoodsDetailCouponBinding((LinearLayout) rootView, layoutDivider, tvCouponName,
          tvReceive);
    }
    // Only a break reaches this line, so id holds the first lookup that failed, and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
