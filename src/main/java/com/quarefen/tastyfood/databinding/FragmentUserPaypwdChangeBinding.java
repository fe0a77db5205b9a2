/*
 * Holds typed references to the two views of the fragment_user_paypwd_change layout, etPwd and
 * tvTip, under a LinearLayout root. inflate builds the layout and passes it to bind, which finds
 * both views by ID and throws if either is missing.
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

public final class FragmentUserPaypwdChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etPwd;

  @NonNull
  public final TextView tvTip;

  private FragmentUserPaypwdChangeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentUserPaypwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPwd;
      // The view with this ID must be a MyEditText, or the cast throws ClassCastException.
      MyEditText etPwd = (MyEditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentUserPaypwdChangeBinding((LinearLayout) rootView, etPwd, tvTip);
    }
    // Names the missing ID, etPwd or tvTip, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
