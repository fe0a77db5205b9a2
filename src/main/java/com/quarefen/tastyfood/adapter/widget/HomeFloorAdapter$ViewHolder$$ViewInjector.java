/*
 * Fills the eight view fields of a HomeFloorAdapter.ViewHolder by id from a source through a
 * ButterKnife.Finder, casting each to its field's type, and reset sets all eight back to null.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public class HomeFloorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeFloorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    // gridviewWapper, listviewWapper and vtitel are declared as plain View, so they take no cast
    // and any view type under those ids is accepted.
    view = finder.findRequiredView(source, R.id.gridviewWapper, "field 'gridviewWapper'");
    target.gridviewWapper = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTitleDes, "field 'tvTitleDes'");
    target.tvTitleDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (NoScrollGridView) view;
    view = finder.findRequiredView(source, R.id.listviewWapper, "field 'listviewWapper'");
    target.listviewWapper = view;
    view = finder.findRequiredView(source, R.id.vtitel, "field 'vtitel'");
    target.vtitel = view;
    view = finder.findRequiredView(source, R.id.rltitel, "field 'rltitel'");
    target.rltitel = (RelativeLayout) view;
  }

  /**
   * Clears the same eight fields that inject assigns.
   */
  public static void reset(HomeFloorAdapter.ViewHolder target) {
    target.listview = null;
    target.gridviewWapper = null;
    target.tvTitle = null;
    target.tvTitleDes = null;
    target.gridview = null;
    target.listviewWapper = null;
    target.vtitel = null;
    target.rltitel = null;
  }
}
