/*
 * Binds the single tip text view, found by id, into CartFragment.ViewHolderT and nulls it on
 * reset; the view must exist in whichever top layout was inflated.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CartFragment$ViewHolderT$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CartFragment.ViewHolderT target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
  }

  public static void reset(CartFragment.ViewHolderT target) {
    target.tvTip = null;
  }
}
