/*
 * Binds the item_submit_order_payment_channel layout: a ConstraintLayout root with three
 * ImageViews and three TextViews. Each inflate overload produces an unattached root, adds it to
 * the parent only on request, and hands it to bind. bind looks up the six children by id in a
 * fixed order, then either returns a filled binding or throws a NullPointerException that names
 * the first absent id.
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

public final class ItemSubmitOrderPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final ImageView ivThirdCheck;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActive2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, so every instance carries six non-null child views.
   */
  private ItemSubmitOrderPaymentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconBank, @NonNull ImageView ivThirdCheck,
      @NonNull TextView tvActive, @NonNull TextView tvActive2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconBank = ivIconBank;
    this.ivThirdCheck = ivThirdCheck;
    this.tvActive = tvActive;
    this.tvActive2 = tvActive2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitOrderPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitOrderPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while keeping the
    // inflated root as the return value; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_submit_order_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitOrderPaymentChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bank;
      ImageView ivIconBank = rootView.findViewById(id);
      if (ivIconBank == null) {
        break missingId;
      }

      id = R.id.iv_third_check;
      ImageView ivThirdCheck = rootView.findViewById(id);
      if (ivThirdCheck == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      // tvActive2 is looked up after tvActive, so when both are absent the error names tvActive.
      id = R.id.tvActive2;
      TextView tvActive2 = rootView.findViewById(id);
      if (tvActive2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSubmitOrderPaymentChannelBinding((ConstraintLayout) rootView, ivIcon,
          ivIconBank, ivThirdCheck, tvActive, tvActive2, tvTitle);
    }
    // Only reached through a break, so id holds the id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
