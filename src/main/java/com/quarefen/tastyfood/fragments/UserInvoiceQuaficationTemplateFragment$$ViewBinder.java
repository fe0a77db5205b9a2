/*
 * Binds the template fragment's email field, OK button and status text by resource id and nulls
 * them on unbind. bind runs inside ButterKnife.bind in the fragment's onCreateView, before
 * initView attaches listeners to these views.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoiceQuaficationTemplateFragment$$ViewBinder<T extends UserInvoiceQuaficationTemplateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etEmail = finder.castView((View) finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'");
    target.tvOK = finder.castView((View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'"), R.id.tvOK, "field 'tvOK'");
    target.tvStatus = finder.castView((View) finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'");
  }

  @Override public void unbind(T target) {
    target.etEmail = null;
    target.tvOK = null;
    target.tvStatus = null;
  }
}
