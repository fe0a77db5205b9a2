/*
 * Wires the product-detail fragment's view fields to views found in a layout, and releases them
 * again. bind looks up each field's view by resource id in source through the ButterKnife Finder,
 * casts it to the field's declared type and stores it on target. unbind sets the same fields back
 * to null. bind must run before the fragment touches any of these fields, and after unbind they
 * all read null until bind runs again.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

/**
 * T may be the fragment or any subclass that inherits these fields. Under the
 * ButterKnife.ViewBinder contract, bind fills the fields and unbind clears them.
 */
public class GoodViewVerticalFragment$$ViewBinder<T extends GoodViewVerticalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup and only carries each found view to its cast.
    View view;
    // The same id goes to castView as to findRequiredView, where it serves only to report a failed
    // cast. Changing one id without the other makes that error point at the wrong view.
    view = finder.findRequiredView(source, 2131298186, "field 'rlActionBar'");
    target.rlActionBar = (RelativeLayout) finder.castView(view, 2131298186, "field 'rlActionBar'");
    view = finder.findRequiredView(source, 2131298475, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, 2131298475, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, 2131298478, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, 2131298478, "field 'mRecyclerView'");
    // This view is stored as a plain View with no castView step, so any view type under this id is
    // accepted. vBottom, vProduce, vEvaluate, vRecipe, vDetail and V_bg_pop are bound the same
    // way.
    view = finder.findRequiredView(source, 2131298477, "field 'swipe_refresh_header'");
    target.swipe_refresh_header = view;
    view = finder.findRequiredView(source, R.id.llGroupBuy, "field 'llGroupBuy'");
    target.llGroupBuy = (LinearLayout) finder.castView(view, R.id.llGroupBuy, "field 'llGroupBuy'");
    view = finder.findRequiredView(source, R.id.tvGroupPrice, "field 'tvGroupPrice'");
    target.tvGroupPrice = (TextView) finder.castView(view, R.id.tvGroupPrice, "field 'tvGroupPrice'");
    view = finder.findRequiredView(source, 2131298188, "field 'rlBack'");
    target.rlBack = (RelativeLayout) finder.castView(view, 2131298188, "field 'rlBack'");
    view = finder.findRequiredView(source, 2131298233, "field 'rlShare'");
    target.rlShare = (RelativeLayout) finder.castView(view, 2131298233, "field 'rlShare'");
    view = finder.findRequiredView(source, 2131297544, "field 'llCustomerService'");
    target.llCustomerService = (LinearLayout) finder.castView(view, 2131297544, "field 'llCustomerService'");
    view = finder.findRequiredView(source, 2131297565, "field 'llFav'");
    target.llFav = (LinearLayout) finder.castView(view, 2131297565, "field 'llFav'");
    view = finder.findRequiredView(source, 2131297099, "field 'ivFav'");
    target.ivFav = (ImageView) finder.castView(view, 2131297099, "field 'ivFav'");
    view = finder.findRequiredView(source, 2131297598, "field 'llGotoCar'");
    target.llGotoCar = (LinearLayout) finder.castView(view, 2131297598, "field 'llGotoCar'");
    view = finder.findRequiredView(source, 2131298661, "field 'tvCarCount'");
    target.tvCarCount = (TextView) finder.castView(view, 2131298661, "field 'tvCarCount'");
    view = finder.findRequiredView(source, R.id.tvAddCart, "field 'tvAddCart'");
    target.tvAddCart = (TextView) finder.castView(view, R.id.tvAddCart, "field 'tvAddCart'");
    view = finder.findRequiredView(source, 2131299689, "field 'vBottom'");
    target.vBottom = view;
    view = finder.findRequiredView(source, 2131299219, "field 'tvRemind'");
    target.tvRemind = (TextView) finder.castView(view, 2131299219, "field 'tvRemind'");
    // mErrorLayout is cast to the app's own EmptyLayout widget, so the view under this id must be
    // that class or a subclass of it, or binding fails here.
    view = finder.findRequiredView(source, 2131296727, "field 'mErrorLayout'");
    target.mErrorLayout = (EmptyLayout) finder.castView(view, 2131296727, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, 2131299150, "field 'tvProduce'");
    target.tvProduce = (TextView) finder.castView(view, 2131299150, "field 'tvProduce'");
    view = finder.findRequiredView(source, 2131298801, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) finder.castView(view, 2131298801, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.tvRecipe, "field 'tvRecipe'");
    target.tvRecipe = (TextView) finder.castView(view, R.id.tvRecipe, "field 'tvRecipe'");
    view = finder.findRequiredView(source, 2131298770, "field 'tvDetail'");
    target.tvDetail = (TextView) finder.castView(view, 2131298770, "field 'tvDetail'");
    // vProduce, vEvaluate, vRecipe and vDetail match by name the tvProduce, tvEvaluate, tvRecipe
    // and tvDetail labels above and the rl containers below. All twelve are required, so dropping
    // one from the layout breaks the whole bind.
    view = finder.findRequiredView(source, 2131299744, "field 'vProduce'");
    target.vProduce = view;
    view = finder.findRequiredView(source, 2131299705, "field 'vEvaluate'");
    target.vEvaluate = view;
    view = finder.findRequiredView(source, R.id.vRecipe, "field 'vRecipe'");
    target.vRecipe = view;
    view = finder.findRequiredView(source, 2131299701, "field 'vDetail'");
    target.vDetail = view;
    view = finder.findRequiredView(source, 2131296315, "field 'V_bg_pop'");
    target.V_bg_pop = view;
    view = finder.findRequiredView(source, 2131298225, "field 'rlProduce'");
    target.rlProduce = (RelativeLayout) finder.castView(view, 2131298225, "field 'rlProduce'");
    view = finder.findRequiredView(source, 2131298201, "field 'rlEvaluate'");
    target.rlEvaluate = (RelativeLayout) finder.castView(view, 2131298201, "field 'rlEvaluate'");
    view = finder.findRequiredView(source, R.id.rlRecipe, "field 'rlRecipe'");
    target.rlRecipe = (RelativeLayout) finder.castView(view, R.id.rlRecipe, "field 'rlRecipe'");
    view = finder.findRequiredView(source, 2131298197, "field 'rlDetail'");
    target.rlDetail = (RelativeLayout) finder.castView(view, 2131298197, "field 'rlDetail'");
    view = finder.findRequiredView(source, 2131297679, "field 'llNavWrap'");
    target.llNavWrap = (LinearLayout) finder.castView(view, 2131297679, "field 'llNavWrap'");
    view = finder.findRequiredView(source, R.id.llUnPublishedReason, "field 'llUnPublishedReason'");
    target.llUnPublishedReason = (LinearLayout) finder.castView(view, R.id.llUnPublishedReason, "field 'llUnPublishedReason'");
    view = finder.findRequiredView(source, R.id.tvUnPublishedReason, "field 'tvUnPublishedReason'");
    target.tvUnPublishedReason = (TextView) finder.castView(view, R.id.tvUnPublishedReason, "field 'tvUnPublishedReason'");
    view = finder.findRequiredView(source, 2131297788, "field 'llShowSimli'");
    target.llShowSimli = (LinearLayout) finder.castView(view, 2131297788, "field 'llShowSimli'");
    view = finder.findRequiredView(source, 2131299287, "field 'tvSimilaryDesp'");
    target.tvSimilaryDesp = (TextView) finder.castView(view, 2131299287, "field 'tvSimilaryDesp'");
    view = finder.findRequiredView(source, 2131298235, "field 'rlShowOrHideSim'");
    target.rlShowOrHideSim = (RelativeLayout) finder.castView(view, 2131298235, "field 'rlShowOrHideSim'");
    view = finder.findRequiredView(source, 2131299673, "field 'unfold'");
    target.unfold = (LinearLayout) finder.castView(view, 2131299673, "field 'unfold'");
    view = finder.findRequiredView(source, 2131297138, "field 'ivHideOrShow'");
    target.ivHideOrShow = (ImageView) finder.castView(view, 2131297138, "field 'ivHideOrShow'");
    // mRecycleSimalrity is a second RecyclerView alongside mRecyclerView. Field names are spelled
    // exactly as the fragment declares them, so renaming a field there means changing both the
    // assignment and the description string here.
    view = finder.findRequiredView(source, 2131297909, "field 'mRecycleSimalrity'");
    target.mRecycleSimalrity = (RecyclerView) finder.castView(view, 2131297909, "field 'mRecycleSimalrity'");
    view = finder.findRequiredView(source, 2131297789, "field 'llSimilaryMore'");
    target.llSimilaryMore = (LinearLayout) finder.castView(view, 2131297789, "field 'llSimilaryMore'");
    view = finder.findRequiredView(source, 2131299288, "field 'tvSimilayMore'");
    target.tvSimilayMore = (TextView) finder.castView(view, 2131299288, "field 'tvSimilayMore'");
    view = finder.findRequiredView(source, 2131298250, "field 'rl_main'");
    target.rl_main = (RelativeLayout) finder.castView(view, 2131298250, "field 'rl_main'");
    view = finder.findRequiredView(source, 2131296955, "field 'iVCar'");
    target.iVCar = (ImageView) finder.castView(view, 2131296955, "field 'iVCar'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the target no longer holds
   * references to these views. Fragment code that reads any of them after unbind gets null and
   * must check first.
   */
  @Override
  public void unbind(T target) {
    target.rlActionBar = null;
    target.mSwipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.swipe_refresh_header = null;
    target.llGroupBuy = null;
    target.tvGroupPrice = null;
    target.rlBack = null;
    target.rlShare = null;
    target.llCustomerService = null;
    target.llFav = null;
    target.ivFav = null;
    target.llGotoCar = null;
    target.tvCarCount = null;
    target.tvAddCart = null;
    target.vBottom = null;
    target.tvRemind = null;
    target.mErrorLayout = null;
    target.tvProduce = null;
    target.tvEvaluate = null;
    target.tvRecipe = null;
    target.tvDetail = null;
    target.vProduce = null;
    target.vEvaluate = null;
    target.vRecipe = null;
    target.vDetail = null;
    target.V_bg_pop = null;
    target.rlProduce = null;
    target.rlEvaluate = null;
    target.rlRecipe = null;
    target.rlDetail = null;
    target.llNavWrap = null;
    target.llUnPublishedReason = null;
    target.tvUnPublishedReason = null;
    target.llShowSimli = null;
    target.tvSimilaryDesp = null;
    target.rlShowOrHideSim = null;
    target.unfold = null;
    target.ivHideOrShow = null;
    target.mRecycleSimalrity = null;
    target.llSimilaryMore = null;
    target.tvSimilayMore = null;
    target.rl_main = null;
    target.iVCar = null;
  }
}
