/*
 * Fills the thirteen view fields of a single-comment row's ViewHolder from the inflated comment
 * layout, and clears them again. bind resolves each field by its resource id and casts it to the
 * declared type, such as RatingBar for the score and LinearLayout for the image strip and tag
 * containers. unbind nulls the same thirteen fields.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewVerticalCommentItemAdapter$ViewHolder$$ViewBinder<T extends GoodViewVerticalCommentItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each lookup fails with the quoted field name if the id is missing, so the comment layout
        // must declare every id listed here. A view whose widget type does not match its field
        // also fails at castView.
        view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
        target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
        view = finder.findRequiredView(source, R.id.imageIcon, "field 'imageIcon'");
        target.imageIcon = finder.castView(view, R.id.imageIcon, "field 'imageIcon'");
        view = finder.findRequiredView(source, R.id.textUserName, "field 'textUserName'");
        target.textUserName = finder.castView(view, R.id.textUserName, "field 'textUserName'");
        // Resource ids and field names differ here (tv_max into tvMax), so the description string
        // names the field, not the id.
        view = finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'");
        target.tvMax = finder.castView(view, R.id.tv_max, "field 'tvMax'");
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
        // Two tag containers are bound: the outer one whose visibility the adapter toggles, and
        // the inner one that receives the wrapped tag rows.
        view = finder.findRequiredView(source, R.id.llayoutGoodsCommentTagsAll, "field 'llayoutGoodsCommentTagsAll'");
        target.llayoutGoodsCommentTagsAll = finder.castView(view, R.id.llayoutGoodsCommentTagsAll, "field 'llayoutGoodsCommentTagsAll'");
        view = finder.findRequiredView(source, R.id.llayoutGoodsCommentTags, "field 'llayoutGoodsCommentTags'");
        target.llayoutGoodsCommentTags = finder.castView(view, R.id.llayoutGoodsCommentTags, "field 'llayoutGoodsCommentTags'");
    }

    @Override
    public void unbind(T target) {

        // Nulling every field drops the holder's references to the row's views once it is unbound.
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
