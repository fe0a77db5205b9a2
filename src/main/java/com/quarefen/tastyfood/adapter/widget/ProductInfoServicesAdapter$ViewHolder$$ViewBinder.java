/*
 * Binds the container layout and the name label of a ProductInfoServicesAdapter row by resource
 * id, and nulls both on unbind; a missing id makes findRequiredView fail, naming the quoted field.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ProductInfoServicesAdapter$ViewHolder$$ViewBinder<T extends ProductInfoServicesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llMainW, "field 'llMainW'");
    target.llMainW = finder.castView(view, R.id.llMainW, "field 'llMainW'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    // Clears both references so the holder no longer keeps the row views.
    target.llMainW = null;
    target.tvName = null;
  }
}
