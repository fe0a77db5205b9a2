/*
 * Binds the fourteen views of UserInvoicetAddedProFragment.ViewHolder to their layout ids and
 * clears them again. inject resolves each id against source through the ButterKnife finder and
 * stores the cast view in the matching holder field. reset sets the same fourteen fields back to
 * null. Both methods must list the same fields, in any order, for a holder to be fully filled and
 * fully released.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoicetAddedProFragment$ViewHolder$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail with an error carrying the quoted field name. A view
   * of another class makes the cast throw ClassCastException, so the layout must supply all
   * fourteen ids with matching types.
   */
  public static void inject(ButterKnife.Finder finder, final UserInvoicetAddedProFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = (TextView) view;
    view = finder.findRequiredView(source, R.id.etInvoiceMoney, "field 'etInvoiceMoney'");
    target.etInvoiceMoney = (EditText) view;
    view = finder.findRequiredView(source, R.id.llCertificate, "field 'llCertificate'");
    target.llCertificate = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.etTaxNum, "field 'etTaxNum'");
    target.etTaxNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.etBankNum, "field 'etBankNum'");
    target.etBankNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.etBank, "field 'etBank'");
    target.etBank = (EditText) view;
    view = finder.findRequiredView(source, R.id.etInvoiceTitel, "field 'etInvoiceTitel'");
    target.etInvoiceTitel = (EditText) view;
    // As in the holder, tvInvoiceContent is bound as an EditText, not a TextView.
    view = finder.findRequiredView(source, R.id.tvInvoiceContent, "field 'tvInvoiceContent'");
    target.tvInvoiceContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.etInvoiceAddress, "field 'etInvoiceAddress'");
    target.etInvoiceAddress = (EditText) view;
    // ivCertificate and ivAddCertificate are the only ImageView bindings, while llCertificate
    // above is bound as a LinearLayout.
    view = finder.findRequiredView(source, R.id.ivCertificate, "field 'ivCertificate'");
    target.ivCertificate = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvMaxMoney, "field 'tvMaxMoney'");
    target.tvMaxMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.etInvoicePhone, "field 'etInvoicePhone'");
    target.etInvoicePhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.llInvoiceContent, "field 'llInvoiceContent'");
    target.llInvoiceContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ivAddCertificate, "field 'ivAddCertificate'");
    target.ivAddCertificate = (ImageView) view;
  }

  public static void reset(UserInvoicetAddedProFragment.ViewHolder target) {
    target.tvOk = null;
    target.etInvoiceMoney = null;
    target.llCertificate = null;
    target.etTaxNum = null;
    target.etBankNum = null;
    target.etBank = null;
    target.etInvoiceTitel = null;
    target.tvInvoiceContent = null;
    target.etInvoiceAddress = null;
    target.ivCertificate = null;
    target.tvMaxMoney = null;
    target.etInvoicePhone = null;
    target.llInvoiceContent = null;
    target.ivAddCertificate = null;
  }
}
