/*
 * A single-image banner page: it inflates its layout into itself, finds the inner ImageView, and
 * loads a URL into it with a white placeholder resource.
 */
package com.quarefen.tastyfood.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;

public class HomeBannerImageView extends LinearLayout {
    ImageView imageView;
    Context context;

    public HomeBannerImageView(Context context) {
        // Passing null attributes matches the two-argument path, so both constructors share the
        // same setup.
        super(context, null);
        this.context = context;
        initView();
    }

    public HomeBannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Attaching to this view places the layout's content inside it, so the findViewById call
        // below searches that content.
        LayoutInflater.from(context).inflate(R.layout.layout_home_banner_image,
                this, true);
        imageView = (ImageView) findViewById(com.dordavio.share.R.id.ivIcon);
    }

    public void setImage(String url) {
        AppContext.loadImageWithPlaceholder(imageView,url, com.quarefen.tastyfood.R.mipmap.bg_white, context);
    }
}
