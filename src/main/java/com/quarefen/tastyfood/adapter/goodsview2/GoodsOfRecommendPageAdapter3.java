package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.quarefen.tastyfood.bean.GoodsOfRecommend;
import com.quarefen.tastyfood.mvvm.ui.goods.RecommendGoodsFragment2;

import java.util.List;

/**
 * The pages of the goods page's recommend floor: each page is a RecommendGoodsFragment2 grid of
 * its goods, told where the cart view (endView) sits so an added item can fly to it.
 */
public class GoodsOfRecommendPageAdapter3 extends FragmentStatePagerAdapter {
    private final List<List<GoodsOfRecommend>> pages;
    private final View endView;

    public GoodsOfRecommendPageAdapter3(FragmentManager fragmentManager, List<List<GoodsOfRecommend>> pages, View endView) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
        this.endView = endView;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        int[] location = new int[2];
        int width = 0;
        int height = 0;
        if (endView != null) {
            endView.getLocationInWindow(location);
            width = endView.getWidth();
            height = endView.getHeight();
        }
        return RecommendGoodsFragment2.Companion.newInstance(new Gson().toJson(pages.get(position)), location, width, height);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
