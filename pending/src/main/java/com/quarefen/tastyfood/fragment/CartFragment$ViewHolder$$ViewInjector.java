/*
 * Copies ten bottom-bar views, each found by id in source, into the matching
 * CartFragment.ViewHolder fields, and can clear those fields again. CartFragment.ViewHolder's
 * constructor reaches inject through ButterKnife.inject, so every one of these ids must be present
 * in the inflated bar.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CartFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing and names the quoted field in its error, so a
   * layout lacking one of these views stops binding at that view. Each result is cast to the
   * field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, final CartFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlEdited, "field 'rlEdited'");
    target.rlEdited = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.editIvCheckAll, "field 'editIvCheckAll'");
    target.editIvCheckAll = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.orderIvCheckAll, "field 'orderIvCheckAll'");
    target.orderIvCheckAll = (ImageView) view;
    view = finder.findRequiredView(source, R.id.orderTvPriceDetial, "field 'orderTvPriceDetial'");
    target.orderTvPriceDetial = (TextView) view;
    view = finder.findRequiredView(source, R.id.editTvDelete, "field 'editTvDelete'");
    target.editTvDelete = (TextView) view;
    view = finder.findRequiredView(source, R.id.llPay, "field 'llPay'");
    target.llPay = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llMakeOrder, "field 'llMakeOrder'");
    target.llMakeOrder = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.editTvMoveToFav, "field 'editTvMoveToFav'");
    target.editTvMoveToFav = (TextView) view;
    view = finder.findRequiredView(source, R.id.orderTvPriceTotal, "field 'orderTvPriceTotal'");
    target.orderTvPriceTotal = (TextView) view;
  }

  /**
   * Nulls all ten fields so the holder keeps no views after unbinding; it looks nothing up.
   */
  public static void reset(CartFragment.ViewHolder target) {
    target.rlEdited = null;
    target.editIvCheckAll = null;
    target.tvCount = null;
    target.orderIvCheckAll = null;
    target.orderTvPriceDetial = null;
    target.editTvDelete = null;
    target.llPay = null;
    target.llMakeOrder = null;
    target.editTvMoveToFav = null;
    target.orderTvPriceTotal = null;
  }
}
