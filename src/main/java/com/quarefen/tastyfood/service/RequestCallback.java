package com.quarefen.tastyfood.service;

/**
 * 网络请求回调
 */
public abstract class RequestCallback {

    /**
     * Only onSuccess must be overridden. The other hooks default to doing nothing.
     */
    public void onStart() {
    }

    /**
     * 请求成功回调
     *
     * @param result 结果
     */
    public abstract void onSuccess(String result);

    /**
     * 请求结束
     */
    public void onComplete() {
    }

    /**
     * 请求失败回调
     *
     * @param errMsg 错误信息
     */
    public void onFailure(String errMsg) {
    }
}
