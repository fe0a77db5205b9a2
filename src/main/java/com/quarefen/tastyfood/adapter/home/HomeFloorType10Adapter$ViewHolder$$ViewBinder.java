/*
 * ButterKnife ViewBinder for the type-10 floor's ViewHolder. bind finds the row's nested
 * RecyclerView by id and assigns it to the holder. unbind sets that field back to null.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class HomeFloorType10Adapter$ViewHolder$$ViewBinder<T extends HomeFloorType10Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
