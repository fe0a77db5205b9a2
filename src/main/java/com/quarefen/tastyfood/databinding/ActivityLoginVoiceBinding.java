/*
 * Binds the activity_login_voice layout under a LinearLayout root: an EditText, an ImageView and
 * five TextViews, including tvContactService. inflate creates the tree and bind resolves each view
 * by id before calling the private constructor. The binding therefore exists only when all seven
 * views are present. Otherwise bind throws NullPointerException with the first absent view's
 * resource name.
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

public final class ActivityLoginVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  /**
   * Typed as TextView, so findViewById accepts any TextView subclass at etUserName, and only the
   * TextView API is exposed.
   */
  @NonNull
  public final TextView etUserName;

  @NonNull
  public final ImageView ivDelete0;

  @NonNull
  public final TextView tvCaptchaBtn;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvOK;

  private ActivityLoginVoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etCaptcha,
      @NonNull TextView etUserName, @NonNull ImageView ivDelete0, @NonNull TextView tvCaptchaBtn,
      @NonNull TextView tvContactService, @NonNull TextView tvDesp, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.etUserName = etUserName;
    this.ivDelete0 = ivDelete0;
    this.tvCaptchaBtn = tvCaptchaBtn;
    this.tvContactService = tvContactService;
    this.tvDesp = tvDesp;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, depends on attachToRoot being false. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run from etCaptcha through tvOK, and each sets id first. A break therefore leaves
    // exactly the id whose lookup returned null.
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

      id = R.id.tvContactService;
      TextView tvContactService = rootView.findViewById(id);
      if (tvContactService == null) {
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

      // A layout whose root is not a LinearLayout would fail this cast with ClassCastException.
      return new ActivityLoginVoiceBinding((LinearLayout) rootView, etCaptcha, etUserName,
          ivDelete0, tvCaptchaBtn, tvContactService, tvDesp, tvOK);
    }
    // The int id becomes a readable package:id/name string, for example ending in
    // id/tvContactService when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
