/*
 * Handles the first-category response by parsing its JSON string into a FirstCategoryList with
 * GsonUtils2.
 */
package com.quarefen.tastyfood.fragments

import com.quarefen.tastyfood.api.CallBack
import com.quarefen.tastyfood.bean.FirstCategoryList
import com.quarefen.tastyfood.util.GsonUtils2

class FirstCategoryCallBack : CallBack() {
    override fun onFailure(errorNo: Int, message: String?) {}
    override fun onSuccess(data: String?) {
        val first = GsonUtils2.toBean(
            FirstCategoryList::class.java,
            data
        )
    }
}
