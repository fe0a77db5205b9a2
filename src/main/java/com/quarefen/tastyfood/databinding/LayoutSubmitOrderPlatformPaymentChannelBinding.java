/*
 * Binds the checkout payment-channel layout to a holder of eighteen public view fields (seven
 * ImageViews, four LinearLayouts and seven TextViews) plus the LinearLayout root. inflate builds
 * the tree from the layout resource and passes it to bind. bind resolves every id in a fixed
 * order, stops at the first absent one to throw with its resource name, and calls the private
 * constructor only when all are found. Callers then read the public final fields directly; the
 * holder keeps no other state, and each field keeps the view it was bound to for the holder's
 * life.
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

public final class LayoutSubmitOrderPlatformPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstPaymentChannelCheck;

  @NonNull
  public final ImageView ivFirstPaymentChannelLogo;

  @NonNull
  public final ImageView ivFirstUnionpayLogo;

  @NonNull
  public final ImageView ivMorePayment;

  @NonNull
  public final ImageView ivSecondPaymentChannelCheck;

  @NonNull
  public final ImageView ivSecondPaymentChannelLogo;

  @NonNull
  public final ImageView ivSecondUnionpayLogo;

  @NonNull
  public final LinearLayout llFirstPaymentChannel;

  @NonNull
  public final LinearLayout llMorePaymentChannel;

  /**
   * Holds the same object as rootView, not a child, because bind assigns it from the root itself;
   * anything done to it also affects what getRoot returns.
   */
  @NonNull
  public final LinearLayout llPaymentChannel;

  @NonNull
  public final LinearLayout llSecondPaymentChannel;

  @NonNull
  public final TextView tvFirstPaymentChannelActive1;

  @NonNull
  public final TextView tvFirstPaymentChannelActive2;

  @NonNull
  public final TextView tvFirstPaymentChannelName;

  @NonNull
  public final TextView tvPayModeDiscountInfo;

  @NonNull
  public final TextView tvSecondPaymentChannelActive1;

  @NonNull
  public final TextView tvSecondPaymentChannelActive2;

  @NonNull
  public final TextView tvSecondPaymentChannelName;

  /**
   * Stores each argument unchanged. bind is its only caller in this class and passes the views in
   * the order declared here, so adding a view means updating the parameter list, the field list
   * and the bind call together.
   */
  private LayoutSubmitOrderPlatformPaymentChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFirstPaymentChannelCheck,
      @NonNull ImageView ivFirstPaymentChannelLogo, @NonNull ImageView ivFirstUnionpayLogo,
      @NonNull ImageView ivMorePayment, @NonNull ImageView ivSecondPaymentChannelCheck,
      @NonNull ImageView ivSecondPaymentChannelLogo, @NonNull ImageView ivSecondUnionpayLogo,
      @NonNull LinearLayout llFirstPaymentChannel, @NonNull LinearLayout llMorePaymentChannel,
      @NonNull LinearLayout llPaymentChannel, @NonNull LinearLayout llSecondPaymentChannel,
      @NonNull TextView tvFirstPaymentChannelActive1,
      @NonNull TextView tvFirstPaymentChannelActive2, @NonNull TextView tvFirstPaymentChannelName,
      @NonNull TextView tvPayModeDiscountInfo, @NonNull TextView tvSecondPaymentChannelActive1,
      @NonNull TextView tvSecondPaymentChannelActive2,
      @NonNull TextView tvSecondPaymentChannelName) {
    this.rootView = rootView;
    this.ivFirstPaymentChannelCheck = ivFirstPaymentChannelCheck;
    this.ivFirstPaymentChannelLogo = ivFirstPaymentChannelLogo;
    this.ivFirstUnionpayLogo = ivFirstUnionpayLogo;
    this.ivMorePayment = ivMorePayment;
    this.ivSecondPaymentChannelCheck = ivSecondPaymentChannelCheck;
    this.ivSecondPaymentChannelLogo = ivSecondPaymentChannelLogo;
    this.ivSecondUnionpayLogo = ivSecondUnionpayLogo;
    this.llFirstPaymentChannel = llFirstPaymentChannel;
    this.llMorePaymentChannel = llMorePaymentChannel;
    this.llPaymentChannel = llPaymentChannel;
    this.llSecondPaymentChannel = llSecondPaymentChannel;
    this.tvFirstPaymentChannelActive1 = tvFirstPaymentChannelActive1;
    this.tvFirstPaymentChannelActive2 = tvFirstPaymentChannelActive2;
    this.tvFirstPaymentChannelName = tvFirstPaymentChannelName;
    this.tvPayModeDiscountInfo = tvPayModeDiscountInfo;
    this.tvSecondPaymentChannelActive1 = tvSecondPaymentChannelActive1;
    this.tvSecondPaymentChannelActive2 = tvSecondPaymentChannelActive2;
    this.tvSecondPaymentChannelName = tvSecondPaymentChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that llPaymentChannel holds.
    return rootView;
  }

  @NonNull
  public static LayoutSubmitOrderPlatformPaymentChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitOrderPlatformPaymentChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false keeps the new tree detached while still taking layout params from parent.
    // The addView below then attaches it only when asked, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.layout_submit_order_platform_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the root and its descendants, so a view with a matching id anywhere
   * in the tree satisfies the lookup. The root must itself be a LinearLayout, or the cast that
   * fills llPaymentChannel throws ClassCastException once the first nine lookups pass.
   */
  @NonNull
  public static LayoutSubmitOrderPlatformPaymentChannelBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when a break leaves the block, it still
      // names the view that was not found. The order of checks therefore decides which missing
      // view is reported when several are absent.
      id = R.id.ivFirstPaymentChannelCheck;
      ImageView ivFirstPaymentChannelCheck = rootView.findViewById(id);
      if (ivFirstPaymentChannelCheck == null) {
        break missingId;
      }

      id = R.id.ivFirstPaymentChannelLogo;
      ImageView ivFirstPaymentChannelLogo = rootView.findViewById(id);
      if (ivFirstPaymentChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivFirstUnionpayLogo;
      ImageView ivFirstUnionpayLogo = rootView.findViewById(id);
      if (ivFirstUnionpayLogo == null) {
        break missingId;
      }

      id = R.id.ivMorePayment;
      ImageView ivMorePayment = rootView.findViewById(id);
      if (ivMorePayment == null) {
        break missingId;
      }

      id = R.id.ivSecondPaymentChannelCheck;
      ImageView ivSecondPaymentChannelCheck = rootView.findViewById(id);
      if (ivSecondPaymentChannelCheck == null) {
        break missingId;
      }

      id = R.id.ivSecondPaymentChannelLogo;
      ImageView ivSecondPaymentChannelLogo = rootView.findViewById(id);
      if (ivSecondPaymentChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivSecondUnionpayLogo;
      ImageView ivSecondUnionpayLogo = rootView.findViewById(id);
      if (ivSecondUnionpayLogo == null) {
        break missingId;
      }

      id = R.id.llFirstPaymentChannel;
      LinearLayout llFirstPaymentChannel = rootView.findViewById(id);
      if (llFirstPaymentChannel == null) {
        break missingId;
      }

      id = R.id.llMorePaymentChannel;
      LinearLayout llMorePaymentChannel = rootView.findViewById(id);
      if (llMorePaymentChannel == null) {
        break missingId;
      }

      // llPaymentChannel names the root rather than a child, so there is no lookup and no break
      // here; id stays at llMorePaymentChannel until the next assignment.
      LinearLayout llPaymentChannel = (LinearLayout) rootView;

      id = R.id.llSecondPaymentChannel;
      LinearLayout llSecondPaymentChannel = rootView.findViewById(id);
      if (llSecondPaymentChannel == null) {
        break missingId;
      }

      id = R.id.tvFirstPaymentChannelActive1;
      TextView tvFirstPaymentChannelActive1 = rootView.findViewById(id);
      if (tvFirstPaymentChannelActive1 == null) {
        break missingId;
      }

      id = R.id.tvFirstPaymentChannelActive2;
      TextView tvFirstPaymentChannelActive2 = rootView.findViewById(id);
      if (tvFirstPaymentChannelActive2 == null) {
        break missingId;
      }

      id = R.id.tvFirstPaymentChannelName;
      TextView tvFirstPaymentChannelName = rootView.findViewById(id);
      if (tvFirstPaymentChannelName == null) {
        break missingId;
      }

      id = R.id.tvPayModeDiscountInfo;
      TextView tvPayModeDiscountInfo = rootView.findViewById(id);
      if (tvPayModeDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tvSecondPaymentChannelActive1;
      TextView tvSecondPaymentChannelActive1 = rootView.findViewById(id);
      if (tvSecondPaymentChannelActive1 == null) {
        break missingId;
      }

      id = R.id.tvSecondPaymentChannelActive2;
      TextView tvSecondPaymentChannelActive2 = rootView.findViewById(id);
      if (tvSecondPaymentChannelActive2 == null) {
        break missingId;
      }

      id = R.id.tvSecondPaymentChannelName;
      TextView tvSecondPaymentChannelName = rootView.findViewById(id);
      if (tvSecondPaymentChannelName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, so every @NonNull field of the
      // new holder is filled.
      return new LayoutSubmitOrderPlatformPaymentChannelBinding((LinearLayout) rootView,
          ivFirstPaymentChannelCheck, ivFirstPaymentChannelLogo, ivFirstUnionpayLogo,
          ivMorePayment, ivSecondPaymentChannelCheck, ivSecondPaymentChannelLogo,
          ivSecondUnionpayLogo, llFirstPaymentChannel, llMorePaymentChannel, llPaymentChannel,
          llSecondPaymentChannel, tvFirstPaymentChannelActive1, tvFirstPaymentChannelActive2,
          tvFirstPaymentChannelName, tvPayModeDiscountInfo, tvSecondPaymentChannelActive1,
          tvSecondPaymentChannelActive2, tvSecondPaymentChannelName);
    }
    // For a layout lacking ivMorePayment but holding the three views checked before it, id is
    // R.id.ivMorePayment here. The message then ends with that id's full resource name, of the
    // form package:id/ivMorePayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
