/*
 * Connects a password field, an OK button and two icons from the card-loss layout to the fields of
 * UserSHCardLossFragment, and clears them again. bind looks up each id in source and casts it to
 * the field's type, and unbind nulls the same four fields.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserSHCardLossFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserSHCardLossFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is stored in its field before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.ivTextClear, "field 'ivTextClear'");
    target.ivTextClear = finder.castView(view, R.id.ivTextClear, "field 'ivTextClear'");
    view = finder.findRequiredView(source, R.id.ivShowExplicit, "field 'ivShowExplicit'");
    target.ivShowExplicit = finder.castView(view, R.id.ivShowExplicit, "field 'ivShowExplicit'");
  }

  @Override
  public void unbind(T target) {
    target.etPwd = null;
    target.tvOK = null;
    target.ivTextClear = null;
    target.ivShowExplicit = null;
  }
}
