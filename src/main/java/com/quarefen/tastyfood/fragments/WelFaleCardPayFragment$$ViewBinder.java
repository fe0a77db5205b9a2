/*
 * Binds the pay screen's amount label, both payment-method icons and the confirm button, and nulls
 * all four on unbind so the fragment holds no views afterwards.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class WelFaleCardPayFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.WelFaleCardPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required: a missing id throws during bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tvMonery, "field 'tvMonery'");
    target.tvMonery = (TextView) finder.castView(view, R.id.tvMonery, "field 'tvMonery'");
    view = finder.findRequiredView(source, R.id.alipay, "field 'alipay'");
    target.alipay = (ImageView) finder.castView(view, R.id.alipay, "field 'alipay'");
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin'");
    target.weixin = (ImageView) finder.castView(view, R.id.weixin, "field 'weixin'");
    view = finder.findRequiredView(source, 2131299022, "field 'tvOK'");
    target.tvOK = (TextView) finder.castView(view, 2131299022, "field 'tvOK'");
  }

  /**
   * Mirrors bind field for field; a view added there needs clearing here.
   */
  @Override public void unbind(T target) {
    target.tvMonery = null;
    target.alipay = null;
    target.weixin = null;
    target.tvOK = null;
  }
}
