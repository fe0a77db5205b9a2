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

/** A ViewBinding implementation for the activity_user_registration_register layout. */
public final class ActivityUserRegistrationRegisterBinding implements ViewBinding {
  /** The root view object of this binding. */
  @NonNull
  private final LinearLayout rootView;

  /** The view {@code etCaptcha} with ID etCaptcha. */
  @NonNull
  public final EditText etCaptcha;

  /** The view {@code etPwd} with ID etPwd. */
  @NonNull
  public final EditText etPwd;

  /** The view {@code ivDelete0} with ID ivDelete0. */
  @NonNull
  public final ImageView ivDelete0;

  /** The view {@code ivDelete1} with ID ivDelete1. */
  @NonNull
  public final ImageView ivDelete1;

  /** The view {@code ivShowExplicit} with ID ivShowExplicit. */
  @NonNull
  public final ImageView ivShowExplicit;

  /** The view {@code tvCaptchaBtn} with ID tvCaptchaBtn. */
  @NonNull
  public final TextView tvCaptchaBtn;

  /** The view {@code tvOK} with ID tvOK. */
  @NonNull
  public final TextView tvOK;

  /** The view {@code tvPhoneInfo} with ID tvPhoneInfo. */
  @NonNull
  public final TextView tvPhoneInfo;

  /**
   * Only bind reaches this constructor, after all eight lookups succeed, so no field is ever null.
   */
  private ActivityUserRegistrationRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaptcha, @NonNull EditText etPwd, @NonNull ImageView ivDelete0,
      @NonNull ImageView ivDelete1, @NonNull ImageView ivShowExplicit,
      @NonNull TextView tvCaptchaBtn, @NonNull TextView tvOK, @NonNull TextView tvPhoneInfo) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.etPwd = etPwd;
    this.ivDelete0 = ivDelete0;
    this.ivDelete1 = ivDelete1;
    this.ivShowExplicit = ivShowExplicit;
    this.tvCaptchaBtn = tvCaptchaBtn;
    this.tvOK = tvOK;
    this.tvPhoneInfo = tvPhoneInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegistrationRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegistrationRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The attachment happens below, so bind always gets the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_registration_register, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegistrationRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // When a lookup fails, the break jumps past the return with id still holding the view that is
    // missing. If several are missing, only the earliest in this order, starting with etCaptcha,
    // is reported.
    missingId: {
      id = R.id.etCaptcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivDelete0;
      ImageView ivDelete0 = rootView.findViewById(id);
      if (ivDelete0 == null) {
        break missingId;
      }

      id = R.id.ivDelete1;
      ImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.ivShowExplicit;
      ImageView ivShowExplicit = rootView.findViewById(id);
      if (ivShowExplicit == null) {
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

      id = R.id.tvPhoneInfo;
      TextView tvPhoneInfo = rootView.findViewById(id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root other than a LinearLayout.
      return new ActivityUserRegistrationRegisterBinding((LinearLayout) rootView, etCaptcha, etPwd,
          ivDelete0, ivDelete1, ivShowExplicit, tvCaptchaBtn, tvOK, tvPhoneInfo);
    }
    // Resolves the numeric ID to its resource name, for example a name ending in ":id/etPwd", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
