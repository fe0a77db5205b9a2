package com.torritix.paylibrary;

import android.app.Activity;
import android.content.Intent;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;

public class CmbPayManager {
    private CMBApi cmbApi;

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
        cmbApi = CMBApiFactory.createCMBAPI(activity, appId);
    }

    /**
     * When init has not run, falls back to CMBApiFactory.getCMBApi(); if that still yields null, the
     * intent is dropped silently.
     */
    public void handleIntent(Intent intent, CMBEventHandler listener) {
        if (cmbApi == null) {
            cmbApi = CMBApiFactory.getCMBApi();
        }
        if (cmbApi != null) {
            cmbApi.handleIntent(intent, listener);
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
        // Returns -1 without sending when cmbApi.isCMBAppInstalled() is false or request is null;
        // otherwise returns whatever cmbApi.sendReq(smOrder) gives.
        int ret = -1;
        CMBRequest smOrder = new CMBRequest();
        smOrder.requestData = appId;
        smOrder.method = extra;

        if (!cmbApi.isCMBAppInstalled()) {
            return ret;
        }

        if (request == null) {
            return ret;
        }

        smOrder.CMBJumpAppUrl = request;
        ret = cmbApi.sendReq(smOrder);
        return ret;
    }

    /**
     * 判断当前支付环境是否准备好。
     *
     * @return true if ok
     */
    public boolean isReady() {
        return cmbApi.isCMBAppInstalled();
    }

    public void release() {
    }

}
