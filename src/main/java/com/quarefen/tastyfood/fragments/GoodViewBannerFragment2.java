/*
 * Shows one image from a product's banner list, opens the whole list in an image pager when
 * tapped, and tags the image view with analytics properties. The arguments carry the serialized
 * list and this page's position. initData decodes the list, loads the image and registers
 * onImageClick as the click handler. Unlike GoodViewBannerFragment, it uses the second pager entry
 * point and calls no adapter hook.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.GoodsBanner;
import com.quarefen.tastyfood.util.SensorHelperOfGoods;
import com.quarefen.tastyfood.util.UrlRouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodViewBannerFragment2 extends BaseFragment {
    private String bannersJson;
    private int position;
    ImageView ivImages;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        bannersJson = bundle.getString("GoodsViewBannerOrVedio");
        position = bundle.getInt("GoodsViewBannerPostion");
    }

    @Override
    protected void initData() {
        super.initData();
        Gson gson = new Gson();

        Type type = new TypeToken<ArrayList<GoodsBanner>>() {
        }.getType();
        // The list is decoded once, here. The same list object is handed to every click, so the
        // pager shows the banners as they were at setup.
        final ArrayList<GoodsBanner> banners = (ArrayList<GoodsBanner>) gson.fromJson(bannersJson, type);
        AppContext.loadImageWithPlaceholder(ivImages,
                banners.get(position).getImgUrl(),
                R.mipmap.default_goods,
                mContext);

        ivImages.setOnClickListener(view -> onImageClick(banners, view));//商品详情页-banner

        // The extra properties carry the type 图片. If put throws, the stack trace is printed and
        // the view is still tagged, using the empty property object.
        JSONObject extraProperties = new JSONObject();
        try {
            extraProperties.put("type", "图片");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Attaches the component code 17 and the extra properties to ivImages through the goods
        // analytics helper.
        SensorHelperOfGoods.setComponentViewPropertiesWithExtra(
                ivImages,
                17,
                extraProperties
        );
    }

    /**
     * Builds the address list in banner order, so position still points at the tapped image inside
     * the pager. For example, position 2 of three banners opens on the third.
     */
    private void onImageClick(ArrayList<GoodsBanner> banners, View view) {
        ArrayList<String> banners2 = new ArrayList<String>();
        for (int i = 0; i < banners.size(); i++) {
            banners2.add(banners.get(i).getImgUrl());
        }
        UrlRouter.startImagePager2(mContext, position, banners2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_view_banner;
    }
}
