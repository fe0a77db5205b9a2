/*
 * Fills every control field of GoodsListFragment.ViewHolder from a source view. Each field is
 * found by resource id with ButterKnife's required-view lookup and then cast to the field's
 * declared type. The ViewHolder constructor starts this binding through ButterKnife.bind and only
 * afterwards attaches its click listener, so every field it touches has to be filled here first.
 * The description string passed with each lookup names the field in the error ButterKnife throws
 * when an id is absent or a cast fails. unbind sets the same thirty fields back to null.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsListFragment$ViewHolder$$ViewBinder<T extends com.quarefen.tastyfood.fragments.GoodsListFragment.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused as scratch for every lookup. Fields are independent of one
   * another, but a failing lookup stops binding at that point, so any field after it stays unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // llMaxTip is the tip row the fragment shows on the free-shipping page, and a tap on
    // tvMaxTipLook opens the mall page from there.
    view = finder.findRequiredView(source, R.id.llMaxTip, "field 'llMaxTip'");
    target.llMaxTip = finder.castView(view, R.id.llMaxTip, "field 'llMaxTip'");
    view = finder.findRequiredView(source, R.id.tvMaxTipLook, "field 'tvMaxTipLook'");
    target.tvMaxTipLook = finder.castView(view, R.id.tvMaxTipLook, "field 'tvMaxTipLook'");
    // rl_main is the container the fragment uses both as the coordinate origin and as the parent
    // of the flying image in its cart animation.
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
    target.rl_main = finder.castView(view, R.id.rl_main, "field 'rl_main'");
    view = finder.findRequiredView(source, R.id.ivCarIcon, "field 'ivCarIcon'");
    target.ivCarIcon = finder.castView(view, R.id.ivCarIcon, "field 'ivCarIcon'");
    view = finder.findRequiredView(source, R.id.tvCarCount, "field 'tvCarCount'");
    target.tvCarCount = finder.castView(view, R.id.tvCarCount, "field 'tvCarCount'");
    view = finder.findRequiredView(source, R.id.llGoToWrapper, "field 'llGoToWrapper'");
    target.llGoToWrapper = finder.castView(view, R.id.llGoToWrapper, "field 'llGoToWrapper'");
    view = finder.findRequiredView(source, R.id.ivGoToCategory, "field 'ivGoToCategory'");
    target.ivGoToCategory = finder.castView(view, R.id.ivGoToCategory, "field 'ivGoToCategory'");
    view = finder.findRequiredView(source, R.id.ivGoToTop, "field 'ivGoToTop'");
    target.ivGoToTop = finder.castView(view, R.id.ivGoToTop, "field 'ivGoToTop'");
    // llSort is the sort bar. Each tab is a layout paired with its label text, and the fragment
    // toggles selection on the layouts and relabels the texts on the free-shipping page.
    view = finder.findRequiredView(source, R.id.llSort, "field 'llSort'");
    target.llSort = finder.castView(view, R.id.llSort, "field 'llSort'");
    view = finder.findRequiredView(source, R.id.llSortDef, "field 'llSortDef'");
    target.llSortDef = finder.castView(view, R.id.llSortDef, "field 'llSortDef'");
    view = finder.findRequiredView(source, R.id.tvSortDef, "field 'tvSortDef'");
    target.tvSortDef = finder.castView(view, R.id.tvSortDef, "field 'tvSortDef'");
    view = finder.findRequiredView(source, R.id.llSortNew, "field 'llSortNew'");
    target.llSortNew = finder.castView(view, R.id.llSortNew, "field 'llSortNew'");
    view = finder.findRequiredView(source, R.id.tvSortNew, "field 'tvSortNew'");
    target.tvSortNew = finder.castView(view, R.id.tvSortNew, "field 'tvSortNew'");
    view = finder.findRequiredView(source, R.id.llMax, "field 'llMax'");
    target.llMax = finder.castView(view, R.id.llMax, "field 'llMax'");
    view = finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tvMax, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.llSortSaleCount, "field 'llSortSaleCount'");
    target.llSortSaleCount = finder.castView(view, R.id.llSortSaleCount, "field 'llSortSaleCount'");
    view = finder.findRequiredView(source, R.id.tvSortSaleCount, "field 'tvSortSaleCount'");
    target.tvSortSaleCount = finder.castView(view, R.id.tvSortSaleCount, "field 'tvSortSaleCount'");
    view = finder.findRequiredView(source, R.id.llSortPrice, "field 'llSortPrice'");
    target.llSortPrice = finder.castView(view, R.id.llSortPrice, "field 'llSortPrice'");
    view = finder.findRequiredView(source, R.id.tvSortPrice, "field 'tvSortPrice'");
    target.tvSortPrice = finder.castView(view, R.id.tvSortPrice, "field 'tvSortPrice'");
    // vSortPrice is kept as a plain View, so no cast is needed. The fragment only changes its
    // background colour to mark the price tab as active.
    view = finder.findRequiredView(source, R.id.vSortPrice, "field 'vSortPrice'");
    target.vSortPrice = view;
    view = finder.findRequiredView(source, R.id.llGoToSkiphop, "field 'llGoToSkiphop'");
    target.llGoToSkiphop = finder.castView(view, R.id.llGoToSkiphop, "field 'llGoToSkiphop'");
    // tvIcon, tvActivityDescription and tvTip fill the promotion header that the fragment shows
    // for activity pages.
    view = finder.findRequiredView(source, R.id.tvIcon, "field 'tvIcon'");
    target.tvIcon = finder.castView(view, R.id.tvIcon, "field 'tvIcon'");
    view = finder.findRequiredView(source, R.id.tvActivityDescription, "field 'tvActivityDescription'");
    target.tvActivityDescription = finder.castView(view, R.id.tvActivityDescription, "field 'tvActivityDescription'");
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tvTip, "field 'tvTip'");
    // The free-shipping summary row: the cart price, the amount still needed, and the back or
    // checkout button.
    view = finder.findRequiredView(source, R.id.llFreeShippingInfo, "field 'llFreeShippingInfo'");
    target.llFreeShippingInfo = finder.castView(view, R.id.llFreeShippingInfo, "field 'llFreeShippingInfo'");
    view = finder.findRequiredView(source, R.id.tvFreeShippingCarPrice, "field 'tvFreeShippingCarPrice'");
    target.tvFreeShippingCarPrice = finder.castView(view, R.id.tvFreeShippingCarPrice, "field 'tvFreeShippingCarPrice'");
    view = finder.findRequiredView(source, R.id.tvFreeShippingNeedPrice, "field 'tvFreeShippingNeedPrice'");
    target.tvFreeShippingNeedPrice = finder.castView(view, R.id.tvFreeShippingNeedPrice, "field 'tvFreeShippingNeedPrice'");
    view = finder.findRequiredView(source, R.id.tvFreeShippingBack, "field 'tvFreeShippingBack'");
    target.tvFreeShippingBack = finder.castView(view, R.id.tvFreeShippingBack, "field 'tvFreeShippingBack'");
    // llSuggest and tvSuggest show the suggested keyword when a search reply carries one.
    view = finder.findRequiredView(source, R.id.llSuggest, "field 'llSuggest'");
    target.llSuggest = finder.castView(view, R.id.llSuggest, "field 'llSuggest'");
    view = finder.findRequiredView(source, R.id.tvSuggest, "field 'tvSuggest'");
    target.tvSuggest = finder.castView(view, R.id.tvSuggest, "field 'tvSuggest'");
  }

  /**
   * Clears the same thirty fields that bind filled, so the holder stops referencing the views.
   */
  @Override
  public void unbind(T target) {
    target.llMaxTip = null;
    target.tvMaxTipLook = null;
    target.rl_main = null;
    target.ivCarIcon = null;
    target.tvCarCount = null;
    target.llGoToWrapper = null;
    target.ivGoToCategory = null;
    target.ivGoToTop = null;
    target.llSort = null;
    target.llSortDef = null;
    target.tvSortDef = null;
    target.llSortNew = null;
    target.tvSortNew = null;
    target.llMax = null;
    target.tvMax = null;
    target.llSortSaleCount = null;
    target.tvSortSaleCount = null;
    target.llSortPrice = null;
    target.tvSortPrice = null;
    target.vSortPrice = null;
    target.llGoToSkiphop = null;
    target.tvIcon = null;
    target.tvActivityDescription = null;
    target.tvTip = null;
    target.llFreeShippingInfo = null;
    target.tvFreeShippingCarPrice = null;
    target.tvFreeShippingNeedPrice = null;
    target.tvFreeShippingBack = null;
    target.llSuggest = null;
    target.tvSuggest = null;
  }
}
