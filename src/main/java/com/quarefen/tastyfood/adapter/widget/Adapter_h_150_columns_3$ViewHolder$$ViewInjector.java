/*
 * Binds and clears the single ivIcon field of Adapter_h_150_columns_3's ViewHolder. inject must
 * come before any use of ivIcon, and reset sets it back to null.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class Adapter_h_150_columns_3$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Adapter_h_150_columns_3.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
  }

  public static void reset(Adapter_h_150_columns_3.ViewHolder target) {
    target.ivIcon = null;
  }
}
