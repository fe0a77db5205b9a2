/*
 * Shows one image from a product's banner list and opens the whole set in an image pager when
 * tapped. initBundle reads the serialized banner list and this page's position from the arguments.
 * initData decodes the list with Gson, loads the entry at that position into ivImages and wires
 * the click. The click collects every banner address in order, so the pager opens at the same
 * position.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalViewAdapter;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.GoodsBanner;
import com.quarefen.tastyfood.util.UrlRouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GoodViewBannerFragment extends BaseFragment {
    String bannersJson;
    String imageUrl;
    ImageView ivImages;
    private String productName;
    /**
     * position indexes into the decoded banner list. A missing argument reads as 0, which shows
     * the first banner.
     */
    private int position, commodityId;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        bannersJson = bundle.getString("GoodsViewBannerOrVedio");
        position = bundle.getInt("GoodsViewBannerPostion");
        imageUrl = bundle.getString("GoodsViewImage");
        productName = bundle.getString("GoodsproductName");
        commodityId = bundle.getInt("GoodscommodityID");
    }

    @Override
    protected void initData() {
        super.initData();
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<GoodsBanner>>() {
        }.getType();
        new ArrayList<GoodsBanner>();
        // bannersJson must hold a JSON array with an entry at position, or get(position) fails.
        // The decoded list is captured by the click handler rather than read again.
        final ArrayList<GoodsBanner> banners = (ArrayList<GoodsBanner>) gson.fromJson(bannersJson,
                type);
        AppContext.loadImageWithPlaceholder(ivImages,banners.get(position).getImgUrl(), R.mipmap.default_goods,mContext);
        ivImages.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> banners2 = new ArrayList<String>();
                // Addresses are collected in banner order, so position still points at the tapped
                // image inside the pager.
                for (int i = 0; i < banners.size(); i++) {
                    banners2.add(banners.get(i).getImgUrl());
                }
                // The adapter hook receives the tapped view and its position before the pager
                // opens.
                GoodViewVerticalViewAdapter.ImageClick(ivImages, position);
                UrlRouter.startImagePager(GoodViewBannerFragment.this.mContext, position, banners2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_view_banner;
    }
}
