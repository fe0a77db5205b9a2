/*
 * ButterKnife binder for GoodsListFragment: bind looks up the description banner and its text view
 * by resource id in the source and casts each into the fragment's field, and ButterKnife's
 * required lookup throws if either id is missing; unbind clears both fields.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsListFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.GoodsListFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_fish_expository, "field 'll_fish_expository'");
    target.ll_fish_expository = finder.castView(view, R.id.ll_fish_expository, "field 'll_fish_expository'");
    view = finder.findRequiredView(source, R.id.tvGoodsDes, "field 'tvGoodsDes'");
    target.tvGoodsDes = finder.castView(view, R.id.tvGoodsDes, "field 'tvGoodsDes'");
  }

  /**
   * Nulling both fields drops the fragment's references to these views once they are no longer in
   * use.
   */
  @Override
  public void unbind(T target) {
    target.ll_fish_expository = null;
    target.tvGoodsDes = null;
  }
}
