/*
 * Generated binder that looks up the required tab host view by its platform id, casts it and
 * stores it in MainActivity's mTabHost field, while reset clears it.
 */
package com.quarefen.tastyfood.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.MyFragmentTabHost;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = (MyFragmentTabHost) view;
  }

  /**
   * Drops the reference that inject stored.
   */
  public static void reset(MainActivity target) {
    target.mTabHost = null;
  }
}
