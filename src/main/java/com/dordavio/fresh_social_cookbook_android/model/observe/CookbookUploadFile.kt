/*
 * Holds the data-binding state of a single upload file. Each property setter stores its value,
 * then fires a change through a private registry using the matching generated BR id. Notifying,
 * adding and removing listeners all synchronize on this object and share that registry, which is
 * created again whenever it is null.
 */
package com.dordavio.fresh_social_cookbook_android.model.observe

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.databinding.library.baseAdapters.BR

class CookbookUploadFile : BaseObservable(), Observable {
    /**
     * Marked transient, so Java serialization skips it and it can be null afterwards, hence the
     * null checks below.
     */
    @Transient
    private var propertyChangeRegistry: PropertyChangeRegistry? = PropertyChangeRegistry()
    /**
     * Callbacks hear only changes made after they register.
     */
    @Synchronized
    private fun notifyChange(propertyId: Int) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        propertyChangeRegistry!!.notifyChange(this, propertyId)
    }

    /**
     * Creating the registry here means a deserialized instance can still accept listeners.
     */
    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        propertyChangeRegistry!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // With no registry there are no callbacks, so removal does nothing.
        if (propertyChangeRegistry != null)
            propertyChangeRegistry!!.remove(callback)
    }



    /**
     * Each assignment notifies, even when the new value equals the old one.
     */
    @get:Bindable
    var uploadFile : String = ""
        set(value) { field = value; notifyChange(BR.uploadFile)}

    @get:Bindable
    var updateProgress : Int = 0
        set(value) { field = value; notifyChange(BR.updateProgress)}

    @get:Bindable
    var uploadStatus : Int = 9
        set(value) { field = value; notifyChange(BR.uploadStatus)}

    @get:Bindable
    var mediaType : Int = 0
        set(value) { field = value; notifyChange(BR.mediaType)}

    @get:Bindable
    var updateStep : Int = 1
        set(value) { field = value; notifyChange(BR.updateStep)}

    @get:Bindable
    var coverPath : String? = null
        set(value) { field = value; notifyChange(BR.coverPath)}

    @get:Bindable
    var videoPath : String? = null
        set(value) { field = value; notifyChange(BR.videoPath)}

    @get:Bindable
    var videoFlag : Int = 0
        set(value) { field = value; notifyChange(BR.videoFlag)}

    @get:Bindable
    var stepImage : String? = null
        set(value) { field = value; notifyChange(BR.stepImage)}

    @get:Bindable
    var objectKey : String? = null
        set(value) { field = value; notifyChange(BR.objectKey)}

}
