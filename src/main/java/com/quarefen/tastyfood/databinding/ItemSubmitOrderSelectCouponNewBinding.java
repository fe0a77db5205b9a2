/*
 * Binds the views of one coupon-selection item layout to typed fields, so callers reach each child
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and passes them, with the root,
 * to the private constructor. If any lookup comes back null, bind stops at that id and throws a
 * NullPointerException naming it, so a binding exists only when every field is set.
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

/**
 * One final reference is kept per required child, and the view class the layout declares for each
 * id must match the field type. findViewById's result is cast on assignment in bind, so a mismatch
 * fails there with a ClassCastException.
 */
@SuppressWarnings("all")
public final class ItemSubmitOrderSelectCouponNewBinding implements ViewBinding {
  /**
   * bind sets this to the view it was given, cast to RelativeLayout, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare ZUIConstraintLayout, or a subclass of it, for this id; a plain
   * ConstraintLayout fails the cast in bind.
   */
  @NonNull
  public final ZUIConstraintLayout constraintLayoutCoupon;

  @NonNull
  public final ConstraintLayout constraintLayoutShowDetail;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ImageView ivChangeStyle;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final LinearLayout llShowDesError;

  @NonNull
  public final LinearLayout llShowMoreDetail;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final TextView tvCanMessage;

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

  @NonNull
  public final View vClickChoice;

  @NonNull
  public final View vSpilt;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing, relying on bind to have rejected nulls.
   */
  private ItemSubmitOrderSelectCouponNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ZUIConstraintLayout constraintLayoutCoupon,
      @NonNull ConstraintLayout constraintLayoutShowDetail, @NonNull Guideline guideLine,
      @NonNull Guideline guideLine2, @NonNull ImageView ivChangeStyle, @NonNull ImageView ivCheck,
      @NonNull ImageView ivShadow, @NonNull TextView ivStatus, @NonNull LinearLayout llShowDesError,
      @NonNull LinearLayout llShowMoreDetail, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTotalPrice, @NonNull TextView tvCanMessage,
      @NonNull TextView tvCategorysType, @NonNull TextView tvCouponUseAddress,
      @NonNull TextView tvCouponUseRule, @NonNull TextView tvDescription,
      @NonNull TextView tvDollar, @NonNull TextView tvEndtime, @NonNull TextView tvLimit,
      @NonNull TextView tvManony, @NonNull TextView tvManony1, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvSourceType, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkStationDescribe, @NonNull View vClickChoice, @NonNull View vSpilt) {
    this.rootView = rootView;
    this.constraintLayoutCoupon = constraintLayoutCoupon;
    this.constraintLayoutShowDetail = constraintLayoutShowDetail;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.ivChangeStyle = ivChangeStyle;
    this.ivCheck = ivCheck;
    this.ivShadow = ivShadow;
    this.ivStatus = ivStatus;
    this.llShowDesError = llShowDesError;
    this.llShowMoreDetail = llShowMoreDetail;
    this.llTitle = llTitle;
    this.llTotalPrice = llTotalPrice;
    this.tvCanMessage = tvCanMessage;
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
    this.vSpilt = vSpilt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent; the caller must
   * supply them or attach the view where defaults apply.
   */
  @NonNull
  public static ItemSubmitOrderSelectCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and attaching happens afterwards, so bind receives the layout's
   * own root, not the parent. Passing the parent still lets the inflater build layout params for
   * the root that suit the parent's type.
   */
  @NonNull
  public static ItemSubmitOrderSelectCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_submit_order_select_coupon_new, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one from inflate, since
   * findViewById searches the given view and its descendants.
   */
  @NonNull
  public static ItemSubmitOrderSelectCouponNewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips construction and lands on the throw below, with id
    // still holding the lookup that failed; reaching the return means every lookup succeeded.
    missingId: {
      // The first null lookup ends the search: if both guide_line and ivCheck were missing, the
      // exception would name guide_line only, and fixing it would then reveal ivCheck.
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

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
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

      id = R.id.llShowDesError;
      LinearLayout llShowDesError = rootView.findViewById(id);
      if (llShowDesError == null) {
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

      id = R.id.tvCanMessage;
      TextView tvCanMessage = rootView.findViewById(id);
      if (tvCanMessage == null) {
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

      // This id comes from the com.dordavio.zui library's R class, not the app's. The title view in
      // the layout must carry that id, or the lookup fails here.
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

      id = R.id.vClickChoice;
      View vClickChoice = rootView.findViewById(id);
      if (vClickChoice == null) {
        break missingId;
      }

      id = R.id.vSpilt;
      View vSpilt = rootView.findViewById(id);
      if (vSpilt == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that is not a RelativeLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new ItemSubmitOrderSelectCouponNewBinding((RelativeLayout) rootView,
          constraintLayoutCoupon, constraintLayoutShowDetail, guideLine, guideLine2, ivChangeStyle,
          ivCheck, ivShadow, ivStatus, llShowDesError, llShowMoreDetail, llTitle, llTotalPrice,
          tvCanMessage, tvCategorysType, tvCouponUseAddress, tvCouponUseRule, tvDescription, tvDollar,
          tvEndtime, tvLimit, tvManony, tvManony1, tvName, tvNo, tvSourceType, tvTitle,
          tvWorkStationDescribe, vClickChoice, vSpilt);
    }
    // Turns the numeric id back into its resource name, in package:type/entry form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing ivCheck yields a message ending in id/ivCheck.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
