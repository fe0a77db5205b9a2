/*
 * Keeps all of HomeAdvertisementBannerView's behaviour and changes only the layout resource, which
 * is supplied through getLayoutId.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.tastyfood.R;

/**
 * Home顶部的banner控件
 */

public class HomeTopBannerView extends HomeAdvertisementBannerView {
    public HomeTopBannerView(Context context){
        super(context);
    }

	public HomeTopBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    /**
     * Returns the layout for this top-of-home banner in place of the parent's layout.
     */
    @Override
    protected int getLayoutId() {
		return R.layout.layout_banner3;
	}
}
