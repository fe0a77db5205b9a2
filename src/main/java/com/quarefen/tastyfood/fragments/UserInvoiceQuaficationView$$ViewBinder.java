/*
 * Binds the ten views of the invoice-qualification screen into the matching fields of
 * UserInvoiceQuaficationView, and clears them again on unbind. bind looks each view up by its
 * layout id in the given source and casts it to the field's declared type; unbind sets the same
 * ten fields back to null so the fragment drops its view references.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * ButterKnife ViewBinder for UserInvoiceQuaficationView; the target's fields must stay non-private
 * and keep these names, because they are assigned directly here.
 */
public class UserInvoiceQuaficationView$$ViewBinder<T extends UserInvoiceQuaficationView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair looks a view up with findRequiredView, so a layout lacking any of these ids fails
   * during binding; castView then converts it to the field's type, with the quoted string naming
   * the field in any error message.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvTaxNumber, "field 'tvTaxNumber'");
    target.tvTaxNumber = finder.castView(view, R.id.tvTaxNumber, "field 'tvTaxNumber'");
    view = finder.findRequiredView(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
    target.tvCompanyAddress = finder.castView(view, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
    view = finder.findRequiredView(source, R.id.tvCompanyPhone, "field 'tvCompanyPhone'");
    target.tvCompanyPhone = finder.castView(view, R.id.tvCompanyPhone, "field 'tvCompanyPhone'");
    view = finder.findRequiredView(source, R.id.tvBankOfDeposit, "field 'tvBankOfDeposit'");
    target.tvBankOfDeposit = finder.castView(view, R.id.tvBankOfDeposit, "field 'tvBankOfDeposit'");
    view = finder.findRequiredView(source, R.id.tvBankAccount, "field 'tvBankAccount'");
    target.tvBankAccount = finder.castView(view, R.id.tvBankAccount, "field 'tvBankAccount'");
    view = finder.findRequiredView(source, R.id.tvApplyName, "field 'tvApplyName'");
    target.tvApplyName = finder.castView(view, R.id.tvApplyName, "field 'tvApplyName'");
    view = finder.findRequiredView(source, R.id.tvContactPhone, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, R.id.tvContactPhone, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.llApply, "field 'llApply'");
    target.llApply = finder.castView(view, R.id.llApply, "field 'llApply'");
  }

  /**
   * Nulls every field set in bind, in the same order; a field added to bind must also be cleared
   * here.
   */
  @Override
  public void unbind(T target) {
    target.tvCompanyName = null;
    target.tvTaxNumber = null;
    target.tvCompanyAddress = null;
    target.tvCompanyPhone = null;
    target.tvBankOfDeposit = null;
    target.tvBankAccount = null;
    target.tvApplyName = null;
    target.tvContactPhone = null;
    target.tvDelete = null;
    target.llApply = null;
  }
}
