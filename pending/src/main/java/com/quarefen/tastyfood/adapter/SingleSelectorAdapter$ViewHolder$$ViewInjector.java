/*
 * Wires the four row widgets of SingleSelectorAdapter's ViewHolder to the views found by id in a
 * source, and clears them again on reset. inject looks each id up through the finder and casts it
 * to the field's widget type, and reset sets the same four fields back to null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SingleSelectorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.adapter.SingleSelectorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
    // The tvName id fills the field called name.
    view = finder.findRequiredView(source, R.id.tvName, "field 'name'");
    target.name = (TextView) view;
  }

  public static void reset(com.quarefen.tastyfood.adapter.SingleSelectorAdapter.ViewHolder target) {
    target.ivIcon = null;
    target.llMain = null;
    target.tvTip = null;
    target.name = null;
  }
}
