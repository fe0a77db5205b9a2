/*
 * Connects each view field of GoodsCommentAdapter.ViewHolder to a view in one comment row, and
 * clears those fields again. bind looks up each id in source through the finder, casts the view to
 * the field's type and assigns it to the target. unbind sets the same fifteen fields back to null.
 * The ViewHolder constructor runs bind through ButterKnife.bind(this, view), so every field is
 * filled before onBindDefaultViewHolder reads it.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

/**
 * T is bounded by the adapter's ViewHolder, whose class and fields are package-private, so this
 * binder can assign them directly only while it stays in the same package.
 */
public class GoodsCommentAdapter$ViewHolder$$ViewBinder<T extends GoodsCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout that lacks any of these ids fails here rather than
   * leaving a null field. The description string in each call names the field so that such a
   * failure points at it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
    target.horizon_listview = finder.castView(view, R.id.horizon_listview, "field 'horizon_listview'");
    view = finder.findRequiredView(source, R.id.llayoutGoodsCommentTagsAll, "field 'llayoutGoodsCommentTagsAll'");
    target.llayoutGoodsCommentTagsAll = finder.castView(view, R.id.llayoutGoodsCommentTagsAll, "field 'llayoutGoodsCommentTagsAll'");
    view = finder.findRequiredView(source, R.id.llayoutGoodsCommentTags, "field 'llayoutGoodsCommentTags'");
    target.llayoutGoodsCommentTags = finder.castView(view, R.id.llayoutGoodsCommentTags, "field 'llayoutGoodsCommentTags'");
    view = finder.findRequiredView(source, R.id.reflexListview, "field 'reflexListview'");
    target.reflexListview = finder.castView(view, R.id.reflexListview, "field 'reflexListview'");
    view = finder.findRequiredView(source, R.id.vLvTop, "field 'vLvTop'");
    // vLvTop is declared as a plain View, so the found view is assigned as is, with no castView.
    target.vLvTop = view;
    view = finder.findRequiredView(source, R.id.llMainMain, "field 'llMainMain'");
    target.llMainMain = finder.castView(view, R.id.llMainMain, "field 'llMainMain'");
  }

  /**
   * Drops the references so the holder no longer keeps the row's views. It must null exactly the
   * fields that bind assigns, so a field added to ViewHolder needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.imageIcon = null;
    target.textUserName = null;
    target.tvMax = null;
    target.rbScore = null;
    target.llReply = null;
    target.tvReplayNum = null;
    target.tvScoreNum = null;
    target.textTime = null;
    target.textDesc = null;
    target.horizon_listview = null;
    target.llayoutGoodsCommentTagsAll = null;
    target.llayoutGoodsCommentTags = null;
    target.reflexListview = null;
    target.vLvTop = null;
    target.llMainMain = null;
  }
}
