/*
 * Binds the 21 views of a goods-list cell to the matching fields of
 * ActivityDetialGoodsVLayoutAdapter.ViewHolder, and clears those fields again. ButterKnife.bind in
 * the holder's constructor calls bind with the inflated cell as the source, and unbind sets each
 * field back to null. The ids come from R.id, so every field listed here needs a view with that id
 * in list_cell_goods. Adding a field to the holder means adding a matching find/cast pair here and
 * a null line in unbind.
 */
package com.quarefen.tastyfood.adapter.home.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ActivityDetialGoodsVLayoutAdapter$ViewHolder$$ViewBinder<T extends ActivityDetialGoodsVLayoutAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up under source and fails with the
   * quoted field name in its message if the view is absent. castView then casts the view to the
   * type of the target field. After this method returns, the holder can be used by
   * onBindViewHolder without null checks on these views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of the pairs does not matter, because each assignment is independent. The local
    // variable view is reused for every lookup.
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
    // ivAddIcon is declared as CartBuyWithCountImageView, so castView must succeed for that widget
    // type. The layout's view with this id has to be that class or a subclass.
    view = finder.findRequiredView(source, R.id.ivAddIcon, "field 'ivAddIcon'");
    target.ivAddIcon = finder.castView(view, R.id.ivAddIcon, "field 'ivAddIcon'");
    view = finder.findRequiredView(source, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
    target.tvSaleOutTip = finder.castView(view, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
  }

  /**
   * Releases every reference taken in bind, so the holder no longer points at the cell's views.
   * The list of fields must stay in step with bind.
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
    target.rlGoodsImgW = null;
    target.ivGoodsImg = null;
    target.tvGoodsTag = null;
    target.ivFreeze = null;
    target.ivForeign = null;
    target.tvName = null;
    target.ivAddIcon = null;
    target.tvSaleOutTip = null;
  }
}
