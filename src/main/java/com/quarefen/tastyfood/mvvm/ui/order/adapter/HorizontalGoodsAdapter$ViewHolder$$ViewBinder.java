/*
 * Binds and clears the three view fields of a HorizontalGoodsAdapter.ViewHolder for ButterKnife.
 * bind looks up each id in the cell, fails if one is absent, and casts it to the field's type.
 * unbind nulls the same fields so the holder no longer references the views.
 */
package com.quarefen.tastyfood.mvvm.ui.order.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class HorizontalGoodsAdapter$ViewHolder$$ViewBinder<T extends HorizontalGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    
  /**
   * Reached from the ViewHolder constructor through ButterKnife.bind, once for each newly inflated
   * cell.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivIcon is resolved through com.dordavio.share.R while the text views use com.quarefen.tastyfood.R.
    // Each id must exist in the inflated cell.
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTop, "field 'tvTop'");
    target.tvTop = finder.castView(view, com.quarefen.tastyfood.R.id.tvTop, "field 'tvTop'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvBottom, "field 'tvBottom'");
    target.tvBottom = finder.castView(view, com.quarefen.tastyfood.R.id.tvBottom, "field 'tvBottom'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
    target.tvTop = null;
    target.tvBottom = null;
  }
}
