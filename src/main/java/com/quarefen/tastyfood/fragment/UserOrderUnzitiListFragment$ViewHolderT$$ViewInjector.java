/*
 * Binds the tvTip TextView of UserOrderUnzitiListFragment.ViewHolderT through ButterKnife. inject
 * looks the view up in the source and assigns it, and reset sets the reference back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserOrderUnzitiListFragment$ViewHolderT$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserOrderUnzitiListFragment.ViewHolderT target, Object source) {
    View view;
    // findRequiredView fails when R.id.tvTip is absent, so the inflated tip layout must contain
    // that id.
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
  }

  public static void reset(UserOrderUnzitiListFragment.ViewHolderT target) {
    target.tvTip = null;
  }
}
