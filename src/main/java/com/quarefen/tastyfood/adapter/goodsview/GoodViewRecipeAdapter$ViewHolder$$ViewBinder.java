/*
 * Binds the six view fields of GoodViewRecipeAdapter.ViewHolder to views in the recipe section
 * layout, and releases them on unbind. Each lookup uses findRequiredView, which fails when the id
 * is absent, and then castView to the field type. Those types include the
 * AutoBackHorizontalScrollView and the nested RecyclerView. unbind nulls all six fields.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.AutoBackHorizontalScrollView;
import com.dordavio.share.R;

public class GoodViewRecipeAdapter$ViewHolder$$ViewBinder<T extends GoodViewRecipeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // recyclerView hosts the horizontal strip of recipe cards, which GoodViewRecipeAdapter fills
    // with a GoodViewRecipeItemAdapter on each bind.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The unqualified R here is com.dordavio.share.R. So recyclerView, refreshLayout, llMore and
    // ivMore resolve through that module's ids, while tvMore and llAll use com.quarefen.tastyfood.R.
    // The layout must carry ids matching both.
    view = finder.findRequiredView(source, com.dordavio.share.R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, com.dordavio.share.R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, com.dordavio.share.R.id.llMore, "field 'llMore'");
    target.llMore = finder.castView(view, com.dordavio.share.R.id.llMore, "field 'llMore'");
    view = finder.findRequiredView(source, com.dordavio.share.R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.castView(view, com.dordavio.share.R.id.ivMore, "field 'ivMore'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, com.quarefen.tastyfood.R.id.tvMore, "field 'tvMore'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llAll, "field 'llAll'");
    target.llAll = finder.castView(view, com.quarefen.tastyfood.R.id.llAll, "field 'llAll'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llMore = null;
    target.ivMore = null;
    target.tvMore = null;
    target.llAll = null;
  }
}
