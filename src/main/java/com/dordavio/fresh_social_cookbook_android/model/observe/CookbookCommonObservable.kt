/*
 * Data-binding observable holding one String amount that starts empty.
 */
package com.dordavio.fresh_social_cookbook_android.model.observe

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR

/**
 * 输入框双向绑定的金额
 */
class CookbookCommonObservable : BaseObservable() {

    @get:Bindable
    var amount: String = ""
        set(value) {
            field = value
            // Without this call the field changes but bound views keep showing the old text.
            notifyPropertyChanged(BR.amount)
        }
}
