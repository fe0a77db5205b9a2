/*
 * Binds the LinearLayout-rooted tree of R.layout.fragment_user_pay_add_bank_card_sign and exposes
 * one EditText and three TextViews. The inflate overloads create the tree and hand it to bind.
 * bind checks the four ids in field order and either returns the binding or throws an exception
 * naming the first id not found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserPayAddBankCardSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final TextView tvCaptchaBtn;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPhone;

  private FragmentUserPayAddBankCardSignBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaptcha, @NonNull TextView tvCaptchaBtn, @NonNull TextView tvOK,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.tvCaptchaBtn = tvCaptchaBtn;
    this.tvOK = tvOK;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPayAddBankCardSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPayAddBankCardSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, when requested, is the separate addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_pay_add_bank_card_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPayAddBankCardSignBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Example: if etCaptcha and tvCaptchaBtn exist but tvOK does not, the block exits with id
      // equal to R.id.tvOK, and tvPhone is never looked up.
      id = R.id.etCaptcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.tvCaptchaBtn;
      TextView tvCaptchaBtn = rootView.findViewById(id);
      if (tvCaptchaBtn == null) {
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

      // The root cast is unchecked, so a root other than a LinearLayout throws ClassCastException
      // after all four lookups succeed.
      return new FragmentUserPayAddBankCardSignBinding((LinearLayout) rootView, etCaptcha,
          tvCaptchaBtn, tvOK, tvPhone);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
