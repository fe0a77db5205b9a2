/*
 * Backs a ViewPager with a growing list of tabs and keeps a PagerSlidingTabStrip in step with it.
 * The constructor attaches the adapter to the pager. Each addTab then appends a ViewPageInfo,
 * notifies the pager and binds the strip again so the new title appears. getItem builds the
 * fragment from the tab's class name and arguments. As a FragmentStatePagerAdapter, pages that
 * leave range may have their fragments destroyed with their state saved, and getItem runs again
 * when they come back.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a tabbed pager page: each tab added names its title, tag, fragment class and
 * arguments; the fragment is made when the pager first needs it, and the tab strip shows the
 * titles.
 */
public class ViewPageFragmentAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;
    private final PagerSlidingTabStrip mPagerStrip;
    private final ViewPager mViewPager;
    private final List<ViewPageInfo> mTabs = new ArrayList<ViewPageInfo>();

    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pagerStrip, ViewPager pager) {
        super(fm);
        mContext = pager.getContext();
        mPagerStrip = pagerStrip;
        mViewPager = pager;
        // The pager has this adapter before any tab exists, so its count is 0 until the first
        // addTab.
        mViewPager.setAdapter(this);
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        mTabs.add(new ViewPageInfo(title, tag, clss, args));
        // The pager learns of the new tab before the strip is bound to it again.
        notifyDataSetChanged();
        mPagerStrip.setViewPager(mViewPager);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        ViewPageInfo info = mTabs.get(position);
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    /**
     * Returns the tag stored for the tab at this position. An index out of range throws, as
     * List.get does.
     */
    public String getTag(int position) {
        return mTabs.get(position).tag;
    }

    static final class ViewPageInfo {
        final String title;
        final String tag;
        final Class<?> clss;
        final Bundle args;

        ViewPageInfo(String title, String tag, Class<?> clss, Bundle args) {
            this.title = title;
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }
}
