/*
 * Fills each view field of a GoodCommentReflexAdapter.ViewHolder from the view tree passed as
 * source, looking each one up by its resource id, and clears those fields again in reset. Every
 * lookup goes through findRequiredView, which throws when the id is absent and uses the quoted
 * field name in its message. Each result is cast to the field's widget type. So the row layout
 * must contain all nineteen ids, with matching widget classes, before inject is called.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodCommentReflexAdapter$ViewHolder$$ViewInjector {
  /**
   * Runs when a ViewHolder is built, through ButterKnife.inject(this, view). The assignments are
   * independent, so their order only decides which missing id is reported first. Because every
   * view is required, a layout that has one container but not the other still fails here.
   */
  public static void inject(ButterKnife.Finder finder, final GoodCommentReflexAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llReflex, "field 'llReflex'");
    target.llReflex = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'");
    target.rbScore = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.llayoutGoodsCommentTags, "field 'llayoutGoodsCommentTags'");
    target.llayoutGoodsCommentTags = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvFId, "field 'tvFId'");
    target.tvFId = (TextView) view;
    view = finder.findRequiredView(source, R.id.llCommnet, "field 'llCommnet'");
    target.llCommnet = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'");
    target.tvCreateTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.llImageCover, "field 'llImageCover'");
    target.llImageCover = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textTime, "field 'textTime'");
    target.textTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayoutGoodsCommentTagsAll, "field 'llayoutGoodsCommentTagsAll'");
    target.llayoutGoodsCommentTagsAll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvReplayNum, "field 'tvReplayNum'");
    target.tvReplayNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.textUserName, "field 'textUserName'");
    target.textUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llReply, "field 'llReply'");
    target.llReply = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvScoreNum, "field 'tvScoreNum'");
    target.tvScoreNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvCustomerId, "field 'tvCustomerId'");
    target.tvCustomerId = (TextView) view;
    view = finder.findRequiredView(source, R.id.textDesc, "field 'textDesc'");
    target.textDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.imageIcon, "field 'imageIcon'");
    target.imageIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvDiscussContext, "field 'tvDiscussContext'");
    target.tvDiscussContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayoutImages, "field 'llayoutImages'");
    target.llayoutImages = (LinearLayout) view;
  }

  /**
   * Sets all nineteen fields back to null so the holder no longer holds references to the row's
   * views. Any field used after reset and before another inject throws a NullPointerException.
   */
  public static void reset(GoodCommentReflexAdapter.ViewHolder target) {
    target.llReflex = null;
    target.rbScore = null;
    target.llayoutGoodsCommentTags = null;
    target.tvFId = null;
    target.llCommnet = null;
    target.tvCreateTime = null;
    target.llImageCover = null;
    target.textTime = null;
    target.llayoutGoodsCommentTagsAll = null;
    target.tvReplayNum = null;
    target.textUserName = null;
    target.llReply = null;
    target.tvScoreNum = null;
    target.ivIcon = null;
    target.tvCustomerId = null;
    target.textDesc = null;
    target.imageIcon = null;
    target.tvDiscussContext = null;
    target.llayoutImages = null;
  }
}
