/*
 * Binds the single ivIcon field of the picture-advert view holder to its view by resource id,
 * throwing if it is absent, and clears it on unbind.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class HomeConfigPicAdvAdapter$ViewHolder$$ViewBinder<T extends HomeConfigPicAdvAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
  }
}
