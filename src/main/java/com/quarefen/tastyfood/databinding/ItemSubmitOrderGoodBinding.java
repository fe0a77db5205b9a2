/*
 * Binds the item_submit_order_good layout, whose root is a RelativeLayout holding one ImageView
 * and nine TextViews. Every inflation goes through bind, which checks the ten children in field
 * order. It stops at the first id that finds nothing and reports it through a
 * NullPointerException; when all ten are found it passes them with the root to the private
 * constructor. Callers then read the public fields to fill in the row and use getRoot to place it.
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

public final class ItemSubmitOrderGoodBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the ConstraintLayout roots of several other bindings in this
   * package, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCouponLimit;

  @NonNull
  public final TextView tvCutData;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPrice1;

  private ItemSubmitOrderGoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCouponLimit, @NonNull TextView tvCutData, @NonNull TextView tvGoodCount,
      @NonNull TextView tvMax, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPrice1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCutData = tvCutData;
    this.tvGoodCount = tvGoodCount;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPrice1 = tvUnitPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item itself, not the parent; the addView
    // below then attaches it, which is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_submit_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitOrderGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // findViewById is generic, so a view found under this id but of another class fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCouponLimit;
      TextView tvCouponLimit = rootView.findViewById(id);
      if (tvCouponLimit == null) {
        break missingId;
      }

      id = R.id.tvCutData;
      TextView tvCutData = rootView.findViewById(id);
      if (tvCutData == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      // tv_max is the only snake-case id in this layout, and it fills the tvMax field.
      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice1;
      TextView tvUnitPrice1 = rootView.findViewById(id);
      if (tvUnitPrice1 == null) {
        break missingId;
      }

      return new ItemSubmitOrderGoodBinding((RelativeLayout) rootView, ivIcon, tvCouponLimit,
          tvCutData, tvGoodCount, tvMax, tvName, tvPrice, tvTip, tvUnitPrice, tvUnitPrice1);
    }
    // getResourceName gives the package-qualified name of the missing id, so the message
    // identifies the exact view; an id that the resources do not know would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
