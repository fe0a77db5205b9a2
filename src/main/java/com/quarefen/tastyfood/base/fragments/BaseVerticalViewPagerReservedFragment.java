/*
 * Shows a vertical pager of fragments with a linked tab bar, using the content layout it hands to
 * BaseReservedFragment. Subclasses list their pages as PagerItem entries from getPagers.
 * initWidget wraps them in BaseViewPagerAdapter, which creates each page fragment from its class
 * name and argument bundle through the child fragment manager. The adapter also records the page
 * the pager marks as primary, and getCurrentFragment returns it.
 */
package com.quarefen.tastyfood.base.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.tastyfood.R;
import com.google.android.material.tabs.TabLayout;
import com.tmall.ultraviewpager.UltraViewPager;

public abstract class BaseVerticalViewPagerReservedFragment extends BaseReservedFragment {

    protected TabLayout mTabNav;
    protected UltraViewPager mBaseViewPager;

    protected BaseViewPagerAdapter adapter;
    @Override
    protected void initWidget(View root) {
        // mTabNav and mBaseViewPager are used below, so they must already hold the bound views;
        // getPagers must not return null, because getCount reads its length.
        super.initWidget(root);
        adapter = new BaseViewPagerAdapter(
                getChildFragmentManager(), getPagers());
        mBaseViewPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL);
        mBaseViewPager.setAdapter(adapter);
        // The tab bar is linked to the plain ViewPager inside UltraViewPager, and it takes its tab
        // titles from getPageTitle.
        mTabNav.setupWithViewPager(mBaseViewPager.getViewPager());
        mBaseViewPager.setCurrentItem(0, true);
        // Up to four pages on each side of the current one stay alive instead of being destroyed
        // when they scroll out of view.
        mBaseViewPager.setOffscreenPageLimit(4);
    }


    public class BaseViewPagerAdapter extends FragmentPagerAdapter {
        private PagerItem[] pagers;
        private Fragment currentFragment;


        public BaseViewPagerAdapter(FragmentManager fragmentManager, PagerItem[] pagers) {
            super(fragmentManager);
            this.pagers = pagers;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // currentFragment stays null until the pager first marks a page as primary.
            if (object instanceof Fragment) {
                currentFragment = ((Fragment) object);
            }

        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            PagerItem pagerItem = pagers[position];
            return Fragment.instantiate(
                    getContext(),
                    pagerItem.fragmentClass.getName(),
                    pagerItem.args
            );
        }

        @Override
        public int getCount() {
            return pagers.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagers[position].title;
        }

        @Override
        public int getItemPosition(Object object) {
            // Because every page returns POSITION_NONE, the pager treats all pages as changed on
            // each notifyDataSetChanged.
            return POSITION_NONE;
        }

    }

    protected abstract PagerItem[] getPagers();

    public static class PagerItem {
        private String title;
        private Class<?> fragmentClass;
        private Bundle args;

        public PagerItem(String title, Class<?> fragmentClass, Bundle args) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_vertical_base_viewpager;
    }


    public void onPageSelected(int i) {

    }

}
