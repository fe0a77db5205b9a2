/*
 * Binds the two views of ViewHolderB, the bottom bar of the promotion goods screen. inject uses
 * the finder to look up each view by id in source and casts it into the matching holder field.
 * reset clears the same fields.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsPromotionListFragment$ViewHolderB$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GoodsPromotionListFragment.ViewHolderB target, Object source) {
    View view;
        view = finder.findRequiredView(source, R.id.tvSelectedMsg, "field 'tvSelectedMsg'");
        target.tvSelectedMsg = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
        target.tvOK = (TextView) view;

  }

  /**
   * Undoes inject by setting both fields to null, so any later use of them sees null.
   */
  public static void reset(GoodsPromotionListFragment.ViewHolderB target) {
            target.tvSelectedMsg = null;
                target.tvOK = null;

  }
}
