/*
 * Binds the fragment's view fields to views found by id in its inflated layout, and clears them
 * again. bind looks each id up with findRequiredView and then casts the result to the field's
 * declared type with castView, except for vDummy and swipe_refresh_header, which take the plain
 * View. unbind nulls every field that bind set, so the fragment holds no view references
 * afterwards.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import com.quarefen.tastyfood.R;

public class FirstCategoryFragment$$ViewBinder<T extends FirstCategoryFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, so every one of these views must exist there.
    view = finder.findRequiredView(source, R.id.vDummy, "field 'vDummy'");
    target.vDummy = view;
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.purchase_list, "field 'purchase_list'");
    target.purchase_list = finder.castView(view, R.id.purchase_list, "field 'purchase_list'");
    view = finder.findRequiredView(source, R.id.llPurChaseProduce, "field 'llPurChaseProduce'");
    target.llPurChaseProduce = finder.castView(view, R.id.llPurChaseProduce, "field 'llPurChaseProduce'");
    // The field is named recyclerView but is looked up under swipe_target, the id
    // SwipeToLoadLayout uses for its scrolling content child.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'");
    target.tvRefresh = finder.castView(view, R.id.tvRefresh, "field 'tvRefresh'");
    view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tvSearch, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.llDefSearch, "field 'llDefSearch'");
    target.llDefSearch = finder.castView(view, R.id.llDefSearch, "field 'llDefSearch'");
    view = finder.findRequiredView(source, 2131298475, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, 2131298475, "field 'mSwipeToLoadLayout'");
    // Also kept as a plain View under the id SwipeToLoadLayout expects for its refresh header, so
    // initWidget can resize it through its layout params.
    view = finder.findRequiredView(source, R.id.swipe_refresh_header, "field 'swipe_refresh_header'");
    target.swipe_refresh_header = view;
  }

  @Override
  public void unbind(T target) {
    // Each of the thirteen fields set in bind is reset here, in the same order.
    target.vDummy = null;
    target.llSearch = null;
    target.purchase_list = null;
    target.llPurChaseProduce = null;
    target.recyclerView = null;
    target.mainLayout = null;
    target.errorLayout = null;
    target.tvRefresh = null;
    target.tvSearch = null;
    target.ivSearch = null;
    target.llDefSearch = null;
    target.mSwipeToLoadLayout = null;
    target.swipe_refresh_header = null;
  }
}
