/*
 * Binds each view field of the payment-result fragment to the view with the matching id inside a
 * given source, and clears those fields again on unbind. `bind` runs the same two steps for every
 * field. It first looks up the id through the Finder as a required view, then casts that view to
 * the field's declared type. `unbind` nulls the same ten fields so the fragment no longer holds
 * references to the views.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class SHShopNbcPayResult$$ViewBinder<T extends SHShopNbcPayResult> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is absent from
    // the source, so a layout missing any one of these ids fails at bind time rather than later
    // with a null field.
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvResult, "field 'tvResult'");
    target.tvResult = finder.castView(view, com.quarefen.tastyfood.R.id.tvResult, "field 'tvResult'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvMonry, "field 'tvMonry'");
    target.tvMonry = finder.castView(view, com.quarefen.tastyfood.R.id.tvMonry, "field 'tvMonry'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, com.quarefen.tastyfood.R.id.tvOrderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llOrderInfo, "field 'llOrderInfo'");
    target.llOrderInfo = finder.castView(view, com.quarefen.tastyfood.R.id.llOrderInfo, "field 'llOrderInfo'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvShopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, com.quarefen.tastyfood.R.id.tvShopName, "field 'tvShopName'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvSuccessInfo, "field 'tvSuccessInfo'");
    target.tvSuccessInfo = finder.castView(view, com.quarefen.tastyfood.R.id.tvSuccessInfo, "field 'tvSuccessInfo'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, com.quarefen.tastyfood.R.id.tvOK, "field 'tvOK'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvfail, "field 'tvfail'");
    target.tvfail = finder.castView(view, com.quarefen.tastyfood.R.id.tvfail, "field 'tvfail'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvFailMsg, "field 'tvFailMsg'");
    target.tvFailMsg = finder.castView(view, com.quarefen.tastyfood.R.id.tvFailMsg, "field 'tvFailMsg'");
  }

  /**
   * The field list must stay in step with `bind`: any field added there needs a matching reset
   * here, or the fragment keeps a view reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvResult = null;
    target.tvMonry = null;
    target.tvOrderNum = null;
    target.llOrderInfo = null;
    target.tvShopName = null;
    target.tvSuccessInfo = null;
    target.tvOK = null;
    target.tvfail = null;
    target.tvFailMsg = null;
  }
}
