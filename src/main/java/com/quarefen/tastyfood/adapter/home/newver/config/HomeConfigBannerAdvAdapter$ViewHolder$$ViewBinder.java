/*
 * Connects the banner holder's headerView to its layout view through ButterKnife, and sets it back
 * to null on unbind.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import butterknife.ButterKnife;

public class HomeConfigBannerAdvAdapter$ViewHolder$$ViewBinder<T extends com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigBannerAdvAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails, naming the field, when the id is missing from the source, so
    // headerView is never left null after bind.
    target.headerView = finder.castView((View) finder.findRequiredView(source, 2131296925, "field 'headerView'"), 2131296925, "field 'headerView'");
  }

  @Override
  public void unbind(T target) {
    target.headerView = null;
  }
}
