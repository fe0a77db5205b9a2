/*
 * Binds ivIcon, tvTitel and llCover of Adapter_h_80_columns_3's ViewHolder to views found by id,
 * casting llCover to LinearLayout, and reset sets all three back to null. Binding must happen
 * before the fields are read, and a missing id stops findRequiredView with an error naming the
 * field.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class Adapter_h_80_columns_3$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Adapter_h_80_columns_3.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.llCover, "field 'llCover'");
    target.llCover = (LinearLayout) view;
  }

  public static void reset(Adapter_h_80_columns_3.ViewHolder target) {
    target.ivIcon = null;
    target.tvTitel = null;
    target.llCover = null;
  }
}
