/*
 * Route-plan map page for a pickup point or fridge station, built on a base map fragment through a
 * set of overridden hooks. `startRoutePlan` packs the destination, city and station into arguments
 * with a trailing "0" and opens the page. `onStationReady` sets the title, button labels and
 * business hours depending on whether the station is a share station. The details and navigation
 * clicks act on the loaded station or the destination coordinates. `onLocationUnavailable`
 * requests station info using the account's stored location.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SHStationView;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.NavigationPopup;

import unnamed.AccountHelper;

/**
 * @file SHStationMapRoutePlanFragment.java
 * @brief 冰箱/提货点地图路线规划
 */
public class SHStationMapRoutePlanFragment extends BaseMapRoutePlanFragment {

    /**
     * launch routePlan
     * @param context Context
     * @param destLatitude 纬度
     * @param destLongitude 经度
     * @param destAddressName 目标地址
     * @param city 所在城市
     * @param stationId 所选冰箱（自提点）id
     * @param stationName 所选冰箱（自提点）name
     */
    public static void startRoutePlan(Context context, double destLatitude, double destLongitude, String destAddressName, String city, int stationId, String stationName) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.SH_STATION_MAP_ROUTE_PLAN,
                newArguments(destLatitude, destLongitude, destAddressName, city, stationId, stationName, "0"));
    }

    @Override
    protected void onDetailsClick() {
        // The station is checked for null; while it is null, tapping details does nothing.
        if (station != null) {
            // The distance is cast to long, which drops any fraction, e.g. 1234.9 becomes 1234.
            ShZitiStationViewFragment.open(getActivity(), 0, station.getId(), destLatitude, destLongitude, (long) station.getDistance(), station.getName(), "地图", city);//站点详情页面
        }
    }

    @Override
    protected void onNavigationClick() {

        if (NavigationPopup.hasMapApp(getActivity())) {
            // The popup always gets the destination coordinates; the address falls back to an
            // empty string when no station is loaded.
            NavigationPopup popup = new NavigationPopup(getActivity(), destLatitude, destLongitude, station != null ? station.getAddress() : "");
            popup.showAtLocation(mMapView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            //没有安装导航软件
            Toast toast = Toast.makeText(getActivity(), null, Toast.LENGTH_SHORT);
            toast.setText("您还没有安装导航软件～");
            toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
            toast.show();
        }

    }

    @Override
    protected void onStationReady(SHStationView station) {
        // distance 距离
        mTxtDistance.setText("距您 " + formatDistance(station.getDistance()));

        // A share station is labelled as a pickup point; business hours are shown only when they
        // are non-null and non-empty, otherwise the row is hidden.
        if (station.isShareStation()) {

            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setTitle("提货点地图");
            }
            tvDetails.setText("提货点详情");
            tvNavigation.setText("提货点导航");

            if (station.getBusinessHours() != null && !station.getBusinessHours().equals("")) {
                tvBusinessHours.setVisibility(View.VISIBLE);
                tvBusinessHours.setText(station.getBusinessHours());
            } else {
                tvBusinessHours.setVisibility(View.GONE);
            }

        } else {
            // This branch relabels the page for a fridge and does not touch `tvBusinessHours`, so
            // that row keeps its visibility from the layout or from an earlier call.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setTitle("冰箱地图");
            }
            tvDetails.setText("冰箱详情");
            tvNavigation.setText("冰箱导航");
        }
    }

    /**
     * Without a device location, the request uses the latitude and longitude from
     * `AccountHelper.getLocation()` together with the station id and city, and
     * `StationResponseHandler` handles the reply.
     */
    @Override
    protected void onLocationUnavailable() {
        // 请求站点信息
        ApiRequests.requestWorkStationInfo(new StationResponseHandler(), AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getUserGuid(),
                workStationId, AccountHelper.getLocation().latitude, AccountHelper.getLocation().longitude, city);
    }
}
