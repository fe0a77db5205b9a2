/*
 * Wraps one shared LocationClient, configured with a lazily built default option, and forwards
 * each fix to the saved location in AccountHelper and to one registered LocationCallback. The
 * client and options are static, so every LocationService instance drives the same client, and the
 * first constructor call creates it. The usual order is construct, registerListener, start,
 * optionally requestLocation, then unregisterListener and stop. Each instance has its own listener
 * and callback, so registering from two instances attaches two listeners to the same client.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.quarefen.tastyfood.util.DensityUtil;

import unnamed.AccountHelper;

public class LocationService {
    private LocationCallback callback;
    /**
     * Created by the first constructor; setLocationOption is static and dereferences it, so it
     * must run after some instance exists.
     */
    private static LocationClient client = null;
    /**
     * Per-instance monitor around client creation, start and stop.
     */
    private Object lock = new Object();
    private static LocationClientOption defaultOption = null,  currentOption = null;
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The saved location changes only when DensityUtil reports location enabled and
            // neither coordinate equals Double.MIN_VALUE; the callback below still receives every
            // fix.
            if (DensityUtil.isLocationEnabled())
                if (bdLocation.getLatitude() != Double.MIN_VALUE && bdLocation.getLongitude() != Double.MIN_VALUE){

                    AccountHelper.updateLocation(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), bdLocation.getCity());
                }

            if (null != callback)
                callback.getLocation(bdLocation);
        }
    };

    public LocationService(Context context) {
        synchronized (lock) {
            if (null == client) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultOption());
            }

        }
    }

    /**
     * Stores the callback and attaches this instance's listener to the shared client;
     * locationListener is set at construction, so this returns true.
     */
    public boolean registerListener(LocationCallback callback) {
        this.callback = callback;
        boolean isSuccess = false;
        if (null != locationListener) {
            client.registerLocationListener(locationListener);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Clearing the callback stops fixes from reaching the caller after detaching.
     */
    public void unregisterListener() {
        if (null != locationListener){
            client.unRegisterLocationListener(locationListener);
            callback = null;
        }
    }

    /**
     * A running client is stopped before the new option is applied and recorded as currentOption,
     * and it is not restarted here, so callers call start() again; a null option changes nothing.
     */
    public static boolean setLocationOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (null != option){
            if (client.isStarted())
                client.stop();
            currentOption = option;
            client.setLocOption(option);
        }
        return isSuccess;
    }

    /**
     * Built once and shared by all instances: high-accuracy mode, scan span 0 for a single fix,
     * address, description and POI data requested, GPS on.
     */
    public LocationClientOption getDefaultOption() {
        if (null == defaultOption){
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗,设备,三者之一，Hight_Accuracy
            defaultOption.setCoorType("");//可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
            defaultOption.setScanSpan(0);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
            defaultOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
            defaultOption.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
            defaultOption.setNeedDeviceDirect(false);//可选，设置是否需要设备方向结果
            defaultOption.setLocationNotify(false);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
            defaultOption.setIgnoreKillProcess(true);//可选，默认true，定位SDK内部是一个Service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            defaultOption.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
            defaultOption.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
            defaultOption.SetIgnoreCacheException(false);//可选，默认false，设置是否收集Crash信息，默认收集，即参数为false
            defaultOption.setOpenGps(true);//可选，默认false,设置是否开启Gps定位
            defaultOption.setIsNeedAltitude(false);//可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        }
        return defaultOption;
    }

    /**
     * Returns the option last passed to setLocationOption, or a new empty option that is never
     * applied to the client.
     */
    public LocationClientOption getCurrentOption() {
        if (null == currentOption) {
            currentOption = new LocationClientOption();
        }
        return currentOption;
    }

    /**
     * The isStarted check keeps repeated calls from restarting a running client.
     */
    public void start() {
        synchronized (lock){
            if (null != client && !client.isStarted())
                client.start();
        }
    }

    /**
     * Results of this request arrive through the registered listener, not as a return value.
     */
    public void requestLocation(){
        if (null != client)
            client.requestLocation();
    }

    public void stop(){
        synchronized (lock){
            if (null != client && client.isStarted()){
                client.stop();
            }
        }
    }

    public boolean isStarted(){
        return client.isStarted();
    }

    public boolean isHotSpotEnabled(){
        return client.requestHotSpotState();
    }

    public interface LocationCallback{
        void getLocation(BDLocation location);
    }

}
