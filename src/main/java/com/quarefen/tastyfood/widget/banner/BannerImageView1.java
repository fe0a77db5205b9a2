package com.quarefen.tastyfood.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;

/** One page of the order banner (layout_banner_image1): the banner's picture with rounded corners. */
public class BannerImageView1 extends LinearLayout {

    private final ImageView imageView;

    public BannerImageView1(Context context) {
        this(context, null);
    }

    public BannerImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_banner_image1, this, true);
        imageView = findViewById(R.id.ivIcon);
    }

    /** Loads the picture with its corners rounded by cornerDp. */
    public void setImage(String url, int cornerDp) {
        AppContext.loadRoundedImageWithCorner(imageView, url, R.mipmap.bg_white, getContext(), cornerDp);
    }
}
