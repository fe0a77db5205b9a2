/*
 * Connects UserReturnViewFragment's view fields to an inflated layout and later disconnects them.
 * bind finds each id in the source with the Finder, casts the view to the field's type and writes
 * it onto the target; unbind sets the same fields back to null. The fragment starts this with
 * ButterKnife.bind(this, root) in onCreateView, and ButterKnife locates this class by the
 * $$ViewBinder suffix on the fragment's class name. Every field below is therefore set before
 * initView runs and attaches listeners to some of them.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import com.quarefen.tastyfood.R;

/**
 * Generic over T so one binder serves UserReturnViewFragment and any subclass. It writes the
 * fields directly, so they must stay non-private, and this class must stay in the fragment's
 * package.
 */
public class UserReturnViewFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserReturnViewFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups one after another, reusing a single local. source is the object the Finder
   * searches, here the root view passed to ButterKnife.bind, and target is the fragment whose
   * fields are written.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the description text, when the id is absent from the layout.
    // A missing view stops binding at that point: fields assigned earlier stay set and every later
    // field stays unset.
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    // castView infers its return type from the field it is assigned to, so the same call gives an
    // EditText here and a TextView on the next pair. A view of the wrong class makes it fail with
    // the same description.
    target.tvOrderNum = finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tvProductName, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ivExpand, "field 'ivExpand'");
    target.ivExpand = finder.castView(view, R.id.ivExpand, "field 'ivExpand'");
    // Field names and ids share the spelling llShowDetial and llDetial, and the layout must use
    // these exact ids.
    view = finder.findRequiredView(source, R.id.llShowDetial, "field 'llShowDetial'");
    target.llShowDetial = finder.castView(view, R.id.llShowDetial, "field 'llShowDetial'");
    view = finder.findRequiredView(source, R.id.llDetial, "field 'llDetial'");
    target.llDetial = finder.castView(view, R.id.llDetial, "field 'llDetial'");
    view = finder.findRequiredView(source, R.id.tvRelevance, "field 'tvRelevance'");
    target.tvRelevance = finder.castView(view, R.id.tvRelevance, "field 'tvRelevance'");
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.llPeisongTime, "field 'llPeisongTime'");
    target.llPeisongTime = finder.castView(view, R.id.llPeisongTime, "field 'llPeisongTime'");
    view = finder.findRequiredView(source, R.id.tvPeisongTime, "field 'tvPeisongTime'");
    target.tvPeisongTime = finder.castView(view, R.id.tvPeisongTime, "field 'tvPeisongTime'");
    // The layout id and the field name differ here. The description uses the field name, so an
    // error message names vLine while the lookup uses R.id.vOnline.
    view = finder.findRequiredView(source, R.id.vOnline, "field 'vLine'");
    // There is no castView step because vLine is declared as plain View, which any found view
    // already is.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.llOrderRelevance, "field 'llOrderRelevance'");
    target.llOrderRelevance = finder.castView(view, R.id.llOrderRelevance, "field 'llOrderRelevance'");
    view = finder.findRequiredView(source, R.id.llImageMian, "field 'llImageMian'");
    target.llImageMian = finder.castView(view, R.id.llImageMian, "field 'llImageMian'");
    view = finder.findRequiredView(source, R.id.hsvMian, "field 'hsvMian'");
    target.hsvMian = finder.castView(view, R.id.hsvMian, "field 'hsvMian'");
    // Cast to the app's ListViewForScrollView, so the layout must declare that class for
    // listviewR; a plain ListView there would fail the cast.
    view = finder.findRequiredView(source, R.id.listviewR, "field 'listviewR'");
    target.listviewR = finder.castView(view, R.id.listviewR, "field 'listviewR'");
    view = finder.findRequiredView(source, R.id.llResultMain, "field 'llResultMain'");
    target.llResultMain = finder.castView(view, R.id.llResultMain, "field 'llResultMain'");
    view = finder.findRequiredView(source, R.id.ivResultIcon, "field 'ivResultIcon'");
    target.ivResultIcon = finder.castView(view, R.id.ivResultIcon, "field 'ivResultIcon'");
    view = finder.findRequiredView(source, R.id.tvResultTip, "field 'tvResultTip'");
    target.tvResultTip = finder.castView(view, R.id.tvResultTip, "field 'tvResultTip'");
    view = finder.findRequiredView(source, R.id.tvUnPassTip, "field 'tvUnPassTip'");
    target.tvUnPassTip = finder.castView(view, R.id.tvUnPassTip, "field 'tvUnPassTip'");
    view = finder.findRequiredView(source, R.id.llUnPassTip, "field 'llUnPassTip'");
    target.llUnPassTip = finder.castView(view, R.id.llUnPassTip, "field 'llUnPassTip'");
    view = finder.findRequiredView(source, R.id.llCompensate, "field 'llCompensate'");
    target.llCompensate = finder.castView(view, R.id.llCompensate, "field 'llCompensate'");
    view = finder.findRequiredView(source, R.id.tvCompensate, "field 'tvCompensate'");
    target.tvCompensate = finder.castView(view, R.id.tvCompensate, "field 'tvCompensate'");
    view = finder.findRequiredView(source, R.id.llCompensate1, "field 'llCompensate1'");
    target.llCompensate1 = finder.castView(view, R.id.llCompensate1, "field 'llCompensate1'");
    view = finder.findRequiredView(source, R.id.tvCompensateTitel1, "field 'tvCompensateTitel1'");
    target.tvCompensateTitel1 = finder.castView(view, R.id.tvCompensateTitel1, "field 'tvCompensateTitel1'");
    view = finder.findRequiredView(source, R.id.tvCompensate1, "field 'tvCompensate1'");
    target.tvCompensate1 = finder.castView(view, R.id.tvCompensate1, "field 'tvCompensate1'");
    view = finder.findRequiredView(source, R.id.llCompensate2, "field 'llCompensate2'");
    target.llCompensate2 = finder.castView(view, R.id.llCompensate2, "field 'llCompensate2'");
    view = finder.findRequiredView(source, R.id.tvCompensateTitel2, "field 'tvCompensateTitel2'");
    target.tvCompensateTitel2 = finder.castView(view, R.id.tvCompensateTitel2, "field 'tvCompensateTitel2'");
    view = finder.findRequiredView(source, R.id.tvCompensate2, "field 'tvCompensate2'");
    target.tvCompensate2 = finder.castView(view, R.id.tvCompensate2, "field 'tvCompensate2'");
    view = finder.findRequiredView(source, R.id.llCompensate3, "field 'llCompensate3'");
    target.llCompensate3 = finder.castView(view, R.id.llCompensate3, "field 'llCompensate3'");
    view = finder.findRequiredView(source, R.id.tvCompensateTitel3, "field 'tvCompensateTitel3'");
    target.tvCompensateTitel3 = finder.castView(view, R.id.tvCompensateTitel3, "field 'tvCompensateTitel3'");
    view = finder.findRequiredView(source, R.id.tvCompensate3, "field 'tvCompensate3'");
    target.tvCompensate3 = finder.castView(view, R.id.tvCompensate3, "field 'tvCompensate3'");
    view = finder.findRequiredView(source, R.id.llCompensate4, "field 'llCompensate4'");
    target.llCompensate4 = finder.castView(view, R.id.llCompensate4, "field 'llCompensate4'");
    view = finder.findRequiredView(source, R.id.tvCompensateTitel4, "field 'tvCompensateTitel4'");
    target.tvCompensateTitel4 = finder.castView(view, R.id.tvCompensateTitel4, "field 'tvCompensateTitel4'");
    view = finder.findRequiredView(source, R.id.tvCompensate4, "field 'tvCompensate4'");
    target.tvCompensate4 = finder.castView(view, R.id.tvCompensate4, "field 'tvCompensate4'");
    // The lookups are independent of one another, so llPic sitting between llCompensate5 and that
    // row's title and value has no effect on the result.
    view = finder.findRequiredView(source, R.id.llCompensate5, "field 'llCompensate5'");
    target.llCompensate5 = finder.castView(view, R.id.llCompensate5, "field 'llCompensate5'");
    view = finder.findRequiredView(source, R.id.llPic, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.llPic, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.tvCompensateTitel5, "field 'tvCompensateTitel5'");
    target.tvCompensateTitel5 = finder.castView(view, R.id.tvCompensateTitel5, "field 'tvCompensateTitel5'");
    view = finder.findRequiredView(source, R.id.tvCompensate5, "field 'tvCompensate5'");
    target.tvCompensate5 = finder.castView(view, R.id.tvCompensate5, "field 'tvCompensate5'");
    // Last required lookup. llCustomerService, llShowDetial and llCompensate must all be bound
    // before initView registers the fragment as their click listener.
    view = finder.findRequiredView(source, R.id.llCustomerService, "field 'llCustomerService'");
    target.llCustomerService = finder.castView(view, R.id.llCustomerService, "field 'llCustomerService'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment keeps no view references
   * after unbinding. It changes only the fragment's fields, not listeners or the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.ivIcon = null;
    target.tvProductName = null;
    target.tvTime = null;
    target.tvType = null;
    target.ivExpand = null;
    target.llShowDetial = null;
    target.llDetial = null;
    target.tvRelevance = null;
    target.tvReason = null;
    target.llPeisongTime = null;
    target.tvPeisongTime = null;
    // Cleared like the cast fields, even though it was stored without a cast.
    target.vLine = null;
    target.tvDescription = null;
    target.llOrderRelevance = null;
    target.llImageMian = null;
    target.hsvMian = null;
    target.listviewR = null;
    target.llResultMain = null;
    target.ivResultIcon = null;
    target.tvResultTip = null;
    target.tvUnPassTip = null;
    target.llUnPassTip = null;
    target.llCompensate = null;
    target.tvCompensate = null;
    target.llCompensate1 = null;
    target.tvCompensateTitel1 = null;
    target.tvCompensate1 = null;
    target.llCompensate2 = null;
    target.tvCompensateTitel2 = null;
    target.tvCompensate2 = null;
    target.llCompensate3 = null;
    target.tvCompensateTitel3 = null;
    target.tvCompensate3 = null;
    target.llCompensate4 = null;
    target.tvCompensateTitel4 = null;
    target.tvCompensate4 = null;
    target.llCompensate5 = null;
    target.llPic = null;
    target.tvCompensateTitel5 = null;
    target.tvCompensate5 = null;
    target.llCustomerService = null;
  }
}
