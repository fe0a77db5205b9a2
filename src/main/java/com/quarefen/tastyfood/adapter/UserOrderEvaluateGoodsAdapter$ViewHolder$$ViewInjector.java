/*
 * Looks up the image, title, unit-price, container and evaluate views of a
 * UserOrderEvaluateGoodsAdapter row holder by resource id and assigns them to its fields. A
 * missing id makes the required lookup throw. reset nulls all five fields so the holder stops
 * referencing the row's views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserOrderEvaluateGoodsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserOrderEvaluateGoodsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) view;
  }

  public static void reset(UserOrderEvaluateGoodsAdapter.ViewHolder target) {
    target.ivImg = null;
    target.tvTitel = null;
    target.tvUnitPrice = null;
    target.llMain = null;
    target.tvEvaluate = null;
  }
}
