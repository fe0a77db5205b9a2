/*
 * Fills and clears the four view fields of GoodsCommentReflexAdapter.ViewHolder for one reply row.
 * bind finds each view by id in source and casts it to the field's type; unbind sets the same
 * fields to null. The holder's constructor runs bind through ButterKnife.bind, so the fields are
 * ready before onBindDefaultViewHolder uses them.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.PortraitView;
import com.dordavio.share.R;

/**
 * Binds four required views. ivIcon is looked up through com.dordavio.share.R and the rest through
 * com.quarefen.tastyfood.R. Every id must be present in the inflated reply row.
 */
public class GoodsCommentReflexAdapter$ViewHolder$$ViewBinder<T extends GoodsCommentReflexAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Because the unqualified R import points to the other package, any new field whose id comes
    // from this app must use the full com.quarefen.tastyfood.R prefix.
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvCustomerId, "field 'tvCustomerId'");
    target.tvCustomerId = finder.castView(view, com.quarefen.tastyfood.R.id.tvCustomerId, "field 'tvCustomerId'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDiscussContext, "field 'tvDiscussContext'");
    target.tvDiscussContext = finder.castView(view, com.quarefen.tastyfood.R.id.tvDiscussContext, "field 'tvDiscussContext'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvCreateTime, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, com.quarefen.tastyfood.R.id.tvCreateTime, "field 'tvCreateTime'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvCustomerId = null;
    target.tvDiscussContext = null;
    target.tvCreateTime = null;
  }
}
