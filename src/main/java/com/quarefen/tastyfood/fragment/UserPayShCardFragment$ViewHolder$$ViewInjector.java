/*
 * Binds each of the ten view fields of UserPayShCardFragment.ViewHolder to its view in a layout,
 * and clears them again. inject looks up each view by resource id in source and casts it to the
 * field's widget type. reset sets every field back to null so the holder stops referencing the
 * views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayShCardFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from source, so
   * every id here must exist in the layout. Each cast must match the widget type the layout
   * declares for that id.
   */
  public static void inject(ButterKnife.Finder finder, final UserPayShCardFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.etCardNum3, "field 'etCardNum3'");
    target.etCardNum3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.llOtherPhone, "field 'llOtherPhone'");
    target.llOtherPhone = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvOther, "field 'tvOther'");
    target.tvOther = (TextView) view;
    view = finder.findRequiredView(source, R.id.etCardNum4, "field 'etCardNum4'");
    target.etCardNum4 = (EditText) view;
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.etCardNum2, "field 'etCardNum2'");
    target.etCardNum2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.ivTorriTixCard, "field 'ivTorriTixCard'");
    target.ivTorriTixCard = (ImageView) view;
    view = finder.findRequiredView(source, R.id.etCardNum1, "field 'etCardNum1'");
    target.etCardNum1 = (EditText) view;
  }

  /**
   * Clears the same ten fields that inject sets, so any new binding belongs in both methods.
   */
  public static void reset(UserPayShCardFragment.ViewHolder target) {
    target.tvOK = null;
    target.etCardNum3 = null;
    target.llOtherPhone = null;
    target.tvOther = null;
    target.etCardNum4 = null;
    target.etPwd = null;
    target.etPhone = null;
    target.etCardNum2 = null;
    target.ivTorriTixCard = null;
    target.etCardNum1 = null;
  }
}
