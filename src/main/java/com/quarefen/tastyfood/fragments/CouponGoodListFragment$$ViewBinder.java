/*
 * Connects each view field of CouponGoodListFragment to its view in the fragment's layout, and
 * later disconnects them. bind asks the Butterknife finder for each id in turn, casts the found
 * view to the field's declared type and assigns it. unbind sets the same fields back to null. Both
 * methods must cover the same fields, so a view field added to the fragment needs a lookup in bind
 * and a reset in unbind. bind must run before the fragment reads any of these fields.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type bound lets one binder serve CouponGoodListFragment and any subclass of it, because
 * every assignment goes through fields the base class declares.
 */
public class CouponGoodListFragment$$ViewBinder<T extends CouponGoodListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches, either a view or an activity depending on the finder
   * passed in. The quoted string names the field and only describes a failed lookup or cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the searched hierarchy. A layout without one
    // of these ids stops binding at that point and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
    // castView returns the view typed as the field it is assigned to. llSearch is a
    // RelativeLayout, so the view with this id must be one, or the cast fails with an error naming
    // the field.
    target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.llEdited, "field 'llEdited'");
    target.llEdited = finder.castView(view, R.id.llEdited, "field 'llEdited'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.view_searcher, "field 'view_searcher'");
    target.view_searcher = finder.castView(view, R.id.view_searcher, "field 'view_searcher'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvCart, "field 'tvCart'");
    target.tvCart = finder.castView(view, R.id.tvCart, "field 'tvCart'");
    view = finder.findRequiredView(source, R.id.tvLimit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.tvLimit, "field 'tvLimit'");
    view = finder.findRequiredView(source, R.id.tvPrice1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tvPrice1, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.tvPrice2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tvPrice2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.llCouponInfo, "field 'llCouponInfo'");
    target.llCouponInfo = finder.castView(view, R.id.llCouponInfo, "field 'llCouponInfo'");
    view = finder.findRequiredView(source, R.id.clCouponTip, "field 'clCouponTip'");
    target.clCouponTip = finder.castView(view, R.id.clCouponTip, "field 'clCouponTip'");
    view = finder.findRequiredView(source, R.id.tvLimitMoney, "field 'tvLimitMoney'");
    target.tvLimitMoney = finder.castView(view, R.id.tvLimitMoney, "field 'tvLimitMoney'");
    view = finder.findRequiredView(source, R.id.tvCanUseMoney, "field 'tvCanUseMoney'");
    target.tvCanUseMoney = finder.castView(view, R.id.tvCanUseMoney, "field 'tvCanUseMoney'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
    target.rl_main = finder.castView(view, R.id.rl_main, "field 'rl_main'");
    view = finder.findRequiredView(source, R.id.llSort, "field 'llSort'");
    target.llSort = finder.castView(view, R.id.llSort, "field 'llSort'");
    view = finder.findRequiredView(source, R.id.llSortDef, "field 'llSortDef'");
    target.llSortDef = finder.castView(view, R.id.llSortDef, "field 'llSortDef'");
    view = finder.findRequiredView(source, R.id.tvSortDef, "field 'tvSortDef'");
    target.tvSortDef = finder.castView(view, R.id.tvSortDef, "field 'tvSortDef'");
    view = finder.findRequiredView(source, R.id.llSortNew, "field 'llSortNew'");
    target.llSortNew = finder.castView(view, R.id.llSortNew, "field 'llSortNew'");
    view = finder.findRequiredView(source, R.id.tvSortNew, "field 'tvSortNew'");
    target.tvSortNew = finder.castView(view, R.id.tvSortNew, "field 'tvSortNew'");
    view = finder.findRequiredView(source, R.id.llMax, "field 'llMax'");
    target.llMax = finder.castView(view, R.id.llMax, "field 'llMax'");
    view = finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tvMax, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.llSortSaleCount, "field 'llSortSaleCount'");
    target.llSortSaleCount = finder.castView(view, R.id.llSortSaleCount, "field 'llSortSaleCount'");
    view = finder.findRequiredView(source, R.id.tvSortSaleCount, "field 'tvSortSaleCount'");
    target.tvSortSaleCount = finder.castView(view, R.id.tvSortSaleCount, "field 'tvSortSaleCount'");
    view = finder.findRequiredView(source, R.id.llSortPrice, "field 'llSortPrice'");
    target.llSortPrice = finder.castView(view, R.id.llSortPrice, "field 'llSortPrice'");
    view = finder.findRequiredView(source, R.id.tvSortPrice, "field 'tvSortPrice'");
    target.tvSortPrice = finder.castView(view, R.id.tvSortPrice, "field 'tvSortPrice'");
    view = finder.findRequiredView(source, R.id.vSortPrice, "field 'vSortPrice'");
    // vSortPrice is declared as a plain View, so it is assigned without a cast.
    target.vSortPrice = view;
  }

  /**
   * Clearing every field drops the fragment's references to the view tree; after this, fragment
   * code that reads these fields gets null.
   */
  @Override public void unbind(T target) {
    target.llSearch = null;
    target.llEdited = null;
    target.ivBack = null;
    target.view_searcher = null;
    target.tvCancel = null;
    target.tvCart = null;
    target.tvLimit = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.llCouponInfo = null;
    target.clCouponTip = null;
    target.tvLimitMoney = null;
    target.tvCanUseMoney = null;
    target.tvTime = null;
    target.rl_main = null;
    target.llSort = null;
    target.llSortDef = null;
    target.tvSortDef = null;
    target.llSortNew = null;
    target.tvSortNew = null;
    target.llMax = null;
    target.tvMax = null;
    target.llSortSaleCount = null;
    target.tvSortSaleCount = null;
    target.llSortPrice = null;
    target.tvSortPrice = null;
    target.vSortPrice = null;
  }
}
