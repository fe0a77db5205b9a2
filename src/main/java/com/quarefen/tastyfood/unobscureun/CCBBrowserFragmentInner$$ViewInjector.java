/*
 * Binds the WebView and progress bar of CCBBrowserFragmentInner from the given source, and clears
 * both references again on reset.
 */
package com.quarefen.tastyfood.unobscureun;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;

import com.quarefen.tastyfood.R;

public class CCBBrowserFragmentInner$$ViewInjector {
    public static void inject(Finder finder, CCBBrowserFragmentInner target, Object source) {
        target.mWebView = (WebView) finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        // Both views are required, so a layout missing either id fails during injection.
        target.mProgress = (ProgressBar) finder.findRequiredView(source, R.id.pr_loading, "field 'mProgress'");
    }

    public static void reset(CCBBrowserFragmentInner target) {
        target.mWebView = null;
        target.mProgress = null;
    }
}
