/*
 * Connects the view fields of UserInvoiceApplyCommonFragment to the views in its inflated layout,
 * and detaches them again later. bind looks up each required view by resource id and assigns it to
 * the matching field. unbind clears the same fields, so the two methods must keep the same field
 * set.
 */
package com.quarefen.tastyfood.fragments;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The bound on T lets the binder write the fragment's package-private fields directly. This only
 * works because both classes sit in the same package.
 */
public class UserInvoiceApplyCommonFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserInvoiceApplyCommonFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root view that onCreateView passes to ButterKnife.bind, and finder searches it.
   * Every lookup is required, so a layout that lacks any of these ids makes bind fail rather than
   * leave a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView takes the id plus a description used in its error message. castView then
    // checks the found view against the field's type, so an id that points at the wrong kind of
    // widget fails here rather than at first use.
    target.ivPersonal = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ivPersonal, "field 'ivPersonal'"), R.id.ivPersonal, "field 'ivPersonal'");
    target.ivCompany = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ivCompany, "field 'ivCompany'"), R.id.ivCompany, "field 'ivCompany'");
    target.llDetialInfo = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.llDetialInfo, "field 'llDetialInfo'"), R.id.llDetialInfo, "field 'llDetialInfo'");
    target.etInvoiceTitel = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.etInvoiceTitel, "field 'etInvoiceTitel'"), R.id.etInvoiceTitel, "field 'etInvoiceTitel'");
    target.etNum = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.etNum, "field 'etNum'"), R.id.etNum, "field 'etNum'");
    target.etCompanyAddress = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.etCompanyAddress, "field 'etCompanyAddress'"), R.id.etCompanyAddress, "field 'etCompanyAddress'");
    target.etCompanyPhone = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.etCompanyPhone, "field 'etCompanyPhone'"), R.id.etCompanyPhone, "field 'etCompanyPhone'");
    target.etBankOfDeposit = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.etBankOfDeposit, "field 'etBankOfDeposit'"), R.id.etBankOfDeposit, "field 'etBankOfDeposit'");
    target.etBankAccount = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.etBankAccount, "field 'etBankAccount'"), R.id.etBankAccount, "field 'etBankAccount'");
    // The fragment opens its content picker from both llInvoiceContent and etInvoiceContent, so
    // both must exist in the layout.
    target.llInvoiceContent = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.llInvoiceContent, "field 'llInvoiceContent'"), R.id.llInvoiceContent, "field 'llInvoiceContent'");
    target.etInvoiceContent = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.etInvoiceContent, "field 'etInvoiceContent'"), R.id.etInvoiceContent, "field 'etInvoiceContent'");
    target.etInvoiceMoney = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.etInvoiceMoney, "field 'etInvoiceMoney'"), R.id.etInvoiceMoney, "field 'etInvoiceMoney'");
    target.tvOk = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'"), R.id.tvOk, "field 'tvOk'");
    target.tvElectronic = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvElectronic, "field 'tvElectronic'"), R.id.tvElectronic, "field 'tvElectronic'");
    target.tvPaper = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvPaper, "field 'tvPaper'"), R.id.tvPaper, "field 'tvPaper'");
  }

  /**
   * Sets every bound field back to null so the fragment keeps no reference to a view hierarchy
   * that has been torn down. Any field added to bind should be cleared here too.
   */
  @Override public void unbind(T target) {
    target.ivPersonal = null;
    target.ivCompany = null;
    target.llDetialInfo = null;
    target.etInvoiceTitel = null;
    target.etNum = null;
    target.etCompanyAddress = null;
    target.etCompanyPhone = null;
    target.etBankOfDeposit = null;
    target.etBankAccount = null;
    target.llInvoiceContent = null;
    target.etInvoiceContent = null;
    target.etInvoiceMoney = null;
    target.tvOk = null;
    target.tvElectronic = null;
    target.tvPaper = null;
  }
}
