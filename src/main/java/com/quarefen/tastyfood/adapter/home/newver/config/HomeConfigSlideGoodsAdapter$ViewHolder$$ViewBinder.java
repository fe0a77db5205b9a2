package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout;
import com.dordavio.share.R;

public class HomeConfigSlideGoodsAdapter$ViewHolder$$ViewBinder<T extends HomeConfigSlideGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The overscroll id comes from com.quarefen.tastyfood.R, while recyclerView uses the imported R.
    // Both lookups are required, so a missing view throws during binding.
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.overscroll, "field 'layout'");
    target.layout = (OverScrollLayout) finder.castView(view, com.quarefen.tastyfood.R.id.overscroll, "field 'layout'");
  }

  @Override
  public void unbind(T target) {
    // Both fields are cleared so the holder releases its views.
    target.recyclerView = null;
    target.layout = null;
  }
}
