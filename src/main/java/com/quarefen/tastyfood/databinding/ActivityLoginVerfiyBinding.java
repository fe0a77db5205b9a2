/*
 * Gives typed access to the activity_login_verfiy layout: an EditText, five TextViews and an
 * ImageView under a LinearLayout root. inflate builds the tree and calls bind. bind fetches all
 * seven views by id and builds the binding only when none is missing. A missing view makes bind
 * throw NullPointerException naming the first missing id.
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

public final class ActivityLoginVerfiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  /**
   * Declared and looked up as TextView, so callers see only TextView methods on it; a subclass
   * such as EditText in the layout would still be accepted.
   */
  @NonNull
  public final TextView etUserName;

  @NonNull
  public final ImageView ivDelete0;

  @NonNull
  public final TextView tvCaptchaBtn;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPhoneInfo;

  private ActivityLoginVerfiyBinding(@NonNull LinearLayout rootView, @NonNull EditText etCaptcha,
      @NonNull TextView etUserName, @NonNull ImageView ivDelete0, @NonNull TextView tvCaptchaBtn,
      @NonNull TextView tvDesp, @NonNull TextView tvOK, @NonNull TextView tvPhoneInfo) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.etUserName = etUserName;
    this.ivDelete0 = ivDelete0;
    this.tvCaptchaBtn = tvCaptchaBtn;
    this.tvDesp = tvDesp;
    this.tvOK = tvOK;
    this.tvPhoneInfo = tvPhoneInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerfiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the method gets its root back. parent is then used for
    // addView only when attachToParent is true, and must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_login_verfiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerfiyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from etCaptcha to tvPhoneInfo. With two views missing, the error
    // names the earlier one, because id is overwritten only by steps that are reached.
    missingId: {
      id = R.id.etCaptcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextView etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivDelete0;
      ImageView ivDelete0 = rootView.findViewById(id);
      if (ivDelete0 == null) {
        break missingId;
      }

      id = R.id.tvCaptchaBtn;
      TextView tvCaptchaBtn = rootView.findViewById(id);
      if (tvCaptchaBtn == null) {
        break missingId;
      }

      id = R.id.tvDesp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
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

      // The cast holds only while the layout's root is a LinearLayout.
      return new ActivityLoginVerfiyBinding((LinearLayout) rootView, etCaptcha, etUserName,
          ivDelete0, tvCaptchaBtn, tvDesp, tvOK, tvPhoneInfo);
    }
    // For a missing tvOK the message reads "Missing required view with ID: <package>:id/tvOK".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
