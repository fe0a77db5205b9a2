/*
 * Turns the layout R.layout.fragment_user_paypwd_security_email into one object that holds typed
 * references to its LinearLayout root and four child views. inflate builds the view tree and
 * passes it to bind. bind finds each child by id and stops with an error if any is absent. The
 * caller then uses the public final fields directly.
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

public final class FragmentUserPaypwdSecurityEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvCaptchaBtn;

  @NonNull
  public final TextView tvOK;

  private FragmentUserPaypwdSecurityEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaptcha, @NonNull EditText etEmail, @NonNull TextView tvCaptchaBtn,
      @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.etEmail = etEmail;
    this.tvCaptchaBtn = tvCaptchaBtn;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdSecurityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdSecurityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root gets layout
    // params built from it, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_security_email, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdSecurityEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etCaptcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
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

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // ids are found.
      return new FragmentUserPaypwdSecurityEmailBinding((LinearLayout) rootView, etCaptcha, etEmail,
          tvCaptchaBtn, tvOK);
    }
    // getResourceName returns the full package:type/entry name, so a missing etEmail is reported
    // as package:id/etEmail rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
