/*
 * Wires the seven views of an invoice-qualification row onto a
 * UserInvoiceQuaficationAdapter.ViewHolder and releases them on unbind. Each id is looked up in
 * the source row as required, cast to the field's declared type and assigned.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoiceQuaficationAdapter$ViewHolder$$ViewBinder<T extends UserInvoiceQuaficationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView report the quoted field and stop binding. The layout
    // must therefore supply all seven views, including both rlMain and tvAdd, even though only one
    // of the two is visible in any row.
    view = (View) finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
    view = (View) finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
    view = (View) finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = (View) finder.findRequiredView(source, R.id.tvTaxNumber, "field 'tvTaxNumber'");
    target.tvTaxNumber = finder.castView(view, R.id.tvTaxNumber, "field 'tvTaxNumber'");
    view = (View) finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = (View) finder.findRequiredView(source, R.id.tvDes, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tvDes, "field 'tvDes'");
    view = (View) finder.findRequiredView(source, R.id.ivDetail, "field 'ivDetail'");
    target.ivDetail = finder.castView(view, R.id.ivDetail, "field 'ivDetail'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the holder no longer references the row's views.
    target.rlMain = null;
    target.tvAdd = null;
    target.tvCompanyName = null;
    target.tvTaxNumber = null;
    target.tvStatus = null;
    target.tvDes = null;
    target.ivDetail = null;
  }
}
