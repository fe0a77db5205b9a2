/*
 * Binds the nine child views of one promotion goods row to the matching fields of
 * GoodsPromotionAdapter.ViewHolder, and clears them again. inject looks up each id in the source
 * through the ButterKnife finder and casts the view to the field's widget type. reset sets every
 * field back to null so the holder stops referencing the row's views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsPromotionAdapter$ViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails with an error naming the quoted field when the id is absent
   * from source, so the row layout has to contain all nine ids. A view of the wrong widget class
   * fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsPromotionAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textName, "field 'textName'");
    target.textName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvGoodsCount, "field 'tvGoodsCount'");
    target.tvGoodsCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.llIconWarp, "field 'llIconWarp'");
    target.llIconWarp = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvPrice1, "field 'tvPrice1'");
    target.tvPrice1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPrice2, "field 'tvPrice2'");
    target.tvPrice2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ImgCart, "field 'ImgCart'");
    target.ImgCart = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = (TextView) view;
  }

  public static void reset(GoodsPromotionAdapter.ViewHolder target) {
    target.textName = null;
    target.tvGoodsCount = null;
    target.llIconWarp = null;
    target.check = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.ImgCart = null;
    target.llMain = null;
    target.tvGoodsPrice = null;
  }
}
