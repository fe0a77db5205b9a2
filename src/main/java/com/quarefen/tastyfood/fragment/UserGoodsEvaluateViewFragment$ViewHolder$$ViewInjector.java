/*
 * Binds the nine views of the read-only review screen to UserGoodsEvaluateViewFragment.ViewHolder
 * fields by resource id, and clears them in reset.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public class UserGoodsEvaluateViewFragment$ViewHolder$$ViewInjector {
  /**
   * Each view is fetched with findRequiredView, which fails when the id is missing and names the
   * field in the error. The view is then cast to the field's type. Custom widgets such as
   * NoScrollGridView and HorizontalListView must therefore be declared with that class in the
   * layout, or the cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final UserGoodsEvaluateViewFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myGrid, "field 'myGrid'");
    target.myGrid = (NoScrollGridView) view;
    view = finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
    target.horizon_listview = (HorizontalListView) view;
    view = finder.findRequiredView(source, R.id.tvServiceTitle, "field 'tvServiceTitle'");
    target.tvServiceTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvScoreNum, "field 'tvScoreNum'");
    target.tvScoreNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.etComment, "field 'etComment'");
    target.etComment = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvService, "field 'tvService'");
    target.tvService = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'");
    target.rbScore = (RatingBar) view;
  }

  /**
   * Nulls all nine fields so the holder stops referencing the views.
   */
  public static void reset(UserGoodsEvaluateViewFragment.ViewHolder target) {
    target.myGrid = null;
    target.horizon_listview = null;
    target.tvServiceTitle = null;
    target.tvScoreNum = null;
    target.tvTitel = null;
    target.etComment = null;
    target.tvService = null;
    target.ivImg = null;
    target.rbScore = null;
  }
}
