/*
 * Binds the flash-sale share row holder's fields to views in an inflated layout, and releases them
 * again. bind looks up each required view by id and casts it to the field's type. vSplit is stored
 * as a plain View. unbind clears the same nine fields so the holder no longer keeps the layout's
 * views.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class FlashSaleAdapterShare$ViewHolder$$ViewBinder<T extends FlashSaleAdapterShare.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView call fails with the given field description if the id is absent from
   * source, so a layout missing any of these nine ids cannot be bound at all. ivIcon is resolved
   * through the R class imported at the top, while every other id is spelled out through the app's
   * own R class.
   */
  public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvCover, "field 'tvCover'");
    target.tvCover = finder.castView(view, com.quarefen.tastyfood.R.id.tvCover, "field 'tvCover'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = finder.castView(view, com.quarefen.tastyfood.R.id.tvTitel, "field 'tvTitel'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, com.quarefen.tastyfood.R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvMaxMark, "field 'tvMaxMark'");
    target.tvMaxMark = finder.castView(view, com.quarefen.tastyfood.R.id.tvMaxMark, "field 'tvMaxMark'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPriceRaw, "field 'tvPriceRaw'");
    target.tvPriceRaw = finder.castView(view, com.quarefen.tastyfood.R.id.tvPriceRaw, "field 'tvPriceRaw'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDiscountBottom, "field 'tvDiscountBottom'");
    target.tvDiscountBottom = finder.castView(view, com.quarefen.tastyfood.R.id.tvDiscountBottom, "field 'tvDiscountBottom'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvOperation, "field 'tvOperation'");
    target.tvOperation = finder.castView(view, com.quarefen.tastyfood.R.id.tvOperation, "field 'tvOperation'");
    // vSplit is declared as a plain View, so the found view is assigned directly with no castView
    // step.
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.vSplit, "field 'vSplit'");
    target.vSplit = view;
  }

  /**
   * Clears every field set in bind so the holder stops referencing views from a layout that is
   * being torn down. Touching a field after this yields null.
   */
  public void unbind(T target) {
    target.ivIcon = null;
    target.tvCover = null;
    target.tvTitel = null;
    target.tvPrice = null;
    target.tvMaxMark = null;
    target.tvPriceRaw = null;
    target.tvDiscountBottom = null;
    target.tvOperation = null;
    target.vSplit = null;
  }
}
