/*
 * Binds the icon and title views of the subtitle cell to ActivityDetialSubTitleAdapter.ViewHolder
 * by id, and nulls them on unbind.
 */
package com.quarefen.tastyfood.adapter.home.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ActivityDetialSubTitleAdapter$ViewHolder$$ViewBinder<T extends ActivityDetialSubTitleAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Either lookup fails if its id is missing from the inflated cell.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleIcon, "field 'ivTitleIcon'");
    target.ivTitleIcon = finder.castView(view, R.id.ivTitleIcon, "field 'ivTitleIcon'");
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = finder.castView(view, R.id.tvTitel, "field 'tvTitel'");
  }

  @Override public void unbind(T target) {
    target.ivTitleIcon = null;
    target.tvTitel = null;
  }
}
