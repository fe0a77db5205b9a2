/*
 * Binds the four views that BaseScrollViewFragment uses. inject finds each required id through the
 * finder, casts the view and stores it in the matching protected field, and reset sets those
 * fields back to null. The top and bottom wrappers are the ids added beyond the refresh fragment's
 * linear and error layouts.
 */
package com.quarefen.tastyfood.base;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class BaseScrollViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseScrollViewFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llBottomWrapper, "field 'llBottomWrapper'");
    target.llBottomWrapper = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llTopWrapper, "field 'llTopWrapper'");
    target.llTopWrapper = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'mLinearLayout'");
    target.mLinearLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (com.quarefen.tastyfood.ui.empty.EmptyLayout) view;
  }

  public static void reset(BaseScrollViewFragment target) {
    target.llBottomWrapper = null;
    target.llTopWrapper = null;
    target.mLinearLayout = null;
    target.mErrorLayout = null;
  }
}
