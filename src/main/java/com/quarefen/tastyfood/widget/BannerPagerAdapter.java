/*
 * Supplies one page per HomeBanner to a ViewPager. Each page is a new BannerPagerItem filled by
 * its reload(). reload(list) copies the list into the adapter's own storage and tells the pager
 * the data changed. The activity and context from the constructor are passed to every page: the
 * first for opening other screens, the second for inflating the page.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.tastyfood.bean.HomeBanner;

import java.util.ArrayList;

/** The pages of a banner pager: one BannerPagerItem a HomeBanner. */
public class BannerPagerAdapter extends PagerAdapter {

	private final Activity mActivity;
	private final Context mContext;
	/**
	 * The adapter's own copy, so later changes to the caller's list are not seen until the next
	 * reload.
	 */
	private final ArrayList<HomeBanner> banners = new ArrayList<HomeBanner>();

	public BannerPagerAdapter(Activity activity, Context context) {
		mActivity = activity;
		mContext = context;
	}

	/** Shows the given banners (a null list shows none). */
	public void reload(ArrayList<HomeBanner> list) {
		banners.clear();
		if (list != null) {
			banners.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return banners.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key object returned by instantiateItem.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A new page is built each time the pager asks for a position; destroyItem drops it again.
		BannerPagerItem item = new BannerPagerItem(mActivity, mContext);
		item.reload(banners.get(position));
		container.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return item;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
