/*
 * Receives one label image from Glide for a product title, with several targets sharing the
 * counters and bitmap list through Ref holders. Each success or failure bumps the shared
 * successSum, and the callback that brings it to totalSum hands the collected bitmaps to the title
 * TagTextView. For this reason the caller must set totalSum to the number of loads started.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.kotlin.Label
import com.quarefen.tastyfood.widget.tagtext.TagTextView
import kotlin.jvm.internal.Ref
import unnamed.DensityUtil

class TitleImageTarget(
    private val successSum: Ref.IntRef,
    private val totalSum: Ref.IntRef,
    private val holder: ClassifyAreaGoodsAdapter2.ProductViewHolder,
    private val dataList: Ref.ObjectRef<MutableList<Bitmap>>,
    private val item: Label
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A label without width adds no bitmap but still counts toward totalSum.
        item.width?.let {
            dataList.element.add(
                holder.zoomImg(
                    resource,
                    DensityUtil.dpToPx(it.toInt()),
                    DensityUtil.dpToPx(16f)
                )
            )
        }
        // For example, if totalSum is 3 and two loads are ready while one fails, the tag is set
        // once, with two bitmaps in arrival order.
        successSum.element++
        if (successSum.element == totalSum.element) {
            holder.containerView?.findViewById<TagTextView>(R.id.tvTitle)?.setTextTag(dataList.element)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        successSum.element++
        if (successSum.element == totalSum.element) {
            holder.containerView?.findViewById<TagTextView>(R.id.tvTitle)?.setTextTag(dataList.element)
        }
    }
}
