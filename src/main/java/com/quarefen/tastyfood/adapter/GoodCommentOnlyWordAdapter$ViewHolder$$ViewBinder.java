/*
 * Binds the seven views of the text-only comment layout into
 * GoodCommentOnlyWordAdapter.ViewHolder. Each view is looked up as required, so a missing id fails
 * at bind time. The avatar is cast to PortraitView and the star rating to RatingBar. llMain uses
 * the same literal id as the llMain field in FlashSaleAdapter's binder. unbind nulls all seven
 * fields.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;

public class GoodCommentOnlyWordAdapter$ViewHolder$$ViewBinder<T extends GoodCommentOnlyWordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageIcon, "field 'imageIcon'");
    target.imageIcon = (PortraitView) finder.castView(view, R.id.imageIcon, "field 'imageIcon'");
    view = finder.findRequiredView(source, 2131299408, "field 'tvUserName'");
    target.tvUserName = (TextView) finder.castView(view, 2131299408, "field 'tvUserName'");
    view = finder.findRequiredView(source, 2131297166, "field 'ivMax'");
    target.ivMax = (ImageView) finder.castView(view, 2131297166, "field 'ivMax'");
    view = finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'");
    target.rbScore = (RatingBar) finder.castView(view, R.id.rbScore, "field 'rbScore'");
    view = finder.findRequiredView(source, R.id.tvScoreNum, "field 'tvScoreNum'");
    target.tvScoreNum = (TextView) finder.castView(view, R.id.tvScoreNum, "field 'tvScoreNum'");
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
    target.tvComment = (TextView) finder.castView(view, R.id.tvComment, "field 'tvComment'");
    view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
    target.llMain = (LinearLayout) finder.castView(view, 2131297642, "field 'llMain'");
  }

  public void unbind(T target) {
    target.imageIcon = null;
    target.tvUserName = null;
    target.ivMax = null;
    target.rbScore = null;
    target.tvScoreNum = null;
    target.tvComment = null;
    target.llMain = null;
  }
}
