/*
 * Binds the eleven views of UserInvoiceCommonFragment.ViewHolder to their layout ids and clears
 * them again. inject looks up each id in source through the ButterKnife finder and casts the view
 * into the matching holder field. reset nulls the same eleven fields, so a field added to the
 * holder needs a line in both methods.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoiceCommonFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the quoted field if source lacks the id. Each cast
   * throws ClassCastException if the view found is of another class, so the layout must hold all
   * eleven ids with matching widget types.
   */
  public static void inject(ButterKnife.Finder finder, final UserInvoiceCommonFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMaxMoney, "field 'tvMaxMoney'");
    target.tvMaxMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.llInvoiceContent, "field 'llInvoiceContent'");
    target.llInvoiceContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.etInvoiceMoney, "field 'etInvoiceMoney'");
    target.etInvoiceMoney = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = (TextView) view;
    // tvInvoiceContent is cast to EditText rather than TextView, matching its declared type in the
    // holder.
    view = finder.findRequiredView(source, R.id.tvInvoiceContent, "field 'tvInvoiceContent'");
    target.tvInvoiceContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.etTaxNum, "field 'etTaxNum'");
    target.etTaxNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.etInvoiceAddress, "field 'etInvoiceAddress'");
    target.etInvoiceAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.etBank, "field 'etBank'");
    target.etBank = (EditText) view;
    view = finder.findRequiredView(source, R.id.etInvoiceTitel, "field 'etInvoiceTitel'");
    target.etInvoiceTitel = (EditText) view;
    view = finder.findRequiredView(source, R.id.etBankNum, "field 'etBankNum'");
    target.etBankNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.etInvoicePhone, "field 'etInvoicePhone'");
    target.etInvoicePhone = (EditText) view;
  }

  public static void reset(UserInvoiceCommonFragment.ViewHolder target) {
    target.tvMaxMoney = null;
    target.llInvoiceContent = null;
    target.etInvoiceMoney = null;
    target.tvOk = null;
    target.tvInvoiceContent = null;
    target.etTaxNum = null;
    target.etInvoiceAddress = null;
    target.etBank = null;
    target.etInvoiceTitel = null;
    target.etBankNum = null;
    target.etInvoicePhone = null;
  }
}
