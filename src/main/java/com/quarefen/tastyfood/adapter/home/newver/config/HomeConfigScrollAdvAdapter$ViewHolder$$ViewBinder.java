/*
 * Binds the headerView banner field of the scrolling-advert view holder to its view by resource
 * id, throwing if it is absent or mistyped, and nulls it on unbind.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeConfigScrollAdvAdapter$ViewHolder$$ViewBinder<T extends HomeConfigScrollAdvAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.headerView, "field 'headerView'");
  }

  @Override
  public void unbind(T target) {
    target.headerView = null;
  }
}
