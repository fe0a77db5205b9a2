/*
 * Fills and clears the single recyclerView field of the recommendation list row's ViewHolder. bind
 * finds the view by id in source and casts it to RecyclerView, throwing if it is missing or of
 * another type, and unbind sets the field back to null.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class GoodViewVerticalRecommendForUListAdapter$ViewHolder$$ViewBinder<T extends GoodViewVerticalRecommendForUListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
