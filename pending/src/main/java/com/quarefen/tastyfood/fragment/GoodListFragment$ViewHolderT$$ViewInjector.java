/*
 * Binds a GoodListFragment.ViewHolderT's description text, tip text and icon container to views
 * looked up by resource id under a source, and reset sets all three fields back to null. Each view
 * is cast to its field's type, so the layout must use a TextView or LinearLayout for those ids.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodListFragment$ViewHolderT$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.GoodListFragment.ViewHolderT target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvActivityDescription, "field 'tvActivityDescription'");
    target.tvActivityDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
    view = finder.findRequiredView(source, R.id.llIconWarp, "field 'llIconWarp'");
    target.llIconWarp = (LinearLayout) view;
  }

  /**
   * Clears the holder's view references so it holds no views after reset.
   */
  public static void reset(com.quarefen.tastyfood.fragment.GoodListFragment.ViewHolderT target) {
    target.tvActivityDescription = null;
    target.tvTip = null;
    target.llIconWarp = null;
  }
}
