/*
 * Binds the mall fragment's six view fields from its layout and clears them again. Each required
 * view is looked up by id and fails, using the quoted field description, if it is absent. Five of
 * the views are cast to their field types. vDummy is stored as a plain View. unbind nulls the same
 * six fields.
 */
package com.quarefen.tastyfood.unobscureun.BadToChangeInner;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.tencent.smtt.sdk.WebView;

public class MaxMallFragment$$ViewBinder<T extends MaxMallFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_dummy, "field 'vDummy'");
    // No castView is needed here, because the vDummy field is declared as a plain View.
    target.vDummy = view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, R.id.ivRefresh, "field 'ivRefresh'");
    // The progress bar id comes from a different R class than the other ids, so the layout must
    // include it.
    view = finder.findRequiredView(source, com.torritix.paylibrary.R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, com.torritix.paylibrary.R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    target.vDummy = null;
    target.mWebView = null;
    target.mErrorLayout = null;
    target.ivRefresh = null;
    target.mProgress = null;
    target.ivBack = null;
  }
}
