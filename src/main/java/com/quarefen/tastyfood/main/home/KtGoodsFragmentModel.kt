package com.quarefen.tastyfood.main.home

import androidx.lifecycle.ViewModel

/**
 * Per-tab state of the home recommendations: the recommendation module the tab loads.
 */
class KtGoodsFragmentModel : ViewModel() {

    var modelId: Int = -1

    fun setModuleId(moduleId: Int) {
        modelId = moduleId
    }
}
