/*
 * Attaches the eight view fields of the digital-currency browser fragment to views under a source
 * root and detaches them. In bind, each field gets a findRequiredView call that locates its view
 * by id and then a castView call that converts it to the declared type. Both calls take the same
 * id and the same description string. A missing required view makes the lookup fail rather than
 * leave the field null. unbind sets all eight fields back to null, so the fragment must not use
 * them after unbinding until bind runs again.
 */
package com.quarefen.tastyfood.unobscureun.BadToChangeInner;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.EmptyLayout;
import com.dordavio.zui.R;
import com.tencent.smtt.sdk.WebView;

public class DigitalCurrencyBrowserFragmentInner$$ViewBinder<T extends DigitalCurrencyBrowserFragmentInner> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local view is overwritten for each field, so each field's pair of calls has to
    // use matching ids.
    View view;
    view = (View) finder.findRequiredView(source, 2131297036, "field 'ivBack'");
    // 这句才是绑定view的代码
    target.ivBack = (ImageView) finder.castView(view, 2131297036, "field 'ivBack'");
    // The ids mix three R classes and literal numbers, and every one must match a view in the
    // layout supplied as source.
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivFinish, "field 'ivFinish'");
    target.ivFinish = (ImageView) finder.castView(view, com.quarefen.tastyfood.R.id.ivFinish, "field 'ivFinish'");
    view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivRefresh, "field 'ivRefresh'");
    target.ivRefresh = (ImageView) finder.castView(view, com.quarefen.tastyfood.R.id.ivRefresh, "field 'ivRefresh'");
    view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivShare, "field 'ivShare'");
    target.ivShare = (ImageView) finder.castView(view, com.quarefen.tastyfood.R.id.ivShare, "field 'ivShare'");
    view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.webview, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, com.quarefen.tastyfood.R.id.webview, "field 'mWebView'");
    view = (View) finder.findRequiredView(source, com.torritix.paylibrary.R.id.progress, "field 'mProgress'");
    target.mProgress = (ProgressBar) finder.castView(view, com.torritix.paylibrary.R.id.progress, "field 'mProgress'");
    view = (View) finder.findRequiredView(source, 2131296727, "field 'mErrorLayout'");
    target.mErrorLayout = (EmptyLayout) finder.castView(view, 2131296727, "field 'mErrorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind assigned, so the target holds no view references afterwards.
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
