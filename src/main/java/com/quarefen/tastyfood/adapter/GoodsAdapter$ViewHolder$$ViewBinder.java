/*
 * Binds the view fields of a goods-list ViewHolder to the views inside one inflated row and clears
 * them again. `bind` looks up each id under `source` with ButterKnife's finder and casts the
 * result to the field's declared type. A missing id or a wrong view type ends in an exception that
 * carries the description string. `unbind` sets each field that `bind` filled back to null. The
 * ViewHolder constructor's `ButterKnife.bind(this, itemView)` is what leads to this binder, so
 * `bind` runs once for each holder when the holder is created.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;

/**
 * The type bound lets the same binder fill any subclass of the goods ViewHolder, because every
 * field it writes is declared on the base holder.
 */
public class GoodsAdapter$ViewHolder$$ViewBinder<T extends GoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * `source` is the row view given to ButterKnife.bind. The lookups run in declaration order, and
   * the first required id that is missing stops the whole bind, leaving the fields after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single local `view` is reused: each pair of lines finds a view, then casts that same view
    // into its field before the next lookup overwrites the local.
    view = finder.findRequiredView(source, R.id.llMaxShow, "field 'llMaxShow'");
    target.llMaxShow = finder.castView(view, R.id.llMaxShow, "field 'llMaxShow'");
    view = finder.findRequiredView(source, R.id.llNOMaxShow, "field 'llNOMaxShow'");
    target.llNOMaxShow = finder.castView(view, R.id.llNOMaxShow, "field 'llNOMaxShow'");
    view = finder.findRequiredView(source, R.id.tvPvStandardMax, "field 'tvPvStandardMax'");
    target.tvPvStandardMax = finder.castView(view, R.id.tvPvStandardMax, "field 'tvPvStandardMax'");
    view = finder.findRequiredView(source, R.id.tvMaxMax1, "field 'tvMaxMax1'");
    target.tvMaxMax1 = finder.castView(view, R.id.tvMaxMax1, "field 'tvMaxMax1'");
    view = finder.findRequiredView(source, R.id.tvMaxMax2, "field 'tvMaxMax2'");
    target.tvMaxMax2 = finder.castView(view, R.id.tvMaxMax2, "field 'tvMaxMax2'");
    view = finder.findRequiredView(source, R.id.llMax, "field 'llMax'");
    target.llMax = finder.castView(view, R.id.llMax, "field 'llMax'");
    view = finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tvMax, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.tvMaxUnit, "field 'tvMaxUnit'");
    target.tvMaxUnit = finder.castView(view, R.id.tvMaxUnit, "field 'tvMaxUnit'");
    view = finder.findRequiredView(source, R.id.llMaxMax, "field 'llMaxMax'");
    target.llMaxMax = finder.castView(view, R.id.llMaxMax, "field 'llMaxMax'");
    view = finder.findRequiredView(source, R.id.tvPvStandardUnit, "field 'tvPvStandardUnit'");
    target.tvPvStandardUnit = finder.castView(view, R.id.tvPvStandardUnit, "field 'tvPvStandardUnit'");
    view = finder.findRequiredView(source, R.id.tvPvStandard1, "field 'tvPvStandard1'");
    target.tvPvStandard1 = finder.castView(view, R.id.tvPvStandard1, "field 'tvPvStandard1'");
    view = finder.findRequiredView(source, R.id.tvPvStandard2, "field 'tvPvStandard2'");
    target.tvPvStandard2 = finder.castView(view, R.id.tvPvStandard2, "field 'tvPvStandard2'");
    view = finder.findRequiredView(source, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
    target.tvUnitPeriodMoney = finder.castView(view, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
    view = finder.findRequiredView(source, R.id.rlPromotionText, "field 'rlPromotionText'");
    target.rlPromotionText = finder.castView(view, R.id.rlPromotionText, "field 'rlPromotionText'");
    view = finder.findRequiredView(source, R.id.tvPromotionText, "field 'tvPromotionText'");
    target.tvPromotionText = finder.castView(view, R.id.tvPromotionText, "field 'tvPromotionText'");
    view = finder.findRequiredView(source, R.id.rlGoodsImgW, "field 'rlGoodsImgW'");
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
    // The add button is cast to CartBuyWithCountImageView because that is the field's type, so the
    // row layout must hold that widget under this id or the cast fails.
    view = finder.findRequiredView(source, R.id.ivAddIcon, "field 'ivAddIcon'");
    target.ivAddIcon = finder.castView(view, R.id.ivAddIcon, "field 'ivAddIcon'");
    view = finder.findRequiredView(source, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
    target.tvSaleOutTip = finder.castView(view, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
    view = finder.findRequiredView(source, R.id.tvActivityLabel, "field 'tvActivityLabel'");
    target.tvActivityLabel = finder.castView(view, R.id.tvActivityLabel, "field 'tvActivityLabel'");
    view = finder.findRequiredView(source, R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    target.tvBoughtInfo = finder.castView(view, R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    // The field name differs from the layout id here, so the description string names the field
    // `tvSellOutTipNew`, while the lookup uses `R.id.sell_out_tip`.
    view = finder.findRequiredView(source, R.id.sell_out_tip, "field 'tvSellOutTipNew'");
    target.tvSellOutTipNew = finder.castView(view, R.id.sell_out_tip, "field 'tvSellOutTipNew'");
    view = finder.findRequiredView(source, R.id.ivMaxTag, "field 'ivMaxTag'");
    target.ivMaxTag = finder.castView(view, R.id.ivMaxTag, "field 'ivMaxTag'");
    view = finder.findRequiredView(source, R.id.tvPriceTag, "field 'tvPriceTag'");
    target.tvPriceTag = finder.castView(view, R.id.tvPriceTag, "field 'tvPriceTag'");
    view = finder.findRequiredView(source, R.id.tvPvStandard, "field 'tvPvStandard'");
    target.tvPvStandard = finder.castView(view, R.id.tvPvStandard, "field 'tvPvStandard'");
  }

  /**
   * Nulls the same fields that `bind` assigns, so after this call any adapter code still holding
   * the holder would get null views. A field added to `bind` needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.llMaxShow = null;
    target.llNOMaxShow = null;
    target.tvPvStandardMax = null;
    target.tvMaxMax1 = null;
    target.tvMaxMax2 = null;
    target.llMax = null;
    target.tvMax = null;
    target.tvMaxUnit = null;
    target.llMaxMax = null;
    target.tvPvStandardUnit = null;
    target.tvPvStandard1 = null;
    target.tvPvStandard2 = null;
    target.tvUnitPeriodMoney = null;
    target.rlPromotionText = null;
    target.tvPromotionText = null;
    target.rlGoodsImgW = null;
    target.ivGoodsImg = null;
    target.tvGoodsTag = null;
    target.ivFreeze = null;
    target.ivForeign = null;
    target.tvName = null;
    target.ivAddIcon = null;
    target.tvSaleOutTip = null;
    target.tvActivityLabel = null;
    target.tvBoughtInfo = null;
    target.tvSellOutTipNew = null;
    target.ivMaxTag = null;
    target.tvPriceTag = null;
    target.tvPvStandard = null;
  }
}
