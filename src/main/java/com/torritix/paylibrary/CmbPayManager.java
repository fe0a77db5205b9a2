package com.torritix.paylibrary;

import android.app.Activity;
import android.content.Intent;

import cmbapi.a_2;
import cmbapi.b;
import cmbapi.e;
import cmbapi.g;

public class CmbPayManager {
    private a_2 cmbApi;

    private static CmbPayManager instance;
    private static final String EMPTY = "";

    private CmbPayManager() {
    }

    public static CmbPayManager getInstance() {
        if (instance == null) {
            instance = new CmbPayManager();
        }
        return instance;
    }

    /**
     * 初始化 支付API
     *
     * @param activity
     * @param appId
     */
    public void init(Activity activity, String appId) {
        cmbApi = b.a(activity, appId);
    }

    /**
     * When init has not run, falls back to b.a() without arguments; if that still yields null, the
     * intent is dropped silently.
     */
    public void handleIntent(Intent intent, e listener) {
        if (cmbApi == null) {
            cmbApi = b.a();
        }
        if (cmbApi != null) {
            cmbApi.a(intent, listener);
        }

    }

    /**
     * 发送 支付请求。
     *
     * @param appId
     * @param request request
     * @param extra   扩展信息
     */
    public int sendPayRequest(String appId, String request, String extra) {
        // Returns -1 without sending when cmbApi.a() is false or request is null; otherwise
        // returns whatever cmbApi.a(smOrder) gives.
        int ret = -1;
        g smOrder = new g();
        smOrder.a = appId;
        smOrder.d = extra;

        if (!cmbApi.a()) {
            return ret;
        }

        if (request == null) {
            return ret;
        }

        smOrder.b = request;
        ret = cmbApi.a(smOrder);
        return ret;
    }

    /**
     * 判断当前支付环境是否准备好。
     *
     * @return true if ok
     */
    public boolean isReady() {
        return cmbApi.a();
    }

    public void release() {
    }

}
