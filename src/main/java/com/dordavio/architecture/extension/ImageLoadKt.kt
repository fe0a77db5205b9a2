/*
 * Extension functions that load a picture into an ImageView with Glide, from a URL or from a
 * numeric id, and skip null input.
 */
package com.dordavio.architecture.extension

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dordavio.architecture.utils.Utils

/**
 * 加载图片
 */
fun ImageView.loadImage(url: String?) {
	if (url != null)
		Glide.with(Utils.getApp()).load(url).into(this)
}

/**
 * 根据图片id加载图片
 */
fun ImageView.loadImage(pictureId: Int?) {
	if (pictureId != null) {
		val url = "http://images.example/sz/ImageUrl/${pictureId}/300.jpeg"
		Glide.with(Utils.getApp()).load(url).into(this)
	}
}
