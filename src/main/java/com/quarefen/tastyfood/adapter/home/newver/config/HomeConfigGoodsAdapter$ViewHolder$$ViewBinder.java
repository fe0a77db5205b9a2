/*
 * Connects each view field of a goods-cell view holder to the child view with the matching
 * resource id, and clears those fields again. bind looks up thirteen views one after another with
 * findRequiredView, which throws when the id is absent, then casts each one to its field's
 * declared type. unbind sets the same thirteen fields to null so the holder no longer references
 * the inflated views.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Typed on the holder subclass T so the assignments can reach its package-private fields directly,
 * which also requires this class to sit in the adapter's package.
 */
public class HomeConfigGoodsAdapter$ViewHolder$$ViewBinder<T extends HomeConfigGoodsAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup, and each lookup is followed at once by the
    // cast into its field.
    View view;
    // The quoted field description only appears in the exception message when the id cannot be
    // found under source.
    view = finder.findRequiredView(source, R.id.rlGoodsImgW, "field 'rlGoodsImgW'");
    // castView throws if the found view is not of the field's type, so a layout change that swaps
    // a widget class fails here rather than later.
    target.rlGoodsImgW = finder.castView(view, R.id.rlGoodsImgW, "field 'rlGoodsImgW'");
    view = finder.findRequiredView(source, R.id.ivGoodsImg, "field 'ivGoodsImg'");
    target.ivGoodsImg = finder.castView(view, R.id.ivGoodsImg, "field 'ivGoodsImg'");
    view = finder.findRequiredView(source, R.id.tvGoodsTag, "field 'tvGoodsTag'");
    target.tvGoodsTag = finder.castView(view, R.id.tvGoodsTag, "field 'tvGoodsTag'");
    view = finder.findRequiredView(source, R.id.ivFreeze, "field 'ivFreeze'");
    target.ivFreeze = finder.castView(view, R.id.ivFreeze, "field 'ivFreeze'");
    view = finder.findRequiredView(source, R.id.ivForeign, "field 'ivForeign'");
    target.ivForeign = finder.castView(view, R.id.ivForeign, "field 'ivForeign'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPvStandard, "field 'tvPvStandard'");
    target.tvPvStandard = finder.castView(view, R.id.tvPvStandard, "field 'tvPvStandard'");
    view = finder.findRequiredView(source, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
    target.tvUnitPeriodMoney = finder.castView(view, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
    view = finder.findRequiredView(source, R.id.tvUnitPeriodMoney1, "field 'tvUnitPeriodMoney1'");
    target.tvUnitPeriodMoney1 = finder.castView(view, R.id.tvUnitPeriodMoney1, "field 'tvUnitPeriodMoney1'");
    view = finder.findRequiredView(source, R.id.ivAddIcon, "field 'ivAddIcon'");
    target.ivAddIcon = finder.castView(view, R.id.ivAddIcon, "field 'ivAddIcon'");
    view = finder.findRequiredView(source, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
    target.tvSaleOutTip = finder.castView(view, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
    view = finder.findRequiredView(source, R.id.llMax, "field 'llMax'");
    target.llMax = finder.castView(view, R.id.llMax, "field 'llMax'");
    view = finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tvMax, "field 'tvMax'");
  }

  @Override
  public void unbind(T target) {
    target.rlGoodsImgW = null;
    target.ivGoodsImg = null;
    target.tvGoodsTag = null;
    target.ivFreeze = null;
    target.ivForeign = null;
    target.tvName = null;
    target.tvPvStandard = null;
    target.tvUnitPeriodMoney = null;
    target.tvUnitPeriodMoney1 = null;
    target.ivAddIcon = null;
    target.tvSaleOutTip = null;
    target.llMax = null;
    target.tvMax = null;
  }
}
