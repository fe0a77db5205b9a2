/*
 * Passes a Baidu map LocationData fix to whichever listener implements it.
 */
package com.quarefen.tastyfood.interf;

import com.baidu.mapapi.map.LocationData;

/**
 * 接收到百度定位返回的数据
 * 
 */
public interface OnReceiveLocationListener {

    public void onReceiveLocation(LocationData locData);
}
