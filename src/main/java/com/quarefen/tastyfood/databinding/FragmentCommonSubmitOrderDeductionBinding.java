/*
 * Binds the fragment_common_submit_order_deduction layout, a LinearLayout root with coupon, card
 * and point rows and a switch, to typed view fields. Both inflate overloads pass the inflated root
 * to bind. bind finds each required child by id, reuses the root itself for llPayInfo, and throws
 * a NullPointerException naming the first id it cannot find. The instance does not change after
 * construction.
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
import com.quarefen.tastyfood.widget.SwitchView;

public final class FragmentCommonSubmitOrderDeductionBinding implements ViewBinding {
  /**
   * Same object as llPayInfo, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPointTip;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Always the root layout, never a child; bind does not look it up by id.
   */
  @NonNull
  public final LinearLayout llPayInfo;

  /**
   * Declared with the app's SwitchView type, so the view under R.id.switchButtonPoint must be one
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchView switchButtonPoint;

  @NonNull
  public final TextView tvCardPay;

  @NonNull
  public final TextView tvCouponDefault;

  @NonNull
  public final TextView tvCouponPay;

  @NonNull
  public final TextView tvPointPay;

  private FragmentCommonSubmitOrderDeductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPointTip, @NonNull LinearLayout llCard, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llPayInfo, @NonNull SwitchView switchButtonPoint,
      @NonNull TextView tvCardPay, @NonNull TextView tvCouponDefault,
      @NonNull TextView tvCouponPay, @NonNull TextView tvPointPay) {
    this.rootView = rootView;
    this.ivPointTip = ivPointTip;
    this.llCard = llCard;
    this.llCoupon = llCoupon;
    this.llPayInfo = llPayInfo;
    this.switchButtonPoint = switchButtonPoint;
    this.tvCardPay = tvCardPay;
    this.tvCouponDefault = tvCouponDefault;
    this.tvCouponPay = tvCouponPay;
    this.tvPointPay = tvPointPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSubmitOrderDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSubmitOrderDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the optional parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_common_submit_order_deduction, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSubmitOrderDeductionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ivPointTip;
      ImageView ivPointTip = rootView.findViewById(id);
      if (ivPointTip == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      // The root is llPayInfo, so it needs no lookup and cannot be reported missing; id keeps its
      // previous value, which is harmless because no break follows. If the root is not a
      // LinearLayout, the cast throws ClassCastException here, before the later lookups run.
      LinearLayout llPayInfo = (LinearLayout) rootView;

      id = R.id.switchButtonPoint;
      SwitchView switchButtonPoint = rootView.findViewById(id);
      if (switchButtonPoint == null) {
        break missingId;
      }

      id = R.id.tvCardPay;
      TextView tvCardPay = rootView.findViewById(id);
      if (tvCardPay == null) {
        break missingId;
      }

      id = R.id.tvCouponDefault;
      TextView tvCouponDefault = rootView.findViewById(id);
      if (tvCouponDefault == null) {
        break missingId;
      }

      id = R.id.tvCouponPay;
      TextView tvCouponPay = rootView.findViewById(id);
      if (tvCouponPay == null) {
        break missingId;
      }

      id = R.id.tvPointPay;
      TextView tvPointPay = rootView.findViewById(id);
      if (tvPointPay == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llPayInfo.
      return new FragmentCommonSubmitOrderDeductionBinding((LinearLayout) rootView, ivPointTip,
          llCard, llCoupon, llPayInfo, switchButtonPoint, tvCardPay, tvCouponDefault, tvCouponPay,
          tvPointPay);
    }
    // Example: with tvCouponPay absent the message ends in "com.quarefen.tastyfood:id/tvCouponPay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
