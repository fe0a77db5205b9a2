/*
 * Binds the nineteen views of the invoice-record detail screen into the matching fields of
 * UserInvoiceRecordDetialFragment, and clears them on unbind. bind takes each view from the source
 * by layout id, requiring it to exist, and casts it to the field type (LinearLayout, TextView or
 * ImageView). unbind nulls every one of those fields so the fragment no longer holds the views
 * after teardown.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * ButterKnife ViewBinder for UserInvoiceRecordDetialFragment; it writes the target's
 * package-visible fields directly, so renaming a field or a layout id means changing the matching
 * line here.
 */
public class UserInvoiceRecordDetialFragment$$ViewBinder<T extends UserInvoiceRecordDetialFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for each lookup; findRequiredView fails if an id is missing from the
   * layout, and castView fails if the found view does not match the field's type, each quoting the
   * field name in the error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llExpress, "field 'llExpress'");
    target.llExpress = finder.castView(view, R.id.llExpress, "field 'llExpress'");
    view = finder.findRequiredView(source, R.id.tvExpressName, "field 'tvExpressName'");
    target.tvExpressName = finder.castView(view, R.id.tvExpressName, "field 'tvExpressName'");
    view = finder.findRequiredView(source, R.id.tvExpressNo, "field 'tvExpressNo'");
    target.tvExpressNo = finder.castView(view, R.id.tvExpressNo, "field 'tvExpressNo'");
    view = finder.findRequiredView(source, R.id.tvExpressCopy, "field 'tvExpressCopy'");
    target.tvExpressCopy = finder.castView(view, R.id.tvExpressCopy, "field 'tvExpressCopy'");
    view = finder.findRequiredView(source, R.id.tvInvoiceTitle, "field 'tvInvoiceTitle'");
    target.tvInvoiceTitle = finder.castView(view, R.id.tvInvoiceTitle, "field 'tvInvoiceTitle'");
    view = finder.findRequiredView(source, R.id.tvTaxNum, "field 'tvTaxNum'");
    target.tvTaxNum = finder.castView(view, R.id.tvTaxNum, "field 'tvTaxNum'");
    view = finder.findRequiredView(source, R.id.tvApplyStatusName, "field 'tvApplyStatusName'");
    target.tvApplyStatusName = finder.castView(view, R.id.tvApplyStatusName, "field 'tvApplyStatusName'");
    view = finder.findRequiredView(source, R.id.llTaxNum, "field 'llTaxNum'");
    target.llTaxNum = finder.castView(view, R.id.llTaxNum, "field 'llTaxNum'");
    view = finder.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tvCreateTime, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tvInvoiceType, "field 'tvInvoiceType'");
    target.tvInvoiceType = finder.castView(view, R.id.tvInvoiceType, "field 'tvInvoiceType'");
    view = finder.findRequiredView(source, R.id.tvInvoiceConentStr, "field 'tvInvoiceConentStr'");
    target.tvInvoiceConentStr = finder.castView(view, R.id.tvInvoiceConentStr, "field 'tvInvoiceConentStr'");
    view = finder.findRequiredView(source, R.id.tvInvoicePrice, "field 'tvInvoicePrice'");
    target.tvInvoicePrice = finder.castView(view, R.id.tvInvoicePrice, "field 'tvInvoicePrice'");
    // ivStatusIcon is the only ImageView; showRecord swaps its image when the application was
    // rejected.
    view = finder.findRequiredView(source, R.id.ivStatusIcon, "field 'ivStatusIcon'");
    target.ivStatusIcon = finder.castView(view, R.id.ivStatusIcon, "field 'ivStatusIcon'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvDes, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tvDes, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.llCustomerService, "field 'llCustomerService'");
    target.llCustomerService = finder.castView(view, R.id.llCustomerService, "field 'llCustomerService'");
    // tvOk and tvCopy get click listeners only when showRecord shows a successful electronic
    // invoice, and llMallInfo is the row it makes visible for that case.
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tvOk, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.tvCopy, "field 'tvCopy'");
    target.tvCopy = finder.castView(view, R.id.tvCopy, "field 'tvCopy'");
    view = finder.findRequiredView(source, R.id.llMallInfo, "field 'llMallInfo'");
    target.llMallInfo = finder.castView(view, R.id.llMallInfo, "field 'llMallInfo'");
  }

  /**
   * Mirrors bind: every field assigned there is reset to null here, so any field added to bind
   * needs a matching line.
   */
  @Override
  public void unbind(T target) {
    target.llExpress = null;
    target.tvExpressName = null;
    target.tvExpressNo = null;
    target.tvExpressCopy = null;
    target.tvInvoiceTitle = null;
    target.tvTaxNum = null;
    target.tvApplyStatusName = null;
    target.llTaxNum = null;
    target.tvCreateTime = null;
    target.tvInvoiceType = null;
    target.tvInvoiceConentStr = null;
    target.tvInvoicePrice = null;
    target.ivStatusIcon = null;
    target.tvStatus = null;
    target.tvDes = null;
    target.llCustomerService = null;
    target.tvOk = null;
    target.tvCopy = null;
    target.llMallInfo = null;
  }
}
