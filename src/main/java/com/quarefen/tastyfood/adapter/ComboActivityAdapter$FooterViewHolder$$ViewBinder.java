/*
 * Fills the five text views of a combo footer holder from its item view and clears them again.
 * bind finds each id inside source through the finder and casts the view to the field's type. If a
 * view is missing, the finder throws an exception that names the field. unbind nulls the same
 * fields so the holder stops referring to the views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ComboActivityAdapter$FooterViewHolder$$ViewBinder<T extends ComboActivityAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Each field depends only on its own id. A missing id stops bind partway, and the fields after
    // it stay unset.
    target.tvSumPrice1 = finder.castView((View)finder.findRequiredView(source, R.id.tvSumPrice1, "field 'tvSumPrice1'"), R.id.tvSumPrice1, "field 'tvSumPrice1'");
    target.tvSumPrice2 = finder.castView((View)finder.findRequiredView(source, R.id.tvSumPrice2, "field 'tvSumPrice2'"), R.id.tvSumPrice2, "field 'tvSumPrice2'");
    target.tvRawPrice = finder.castView((View)finder.findRequiredView(source, R.id.tvRawPrice, "field 'tvRawPrice'"), R.id.tvRawPrice, "field 'tvRawPrice'");
    target.tvBottomTip = finder.castView((View)finder.findRequiredView(source, R.id.tvBottomTip, "field 'tvBottomTip'"), R.id.tvBottomTip, "field 'tvBottomTip'");
    target.tvAdd = finder.castView((View)finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'"), R.id.tvAdd, "field 'tvAdd'");
  }

  @Override
  public void unbind(T target) {
    target.tvSumPrice1 = null;
    target.tvSumPrice2 = null;
    target.tvRawPrice = null;
    target.tvBottomTip = null;
    target.tvAdd = null;
  }
}
