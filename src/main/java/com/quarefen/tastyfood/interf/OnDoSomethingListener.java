/*
 * A single callback with no arguments and no result, which an owner calls to notify a listener.
 */
package com.quarefen.tastyfood.interf;

/**
 * 执行某方法的监听（用于回调）
 * 
 */
public interface OnDoSomethingListener {

    public void onDoSomething();
}
