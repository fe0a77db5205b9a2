/*
 * Builds the common request parameter maps sent with service calls. Device id, app version and OS
 * version are each read once into a field and then reused. buildParams combines them with the
 * channel, an optional station and login values, then adds a JSON copy of the map, while
 * getConfig1 returns a shorter map of source, OS and version.
 */
package com.quarefen.tastyfood.api

import android.os.Build
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.google.gson.Gson
import unnamed.StationHelper
import java.util.HashMap

class ServiceApiHelper {

    private var mAppVersion: String? = null

    private var mOsVersion: String? = null

    private var mDeviceId: String? = null

    /**
     * An empty or null cached id is fetched again on every call, so only a non-empty value stays
     * cached, and null falls back to an empty string.
     */
    fun getDeviceId(): String {
        if (StringUtils2.isEmpty(mDeviceId)) {
            mDeviceId = DensityUtil.getUniqueId()
        }
        return mDeviceId ?: ""
    }

    fun getAppVersion(): String {
        if (StringUtils2.isEmpty(mAppVersion)) {
            mAppVersion = DensityUtil.getVersionName()
        }
        return mAppVersion ?: ""
    }

    fun getgetOsVersion(): String {
        if (StringUtils2.isEmpty(mOsVersion)) {
            mOsVersion = Build.VERSION.RELEASE
        }
        return mOsVersion ?: ""
    }


    fun buildParams(): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["SourceType"] = 5
        params["Os"] = getgetOsVersion()
        params["Version"] = getAppVersion()
        params["platform"] = "1300"
        params["DeviceId"] = getDeviceId()
        params["channelID"] = AppContext.getChannel()

        if (StationHelper.getServiceStation() != null) {
            params["stationId"] = StationHelper.getServiceStation()?.id ?: 0
        }

        if (AppContext.getInstance().isLoggedIn) {
            params["CustomerGuid"] = AppContext.getInstance().customerGuid
            params["customerguid"] = AppContext.getInstance().customerGuid
        }

        val paramsV3 = HashMap<String, Any>()
        paramsV3["Source"] = 5
        paramsV3["Os"] = getgetOsVersion()
        paramsV3["Version"] = getAppVersion()
        // The map is serialized before the json key is set, so the JSON string holds every earlier
        // entry but not itself.
        params["json"] = Gson().toJson(params)
        return params
    }

    fun getConfig1(): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["Source"] = 5
        params["Os"] = getgetOsVersion()
        params["Version"] = getAppVersion()
        return params
    }

}
