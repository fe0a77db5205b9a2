/*
 * Binds the specification view holder's widget fields to views looked up by id in the inflated
 * item, and clears them all on unbind. Each view field is located with findRequiredView and then
 * cast to the field's type with castView, except vLine, which keeps the plain View.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class GoodViewVerticalSpecificationAdapter$ViewHolder$$ViewBinder<T extends GoodViewVerticalSpecificationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.llMore, "field 'llMore'");
    target.llMore = finder.castView(view, R.id.llMore, "field 'llMore'");
    view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.ivMore, "field 'ivMore'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, com.quarefen.tastyfood.R.id.tvMore, "field 'tvMore'");
    // vLine is read from the vOnline id and stored uncast because the field is declared as a plain
    // View.
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.vOnline, "field 'vLine'");
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the holder's references to the item views once it is unbound.
    target.recyclerView = null;
    target.llMore = null;
    target.ivMore = null;
    target.tvMore = null;
    target.vLine = null;
  }
}
