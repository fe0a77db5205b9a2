/*
 * Connects sixteen holder fields of the comment-reply screen to views in an inflated layout, and
 * later clears them. bind looks up each id on source through the finder, casts the view to the
 * field's widget type and stores it on the target holder. unbind sets the same sixteen fields back
 * to null, so the holder stops referencing the views. bind must run before any holder field is
 * read, and unbind only makes sense after a bind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * T is bounded to the fragment's ViewHolder, so every field written here must exist on that holder
 * with a matching widget type.
 */
public class GoodCommentReflexListFragment$ViewHolder$$ViewBinder<T extends GoodCommentReflexListFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView reports the missing id by its field description when the layout lacks
        // it, so a missing view fails here at bind time rather than as a null later. castView then
        // checks the widget type: for example, rbScore must really be a RatingBar.
        target.imageIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageIcon, "field 'imageIcon'"), R.id.imageIcon, "field 'imageIcon'");
        target.textUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textUserName, "field 'textUserName'"), R.id.textUserName, "field 'textUserName'");
        target.tvMax = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'"), R.id.tvMax, "field 'tvMax'");
        target.rbScore = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'"), R.id.rbScore, "field 'rbScore'");
        target.llReply = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llReply, "field 'llReply'"), R.id.llReply, "field 'llReply'");
        target.tvReplayNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReplayNum, "field 'tvReplayNum'"), R.id.tvReplayNum, "field 'tvReplayNum'");
        target.tvScoreNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvScoreNum, "field 'tvScoreNum'"), R.id.tvScoreNum, "field 'tvScoreNum'");
        target.textTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textTime, "field 'textTime'"), R.id.textTime, "field 'textTime'");
        target.textDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textDesc, "field 'textDesc'"), R.id.textDesc, "field 'textDesc'");
        target.llayoutImages = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llayoutImages, "field 'llayoutImages'"), R.id.llayoutImages, "field 'llayoutImages'");
        target.llayoutGoodsCommentTagsAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llayoutGoodsCommentTagsAll, "field 'llayoutGoodsCommentTagsAll'"), R.id.llayoutGoodsCommentTagsAll, "field 'llayoutGoodsCommentTagsAll'");
        target.llayoutGoodsCommentTags = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llayoutGoodsCommentTags, "field 'llayoutGoodsCommentTags'"), R.id.llayoutGoodsCommentTags, "field 'llayoutGoodsCommentTags'");
        target.tvReFlexNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReFlexNum, "field 'tvReFlexNum'"), R.id.tvReFlexNum, "field 'tvReFlexNum'");
        target.llReplyBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llReplyBack, "field 'llReplyBack'"), R.id.llReplyBack, "field 'llReplyBack'");
        // etReply and tvOK make up the reply input row. The fragment reads the text from etReply
        // and disables tvOK while a submission is in flight.
        target.etReply = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etReply, "field 'etReply'"), R.id.etReply, "field 'etReply'");
        target.tvOK = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'"), R.id.tvOK, "field 'tvOK'");
    }

    /**
     * Clears every reference that bind set, in the same order, so the holder does not keep the
     * released layout alive. After this call every holder field reads as null.
     */
    @Override
    public void unbind(T target) {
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
        target.tvReFlexNum = null;
        target.llReplyBack = null;
        target.etReply = null;
        target.tvOK = null;
    }
}
