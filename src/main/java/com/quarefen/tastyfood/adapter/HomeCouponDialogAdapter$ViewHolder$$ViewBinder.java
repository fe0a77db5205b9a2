/*
 * Binds the five text views of one coupon row to a HomeCouponDialogAdapter.ViewHolder and clears
 * them again. bind finds each required view by id in source and casts it, failing with the quoted
 * field name if the layout lacks it, and unbind nulls the same five fields.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeCouponDialogAdapter$ViewHolder$$ViewBinder<T extends HomeCouponDialogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131298715, "field 'tvCondition'");
    target.tvCondition = finder.castView(view, 2131298715, "field 'tvCondition'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, 2131299354, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131299354, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tvOk, "field 'tvOk'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same fields that bind assigns, so adding a binding needs a matching line here.
    target.tvPrice = null;
    target.tvCondition = null;
    target.tvDescription = null;
    target.tvTime = null;
    target.tvOk = null;
  }
}
