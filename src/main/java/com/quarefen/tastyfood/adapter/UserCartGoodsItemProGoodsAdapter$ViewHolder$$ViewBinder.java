/*
 * Fills the five view fields of UserCartGoodsItemProGoodsAdapter.ViewHolder from one list cell and
 * clears them again, and the holder's constructor starts the bind through ButterKnife.bind(this,
 * itemView). Each id must be present in the cell and match the field's type, or binding fails with
 * an exception.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserCartGoodsItemProGoodsAdapter$ViewHolder$$ViewBinder<T extends UserCartGoodsItemProGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.ivImg = finder.castView((View) finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'"), R.id.ivImg, "field 'ivImg'");
    target.tvSoldOut = finder.castView((View) finder.findRequiredView(source, R.id.tvSoldOut, "field 'tvSoldOut'"), R.id.tvSoldOut, "field 'tvSoldOut'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
    target.tvGoodCount = finder.castView((View) finder.findRequiredView(source, R.id.tvGoodCount, "field 'tvGoodCount'"), R.id.tvGoodCount, "field 'tvGoodCount'");
  }

  /**
   * Nulls the same five fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.ivImg = null;
    target.tvSoldOut = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvGoodCount = null;
  }
}
