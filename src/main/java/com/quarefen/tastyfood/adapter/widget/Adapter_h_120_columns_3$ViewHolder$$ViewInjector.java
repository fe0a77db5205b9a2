/*
 * Binds the five view fields of Adapter_h_120_columns_3's ViewHolder to views looked up by id in a
 * source, and clears them again. inject must run before the holder's fields are read, and reset
 * sets each field back to null.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class Adapter_h_120_columns_3$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Adapter_h_120_columns_3.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing, so a layout
    // without tvTitel stops binding here.
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivTip, "field 'ivTip'");
    target.ivTip = (ImageView) view;
  }

  public static void reset(Adapter_h_120_columns_3.ViewHolder target) {
    target.tvTitel = null;
    target.ivIcon = null;
    target.tvPrice = null;
    target.tvWeight = null;
    target.ivTip = null;
  }
}
