/*
 * Binds each view field of GoodViewFragment.ViewHolder to a view in an inflated layout, and clears
 * those fields again. inject looks up each resource id through ButterKnife's Finder on the given
 * source. It casts the result to the field's declared type and stores it on the target. reset sets
 * the same fields back to null. The ViewHolder constructor calls ButterKnife.inject, which hands
 * the work to this class, so every field is assigned before that constructor attaches its click
 * listeners. Adding, renaming or retyping a field in ViewHolder means changing the matching line
 * in both methods.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.widget.BannerLayout;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.RoundProgressBar;

/**
 * Both methods touch the same set of ViewHolder fields, one for one. A field added to only one of
 * them is either never bound or never cleared.
 */
public class GoodViewFragment$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which throws an error naming the quoted field when
   * the id is not found under source. A layout missing any of these ids therefore stops injection
   * at that point instead of leaving a null field. The lookups run in sequence, so fields earlier
   * in the list are already set when a later lookup fails. Each cast throws ClassCastException if
   * the layout holds a different view type under that id.
   */
  public static void inject(ButterKnife.Finder finder, final GoodViewFragment.ViewHolder target, Object source) {
    View view;
    // source is the view handed to ButterKnife.inject by the ViewHolder constructor. In
    // GoodViewFragment that is mLinearLayout, after the goods layout has been inflated into it, so
    // ids are searched within that subtree.
    view = finder.findRequiredView(source, R.id.llayoutSupportServicesTagsAll, "field 'llayoutSupportServicesTagsAll'");
    target.llayoutSupportServicesTagsAll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) view;
    view = finder.findRequiredView(source, R.id.llayoutAddress, "field 'llayoutAddress'");
    target.llayoutAddress = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvGoUpMsg, "field 'tvGoUpMsg'");
    target.tvGoUpMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.llGoodsView, "field 'llGoodsView'");
    target.llGoodsView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llService, "field 'llService'");
    target.llService = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textMode, "field 'textMode'");
    target.textMode = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayoutSupportServicesTags, "field 'llayoutSupportServicesTags'");
    target.llayoutSupportServicesTags = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvGoUpTips, "field 'tvGoUpTips'");
    target.tvGoUpTips = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvFreeze, "field 'tvFreeze'");
    target.tvFreeze = (TextView) view;
    view = finder.findRequiredView(source, R.id.textAppraisal, "field 'textAppraisal'");
    target.textAppraisal = (TextView) view;
    view = finder.findRequiredView(source, R.id.listviewComment, "field 'listviewComment'");
    target.listviewComment = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.sxPriceName, "field 'sxPriceName'");
    target.sxPriceName = (TextView) view;
    view = finder.findRequiredView(source, R.id.textCount, "field 'textCount'");
    target.textCount = (TextView) view;
    // scrollview1 and scrollview share one type. The fragment treats scrollview1 as the detail
    // page it slides in and scrollview as the main goods page, so swapping these two ids would
    // swap the pages.
    view = finder.findRequiredView(source, R.id.scrollview1, "field 'scrollview1'");
    target.scrollview1 = (CustomerScrollView) view;
    view = finder.findRequiredView(source, R.id.llSalesPromotion, "field 'llSalesPromotion'");
    target.llSalesPromotion = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (CustomerScrollView) view;
    view = finder.findRequiredView(source, R.id.oldPriceName, "field 'oldPriceName'");
    target.oldPriceName = (TextView) view;
    // vRecommendGoodsSplit and vSalesPromotion are stored as plain View with no cast, so any view
    // type under those ids is accepted.
    view = finder.findRequiredView(source, R.id.vRecommendGoodsSplit, "field 'vRecommendGoodsSplit'");
    target.vRecommendGoodsSplit = view;
    view = finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'");
    target.rbScore = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.tvCarCount, "field 'tvCarCount'");
    target.tvCarCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.llGoodsComment, "field 'llGoodsComment'");
    target.llGoodsComment = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textBrand, "field 'textBrand'");
    target.textBrand = (TextView) view;
    view = finder.findRequiredView(source, R.id.textNo, "field 'textNo'");
    target.textNo = (TextView) view;
    view = finder.findRequiredView(source, R.id.llGoodsDetial, "field 'llGoodsDetial'");
    target.llGoodsDetial = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ImgFav, "field 'ImgFav'");
    target.ImgFav = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rateLayout2, "field 'rateLayout2'");
    target.rateLayout2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.TextContent, "field 'TextContent'");
    target.TextContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.textStandard, "field 'textStandard'");
    target.textStandard = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayoutStandard, "field 'llayoutStandard'");
    target.llayoutStandard = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vSalesPromotion, "field 'vSalesPromotion'");
    target.vSalesPromotion = view;
    view = finder.findRequiredView(source, R.id.textAddress, "field 'textAddress'");
    target.textAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.oldPrice, "field 'oldPrice'");
    target.oldPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.TextName, "field 'TextName'");
    target.TextName = (TextView) view;
    // Here the field name differs from the id: id error_layout fills mErrorLayout. The quoted
    // description carries the field name, which is what a failed lookup reports.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.llayoutBrand, "field 'llayoutBrand'");
    target.llayoutBrand = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llGoodName, "field 'llGoodName'");
    target.llGoodName = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.lvSalesPromotion, "field 'lvSalesPromotion'");
    target.lvSalesPromotion = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.llGoodView, "field 'llGoodView'");
    target.llGoodView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vRecommendGoodsTitel, "field 'vRecommendGoodsTitel'");
    target.vRecommendGoodsTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivCartIcon, "field 'ivCartIcon'");
    target.ivCartIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.hsvMian, "field 'hsvMian'");
    target.hsvMian = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'");
    target.tvCommentNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.rlBannerWarpper, "field 'rlBannerWarpper'");
    target.rlBannerWarpper = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.textAppraisal_bottom, "field 'textAppraisal_bottom'");
    target.textAppraisal_bottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.priceLayout, "field 'priceLayout'");
    target.priceLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llayoutNo, "field 'llayoutNo'");
    target.llayoutNo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rpbGoUP, "field 'rpbGoUP'");
    target.rpbGoUP = (RoundProgressBar) view;
    view = finder.findRequiredView(source, R.id.bannerGoods, "field 'bannerGoods'");
    target.bannerGoods = (BannerLayout) view;
    view = finder.findRequiredView(source, R.id.llRecommendGoods, "field 'llRecommendGoods'");
    target.llRecommendGoods = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvAddCart, "field 'tvAddCart'");
    target.tvAddCart = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayoutMode, "field 'llayoutMode'");
    target.llayoutMode = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textPrice, "field 'textPrice'");
    target.textPrice = (TextView) view;
  }

  /**
   * Nulls every field that inject assigns, dropping the holder's references to the views. It
   * leaves the listener field set in the ViewHolder constructor untouched. Any code reading these
   * views after reset gets null, so it must only run once the views are no longer in use.
   */
  public static void reset(GoodViewFragment.ViewHolder target) {
    target.llayoutSupportServicesTagsAll = null;
    target.webview = null;
    target.llayoutAddress = null;
    target.tvGoUpMsg = null;
    target.llGoodsView = null;
    target.llService = null;
    target.textMode = null;
    target.llayoutSupportServicesTags = null;
    target.tvGoUpTips = null;
    target.tvFreeze = null;
    target.textAppraisal = null;
    target.listviewComment = null;
    target.sxPriceName = null;
    target.textCount = null;
    target.scrollview1 = null;
    target.llSalesPromotion = null;
    target.scrollview = null;
    target.oldPriceName = null;
    target.vRecommendGoodsSplit = null;
    target.rbScore = null;
    target.tvCarCount = null;
    target.llGoodsComment = null;
    target.textBrand = null;
    target.textNo = null;
    target.llGoodsDetial = null;
    target.ImgFav = null;
    target.rateLayout2 = null;
    target.TextContent = null;
    target.textStandard = null;
    target.llayoutStandard = null;
    target.vSalesPromotion = null;
    target.textAddress = null;
    target.oldPrice = null;
    target.TextName = null;
    target.mErrorLayout = null;
    target.llayoutBrand = null;
    target.llGoodName = null;
    target.lvSalesPromotion = null;
    target.llGoodView = null;
    target.vRecommendGoodsTitel = null;
    target.ivCartIcon = null;
    target.hsvMian = null;
    target.tvCommentNum = null;
    target.rlBannerWarpper = null;
    target.textAppraisal_bottom = null;
    target.priceLayout = null;
    target.llayoutNo = null;
    target.rpbGoUP = null;
    target.bannerGoods = null;
    target.llRecommendGoods = null;
    target.tvAddCart = null;
    target.llayoutMode = null;
    target.textPrice = null;
  }
}
