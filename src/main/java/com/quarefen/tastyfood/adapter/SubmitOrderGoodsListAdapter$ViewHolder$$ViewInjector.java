/*
 * Binds the image, price, unit price, title, count and tag-container views of
 * SubmitOrderGoodsListAdapter's ViewHolder to the views found by id in a source, and sets all six
 * fields back to null on reset. Each lookup goes through the finder's findRequiredView and is cast
 * to the field's widget type.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SubmitOrderGoodsListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.adapter.SubmitOrderGoodsListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvGoodCount, "field 'tvGoodCount'");
    target.tvGoodCount = (TextView) view;
    // llWarp is the container that the adapter fills with a single tag label per row.
    view = finder.findRequiredView(source, R.id.llWarp, "field 'llWarp'");
    target.llWarp = (LinearLayout) view;
  }

  public static void reset(com.quarefen.tastyfood.adapter.SubmitOrderGoodsListAdapter.ViewHolder target) {
    target.ivImg = null;
    target.tvPrice = null;
    target.tvUnitPrice = null;
    target.tvTitel = null;
    target.tvGoodCount = null;
    target.llWarp = null;
  }
}
