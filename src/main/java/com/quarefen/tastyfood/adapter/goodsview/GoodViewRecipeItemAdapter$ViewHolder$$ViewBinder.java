/*
 * Binds the recipe card's title TextView and ImageView into GoodViewRecipeItemAdapter.ViewHolder
 * with findRequiredView and castView, and nulls both on unbind. A layout lacking either id fails
 * at bind.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewRecipeItemAdapter$ViewHolder$$ViewBinder<T extends GoodViewRecipeItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvRecipe, "field 'tvRecipe'");
    target.tvRecipe = finder.castView(view, R.id.tvRecipe, "field 'tvRecipe'");
    view = finder.findRequiredView(source, R.id.ivRecipe, "field 'ivRecipe'");
    target.ivRecipe = finder.castView(view, R.id.ivRecipe, "field 'ivRecipe'");
  }

  @Override
  public void unbind(T target) {
    target.tvRecipe = null;
    target.ivRecipe = null;
  }
}
