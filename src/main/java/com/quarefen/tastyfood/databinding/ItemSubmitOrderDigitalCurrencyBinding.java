/*
 * Binds the item_submit_order_digital_currency layout: three ImageViews and a TextView under a
 * ConstraintLayout root. The inflate overloads create the root unattached and hand it to bind.
 * bind resolves each child by id in field order and either returns a binding holding them all or
 * throws for the first one that is missing.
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

public final class ItemSubmitOrderDigitalCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final ImageView ivThirdCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no public field is
   * ever null.
   */
  private ItemSubmitOrderDigitalCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconBank, @NonNull ImageView ivThirdCheck,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconBank = ivIconBank;
    this.ivThirdCheck = ivThirdCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitOrderDigitalCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument overload with a parent when those params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitOrderDigitalCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_submit_order_digital_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitOrderDigitalCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view breaks out with that id.
    int id;
    missingId: {
      // The ids here mix styles: ivIcon and tvTitle match their fields directly, while
      // iv_icon_bank and iv_third_check fill camel-case fields.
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSubmitOrderDigitalCurrencyBinding((ConstraintLayout) rootView, ivIcon,
          ivIconBank, ivThirdCheck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
