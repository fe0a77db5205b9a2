/*
 * Fills the view fields of a SHStationMapActivity from its inflated layout, and clears them again,
 * as the ButterKnife binder for that activity. bind finds each view by id in the source, casts it
 * to the field's declared type and stores it on the target. unbind sets each of those same fields
 * back to null. The activity's click handlers, showStationDetail and its location callback all
 * read these fields, so they can only work between bind and unbind.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.TextureMapView;
import com.quarefen.tastyfood.widget.ZoomControlView;
import com.dordavio.zui.R;

/**
 * The bound T lets the binder write the activity's package-private view fields directly, because
 * it sits in the same package. A subclass of SHStationMapActivity can also be passed as the
 * target.
 */
public class SHStationMapActivity$$ViewBinder<T extends com.quarefen.tastyfood.activities.SHStationMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each result as a plain View. The cast on each following assignment is
    // therefore where a view of the wrong class fails with ClassCastException.
    View view;
    // ivBack, tvCityName and tvName are found by literal int ids, while the others use R fields.
    // Nothing else ties these literals to the layout, so each one must equal the id the layout
    // gives that view.
    view = finder.castView((View) finder.findRequiredView(source, 2131297036, "field 'ivBack'"), 2131297036, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    // R here is the imported com.dordavio.zui.R, the same class setActionBarTitle uses for its lazy
    // lookup. The other lookups name com.quarefen.tastyfood.R explicitly.
    view = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvOperation, "field 'tvOperation'"), com.quarefen.tastyfood.R.id.tvOperation, "field 'tvOperation'");
    target.tvOperation = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivOperation, "field 'ivOperation'"), com.quarefen.tastyfood.R.id.ivOperation, "field 'ivOperation'");
    target.ivOperation = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvBusinessHours, "field 'tvBusinessHours'"), com.quarefen.tastyfood.R.id.tvBusinessHours, "field 'tvBusinessHours'");
    target.tvBusinessHours = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.rlMain, "field 'rlMain'"), com.quarefen.tastyfood.R.id.rlMain, "field 'rlMain'");
    target.rlMain = (RelativeLayout) view;
    // The layout id bmapView fills the field mMapView. initBaiduMap takes its BaiduMap from this
    // view, and the activity forwards onResume, onPause and onDestroy to it.
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.bmapView, "field 'mMapView'"), com.quarefen.tastyfood.R.id.bmapView, "field 'mMapView'");
    target.mMapView = (TextureMapView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llTop, "field 'llTop'"), com.quarefen.tastyfood.R.id.llTop, "field 'llTop'");
    target.llTop = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvExchange, "field 'tvExchange'"), com.quarefen.tastyfood.R.id.tvExchange, "field 'tvExchange'");
    target.tvExchange = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivGotocurrent, "field 'ivGotocurrent'"), com.quarefen.tastyfood.R.id.ivGotocurrent, "field 'ivGotocurrent'");
    target.ivGotocurrent = (ImageView) view;
    // The ZoomControlView id fills mZoomControlView. initViews links it to mMapView through
    // setMapView, so both fields must already be bound when initViews runs.
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ZoomControlView, "field 'mZoomControlView'"), com.quarefen.tastyfood.R.id.ZoomControlView, "field 'mZoomControlView'");
    target.mZoomControlView = (ZoomControlView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llTip, "field 'llTip'"), com.quarefen.tastyfood.R.id.llTip, "field 'llTip'");
    target.llTip = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTip, "field 'tvTip'"), com.quarefen.tastyfood.R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivClose, "field 'ivClose'"), com.quarefen.tastyfood.R.id.ivClose, "field 'ivClose'");
    target.ivClose = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llBottom, "field 'llBottom'"), com.quarefen.tastyfood.R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.rlBottom, "field 'rlBottom'"), com.quarefen.tastyfood.R.id.rlBottom, "field 'rlBottom'");
    target.rlBottom = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvlookName, "field 'tvlookName'"), com.quarefen.tastyfood.R.id.tvlookName, "field 'tvlookName'");
    target.tvlookName = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvlookAddress, "field 'tvlookAddress'"), com.quarefen.tastyfood.R.id.tvlookAddress, "field 'tvlookAddress'");
    target.tvlookAddress = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvlookDis, "field 'tvlookDis'"), com.quarefen.tastyfood.R.id.tvlookDis, "field 'tvlookDis'");
    target.tvlookDis = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llCityInfo, "field 'llCityInfo'"), com.quarefen.tastyfood.R.id.llCityInfo, "field 'llCityInfo'");
    target.llCityInfo = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvProvinceName, "field 'tvProvinceName'"), com.quarefen.tastyfood.R.id.tvProvinceName, "field 'tvProvinceName'");
    target.tvProvinceName = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, 2131298681, "field 'tvCityName'"), 2131298681, "field 'tvCityName'");
    target.tvCityName = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDistance, "field 'tvDistance'"), com.quarefen.tastyfood.R.id.tvDistance, "field 'tvDistance'");
    target.tvDistance = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDescription, "field 'tvDescription'"), com.quarefen.tastyfood.R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDetails, "field 'tvDetails'"), com.quarefen.tastyfood.R.id.tvDetails, "field 'tvDetails'");
    target.tvDetails = (TextView) view;
    // tag_group fills vTagGroup. Together with tvtag1 to tvtag3 it forms the tag row that
    // showStationDetail and the station view callback show, hide and fill.
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tag_group, "field 'vTagGroup'"), com.quarefen.tastyfood.R.id.tag_group, "field 'vTagGroup'");
    target.vTagGroup = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvtag1, "field 'tvtag1'"), com.quarefen.tastyfood.R.id.tvtag1, "field 'tvtag1'");
    target.tvtag1 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvtag2, "field 'tvtag2'"), com.quarefen.tastyfood.R.id.tvtag2, "field 'tvtag2'");
    target.tvtag2 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvtag3, "field 'tvtag3'"), com.quarefen.tastyfood.R.id.tvtag3, "field 'tvtag3'");
    target.tvtag3 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llSearch, "field 'llSearch'"), com.quarefen.tastyfood.R.id.llSearch, "field 'llSearch'");
    target.llSearch = (LinearLayout) view;
  }

  /**
   * Nulling these references drops the activity's hold on its views. After this, a field read such
   * as tvTitle in setActionBarTitle sees null again and falls back to its own lookup.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind sets them. A field added to bind needs a matching
    // null here, or its view stays referenced after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvOperation = null;
    target.ivOperation = null;
    target.tvBusinessHours = null;
    target.rlMain = null;
    target.mMapView = null;
    target.llTop = null;
    target.tvExchange = null;
    target.ivGotocurrent = null;
    target.mZoomControlView = null;
    target.llTip = null;
    target.tvTip = null;
    target.ivClose = null;
    target.llBottom = null;
    target.rlBottom = null;
    target.tvlookName = null;
    target.tvlookAddress = null;
    target.tvlookDis = null;
    target.llCityInfo = null;
    target.tvProvinceName = null;
    target.tvCityName = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvDescription = null;
    target.tvDetails = null;
    target.vTagGroup = null;
    target.tvtag1 = null;
    target.tvtag2 = null;
    target.tvtag3 = null;
    target.llSearch = null;
  }
}
