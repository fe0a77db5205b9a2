/*
 * Binds the one tvTitel field of Adapter_h_40_columns_3's ViewHolder to its view by id, and reset
 * clears it to null. inject must run before tvTitel is read.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class Adapter_h_40_columns_3$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Adapter_h_40_columns_3.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
  }

  public static void reset(Adapter_h_40_columns_3.ViewHolder target) {
    target.tvTitel = null;
  }
}
