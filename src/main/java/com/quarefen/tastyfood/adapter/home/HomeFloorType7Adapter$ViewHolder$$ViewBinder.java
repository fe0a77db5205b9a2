package com.quarefen.tastyfood.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Binds the inner RecyclerView from com.dordavio.share.R and throws if the layout lacks it; unbind
 * nulls it.
 */
public class HomeFloorType7Adapter$ViewHolder$$ViewBinder<T extends HomeFloorType7Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
