/*
 * Serves one fragment per page of products. getItem turns the page's list into JSON with Gson and
 * passes it to RecommendGoodsFragment.newInstance. getCount is the number of pages.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.quarefen.tastyfood.bean.ProductRecommendList;
import com.quarefen.tastyfood.mvvm.ui.goods.RecommendGoodsFragment;

import java.util.List;

/**
 * The pages of the "recommended for you" cell: each page is a RecommendGoodsFragment grid of its
 * products.
 */
public class RecommendGoodsPageAdapter extends FragmentStatePagerAdapter {
    /**
     * The outer list holds the pages and each inner list holds one page's products. It is held by
     * reference, not copied.
     */
    private final List<List<ProductRecommendList>> pages;

    public RecommendGoodsPageAdapter(FragmentManager fragmentManager, List<List<ProductRecommendList>> pages) {
        // Only the visible page's fragment reaches RESUMED; the other pages stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RecommendGoodsFragment.Companion.newInstance(new Gson().toJson(pages.get(position)));
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
