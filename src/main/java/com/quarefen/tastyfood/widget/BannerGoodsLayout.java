/*
 * Shows banners in a ViewPager with a PagerIndicator and runs a repeating 10-second timer while
 * there is more than one page. refresh copies the list into a new adapter and sets the indicator's
 * page count. It then starts the timer through reload when the adapter holds more than one page,
 * and stops it through pause otherwise. timer and timerTask are set and cleared as a pair, and
 * reload clears them before creating new ones, because a cancelled Timer cannot schedule again.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeBanner;
import com.zalritor.widget.CRelativeLayout;
import com.zalritor.widget.PagerIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BannerGoodsLayoutHandler;
import unnamed.BannerGoodsLayoutPageListener;
import unnamed.BannerGoodsLayoutTouchListener;
import unnamed.BannerGoodsLayoutTimerTask;

public class BannerGoodsLayout extends CRelativeLayout {
	private String logTag = "BannerGoodsLayout";

	private ViewPager viewPager;
	private PagerIndicator indicator;
	private BannerPagerAdapter pagerAdapter;

	public ArrayList<HomeBanner> banners;

	Timer timer = null;
	TimerTask timerTask = null;

	public final Handler handler = new BannerGoodsLayoutHandler(this);

	public BannerGoodsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setContentView(R.layout.banner_goods_layout);
	}

	public BannerGoodsLayout(Context context) {
		super(context);
		setContentView(R.layout.banner_goods_layout);
	}

	// Accessors used by the banner helper classes
	public static ViewPager getViewPager(BannerGoodsLayout layout) {
		return layout.viewPager;
	}

	public static PagerIndicator getIndicator(BannerGoodsLayout layout) {
		return layout.indicator;
	}

	/**
	 * Android calls this only after inflating the view from XML, so an instance built with the
	 * one-argument constructor keeps banner_goods_layout instead of banner_goods_layout_content.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setContentView(R.layout.banner_goods_layout_content);
	}

	@Override
	public void linkUiVar() {
		viewPager = (ViewPager) findViewById(R.id.home_banner_list);
		indicator = (PagerIndicator) findViewById(R.id.home_banner_indicator);
		indicator.update(mActivity);
		setProgressBarResourceID(R.id.home_large_banner_progressBar);
	}

	@Override
	public void bindListener() {
		viewPager.setOnPageChangeListener(new BannerGoodsLayoutPageListener(this));
		viewPager.setOnTouchListener(new BannerGoodsLayoutTouchListener(this));
	}

	@Override
	public void ensureUi() {
	}

	/**
	 * A null list is treated as empty, and copying into a fresh list keeps later changes to the
	 * caller's list away from this view. If the adapter counts three pages the timer starts; with
	 * one or zero pages it is stopped.
	 */
	public void refresh(ArrayList<HomeBanner> banners) {
		pagerAdapter = new BannerPagerAdapter(mActivity, mContext);
		this.banners = new ArrayList<HomeBanner>();
		if (banners != null) {
			for (int i = 0; i < banners.size(); i++) {
				this.banners.add(banners.get(i));
			}
		}
		pagerAdapter.reload(this.banners);
		viewPager.setAdapter(pagerAdapter);
		indicator.setPagerCountForGreen(pagerAdapter.getCount());

		if (pagerAdapter.getCount() > 1) {
			reload();
		} else {
			pause();
		}

		hiddenProgressLoading();
	}

	@Override
	public void reload() {
		pause();
		// After pause clears a full pair this holds; if only one of the two fields was set, it
		// stays set and no new timer is started.
		if ((this.timer == null) && (this.timerTask == null)) {
			this.timer = new Timer();
			this.timerTask = new BannerGoodsLayoutTimerTask(this);
			// The first run comes 10 s after scheduling, then one every 10 s, on the Timer's own
			// thread rather than the UI thread.
			this.timer.schedule(this.timerTask, 10000L, 10000L);
		}
	}

	public void pause() {
		if ((this.timer != null) && (this.timerTask != null)) {
			this.timerTask.cancel();
			this.timer.cancel();
			this.timerTask = null;
			this.timer = null;
		}
	}
}
