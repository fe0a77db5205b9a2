/*
 * Wires SHStationNewAdapter.ViewHolder to an inflated list_cell_sh_station row and releases it
 * again. bind resolves each of the eight ids from the source through the ButterKnife finder, casts
 * the view to the field's declared type and assigns it. unbind nulls the same eight fields. The
 * holder's constructor triggers bind via ButterKnife.bind, so onBindViewHolder can use every
 * field, including llMain for the click listener.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class SHStationNewAdapter$ViewHolder$$ViewBinder<T extends SHStationNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its field text if the id is missing, so
    // list_cell_sh_station must contain all eight. The ids come from com.dordavio.share.R or
    // com.quarefen.tastyfood.R as written.
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    // The cast target comes from the field's type. If the view under this id has another class,
    // bind fails and names the field.
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDistance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, com.quarefen.tastyfood.R.id.tvDistance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tag_group, "field 'vTagGroup'");
    target.vTagGroup = finder.castView(view, com.quarefen.tastyfood.R.id.tag_group, "field 'vTagGroup'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvtag1, "field 'tvtag1'");
    target.tvtag1 = finder.castView(view, com.quarefen.tastyfood.R.id.tvtag1, "field 'tvtag1'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvtag2, "field 'tvtag2'");
    target.tvtag2 = finder.castView(view, com.quarefen.tastyfood.R.id.tvtag2, "field 'tvtag2'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvtag3, "field 'tvtag3'");
    target.tvtag3 = finder.castView(view, com.quarefen.tastyfood.R.id.tvtag3, "field 'tvtag3'");
  }

  /**
   * Releases every reference that bind stored, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.tvDistance = null;
    target.llMain = null;
    target.vTagGroup = null;
    target.tvtag1 = null;
    target.tvtag2 = null;
    target.tvtag3 = null;
  }
}
