/*
 * Binds the tvOK TextView of a ViewHolderB. inject finds it by id, and findRequiredView fails if
 * it is absent. It then casts the view and stores it. reset clears the field back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserAddressManagerFragment$ViewHolderB$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserAddressManagerFragment.ViewHolderB target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  public static void reset(UserAddressManagerFragment.ViewHolderB target) {
    target.tvOK = null;
  }
}
