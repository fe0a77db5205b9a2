/*
 * Looks up the required view with id tvTip in source through the ButterKnife finder and stores it
 * in the bottom holder's tvTip field as a TextView; reset sets that field back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserSubmitOrderSelectedTimeFragment$ViewHolderB$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserSubmitOrderSelectedTimeFragment.ViewHolderB target, Object source) {
    View view;
    // The description string names the field in the error that findRequiredView raises when the id
    // is missing from source.
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
  }

  public static void reset(com.quarefen.tastyfood.fragment.UserSubmitOrderSelectedTimeFragment.ViewHolderB target) {
    target.tvTip = null;
  }
}
