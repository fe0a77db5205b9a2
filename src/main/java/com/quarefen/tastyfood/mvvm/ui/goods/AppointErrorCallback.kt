/*
 * Handles a failed appoint request by ignoring the AppException entirely.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.toastfood.freshmall.network.result.AppException

internal object AppointErrorCallback : (AppException) -> Unit {

    override fun invoke(error: AppException) {
    }

}
