/*
 * Connects ChooseInvoiceTypeFragment to its layout: bind stores the two check-box images and the
 * OK button found by id, and unbind clears those three fields again.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ChooseInvoiceTypeFragment$$ViewBinder<T extends ChooseInvoiceTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCheckBoxNormal, "field 'ivCheckBoxNormal'");
    target.ivCheckBoxNormal = finder.castView(view, R.id.ivCheckBoxNormal, "field 'ivCheckBoxNormal'");
    view = finder.findRequiredView(source, R.id.ivCheckBoxSpecial, "field 'ivCheckBoxSpecial'");
    target.ivCheckBoxSpecial = finder.castView(view, R.id.ivCheckBoxSpecial, "field 'ivCheckBoxSpecial'");
    view = finder.findRequiredView(source, R.id.btOk, "field 'btOk'");
    target.btOk = finder.castView(view, R.id.btOk, "field 'btOk'");
  }

  @Override
  public void unbind(T target) {
    target.ivCheckBoxNormal = null;
    target.ivCheckBoxSpecial = null;
    target.btOk = null;
  }
}
