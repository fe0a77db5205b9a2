/*
 * Starts a delayed coroutine for each holder when its view attaches and cancels it when the view
 * detaches, so an exposure event is tracked only for views that stay on screen for two seconds.
 * Each job is also bound to the lifecycle owner, so destroying the owner cancels a pending job.
 */
package com.dordavio.core.sensor.exposure

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SensorHelper

/**
 * Reports a holder's exposure data once it has stayed attached for two seconds.
 */
abstract class BaseExposureAdapter<T : BaseExposureViewHolder>(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<T>() {

    override fun onViewAttachedToWindow(holder: T) {
        startExposureJob(holder)
    }

    override fun onViewDetachedFromWindow(holder: T) {
        cancelExposureJob(holder)
    }

    fun startExposureJob(holder: T) {
        super.onViewAttachedToWindow(holder)
        holder.exposureJob = GlobalScope.launch {
            delay(2 * 1000L)
            // Reads the holder's exposure data when the delay ends, not when the view attaches.
            sendExposure(holder.exposureData)
        }
        holder.exposureJob.bindLifecycle(lifecycleOwner)
    }

    fun cancelExposureJob(holder: T) {
        super.onViewDetachedFromWindow(holder)
        if (holder.exposureJob.isActive) {
            holder.exposureJob.cancel()
        }
    }

    private fun sendExposure(exposureData: ExposureData) {
        SensorHelper.track(exposureData.eventName, exposureData.properties)
    }

}
