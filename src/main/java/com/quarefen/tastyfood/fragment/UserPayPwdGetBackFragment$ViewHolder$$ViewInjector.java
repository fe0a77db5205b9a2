/*
 * Binds the nine views of UserPayPwdGetBackFragment.ViewHolder by resource id and releases them:
 * inject finds each view in the source through findRequiredView and casts it to its field type,
 * while reset sets every field back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdGetBackFragment$ViewHolder$$ViewInjector {
  /**
   * The three LinearLayout rows llCredentials, llSecurityProblems and llEmail are the ones the
   * ViewHolder later wires to its click listener. The fields typed as plain View are cast to
   * nothing, and the fragment only shows or hides them.
   */
  public static void inject(ButterKnife.Finder finder, final UserPayPwdGetBackFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llCredentials, "field 'llCredentials'");
    target.llCredentials = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llSecurityProblems, "field 'llSecurityProblems'");
    target.llSecurityProblems = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llTopTip, "field 'llTopTip'");
    target.llTopTip = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vEmail, "field 'vEmail'");
    target.vEmail = view;
    view = finder.findRequiredView(source, R.id.tvTypeTip, "field 'tvTypeTip'");
    target.tvTypeTip = (TextView) view;
    view = finder.findRequiredView(source, R.id.vTypeTip, "field 'vTypeTip'");
    target.vTypeTip = view;
    view = finder.findRequiredView(source, R.id.llEmail, "field 'llEmail'");
    target.llEmail = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vCredentials, "field 'vCredentials'");
    target.vCredentials = view;
    view = finder.findRequiredView(source, R.id.vSecurityProblems, "field 'vSecurityProblems'");
    target.vSecurityProblems = view;
  }

  /**
   * Clears the same nine fields that inject fills, so the holder no longer refers to the views.
   */
  public static void reset(UserPayPwdGetBackFragment.ViewHolder target) {
    target.llCredentials = null;
    target.llSecurityProblems = null;
    target.llTopTip = null;
    target.vEmail = null;
    target.tvTypeTip = null;
    target.vTypeTip = null;
    target.llEmail = null;
    target.vCredentials = null;
    target.vSecurityProblems = null;
  }
}
