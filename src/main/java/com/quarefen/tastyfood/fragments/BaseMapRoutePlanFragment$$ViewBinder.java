/*
 * Connects the route-plan fragment to its inflated layout. bind looks up each required view by id,
 * casts it into the matching field of the target, and puts debounced click listeners on the route
 * tabs and on the details and navigation views, all forwarding to the target's onclickView. unbind
 * clears the same fields. Every lookup is required, so bind expects a layout that holds all of
 * these ids.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.quarefen.tastyfood.R;

/**
 * Generic in T so that one binder serves the base fragment and any subclass of it; it touches only
 * fields and the click method declared on the base class.
 */
public class BaseMapRoutePlanFragment$$ViewBinder<T extends BaseMapRoutePlanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. The quoted description only names the field or
    // method in the error raised when a required view is missing or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.txt_work, "field 'mTxtWork'");
    target.mTxtWork = finder.castView(view, R.id.txt_work, "field 'mTxtWork'");
    view = finder.findRequiredView(source, R.id.txt_work_time, "field 'mTxtWorkTime'");
    target.mTxtWorkTime = finder.castView(view, R.id.txt_work_time, "field 'mTxtWorkTime'");
    // Kept as a plain View without castView, since this field is declared as View and the fragment
    // only toggles its visibility.
    view = finder.findRequiredView(source, R.id.lin_work, "field 'mLineWork'");
    target.mLineWork = view;
    view = finder.findRequiredView(source, R.id.txt_biking, "field 'mTxtBiking'");
    target.mTxtBiking = finder.castView(view, R.id.txt_biking, "field 'mTxtBiking'");
    view = finder.findRequiredView(source, R.id.txt_biking_time, "field 'mTxtBikingTime'");
    target.mTxtBikingTime = finder.castView(view, R.id.txt_biking_time, "field 'mTxtBikingTime'");
    view = finder.findRequiredView(source, R.id.lin_biking, "field 'mLineBiking'");
    target.mLineBiking = view;
    view = finder.findRequiredView(source, R.id.txt_drive, "field 'mTxtDrive'");
    target.mTxtDrive = finder.castView(view, R.id.txt_drive, "field 'mTxtDrive'");
    view = finder.findRequiredView(source, R.id.txt_drive_time, "field 'mTxtDriveTime'");
    target.mTxtDriveTime = finder.castView(view, R.id.txt_drive_time, "field 'mTxtDriveTime'");
    view = finder.findRequiredView(source, R.id.line_drive, "field 'mLineDrive'");
    target.mLineDrive = view;
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tvlookDis, "field 'mTxtLookDis'");
    target.mTxtLookDis = finder.castView(view, R.id.tvlookDis, "field 'mTxtLookDis'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.txt_distance, "field 'mTxtDistance'");
    target.mTxtDistance = finder.castView(view, R.id.txt_distance, "field 'mTxtDistance'");
    view = finder.findRequiredView(source, R.id.txt_description, "field 'mTxtDescription'");
    target.mTxtDescription = finder.castView(view, R.id.txt_description, "field 'mTxtDescription'");
    view = finder.findRequiredView(source, R.id.txt_tag1, "field 'mTxtTag1'");
    target.mTxtTag1 = finder.castView(view, R.id.txt_tag1, "field 'mTxtTag1'");
    view = finder.findRequiredView(source, R.id.txt_tag2, "field 'mTxtTag2'");
    target.mTxtTag2 = finder.castView(view, R.id.txt_tag2, "field 'mTxtTag2'");
    view = finder.findRequiredView(source, R.id.txt_tag3, "field 'mTxtTag3'");
    target.mTxtTag3 = finder.castView(view, R.id.txt_tag3, "field 'mTxtTag3'");
    // This view is both stored in a field and used as a click source, so its description names
    // both; the listener goes on the same view that was just cast.
    view = finder.findRequiredView(source, R.id.tvDetails, "field 'tvDetails' and method 'onclickView'");
    target.tvDetails = finder.castView(view, R.id.tvDetails, "field 'tvDetails'");
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onclickView once; onclickView then picks its action from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clickedView
      ) {
        target.onclickView(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNavigation, "field 'tvNavigation' and method 'onclickView'");
    target.tvNavigation = finder.castView(view, R.id.tvNavigation, "field 'tvNavigation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clickedView
      ) {
        target.onclickView(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBusinessHours, "field 'tvBusinessHours'");
    target.tvBusinessHours = finder.castView(view, R.id.tvBusinessHours, "field 'tvBusinessHours'");
    // The three route tab containers are click-only: no field keeps them, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rel_work, "method 'onclickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clickedView
      ) {
        target.onclickView(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_drive, "method 'onclickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clickedView
      ) {
        target.onclickView(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_biking, "method 'onclickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clickedView
      ) {
        target.onclickView(clickedView);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, so the fragment holds no references to views that are
   * gone; the route callbacks and showStation check some of these fields for null before using
   * them. Click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTxtWork = null;
    target.mTxtWorkTime = null;
    target.mLineWork = null;
    target.mTxtBiking = null;
    target.mTxtBikingTime = null;
    target.mLineBiking = null;
    target.mTxtDrive = null;
    target.mTxtDriveTime = null;
    target.mLineDrive = null;
    target.mMapView = null;
    target.mTxtLookDis = null;
    target.mTvName = null;
    target.mTxtDistance = null;
    target.mTxtDescription = null;
    target.mTxtTag1 = null;
    target.mTxtTag2 = null;
    target.mTxtTag3 = null;
    target.tvDetails = null;
    target.tvNavigation = null;
    target.tvBusinessHours = null;
  }
}
