package com.quarefen.tastyfood.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Copies recyclerView into the fragment. The id is resolved from the imported com.dordavio.share.R,
 * so the view must exist under it.
 */
public class UserEvaluateGoodsListFragment$$ViewBinder<T extends UserEvaluateGoodsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
