/*
 * Lays out a horizontal pager and a tab bar from its own frame layout and fills them with pages
 * that subclasses describe as PagerItem entries. initWidget builds a BaseViewPagerAdapter from
 * getPagers on the child fragment manager, links the tab bar to the pager and shows the first
 * page. The adapter creates each page fragment from its class name and bundle and keeps the page
 * currently marked primary.
 */
package com.quarefen.tastyfood.base.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public abstract class BaseViewPagerFragment extends BaseFragment {

    protected TabLayout mTabNav;
    protected ViewPager mBaseViewPager;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_viewpager;
    }


    @Override
    protected void initWidget(View root) {
        // mTabNav and mBaseViewPager must already hold the bound views here, and getPagers must
        // not return null, because getCount reads its length.
        super.initWidget(root);
        // The adapter is kept only in a local variable, so later code reaches it through
        // mBaseViewPager.getAdapter().
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(
                getChildFragmentManager(), getPagers());
        mBaseViewPager.setAdapter(adapter);
        mTabNav.setupWithViewPager(mBaseViewPager);
        mBaseViewPager.setCurrentItem(0, true);
    }

    public class BaseViewPagerAdapter extends FragmentPagerAdapter {
        private PagerItem[] pagers;
        private Fragment currentFragment;

        /**
         * Replaces the page array without telling the pager; notifyDataSetChanged must follow so
         * that getCount and getItem use the new array.
         */
        public void setPagers(PagerItem[] pagers) {
            this.pagers = pagers;
        }

        public BaseViewPagerAdapter(FragmentManager fragmentManager, PagerItem[] pagers) {
            super(fragmentManager);
            this.pagers = pagers;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof Fragment) {
                currentFragment = ((Fragment) object);
            }
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its manager has no fragment for the
            // position, so args take effect only when a page is first created.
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
            // With every page reported as POSITION_NONE, the pager tears down and rebuilds all
            // pages after notifyDataSetChanged.
            return POSITION_NONE;
        }

    }

    protected abstract PagerItem[] getPagers();

    public static class PagerItem {
        private String title;
        private Class<?> fragmentClass;
        private Bundle args;

        public Bundle getArgs() {
            return args;
        }

        public Class<?> getFragmentClass() {
            return fragmentClass;
        }

        public PagerItem(String title, Class<?> fragmentClass, Bundle args) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }

        public String getTitle() {
            return title;
        }

        /**
         * getPageTitle reads this field on every call, so a new title shows the next time tab
         * titles are read.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
