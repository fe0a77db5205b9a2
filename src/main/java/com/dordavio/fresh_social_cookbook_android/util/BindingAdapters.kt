package com.dordavio.fresh_social_cookbook_android.util

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dordavio.fresh_social_cookbook_android.R

/**
 * 数据绑定布局用到的图片加载与文字格式。Radii and sizes are in dp.
 */

/**
 * Round avatar; the default avatar shows while loading and when the url is missing or fails.
 */
fun loadAvatar(imageView: ImageView, url: String?) {
    Glide.with(imageView.context).load(url)
        .placeholder(R.drawable.cookbook_default_avatar_icon)
        .error(R.drawable.cookbook_default_avatar_icon)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(imageView)
}

fun loadImage(imageView: ImageView, url: String?) {
    Glide.with(imageView.context).load(url).into(imageView)
}

fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    Glide.with(imageView.context).load(url).placeholder(placeholder).error(error).centerCrop().into(imageView)
}

fun loadImage(imageView: ImageView, url: String?, radius: Int) {
    loadRadiusImage(imageView, url, radius)
}

/**
 * A square of [size] dp, cropped, with corners of [radius] dp (0 keeps them square).
 */
fun loadImage(imageView: ImageView, placeholder: Drawable?, error: Drawable?, url: String?, size: Int, radius: Int) {
    val context = imageView.context
    val px = ScreenUtil.dip2px(context, size.toFloat())
    var request = Glide.with(context).load(url).placeholder(placeholder).error(error).override(px, px)
    request = if (radius > 0) {
        request.transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(context, radius.toFloat())))
    } else {
        request.centerCrop()
    }
    request.into(imageView)
}

fun loadRadiusImage(imageView: ImageView, url: String?, radius: Int) {
    val px = ScreenUtil.dip2px(imageView.context, radius.toFloat())
    Glide.with(imageView.context).load(url).transform(CenterCrop(), RoundedCorners(px)).into(imageView)
}

/**
 * A home-feed cover: its height follows the width by [ratio] (width / height), e.g. 1.3 on a
 * 390 px wide view gives 300 px.
 */
fun setChoiceImage(imageView: ImageView, url: String?, ratio: Float) {
    imageView.post {
        if (ratio > 0 && imageView.width > 0) {
            val params = imageView.layoutParams
            params.height = (imageView.width / ratio).toInt()
            imageView.layoutParams = params
        }
    }
    Glide.with(imageView.context).load(url).placeholder(R.drawable.cookbook_choice_placeholder_icon).centerCrop().into(imageView)
}

/**
 * One of a creator's recent covers, cropped square with 4 dp corners.
 */
fun setCreatorImage(imageView: ImageView, url: String?) {
    loadRadiusImage(imageView, url, 4)
}

fun setLeftMargin(textView: TextView, margin: Float) {
    val params = textView.layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.leftMargin = margin.toInt()
        textView.layoutParams = params
    }
}

/**
 * One line of at most [maxEms] ems, cut with an ellipsis at the end.
 */
fun ellipsizeEnd(textView: TextView, maxEms: Int, text: String?) {
    textView.maxLines = 1
    textView.maxEms = maxEms
    textView.ellipsize = TextUtils.TruncateAt.END
    textView.text = text
}

fun formatPhone(textView: TextView, phone: String?) {
    textView.text = if (phone == null) "" else formatPhone(phone)
}

/**
 * A "yyyy-MM-dd HH:mm:ss" time as "MM月dd日 HH:mm"; text that does not parse shows nothing.
 */
fun dateFormat(textView: TextView, time: String?) {
    val millis = if (time.isNullOrBlank()) 0L else TimestampUtils.transToTimeStamp(time)
    textView.text = if (millis == 0L) "" else TimestampUtils.transToDateTime(millis)
}

/**
 * A "yyyy-MM-dd HH:mm:ss" time as TimestampUtils.handleDate shows it (today, yesterday ...);
 * text that does not parse shows nothing.
 */
fun timeFormat(textView: TextView, time: String?, beforeYesterdayFull: Boolean) {
    val millis = if (time.isNullOrBlank()) 0L else TimestampUtils.transToTimeStamp(time)
    textView.text = if (millis == 0L) "" else TimestampUtils.handleDate(millis, beforeYesterdayFull)
}
