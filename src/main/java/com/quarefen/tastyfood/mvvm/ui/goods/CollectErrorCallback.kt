/*
 * Shows the failed request's error message in an error toast, the same handling as the
 * cancel-collect error object.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext
import com.toastfood.freshmall.network.result.AppException

internal object CollectErrorCallback : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        AppContext.showErrorToast(it.errorMsg)
    }
}
