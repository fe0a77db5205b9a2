/*
 * Gives typed access to the LinearLayout root of R.layout.fragment_user_paypwd_setting and to its
 * two children, etPwd and tvTip. inflate builds the tree and bind locates both by id. bind throws
 * if either is absent, so a returned object always holds both.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.MyEditText;

public final class FragmentUserPaypwdSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is declared as MyEditText, so the view under R.id.etPwd must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyEditText etPwd;

  @NonNull
  public final TextView tvTip;

  private FragmentUserPaypwdSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etPwd, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only lends layout params to the root, and addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_setting, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There are only two lookups. A missing etPwd is reported even when tvTip is missing too,
    // because etPwd is checked first.
    missingId: {
      id = R.id.etPwd;
      MyEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentUserPaypwdSettingBinding((LinearLayout) rootView, etPwd, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
