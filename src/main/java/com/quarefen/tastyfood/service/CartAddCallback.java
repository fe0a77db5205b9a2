package com.quarefen.tastyfood.service;

/**
 * Add-to-cart callback that only needs to know that the goods were added.
 */
public abstract class CartAddCallback extends RequestCallback {

    public abstract void onAddSuccess();

    @Override
    public void onSuccess(String result) {
        onAddSuccess();
    }
}
