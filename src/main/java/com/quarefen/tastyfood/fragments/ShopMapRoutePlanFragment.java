package com.quarefen.tastyfood.fragments;

import android.os.Bundle;

import com.quarefen.tastyfood.bean.SHStationView;
import com.quarefen.tastyfood.ui.base.BaseActivity;

/**
 * Map and route to a shop (route 1045 with a type other than "0"). The shop is looked up, shown
 * and navigated to like a pick-up station; only the labels differ.
 */
public class ShopMapRoutePlanFragment extends SHStationMapRoutePlanFragment {

    /**
     * Arguments of the route page, as BaseMapRoutePlanFragment.newArguments.
     */
    public static Bundle a(double latitude, double longitude, String nextAddress, String customerAddress, int workStationId, String city, String extra) {
        return newArguments(latitude, longitude, nextAddress, customerAddress, workStationId, city, extra);
    }

    @Override
    protected void onStationReady(SHStationView station) {
        mTxtDistance.setText("距您 " + formatDistance(station.getDistance()));
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitle("门店地图");
        }
        tvDetails.setText("门店详情");
        tvNavigation.setText("门店导航");
    }
}
