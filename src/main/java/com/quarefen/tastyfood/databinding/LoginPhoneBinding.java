/*
 * Holds the views of the login_phone layout: a LinearLayout root, two image views, a
 * ContentWithSpaceEditText and two text views. inflate creates the tree and passes its root to
 * bind. bind finds each child by id in declaration order and throws on the first one that is
 * absent. Callers then read the views through the public fields.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ContentWithSpaceEditText;

public final class LoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView agreeState;

  @NonNull
  public final ImageView clearSmsPhone;

  @NonNull
  public final ContentWithSpaceEditText etUserPhone;

  /**
   * The same object as the private root field. bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final TextView tvOKCap;

  @NonNull
  public final TextView txtHint;

  private LoginPhoneBinding(@NonNull LinearLayout root, @NonNull ImageView agreeState,
      @NonNull ImageView clearSmsPhone, @NonNull ContentWithSpaceEditText etUserPhone,
      @NonNull LinearLayout rootView1, @NonNull TextView tvOKCap, @NonNull TextView txtHint) {
    this.root = root;
    this.agreeState = agreeState;
    this.clearSmsPhone = clearSmsPhone;
    this.etUserPhone = etUserPhone;
    this.rootView1 = rootView1;
    this.tvOKCap = tvOKCap;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root. Attaching stays a
    // separate step, so the returned binding is identical whether or not it was added.
    View root = inflater.inflate(R.layout.login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree_state;
      ImageView agreeState = rootView.findViewById(R.id.agree_state);
      if (agreeState == null) {
        break missingId;
      }

      id = R.id.clear_sms_phone;
      ImageView clearSmsPhone = rootView.findViewById(R.id.clear_sms_phone);
      if (clearSmsPhone == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      // The result is assigned to ContentWithSpaceEditText, so the view with this id must be that
      // class or a subclass. Otherwise the implicit cast of findViewById's result throws
      // ClassCastException.
      ContentWithSpaceEditText etUserPhone = rootView.findViewById(R.id.et_user_phone);
      if (etUserPhone == null) {
        break missingId;
      }

      // The cast happens here, between the lookups. A root that is not a LinearLayout fails with
      // ClassCastException before tv_OK_cap and txt_hint are searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_OK_cap;
      TextView tvOKCap = rootView.findViewById(R.id.tv_OK_cap);
      if (tvOKCap == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = rootView.findViewById(R.id.txt_hint);
      if (txtHint == null) {
        break missingId;
      }

      return new LoginPhoneBinding((LinearLayout) rootView, agreeState, clearSmsPhone, etUserPhone,
          rootView_, tvOKCap, txtHint);
    }
    // At this point id holds the lookup that failed. For example, if only tv_OK_cap is missing,
    // the first three lookups pass and the message names tv_OK_cap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
