/*
 * Binds the one order-number text view of a group header holder as a required view cast to
 * TextView, and sets the reference back to null on unbind so the holder keeps no view.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class EvaluateGoodsAdapter$HeaderViewHolder$$ViewBinder<T extends EvaluateGoodsAdapter.HeaderViewHolder>
    implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = (TextView) finder.castView(view, R.id.tvOrderNumber, "field 'tvOrderNumber'");
  }

  public void unbind(T target) {
    target.tvOrderNumber = null;
  }
}
