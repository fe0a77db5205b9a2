/*
 * Looks up the store-name, hour, amount, day and container views of a UserShopNbcOrderAdapter row
 * holder by resource id and assigns them to its fields. Each lookup is required, so a layout
 * missing any of these ids fails at bind time. reset nulls all five fields so the holder releases
 * the row's views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserShopNbcOrderAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserShopNbcOrderAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvExpStoreName, "field 'tvExpStoreName'");
    target.tvExpStoreName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvHour, "field 'tvHour'");
    target.tvHour = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
    target.tvDay = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
  }

  public static void reset(UserShopNbcOrderAdapter.ViewHolder target) {
    target.tvExpStoreName = null;
    target.tvHour = null;
    target.tvAmount = null;
    target.tvDay = null;
    target.llMain = null;
  }
}
