/*
 * Binds list items through data binding and reports each item's exposure to analytics once it has
 * stayed on screen for two seconds. Views are inflated as bindings, and the binding is stored in
 * the view tag so the holder can read it back for convert. Attaching a holder starts a delayed
 * coroutine that tracks its exposure data, and detaching cancels it. Items scrolled away within
 * two seconds are therefore not reported.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dordavio.core.sensor.exposure.ExposureData
import com.dordavio.core.sensor.exposure.IExposure
import com.dordavio.core.sensor.exposure.bindLifecycle
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class CookbookExposureAdapter<T>(
    private val lifecycleOwner: LifecycleOwner,
    layoutResId: Int,
    br: Int
) : BaseQuickAdapter<T, CookbookExposureAdapter.BindViewHolder>(layoutResId) {

    /**
     * convert assigns each item to this variable id of the item layout.
     */
    private val _br = br

    override fun convert(helper: BindViewHolder, item: T) {
        helper.binding.setVariable(_br, item)
        // Applies the new item at once rather than on the next frame, so a recycled view does not
        // briefly show the previous item's values.
        helper.binding.executePendingBindings()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ViewDataBinding? = DataBindingUtil.inflate(
            mLayoutInflater,
            layoutResId, parent, false
        )

        // Falls back to plain inflation when the layout has no data-binding wrapper. Such views
        // get no tag, and the holder's binding getter then has nothing to cast.
        return if (binding == null) {
            super.getItemView(layoutResId, parent)
        } else {
            val view = binding.root
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            view
        }
    }

    override fun onViewAttachedToWindow(holder: BindViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Report the exposure once the item has stayed visible for two seconds
        holder.job = GlobalScope.launch {
            delay(2000)
            exposure(holder.exposureData)
        }
        holder.job.bindLifecycle(lifecycleOwner)
    }

    override fun onViewDetachedFromWindow(holder: BindViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // job is lateinit, so a detach must follow the attach that assigned it. The isActive check
        // skips jobs that have already reported or ended.
        if (holder.job.isActive) {
            holder.job.cancel()
        }
    }

    private fun exposure(exposureData: ExposureData) {
        SensorsDataHelper.track(exposureData.eventName, exposureData.properties)
    }

    class BindViewHolder(view: View) : BaseViewHolder(view), IExposure {

        override val exposureData: ExposureData = ExposureData()

        /**
         * The pending exposure report for the current attachment, replaced on each attach.
         */
        lateinit var job: Job

        /**
         * Properties added here are sent with the event only if they are set before the two-second
         * timer fires.
         */
        fun putExposureProperty(key: String, value: Any) {
            exposureData.properties[key] = value
        }

        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
