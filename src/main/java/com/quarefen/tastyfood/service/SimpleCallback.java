/*
 * General success hook; onSuccess is required, and onFailure is optional and empty by default.
 */
package com.quarefen.tastyfood.service;

public abstract class SimpleCallback {
    public abstract void onSuccess();
    public void onFailure(){}
}
