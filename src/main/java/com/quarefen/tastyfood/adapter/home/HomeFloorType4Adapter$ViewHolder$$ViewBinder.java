/*
 * Connects the six view fields of HomeFloorType4Adapter.ViewHolder to views in its inflated row,
 * and clears them on unbind. Each field is found as a required view in source and cast to its
 * declared type, so a missing id or a wrong view type fails the bind. unbind nulls all six fields,
 * releasing the holder's references to the views.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeFloorType4Adapter$ViewHolder$$ViewBinder<T extends HomeFloorType4Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlIConW, "field 'rlIConW'");
    // The target field is named rlIConW with a capital C, and that name must match the holder's
    // field exactly because it is assigned directly.
    target.rlIConW = finder.castView(view, R.id.rlIConW, "field 'rlIConW'");
    view = finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.ivTip, "field 'ivTip'");
    target.ivTip = finder.castView(view, R.id.ivTip, "field 'ivTip'");
    view = finder.findRequiredView(source, 2131298997, "field 'tvName'");
    target.tvName = finder.castView(view, 2131298997, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tvWeight, "field 'tvWeight'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is nulled here.
    target.rlIConW = null;
    target.ivIcon = null;
    target.ivTip = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvWeight = null;
  }
}
