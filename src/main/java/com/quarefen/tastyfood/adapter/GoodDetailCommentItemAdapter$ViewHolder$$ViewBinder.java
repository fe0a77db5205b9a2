/*
 * Binds the ten views of a product-detail comment row into the fields of
 * GoodDetailCommentItemAdapter.ViewHolder, and unbind clears them. The holder's constructor
 * triggers bind through ButterKnife.bind, passing the inflated row as the source.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;
import com.quarefen.tastyfood.widget.RCImageView;

/**
 * T is limited to the comment adapter's ViewHolder, so every target has the fields assigned below.
 */
public class GoodDetailCommentItemAdapter$ViewHolder$$ViewBinder<T extends GoodDetailCommentItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id under the row root and then cast to the field's type. A missing
    // id fails with the quoted field name. castView also handles the custom RCImageView and
    // PortraitView types bound below.
    view = finder.findRequiredView(source, R.id.ivGoodComment, "field 'ivGoodComment'");
    target.ivGoodComment = finder.castView(view, R.id.ivGoodComment, "field 'ivGoodComment'");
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
    view = finder.findRequiredView(source, R.id.rlImg, "field 'rlImg'");
    target.rlImg = finder.castView(view, R.id.rlImg, "field 'rlImg'");
    view = finder.findRequiredView(source, R.id.tvImgCount, "field 'tvImgCount'");
    target.tvImgCount = finder.castView(view, R.id.tvImgCount, "field 'tvImgCount'");
  }

  /**
   * Drops all ten view references so the holder stops holding the row's views.
   */
  @Override public void unbind(T target) {
    target.ivGoodComment = null;
    target.imageIcon = null;
    target.tvUserName = null;
    target.ivMax = null;
    target.rbScore = null;
    target.tvScoreNum = null;
    target.tvComment = null;
    target.llMain = null;
    target.rlImg = null;
    target.tvImgCount = null;
  }
}
