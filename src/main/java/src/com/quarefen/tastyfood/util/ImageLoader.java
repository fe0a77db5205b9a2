/*
 * Loads a URL into an ImageView through Glide, with each shorter overload filling in defaults and
 * passing on to loadImageOptions. An empty or null URL just sets the placeholder resource.
 * Otherwise the URL goes through StringUtils2.resolveImageUrl and is requested either as a GIF or
 * as a plain drawable, with the same placeholder, error drawable and RESOURCE disk caching on both
 * paths.
 */
package com.quarefen.tastyfood.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.quarefen.tastyfood.widget.GlideHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageLoader {

    private ImageLoader() {}

    public static void loadImage(@NonNull Context context,
                                 ImageView target,
                                 String url) {
        // Passes 0 as the placeholder, and the next overload reuses it as the error drawable, so
        // both resource ids end up 0.
        loadImageWithPlaceholder(context, target, url, 0);
    }

    public static void loadImageWithPlaceholder(@NonNull Context context,
                                                ImageView target,
                                                String url,
                                                @DrawableRes final int placeholderResId) {
        loadImageSized(context, target, url, placeholderResId, placeholderResId);
    }

    public static void loadImageSized(@NonNull Context context,
                                      ImageView target,
                                      String url,
                                      @DrawableRes final int placeholderResId,
                                      @DrawableRes final int errorResId) {
        // Sets isCircle from the target's runtime type: it is true only when the target is a
        // CircleImageView.
        loadImageOptions(context, target, url, placeholderResId, errorResId, target instanceof CircleImageView);
    }

    public static void loadImageOptions(@NonNull Context context,
                                        ImageView target,
                                        String url,
                                        @DrawableRes final int placeholderResId,
                                        @DrawableRes final int errorResId, boolean isCircle) {

        // TextUtils.isEmpty treats null and "" alike, so no Glide request starts and the
        // placeholder id is set directly. After this check, the gif suffix test is case-sensitive
        // and needs no dot: "a.gif" loads as an animation, while "a.GIF" loads as a still
        // drawable.
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(placeholderResId);
        } else  if (url.endsWith("gif")) {
            //如果是gif动图的话
            GlideHelper.requestsFor(context)
                    .asGif()
                    .load(StringUtils2.resolveImageUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(placeholderResId)
                    .error(errorResId)
                    .into(target);

        } else {
            //不是动图的话
            GlideHelper.requestsFor(context)
                    .asDrawable()
                    .load(StringUtils2.resolveImageUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(placeholderResId)
                    .error(errorResId)
                    .into(target);
        }
    }
}
