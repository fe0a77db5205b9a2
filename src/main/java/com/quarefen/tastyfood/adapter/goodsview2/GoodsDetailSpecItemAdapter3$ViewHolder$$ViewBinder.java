/*
 * Looks up the seven text views of a specification row by resource id, casts each to TextView and
 * assigns it to the holder, naming the field in the failure message if an id is missing; unbind
 * nulls all seven so the holder releases the row's views.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsDetailSpecItemAdapter3$ViewHolder$$ViewBinder<T extends GoodsDetailSpecItemAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The binder only wires views; which description value goes into which view is decided by the
   * item adapter's bind method.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvProductName = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'"), R.id.tvProductName, "field 'tvProductName'");
    target.tvNumber = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
    target.tvPvStandard = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvPvStandard, "field 'tvPvStandard'"), R.id.tvPvStandard, "field 'tvPvStandard'");
    target.tvPlace = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvPlace, "field 'tvPlace'"), R.id.tvPlace, "field 'tvPlace'");
    target.tvStoreName = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'"), R.id.tvStoreName, "field 'tvStoreName'");
    target.tvLaborName = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvLaborName, "field 'tvLaborName'"), R.id.tvLaborName, "field 'tvLaborName'");
    target.tvProductBrand = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvProductBrand, "field 'tvProductBrand'"), R.id.tvProductBrand, "field 'tvProductBrand'");
  }

  @Override
  public void unbind(T target) {
    target.tvProductName = null;
    target.tvNumber = null;
    target.tvPvStandard = null;
    target.tvPlace = null;
    target.tvStoreName = null;
    target.tvLaborName = null;
    target.tvProductBrand = null;
  }
}
