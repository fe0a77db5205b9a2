/*
 * Binds the three row views of a single-selector list cell into SingleSelectorAdapter's ViewHolder
 * by id, and clears them again: inject looks each id up in source and casts it to its field type,
 * and reset nulls the same fields.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SingleSelectorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.adapter.widget.SingleSelectorAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup is required, so a cell without one of these ids fails here, and the quoted field
    // name is given in the failure.
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'name'");
    target.name = (TextView) view;
  }

  public static void reset(com.quarefen.tastyfood.adapter.widget.SingleSelectorAdapter.ViewHolder target) {
    target.llMain = null;
    target.ivIcon = null;
    target.name = null;
  }
}
