/*
 * Fills a UserInvoiceContentAdapter.ViewHolder with the views of an invoice-content row and
 * releases them on unbind. Each field is found by id in the source row, checked as required, cast
 * to its declared type and assigned, in the order the holder lists them.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Binds the nine ViewHolder fields by id. The ivIcon id comes from com.dordavio.share.R rather than
 * the app's R, so the row layout must carry that id.
 */
public class UserInvoiceContentAdapter$ViewHolder$$ViewBinder<T extends UserInvoiceContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If the row lacks the id, findRequiredView stops binding with an error carrying the quoted
    // field description, so every id below must exist in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.tvFinanceCName, "field 'tvFinanceCName'");
    target.tvFinanceCName = finder.castView(view, R.id.tvFinanceCName, "field 'tvFinanceCName'");
    view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    view = (View) finder.findRequiredView(source, R.id.llShow, "field 'llShow'");
    target.llShow = finder.castView(view, R.id.llShow, "field 'llShow'");
    view = (View) finder.findRequiredView(source, R.id.tvDetails, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tvDetails, "field 'tvDetails'");
    view = (View) finder.findRequiredView(source, R.id.tvMyTime, "field 'tvMyTime'");
    target.tvMyTime = finder.castView(view, R.id.tvMyTime, "field 'tvMyTime'");
    // The layout ids empty_invoice_container and invoice_container map to fields with different
    // names, and the quoted description uses the field name.
    view = (View) finder.findRequiredView(source, R.id.empty_invoice_container, "field 'llEmptyInvoiceContainer'");
    target.llEmptyInvoiceContainer = finder.castView(view, R.id.empty_invoice_container, "field 'llEmptyInvoiceContainer'");
    view = (View) finder.findRequiredView(source, R.id.invoice_container, "field 'llInvoiceContainer'");
    target.llInvoiceContainer = finder.castView(view, R.id.invoice_container, "field 'llInvoiceContainer'");
    // divider is a plain View field, so the found view is assigned without castView.
    view = (View) finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views after unbind.
    target.tvFinanceCName = null;
    target.tvPrice = null;
    target.ivIcon = null;
    target.llShow = null;
    target.tvDetails = null;
    target.tvMyTime = null;
    target.llEmptyInvoiceContainer = null;
    target.llInvoiceContainer = null;
    target.divider = null;
  }
}
