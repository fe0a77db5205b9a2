/*
 * Glide target that sizes a loaded button image to the button's small icon dimensions through the
 * delegate's zoomImg and shows it in the holder's image view.
 */
package com.quarefen.tastyfood.mvvm.ui.category.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quarefen.tastyfood.bean.kotlin.Button

class ButtonImageTarget(private val holder: GoodViewDelegate.ViewHolder, private val button: Button, private val delegate: GoodViewDelegate) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // If icoSmallWidth or icoSmallHeight is null, the let chain evaluates to null and the
        // image view is given a null bitmap.
        holder.image.setImageBitmap(button.icoSmallWidth?.let {
            val width = unnamed.DensityUtil.dpToPx(it)
            button.icoSmallHeight?.let {
                val height = unnamed.DensityUtil.dpToPx(it)
                delegate.zoomImg(resource, width, height)
            }
        })
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
