/*
 * Banner view that keeps all behaviour of AdvertisementBannerView and only changes the layout
 * resource supplied through getLayoutId.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.tastyfood.R;

public class AdvertisementBannerView2 extends AdvertisementBannerView {
    public AdvertisementBannerView2(Context context) {
        super(context);
    }

    public AdvertisementBannerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        // Swapping this resource id is the whole difference from the parent.
        return R.layout.layout_banner2;
    }
}
