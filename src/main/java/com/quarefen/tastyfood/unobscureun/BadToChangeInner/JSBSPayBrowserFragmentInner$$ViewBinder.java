/*
 * Binds the browser fragment's eight view fields from its inflated layout and clears them again.
 * bind takes each id from one of three R classes, so the layout must contain ids from all three.
 * Each id is looked up with findRequiredView and then cast with castView. Both report a failure
 * using the quoted field description, so a missing view or a view of the wrong type stops binding.
 * unbind nulls exactly the fields that bind sets.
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

public class JSBSPayBrowserFragmentInner$$ViewBinder<T extends JSBSPayBrowserFragmentInner> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs after the fragment's layout is inflated, from ButterKnife.bind in onCreateView; source is
   * the root view that is searched for each id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // From here on the ids come from other R classes than ivBack and tvTitle, and the progress id
    // comes from a third one.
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
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
  }

  /**
   * Drops the references to every bound view so the fragment no longer holds views it has detached
   * from.
   */
  @Override public void unbind(T target) {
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
