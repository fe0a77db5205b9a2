/*
 * Looks up each view of the evaluation card by id in a source and stores it in the matching
 * ViewHolder field, and clears those fields again in reset. The ButterKnife finder resolves every
 * id against the source, so inject has to run before any field is read, and after reset each field
 * is null so the holder keeps no views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HorizontalListView;

public class UserOrderEvaluateFragment$ViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call takes a description naming the field, which is used when the id is
   * absent from the source. The cast after it must match the declared field type, so changing a
   * view's type in the layout means changing the cast here too.
   */
  public static void inject(ButterKnife.Finder finder, final UserOrderEvaluateFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etComment, "field 'etComment'");
    target.etComment = (EditText) view;
    view = finder.findRequiredView(source, R.id.ivAddTag, "field 'ivAddTag'");
    target.ivAddTag = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'");
    target.tvCommentNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = (TextView) view;
    // The id myGrid is bound to the field mGridView; the id and the field name differ, so search
    // by id when renaming either.
    view = finder.findRequiredView(source, R.id.myGrid, "field 'mGridView'");
    target.mGridView = (GridView) view;
    view = finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'");
    target.rbScore = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
    target.horizon_listview = (HorizontalListView) view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvScoreNum, "field 'tvScoreNum'");
    target.tvScoreNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = (TextView) view;
  }

  /**
   * Nulls the same eleven fields that inject sets, so a field added to inject needs a matching
   * line here.
   */
  public static void reset(UserOrderEvaluateFragment.ViewHolder target) {
    target.etComment = null;
    target.ivAddTag = null;
    target.tvCommentNum = null;
    target.tvOk = null;
    target.mGridView = null;
    target.rbScore = null;
    target.ivImg = null;
    target.horizon_listview = null;
    target.tvTitel = null;
    target.tvScoreNum = null;
    target.tvUnitPrice = null;
  }
}
