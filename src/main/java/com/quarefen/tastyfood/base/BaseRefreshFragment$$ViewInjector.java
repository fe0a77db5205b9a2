/*
 * Binds the three views that BaseRefreshFragment needs from its inflated layout. inject looks up
 * each required id through the finder, casts the view and stores it in the matching protected
 * field. reset sets the same three fields to null so the fragment stops holding the views.
 */
package com.quarefen.tastyfood.base;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class BaseRefreshFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseRefreshFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'mLinearLayout'");
    target.mLinearLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (com.quarefen.tastyfood.ui.empty.EmptyLayout) view;
  }

  public static void reset(BaseRefreshFragment target) {
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mErrorLayout = null;
  }
}
