/*
 * Looks up each view of a recommended-goods card in the inflated item view and stores it in the
 * matching field of RecommendGoodAdapter2.ViewHolder, then clears those fields on unbind.
 * ButterKnife runs bind when the holder's constructor calls ButterKnife.bind, so every field is
 * set before onBindViewHolder reads it. findRequiredView throws rather than return null when an id
 * is absent, and castView converts the view to the field's declared type. The quoted string only
 * names the field in that error.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class RecommendGoodAdapter2$ViewHolder$$ViewBinder<T extends RecommendGoodAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps, a required lookup in source and then a cast, so a wrong id
   * fails here on the first bind instead of later as a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, 2131298642, "field 'tvBoughtInfo'");
    target.tvBoughtInfo = finder.castView(view, 2131298642, "field 'tvBoughtInfo'");
  }

  /**
   * Clears the same thirteen fields that bind assigned, so the holder no longer references the
   * item's views. Binding data into this holder again needs a fresh bind first.
   */
  @Override public void unbind(T target) {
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
    target.tvBoughtInfo = null;
  }
}
