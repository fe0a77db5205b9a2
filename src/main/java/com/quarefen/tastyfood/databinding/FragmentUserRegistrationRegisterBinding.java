/*
 * Binds R.layout.fragment_user_registration_register to typed references for its LinearLayout root
 * and eight children: two EditTexts, three ImageViews and three TextViews. inflate creates the
 * tree and hands it to bind. bind looks up each child by id in a fixed order and constructs the
 * object only when all eight are present. Otherwise it throws NullPointerException with the full
 * resource name of the first missing view.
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

public final class FragmentUserRegistrationRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDelete0;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivShowExplicit;

  @NonNull
  public final TextView tvCaptchaBtn;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPhoneInfo;

  /**
   * This constructor is private, so it runs only from bind, with every argument already checked
   * for null.
   */
  private FragmentUserRegistrationRegisterBinding(@NonNull LinearLayout rootView,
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
  public static FragmentUserRegistrationRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout params from its XML layout_* attributes
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRegistrationRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent serves only to build layout params for
    // the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_user_registration_register, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRegistrationRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go from etCaptcha through to tvPhoneInfo. If ivShowExplicit and tvOK are both
    // absent, the message names ivShowExplicit, because it is checked first.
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

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // ids are found.
      return new FragmentUserRegistrationRegisterBinding((LinearLayout) rootView, etCaptcha, etPwd,
          ivDelete0, ivDelete1, ivShowExplicit, tvCaptchaBtn, tvOK, tvPhoneInfo);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
