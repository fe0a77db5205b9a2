package com.quarefen.tastyfood.service

/**
 * Result of an add-to-cart request (AddCartService and its names): the same hooks as
 * RequestCallback, of which only onSuccess must be written.
 */
interface AddCartCallback {
    fun onStart() {}

    fun onSuccess(msg: String)

    fun onComplete() {}

    fun onFailure(error: String) {}
}
