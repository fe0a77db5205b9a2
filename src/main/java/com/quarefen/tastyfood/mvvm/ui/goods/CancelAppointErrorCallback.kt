/*
 * Handles a failed cancel-appoint request by ignoring the AppException, with no user feedback.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.toastfood.freshmall.network.result.AppException

internal object CancelAppointErrorCallback : (AppException) -> Unit {

    override fun invoke(error: AppException) {
    }

}
