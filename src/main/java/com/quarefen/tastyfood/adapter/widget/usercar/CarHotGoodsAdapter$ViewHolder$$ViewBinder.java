/*
 * Binds each view field of a CarHotGoodsAdapter.ViewHolder to the view with the matching resource
 * id inside the given source view, and clears the same fields again on unbind. ButterKnife.bind,
 * called from the holder's constructor, drives bind with the holder's item view as the source. The
 * quoted field descriptions appear only in the error ButterKnife raises when a view is missing or
 * has the wrong type.
 */
package com.quarefen.tastyfood.adapter.widget.usercar;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Typed on the ViewHolder so every assignment can write the holder's package-private view fields
 * directly.
 */
public class CarHotGoodsAdapter$ViewHolder$$ViewBinder<T extends CarHotGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup uses findRequiredView, which fails rather than returning null when the id is
    // absent. castView then casts to the field's declared type, so a layout that drops or retypes
    // one of these views fails here at bind time instead of later in onBindViewHolder.
    View view;
    view = finder.findRequiredView(source, 2131299400, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, 2131299400, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, 2131299247, "field 'tvSecondPrice'");
    target.tvSecondPrice = finder.castView(view, 2131299247, "field 'tvSecondPrice'");
    view = finder.findRequiredView(source, 2131298820, "field 'tvFirstPrice1'");
    target.tvFirstPrice1 = finder.castView(view, 2131298820, "field 'tvFirstPrice1'");
    view = finder.findRequiredView(source, 2131298821, "field 'tvFirstPrice2'");
    target.tvFirstPrice2 = finder.castView(view, 2131298821, "field 'tvFirstPrice2'");
    view = finder.findRequiredView(source, 2131297120, "field 'ivGood'");
    target.ivGood = finder.castView(view, 2131297120, "field 'ivGood'");
    view = finder.findRequiredView(source, 2131298997, "field 'tvName'");
    target.tvName = finder.castView(view, 2131298997, "field 'tvName'");
    view = finder.findRequiredView(source, 2131297053, "field 'ivCart'");
    target.ivCart = finder.castView(view, 2131297053, "field 'ivCart'");
    view = finder.findRequiredView(source, 2131298588, "field 'tvActivityLabel'");
    target.tvActivityLabel = finder.castView(view, 2131298588, "field 'tvActivityLabel'");
    view = finder.findRequiredView(source, 2131298824, "field 'tvFirstUnit'");
    target.tvFirstUnit = finder.castView(view, 2131298824, "field 'tvFirstUnit'");
    view = finder.findRequiredView(source, 2131299249, "field 'tvSecondUnit'");
    target.tvSecondUnit = finder.castView(view, 2131299249, "field 'tvSecondUnit'");
    view = finder.findRequiredView(source, 2131297166, "field 'ivMax'");
    target.ivMax = finder.castView(view, 2131297166, "field 'ivMax'");
    view = finder.findRequiredView(source, 2131299146, "field 'tvPriceTag'");
    target.tvPriceTag = finder.castView(view, 2131299146, "field 'tvPriceTag'");
    view = finder.findRequiredView(source, R.id.flMain, "field 'flMain'");
    target.flMain = finder.castView(view, R.id.flMain, "field 'flMain'");
    view = finder.findRequiredView(source, 2131298642, "field 'tvBoughtInfo'");
    target.tvBoughtInfo = finder.castView(view, 2131298642, "field 'tvBoughtInfo'");
  }

  /**
   * Releases the holder's references to its views by nulling every field bind assigns. Any field
   * added to bind must also be added here, or its view stays referenced.
   */
  @Override
  public void unbind(T target) {
    target.tvUnitPrice = null;
    target.tvSecondPrice = null;
    target.tvFirstPrice1 = null;
    target.tvFirstPrice2 = null;
    target.ivGood = null;
    target.tvName = null;
    target.ivCart = null;
    target.tvActivityLabel = null;
    target.tvFirstUnit = null;
    target.tvSecondUnit = null;
    target.ivMax = null;
    target.tvPriceTag = null;
    target.flMain = null;
    target.tvBoughtInfo = null;
  }
}
