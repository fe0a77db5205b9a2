/*
 * Binds the result activity's flResult, ivBack and tvTitle fields to views found by id in its
 * layout, failing if any is absent. tvTitle's id comes from a library module's R class.
 * ButterKnife.bind(this) calls bind, and unbind clears the three fields.
 */
package com.quarefen.tastyfood.wxapi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flResult, "field 'flResult'");
    target.flResult = finder.castView(view, R.id.flResult, "field 'flResult'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.flResult = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
