/*
 * Adds a lateinit exposureJob to IExposure. Reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.dordavio.core.sensor.exposure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

/**
 * 带曝光数据的 ViewHolder：exposureJob 为挂载后延时上报的任务
 */
abstract class BaseExposureViewHolder(view: View) : RecyclerView.ViewHolder(view), IExposure {
    lateinit var exposureJob: Job
}
