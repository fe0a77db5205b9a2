/*
 * Gives typed access to twenty-one child views of one list-cell layout rooted in a RelativeLayout:
 * a ZUIConstraintLayout, a ConstraintLayout, two Guideline markers, images, containers, text views
 * and one untyped View. Both inflate overloads create the tree and pass its root to bind, which
 * resolves each child by id in a fixed order and leaves through a labeled break at the first null.
 * The holder is built only when every child is present. Otherwise the id recorded last is turned
 * into a resource name and thrown as a NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.dordavio.zui.layout.ZUIConstraintLayout;

public final class ListCellOfflineCouponMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. It is the same view bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed with ZUIConstraintLayout from com.dordavio.zui.layout. A view of another class under
   * this id makes bind fail with ClassCastException on assignment.
   */
  @NonNull
  public final ZUIConstraintLayout constraintLayoutCoupon;

  @NonNull
  public final ConstraintLayout constraintLayoutShowDetail;

  /**
   * Guidelines are invisible ConstraintLayout helpers, yet bind still requires both, so removing
   * either from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ImageView ivChangeStyle;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final LinearLayout llShowMoreDetail;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCategorysType;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvWorkStationDescribe;

  /**
   * Declared as a plain View, so a widget of any class under this id binds without a cast error;
   * only its presence is checked.
   */
  @NonNull
  public final View vClickChoice;

  private ListCellOfflineCouponMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ZUIConstraintLayout constraintLayoutCoupon,
      @NonNull ConstraintLayout constraintLayoutShowDetail, @NonNull Guideline guideLine,
      @NonNull Guideline guideLine2, @NonNull ImageView ivChangeStyle, @NonNull ImageView ivShadow,
      @NonNull ImageView ivStatus1, @NonNull LinearLayout llShowMoreDetail,
      @NonNull LinearLayout llTotalPrice, @NonNull TextView tvButton,
      @NonNull TextView tvCategorysType, @NonNull TextView tvCouponUseRule,
      @NonNull TextView tvDescription, @NonNull TextView tvDollar, @NonNull TextView tvEndtime,
      @NonNull TextView tvLimit, @NonNull TextView tvManony, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvWorkStationDescribe, @NonNull View vClickChoice) {
    this.rootView = rootView;
    this.constraintLayoutCoupon = constraintLayoutCoupon;
    this.constraintLayoutShowDetail = constraintLayoutShowDetail;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.ivChangeStyle = ivChangeStyle;
    this.ivShadow = ivShadow;
    this.ivStatus1 = ivStatus1;
    this.llShowMoreDetail = llShowMoreDetail;
    this.llTotalPrice = llTotalPrice;
    this.tvButton = tvButton;
    this.tvCategorysType = tvCategorysType;
    this.tvCouponUseRule = tvCouponUseRule;
    this.tvDescription = tvDescription;
    this.tvDollar = tvDollar;
    this.tvEndtime = tvEndtime;
    this.tvLimit = tvLimit;
    this.tvManony = tvManony;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvWorkStationDescribe = tvWorkStationDescribe;
    this.vClickChoice = vClickChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout params are whatever the inflater
   * builds without a container.
   */
  @NonNull
  public static ListCellOfflineCouponMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellOfflineCouponMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the cell root, so bind
    // would search the wrong view. Attaching separately keeps root pointing at the cell.
    View root = inflater.inflate(R.layout.list_cell_offline_coupon_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellOfflineCouponMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids are snake_case while fields are camelCase: constraint_layout_coupon becomes
      // constraintLayoutCoupon and ivStatus_1 becomes ivStatus1. Each lookup must use the layout's
      // spelling.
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

      id = R.id.tvWorkStationDescribe;
      TextView tvWorkStationDescribe = rootView.findViewById(id);
      if (tvWorkStationDescribe == null) {
        break missingId;
      }

      // This is the last lookup. If only vClickChoice is missing, id still holds R.id.vClickChoice
      // when the block is left, so the message names that id.
      id = R.id.vClickChoice;
      View vClickChoice = rootView.findViewById(id);
      if (vClickChoice == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twenty-one lookups succeed, so a root of
      // another type throws ClassCastException here instead of the missing-id error.
      return new ListCellOfflineCouponMineBinding((RelativeLayout) rootView,
          constraintLayoutCoupon, constraintLayoutShowDetail, guideLine, guideLine2, ivChangeStyle,
          ivShadow, ivStatus1, llShowMoreDetail, llTotalPrice, tvButton, tvCategorysType,
          tvCouponUseRule, tvDescription, tvDollar, tvEndtime, tvLimit, tvManony, tvName, tvNo,
          tvWorkStationDescribe, vClickChoice);
    }
    // getResourceName yields a package:type/entry string. For example, a missing tvNo reads as
    // "Missing required view with ID: package:id/tvNo", where package is the one that owns the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
