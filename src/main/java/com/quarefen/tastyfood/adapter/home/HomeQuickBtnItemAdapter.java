/*
 * Pages through a fixed list of ready-made views. Each page is the list's view at that position:
 * it is added to the ViewPager when instantiated and removed when destroyed, and the view itself
 * serves as the page key.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 主页快捷按钮Adapter
 */
public class HomeQuickBtnItemAdapter extends PagerAdapter {
    private Context mContext;
    private List<View> views = null;

    public HomeQuickBtnItemAdapter(Context context, List<View> views) {
        mContext = context;
        this.views = views;
    }
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }
    @Override
    public int getCount() {
        return views.size();
    }
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }
    /**
     * The identity check works because instantiateItem returns the page view itself as its key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
