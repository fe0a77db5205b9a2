/*
 * Binds the pop_discount_detail layout: a close image, a LinearLayout and four text views under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind. bind
 * resolves each id in a fixed order and either builds the binding through the private constructor
 * or throws naming the first id it could not find. All fields are final and non-null once binding
 * succeeds.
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

public final class PopDiscountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed TextView, not ImageView: bind reads R.id.ivTip as a TextView, so making that layout
   * element an image type causes ClassCastException during binding.
   */
  @NonNull
  public final TextView ivTip;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView tvAllDiscount;

  @NonNull
  public final TextView tvDiscountCoupon;

  @NonNull
  public final TextView tvRecord;

  private PopDiscountDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivTip, @NonNull LinearLayout llDiscount, @NonNull TextView tvAllDiscount,
      @NonNull TextView tvDiscountCoupon, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.llDiscount = llDiscount;
    this.tvAllDiscount = tvAllDiscount;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the ConstraintLayout root rather than the parent;
    // attaching is done next, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.pop_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDiscountDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTip;
      TextView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.tvAllDiscount;
      TextView tvAllDiscount = rootView.findViewById(id);
      if (tvAllDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountCoupon;
      TextView tvDiscountCoupon = rootView.findViewById(id);
      if (tvDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // The cast ties the binding to a ConstraintLayout root; a different top element throws
      // ClassCastException here.
      return new PopDiscountDetailBinding((ConstraintLayout) rootView, ivClose, ivTip, llDiscount,
          tvAllDiscount, tvDiscountCoupon, tvRecord);
    }
    // Only the earliest missing view is named; for example, if both llDiscount and tvRecord are
    // absent, the message names llDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
