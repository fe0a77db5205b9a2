/*
 * Represents one ingredient row as an observable, serializable bean; lists of it are held in
 * CookbookSaveCookbookRequest.cookbookIngredientList. Each bindable setter stores its value and
 * notifies through a private registry keyed by BR ids, using the same transient, lazily recreated
 * registry as that request class.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.request

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.databinding.library.baseAdapters.BR
import java.io.Serializable

class IngredientInfo : BaseObservable(), Serializable {

    /**
     * 食材名字
     */
    @get:Bindable
    var ingredientName: String? = null
        set(ingredientName) {
            field = ingredientName
            notifyChange(BR.ingredientName)
        }

    /**
     * 食材数量
     */
    @get:Bindable
    var ingredientAmount: String? = null
        set(ingredientAmount) {
            field = ingredientAmount
            notifyChange(BR.ingredientAmount)
        }

    /**
     * 类型 0: 主料，1:辅料 2：特殊
     */
    @get:Bindable
    var flag: Int = 0
        set(flag) {
            field = flag
            notifyChange(BR.flag)
        }

    /**
     * 顺序
     */
    @get:Bindable
    var ingredientOrder: Int = 0
        set(ingredientOrder) {
            field = ingredientOrder
            notifyChange(BR.ingredientOrder)
        }

    /**
     * 食材对应的 ssuId
     */
    @get:Bindable
    var ssuId: String = ""
        set(ssuId) {
            // ssuId is non-nullable and starts as an empty string, so bindings never receive null
            // for it.
            field = ssuId
            notifyChange(BR.ssuId)
        }

    /**
     * 食材搜索到的名称
     */
    @get:Bindable
    var name: String? = null
        set(name) {
            field = name
            notifyChange(BR.name)
        }

    /**
     * Being transient, this is null after deserialization; notifyChange and
     * addOnPropertyChangedCallback recreate it, while removal just returns.
     */
    @Transient
    private var propertyChangeRegistry: PropertyChangeRegistry? = PropertyChangeRegistry()

    @Synchronized
    private fun notifyChange(propertyId: Int) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        // Runs under the instance lock, so a callback that sets another property re-enters on the
        // same thread, which the reentrant monitor allows.
        propertyChangeRegistry!!.notifyChange(this, propertyId)
    }

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        propertyChangeRegistry!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            return
        }
        propertyChangeRegistry!!.remove(callback)
    }
}
