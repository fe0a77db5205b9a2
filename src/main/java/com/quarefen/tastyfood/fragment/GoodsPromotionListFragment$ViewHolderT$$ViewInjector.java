/*
 * Binds the four views of ViewHolderT, the top bar of the promotion goods screen. inject looks up
 * each view through the finder by id in source and casts it into the holder's field. reset sets
 * all four fields back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsPromotionListFragment$ViewHolderT$$ViewInjector {
  /**
   * The string passed with each lookup names the target field. If the view at an id is not the
   * expected type, the cast fails with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsPromotionListFragment.ViewHolderT target, Object source) {
    View view;
        view = finder.findRequiredView(source, R.id.tvGotoTogether, "field 'tvGotoTogether'");
        target.tvGotoTogether = (TextView) view;

        view = finder.findRequiredView(source, R.id.llIconWarp, "field 'llIconWarp'");
        target.llIconWarp = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.tvActivityDescription, "field 'tvActivityDescription'");
        target.tvActivityDescription = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
        target.tvTip = (TextView) view;

  }

  public static void reset(GoodsPromotionListFragment.ViewHolderT target) {
            target.tvGotoTogether = null;
                target.llIconWarp = null;
                target.tvActivityDescription = null;
                target.tvTip = null;

  }
}
