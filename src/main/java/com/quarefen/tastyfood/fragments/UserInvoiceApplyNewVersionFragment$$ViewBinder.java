/*
 * Connects the fragment's view fields to the views of its inflated layout and disconnects them
 * again. ButterKnife.bind(this, rootView) in the fragment finds this binder by the fragment's
 * class name plus $$ViewBinder and runs bind with the root view as source; unbind clears the same
 * fields. Each target field is package-private in the fragment, so this class, in the same
 * package, can assign it directly without reflection.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type parameter lets one binder serve the fragment and any subclass, since every assignment
 * goes through T and only touches fields declared on UserInvoiceApplyNewVersionFragment.
 */
public class UserInvoiceApplyNewVersionFragment$$ViewBinder<T extends UserInvoiceApplyNewVersionFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from the inflated layout, findRequiredView throws
   * and the remaining fields stay unassigned, so removing or renaming one of these ids in the
   * layout breaks the screen as soon as it is created. The quoted text only feeds the error
   * message. castView casts to the field's declared type, so a view whose XML type no longer
   * matches its field, such as a LinearLayout id bound to a TextView field, also fails here.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first three views are the date-check rows and the non-invoiceable-amount row whose
    // visibility refreshAmountInfo switches.
    view = finder.findRequiredView(source, R.id.llDateError, "field 'llDateError'");
    target.llDateError = finder.castView(view, R.id.llDateError, "field 'llDateError'");
    view = finder.findRequiredView(source, R.id.llDateSuccess, "field 'llDateSuccess'");
    target.llDateSuccess = finder.castView(view, R.id.llDateSuccess, "field 'llDateSuccess'");
    view = finder.findRequiredView(source, R.id.llDisabledAmt, "field 'llDisabledAmt'");
    target.llDisabledAmt = finder.castView(view, R.id.llDisabledAmt, "field 'llDisabledAmt'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    // These three text views receive the amounts that refreshAmountInfo formats with
    // StringUtils2.formatAmount.
    view = finder.findRequiredView(source, R.id.tvLastMonthConsume, "field 'tvLastMonthConsume'");
    target.tvLastMonthConsume = finder.castView(view, R.id.tvLastMonthConsume, "field 'tvLastMonthConsume'");
    view = finder.findRequiredView(source, R.id.tvAppliedInvoiceAmt, "field 'tvAppliedInvoiceAmt'");
    target.tvAppliedInvoiceAmt = finder.castView(view, R.id.tvAppliedInvoiceAmt, "field 'tvAppliedInvoiceAmt'");
    view = finder.findRequiredView(source, R.id.tvDisabledAmt, "field 'tvDisabledAmt'");
    target.tvDisabledAmt = finder.castView(view, R.id.tvDisabledAmt, "field 'tvDisabledAmt'");
    // Invoice-type row and its labels: a click on llInvoiceType opens the type chooser, the two
    // text views show the titles carried by the InvoiceType event, and tvPrompt shows the
    // configured hint for the special type.
    view = finder.findRequiredView(source, R.id.llInvoiceType, "field 'llInvoiceType'");
    target.llInvoiceType = finder.castView(view, R.id.llInvoiceType, "field 'llInvoiceType'");
    view = finder.findRequiredView(source, R.id.tvOpenInvoiceType, "field 'tvOpenInvoiceType'");
    target.tvOpenInvoiceType = finder.castView(view, R.id.tvOpenInvoiceType, "field 'tvOpenInvoiceType'");
    view = finder.findRequiredView(source, R.id.tvInvoiceType, "field 'tvInvoiceType'");
    target.tvInvoiceType = finder.castView(view, R.id.tvInvoiceType, "field 'tvInvoiceType'");
    view = finder.findRequiredView(source, R.id.tvPrompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tvPrompt, "field 'tvPrompt'");
    view = finder.findRequiredView(source, R.id.llCanApplyContent, "field 'llCanApplyContent'");
    target.llCanApplyContent = finder.castView(view, R.id.llCanApplyContent, "field 'llCanApplyContent'");
    // Personal and company choices each come as a container plus an image; only the images get
    // click listeners, while llCheckBoxPersonal is hidden as a whole when the special type is
    // chosen.
    view = finder.findRequiredView(source, R.id.llCheckBoxPersonal, "field 'llCheckBoxPersonal'");
    target.llCheckBoxPersonal = finder.castView(view, R.id.llCheckBoxPersonal, "field 'llCheckBoxPersonal'");
    view = finder.findRequiredView(source, R.id.ivCheckBoxPersonal, "field 'ivCheckBoxPersonal'");
    target.ivCheckBoxPersonal = finder.castView(view, R.id.ivCheckBoxPersonal, "field 'ivCheckBoxPersonal'");
    view = finder.findRequiredView(source, R.id.llCheckBoxCompany, "field 'llCheckBoxCompany'");
    target.llCheckBoxCompany = finder.castView(view, R.id.llCheckBoxCompany, "field 'llCheckBoxCompany'");
    view = finder.findRequiredView(source, R.id.ivCheckBoxCompany, "field 'ivCheckBoxCompany'");
    target.ivCheckBoxCompany = finder.castView(view, R.id.ivCheckBoxCompany, "field 'ivCheckBoxCompany'");
    // Editable company form used for the ordinary type with a company title; each of the edit
    // texts below has a TextWatcher that mirrors its trimmed text into a fragment field.
    view = finder.findRequiredView(source, R.id.llNormalCompanyInfo, "field 'llNormalCompanyInfo'");
    target.llNormalCompanyInfo = finder.castView(view, R.id.llNormalCompanyInfo, "field 'llNormalCompanyInfo'");
    view = finder.findRequiredView(source, R.id.etInvoiceTitel, "field 'etInvoiceTitel'");
    target.etInvoiceTitel = finder.castView(view, R.id.etInvoiceTitel, "field 'etInvoiceTitel'");
    view = finder.findRequiredView(source, R.id.etNum, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.etNum, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.etCompanyAddress, "field 'etCompanyAddress'");
    target.etCompanyAddress = finder.castView(view, R.id.etCompanyAddress, "field 'etCompanyAddress'");
    view = finder.findRequiredView(source, R.id.etCompanyPhone, "field 'etCompanyPhone'");
    target.etCompanyPhone = finder.castView(view, R.id.etCompanyPhone, "field 'etCompanyPhone'");
    view = finder.findRequiredView(source, R.id.etBankOfDeposit, "field 'etBankOfDeposit'");
    target.etBankOfDeposit = finder.castView(view, R.id.etBankOfDeposit, "field 'etBankOfDeposit'");
    view = finder.findRequiredView(source, R.id.etBankAccount, "field 'etBankAccount'");
    target.etBankAccount = finder.castView(view, R.id.etBankAccount, "field 'etBankAccount'");
    // A click on either the content row or its field opens the content picker, and
    // refreshContentText fills both the content and money fields.
    view = finder.findRequiredView(source, R.id.llInvoiceContent, "field 'llInvoiceContent'");
    target.llInvoiceContent = finder.castView(view, R.id.llInvoiceContent, "field 'llInvoiceContent'");
    view = finder.findRequiredView(source, R.id.etInvoiceContent, "field 'etInvoiceContent'");
    target.etInvoiceContent = finder.castView(view, R.id.etInvoiceContent, "field 'etInvoiceContent'");
    view = finder.findRequiredView(source, R.id.etInvoiceMoney, "field 'etInvoiceMoney'");
    target.etInvoiceMoney = finder.castView(view, R.id.etInvoiceMoney, "field 'etInvoiceMoney'");
    // tvOk's enabled state is recomputed from canSubmit by refreshSubmitState after most state
    // changes.
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tvOk, "field 'tvOk'");
    // Read-only details of the chosen special-invoice qualification, filled in by
    // updateCompanyInfoVisibility.
    view = finder.findRequiredView(source, R.id.llSpecialInfo, "field 'llSpecialInfo'");
    target.llSpecialInfo = finder.castView(view, R.id.llSpecialInfo, "field 'llSpecialInfo'");
    view = finder.findRequiredView(source, R.id.llSpecialCompanyInfo, "field 'llSpecialCompanyInfo'");
    target.llSpecialCompanyInfo = finder.castView(view, R.id.llSpecialCompanyInfo, "field 'llSpecialCompanyInfo'");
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
    view = finder.findRequiredView(source, R.id.tvSpecialChangeCompany, "field 'tvSpecialChangeCompany'");
    target.tvSpecialChangeCompany = finder.castView(view, R.id.tvSpecialChangeCompany, "field 'tvSpecialChangeCompany'");
    view = finder.findRequiredView(source, R.id.tvQualification, "field 'tvQualification'");
    target.tvQualification = finder.castView(view, R.id.tvQualification, "field 'tvQualification'");
    view = finder.findRequiredView(source, R.id.tvRecord, "field 'tvRecord'");
    target.tvRecord = finder.castView(view, R.id.tvRecord, "field 'tvRecord'");
  }

  /**
   * Sets every bound field back to null so the fragment does not keep views of a discarded layout.
   * This list has to stay in step with bind: a field added there but not here would keep its view
   * alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.llDateError = null;
    target.llDateSuccess = null;
    target.llDisabledAmt = null;
    target.tvDate = null;
    target.tvLastMonthConsume = null;
    target.tvAppliedInvoiceAmt = null;
    target.tvDisabledAmt = null;
    target.llInvoiceType = null;
    target.tvOpenInvoiceType = null;
    target.tvInvoiceType = null;
    target.tvPrompt = null;
    target.llCanApplyContent = null;
    target.llCheckBoxPersonal = null;
    target.ivCheckBoxPersonal = null;
    target.llCheckBoxCompany = null;
    target.ivCheckBoxCompany = null;
    target.llNormalCompanyInfo = null;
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
    target.llSpecialInfo = null;
    target.llSpecialCompanyInfo = null;
    target.tvCompanyName = null;
    target.tvTaxNumber = null;
    target.tvCompanyAddress = null;
    target.tvCompanyPhone = null;
    target.tvBankOfDeposit = null;
    target.tvBankAccount = null;
    target.tvSpecialChangeCompany = null;
    target.tvQualification = null;
    target.tvRecord = null;
  }
}
