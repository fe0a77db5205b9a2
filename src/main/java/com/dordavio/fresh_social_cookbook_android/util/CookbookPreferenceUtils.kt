/*
 * Stores the community user as JSON in a private preferences file, and keeps a flag for showing
 * the home guide.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.content.Context
import com.dordavio.fresh_social_cookbook_android.app.CookbookConstants
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookUserInfo
import com.google.gson.Gson

/**
 * 社区本地存储：登录的社区用户信息与新手引导开关
 */
class CookbookPreferenceUtils(context: Context) {

    private val preferences = context.getSharedPreferences("cookbook_preference", Context.MODE_PRIVATE)

    /**
     * Never returns null: with nothing stored, a new empty CookbookUserInfo comes back. Each read
     * parses a fresh copy, so changes are kept only by assigning back.
     */
    var userInfo: CookbookUserInfo
        get() = preferences.getString(CookbookConstants.COOKBOOK_USER_INFO, null)
            ?.let { Gson().fromJson(it, CookbookUserInfo::class.java) } ?: CookbookUserInfo()
        set(value) {
            // apply writes in the background, while later reads see the new value at once.
            preferences.edit().putString(CookbookConstants.COOKBOOK_USER_INFO, Gson().toJson(value)).apply()
        }

    /**
     * 是否还要显示首页引导
     */
    fun getGuid(): Boolean = preferences.getBoolean("cookbook_guide", true)

    /**
     * Uses the key getGuid reads, which defaults to true until this is called.
     */
    fun setGuid(show: Boolean) {
        preferences.edit().putBoolean("cookbook_guide", show).apply()
    }
}
