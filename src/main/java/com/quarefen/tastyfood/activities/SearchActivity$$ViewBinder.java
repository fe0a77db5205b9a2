/*
 * Wires SearchActivity's view fields to the views found under source and hooks up one click. bind
 * looks up each id with the finder, casts the view to the field's type and assigns it. It then
 * attaches a debounced listener that calls onClickCancel. unbind sets the same thirty-three fields
 * back to null. Every lookup is required, so bind needs the search layout already inflated under
 * source.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quarefen.tastyfood.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is used by the castView on the next line
    // before it is replaced.
    View view;
    // Each required lookup throws with the quoted description when its id is absent, so the first
    // missing view stops binding and the fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.rvCategory, "field 'rvCategory'");
    // castView takes its target type from the assigned field, so a field declared as a different
    // view class than the one in the layout fails here at bind time.
    target.rvCategory = finder.castView(view, R.id.rvCategory, "field 'rvCategory'");
    view = finder.findRequiredView(source, R.id.rvBrand, "field 'rvBrand'");
    target.rvBrand = finder.castView(view, R.id.rvBrand, "field 'rvBrand'");
    view = finder.findRequiredView(source, R.id.llMoreCategory, "field 'llMoreCategory'");
    target.llMoreCategory = finder.castView(view, R.id.llMoreCategory, "field 'llMoreCategory'");
    view = finder.findRequiredView(source, R.id.llMoreBrand, "field 'llMoreBrand'");
    target.llMoreBrand = finder.castView(view, R.id.llMoreBrand, "field 'llMoreBrand'");
    view = finder.findRequiredView(source, R.id.ivMoreCategory, "field 'ivMoreCategory'");
    target.ivMoreCategory = finder.castView(view, R.id.ivMoreCategory, "field 'ivMoreCategory'");
    view = finder.findRequiredView(source, R.id.ivMoreBrand, "field 'ivMoreBrand'");
    target.ivMoreBrand = finder.castView(view, R.id.ivMoreBrand, "field 'ivMoreBrand'");
    view = finder.findRequiredView(source, R.id.etMaxPrice, "field 'etMaxPrice'");
    target.etMaxPrice = finder.castView(view, R.id.etMaxPrice, "field 'etMaxPrice'");
    view = finder.findRequiredView(source, R.id.etMinPrice, "field 'etMinPrice'");
    target.etMinPrice = finder.castView(view, R.id.etMinPrice, "field 'etMinPrice'");
    view = finder.findRequiredView(source, R.id.tvClear, "field 'tvClear'");
    target.tvClear = finder.castView(view, R.id.tvClear, "field 'tvClear'");
    view = finder.findRequiredView(source, 2131298854, "field 'tvGoodCount'");
    target.tvGoodCount = finder.castView(view, 2131298854, "field 'tvGoodCount'");
    view = finder.findRequiredView(source, R.id.llSubmit, "field 'llSubmit'");
    target.llSubmit = finder.castView(view, R.id.llSubmit, "field 'llSubmit'");
    // The quoted text names the field, not the id, so a pair such as view_searcher and mViewSearch
    // is expected; only the id decides which view is found.
    view = finder.findRequiredView(source, R.id.view_searcher, "field 'mViewSearch'");
    target.mViewSearch = finder.castView(view, R.id.view_searcher, "field 'mViewSearch'");
    view = finder.findRequiredView(source, R.id.search_mag_icon, "field 'mSearchIcon'");
    target.mSearchIcon = finder.castView(view, R.id.search_mag_icon, "field 'mSearchIcon'");
    view = finder.findRequiredView(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'");
    target.mLayoutEditFrame = finder.castView(view, R.id.search_edit_frame, "field 'mLayoutEditFrame'");
    view = finder.findRequiredView(source, R.id.search_src_text, "field 'mViewSearchEditor'");
    target.mViewSearchEditor = finder.castView(view, R.id.search_src_text, "field 'mViewSearchEditor'");
    view = finder.findRequiredView(source, R.id.llHistory, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.llHistory, "field 'llHistory'");
    view = finder.findRequiredView(source, R.id.fbml_hot_word, "field 'mFbmlHotWord'");
    target.mFbmlHotWord = finder.castView(view, R.id.fbml_hot_word, "field 'mFbmlHotWord'");
    view = finder.findRequiredView(source, R.id.fbml_search_recent, "field 'mFbmlSearchRecent'");
    target.mFbmlSearchRecent = finder.castView(view, R.id.fbml_search_recent, "field 'mFbmlSearchRecent'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
    view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.flContainer, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.emptyRecyclerView, "field 'emptyRecyclerView'");
    target.emptyRecyclerView = finder.castView(view, R.id.emptyRecyclerView, "field 'emptyRecyclerView'");
    view = finder.findRequiredView(source, R.id.vEmptyRecyclerViewPlaceHolder, "field 'vEmptyRecyclerViewPlaceHolder'");
    // Stored as the found View with no castView, so this field's declared type accepts a plain
    // View.
    target.vEmptyRecyclerViewPlaceHolder = view;
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, 2131299569, "field 'tv_search'");
    target.tv_search = finder.castView(view, 2131299569, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'mNestedScrollview'");
    target.mNestedScrollview = finder.castView(view, R.id.nested_scrollview, "field 'mNestedScrollview'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'mTitleLinearLayout'");
    target.mTitleLinearLayout = finder.castView(view, R.id.ll_title, "field 'mTitleLinearLayout'");
    view = finder.findRequiredView(source, R.id.ivHotRank, "field 'ivHotRank'");
    target.ivHotRank = finder.castView(view, R.id.ivHotRank, "field 'ivHotRank'");
    view = finder.findRequiredView(source, R.id.rvHotRank, "field 'rvHotRank'");
    target.rvHotRank = finder.castView(view, R.id.rvHotRank, "field 'rvHotRank'");
    view = finder.findRequiredView(source, R.id.llHotRank, "field 'llHotRank'");
    target.llHotRank = finder.castView(view, R.id.llHotRank, "field 'llHotRank'");
    view = finder.findRequiredView(source, 2131298661, "field 'tvCarCount'");
    target.tvCarCount = finder.castView(view, 2131298661, "field 'tvCarCount'");
    view = finder.findRequiredView(source, R.id.lin_cart, "field 'lin_cart'");
    target.lin_cart = finder.castView(view, R.id.lin_cart, "field 'lin_cart'");
    view = finder.findRequiredView(source, 2131298250, "field 'rl_main'");
    target.rl_main = finder.castView(view, 2131298250, "field 'rl_main'");
    // The found view is not kept in any field; it is looked up only to attach the click handler.
    view = finder.findRequiredView(source, 2131297036, "method 'onClickCancel'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onClickCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, which is why bind declares it final; the call reaches the
        // activity for as long as the view holds this listener.
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields in the same order bind sets them; a field added to bind needs a line here
    // too. The click listener set in bind is not part of this method.
    target.rvCategory = null;
    target.rvBrand = null;
    target.llMoreCategory = null;
    target.llMoreBrand = null;
    target.ivMoreCategory = null;
    target.ivMoreBrand = null;
    target.etMaxPrice = null;
    target.etMinPrice = null;
    target.tvClear = null;
    target.tvGoodCount = null;
    target.llSubmit = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.llHistory = null;
    target.mFbmlHotWord = null;
    target.mFbmlSearchRecent = null;
    target.recyclerView3 = null;
    target.flContainer = null;
    target.emptyRecyclerView = null;
    target.vEmptyRecyclerViewPlaceHolder = null;
    target.drawerLayout = null;
    target.tv_search = null;
    target.tvNoData = null;
    target.mNestedScrollview = null;
    target.mTitleLinearLayout = null;
    target.ivHotRank = null;
    target.rvHotRank = null;
    target.llHotRank = null;
    target.tvCarCount = null;
    target.lin_cart = null;
    target.rl_main = null;
  }
}
