/*
 * Copies the PIN entry field and tip label from the inflated layout into the fragment's
 * package-visible fields, and nulls them again on unbind so the fragment no longer holds its view
 * references.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.MyEditText;

public class UserPayPwdChangeFragment$$ViewBinder<T extends UserPayPwdChangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if its id is missing from the layout.
    view = finder.findRequiredView(source, R.id.etPwd, "");
    target.etPwd = finder.castView(view, R.id.etPwd, "");
    view = finder.findRequiredView(source, R.id.tvTip, "");
    target.tvTip = finder.castView(view, R.id.tvTip, "");
  }

  @Override public void unbind(T target) {
    target.etPwd = null;
    target.tvTip = null;
  }
}
