/*
 * Banner view that inherits everything from AdvertisementBannerView except the layout resource,
 * which getLayoutId replaces with the right-banner layout.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.tastyfood.R;

public class AdvertisementRightBannerView extends AdvertisementBannerView {
    public AdvertisementRightBannerView(Context context) {
        super(context);
    }

    public AdvertisementRightBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        // Only this resource id differs from the parent.
        return R.layout.layout_right_banner;
    }
}
