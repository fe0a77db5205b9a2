/*
 * Binds the item_home_new_member_coupon layout, whose root is a LinearLayout, and gives typed
 * access to six of its views. inflate builds the tree and calls bind, which finds each child by id
 * in a fixed order. bind either returns a binding with every field set, or throws
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemHomeNewMemberCouponBinding implements ViewBinding {
  /**
   * The item's root, exposed only through getRoot; it is cast to LinearLayout only at
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySign;

  /**
   * viewLeft and viewRight are typed as plain View, so any widget under those ids satisfies bind.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Called only by bind, once every one of the six children is found.
   */
  private ItemHomeNewMemberCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceived, @NonNull TextView tvLimit, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneySign, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivReceived = ivReceived;
    this.tvLimit = tvLimit;
    this.tvMoney = tvMoney;
    this.tvMoneySign = tvMoneySign;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false on this call so that inflate returns the item root. When
    // attachToParent is true, the caller must also pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_new_member_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewMemberCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivReceived;
      ImageView ivReceived = rootView.findViewById(id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneySign;
      TextView tvMoneySign = rootView.findViewById(id);
      if (tvMoneySign == null) {
        break missingId;
      }

      // These ids are snake_case (view_left, view_right), unlike the camelCase ids used before
      // them. If view_left is absent, the break leaves id as R.id.view_left.
      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast is the only check of the root's type, so a root that is not a LinearLayout throws
      // ClassCastException here, after all lookups.
      return new ItemHomeNewMemberCouponBinding((LinearLayout) rootView, ivReceived, tvLimit,
          tvMoney, tvMoneySign, viewLeft, viewRight);
    }
    // Resolves the id that broke out of the block to its resource name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
