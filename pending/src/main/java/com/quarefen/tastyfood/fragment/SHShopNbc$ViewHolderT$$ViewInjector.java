/*
 * Binds the two LinearLayout fields of SHShopNbc.ViewHolderT to the views with the matching IDs in
 * the source, and reset sets them back to null; inject must run before the holder attaches its
 * click listeners.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SHShopNbc$ViewHolderT$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SHShopNbc.ViewHolderT target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llPay, "field 'llPay'");
    target.llPay = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llScan, "field 'llScan'");
    target.llScan = (android.widget.LinearLayout) view;
  }

  public static void reset(SHShopNbc.ViewHolderT target) {
    target.llPay = null;
    target.llScan = null;
  }
}
