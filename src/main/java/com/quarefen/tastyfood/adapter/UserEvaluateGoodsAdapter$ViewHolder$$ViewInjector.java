/*
 * Binds the twelve view fields of the evaluate goods row holder to child views found in a layout
 * source, and clears them again. inject looks up each id through the finder and casts it to the
 * field's type. The layout must therefore contain every id with a compatible view class. reset
 * nulls the same twelve fields so the holder no longer references the row's views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserEvaluateGoodsAdapter$ViewHolder$$ViewInjector
{
 /**
  * Every lookup is required, so a layout missing any id makes the finder fail instead of leaving a
  * field null. vT and vT2 stay plain Views and need no cast.
  */
 public static void inject(ButterKnife.Finder finder, final UserEvaluateGoodsAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.llPrice, "field 'llPrice'");
    target.llPrice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvWeightTitel, "field 'tvWeightTitel'");
    target.tvWeightTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.llWeight, "field 'llWeight'");
    target.llWeight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.llT, "field 'llT'");
    target.llT = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) view;
    view = finder.findRequiredView(source, R.id.vT, "field 'vT'");
    target.vT = view;
    view = finder.findRequiredView(source, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.vT2, "field 'vT2'");
    target.vT2 = view;
  }

 /**
  * Clears the fields in the same order inject assigned them. After this the holder must not be
  * used for drawing until inject runs again.
  */
 public static void reset(UserEvaluateGoodsAdapter.ViewHolder target)
  {
    target.ivImg = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvWeight = null;
    target.tvWeightTitel = null;
    target.llWeight = null;
    target.tvTitel = null;
    target.llT = null;
    target.tvEvaluate = null;
    target.vT = null;
    target.tvOrderNumber = null;
    target.vT2 = null;
  }
}
