/*
 * Connects the six view fields of HomeFloorType35Adapter.ViewHolder to views in its inflated row,
 * and clears them again. bind looks up each id as a required view in source and casts it to the
 * field's declared type. A missing id, or a view of another type, makes binding fail instead of
 * leaving a null field. unbind sets every field back to null so the holder no longer refers to the
 * views.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeFloorType35Adapter$ViewHolder$$ViewBinder<T extends HomeFloorType35Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup and only carries the found view from findRequiredView into
    // castView.
    View view;
    view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tvProductName, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tvWeight, "field 'tvWeight'");
    // ivIcon's id comes from com.dordavio.share.R, not this app's R class.
    view = finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.ivTip, "field 'ivTip'");
    target.ivTip = finder.castView(view, R.id.ivTip, "field 'ivTip'");
    view = finder.findRequiredView(source, R.id.rlIconW, "field 'rlIconW'");
    target.rlIconW = finder.castView(view, R.id.rlIconW, "field 'rlIconW'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound, and all six are covered.
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvWeight = null;
    target.ivIcon = null;
    target.ivTip = null;
    target.rlIconW = null;
  }
}
