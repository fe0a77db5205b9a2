/*
 * Binds the brand search-result row holder: bind finds the name text view and the delete icon in
 * the source view by id, casts each and stores it on the holder, and unbind sets both fields back
 * to null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SearchResultBrandAdapter$ViewHolder$$ViewBinder<T extends SearchResultBrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131298997, "field 'tvName'");
    target.tvName = finder.castView(view, 2131298997, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.ivDelete = null;
  }
}
