/*
 * Binds tvTitel and then ivIcon of Adapter_h_70_columns_4's ViewHolder to views found by id in the
 * source, and reset nulls both. A missing id makes findRequiredView fail before the holder is
 * used.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class Adapter_h_70_columns_4$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Adapter_h_70_columns_4.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
  }

  public static void reset(Adapter_h_70_columns_4.ViewHolder target) {
    target.tvTitel = null;
    target.ivIcon = null;
  }
}
