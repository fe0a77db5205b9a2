/*
 * Copies views from an inflated cart row into the matching fields of a UserCartAdapter.ViewHolder,
 * and clears them again. inject looks up each id in the source through the ButterKnife finder and
 * casts the view to the field's declared widget type. reset sets the same seventeen fields back to
 * null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserCartAdapter$ViewHolder$$ViewInjector {
  /**
   * ButterKnife.inject(this, view) in the ViewHolder constructor reaches this method. Each lookup
   * uses findRequiredView, so a layout lacking any of these ids throws with the quoted field
   * description rather than leaving a null field. A view whose type differs from its field fails
   * at the cast with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final UserCartAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.horizon_listview_wrapper, "field 'horizon_listview_wrapper'");
    target.horizon_listview_wrapper = (RelativeLayout) view;
    // vBottom1, vBottom, vhorizon_listview, vTopView and horizon_listview_cover are declared as
    // plain View, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.vBottom1, "field 'vBottom1'");
    target.vBottom1 = view;
    view = finder.findRequiredView(source, R.id.llHeaderMain, "field 'llHeaderMain'");
    target.llHeaderMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvActivityDescription, "field 'tvActivityDescription'");
    target.tvActivityDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivQuanBottomIcon, "field 'ivQuanBottomIcon'");
    target.ivQuanBottomIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = (ImageView) view;
    view = finder.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
    target.vBottom = view;
    view = finder.findRequiredView(source, R.id.vhorizon_listview, "field 'vhorizon_listview'");
    target.vhorizon_listview = view;
    view = finder.findRequiredView(source, R.id.tvSubtotal, "field 'tvSubtotal'");
    target.tvSubtotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
    view = finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
    target.horizon_listview = (HorizontalListView) view;
    view = finder.findRequiredView(source, R.id.ivIconRight, "field 'ivIconRight'");
    target.ivIconRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llIconWarp, "field 'llIconWarp'");
    target.llIconWarp = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.vTopView, "field 'vTopView'");
    target.vTopView = view;
    view = finder.findRequiredView(source, R.id.tvHeaderRight, "field 'tvHeaderRight'");
    target.tvHeaderRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.horizon_listview_cover, "field 'horizon_listview_cover'");
    target.horizon_listview_cover = view;
  }

  /**
   * Drops every view reference so the holder no longer keeps the row's views reachable; the fields
   * stay null until inject runs again.
   */
  public static void reset(UserCartAdapter.ViewHolder target) {
    target.horizon_listview_wrapper = null;
    target.vBottom1 = null;
    target.llHeaderMain = null;
    target.tvActivityDescription = null;
    target.ivQuanBottomIcon = null;
    target.ivCheck = null;
    target.vBottom = null;
    target.vhorizon_listview = null;
    target.tvSubtotal = null;
    target.tvTip = null;
    target.horizon_listview = null;
    target.ivIconRight = null;
    target.llIconWarp = null;
    target.listview = null;
    target.vTopView = null;
    target.tvHeaderRight = null;
    target.horizon_listview_cover = null;
  }
}
