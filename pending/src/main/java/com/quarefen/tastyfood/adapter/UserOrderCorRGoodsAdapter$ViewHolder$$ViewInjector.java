/*
 * Binds the seven view fields of the order goods row holder to child views found in a layout
 * source, and clears them again. inject looks up each id through the finder and casts the result
 * to the field's type, so the layout must hold every id with a matching view class. reset nulls
 * the same seven fields so the holder drops its references to the row's views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserOrderCorRGoodsAdapter$ViewHolder$$ViewInjector
{
 /**
  * Each lookup is required, so a missing id makes the finder fail instead of leaving a field null.
  * vBottom needs no cast because its field is a plain View.
  */
 public static void inject(ButterKnife.Finder finder, final UserOrderCorRGoodsAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) view;
    view = finder.findRequiredView(source, R.id.llWeight, "field 'llWeight'");
    target.llWeight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
    target.vBottom = view;
  }

 public static void reset(UserOrderCorRGoodsAdapter.ViewHolder target)
  {
    target.tvEvaluate = null;
    target.llWeight = null;
    target.tvTitel = null;
    target.ivImg = null;
    target.tvWeight = null;
    target.tvPrice = null;
    target.vBottom = null;
  }
}
