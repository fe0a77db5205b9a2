/*
 * Inflates one layout resource and keeps final, typed references to the views inside it, so
 * callers read fields instead of repeating id lookups. Every path ends in bind. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and then calls bind. bind
 * finds each required view by id and hands them all to the private constructor, or throws before
 * any instance exists, so each field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentCommonSubmitOrderPaymentChannelBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind also stores this same object in
   * llPayModeInfo.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBalanceCheck;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final ImageView ivMorePayment;

  @NonNull
  public final ImageView ivThirdCheck;

  @NonNull
  public final ImageView ivThirdPay;

  @NonNull
  public final LinearLayout llMorePayMode;

  /**
   * Never looked up by id. bind fills it with the root view itself, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llPayModeInfo;

  @NonNull
  public final RelativeLayout rlBalancePay;

  @NonNull
  public final RelativeLayout rlThirdPay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayModeDiscountInfo;

  @NonNull
  public final TextView tvThirdPay;

  @NonNull
  public final TextView tvThirdPayActive;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentCommonSubmitOrderPaymentChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBalance, @NonNull ImageView ivBalanceCheck,
      @NonNull ImageView ivIconBank, @NonNull ImageView ivMorePayment,
      @NonNull ImageView ivThirdCheck, @NonNull ImageView ivThirdPay,
      @NonNull LinearLayout llMorePayMode, @NonNull LinearLayout llPayModeInfo,
      @NonNull RelativeLayout rlBalancePay, @NonNull RelativeLayout rlThirdPay,
      @NonNull TextView tvBalance, @NonNull TextView tvPay,
      @NonNull TextView tvPayModeDiscountInfo, @NonNull TextView tvThirdPay,
      @NonNull TextView tvThirdPayActive) {
    this.rootView = rootView;
    this.ivBalance = ivBalance;
    this.ivBalanceCheck = ivBalanceCheck;
    this.ivIconBank = ivIconBank;
    this.ivMorePayment = ivMorePayment;
    this.ivThirdCheck = ivThirdCheck;
    this.ivThirdPay = ivThirdPay;
    this.llMorePayMode = llMorePayMode;
    this.llPayModeInfo = llPayModeInfo;
    this.rlBalancePay = rlBalancePay;
    this.rlThirdPay = rlThirdPay;
    this.tvBalance = tvBalance;
    this.tvPay = tvPay;
    this.tvPayModeDiscountInfo = tvPayModeDiscountInfo;
    this.tvThirdPay = tvThirdPay;
    this.tvThirdPayActive = tvThirdPayActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSubmitOrderPaymentChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSubmitOrderPaymentChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A given parent only supplies layout params for the
    // root, so the returned view is the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_common_submit_order_payment_channel, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSubmitOrderPaymentChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below while id still holds the id that was not found,
    // so only the first missing view is reported. findViewById is generic here, so a view of
    // another type under one of these ids throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.ivBalance;
      ImageView ivBalance = rootView.findViewById(id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivBalanceCheck;
      ImageView ivBalanceCheck = rootView.findViewById(id);
      if (ivBalanceCheck == null) {
        break missingId;
      }

      id = R.id.ivIconBank;
      ImageView ivIconBank = rootView.findViewById(id);
      if (ivIconBank == null) {
        break missingId;
      }

      id = R.id.ivMorePayment;
      ImageView ivMorePayment = rootView.findViewById(id);
      if (ivMorePayment == null) {
        break missingId;
      }

      id = R.id.ivThirdCheck;
      ImageView ivThirdCheck = rootView.findViewById(id);
      if (ivThirdCheck == null) {
        break missingId;
      }

      id = R.id.ivThirdPay;
      ImageView ivThirdPay = rootView.findViewById(id);
      if (ivThirdPay == null) {
        break missingId;
      }

      id = R.id.ll_more_pay_mode;
      LinearLayout llMorePayMode = rootView.findViewById(id);
      if (llMorePayMode == null) {
        break missingId;
      }

      // The root itself stands in for this field with no lookup. A root that is not a LinearLayout
      // fails this cast with ClassCastException, not with the missing-view message.
      LinearLayout llPayModeInfo = (LinearLayout) rootView;

      id = R.id.rlBalancePay;
      RelativeLayout rlBalancePay = rootView.findViewById(id);
      if (rlBalancePay == null) {
        break missingId;
      }

      id = R.id.rlThirdPay;
      RelativeLayout rlThirdPay = rootView.findViewById(id);
      if (rlThirdPay == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode_discount_info;
      TextView tvPayModeDiscountInfo = rootView.findViewById(id);
      if (tvPayModeDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tvThirdPay;
      TextView tvThirdPay = rootView.findViewById(id);
      if (tvThirdPay == null) {
        break missingId;
      }

      id = R.id.tvThirdPay_active;
      TextView tvThirdPayActive = rootView.findViewById(id);
      if (tvThirdPayActive == null) {
        break missingId;
      }

      return new FragmentCommonSubmitOrderPaymentChannelBinding((LinearLayout) rootView, ivBalance,
          ivBalanceCheck, ivIconBank, ivMorePayment, ivThirdCheck, ivThirdPay, llMorePayMode,
          llPayModeInfo, rlBalancePay, rlThirdPay, tvBalance, tvPay, tvPayModeDiscountInfo,
          tvThirdPay, tvThirdPayActive);
    }
    // getResourceName turns the int back into its full name of the form package:id/entry. For
    // example, if ivBalance is found but ivBalanceCheck is not, the message ends in
    // id/ivBalanceCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
