/*
 * Goods image header that, when a banner is tapped, collects every banner's image URL and opens an
 * image pager at the tapped position. It adds captions from bannerTexts when there are any. It
 * builds on GoodsHeaderView, which supplies banners, bannerTexts and context, and overrides both
 * the carousel click and the single-image click.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quarefen.tastyfood.bean.GoodsBanner;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

/**
 * 商品图片详情
 */
public class GoodsDetialHeaderView extends GoodsHeaderView<GoodsBanner> {
    public GoodsDetialHeaderView(Context context) {
        super(context);
    }

    public GoodsDetialHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBannerItemClick(int position, View view) {
        // URL order matches banners, so position indexes the same image in the pager; for example,
        // tapping position 2 of three banners opens the third URL.
        ArrayList<String> urls = new ArrayList<String>();
        for (GoodsBanner ad : banners) {
            urls.add(ad.getImgUrl());
        }
        if (bannerTexts != null && bannerTexts.size() != 0) {
            UrlRouter.startImagePagerWithNames(context, position, urls, bannerTexts);
        } else {
            UrlRouter.startImagePager(context, position, urls);
        }

        EventBus.getDefault().post(new CodeValue(254));
    }

    @Override
    protected View.OnClickListener getDummySingleClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urls = new ArrayList<String>();
                // GoodsHeaderView attaches this listener only when exactly one banner is set, so
                // index 0 is the sole image.
                urls.add(banners.get(0).getImgUrl());
                if (bannerTexts != null && bannerTexts.size() != 0) {
                    UrlRouter.startImagePagerWithNames(context, 0, urls, bannerTexts);
                } else {
                    UrlRouter.startImagePager(context, 0, urls);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }
}
