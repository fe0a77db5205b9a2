/*
 * Binds the invoice page's fifteen views into the fields of a UserInvoiceFragment and clears them
 * again. bind looks each view up by its id in the given source and stores it in the matching
 * field, in the same order the fields are declared. unbind sets the same fields back to null.
 * UserInvoiceFragment.onCreateView calls ButterKnife.bind before it touches any of these fields.
 * The fields are package-private, so this class in the same package can write them directly.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type bound T lets one binder serve UserInvoiceFragment or any subclass of it.
 */
public class UserInvoiceFragment$$ViewBinder<T extends UserInvoiceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds a required view by id in source, then casts it to the type of
   * the target field. The quoted string names the field, so a missing id or wrong view type can be
   * traced to that field. No click listeners are set here; UserInvoiceFragment.initView attaches
   * them after binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The invoice type buttons come first because initView adds click listeners to them right
    // after binding.
    view = finder.findRequiredView(source, R.id.tvSpecialInvoice, "field 'tvSpecialInvoice'");
    target.tvSpecialInvoice = finder.castView(view, R.id.tvSpecialInvoice, "field 'tvSpecialInvoice'");
    view = finder.findRequiredView(source, R.id.tvNormalInvoice, "field 'tvNormalInvoice'");
    target.tvNormalInvoice = finder.castView(view, R.id.tvNormalInvoice, "field 'tvNormalInvoice'");
    view = finder.findRequiredView(source, R.id.llQualification, "field 'llQualification'");
    target.llQualification = finder.castView(view, R.id.llQualification, "field 'llQualification'");
    view = finder.findRequiredView(source, R.id.ivQualification, "field 'ivQualification'");
    target.ivQualification = finder.castView(view, R.id.ivQualification, "field 'ivQualification'");
    view = finder.findRequiredView(source, R.id.tvQualificationCount, "field 'tvQualificationCount'");
    target.tvQualificationCount = finder.castView(view, R.id.tvQualificationCount, "field 'tvQualificationCount'");
    view = finder.findRequiredView(source, R.id.llDateError, "field 'llDateError'");
    target.llDateError = finder.castView(view, R.id.llDateError, "field 'llDateError'");
    view = finder.findRequiredView(source, R.id.llDateSuccess, "field 'llDateSuccess'");
    target.llDateSuccess = finder.castView(view, R.id.llDateSuccess, "field 'llDateSuccess'");
    view = finder.findRequiredView(source, R.id.llDisabledAmt, "field 'llDisabledAmt'");
    target.llDisabledAmt = finder.castView(view, R.id.llDisabledAmt, "field 'llDisabledAmt'");
    // tvDate, tvMsg and the three amount views are the views that showInvoiceInfo and showError
    // write text into.
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvLastMonthConsume, "field 'tvLastMonthConsume'");
    target.tvLastMonthConsume = finder.castView(view, R.id.tvLastMonthConsume, "field 'tvLastMonthConsume'");
    view = finder.findRequiredView(source, R.id.tvAppliedInvoiceAmt, "field 'tvAppliedInvoiceAmt'");
    target.tvAppliedInvoiceAmt = finder.castView(view, R.id.tvAppliedInvoiceAmt, "field 'tvAppliedInvoiceAmt'");
    view = finder.findRequiredView(source, R.id.tvDisabledAmt, "field 'tvDisabledAmt'");
    target.tvDisabledAmt = finder.castView(view, R.id.tvDisabledAmt, "field 'tvDisabledAmt'");
    view = finder.findRequiredView(source, R.id.tvMsg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tvMsg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.tvPreviewNormal, "field 'tvPreviewNormal'");
    target.tvPreviewNormal = finder.castView(view, R.id.tvPreviewNormal, "field 'tvPreviewNormal'");
    view = finder.findRequiredView(source, R.id.tvPreviewSpecial, "field 'tvPreviewSpecial'");
    target.tvPreviewSpecial = finder.castView(view, R.id.tvPreviewSpecial, "field 'tvPreviewSpecial'");
  }

  /**
   * Nulls every field that bind set, all fifteen, so the fragment holds no view references after
   * it is unbound. Any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.tvSpecialInvoice = null;
    target.tvNormalInvoice = null;
    target.llQualification = null;
    target.ivQualification = null;
    target.tvQualificationCount = null;
    target.llDateError = null;
    target.llDateSuccess = null;
    target.llDisabledAmt = null;
    target.tvDate = null;
    target.tvLastMonthConsume = null;
    target.tvAppliedInvoiceAmt = null;
    target.tvDisabledAmt = null;
    target.tvMsg = null;
    target.tvPreviewNormal = null;
    target.tvPreviewSpecial = null;
  }
}
