/*
 * Fills and clears the llMain and name fields of a PromotionCategoryAdapter row holder. bind finds
 * each view by id in source, casts it to the field's type and stores it on target, failing with a
 * message naming the field if the view is absent. unbind nulls both fields.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class PromotionCategoryAdapter$ViewHolder$$ViewBinder<T extends PromotionCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
    target.llMain = finder.castView(view, 2131297642, "field 'llMain'");
    view = finder.findRequiredView(source, 2131298997, "field 'name'");
    target.name = finder.castView(view, 2131298997, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.llMain = null;
    target.name = null;
  }
}
