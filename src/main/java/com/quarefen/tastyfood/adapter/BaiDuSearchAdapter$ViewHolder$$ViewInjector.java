/*
 * Assigns the name, address and container views of a BaiDuSearchAdapter.ViewHolder from the source
 * tree by id, throwing when any id is missing, and clears the three fields in reset.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class BaiDuSearchAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaiDuSearchAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
  }

  public static void reset(BaiDuSearchAdapter.ViewHolder target) {
    target.tvName = null;
    target.tvAddress = null;
    target.llMain = null;
  }
}
