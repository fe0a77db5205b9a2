/*
 * Fills and clears the two widget fields, tvTitle and ivImage, of an
 * OrderAccountCardsNoBugsAdapter row holder. bind finds each view by id in source, casts it to the
 * field's type and stores it, and unbind nulls both fields.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.zui.R;

public class OrderAccountCardsNoBugsAdapter$ViewHolder$$ViewBinder<T extends OrderAccountCardsNoBugsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing or wrongly typed view fails with a message naming the field.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, com.quarefen.tastyfood.R.id.ivImage, "field 'ivImage'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivImage = null;
  }
}
