/*
 * Binds the step-two form's seven views from the inflated layout into the fragment's
 * package-private fields, and clears those fields again on unbind. bind looks each view up by
 * resource id through ButterKnife's Finder, which fails when a required view is absent, and casts
 * it to the field's type; unbind nulls the same seven fields so the fragment stops holding views.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoiceQuaficationApplyStepTwoFragment$$ViewBinder<T extends UserInvoiceQuaficationApplyStepTwoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs inside ButterKnife.bind in the fragment's onCreateView, so every field is set before
   * initData and initView touch it; the quoted field name appears in the error raised for a
   * missing or mistyped view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvCompanyName = finder.castView((View) finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'"), R.id.tvCompanyName, "field 'tvCompanyName'");
    target.etCompanyAddress = finder.castView((View) finder.findRequiredView(source, R.id.etCompanyAddress, "field 'etCompanyAddress'"), R.id.etCompanyAddress, "field 'etCompanyAddress'");
    target.etCompanyPhone = finder.castView((View) finder.findRequiredView(source, R.id.etCompanyPhone, "field 'etCompanyPhone'"), R.id.etCompanyPhone, "field 'etCompanyPhone'");
    target.etTaxNumber = finder.castView((View) finder.findRequiredView(source, R.id.etTaxNumber, "field 'etTaxNumber'"), R.id.etTaxNumber, "field 'etTaxNumber'");
    target.etBankOfDeposit = finder.castView((View) finder.findRequiredView(source, R.id.etBankOfDeposit, "field 'etBankOfDeposit'"), R.id.etBankOfDeposit, "field 'etBankOfDeposit'");
    target.etBankAccount = finder.castView((View) finder.findRequiredView(source, R.id.etBankAccount, "field 'etBankAccount'"), R.id.etBankAccount, "field 'etBankAccount'");
    target.tvOk = finder.castView((View) finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'"), R.id.tvOk, "field 'tvOk'");
  }

  /**
   * Must clear exactly the fields bind assigns; a field bound above but not nulled here stays
   * reachable after unbind.
   */
  @Override public void unbind(T target) {
    target.tvCompanyName = null;
    target.etCompanyAddress = null;
    target.etCompanyPhone = null;
    target.etTaxNumber = null;
    target.etBankOfDeposit = null;
    target.etBankAccount = null;
    target.tvOk = null;
  }
}
