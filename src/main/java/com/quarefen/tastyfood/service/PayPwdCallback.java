/*
 * Result hook for PayPwdInfoFetcher; overriding onError is optional.
 */
package com.quarefen.tastyfood.service;

public abstract class PayPwdCallback {
    public void onError(String errorMessage) {}
    public abstract void onComplete();
}
