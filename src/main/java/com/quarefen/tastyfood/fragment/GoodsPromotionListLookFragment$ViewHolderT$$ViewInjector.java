/*
 * Looks up the four top-bar views of ViewHolderT by resource id in a source object, casts each to
 * its declared type and stores it on the holder; reset nulls the same four fields so the holder no
 * longer refers to those views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsPromotionListLookFragment$ViewHolderT$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GoodsPromotionListLookFragment.ViewHolderT target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvGotoTogether, "field 'tvGotoTogether'");
    target.tvGotoTogether = (TextView) view;
    // The cast assumes the view with this id is a LinearLayout; any other view class there ends in
    // a ClassCastException.
    view = finder.findRequiredView(source, R.id.llIconWarp, "field 'llIconWarp'");
    target.llIconWarp = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvActivityDescription, "field 'tvActivityDescription'");
    target.tvActivityDescription = (TextView) view;
  }

  public static void reset(GoodsPromotionListLookFragment.ViewHolderT target) {
    target.tvTip = null;
    target.tvGotoTogether = null;
    target.llIconWarp = null;
    target.tvActivityDescription = null;
  }
}
