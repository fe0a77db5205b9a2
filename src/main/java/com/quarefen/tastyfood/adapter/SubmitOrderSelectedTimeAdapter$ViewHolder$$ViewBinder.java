/*
 * Copies the five views of one delivery-date section cell into the fields of
 * SubmitOrderSelectedTimeAdapter.ViewHolder, and nulls them again. ButterKnife.bind in the
 * holder's constructor finds and calls this class. Each lookup is required, so a missing id or a
 * view of the wrong type throws at that field.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class SubmitOrderSelectedTimeAdapter$ViewHolder$$ViewBinder<T extends SubmitOrderSelectedTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The listview id must name a ListViewForScrollView, because castView fails on a plain ListView.
   * The adapter sets the section's period adapter on it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.llTip, "field 'llTip'");
    target.llTip = (LinearLayout) finder.castView(view, R.id.llTip, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvWeek, "field 'tvWeek'");
    target.tvWeek = (TextView) finder.castView(view, R.id.tvWeek, "field 'tvWeek'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) finder.castView(view, R.id.listview, "field 'listview'");
  }

  /**
   * Clears the same five fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.llMain = null;
    target.llTip = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.listview = null;
  }
}
