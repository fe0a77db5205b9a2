/*
 * Fills the six TextView fields of an invoice-record row holder from the row view, and clears them
 * again. ButterKnife calls bind with a Finder and the source view. Each field is looked up by its
 * resource id, required to exist and cast to TextView. unbind then sets the same six fields back
 * to null. The field names here must match the holder's package-private fields exactly, so
 * renaming one in the holder means changing it here too.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoiceRecordAdapter$ViewHolder$$ViewBinder<T extends UserInvoiceRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with the quoted field name when its id is absent from the row view, and
    // castView converts the found View to the field's declared type; the first missing id stops
    // the bind.
    target.tvInvoiceTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvInvoiceTitle, "field 'tvInvoiceTitle'"), R.id.tvInvoiceTitle, "field 'tvInvoiceTitle'");
    target.tvApplyStatusName = finder.castView((View) finder.findRequiredView(source, R.id.tvApplyStatusName, "field 'tvApplyStatusName'"), R.id.tvApplyStatusName, "field 'tvApplyStatusName'");
    target.tvCreateTime = finder.castView((View) finder.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'");
    target.tvInvoiceType = finder.castView((View) finder.findRequiredView(source, R.id.tvInvoiceType, "field 'tvInvoiceType'"), R.id.tvInvoiceType, "field 'tvInvoiceType'");
    target.tvInvoiceConentStr = finder.castView((View) finder.findRequiredView(source, R.id.tvInvoiceConentStr, "field 'tvInvoiceConentStr'"), R.id.tvInvoiceConentStr, "field 'tvInvoiceConentStr'");
    target.tvInvoicePrice = finder.castView((View) finder.findRequiredView(source, R.id.tvInvoicePrice, "field 'tvInvoicePrice'"), R.id.tvInvoicePrice, "field 'tvInvoicePrice'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference that bind set lets the row views be released while the holder
    // object lives on; reading any of these fields afterwards gives null.
    target.tvInvoiceTitle = null;
    target.tvApplyStatusName = null;
    target.tvCreateTime = null;
    target.tvInvoiceType = null;
    target.tvInvoiceConentStr = null;
    target.tvInvoicePrice = null;
  }
}
