/*
 * Assigns the credentials page's tip views, action labels and credential inputs from the inflated
 * layout to the fragment's fields, throwing through findRequiredView when any id is missing, and
 * nulls all of them on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdGetBackByCredentialsFragment$$ViewBinder<T extends UserPayPwdGetBackByCredentialsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llTopTip, "field 'llTopTip'");
    target.llTopTip = finder.castView(view, R.id.llTopTip, "field 'llTopTip'");
    view = finder.findRequiredView(source, R.id.vTopTip, "field 'vTopTip'");
    // vTopTip is declared as a plain View, so the found view is assigned without castView.
    target.vTopTip = view;
    view = finder.findRequiredView(source, R.id.tvOK, "");
    target.tvOK = finder.castView(view, R.id.tvOK, "");
    view = finder.findRequiredView(source, R.id.tvOtherWay, "field 'tvOtherWay'");
    target.tvOtherWay = finder.castView(view, R.id.tvOtherWay, "field 'tvOtherWay'");
    // The certificate-type and number inputs are cast to EditText to match the fragment's field
    // types.
    view = finder.findRequiredView(source, R.id.etCredentialsType, "field 'etCredentialsType'");
    target.etCredentialsType = finder.castView(view, R.id.etCredentialsType, "field 'etCredentialsType'");
    view = finder.findRequiredView(source, R.id.etCredentialsNum, "field 'etCredentialsNum'");
    target.etCredentialsNum = finder.castView(view, R.id.etCredentialsNum, "field 'etCredentialsNum'");
  }

  @Override public void unbind(T target) {
    target.llTopTip = null;
    target.vTopTip = null;
    target.tvOK = null;
    target.tvOtherWay = null;
    target.etCredentialsType = null;
    target.etCredentialsNum = null;
  }
}
