/*
 * Binds the holder's four view fields to their layout ids and clears them again: inject looks each
 * view up in source through the finder, and reset sets every field back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quarefen.tastyfood.R;

public class WelFaleCardPayFragment$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final WelFaleCardPayFragment.ViewHolder target, Object source) {
    // findRequiredView fails instead of returning null when an id is absent from source, and the
    // quoted text names the field in that error.
    target.tvMonery = (TextView) finder.findRequiredView(source, R.id.tv_monery, "field 'tvMonery'");
    target.btngotoOrder = (Button) finder.findRequiredView(source, R.id.btn_goto_order, "field 'btngotoOrder'");
    target.alipay = (ImageView) finder.findRequiredView(source, R.id.alipay, "field 'alipay'");
    target.weixin = (ImageView) finder.findRequiredView(source, R.id.weixin, "field 'weixin'");
  }

  public static void reset(WelFaleCardPayFragment.ViewHolder target) {
    target.tvMonery = null;
    target.btngotoOrder = null;
    target.alipay = null;
    target.weixin = null;
  }
}
