/*
 * Binds the fourteen views of the pay-result layout into a
 * UserPayShCardPayResultFragment.ViewHolder and later clears them. inject looks each view up by
 * its resource id through the Finder and stores it in the matching holder field, casting to
 * LinearLayout, TextView or ImageView where the field has that type. reset sets every field back
 * to null so the holder drops its view references.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayShCardPayResultFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserPayShCardPayResultFragment.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field text passed here when the id is not
    // found in source, so every one of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.vSetPayPwd, "field 'vSetPayPwd'");
    // vSetPayPwd, vSuccessInfoB and vSuccessInfoT are held as plain View, so no cast is applied to
    // them.
    target.vSetPayPwd = view;
    view = finder.findRequiredView(source, R.id.llBefore, "field 'llBefore'");
    target.llBefore = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvBefore, "field 'tvBefore'");
    target.tvBefore = (TextView) view;
    view = finder.findRequiredView(source, R.id.vSuccessInfoB, "field 'vSuccessInfoB'");
    target.vSuccessInfoB = view;
    view = finder.findRequiredView(source, R.id.llCurrent, "field 'llCurrent'");
    target.llCurrent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vSuccessInfoT, "field 'vSuccessInfoT'");
    target.vSuccessInfoT = view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.llSuccessInfo, "field 'llSuccessInfo'");
    target.llSuccessInfo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvPayTotal, "field 'tvPayTotal'");
    target.tvPayTotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvResult, "field 'tvResult'");
    target.tvResult = (TextView) view;
    view = finder.findRequiredView(source, R.id.llSetPayPwd, "field 'llSetPayPwd'");
    target.llSetPayPwd = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvCurrent, "field 'tvCurrent'");
    target.tvCurrent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = (TextView) view;
  }

  public static void reset(UserPayShCardPayResultFragment.ViewHolder target) {
    target.vSetPayPwd = null;
    target.llBefore = null;
    target.tvBefore = null;
    target.vSuccessInfoB = null;
    target.llCurrent = null;
    target.vSuccessInfoT = null;
    target.tvOK = null;
    target.llSuccessInfo = null;
    target.tvPayTotal = null;
    target.ivIcon = null;
    target.tvResult = null;
    target.llSetPayPwd = null;
    target.tvCurrent = null;
    target.tvPhoneNumber = null;
  }
}
