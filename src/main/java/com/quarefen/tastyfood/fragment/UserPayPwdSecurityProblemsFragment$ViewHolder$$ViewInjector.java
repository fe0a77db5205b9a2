/*
 * Binds the seven views of the security-question view holder. inject looks up each id in the
 * source through the finder and casts it to the field's type, and reset sets the same fields back
 * to null so the holder no longer points at the views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

// Generated code from Butter Knife. Do not modify!
public class UserPayPwdSecurityProblemsFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView gets a field description to use in its error message, so a missing id makes
   * binding fail rather than leaving a field null.
   */
  public static void inject(ButterKnife.Finder finder, final UserPayPwdSecurityProblemsFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOneQues, "field 'tvOneQues'");
    target.tvOneQues = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.llTwo, "field 'llTwo'");
    target.llTwo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvTwoResult, "field 'tvTwoResult'");
    target.tvTwoResult = (TextView) view;
    view = finder.findRequiredView(source, R.id.llOne, "field 'llOne'");
    target.llOne = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvTwoQues, "field 'tvTwoQues'");
    target.tvTwoQues = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOneResult, "field 'tvOneResult'");
    target.tvOneResult = (TextView) view;
  }

  /**
   * Undoes inject, so the holder must be injected again before any of its views are used.
   */
  public static void reset(UserPayPwdSecurityProblemsFragment.ViewHolder target) {
    target.tvOneQues = null;
    target.tvOK = null;
    target.llTwo = null;
    target.tvTwoResult = null;
    target.llOne = null;
    target.tvTwoQues = null;
    target.tvOneResult = null;
  }
}
