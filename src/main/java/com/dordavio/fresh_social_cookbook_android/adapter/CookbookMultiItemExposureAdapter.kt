/*
 * Reports an exposure event for each list item that stays attached to the window for two seconds.
 * Attaching a holder launches a coroutine that waits 2000 ms and then sends the holder's event
 * name and properties to SensorsDataHelper.track. That job is passed to bindLifecycle with the
 * adapter's lifecycle owner. Detaching the view before the delay ends cancels the job, so brief
 * scrolls past an item send nothing. Subclasses fill the properties through putExposureProperty on
 * the holder.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dordavio.core.sensor.exposure.ExposureData
import com.dordavio.core.sensor.exposure.IExposure
import com.dordavio.core.sensor.exposure.bindLifecycle
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @文件名字: CookbookMultiItemExposureAdapter
 * @文件描述: BaseMultiItemQuickAdapter适配器曝光数据采集架构
 */
abstract class CookbookMultiItemExposureAdapter<entity : MultiItemEntity>(
    private val lifecycleOwner: LifecycleOwner
) :
    BaseMultiItemQuickAdapter<entity, CookbookMultiItemExposureAdapter.MultiItemViewHolder>(
        null
    ) {


    override fun onViewAttachedToWindow(holder: MultiItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Each attach replaces the holder's job, so a recycled holder starts a new two-second
        // timer.
        holder.job = GlobalScope.launch {
            // 如果控件停留2s后销毁, 记录为一次浏览事件
            delay(2000)
            exposure(holder.exposureData)
        }
        holder.job.bindLifecycle(lifecycleOwner)
    }

    override fun onViewDetachedFromWindow(holder: MultiItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A completed job means the event was already sent, so only a pending one is cancelled.
        if (!holder.job.isCompleted) {
            holder.job.cancel()
        }
    }

    // 曝光数据上报
    private fun exposure(exposureData: ExposureData) {
        SensorsDataHelper.track(exposureData.eventName, exposureData.properties)
    }

    class MultiItemViewHolder(view: View) : BaseViewHolder(view), IExposure {
        lateinit var job: Job

        override val exposureData: ExposureData = ExposureData()
        //添加曝光采集属性
        fun putExposureProperty(key: String, value: Any) {
            // The same key overwrites its earlier value, and properties persist for the holder's
            // whole life because exposureData is created once per holder.
            exposureData.properties[key] = value
        }
    }
}
