/*
 * Looks up the four views of a HorizontalSmallGoodsAdapter.ViewHolder by id through a
 * ButterKnife.Finder and assigns each, cast to its field's type; reset sets them back to null.
 * Every id is required, so a layout that lacks any of them cannot be bound.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HorizontalSmallGoodsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HorizontalSmallGoodsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvBottom, "field 'tvBottom'");
    target.tvBottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTop, "field 'tvTop'");
    target.tvTop = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
  }

  public static void reset(HorizontalSmallGoodsAdapter.ViewHolder target) {
    target.tvNum = null;
    target.tvBottom = null;
    target.tvTop = null;
    target.ivIcon = null;
  }
}
