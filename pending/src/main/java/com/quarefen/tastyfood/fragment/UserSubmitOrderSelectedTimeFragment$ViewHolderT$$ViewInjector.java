/*
 * Binds the top tip holder: inject finds the required tvTip view in source and casts it into the
 * holder's tvTip field, and reset clears that field to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserSubmitOrderSelectedTimeFragment$ViewHolderT$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserSubmitOrderSelectedTimeFragment.ViewHolderT target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
  }

  public static void reset(com.quarefen.tastyfood.fragment.UserSubmitOrderSelectedTimeFragment.ViewHolderT target) {
    target.tvTip = null;
  }
}
