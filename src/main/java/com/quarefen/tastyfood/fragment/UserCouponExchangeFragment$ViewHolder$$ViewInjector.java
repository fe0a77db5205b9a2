/*
 * Looks up etNum as an EditText and tvOK as a TextView in source and assigns both onto
 * UserCouponExchangeFragment.ViewHolder. findRequiredView fails if either id is missing, and reset
 * nulls both fields.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserCouponExchangeFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserCouponExchangeFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etNum, "field 'etNum'");
    target.etNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  public static void reset(com.quarefen.tastyfood.fragment.UserCouponExchangeFragment.ViewHolder target) {
    target.etNum = null;
    target.tvOK = null;
  }
}
