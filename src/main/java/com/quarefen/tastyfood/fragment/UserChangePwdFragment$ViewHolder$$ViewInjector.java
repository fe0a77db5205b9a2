/*
 * Binds a UserChangePwdFragment.ViewHolder's three password fields, etOldPwd, etNewPwd and
 * etRePwd, and its tvOK button to views found in a source, casting each to EditText or TextView,
 * and reset sets all four references to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserChangePwdFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails for any id absent from the source, naming the field in the error.
   */
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserChangePwdFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etOldPwd, "field 'etOldPwd'");
    target.etOldPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.etRePwd, "field 'etRePwd'");
    target.etRePwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.etNewPwd, "field 'etNewPwd'");
    target.etNewPwd = (EditText) view;
  }

  /**
   * Drops every view reference held by the holder.
   */
  public static void reset(com.quarefen.tastyfood.fragment.UserChangePwdFragment.ViewHolder target) {
    target.etOldPwd = null;
    target.etRePwd = null;
    target.tvOK = null;
    target.etNewPwd = null;
  }
}
