/*
 * Loads images into views with Glide, choosing among three private loaders. One is an animated-GIF
 * request, one is a circle-cropped request that also crops animated WebP frames, and one is a
 * plain drawable request with optional rounded corners. loadImage is the only entry point. Each
 * loader builds a request from the application context, adds at most one placeholder, then
 * attaches it to a custom target or an ImageView. No state is kept between calls.
 */
package com.quarefen.tastyfood.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.widget.GlideHelper
import com.quarefen.tastyfood.widget.RequestOptionsFactory
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageUtils2 {

    /**
     * Picks a loader from prefix checks on url; a null url fails both checks and always goes to
     * loadNormal. Exceptions thrown while the request is built or attached are caught and printed,
     * so callers never see them. radius reaches only loadNormal.
     */
    fun loadImage(
        view: View,
        url: String?,
        placeHolderId: Int = -1,
        placeHolderDrawable: Drawable? = null,
        callBack: CustomViewTarget<View, Drawable>? = null,
        radius: Int = 0
    ) {
        try {
            when {
                url != null && url.startsWith("") -> {
                    loadGif(url, placeHolderId, placeHolderDrawable, view)
                }
                url != null && url.startsWith("") -> {
                    loadWebP(url, placeHolderId, placeHolderDrawable, callBack, view)
                }
                else -> {
                    loadNormal(url, placeHolderId, placeHolderDrawable, callBack, view, radius)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadGif(
        url: String,
        placeHolderId: Int,
        placeHolderDrawable: Drawable?,
        targetView: View
    ) {
        // Decodes as GIF and caches only the decoded resource on disk (RESOURCE), not the source
        // bytes. A placeholder id other than -1 wins over placeHolderDrawable when both are given.
        GlideHelper.requestsFor(AppContext.getInstance()).asGif()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply {
                when {
                    placeHolderId != -1 -> placeholder(placeHolderId)
                    placeHolderDrawable != null -> placeholder(placeHolderDrawable)
                    else -> {
                    }
                }
            }.apply {
                // Only an ImageView gets the request; callBack is not passed here, so for any
                // other view no target is attached and nothing loads.
                when (targetView) {
                    is ImageView -> {
                        into(targetView)
                    }
                }
            }
    }


    private fun loadWebP(
        url: String, placeHolderId: Int, placeHolderDrawable: Drawable?,
        callBack: CustomViewTarget<View, Drawable>?,
        targetView: View
    ) {
        // The same CircleCrop instance crops static bitmaps and, wrapped in
        // WebpDrawableTransformation, each frame of an animated WebP, so both kinds come out
        // round.
        val circleCrop: Transformation<Bitmap> = CircleCrop()
        GlideHelper.requestsFor(AppContext.getInstance()).load(url)
                .transform(circleCrop)
                .transform(WebpDrawable::class.java, WebpDrawableTransformation(circleCrop))
            .apply {
                when {
                    placeHolderId != -1 -> placeholder(placeHolderId)
                    placeHolderDrawable != null -> placeholder(placeHolderDrawable)
                    else -> {
                    }
                }
            }.apply {
                // A supplied callBack takes precedence over the view; with no callBack and a view
                // that is not an ImageView, no target is attached.
                when {
                    callBack != null -> into(callBack)
                    targetView is ImageView -> into(targetView)
                }
            }
    }

    private fun loadNormal(
        url: String?, placeHolderId: Int, placeHolderDrawable: Drawable?,
        callBack: CustomViewTarget<View, Drawable>?,
        targetView: View, radiusDp: Int
    ) {

        // Stays null unless radiusDp is positive, so 0 or a negative radius loads without
        // rounding. For radiusDp = 8, the value returned by unnamed.DensityUtil.dpToPx(8) is used
        // on all four corners with a margin of 0.
        var transformation: MultiTransformation<Bitmap>? = null
        when {
            radiusDp > 0 -> {
                transformation = MultiTransformation(
                    RoundedCornersTransformation(
                        unnamed.DensityUtil.dpToPx(
                            radiusDp
                        ), 0, RoundedCornersTransformation.CornerType.ALL
                    )
                )
            }
        }

        GlideHelper.requestsFor(AppContext.getInstance()).asDrawable().load(url).apply {
            when {
                transformation != null -> {
                    // Inside this block, apply resolves to the request builder's own member, which
                    // merges the transformation options, not to Kotlin's scope function.
                    apply(RequestOptionsFactory.transformOptions(transformation))
                }
                else -> {
                }
            }
        }.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply {
                when {
                    placeHolderId != -1 -> placeholder(placeHolderId)
                    placeHolderDrawable != null -> placeholder(placeHolderDrawable)
                    else -> {
                    }
                }
            }.apply {
                when {
                    callBack != null -> into(callBack)
                    targetView is ImageView -> into(targetView)
                }
            }
    }

}
