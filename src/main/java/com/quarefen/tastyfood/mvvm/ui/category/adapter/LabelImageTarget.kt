/*
 * Glide target for one label icon in a row. Several targets share the holder's successSum,
 * totalSum and dataList, and whichever callback arrives last passes the collected bitmaps to
 * tvName.setTextTag.
 */
package com.quarefen.tastyfood.mvvm.ui.category.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quarefen.tastyfood.bean.kotlin.Label

import unnamed.DensityUtil

class LabelImageTarget(private val holder: GoodViewDelegate.ViewHolder, private val label: Label, private val delegate: GoodViewDelegate) : CustomTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed load still counts, so the text is set even when some icons never arrive.
        holder.successSum++
        if (holder.successSum == holder.totalSum) {
            holder.tvName.setTextTag(holder.dataList)
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // With a null width the icon is left out but the load still counts.
        label.width?.let {
            // Bitmaps are appended in completion order, each scaled to the label width and a fixed
            // 16 dp height.
            holder.dataList.add(
                    delegate.zoomImg(resource, DensityUtil.dpToPx(it), DensityUtil.dpToPx(16f))
            )
        }
        holder.successSum++
        if (holder.successSum == holder.totalSum) {
            holder.tvName.setTextTag(holder.dataList)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
