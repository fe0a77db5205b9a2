/*
 * Places a horizontal pager with a tab bar inside the content layout it hands to
 * BaseReservedFragment. It keeps the adapter in a field so that subclasses can reach it. Pages
 * come from getPagers as PagerItem entries, and BaseViewPagerAdapter creates each one from its
 * class name and bundle. The adapter also records the page marked primary, which
 * getCurrentFragment returns.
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

public abstract class BaseViewPagerReservedFragment extends BaseReservedFragment {

    protected TabLayout mTabNav;
    protected ViewPager mBaseViewPager;

    protected BaseViewPagerAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_base_viewpager;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Storing the adapter lets subclasses call adapter.getCurrentFragment later; mTabNav and
        // mBaseViewPager must already be bound before this runs.
        adapter = new BaseViewPagerAdapter(
                getChildFragmentManager(), getPagers());
        mBaseViewPager.setAdapter(adapter);
        mTabNav.setupWithViewPager(mBaseViewPager);
        mBaseViewPager.setCurrentItem(0, true);
        // Up to four pages on either side of the current one are kept alive rather than destroyed
        // when they go off screen.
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
            // The pager asks only for positions 0 to getCount() - 1, so each index falls inside
            // pagers.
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
            // POSITION_NONE makes every page count as changed on notifyDataSetChanged.
            return POSITION_NONE;
        }

    }

    protected abstract PagerItem[] getPagers();


    public void onPageSelected2(int i) {

    }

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
}
