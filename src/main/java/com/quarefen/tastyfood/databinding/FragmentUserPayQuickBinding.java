/*
 * Holds typed references to the nine views of the fragment_user_pay_quick layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind finds every view by ID
 * in a fixed order, stores them in final fields, and throws if any one is missing. Most IDs come
 * from this app's R class, with ivIcon as the one exception.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserPayQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCaptchaBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocol;

  private FragmentUserPayQuickBinding(@NonNull LinearLayout rootView, @NonNull EditText etCaptcha,
      @NonNull ImageView ivAgree, @NonNull ImageView ivIcon, @NonNull TextView tvBankName,
      @NonNull TextView tvCaptchaBtn, @NonNull TextView tvMoney, @NonNull TextView tvOK,
      @NonNull TextView tvPhone, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.ivAgree = ivAgree;
    this.ivIcon = ivIcon;
    this.tvBankName = tvBankName;
    this.tvCaptchaBtn = tvCaptchaBtn;
    this.tvMoney = tvMoney;
    this.tvOK = tvOK;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPayQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPayQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the attach step can be done below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_pay_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPayQuickBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block to the error path below, so the
    // constructor only ever receives views that were found.
    missingId: {
      id = R.id.etCaptcha;
      // The cast assumes the view with this ID is an EditText. A different widget type raises
      // ClassCastException rather than the missing-view error.
      EditText etCaptcha = (EditText) rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = (ImageView) rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      // This ID comes from the com.dordavio.share resource class, not this app's R. The view must
      // carry the ID declared there.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = (TextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCaptchaBtn;
      TextView tvCaptchaBtn = (TextView) rootView.findViewById(id);
      if (tvCaptchaBtn == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = (TextView) rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentUserPayQuickBinding((LinearLayout) rootView, etCaptcha, ivAgree, ivIcon,
          tvBankName, tvCaptchaBtn, tvMoney, tvOK, tvPhone, tvProtocol);
    }
    // id still holds the last ID tried, so the message names the first view that was absent, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
