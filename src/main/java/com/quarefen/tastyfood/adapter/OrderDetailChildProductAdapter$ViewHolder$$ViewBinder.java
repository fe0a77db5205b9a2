/*
 * Connects the three text fields of an OrderDetailChildProductAdapter row holder to their views,
 * and releases them. bind looks up the name, count and sale-out label by id in source and casts
 * each one to its field type. unbind nulls all three.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class OrderDetailChildProductAdapter$ViewHolder$$ViewBinder<T extends OrderDetailChildProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvName is looked up by a numeric id while the other two use R.id. Either way, a missing or
    // mistyped view fails with a message naming the field.
    view = finder.findRequiredView(source, 2131298997, "field 'tvName'");
    target.tvName = finder.castView(view, 2131298997, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvSaleOut, "field 'tvSaleOut'");
    target.tvSaleOut = finder.castView(view, R.id.tvSaleOut, "field 'tvSaleOut'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvCount = null;
    target.tvSaleOut = null;
  }
}
