/*
 * Binds the period label and the clickable container of a RorCTimeSubAdapter row by resource id,
 * and nulls both on unbind.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class RorCTimeSubAdapter$ViewHolder$$ViewBinder<T extends RorCTimeSubAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
  }

  @Override
  public void unbind(T target) {
    // Clears both references so the holder stops pointing at the recycled row views.
    target.tvTime = null;
    target.llMain = null;
  }
}
