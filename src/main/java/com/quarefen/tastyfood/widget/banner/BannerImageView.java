/*
 * Inflates the banner page layout into itself and keeps its ivIcon image, into which setImage
 * loads a picture by URL through AppContext with bg_white as the placeholder.
 */
package com.quarefen.tastyfood.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;

/** One page of a goods or ad banner (layout_banner_image): the banner's picture. */
public class BannerImageView extends LinearLayout {

    private final ImageView imageView;

    public BannerImageView(Context context) {
        this(context, null);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with true attaches the layout's views under this LinearLayout, so the next
        // line's findViewById finds ivIcon.
        LayoutInflater.from(context).inflate(R.layout.layout_banner_image, this, true);
        imageView = findViewById(R.id.ivIcon);
    }

    public void setImage(String url) {
        AppContext.loadImageWithPlaceholder(imageView, url, R.mipmap.bg_white, getContext());
    }
}
