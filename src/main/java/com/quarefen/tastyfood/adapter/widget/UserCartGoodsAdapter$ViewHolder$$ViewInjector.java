/*
 * Binds the fourteen views of a cart-goods list cell into UserCartGoodsAdapter's ViewHolder by id,
 * and clears them again. inject looks up each id in source through the finder, in a fixed order,
 * and casts the view to its field type: TextView for the labels and the plus and minus buttons,
 * ImageView for the checkbox and the goods picture, and LinearLayout for the quantity panel. reset
 * sets each of the same fourteen fields to null, so the holder no longer refers to the cell's
 * views.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserCartGoodsAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required, so a cell layout that lacks any of these ids fails here with the
   * quoted field name instead of leaving that field null.
   */
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.adapter.widget.UserCartGoodsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.TextAdd, "field 'TextAdd'");
    target.TextAdd = (TextView) view;
    view = finder.findRequiredView(source, R.id.TextGoodsUnitPrice, "field 'TextGoodsUnitPrice'");
    target.TextGoodsUnitPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.TextNum, "field 'TextNum'");
    target.TextNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    // check is an ImageView because the adapter shows its checked state by swapping image
    // resources on it.
    target.check = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
    view = finder.findRequiredView(source, R.id.TextGoodsPrice, "field 'TextGoodsPrice'");
    target.TextGoodsPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.TextReduce, "field 'TextReduce'");
    target.TextReduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.ImgCart, "field 'ImgCart'");
    target.ImgCart = (ImageView) view;
    view = finder.findRequiredView(source, R.id.textTip, "field 'textTip'");
    target.textTip = (TextView) view;
    view = finder.findRequiredView(source, R.id.textName, "field 'textName'");
    target.textName = (TextView) view;
    view = finder.findRequiredView(source, R.id.textpriceUnit, "field 'textpriceUnit'");
    target.textpriceUnit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvActivityType, "field 'tvActivityType'");
    target.tvActivityType = (TextView) view;
    view = finder.findRequiredView(source, R.id.llOperation, "field 'llOperation'");
    target.llOperation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvFreeze, "field 'tvFreeze'");
    target.tvFreeze = (TextView) view;
  }

  public static void reset(com.quarefen.tastyfood.adapter.widget.UserCartGoodsAdapter.ViewHolder target) {
    target.TextAdd = null;
    target.TextGoodsUnitPrice = null;
    target.TextNum = null;
    target.check = null;
    target.tvTip = null;
    target.TextGoodsPrice = null;
    target.TextReduce = null;
    target.ImgCart = null;
    target.textTip = null;
    target.textName = null;
    target.textpriceUnit = null;
    target.tvActivityType = null;
    target.llOperation = null;
    target.tvFreeze = null;
  }
}
