/*
 * Turns R.layout.fragment_user_paypwd_verify_phonenum into one object holding its LinearLayout
 * root, two EditTexts and two TextViews. inflate builds the view tree and bind resolves each child
 * by id. bind throws NullPointerException naming the first id that is absent, so callers receive
 * either a complete binding or an exception.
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

public final class FragmentUserPaypwdVerifyPhonenumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TextView tvCaptchaBtn;

  @NonNull
  public final TextView tvOK;

  /**
   * This constructor is private, so instances come only from bind, after every view has passed its
   * null check.
   */
  private FragmentUserPaypwdVerifyPhonenumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaptcha, @NonNull EditText etPhoneNum, @NonNull TextView tvCaptchaBtn,
      @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.etPhoneNum = etPhoneNum;
    this.tvCaptchaBtn = tvCaptchaBtn;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdVerifyPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are created for the root, so its layout_* XML attributes
    // are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdVerifyPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only supplies layout params, and
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_verify_phonenum, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdVerifyPhonenumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides what gets reported. With etCaptcha and tvOK both missing,
    // the message names etCaptcha.
    missingId: {
      id = R.id.etCaptcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentUserPaypwdVerifyPhonenumBinding((LinearLayout) rootView, etCaptcha,
          etPhoneNum, tvCaptchaBtn, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
