/*
 * Binds the eight cashier page views to the fragment's fields and clears them on unbind. Each view
 * is looked up as required by id and cast to its field's type. The ids come from literal values
 * and from three separate generated resource classes, so the layout must contain every one of them
 * for binding to succeed.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.EmptyLayout;
import com.dordavio.zui.R;
import com.tencent.smtt.sdk.WebView;

public class UnionPayCashierDeskFragment$$ViewBinder<T extends UnionPayCashierDeskFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a single missing id throws and stops the fields after it from
   * being bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297036, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131297036, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivFinish, "field 'ivFinish'");
    target.ivFinish = finder.castView(view, com.quarefen.tastyfood.R.id.ivFinish, "field 'ivFinish'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivRefresh, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, com.quarefen.tastyfood.R.id.ivRefresh, "field 'ivRefresh'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivShare, "field 'ivShare'");
    target.ivShare = finder.castView(view, com.quarefen.tastyfood.R.id.ivShare, "field 'ivShare'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, com.quarefen.tastyfood.R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, com.torritix.paylibrary.R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, com.torritix.paylibrary.R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, 2131296727, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, 2131296727, "field 'mErrorLayout'");
  }

  /**
   * Nulling every field releases the views once the view hierarchy is gone; any newly bound field
   * needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivFinish = null;
    target.ivRefresh = null;
    target.ivShare = null;
    target.mWebView = null;
    target.mProgress = null;
    target.mErrorLayout = null;
  }
}
