/*
 * Binds the two views of UserPayPwdChangeFragment.ViewHolder by resource id; inject fills etPwd
 * and tvTip with cast views, and reset clears them both.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.MyEditText;

public class UserPayPwdChangeFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserPayPwdChangeFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = (MyEditText) view;
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
  }

  /**
   * Nulls both fields so the holder stops referencing the views it was bound to.
   */
  public static void reset(UserPayPwdChangeFragment.ViewHolder target) {
    target.etPwd = null;
    target.tvTip = null;
  }
}
