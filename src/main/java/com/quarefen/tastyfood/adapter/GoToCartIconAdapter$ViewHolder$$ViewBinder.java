/*
 * Binds the cart icon and the count text of the go-to-cart cell into
 * GoToCartIconAdapter.ViewHolder. It looks both up as required views, so a missing id fails at
 * bind time. unbind nulls both fields again.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GoToCartIconAdapter$ViewHolder$$ViewBinder<T extends GoToCartIconAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297052, "field 'ivCarIcon'");
    target.ivCarIcon = (ImageView) finder.castView(view, 2131297052, "field 'ivCarIcon'");
    view = finder.findRequiredView(source, 2131298661, "field 'tvCarCount'");
    target.tvCarCount = (TextView) finder.castView(view, 2131298661, "field 'tvCarCount'");
  }

  public void unbind(T target) {
    target.ivCarIcon = null;
    target.tvCarCount = null;
  }
}
