/*
 * Binds the list_cell_coupon_null layout, whose root is a ConstraintLayout, to two fields:
 * ivCouponListNull and tvNotice. Either inflate method leads to bind. bind checks both ids and
 * builds the object through the private constructor, or throws an exception naming the first id it
 * cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Unlike the LinearLayout-rooted cells, getRoot here is typed as ConstraintLayout, matching the
 * cast in bind.
 */
public final class ListCellCouponNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCouponListNull;

  @NonNull
  public final TextView tvNotice;

  private ListCellCouponNullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCouponListNull, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivCouponListNull = ivCouponListNull;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellCouponNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCouponNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_coupon_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCouponNullBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // ivCouponListNull is checked before tvNotice, so if both are absent the message names
      // ivCouponListNull.
      id = R.id.ivCouponListNull;
      ImageView ivCouponListNull = (ImageView) rootView.findViewById(id);
      if (ivCouponListNull == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException even after both lookups succeed.
      return new ListCellCouponNullBinding((ConstraintLayout) rootView, ivCouponListNull, tvNotice);
    }
    // getResourceName turns the int id into its full name, so the message says which view is
    // absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
