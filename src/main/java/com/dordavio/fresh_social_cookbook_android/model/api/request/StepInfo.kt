/*
 * Holds one recipe step as a data-binding observable. Its setters store the value and then notify
 * observers. The image size fields raise no notification.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.request

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import java.io.Serializable

/**
 * 菜谱步骤：序号、说明、图片及其尺寸
 */
class StepInfo : BaseObservable(), Serializable {

    /**
     * no and content both notify under BR.step, so an observer of that id refreshes when either
     * changes.
     */
    @get:Bindable
    var no: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.step)
        }

    @get:Bindable
    var content: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.step)
        }

    @get:Bindable
    var image: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.stepImage)
        }

    var imageHeight: Int? = null

    var imageWidth: Int? = null
}
