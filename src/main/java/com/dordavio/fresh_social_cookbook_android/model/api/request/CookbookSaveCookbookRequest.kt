/*
 * Holds the cookbook being created as a bindable, serializable form, so data-binding views and the
 * request body share one object. Each bindable setter stores its value and then calls notifyChange
 * with that field's BR id, which fires callbacks kept in this class's own registry rather than in
 * BaseObservable's. The registry is transient and rebuilt on first use, so an instance that went
 * through Java serialization can still be observed.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.request

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.databinding.library.baseAdapters.BR
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag
import java.io.Serializable

/**
 * 保存进度
 */
class CookbookSaveCookbookRequest :
    BaseObservable(), Serializable {
    /**
     * Setters assign the field before notifying, so a callback that reads the getter already sees
     * the new value.
     */
    @get:Bindable
    var id: Int? = null
        set(id) {
            field = id
            // Every assignment notifies, even when the new value equals the old one, because no
            // comparison is made.
            notifyChange(BR.id)
        }

    /**
     * 菜谱名称
     */
    @get:Bindable
    var title: String? = null
        set(id) {
            field = id
            notifyChange(BR.title)
        }

    /**
     * 作者user表的id
     */
    @get:Bindable
    var author: Int = 0
        set(author) {
            field = author
            notifyChange(BR.author)
        }

    /**
     * 第一步封面图片url(最终选中)
     */
    @get:Bindable
    var cover: String? = null
        set(cover) {
            field = cover
            notifyChange(BR.cover)
        }

    /**
     * 视频/步骤视频/步骤图片等高度
     */
    var coverHeight: Int? = null

    /**
     * 视频/步骤视频/步骤图片等宽度
     */
    var coverWidth: Int? = null


    /**
     * 本地视频路径
     */
    @get:Bindable
    var video: String? = null
        set(id) {
            field = id
            notifyChange(BR.video)
        }


    /**
     * 封面背景  0：system 1：customize
     */
    @get:Bindable
    var coverFlag: Int = 0
        set(coverFlag) {
            field = coverFlag
            notifyChange(BR.coverFlag)
        }

    /**
     * 食谱描述
     */
    @get:Bindable
    var synopsis: String? = null
        set(synopsis) {
            field = synopsis
            notifyChange(BR.synopsis)
        }

    /**
     * 小贴士
     */
    @get:Bindable
    var tip: String? = null
        set(tip) {
            field = tip
            notifyChange(BR.tip)
        }


    /**
     * 标签
     */
    @get:Bindable
    var label: String = ""
        set(label) {
            // Defaults to an empty string and is non-nullable, unlike the other text fields here.
            field = label
            notifyChange(BR.label)
        }

    /**
     * 标签列表
     */
    @get:Bindable
    var cookbookTag: List<CookbookTag>? = null
        set(cookbookTag) {
            field = cookbookTag
            notifyChange(BR.cookbookTag)
        }

    /**
     * 当前功能步骤(创建食谱)
     */
    @get:Bindable
    var createStepNo: Int = 1
        set(createStepNo) {
            field = createStepNo
            notifyChange(BR.createStepNo)
        }

    /**
     * 菜谱状态
     */
    @get:Bindable
    var status: Int = 0
        set(status) {
            field = status
            notifyChange(BR.status)
        }

    /**
     * 创建人
     */
    @get:Bindable
    var createdBy: String? = null
        set(createdBy) {
            field = createdBy
            notifyChange(BR.createdBy)
        }

    /**
     * 更新人
     */
    @get:Bindable
    var updatedBy: String? = null
        set(updatedBy) {
            field = updatedBy
            notifyChange(BR.updatedBy)
        }

    /**
     * createStepNo==4
     *
     */
    @get:Bindable
    var cookbookStepInfoList: ArrayList<StepInfo>? = null
        set(cookbookStepInfoList) {
            // Only replacing the whole list notifies; adding or editing items inside the same
            // ArrayList sends no change event, since only this setter calls notifyChange.
            field = cookbookStepInfoList
            notifyChange(BR.cookbookStepInfoList)
        }

    /**
     * createStepNo==3
     */
    @get:Bindable
    var cookbookIngredientList: List<IngredientInfo>? = null
        set(cookbookIngredientList) {
            field = cookbookIngredientList
            notifyChange(BR.cookbookIngredientList)
        }

    /**
     * Marked transient so Java serialization skips the registry; on deserialization this class's
     * field initializers do not run, leaving it null, which is why the three methods below check
     * for null.
     */
    @Transient
    private var propertyChangeRegistry: PropertyChangeRegistry? = PropertyChangeRegistry()

    /**
     * Synchronized on this instance, so notifying and registering do not interleave, and callbacks
     * run while the lock is held.
     */
    @Synchronized
    private fun notifyChange(propertyId: Int) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        propertyChangeRegistry!!.notifyChange(this, propertyId)
    }

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // Creating the registry here lets a deserialized instance accept new listeners.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        propertyChangeRegistry!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // A null registry means no callback was added since creation or deserialization, so there
        // is nothing to remove.
        if (propertyChangeRegistry == null) {
            return
        }
        propertyChangeRegistry!!.remove(callback)
    }
}
