/*
 * Copies the old, new and repeat password editors and the OK label out of the inflated layout into
 * a UserChangePwdFragment on bind, and sets the same four fields back to null on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserChangePwdFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserChangePwdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the four ids must be present in the layout. findRequiredView fails with the quoted
    // field description when one is missing.
    view = finder.findRequiredView(source, R.id.etOldPwd, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, R.id.etOldPwd, "field 'etOldPwd'");
    view = finder.findRequiredView(source, R.id.etNewPwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.etNewPwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.etRePwd, "field 'etRePwd'");
    target.etRePwd = finder.castView(view, R.id.etRePwd, "field 'etRePwd'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are cleared they stay null until bind runs again, so the click handler
    // must not run after unbind.
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etRePwd = null;
    target.tvOK = null;
  }
}
