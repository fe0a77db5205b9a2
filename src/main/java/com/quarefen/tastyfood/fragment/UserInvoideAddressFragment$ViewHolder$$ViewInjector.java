/*
 * Binds the eleven view fields of UserInvoideAddressFragment.ViewHolder to views found by id under
 * a source, and later clears them. inject asks the ButterKnife Finder for each required id,
 * passing the quoted field name as the description used if that view is missing, and casts the
 * result to the field's declared type. reset sets the same eleven fields back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class  UserInvoideAddressFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserInvoideAddressFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPeople, "field 'etPeople'");
    target.etPeople = (EditText) view;
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivKuaidi, "field 'ivKuaidi'");
    target.ivKuaidi = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvAreaTitle, "field 'tvAreaTitle'");
    target.tvAreaTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.etDetialAddress, "field 'etDetialAddress'");
    target.etDetialAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.ivLetter, "field 'ivLetter'");
    target.ivLetter = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'");
    // The view under R.id.tvArea is cast to EditText because the field is declared as EditText, so
    // the layout must give that id an EditText-compatible view or this cast throws
    // ClassCastException.
    target.tvArea = (EditText) view;
    view = finder.findRequiredView(source, R.id.llInvoiceContent, "field 'llInvoiceContent'");
    target.llInvoiceContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvPay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvBalance, "field 'tvBalance'");
    target.tvBalance = (TextView) view;
  }

  /**
   * Nulls every field set by inject, so the holder stops pointing at the bound views; after this,
   * any use of the fields before a new inject fails with NullPointerException.
   */
  public static void reset(UserInvoideAddressFragment.ViewHolder target) {
    target.etPeople = null;
    target.etPhone = null;
    target.tvOk = null;
    target.ivKuaidi = null;
    target.tvAreaTitle = null;
    target.etDetialAddress = null;
    target.ivLetter = null;
    target.tvArea = null;
    target.llInvoiceContent = null;
    target.tvPay = null;
    target.tvBalance = null;
  }
}
