/*
 * ButterKnife ViewBinder for the floor header's ViewHolder. bind looks up the title, description
 * and right-arrow views by id in the inflated row and casts each one into the matching holder
 * field. unbind clears those fields so the holder stops referencing the views.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.zui.R;

public class HomeFloorHeaderAdapter$ViewHolder$$ViewBinder<T extends HomeFloorHeaderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the field if the id is missing from the
    // row, so the header layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTitleDes, "field 'tvTitleDes'");
    target.tvTitleDes = finder.castView(view, com.quarefen.tastyfood.R.id.tvTitleDes, "field 'tvTitleDes'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivIconRight, "field 'ivIconRight'");
    target.ivIconRight = finder.castView(view, com.quarefen.tastyfood.R.id.ivIconRight, "field 'ivIconRight'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvTitleDes = null;
    target.ivIconRight = null;
  }
}
