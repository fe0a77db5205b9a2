/*
 * Binds the R.layout.fragment_user_change_pwd layout, a LinearLayout root holding three EditTexts
 * and an OK TextView. inflate creates the tree and defers to bind, which finds each id in a fixed
 * order and throws a NullPointerException naming the first absent one, so a returned instance has
 * all four fields set.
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

public final class FragmentUserChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etRePwd;

  @NonNull
  public final TextView tvOK;

  private FragmentUserChangePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etOldPwd, @NonNull EditText etRePwd, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.etRePwd = etRePwd;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only provides layout params, and adding to
    // it happens below.
    View root = inflater.inflate(R.layout.fragment_user_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserChangePwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three password fields all share the type EditText, so the compiler cannot catch
      // swapped constructor arguments; keep the order new, old, re-entered the same here and in
      // the constructor.
      id = R.id.etNewPwd;
      EditText etNewPwd = (EditText) rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = (EditText) rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.etRePwd;
      EditText etRePwd = (EditText) rootView.findViewById(id);
      if (etRePwd == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      return new FragmentUserChangePwdBinding((LinearLayout) rootView, etNewPwd, etOldPwd, etRePwd,
          tvOK);
    }
    // id still holds the value of the failing lookup; for example, when only etRePwd is missing it
    // is R.id.etRePwd and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
