/*
 * Binds the date row holder: bind finds the container, description text and name text in the
 * source view by id, casts each to its field type and assigns it. Unbind returns all three fields
 * to null, and any missing id makes bind fail.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SelectTomeParentAdapter$ViewHolder$$ViewBinder<T extends SelectTomeParentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
    target.llMain = finder.castView(view, 2131297642, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.tvDesp, "field 'tvDesp'");
    target.tvDesp = finder.castView(view, R.id.tvDesp, "field 'tvDesp'");
    view = finder.findRequiredView(source, 2131298997, "field 'name'");
    target.name = finder.castView(view, 2131298997, "field 'name'");
  }

  @Override
  public void unbind(T target) {
    target.llMain = null;
    target.tvDesp = null;
    target.name = null;
  }
}
