/*
 * Connects a HomeRecommendAdapter.ViewHolder to its layout: bind finds the required recyclerView
 * view in the source and casts it into the holder's field, and unbind clears that field to null.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class HomeRecommendAdapter$ViewHolder$$ViewBinder<T extends HomeRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
