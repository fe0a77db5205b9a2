/*
 * Binds the four views of the first qualification-apply step into a
 * UserInvoiceQuaficationApplyFragment, and clears them on unbind. It looks up each view by id and
 * stores it in the matching field.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoiceQuaficationApplyFragment$$ViewBinder<T extends UserInvoiceQuaficationApplyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required. The quoted field name identifies which lookup failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etCompanyName, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.etCompanyName, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.etUserName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tvOk, "field 'tvOk'");
  }

  /**
   * Clears the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.etCompanyName = null;
    target.etUserName = null;
    target.etPhone = null;
    target.tvOk = null;
  }
}
