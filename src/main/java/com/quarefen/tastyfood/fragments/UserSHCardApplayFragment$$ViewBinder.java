/*
 * Copies views out of an inflated layout into UserSHCardApplayFragment's fields, and clears them
 * again. bind looks up each of seventeen ids in source through the Finder, casts the found view to
 * its field's type and assigns it. The fragment must call bind before it touches any of these
 * fields, and UserSHCardApplayFragment.onCreateView does so right after inflating. unbind sets the
 * same seventeen fields back to null, so the fragment must not use them after that.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

// Generated code from Butter Knife. Do not modify!
public class UserSHCardApplayFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserSHCardApplayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if the layout lacks one of these ids, Butter Knife throws with
   * the quoted field description instead of leaving the field null. The lookups run in the order
   * written, so the first missing id stops the binding and the later fields stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts the view to the declared field type, here RelativeLayout. If an id points at
    // a view of another class, the failure happens at this step rather than later when the field
    // is used.
    view = finder.findRequiredView(source, R.id.rlAddressInfo, "field 'rlAddressInfo'");
    target.rlAddressInfo = finder.castView(view, R.id.rlAddressInfo, "field 'rlAddressInfo'");
    view = finder.findRequiredView(source, R.id.tvAddressType, "field 'tvAddressType'");
    target.tvAddressType = finder.castView(view, R.id.tvAddressType, "field 'tvAddressType'");
    view = finder.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo'");
    target.tvUserInfo = finder.castView(view, R.id.tvUserInfo, "field 'tvUserInfo'");
    view = finder.findRequiredView(source, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    target.tvAddressInfo = finder.castView(view, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    view = finder.findRequiredView(source, R.id.rlTime, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rlTime, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.tvTimeTitel, "field 'tvTimeTitel'");
    target.tvTimeTitel = finder.castView(view, R.id.tvTimeTitel, "field 'tvTimeTitel'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvTopTips, "field 'tvTopTips'");
    target.tvTopTips = finder.castView(view, R.id.tvTopTips, "field 'tvTopTips'");
    view = finder.findRequiredView(source, R.id.llInfoGoods, "field 'llInfoGoods'");
    target.llInfoGoods = finder.castView(view, R.id.llInfoGoods, "field 'llInfoGoods'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvGoodsMsg, "field 'tvGoodsMsg'");
    target.tvGoodsMsg = finder.castView(view, R.id.tvGoodsMsg, "field 'tvGoodsMsg'");
    view = finder.findRequiredView(source, R.id.tvGoodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tvGoodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.ivGoodsIcon, "field 'ivGoodsIcon'");
    target.ivGoodsIcon = finder.castView(view, R.id.ivGoodsIcon, "field 'ivGoodsIcon'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    // Both list fields have the fragment's ListViewForScrollView type, so the layout must declare
    // that class for these two ids.
    view = finder.findRequiredView(source, R.id.listviewSHCard1, "field 'listviewSHCard1'");
    target.listviewSHCard1 = finder.castView(view, R.id.listviewSHCard1, "field 'listviewSHCard1'");
    view = finder.findRequiredView(source, R.id.listviewSHCard2, "field 'listviewSHCard2'");
    target.listviewSHCard2 = finder.castView(view, R.id.listviewSHCard2, "field 'listviewSHCard2'");
    view = finder.findRequiredView(source, R.id.llInfo, "field 'llInfo'");
    target.llInfo = finder.castView(view, R.id.llInfo, "field 'llInfo'");
  }

  /**
   * Drops the references so the fragment no longer holds the view tree. Each field bound above is
   * cleared here, and any new field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.rlAddressInfo = null;
    target.tvAddressType = null;
    target.tvUserInfo = null;
    target.tvAddressInfo = null;
    target.rlTime = null;
    target.tvTimeTitel = null;
    target.tvTime = null;
    target.tvTopTips = null;
    target.llInfoGoods = null;
    target.tvMoney = null;
    target.tvGoodsMsg = null;
    target.tvGoodsName = null;
    target.ivGoodsIcon = null;
    target.tvOK = null;
    target.listviewSHCard1 = null;
    target.listviewSHCard2 = null;
    target.llInfo = null;
  }
}
