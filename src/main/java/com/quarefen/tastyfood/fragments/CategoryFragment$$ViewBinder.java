/*
 * Connects CategoryFragment to its layout: bind finds six required views in source by id and
 * stores each one, cast to its field's type, on the target. unbind clears the same six fields so
 * the fragment stops holding those views.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.purchase_list, "field 'purchase_list'");
    target.purchase_list = finder.castView(view, R.id.purchase_list, "field 'purchase_list'");
    view = finder.findRequiredView(source, R.id.llPurChaseProduce, "field 'llPurChaseProduce'");
    target.llPurChaseProduce = finder.castView(view, R.id.llPurChaseProduce, "field 'llPurChaseProduce'");
    view = finder.findRequiredView(source, R.id.category_one_txt, "field 'categoryOneTxt'");
    target.categoryOneTxt = finder.castView(view, R.id.category_one_txt, "field 'categoryOneTxt'");
    view = finder.findRequiredView(source, R.id.iv_cart, "field 'ivCart'");
    target.ivCart = finder.castView(view, R.id.iv_cart, "field 'ivCart'");
    view = finder.findRequiredView(source, R.id.cart_count_txt, "field 'cartCountTxt'");
    target.cartCountTxt = finder.castView(view, R.id.cart_count_txt, "field 'cartCountTxt'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so a field added to bind needs a matching null here.
    target.purchase_list = null;
    target.llPurChaseProduce = null;
    target.categoryOneTxt = null;
    target.ivCart = null;
    target.cartCountTxt = null;
    target.ivMore = null;
  }
}
