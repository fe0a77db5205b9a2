/*
 * Connects the invoice-application fragment's view fields to views in its inflated layout and
 * releases them again. bind looks up each id through the finder, which requires the view to be
 * present and casts it to the field's declared type. The quoted field name goes into the finder's
 * error text. unbind nulls the same thirteen fields. ButterKnife.bind in the fragment's
 * onCreateView runs this before initView, so every field that initView and the refresh methods
 * read depends on this step having completed.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type bound T lets this binder serve the fragment or any subclass of it. It writes the
 * package-visible fields directly instead of using reflection.
 */
public class UserInvoiceApplySpecialFragment$$ViewBinder<T extends UserInvoiceApplySpecialFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required rather than optional, so a layout missing any of these ids fails
        // here during view creation, not later with a null field.
        target.llInvoiceContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llInvoiceContent, "field 'llInvoiceContent'"), R.id.llInvoiceContent, "field 'llInvoiceContent'");
        target.etInvoiceContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etInvoiceContent, "field 'etInvoiceContent'"), R.id.etInvoiceContent, "field 'etInvoiceContent'");
        target.etInvoiceMoney = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etInvoiceMoney, "field 'etInvoiceMoney'"), R.id.etInvoiceMoney, "field 'etInvoiceMoney'");
        target.tvOk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'"), R.id.tvOk, "field 'tvOk'");
        // The field name llDetial matches the id spelled the same way in the layout; renaming
        // either one alone breaks the lookup.
        target.llDetial = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llDetial, "field 'llDetial'"), R.id.llDetial, "field 'llDetial'");
        target.tvCompanyName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'"), R.id.tvCompanyName, "field 'tvCompanyName'");
        target.tvTaxNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTaxNumber, "field 'tvTaxNumber'"), R.id.tvTaxNumber, "field 'tvTaxNumber'");
        target.tvCompanyAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'"), R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
        target.tvCompanyPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompanyPhone, "field 'tvCompanyPhone'"), R.id.tvCompanyPhone, "field 'tvCompanyPhone'");
        target.tvBankOfDeposit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankOfDeposit, "field 'tvBankOfDeposit'"), R.id.tvBankOfDeposit, "field 'tvBankOfDeposit'");
        target.tvBankAccount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankAccount, "field 'tvBankAccount'"), R.id.tvBankAccount, "field 'tvBankAccount'");
        target.ivCompany = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCompany, "field 'ivCompany'"), R.id.ivCompany, "field 'ivCompany'");
        target.tvChange = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvChange, "field 'tvChange'"), R.id.tvChange, "field 'tvChange'");
    }

    /**
     * Clearing all the same fields after the view is gone stops the fragment from holding the old
     * view tree; any later access to them throws a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.llInvoiceContent = null;
        target.etInvoiceContent = null;
        target.etInvoiceMoney = null;
        target.tvOk = null;
        target.llDetial = null;
        target.tvCompanyName = null;
        target.tvTaxNumber = null;
        target.tvCompanyAddress = null;
        target.tvCompanyPhone = null;
        target.tvBankOfDeposit = null;
        target.tvBankAccount = null;
        target.ivCompany = null;
        target.tvChange = null;
    }
}
