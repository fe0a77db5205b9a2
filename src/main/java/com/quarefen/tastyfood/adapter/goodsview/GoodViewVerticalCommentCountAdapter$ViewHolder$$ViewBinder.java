/*
 * Fills the five view fields of the comment-count row's ViewHolder from its inflated layout, and
 * clears them again. bind looks up each view by resource id and casts it to the field's declared
 * type. unbind sets the same five fields to null, so the holder's views are usable only between
 * bind and unbind.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewVerticalCommentCountAdapter$ViewHolder$$ViewBinder<T extends GoodViewVerticalCommentCountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so the
        // row layout must declare every id looked up here.
        view = finder.findRequiredView(source, R.id.llGoodsComment, "field 'llGoodsComment'");
        target.llGoodsComment = finder.castView(view, R.id.llGoodsComment, "field 'llGoodsComment'");
        view = finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'");
        target.tvCommentNum = finder.castView(view, R.id.tvCommentNum, "field 'tvCommentNum'");
        view = finder.findRequiredView(source, R.id.tvCommentScore, "field 'tvCommentScore'");
        target.tvCommentScore = finder.castView(view, R.id.tvCommentScore, "field 'tvCommentScore'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view = finder.findRequiredView(source, R.id.tvGood, "field 'tvGood'");
        target.tvGood = finder.castView(view, R.id.tvGood, "field 'tvGood'");
    }

    @Override
    public void unbind(T target) {

        target.llGoodsComment = null;
        target.tvCommentNum = null;
        target.tvCommentScore = null;
        target.ivMore = null;
        target.tvGood = null;
    }
}
