/*
 * Looks up llService and llSubscribe as required views in source and assigns them, cast to
 * LinearLayout, onto UserContactOurFragment.ViewHolder. findRequiredView fails if either id is
 * missing, and reset sets both fields back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserContactOurFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserContactOurFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llService, "field 'llService'");
    target.llService = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llSubscribe, "field 'llSubscribe'");
    target.llSubscribe = (LinearLayout) view;
  }

  public static void reset(com.quarefen.tastyfood.fragment.UserContactOurFragment.ViewHolder target) {
    target.llService = null;
    target.llSubscribe = null;
  }
}
