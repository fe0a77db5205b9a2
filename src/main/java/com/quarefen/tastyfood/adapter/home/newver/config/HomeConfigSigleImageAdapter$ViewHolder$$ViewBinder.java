/*
 * Binds the single-image view holder's ivIcon field to its view in the inflated layout, and clears
 * that field again on unbind.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.RCImageView;
import com.dordavio.share.R;

public class HomeConfigSigleImageAdapter$ViewHolder$$ViewBinder<T extends HomeConfigSigleImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the layout lacks this id, so a layout change breaks
    // binding here rather than leaving ivIcon null.
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (RCImageView) finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
  }
}
