/*
 * Loads the beginner top-up mission list for the current user and caches it under the key
 * "NewMenberActivityList". After loadNewMemberActivities is called, listCallback writes either the
 * parsed list or an empty ArrayList to that key on every path it handles. Only a parsed list also
 * records the current date in a property and posts CodeValue(208) on EventBus.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;
import android.util.Log;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.NewMenberActivityList;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.GsonUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import unnamed.CodeValue;

/**
 * 新用户活动加载服务
 */
@Deprecated
public class NewMemberActivityLoader {

    /**
     * Used both for the request and for the cache writes inside the callback.
     */
    private Context context;

    public NewMemberActivityLoader(Context context) {
        this.context = context;
    }

    /**
     * 加载充值有礼列表
     */
    public void loadNewMemberActivities() {
        // The user guid and access token are read from AppContext at call time.
        ApiRequests.requestBeginnerMissionTopUp(context, listCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
    }

    protected ApiCallback listCallback = new ApiCallback() {

        @Override
        public void onFailure(int errorCode, String errorMessage, int actionId) {
            // 缓存为空集合
            CacheManager.saveObject(context, "NewMenberActivityList", new ArrayList());
            Log.d("------>","onFailure: "+errorMessage);
        }

        @Override
        public void onSuccess(String t) {
            Log.d("------>","onSuccess: "+t);
            try {
                // The response is wrapped as an object, so a bare JSON array fills the List field;
                // for example "[...]" becomes "{List:[...]}".
                NewMenberActivityList list = GsonUtils2.fromJson(NewMenberActivityList.class, "{List:" + t + "}");

                if (list != null && list.getList() != null) {
                    // The date is stored only when a list was parsed.
                    AppContext.setProperty("checkUserInfoOneTimeGetBeginnerMissionTopUp", DateUtil.currentDate());
                    // 缓存新用户任务列表
                    CacheManager.saveObject(context, "NewMenberActivityList", list.getList());
                    EventBus.getDefault().post(new CodeValue(208));
                } else {
                    // A null result or a null list caches an empty list and posts no event.
                    CacheManager.saveObject(context, "NewMenberActivityList", new ArrayList());
                }
            } catch (Exception e) {
                // 缓存为空集合
                CacheManager.saveObject(context, "NewMenberActivityList", new ArrayList());
                Log.d("------>","Exception: "+t);
            }
        }
    };
}
