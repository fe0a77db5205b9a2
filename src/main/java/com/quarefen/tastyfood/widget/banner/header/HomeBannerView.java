/*
 * Subclass of AdvertisementBannerView whose only change is returning R.layout.layout_banner5 from
 * getLayoutId, with both view constructors passed straight to the parent.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.tastyfood.R;

//首页Banner
public class HomeBannerView extends AdvertisementBannerView {

    public HomeBannerView(Context context) {
        super(context);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_banner5;
    }
}
