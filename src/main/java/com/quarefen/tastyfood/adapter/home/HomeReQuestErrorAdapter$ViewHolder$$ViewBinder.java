/*
 * Connects a HomeReQuestErrorAdapter.ViewHolder to its layout: bind looks up the required tvMsg
 * view in the source and casts it into the holder's field, and unbind sets that field back to
 * null.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeReQuestErrorAdapter$ViewHolder$$ViewBinder<T extends HomeReQuestErrorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMsg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tvMsg, "field 'tvMsg'");
  }

  @Override
  public void unbind(T target) {
    target.tvMsg = null;
  }
}
