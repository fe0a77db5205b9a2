/*
 * Binds each view field of the adapter's row holder to the child with the matching id under the
 * given source, and clears those fields again. inject looks each id up through the ButterKnife
 * finder, passing a field description for its error message, and casts the result to the field's
 * type. reset nulls the same fields so the holder stops referencing the row's views. The
 * ViewHolder constructor calls ButterKnife.inject with its row view, which by ButterKnife's naming
 * convention resolves to this class.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserRCGoodsListAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView raises an error naming the field when an id is absent, so every id listed
   * here must exist in the row layout; a view of a different class fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final UserRCGoodsListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvWeightTitel, "field 'tvWeightTitel'");
    target.tvWeightTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) view;
    view = finder.findRequiredView(source, R.id.vT, "field 'vT'");
    target.vT = view;
    target.tvWeight = (TextView) finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.vT2, "field 'vT2'");
    target.vT2 = view;
    target.tvTitel = (TextView) finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llWeight, "field 'llWeight'");
    target.llWeight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llPrice, "field 'llPrice'");
    target.llPrice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llT, "field 'llT'");
    target.llT = (LinearLayout) view;
  }

  /**
   * Nulls all eleven fields that inject assigns.
   */
  public static void reset(UserRCGoodsListAdapter.ViewHolder target) {
    target.tvWeightTitel = null;
    target.tvEvaluate = null;
    target.vT = null;
    target.tvWeight = null;
    target.vT2 = null;
    target.tvTitel = null;
    target.tvPrice = null;
    target.ivImg = null;
    target.llWeight = null;
    target.llPrice = null;
    target.llT = null;
  }
}
