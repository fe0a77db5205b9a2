/*
 * Two-call result callback; UpdateAppActivity reads progress from one and a completion value from
 * the other.
 */
package com.quarefen.tastyfood.interf;

/**
 * 回调通知结果
 * 
 */

public interface ICallbackResult {

    public void OnBackResult(Object s);

    public void OnCompleted(Object s);

}
