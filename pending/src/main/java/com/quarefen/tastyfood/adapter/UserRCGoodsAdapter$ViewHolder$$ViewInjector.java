/*
 * Looks up the list and order-number views of a UserRCGoodsAdapter row holder by resource id and
 * stores them in its fields. reset nulls both fields so the holder stops referencing the row's
 * views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserRCGoodsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserRCGoodsAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the row layout, and the quoted field
    // name appears in that error message.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = (TextView) view;
  }

  public static void reset(UserRCGoodsAdapter.ViewHolder target) {
    target.listview = null;
    target.tvOrderNumber = null;
  }
}
