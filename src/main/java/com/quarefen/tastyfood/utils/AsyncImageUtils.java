package com.quarefen.tastyfood.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Loads a picture from its URL into an ImageView in the background, showing placeholder meanwhile. */
public class AsyncImageUtils {

	public static void setImagePicasso(Context context, ImageView imageView, String url, int placeholder) {
		if (url == null || url.length() == 0) {
			imageView.setImageResource(placeholder);
			return;
		}
		Picasso.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
	}

	public static void setImage(ImageView imageView, String url, int placeholder) {
		setImagePicasso(imageView.getContext(), imageView, url, placeholder);
	}
}
