/*
 * Wires the list cell's views into a FlashSaleAdapter.ViewHolder and later releases them. bind
 * runs from the holder's constructor through ButterKnife.bind. It looks up each view in the
 * inflated row by id and stores it in the matching holder field. unbind clears the same thirteen
 * fields so the holder no longer references the row's views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

public class FlashSaleAdapter$ViewHolder$$ViewBinder<T extends FlashSaleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field description if the row has no view with that
   * id. castView reports the same description if the view has an unexpected type, so a layout
   * change shows up at bind time rather than as a later null.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
    target.llMain = (LinearLayout) finder.castView(view, 2131297642, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.ll_bottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'll_bottom'");
    // This id comes from com.dordavio.share.R, not the app's own R.
    view = finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tvCover, "field 'tvCover'");
    target.tvCover = (TextView) finder.castView(view, R.id.tvCover, "field 'tvCover'");
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) finder.castView(view, R.id.tvTitel, "field 'tvTitel'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131298960, "field 'tvMaxMark'");
    target.tvMaxMark = (TextView) finder.castView(view, 2131298960, "field 'tvMaxMark'");
    view = finder.findRequiredView(source, R.id.tvPriceRaw, "field 'tvPriceRaw'");
    target.tvPriceRaw = (TextView) finder.castView(view, R.id.tvPriceRaw, "field 'tvPriceRaw'");
    view = finder.findRequiredView(source, R.id.tvDiscountBottom, "field 'tvDiscountBottom'");
    target.tvDiscountBottom = (TextView) finder.castView(view, R.id.tvDiscountBottom, "field 'tvDiscountBottom'");
    view = finder.findRequiredView(source, R.id.tvOperation, "field 'tvOperation'");
    target.tvOperation = (TextView) finder.castView(view, R.id.tvOperation, "field 'tvOperation'");
    view = finder.findRequiredView(source, 2131296925, "field 'headerView'");
    target.headerView = (AdvertisementBannerView) finder.castView(view, 2131296925, "field 'headerView'");
    // vSplit and vBottom are declared as plain View in the holder, so the found view is stored
    // directly without a castView step.
    view = finder.findRequiredView(source, R.id.vSplit, "field 'vSplit'");
    target.vSplit = view;
    view = finder.findRequiredView(source, 2131299689, "field 'vBottom'");
    target.vBottom = view;
  }

  /**
   * Nulls every field that bind assigned, in the same order. Any field added to bind needs a
   * matching line here.
   */
  public void unbind(T target) {
    target.llMain = null;
    target.ll_bottom = null;
    target.ivIcon = null;
    target.tvCover = null;
    target.tvTitel = null;
    target.tvPrice = null;
    target.tvMaxMark = null;
    target.tvPriceRaw = null;
    target.tvDiscountBottom = null;
    target.tvOperation = null;
    target.headerView = null;
    target.vSplit = null;
    target.vBottom = null;
  }
}
