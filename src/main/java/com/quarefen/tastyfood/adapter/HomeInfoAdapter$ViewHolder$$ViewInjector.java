/*
 * Binds each view of a home floor cell to the matching field of HomeInfoAdapter.ViewHolder, and
 * unbinds them again. inject looks up nine views by id and casts each one to its field's type, and
 * reset sets the same nine fields to null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public class HomeInfoAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks one of these ids fails
   * here, reporting the quoted field name, rather than leaving a null field. The wrapper and
   * divider fields keep the plain View type, so they need no cast.
   */
  public static void inject(ButterKnife.Finder finder, final HomeInfoAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rltitel, "field 'rltitel'");
    target.rltitel = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (NoScrollGridView) view;
    view = finder.findRequiredView(source, R.id.ivTitleIconRight, "field 'ivTitleIconRight'");
    target.ivTitleIconRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.listviewWapper, "field 'listviewWapper'");
    target.listviewWapper = view;
    view = finder.findRequiredView(source, R.id.tvTitleDes, "field 'tvTitleDes'");
    target.tvTitleDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.vtitel, "field 'vtitel'");
    target.vtitel = view;
    view = finder.findRequiredView(source, R.id.gridviewWapper, "field 'gridviewWapper'");
    target.gridviewWapper = view;
  }

  /**
   * Clears every reference that inject set, so the holder no longer holds the cell's views.
   */
  public static void reset(HomeInfoAdapter.ViewHolder target) {
    target.rltitel = null;
    target.tvTitle = null;
    target.gridview = null;
    target.ivTitleIconRight = null;
    target.listview = null;
    target.listviewWapper = null;
    target.tvTitleDes = null;
    target.vtitel = null;
    target.gridviewWapper = null;
  }
}
