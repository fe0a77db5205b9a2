/*
 * Fills the image view and five text views of a combo product row holder from its item view, and
 * unbind clears them again. Each lookup goes through the finder, which throws with the field name
 * when the id isn't found in source.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ComboActivityAdapter$GoodsViewHolder$$ViewBinder<T extends ComboActivityAdapter.GoodsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // castView casts to the field's declared type, so the layout's view with this id has to be an
    // ImageView. A different view type fails here at bind time instead of failing later in the
    // adapter.
    target.ivGoods = finder.castView((View)finder.findRequiredView(source, R.id.ivGoods, "field 'ivGoods'"), R.id.ivGoods, "field 'ivGoods'");
    target.tvProductName = finder.castView((View)finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'"), R.id.tvProductName, "field 'tvProductName'");
    target.tvPvStandard = finder.castView((View)finder.findRequiredView(source, R.id.tvPvStandard, "field 'tvPvStandard'"), R.id.tvPvStandard, "field 'tvPvStandard'");
    target.tvPrice = finder.castView((View)finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice2 = finder.castView((View)finder.findRequiredView(source, R.id.tvPrice2, "field 'tvPrice2'"), R.id.tvPrice2, "field 'tvPrice2'");
    target.tvCount = finder.castView((View)finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
  }

  @Override
  public void unbind(T target) {
    target.ivGoods = null;
    target.tvProductName = null;
    target.tvPvStandard = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvCount = null;
  }
}
