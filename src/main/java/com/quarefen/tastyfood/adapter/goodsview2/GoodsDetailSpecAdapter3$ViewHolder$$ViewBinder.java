/*
 * Binds the spec cell's single RecyclerView onto the holder by resource id, failing with the
 * quoted field name if it is missing, and nulls it on unbind.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class GoodsDetailSpecAdapter3$ViewHolder$$ViewBinder<T extends GoodsDetailSpecAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recyclerView = (androidx.recyclerview.widget.RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
