/*
 * Gives a lambda that builds a new CookbookStepItemAdapter, bound to the step item layout, each
 * time it is called.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookStepItemAdapter

class StepThreeActivityStepInfoAdapterFactory {
    companion object {
        val instance: () -> CookbookStepItemAdapter = {
            CookbookStepItemAdapter(R.layout.cookbook_recycle_item_step)
        }
    }
}
