/*
 * Fills a combo header holder's name, price, arrow icon and preview grid from its item view, and
 * unbind nulls them. Each lookup throws with the field name if the id isn't found.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ComboActivityAdapter$HeaderViewHolder$$ViewBinder<T extends ComboActivityAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.tvName = finder.castView((View)finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    // This reuses the same tvPrice id as the product row holder. Lookups are scoped to this
    // holder's own item view, so the two layouts don't clash.
    target.tvPrice = finder.castView((View)finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
    // ivIcon's id comes from com.dordavio.share.R, not the app's R, so it must exist in that module's
    // resources.
    target.ivIcon = finder.castView((View)finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'"), com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    target.gridview = finder.castView((View)finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPrice = null;
    target.ivIcon = null;
    target.gridview = null;
  }
}
