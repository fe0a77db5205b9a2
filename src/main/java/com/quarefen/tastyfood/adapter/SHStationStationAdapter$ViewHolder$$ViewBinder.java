/*
 * bind looks up seven ids in the source view one after another. It casts each view to its field's
 * declared type (ImageButton for btnAdress, ImageView for ivFreezen, TextView for the rest) before
 * assigning it. unbind reverses this by nulling the same seven fields. ButterKnife.bind in the
 * holder's constructor runs bind, so SHStationStationAdapter can read every field as soon as the
 * holder exists.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Binds list_cell_near_station views into SHStationStationAdapter.ViewHolder; all ids come from
 * com.quarefen.tastyfood.R.
 */
public class SHStationStationAdapter$ViewHolder$$ViewBinder<T extends SHStationStationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the field text when the row lacks an id, so the layout must
    // contain all seven.
    view = finder.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo'");
    target.tvUserInfo = finder.castView(view, R.id.tvUserInfo, "field 'tvUserInfo'");
    view = finder.findRequiredView(source, R.id.ivFreezen, "field 'ivFreezen'");
    target.ivFreezen = finder.castView(view, R.id.ivFreezen, "field 'ivFreezen'");
    view = finder.findRequiredView(source, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    target.tvAddressInfo = finder.castView(view, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    view = finder.findRequiredView(source, R.id.btnAdress, "field 'btnAdress'");
    target.btnAdress = finder.castView(view, R.id.btnAdress, "field 'btnAdress'");
    view = finder.findRequiredView(source, R.id.tvCurrent, "field 'tvCurrent'");
    target.tvCurrent = finder.castView(view, R.id.tvCurrent, "field 'tvCurrent'");
    view = finder.findRequiredView(source, R.id.tvMy, "field 'tvMy'");
    target.tvMy = finder.castView(view, R.id.tvMy, "field 'tvMy'");
    view = finder.findRequiredView(source, R.id.tvDistance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tvDistance, "field 'tvDistance'");
  }

  /**
   * Sets every field that bind filled back to null, so the holder keeps no views of a released
   * row.
   */
  @Override public void unbind(T target) {
    target.tvUserInfo = null;
    target.ivFreezen = null;
    target.tvAddressInfo = null;
    target.btnAdress = null;
    target.tvCurrent = null;
    target.tvMy = null;
    target.tvDistance = null;
  }
}
