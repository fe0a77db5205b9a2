/*
 * Binds the image-code fragment's views from the inflated layout into its package-visible fields,
 * and clears them again on unbind. Each lookup is required, so the layout must contain all five
 * ids or binding fails.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdVerifyGraphFragment$$ViewBinder<T extends UserPayPwdVerifyGraphFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field if the id is absent. castView then casts
    // to the field's declared type, so a mismatched widget type fails here rather than at first
    // use.
    view = (View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view = (View) finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.etUserName, "field 'etUserName'");
    view = (View) finder.findRequiredView(source, R.id.etVerification, "field 'etVerification'");
    target.etVerification = finder.castView(view, R.id.etVerification, "field 'etVerification'");
    view = (View) finder.findRequiredView(source, R.id.ivVerification, "field 'ivVerification'");
    target.ivVerification = finder.castView(view, R.id.ivVerification, "field 'ivVerification'");
    view = (View) finder.findRequiredView(source, R.id.ivDelete1, "field 'ivDelete1'");
    target.ivDelete1 = finder.castView(view, R.id.ivDelete1, "field 'ivDelete1'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the old view hierarchy be collected once the fragment no
    // longer shows it.
    target.tvOK = null;
    target.etUserName = null;
    target.etVerification = null;
    target.ivVerification = null;
    target.ivDelete1 = null;
  }
}
