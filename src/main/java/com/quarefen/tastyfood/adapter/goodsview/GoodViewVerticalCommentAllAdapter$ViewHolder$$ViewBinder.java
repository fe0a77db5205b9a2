/*
 * Binds the root LinearLayout of the all-comments cell by id to the holder's itemView field, and
 * nulls it on unbind. That field hides RecyclerView.ViewHolder's own itemView inside the subclass.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewVerticalCommentAllAdapter$ViewHolder$$ViewBinder<T extends GoodViewVerticalCommentAllAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
  }

  @Override
  public void unbind(T target) {
    target.itemView = null;
  }
}
