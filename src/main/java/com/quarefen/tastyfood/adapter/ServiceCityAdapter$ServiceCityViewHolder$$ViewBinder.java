package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.zui.R;

/**
 * This binder takes its id from com.dordavio.zui.R, so the layout must define tvTitle there.
 */
public class ServiceCityAdapter$ServiceCityViewHolder$$ViewBinder<T extends ServiceCityAdapter.ServiceCityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clears the reference so the holder no longer keeps the title view.
    target.tvTitle = null;
  }
}
