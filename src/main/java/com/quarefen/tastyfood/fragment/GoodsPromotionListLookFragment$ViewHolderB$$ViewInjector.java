/*
 * Binds ViewHolderB's OK button and selected-count text from a view source, and reset clears both
 * fields again.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsPromotionListLookFragment$ViewHolderB$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GoodsPromotionListLookFragment.ViewHolderB target, Object source) {
    View view;
    // findRequiredView fails on a missing id, so the bottom layout must contain both tvOK and
    // tvSelectedMsg.
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvSelectedMsg, "field 'tvSelectedMsg'");
    target.tvSelectedMsg = (TextView) view;
  }

  public static void reset(GoodsPromotionListLookFragment.ViewHolderB target) {
    target.tvOK = null;
    target.tvSelectedMsg = null;
  }
}
