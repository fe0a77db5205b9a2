/*
 * Collects the nine child views of the login_user layout into public final fields of one object:
 * four image views, two text inputs, a nested LinearLayout and two text views. inflate builds the
 * layout from the given inflater and delegates to bind, which is the single place that looks views
 * up. Either every view is found and a binding is returned, or a NullPointerException names the
 * first id that was absent.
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
import com.quarefen.tastyfood.widget.ContentWithSpaceEditText;

public final class LoginUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreeState;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ContentWithSpaceEditText etUserName;

  @NonNull
  public final ImageView ivShowExplicit;

  @NonNull
  public final ImageView ivTextClear;

  @NonNull
  public final ImageView ivTextClearPhone;

  /**
   * Typed LinearLayout, so the view with id tvGetPwd must be a LinearLayout or a subclass. Any
   * other view class under that id fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvGetPwd;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView txtHint;

  private LoginUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView agreeState,
      @NonNull EditText etPwd, @NonNull ContentWithSpaceEditText etUserName,
      @NonNull ImageView ivShowExplicit, @NonNull ImageView ivTextClear,
      @NonNull ImageView ivTextClearPhone, @NonNull LinearLayout tvGetPwd, @NonNull TextView tvOK,
      @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.agreeState = agreeState;
    this.etPwd = etPwd;
    this.etUserName = etUserName;
    this.ivShowExplicit = ivShowExplicit;
    this.ivTextClear = ivTextClear;
    this.ivTextClearPhone = ivTextClearPhone;
    this.tvGetPwd = tvGetPwd;
    this.tvOK = tvOK;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller gets a detached root and must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // agree_state is also looked up by LoginPhoneBinding. The two layouts share the id name, but
      // each binding holds its own view object.
      id = R.id.agree_state;
      ImageView agreeState = rootView.findViewById(R.id.agree_state);
      if (agreeState == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(R.id.etPwd);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etUserName;
      // As in LoginPhoneBinding, the assignment to ContentWithSpaceEditText requires that widget
      // class, or a subclass, under this id.
      ContentWithSpaceEditText etUserName = rootView.findViewById(R.id.etUserName);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivShowExplicit;
      ImageView ivShowExplicit = rootView.findViewById(R.id.ivShowExplicit);
      if (ivShowExplicit == null) {
        break missingId;
      }

      id = R.id.ivTextClear;
      ImageView ivTextClear = rootView.findViewById(R.id.ivTextClear);
      if (ivTextClear == null) {
        break missingId;
      }

      id = R.id.ivTextClearPhone;
      ImageView ivTextClearPhone = rootView.findViewById(R.id.ivTextClearPhone);
      if (ivTextClearPhone == null) {
        break missingId;
      }

      id = R.id.tvGetPwd;
      LinearLayout tvGetPwd = rootView.findViewById(R.id.tvGetPwd);
      if (tvGetPwd == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(R.id.tvOK);
      if (tvOK == null) {
        break missingId;
      }

      // txt_hint is the last lookup, so a missing txt_hint is reported only when all eight earlier
      // views exist. For example, with etPwd and txt_hint both absent, the message names etPwd.
      id = R.id.txt_hint;
      TextView txtHint = rootView.findViewById(R.id.txt_hint);
      if (txtHint == null) {
        break missingId;
      }

      // The root cast comes last here, after all nine lookups. A wrong root type is detected only
      // when every child id was found.
      return new LoginUserBinding((LinearLayout) rootView, agreeState, etPwd, etUserName,
          ivShowExplicit, ivTextClear, ivTextClearPhone, tvGetPwd, tvOK, txtHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
