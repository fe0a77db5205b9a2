/*
 * Binds the root and seven child views of R.layout.fragment_user_paypwd_getback_by_email: two
 * EditText fields, three TextViews, one LinearLayout and one plain View. They are looked up once
 * by id and kept in final fields. Both inflate overloads funnel into bind, which also serves a
 * root that is already inflated. bind checks the ids in field order and throws at the first
 * missing one, so every object it returns has all fields non-null.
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

public final class FragmentUserPaypwdGetbackByEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptchaNum;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final TextView tvCaptchaBtn;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final View vTopTip;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentUserPaypwdGetbackByEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaptchaNum, @NonNull EditText etEmail, @NonNull LinearLayout llTopTip,
      @NonNull TextView tvCaptchaBtn, @NonNull TextView tvOK, @NonNull TextView tvOtherWay,
      @NonNull View vTopTip) {
    this.rootView = rootView;
    this.etCaptchaNum = etCaptchaNum;
    this.etEmail = etEmail;
    this.llTopTip = llTopTip;
    this.tvCaptchaBtn = tvCaptchaBtn;
    this.tvOK = tvOK;
    this.tvOtherWay = tvOtherWay;
    this.vTopTip = vTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdGetbackByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned unattached and
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdGetbackByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout parameters while the
    // inflater still returns the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_getback_by_email, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdGetbackByEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etCaptchaNum;
      // findViewById looks through rootView and its whole subtree; a view with this id of another
      // class throws ClassCastException at the cast.
      EditText etCaptchaNum = (EditText) rootView.findViewById(id);
      if (etCaptchaNum == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.llTopTip;
      LinearLayout llTopTip = (LinearLayout) rootView.findViewById(id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.tvCaptchaBtn;
      TextView tvCaptchaBtn = (TextView) rootView.findViewById(id);
      if (tvCaptchaBtn == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvOtherWay;
      TextView tvOtherWay = (TextView) rootView.findViewById(id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.vTopTip;
      View vTopTip = rootView.findViewById(id);
      if (vTopTip == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout.
      return new FragmentUserPaypwdGetbackByEmailBinding((LinearLayout) rootView, etCaptchaNum,
          etEmail, llTopTip, tvCaptchaBtn, tvOK, tvOtherWay, vTopTip);
    }
    // For example, if etCaptchaNum and etEmail are found but llTopTip is not, id is R.id.llTopTip
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
