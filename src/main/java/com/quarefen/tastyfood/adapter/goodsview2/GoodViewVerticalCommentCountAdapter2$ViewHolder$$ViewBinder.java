/*
 * Binds the comment-count row holder's five view fields from its inflated item view through
 * ButterKnife, and clears them again on unbind.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewVerticalCommentCountAdapter2$ViewHolder$$ViewBinder<T extends GoodViewVerticalCommentCountAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each view is required and cast to its field's type, so a layout missing one of these
        // ids, or holding a view of another type under it, fails here at bind time.
        target.llGoodsComment = finder.castView(finder.findRequiredView(source, R.id.llGoodsComment, "field 'llGoodsComment'"), R.id.llGoodsComment, "field 'llGoodsComment'");
        target.tvCommentNum = finder.castView(finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'"), R.id.tvCommentNum, "field 'tvCommentNum'");
        target.tvCommentScore = finder.castView(finder.findRequiredView(source, R.id.tvCommentScore, "field 'tvCommentScore'"), R.id.tvCommentScore, "field 'tvCommentScore'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'"), R.id.ivMore, "field 'ivMore'");
        target.tvGood = finder.castView(finder.findRequiredView(source, R.id.tvGood, "field 'tvGood'"), R.id.tvGood, "field 'tvGood'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the view hierarchy once it is
        // unbound.
        target.llGoodsComment = null;
        target.tvCommentNum = null;
        target.tvCommentScore = null;
        target.ivMore = null;
        target.tvGood = null;
    }
}
