/*
 * Binds the six views of UserAccountSettingFragment.ViewHolder from the source. inject finds each
 * by id through findRequiredView, which fails when one is absent. It casts five of them to
 * LinearLayout and tvPayPwdState to TextView. reset sets all six fields back to null. inject must
 * finish before the holder's constructor attaches click listeners to these fields.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserAccountSettingFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserAccountSettingFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llSignOut, "field 'llSignOut'");
    target.llSignOut = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llUserAddress, "field 'llUserAddress'");
    target.llUserAddress = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llUserInfo, "field 'llUserInfo'");
    target.llUserInfo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llPayPwd, "field 'llPayPwd'");
    target.llPayPwd = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvPayPwdState, "field 'tvPayPwdState'");
    target.tvPayPwdState = (TextView) view;
    view = finder.findRequiredView(source, R.id.llLoginPwd, "field 'llLoginPwd'");
    target.llLoginPwd = (LinearLayout) view;
  }

  public static void reset(UserAccountSettingFragment.ViewHolder target) {
    target.llSignOut = null;
    target.llUserAddress = null;
    target.llUserInfo = null;
    target.llPayPwd = null;
    target.tvPayPwdState = null;
    target.llLoginPwd = null;
  }
}
