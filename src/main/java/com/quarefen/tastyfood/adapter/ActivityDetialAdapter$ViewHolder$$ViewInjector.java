/*
 * Binds the four view fields of the activity detail goods-section holder, looking each id up as a
 * required view in the source and casting it to the field's type; reset sets all four back to
 * null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public class ActivityDetialAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ActivityDetialAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleIcon, "field 'ivTitleIcon'");
    target.ivTitleIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    // The view with this id must be a NoScrollGridView in the layout, or this cast throws.
    target.gridview = (NoScrollGridView) view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
  }

  public static void reset(ActivityDetialAdapter.ViewHolder target) {
    target.ivTitleIcon = null;
    target.tvTitel = null;
    target.gridview = null;
    target.llMain = null;
  }
}
