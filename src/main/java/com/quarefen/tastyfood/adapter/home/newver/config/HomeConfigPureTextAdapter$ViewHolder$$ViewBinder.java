/*
 * Binds the title TextView and the expandable text view of the pure-text view holder by resource
 * id, throwing on a missing or mistyped view. unbind sets both fields back to null so the holder
 * drops its view references.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeConfigPureTextAdapter$ViewHolder$$ViewBinder<T extends HomeConfigPureTextAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.expand_text_view, "field 'expand_text_view'");
    target.expand_text_view = finder.castView(view, R.id.expand_text_view, "field 'expand_text_view'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.expand_text_view = null;
  }
}
