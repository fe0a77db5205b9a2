/*
 * Binds and clears the two view fields of FlashSaleFragment.ViewHolderT. inject uses the finder to
 * look up the title TextView and the countdown layout under source, with the field name given for
 * error messages. reset nulls both fields again.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;

public class FlashSaleFragment$ViewHolderT$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FlashSaleFragment.ViewHolderT target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTearTitel, "field 'tvTearTitel'");
    target.tvTearTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTearDown1, "field 'tvTearDown1'");
    target.tvTearDown1 = (TearDownLinearLayout) view;
  }

  public static void reset(FlashSaleFragment.ViewHolderT target) {
    target.tvTearTitel = null;
    target.tvTearDown1 = null;
  }
}
