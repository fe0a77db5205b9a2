package com.quarefen.tastyfood.adapter.home.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Ids resolve through com.dordavio.share.R, so ivIcon, tvName and tvTime there must match the ids in
 * list_cell_tab_activity_des_title. A missing id fails at bind.
 */
public class ActivityDetialTitleAdapter$ViewHolder$$ViewBinder<T extends ActivityDetialTitleAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  /**
   * Clears all three fields so the holder no longer references views.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
