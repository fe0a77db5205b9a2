/*
 * Attaches the eleven views of the comment-summary row to the holder's fields and detaches them
 * again. bind calls findRequiredView for each id in turn and casts every result to its field's
 * type, except llGoodsComment, which is stored as a plain View. unbind sets all eleven fields back
 * to null, so the holder keeps no views after release.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;

public class GoodCommentOnlyWordAdapter2$ViewHolder$$ViewBinder<T extends GoodCommentOnlyWordAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as a scratch holder for each lookup before it is cast or stored.
        View view;
        // findRequiredView rejects a missing id, so the comment layout must contain every id
        // listed here.
        view = finder.findRequiredView(source, R.id.llGoodsComment, "field 'llGoodsComment'");
        // No cast is needed because the field is declared as View, so a view of any type with this
        // id is accepted.
        target.llGoodsComment = view;
        view = finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'");
        target.tvCommentNum = finder.castView(view, R.id.tvCommentNum, "field 'tvCommentNum'");
        view = finder.findRequiredView(source, R.id.tvCommentScore, "field 'tvCommentScore'");
        target.tvCommentScore = finder.castView(view, R.id.tvCommentScore, "field 'tvCommentScore'");
        view = finder.findRequiredView(source, R.id.tvGood, "field 'tvGood'");
        target.tvGood = finder.castView(view, R.id.tvGood, "field 'tvGood'");
        view = finder.findRequiredView(source, R.id.imageIcon, "field 'imageIcon'");
        target.imageIcon = finder.castView(view, R.id.imageIcon, "field 'imageIcon'");
        view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.ivMax, "field 'ivMax'");
        target.ivMax = finder.castView(view, R.id.ivMax, "field 'ivMax'");
        view = finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'");
        target.rbScore = finder.castView(view, R.id.rbScore, "field 'rbScore'");
        view = finder.findRequiredView(source, R.id.tvScoreNum, "field 'tvScoreNum'");
        target.tvScoreNum = finder.castView(view, R.id.tvScoreNum, "field 'tvScoreNum'");
        view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
        target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
        view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
        target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    }

    @Override
    public void unbind(T target) {
        // Clears each field that bind set, leaving the holder with no references to its views.
        target.llGoodsComment = null;
        target.tvCommentNum = null;
        target.tvCommentScore = null;
        target.tvGood = null;
        target.imageIcon = null;
        target.tvUserName = null;
        target.ivMax = null;
        target.rbScore = null;
        target.tvScoreNum = null;
        target.tvComment = null;
        target.llMain = null;
    }
}
