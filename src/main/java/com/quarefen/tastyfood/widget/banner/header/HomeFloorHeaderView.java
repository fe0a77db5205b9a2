/*
 * Runs a paging banner strip for a list of Banner items and turns one page every 5000 ms by having
 * a Handler repost this Runnable. setBanners copies the caller's list into the shared banners
 * field, and the inner adapter reads that field for both its page count and its pages. The
 * page-change callbacks keep currentPosition and scrolling up to date, so a timer tick that lands
 * during a swipe does nothing. Attaching to a window starts the loop and detaching stops it and
 * drops the Handler. A one-item list shows a static image instead of paging.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Banner;
import com.quarefen.tastyfood.widget.banner.BannerAdapter;
import com.quarefen.tastyfood.widget.banner.BannerImageView;
import com.quarefen.tastyfood.widget.banner.BannerIndicator;
import com.quarefen.tastyfood.widget.banner.BannerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼层顶部的banner控件
 */

public abstract class HomeFloorHeaderView<T extends Banner> extends RelativeLayout implements BannerView.BannerPageChangeListener,
		BannerView.BannerItemClickListener,
		Runnable {
	protected Context context;
	protected Handler handler;
	/**
	 * Refilled in place by setBanners rather than replaced, so the adapter keeps reading the same
	 * list object.
	 */
	protected List<T> banners;
    protected HomeFloorBannerAdapter adapter;
    protected BannerView bannerView;
    protected BannerIndicator indicator;
	protected ImageView dummySingleView;
    protected int currentPosition;
    /**
     * Set by the pager callbacks below; while it is true, run skips its page turn.
     */
    private boolean scrolling;
	
    public HomeFloorHeaderView(Context context){
        super(context);
        this.context=context;
        initView(context);
    }

	public HomeFloorHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.context=context;
        initView(context);
	}
    
    /**
     * Inflation must come before the findViewById lookups. The layout from getLayoutId must
     * contain bannerView, indicator and ivDummySingle, or the calls that follow fail on a null
     * view.
     */
    protected void initView(Context mContext){
    	handler = new Handler();
		banners = new ArrayList<T>();
    	LayoutInflater.from(mContext).inflate(getLayoutId(), this, true);
		bannerView = (BannerView)findViewById(R.id.bannerView);
		bannerView.setBannerOnItemClickListener(this);
		indicator = (BannerIndicator)findViewById(R.id.indicator);
		dummySingleView = (ImageView) findViewById(R.id.ivDummySingle);
    	adapter=new HomeFloorBannerAdapter();
    	bannerView.addOnBannerChangeListener(this);
		bannerView.setAdapter(adapter);
		indicator.setBannerView(bannerView);
    }
    
    @Override
    public void run() {
		if (banners.size() <= 1) {
			return;
		}
    	// The repost comes before the scrolling check, so a tick during a swipe only skips that
    	// turn and the loop keeps running. For example, with 3 banners, a drag under way at 5 s
    	// pushes the next turn to 10 s.
    	handler.postDelayed(this, 5000);
        if (scrolling) {
            return;
        }
        // Advanced ahead of nextPage; onPageSelected then overwrites it with the page actually
        // shown.
        currentPosition++;
        bannerView.nextPage();
    }
	
	public void stopAutoPlay(){
		if(handler == null){
			handler = new Handler();
		}

		handler.removeCallbacks(this);
	}
	
	public void setBanners(List<T> banners){
		// A null list changes nothing. An empty list clears the pages and hides the single-image
		// view.
		if(banners == null){
			return;
		}

		if(handler == null){
			handler = new Handler();
		}

		//停止播放
		handler.removeCallbacks(this);
		// The pending tick was removed just above, so repeated calls leave one loop running rather
		// than stacking several that would page faster.
		this.banners.clear();
		this.banners.addAll(banners);
		bannerView.getAdapter().notifyDataSetChanged();
		indicator.resetToFirst();
		
		//设置下一张和自动轮播
		if (this.banners.size() != 1) {
			dummySingleView.setVisibility(GONE);
		}
		if (this.banners.size() > 1) {
			// Only an attached view posts here; onAttachedToWindow starts the loop otherwise.
			if (getWindowToken() != null) {
				handler.postDelayed(this, 5000);
			}
		}
		//只有一页不需要自动滑动
		if (this.banners.size() == 1){
			// For example, a one-item list loads that item's image into the static view and posts
			// no tick.
			AppContext.loadGoodsImage(dummySingleView, this.banners.get(0).getImgUrl(), context);
			dummySingleView.setVisibility(VISIBLE);
			// A subclass can return null to leave the image without a listener. The base version
			// builds a new listener on each call, so the one that is set is the second one
			// created.
			if (getDummySingleClickListener() != null) {
				dummySingleView.setOnClickListener(getDummySingleClickListener());
			}
		}
	}

	/**
	 * 只有一张Banner的点击事件
	 */
	protected OnClickListener getDummySingleClickListener() {
		return new OnClickListener() {
			@Override
			public void onClick(View v) {
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		};
	}

	@Override
	public void onPageScrolled(int position, float positionOffset) {
		// For example, with currentPosition 2, a reported position of 1 sets scrolling and a
		// reported position of 2 clears it.
		scrolling = (currentPosition - position) != 0;
	}

	@Override
	public void onPageSelected(int position) {
		scrolling = false;
        currentPosition = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Any state other than -1 counts as moving.
		scrolling = state != -1;
	}
	
	/**
	 * 初始化后等5s开始滚动
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (handler == null) {
			handler = new Handler();
		}
		if(banners.size() > 1){
			handler.postDelayed(this, 5000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (handler == null) {
			return;
		}

		handler.removeCallbacks(this);
		// Nulled so the other methods build a fresh Handler on the next attach or call.
		handler = null;
	}

	/**
	 * The adapter calls this for each page. Position stays below banners.size() because getCount
	 * returns that size. Subclasses can override it to supply other page views.
	 */
	protected View createBannerView(int position){
		BannerImageView bannerView=new BannerImageView(context);
		bannerView.setImage(banners.get(position).getImgUrl());
		return bannerView;
	}
    
    protected int getLayoutId() {
		return R.layout.layout_banner_home_floor;
	}
    
    private class HomeFloorBannerAdapter extends BannerAdapter{

		@Override
		public View createItemView(int position) {
			return createBannerView(position);
		}

		@Override
		public int getCount() {
			return banners.size();
		}
    	
    }
	
}
