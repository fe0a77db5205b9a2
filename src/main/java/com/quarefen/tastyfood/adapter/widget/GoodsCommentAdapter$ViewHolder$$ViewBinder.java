/*
 * Binds every view of the goods-comment row holder by id and casts it to the field's type, then
 * clears those thirteen fields on unbind. findRequiredView fails with the field description if the
 * row layout lacks any of these ids, so the layout and the holder fields must stay in step.
 * llReply is bound here as well, although the adapter shown does not read it.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsCommentAdapter$ViewHolder$$ViewBinder<T extends GoodsCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Order of lookups does not matter. Each pair finds the view in source and casts it to the
   * declared type of the matching field on target.
   */
  public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.imageIcon, "field 'imageIcon'");
    target.imageIcon = finder.castView(view, R.id.imageIcon, "field 'imageIcon'");
    view = finder.findRequiredView(source, R.id.textUserName, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.textUserName, "field 'textUserName'");
    view = finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tvMax, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'");
    target.rbScore = finder.castView(view, R.id.rbScore, "field 'rbScore'");
    view = finder.findRequiredView(source, R.id.llReply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.llReply, "field 'llReply'");
    view = finder.findRequiredView(source, R.id.tvReplayNum, "field 'tvReplayNum'");
    target.tvReplayNum = finder.castView(view, R.id.tvReplayNum, "field 'tvReplayNum'");
    view = finder.findRequiredView(source, R.id.tvScoreNum, "field 'tvScoreNum'");
    target.tvScoreNum = finder.castView(view, R.id.tvScoreNum, "field 'tvScoreNum'");
    view = finder.findRequiredView(source, R.id.textTime, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.textTime, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.textDesc, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.textDesc, "field 'textDesc'");
    view = finder.findRequiredView(source, R.id.llayoutImages, "field 'llayoutImages'");
    target.llayoutImages = finder.castView(view, R.id.llayoutImages, "field 'llayoutImages'");
    view = finder.findRequiredView(source, R.id.llayoutGoodsCommentTagsAll, "field 'llayoutGoodsCommentTagsAll'");
    target.llayoutGoodsCommentTagsAll = finder.castView(view, R.id.llayoutGoodsCommentTagsAll, "field 'llayoutGoodsCommentTagsAll'");
    view = finder.findRequiredView(source, R.id.llayoutGoodsCommentTags, "field 'llayoutGoodsCommentTags'");
    target.llayoutGoodsCommentTags = finder.castView(view, R.id.llayoutGoodsCommentTags, "field 'llayoutGoodsCommentTags'");
  }

  /**
   * Mirrors bind field for field, so a field added to bind must also be cleared here.
   */
  public void unbind(T target) {
    target.llMain = null;
    target.imageIcon = null;
    target.textUserName = null;
    target.tvMax = null;
    target.rbScore = null;
    target.llReply = null;
    target.tvReplayNum = null;
    target.tvScoreNum = null;
    target.textTime = null;
    target.textDesc = null;
    target.llayoutImages = null;
    target.llayoutGoodsCommentTagsAll = null;
    target.llayoutGoodsCommentTags = null;
  }
}
