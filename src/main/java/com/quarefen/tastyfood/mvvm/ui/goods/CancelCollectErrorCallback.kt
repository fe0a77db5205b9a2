/*
 * Shows the failed request's error message in an error toast; as a stateless object one instance
 * serves every caller.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext
import com.toastfood.freshmall.network.result.AppException

internal object CancelCollectErrorCallback : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        AppContext.showErrorToast(it.errorMsg)
    }
}
