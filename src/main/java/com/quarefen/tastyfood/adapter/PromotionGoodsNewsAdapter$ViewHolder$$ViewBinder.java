/*
 * Binds each view field of PromotionGoodsNewsAdapter.ViewHolder to the child view with the
 * matching R.id inside the item layout, and clears those fields again on unbind. ButterKnife.bind
 * in the holder's constructor reaches this class by its name, so bind runs once per holder when
 * the row view is inflated. The fourteen fields set in bind are the same fourteen nulled in
 * unbind, and any view added to the holder needs an entry in both methods.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class PromotionGoodsNewsAdapter$ViewHolder$$ViewBinder<T extends PromotionGoodsNewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks up the id in source and fails with the
   * quoted field description if the layout lacks it, then castView casts the found view to the
   * field's declared type, such as ImageView or LinearLayout. So a missing or wrongly typed view
   * in list_cell_promotion_gift_new fails here, at holder creation, not later during
   * onBindDefaultViewHolder.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.ivGoods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.ivGoods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tvSoldOut, "field 'tvSoldOut'");
    target.tvSoldOut = finder.castView(view, R.id.tvSoldOut, "field 'tvSoldOut'");
    view = finder.findRequiredView(source, R.id.tvSellPoint, "field 'tvSellPoint'");
    target.tvSellPoint = finder.castView(view, R.id.tvSellPoint, "field 'tvSellPoint'");
    view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tvProductName, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tvPriceOne, "field 'tvPriceOne'");
    target.tvPriceOne = finder.castView(view, R.id.tvPriceOne, "field 'tvPriceOne'");
    view = finder.findRequiredView(source, R.id.tvPriceTwo, "field 'tvPriceTwo'");
    target.tvPriceTwo = finder.castView(view, R.id.tvPriceTwo, "field 'tvPriceTwo'");
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.btnReduce, "field 'btnReduce'");
    target.btnReduce = finder.castView(view, R.id.btnReduce, "field 'btnReduce'");
    view = finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btnAdd, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.tvStockQty, "field 'tvStockQty'");
    target.tvStockQty = finder.castView(view, R.id.tvStockQty, "field 'tvStockQty'");
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tvTip, "field 'tvTip'");
  }

  /**
   * Nulls every field set in bind so the holder no longer holds references to the row's views; a
   * field left out here would keep its view reachable after unbind.
   */
  @Override public void unbind(T target) {
    target.ivCheck = null;
    target.ivGoods = null;
    target.tvSoldOut = null;
    target.tvSellPoint = null;
    target.tvProductName = null;
    target.tvPriceOne = null;
    target.tvPriceTwo = null;
    target.tvQuantity = null;
    target.tvNum = null;
    target.right = null;
    target.btnReduce = null;
    target.btnAdd = null;
    target.tvStockQty = null;
    target.tvTip = null;
  }
}
