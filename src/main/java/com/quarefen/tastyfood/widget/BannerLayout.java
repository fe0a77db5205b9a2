/*
 * A banner that fills itself with a ViewPager and a dot indicator pinned at its bottom centre.
 * refresh() copies the list, installs a new adapter and syncs the indicator count. Auto-turning
 * runs on a main-thread Handler: nextPage advances one page and reposts itself every 10 s.
 * reload() and pause() start and stop that chain. While the pager is being dragged, the optional
 * SwipeRefreshLayout is disabled and turned back on once the pager is idle.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeBanner;
import com.zalritor.widget.PagerIndicator;

import java.util.ArrayList;

/**
 * Picture banner of the older home and product pages: a pager of HomeBanner pictures with a dot
 * indicator at its foot. With more than one page, reload() turns it on every 10 s until pause().
 */
public class BannerLayout extends RelativeLayout {
	private String logTag = "BannerLayout";

	private ViewPager viewPager;
	private PagerIndicator indicator;
	/**
	 * The layout's own copy of the banners, read by getCount() and the adapter.
	 */
	private final ArrayList<HomeBanner> banners = new ArrayList<HomeBanner>();
	private SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * The screen last passed to update(); it is also handed to the indicator.
	 */
	public Activity mActivity;

	/**
	 * Bound to the main looper so page turns run on the UI thread, whatever thread calls reload().
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable nextPage = new Runnable() {
		@Override
		public void run() {
			// The count is checked again on every run, so the chain stops by itself if a refresh
			// leaves one page or none.
			if (getCount() > 1) {
				// Wraps to the start. With 3 pages, page 2 goes to (2+1)%3 = 0.
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % getCount(), true);
				handler.postDelayed(this, 10000L);
			}
		}
	};

	public BannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BannerLayout(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		viewPager = new ViewPager(context);
		// Giving the views ids lets the framework save and restore their state.
		viewPager.setId(R.id.home_banner_list);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicator = new PagerIndicator(context);
		indicator.setId(R.id.home_banner_indicator);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(ALIGN_PARENT_BOTTOM);
		params.addRule(CENTER_HORIZONTAL);
		addView(indicator, params);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				indicator.setCurrentPage(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// A sideways drag of the banner is not a pull to refresh of the page under it.
				if (mSwipeRefreshLayout != null) {
					// Refresh is turned back on only in SCROLL_STATE_IDLE, so the whole swipe,
					// including its settling, cannot start a refresh.
					mSwipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
				}
			}
		});
	}

	public void update(Activity activity) {
		mActivity = activity;
		indicator.update(activity);
	}

	public void setmSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
		mSwipeRefreshLayout = swipeRefreshLayout;
	}

	/** Shows the given banners (a null list shows none), from the first page. */
	public void refresh(ArrayList<HomeBanner> banners) {
		this.banners.clear();
		if (banners != null) {
			this.banners.addAll(banners);
		}
		// A new adapter drops every old page, so no view of a removed banner survives.
		viewPager.setAdapter(new BannerAdapter());
		indicator.setPagerCountForGreen(getCount());
		// With 0 or 1 banner there is nothing to turn, so any pending turn is cancelled.
		if (getCount() > 1) {
			reload();
		} else {
			pause();
		}
	}

	public int getCount() {
		return banners.size();
	}

	/** (Re)starts the turning of pages: the first turn after 10 s, then every 10 s. */
	public void reload() {
		// Cancelling first means repeated reload() calls keep a single chain instead of turning
		// pages twice as often.
		pause();
		handler.postDelayed(nextPage, 10000L);
	}

	public void pause() {
		handler.removeCallbacks(nextPage);
	}

	private class BannerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return banners.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView image = new ImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Loads the banner's image field, and shows the default banner picture until it
			// arrives or if it fails.
			AppContext.setImage(image, banners.get(position).image, R.drawable.default_banner);
			container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			return image;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Pages are built fresh in instantiateItem and simply dropped here; nothing is reused.
			container.removeView((View) object);
		}
	}
}
