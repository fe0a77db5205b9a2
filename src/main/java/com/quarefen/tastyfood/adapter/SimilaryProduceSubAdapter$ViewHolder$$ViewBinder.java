/*
 * Generated ButterKnife binder that looks up each of the sixteen views of a similar-product row by
 * resource id and assigns it to the matching holder field, then sets all sixteen fields to null on
 * unbind. ButterKnife.bind in the holder's constructor drives bind. Unbind drops the view
 * references so the holder no longer keeps them.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Typed to any subtype of the holder, so subclasses reuse these lookups. The holder's fields must
 * stay non-private for the direct assignments below to compile from this class.
 */
public class SimilaryProduceSubAdapter$ViewHolder$$ViewBinder<T extends SimilaryProduceSubAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: findRequiredView fails with the quoted field description if the id
   * is absent from source, and castView turns the View into the field's declared type, failing
   * with the same description if the type does not match.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llItemSimilarProduce, "field 'llItemSimilarProduce'");
    target.llItemSimilarProduce = finder.castView(view, R.id.llItemSimilarProduce, "field 'llItemSimilarProduce'");
    view = finder.findRequiredView(source, R.id.rlIConW, "field 'rlIConW'");
    target.rlIConW = finder.castView(view, R.id.rlIConW, "field 'rlIConW'");
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tvPrice1, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.tvPrice2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tvPrice2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.tvPrice3, "field 'tvPrice3'");
    target.tvPrice3 = finder.castView(view, R.id.tvPrice3, "field 'tvPrice3'");
    view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tvWeight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.ivAddIcon, "field 'ivAddIcon'");
    target.ivAddIcon = finder.castView(view, R.id.ivAddIcon, "field 'ivAddIcon'");
    view = finder.findRequiredView(source, R.id.tvPriceSecond, "field 'tvPriceSecond'");
    target.tvPriceSecond = finder.castView(view, R.id.tvPriceSecond, "field 'tvPriceSecond'");
    view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, R.id.tvUnitSecond, "field 'tvUnitSecond'");
    target.tvUnitSecond = finder.castView(view, R.id.tvUnitSecond, "field 'tvUnitSecond'");
    view = finder.findRequiredView(source, R.id.ivMax, "field 'ivMax'");
    target.ivMax = finder.castView(view, R.id.ivMax, "field 'ivMax'");
    view = finder.findRequiredView(source, R.id.tvPriceTag, "field 'tvPriceTag'");
    target.tvPriceTag = finder.castView(view, R.id.tvPriceTag, "field 'tvPriceTag'");
    view = finder.findRequiredView(source, R.id.tvPromotion, "field 'tvPromotion'");
    target.tvPromotion = finder.castView(view, R.id.tvPromotion, "field 'tvPromotion'");
    view = finder.findRequiredView(source, R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    target.tvBoughtInfo = finder.castView(view, R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
  }

  /**
   * Clears every field bound above, in the same order; a field added to bind needs a matching line
   * here.
   */
  @Override
  public void unbind(T target) {
    target.llItemSimilarProduce = null;
    target.rlIConW = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvWeight = null;
    target.ivAddIcon = null;
    target.tvPriceSecond = null;
    target.tvUnitPrice = null;
    target.tvUnitSecond = null;
    target.ivMax = null;
    target.tvPriceTag = null;
    target.tvPromotion = null;
    target.tvBoughtInfo = null;
  }
}
