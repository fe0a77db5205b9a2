/*
 * No-argument callback used to signal that a network request has finished.
 */
package com.quarefen.tastyfood.interf;

/**
 * 网络请求完成
 */
public interface RequestNetworkCompleteInterface {
    public void onRequestNetworkComplete();
}
