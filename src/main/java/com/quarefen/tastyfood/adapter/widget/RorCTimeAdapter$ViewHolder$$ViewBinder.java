/*
 * Binds the date label, week label and nested period list of a RorCTimeAdapter row by resource id,
 * and nulls them on unbind.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class RorCTimeAdapter$ViewHolder$$ViewBinder<T extends RorCTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvWeek, "field 'tvWeek'");
    target.tvWeek = finder.castView(view, R.id.tvWeek, "field 'tvWeek'");
    // The view is cast to ListViewForScrollView, the type declared on the holder; a different view
    // type under this id fails in castView.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    // Releases the three row views, including the nested list, from the holder.
    target.tvDate = null;
    target.tvWeek = null;
    target.listview = null;
  }
}
