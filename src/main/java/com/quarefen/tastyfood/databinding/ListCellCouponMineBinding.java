/*
 * Binds the views of the list_cell_coupon_mine layout to typed final fields, following the same
 * flow as the other coupon cell binding. Both inflate overloads end in bind, which looks up each
 * required id under the given root in a fixed order. bind builds the binding through the private
 * constructor only when every lookup succeeds. Otherwise it throws, naming the first id it could
 * not find. The bound views include ConstraintLayout containers, Guideline objects and a plain
 * View as well as text and image views. One id comes from a library's R class instead of the app's
 * own.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.dordavio.zui.layout.ZUIConstraintLayout;

/**
 * Holds one reference per bound view plus the LinearLayout root returned by getRoot; the
 * references never change after construction.
 */
public final class ListCellCouponMineBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's ZUIConstraintLayout, so the element with id constraint_layout_coupon
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ZUIConstraintLayout constraintLayoutCoupon;

  @NonNull
  public final ConstraintLayout constraintLayoutShowDetail;

  /**
   * Guidelines are found by id and held like any other view; bind needs both guide_line and
   * guide_line2 to be present.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ImageView ivChangeStyle;

  @NonNull
  public final ImageView ivShadow;

  /**
   * Here ivStatus is a TextView, while the other coupon cell binding has an ImageView of the same
   * name. Code shared between the two bindings cannot treat these fields as one type.
   */
  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final LinearLayout llShowMoreDetail;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCategorysType;

  @NonNull
  public final TextView tvCouponUseAddress;

  @NonNull
  public final TextView tvCouponUseRule;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvManony;

  @NonNull
  public final TextView tvManony1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSourceType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkStationDescribe;

  /**
   * Held as a plain View, so only View methods are available without a cast, and an element of any
   * view type with this id satisfies the lookup.
   */
  @NonNull
  public final View vClickChoice;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * was found.
   */
  private ListCellCouponMineBinding(@NonNull LinearLayout rootView,
      @NonNull ZUIConstraintLayout constraintLayoutCoupon,
      @NonNull ConstraintLayout constraintLayoutShowDetail, @NonNull Guideline guideLine,
      @NonNull Guideline guideLine2, @NonNull ImageView ivChangeStyle, @NonNull ImageView ivShadow,
      @NonNull TextView ivStatus, @NonNull ImageView ivStatus1,
      @NonNull LinearLayout llShowMoreDetail, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTotalPrice, @NonNull TextView tvButton,
      @NonNull TextView tvCategorysType, @NonNull TextView tvCouponUseAddress,
      @NonNull TextView tvCouponUseRule, @NonNull TextView tvDescription,
      @NonNull TextView tvDollar, @NonNull TextView tvEndtime, @NonNull TextView tvLimit,
      @NonNull TextView tvManony, @NonNull TextView tvManony1, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvSourceType, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkStationDescribe, @NonNull View vClickChoice) {
    this.rootView = rootView;
    this.constraintLayoutCoupon = constraintLayoutCoupon;
    this.constraintLayoutShowDetail = constraintLayoutShowDetail;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.ivChangeStyle = ivChangeStyle;
    this.ivShadow = ivShadow;
    this.ivStatus = ivStatus;
    this.ivStatus1 = ivStatus1;
    this.llShowMoreDetail = llShowMoreDetail;
    this.llTitle = llTitle;
    this.llTotalPrice = llTotalPrice;
    this.tvButton = tvButton;
    this.tvCategorysType = tvCategorysType;
    this.tvCouponUseAddress = tvCouponUseAddress;
    this.tvCouponUseRule = tvCouponUseRule;
    this.tvDescription = tvDescription;
    this.tvDollar = tvDollar;
    this.tvEndtime = tvEndtime;
    this.tvLimit = tvLimit;
    this.tvManony = tvManony;
    this.tvManony1 = tvManony1;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSourceType = tvSourceType;
    this.tvTitle = tvTitle;
    this.tvWorkStationDescribe = tvWorkStationDescribe;
    this.vClickChoice = vClickChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellCouponMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root, so layout_*
    // attributes on the layout's top element wait until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCouponMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params matching the parent's type, while false defers
    // attaching. That way bind always gets the inflated root instead of the parent, which inflate
    // with true would return.
    View root = inflater.inflate(R.layout.list_cell_coupon_mine, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCouponMineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the failing id. For example, if
    // guide_line2 is missing, constraint_layout_coupon, constraint_layout_show_detail and
    // guide_line were already found, and the exception names guide_line2.
    int id;
    missingId: {
      id = R.id.constraint_layout_coupon;
      ZUIConstraintLayout constraintLayoutCoupon = rootView.findViewById(id);
      if (constraintLayoutCoupon == null) {
        break missingId;
      }

      id = R.id.constraint_layout_show_detail;
      ConstraintLayout constraintLayoutShowDetail = rootView.findViewById(id);
      if (constraintLayoutShowDetail == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line2;
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.ivChangeStyle;
      ImageView ivChangeStyle = rootView.findViewById(id);
      if (ivChangeStyle == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      TextView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // The field is ivStatus1 but the resource id is ivStatus_1, so a rename on one side needs
      // the matching change here.
      id = R.id.ivStatus_1;
      ImageView ivStatus1 = rootView.findViewById(id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.llShowMoreDetail;
      LinearLayout llShowMoreDetail = rootView.findViewById(id);
      if (llShowMoreDetail == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCategorysType;
      TextView tvCategorysType = rootView.findViewById(id);
      if (tvCategorysType == null) {
        break missingId;
      }

      id = R.id.tvCouponUseAddress;
      TextView tvCouponUseAddress = rootView.findViewById(id);
      if (tvCouponUseAddress == null) {
        break missingId;
      }

      id = R.id.tvCouponUseRule;
      TextView tvCouponUseRule = rootView.findViewById(id);
      if (tvCouponUseRule == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      TextView tvDollar = rootView.findViewById(id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvEndtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvManony;
      TextView tvManony = rootView.findViewById(id);
      if (tvManony == null) {
        break missingId;
      }

      id = R.id.tvManony1;
      TextView tvManony1 = rootView.findViewById(id);
      if (tvManony1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSourceType;
      TextView tvSourceType = rootView.findViewById(id);
      if (tvSourceType == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id comes from the com.dordavio.zui R class. The layout
      // element must carry that id for the lookup to succeed.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkStationDescribe;
      TextView tvWorkStationDescribe = rootView.findViewById(id);
      if (tvWorkStationDescribe == null) {
        break missingId;
      }

      // The last lookup in the chain; passing it means every id resolved, and only the root's type
      // is left to be checked, by the cast below.
      id = R.id.vClickChoice;
      View vClickChoice = rootView.findViewById(id);
      if (vClickChoice == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a LinearLayout. It is not found by id, so a root of
      // another type raises ClassCastException here after all lookups have passed.
      return new ListCellCouponMineBinding((LinearLayout) rootView, constraintLayoutCoupon,
          constraintLayoutShowDetail, guideLine, guideLine2, ivChangeStyle, ivShadow, ivStatus,
          ivStatus1, llShowMoreDetail, llTitle, llTotalPrice, tvButton, tvCategorysType,
          tvCouponUseAddress, tvCouponUseRule, tvDescription, tvDollar, tvEndtime, tvLimit,
          tvManony, tvManony1, tvName, tvNo, tvSourceType, tvTitle, tvWorkStationDescribe,
          vClickChoice);
    }
    // Resolves the failing id to its package:type/entry resource name for the message. Because of
    // the tvTitle lookup, this can name the library's package rather than the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
