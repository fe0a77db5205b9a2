/*
 * Fills and clears the five view fields of GoodsDetailCommentAdapter.ViewHolder: the horizontal
 * review list, the AutoBackHorizontalScrollView around it, and the hint area with its icon and
 * text. bind finds each view by id and casts it to the field's type. The holder's constructor runs
 * bind through ButterKnife.bind.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.AutoBackHorizontalScrollView;
import com.dordavio.share.R;

/**
 * Binds five required views. tvMore is resolved through com.quarefen.tastyfood.R and the others through
 * com.dordavio.share.R. All ids must exist in list_cell_goods_detail_comment.
 */
public class GoodsDetailCommentAdapter$ViewHolder$$ViewBinder<T extends GoodsDetailCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.llMore, "field 'llMore'");
    target.llMore = finder.castView(view, R.id.llMore, "field 'llMore'");
    view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.ivMore, "field 'ivMore'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, com.quarefen.tastyfood.R.id.tvMore, "field 'tvMore'");
  }

  /**
   * Sets to null the same five fields that bind assigns; a field added to the holder needs a line
   * in both methods.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llMore = null;
    target.ivMore = null;
    target.tvMore = null;
  }
}
