/*
 * Fills the holder's recyclerView field from the inflated cell view on bind and sets it back to
 * null on unbind, so the holder keeps no view reference afterwards.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class SimilarityProduceAdapter$ViewHolder$$ViewBinder<T extends SimilarityProduceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field in the error raised when no view with this id
    // exists under source.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
