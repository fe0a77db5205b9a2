/*
 * Maps the fourteen child views of the pay_result layout onto final fields of one object rooted at
 * a LinearLayout. The inflate overloads create the tree and pass it to bind. bind checks every id
 * in a fixed order and builds the instance through the private constructor only when all of them
 * resolve. When more than one view is missing, only the first one in that order is reported, in
 * the text of a NullPointerException.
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

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final View ivMaxClose;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llPayPwd;

  @NonNull
  public final LinearLayout llSuccessInfo;

  @NonNull
  public final RelativeLayout rlMax;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View vPayPwd;

  /**
   * Private so that an instance only ever comes from bind, whose checks guarantee that every
   * argument here is non-null.
   */
  private PayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMax, @NonNull View ivMaxClose, @NonNull LinearLayout llCurrent,
      @NonNull LinearLayout llPayPwd, @NonNull LinearLayout llSuccessInfo,
      @NonNull RelativeLayout rlMax, @NonNull TextView tvAmount, @NonNull TextView tvCurrent,
      @NonNull TextView tvHint, @NonNull TextView tvOK, @NonNull TextView tvPhone,
      @NonNull TextView tvResult, @NonNull View vPayPwd) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMax = ivMax;
    this.ivMaxClose = ivMaxClose;
    this.llCurrent = llCurrent;
    this.llPayPwd = llPayPwd;
    this.llSuccessInfo = llSuccessInfo;
    this.rlMax = rlMax;
    this.tvAmount = tvAmount;
    this.tvCurrent = tvCurrent;
    this.tvHint = tvHint;
    this.tvOK = tvOK;
    this.tvPhone = tvPhone;
    this.tvResult = tvResult;
    this.vPayPwd = vPayPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root; when attachToParent is true the
    // root is added below instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      // ivMaxClose is held as a plain View, so any view type carrying this id satisfies the
      // lookup, unlike the typed lookups around it.
      id = R.id.ivMaxClose;
      View ivMaxClose = rootView.findViewById(id);
      if (ivMaxClose == null) {
        break missingId;
      }

      id = R.id.llCurrent;
      LinearLayout llCurrent = rootView.findViewById(id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.llPayPwd;
      LinearLayout llPayPwd = rootView.findViewById(id);
      if (llPayPwd == null) {
        break missingId;
      }

      id = R.id.llSuccessInfo;
      LinearLayout llSuccessInfo = rootView.findViewById(id);
      if (llSuccessInfo == null) {
        break missingId;
      }

      id = R.id.rlMax;
      RelativeLayout rlMax = rootView.findViewById(id);
      if (rlMax == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Like ivMaxClose, vPayPwd is untyped beyond View, so the layout may change its element type
      // without affecting bind.
      id = R.id.vPayPwd;
      View vPayPwd = rootView.findViewById(id);
      if (vPayPwd == null) {
        break missingId;
      }

      // The cast fixes the layout root to LinearLayout; a different root element makes binding
      // fail here with ClassCastException.
      return new PayResultBinding((LinearLayout) rootView, ivIcon, ivMax, ivMaxClose, llCurrent,
          llPayPwd, llSuccessInfo, rlMax, tvAmount, tvCurrent, tvHint, tvOK, tvPhone, tvResult,
          vPayPwd);
    }
    // If only vPayPwd is absent, thirteen lookups succeed first and the message names vPayPwd, the
    // last id checked; a missing ivIcon would be reported before anything else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
