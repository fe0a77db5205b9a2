/*
 * Binding adapter that sizes a cover image as a quarter-width tile with a 4:5 aspect ratio, then
 * loads the URL into it centre-cropped with Glide.
 */
package com.dordavio.fresh_social_cookbook_android.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil

@BindingAdapter("forumCover")
fun forumCover(imageView: ImageView, url: String?) {
    // Takes 50dp off the screen width and splits the rest four ways. For example, a 1080px screen
    // where dp2px gives 150 yields 232px wide and 290px tall.
    val imageWidth = (ScreenUtil.screenWidth(imageView.context) - ScreenUtil.dp2px(imageView.context, 50f)) / 4
    val layoutParams = imageView.layoutParams
    layoutParams.width = imageWidth
    layoutParams.height = (imageWidth * 1.25).toInt()
    imageView.layoutParams = layoutParams
    Glide.with(imageView.context)
        .load(url)
        .centerCrop()
        .into(imageView)

}
