/*
 * Fills and clears the llGoodsRecommend field of the recommendation header's ViewHolder. bind
 * finds the view by id in source and casts it to LinearLayout, failing if it is absent or not a
 * LinearLayout, and unbind resets the field to null.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewVerticalRecommendForUTitleAdapter$ViewHolder$$ViewBinder<T extends GoodViewVerticalRecommendForUTitleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llGoodsRecommend, "field 'llGoodsRecommend'");
    target.llGoodsRecommend = (LinearLayout) finder.castView(view, R.id.llGoodsRecommend, "field 'llGoodsRecommend'");
  }

  @Override
  public void unbind(T target) {
    target.llGoodsRecommend = null;
  }
}
