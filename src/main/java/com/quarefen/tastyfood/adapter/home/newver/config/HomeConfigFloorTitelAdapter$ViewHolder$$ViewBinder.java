/*
 * Binds the floor-title holder's tvTitle and tvDes to their layout views with ButterKnife, and
 * sets both to null on unbind.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.zui.R;

public class HomeConfigFloorTitelAdapter$ViewHolder$$ViewBinder<T extends com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigFloorTitelAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // tvTitle's id comes from the com.dordavio.zui R class and tvDes's id from the app's own R
    // class; both must exist in the inflated layout, or findRequiredView fails.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvDes = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDes, "field 'tvDes'"), com.quarefen.tastyfood.R.id.tvDes, "field 'tvDes'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvDes = null;
  }
}
