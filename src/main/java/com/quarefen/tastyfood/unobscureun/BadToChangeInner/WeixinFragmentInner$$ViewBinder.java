/*
 * Connects each view field of a WeixinFragmentInner to a view in its layout through ButterKnife.
 * bind looks up all eight views in the given source and casts each one to its field's type. unbind
 * sets the same eight fields back to null, so the fragment stops holding the view tree.
 */
package com.quarefen.tastyfood.unobscureun.BadToChangeInner;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class WeixinFragmentInner$$ViewBinder<T extends WeixinFragmentInner> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if a view is missing and uses the quoted field description in its
    // message. castView fails the same way when the view cannot be cast to the field's type.
    View view;
    view = finder.findRequiredView(source, 2131297036, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131297036, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ivFinish, "field 'ivFinish'");
    target.ivFinish = finder.castView(view, R.id.ivFinish, "field 'ivFinish'");
    view = finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, R.id.ivRefresh, "field 'ivRefresh'");
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, com.torritix.paylibrary.R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, com.torritix.paylibrary.R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, 2131296727, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, 2131296727, "field 'mErrorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Once this has run, the fragment must not touch these views until bind runs again.
    target.ivBack = null;
    target.ivFinish = null;
    target.tvTitle = null;
    target.ivRefresh = null;
    target.ivShare = null;
    target.mWebView = null;
    target.mProgress = null;
    target.mErrorLayout = null;
  }
}
