/*
 * Binds the six view fields of the credentials fragment's ViewHolder and clears them again. inject
 * looks up each id in the source with findRequiredView and casts the result to the field's
 * declared type. The description string names the field if the lookup fails. reset sets the same
 * six fields to null, so the holder no longer refers to the views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdGetBackByCredentialsFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserPayPwdGetBackByCredentialsFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOtherWay, "field 'tvOtherWay'");
    target.tvOtherWay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.etCredentialsNum, "field 'etCredentialsNum'");
    target.etCredentialsNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.llTopTip, "field 'llTopTip'");
    target.llTopTip = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vTopTip, "field 'vTopTip'");
    // vTopTip is declared as a plain View, so no cast is needed.
    target.vTopTip = view;
    view = finder.findRequiredView(source, R.id.etCredentialsType, "field 'etCredentialsType'");
    target.etCredentialsType = (EditText) view;
  }

  /**
   * Clears exactly the fields that inject assigns; a field added to one method must also be added
   * to the other.
   */
  public static void reset(UserPayPwdGetBackByCredentialsFragment.ViewHolder target) {
    target.tvOtherWay = null;
    target.tvOK = null;
    target.etCredentialsNum = null;
    target.llTopTip = null;
    target.vTopTip = null;
    target.etCredentialsType = null;
  }
}
