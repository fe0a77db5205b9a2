/*
 * Outcome hook for PayPwdResetFlow; overriding onFailure is optional.
 */
package com.quarefen.tastyfood.service;

public abstract class ResultCallback {

    public abstract void onSuccess();
    public void onFailure(){}
}
