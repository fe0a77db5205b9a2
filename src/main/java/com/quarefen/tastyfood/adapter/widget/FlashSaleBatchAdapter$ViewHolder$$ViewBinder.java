/*
 * Binds the batch row holder's time and status labels and its bottom indicator view by id, and
 * nulls them on unbind. A layout missing any of the three ids fails at bind time.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class FlashSaleBatchAdapter$ViewHolder$$ViewBinder<T extends FlashSaleBatchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    // vBottom is kept as a plain View, so no cast is applied.
    view = finder.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
    target.vBottom = view;
  }

  public void unbind(T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.vBottom = null;
  }
}
