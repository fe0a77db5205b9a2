/*
 * Shows the same kind of auto-paging banner strip, here with HomeBannerImageView pages. A Handler
 * reposts this Runnable every 5000 ms for as long as more than one banner is held. setBanners
 * refills the shared banners list that the inner adapter reads, and the pager callbacks track
 * currentPosition and scrolling so ticks are skipped during a swipe. Attaching to a window clears
 * any pending tick and then starts a fresh one. Detaching cancels the tick and drops the Handler.
 * A single banner is shown as a static image.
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
import com.quarefen.tastyfood.widget.banner.BannerIndicator;
import com.quarefen.tastyfood.widget.banner.BannerView;
import com.quarefen.tastyfood.widget.banner.HomeBannerImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部的banner控件
 */

public abstract class HomeHeaderView<T extends Banner> extends RelativeLayout implements BannerView.BannerPageChangeListener,BannerView.BannerItemClickListener,Runnable{
	protected Context context;
	protected Handler handler;
	/**
	 * Kept as one list object and refilled by setBanners, because the adapter reads this field
	 * directly.
	 */
	protected List<T> banners;
    protected HomeHeaderBannerAdapter adapter;
    protected BannerView bannerView;
    protected BannerIndicator indicator;
	protected ImageView dummySingleView;
    protected int currentPosition;
    /**
     * True while the pager reports movement away from currentPosition; run then skips its turn but
     * keeps rescheduling.
     */
    private boolean scrolling;
	
    public HomeHeaderView(Context context){
        super(context);
        this.context=context;
        initView(context);
    }

	public HomeHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.context=context;
        initView(context);
	}
    
    /**
     * The layout must be inflated before the lookups. Any layout a subclass returns from
     * getLayoutId needs bannerView, indicator and ivDummySingle ids, or the calls that follow hit
     * a null view.
     */
    protected void initView(Context mContext){
    	handler = new Handler();
    	banners = new ArrayList<>();
    	LayoutInflater.from(mContext).inflate(getLayoutId(), this, true);
		bannerView = (BannerView)findViewById(R.id.bannerView);
		bannerView.setBannerOnItemClickListener(this);
		indicator = (BannerIndicator)findViewById(R.id.indicator);
		dummySingleView = (ImageView) findViewById(R.id.ivDummySingle);
    	adapter=new HomeHeaderBannerAdapter();
    	bannerView.addOnBannerChangeListener(this);
		bannerView.setAdapter(adapter);
		indicator.setBannerView(bannerView);
    }
    
    @Override
    public void run() {
		if (banners.size() <= 1) {
			return;
		}
    	// The repost comes first, so a tick skipped during a drag delays paging by one 5 s period
    	// instead of ending the loop.
    	handler.postDelayed(this, 5000);
        if (scrolling) {
            return;
        }
        // Bumped before nextPage; onPageSelected replaces it with the page really shown.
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
		// null leaves everything unchanged. An empty list clears the pages and hides the
		// single-image view.
		if(banners == null){
			return;
		}

		if(handler == null){
			handler = new Handler();
		}
		//停止播放
		handler.removeCallbacks(this);
		// Earlier ticks were cancelled just above, so calling this repeatedly still leaves at most
		// one pending turn.
		this.banners.clear();
		this.banners.addAll(banners);
		bannerView.getAdapter().notifyDataSetChanged();
		indicator.resetToFirst();
		
		//设置下一张和自动轮播
		if (this.banners.size() != 1) {
			dummySingleView.setVisibility(GONE);
		}
		// Only an attached view posts here; onAttachedToWindow starts the loop otherwise.
		if (this.banners.size() > 1 && getWindowToken() != null) {
			handler.postDelayed(this, 5000);
		}
		//只有一页不需要自动滑动
		if (this.banners.size() == 1){
			// For example, a list of exactly one item fills the static view, shows it and never
			// starts paging.
			AppContext.loadGoodsImage(dummySingleView, this.banners.get(0).getImgUrl(), context);
			dummySingleView.setVisibility(VISIBLE);
			// Returning null from an override leaves the image without a click listener. The base
			// method creates a new listener per call, and it is called twice here.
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
		// For example, with currentPosition 0, position 0 clears the flag and any other position
		// sets it.
		scrolling = (currentPosition - position) != 0;
	}

	@Override
	public void onPageSelected(int position) {
		scrolling = false;
        currentPosition = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Every state except -1 marks the pager as moving.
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
			// Clearing first means a reattach never leaves two ticks queued.
			handler.removeCallbacks(this);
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
		// The other methods recreate the Handler when they find it null.
		handler = null;
	}

	/**
	 * Called by the adapter for each page. The index is always below banners.size(), which
	 * getCount reports. Override it to build a different page view.
	 */
	protected View createBannerView(int position){
		HomeBannerImageView bannerView=new HomeBannerImageView(context);
		bannerView.setImage(banners.get(position).getImgUrl());
		return bannerView;
	}
    
    protected int getLayoutId() {
		return R.layout.layout_banner_home_floor;
	}
    
    private class HomeHeaderBannerAdapter extends BannerAdapter{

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
