/*
 * Glide target that fits a loaded button icon to the button's small icon size and puts it in the
 * row's image view. The delegate's zoomImg does the scaling.
 */
package com.quarefen.tastyfood.mvvm.ui.category.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quarefen.tastyfood.bean.kotlin.Button

class ButtonIconTarget(private val holder: GoodViewDelegate.ViewHolder, private val button: Button, private val delegate: GoodViewDelegate) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The bitmap is shown only when both icoSmallWidth and icoSmallHeight are non-null. If
        // either is null, the nested let yields null and setImageBitmap receives null.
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
