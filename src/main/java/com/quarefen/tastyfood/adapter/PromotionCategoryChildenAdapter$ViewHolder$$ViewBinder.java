/*
 * Connects llMain, name and ivShowChoice of a PromotionCategoryChildenAdapter row holder to their
 * views, and clears them again. bind finds each one by id in source and casts it to the field's
 * type, and unbind nulls all three.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class PromotionCategoryChildenAdapter$ViewHolder$$ViewBinder<T extends PromotionCategoryChildenAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
    target.llMain = finder.castView(view, 2131297642, "field 'llMain'");
    view = finder.findRequiredView(source, 2131298997, "field 'name'");
    target.name = finder.castView(view, 2131298997, "field 'name'");
    // Every lookup is required, so the child row layout must contain an ivShowChoice view as well
    // as llMain and name.
    view = finder.findRequiredView(source, R.id.ivShowChoice, "field 'ivShowChoice'");
    target.ivShowChoice = finder.castView(view, R.id.ivShowChoice, "field 'ivShowChoice'");
  }

  @Override public void unbind(T target) {
    target.llMain = null;
    target.name = null;
    target.ivShowChoice = null;
  }
}
