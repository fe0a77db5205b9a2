/*
 * Image carousel for goods headers that inflates a BannerView, an indicator, a single-image
 * fallback and a caption view, and feeds the carousel from its own banner list through a private
 * adapter. setBanners replaces that list and shows the fallback when exactly one banner exists.
 * When there are more banners and the view is attached, it starts auto-scrolling. Auto-scroll is
 * this Runnable reposting itself on a Handler; page callbacks keep currentPosition, scrolling and
 * the caption in step, and detaching cancels the loop.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Banner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.banner.BannerAdapter;
import com.quarefen.tastyfood.widget.banner.BannerImageView;
import com.quarefen.tastyfood.widget.banner.BannerIndicator;
import com.quarefen.tastyfood.widget.banner.BannerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 商品图片详情
 */
public abstract class GoodsHeaderView<T extends Banner> extends RelativeLayout implements BannerView.BannerPageChangeListener, BannerView.BannerItemClickListener, Runnable {

    protected BannerView bannerView;
    protected BannerIndicator indicator;
    protected ImageView dummySingleView;
    protected Context context;
    protected List<T> banners;
    protected Handler handler;
    protected int currentPosition;
    /**
     * Set from the page-change callbacks while a page change is under way; run() skips advancing
     * while it is true.
     */
    private boolean scrolling;


    protected GoodsBannerAdapter adapter;

    public GoodsHeaderView(Context context) {
        super(context);

        this.context = context;
        initView(context);
    }

    public GoodsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView(context);
    }

    /**
     * Runs from the constructors, so getLayoutId is called before subclass fields are initialised;
     * banners must exist before setAdapter because the adapter's getCount reads it.
     */
    protected void initView(Context context) {
        handler = new Handler();
        banners = new ArrayList<>();
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        bannerView = (BannerView) findViewById(R.id.bannerView);
        bannerView.setBannerOnItemClickListener(this);
        indicator = (BannerIndicator) findViewById(R.id.indicator);
        dummySingleView = (ImageView) findViewById(R.id.ivDummySingle);
        tv_Station_src = (TextView) findViewById(R.id.tv_Station_src);
        adapter = new GoodsBannerAdapter();

        bannerView.addOnBannerChangeListener(this);
        bannerView.setAdapter(adapter);
        indicator.setBannerView(bannerView);
    }

    /**
     * One auto-scroll tick; with fewer than two banners it returns without reposting, which ends
     * the loop.
     */
    @Override
    public void run() {
        if (banners.size() <= 1) {
            return;
        }

        // Reposting before the scrolling check keeps the loop alive through a swipe. The first
        // tick comes 5 seconds after scheduling and later ones every 3 seconds.
        handler.postDelayed(this, 3 * 1000);

        if (scrolling) {
            return;
        }

        currentPosition++;
        bannerView.nextPage();
    }

    /**
     * Works at any time: a handler is recreated if detaching had cleared it.
     */
    public void stopAutoScroll() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacks(this);
    }

    /**
     * A null list is ignored and keeps the current banners. Pending ticks are cancelled first so
     * an old loop cannot run against the new list.
     */
    public void setBanners(List<T> banners) {
        if (banners == null) {
            return;
        }

        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacks(this);

        // Contents are copied into the view's own list, so later changes to the caller's list do
        // not reach the adapter.
        this.banners.clear();
        this.banners.addAll(banners);
        bannerView.getAdapter().notifyDataSetChanged();
        indicator.resetToFirst();

        // An empty list hides dummySingleView as well.
        if (this.banners.size() != 1) {
            dummySingleView.setVisibility(View.GONE);
        }
        // Only an attached view posts here; onAttachedToWindow starts the loop otherwise.
        if (this.banners.size() > 1 && getWindowToken() != null) {
            handler.postDelayed(this, 5 * 1000);
        }
        // With one banner its URL is loaded into dummySingleView, which is shown with the listener
        // from getDummySingleClickListener; a null listener leaves any earlier one in place.
        if (this.banners.size() == 1) {
            AppContext.loadGoodsImage(dummySingleView, this.banners.get(0).getImgUrl(), context);
            dummySingleView.setVisibility(View.VISIBLE);
            if (getDummySingleClickListener() != null) {
                dummySingleView.setOnClickListener(getDummySingleClickListener());
            }
        }
    }

    /**
     * 自定义position
     */
    public void setPostion(int i) {
        bannerView.setCurrentItem(i);
    }

    /**
     * 图片描述
     */
    private TextView tv_Station_src;
    protected ArrayList<String> bannerTexts = new ArrayList<>();

    /**
     * Keeps the caller's list reference and shows its first caption. A null or empty list changes
     * nothing on screen, and later page changes then leave the caption untouched.
     */
    public void setBannerText(ArrayList<String> bannerText) {
        this.bannerTexts = bannerText;
        Log.e("######123", GsonUtils2.GSON.toJson(this.bannerTexts));
        if (bannerTexts != null && bannerTexts.size() != 0) {
            tv_Station_src.setVisibility(VISIBLE);
            tv_Station_src.setText(bannerTexts.get(0));
        }
    }

    protected View.OnClickListener getDummySingleClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        // A scroll report for a page other than currentPosition means a change is under way; a
        // report for the current page counts as settled.
        scrolling = currentPosition != position;
    }

    @Override
    public void onPageSelected(int position) {
        scrolling = false;
        currentPosition = position;
        // If bannerTexts has no caption for this page, the previous caption is cleared.
        try {
            // Example: with captions [a, b], selecting page 1 shows b, while page 2 falls to the
            // branch below. The catch ignores any failure of the caption update.
            if (bannerTexts != null && position < bannerTexts.size() && bannerTexts.get(position) != null) {
                tv_Station_src.setVisibility(VISIBLE);
                tv_Station_src.setText(bannerTexts.get(position));

            } else if (bannerTexts != null && !bannerTexts.isEmpty()) {
                tv_Station_src.setText("");
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrolling = state != -1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler == null) {
            handler = new Handler();
        }

        // Removing first means repeated attaches leave only one pending tick.
        handler.removeCallbacks(this);
        if (banners.size() > 1) {
            handler.postDelayed(this, 5 * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler == null) {
            return;
        }

        // With the handler cleared, setBanners and stopAutoScroll create a new one when called
        // later.
        handler.removeCallbacks(this);
        handler = null;
    }

    private class GoodsBannerAdapter extends BannerAdapter {

        @Override
        public View createItemView(int position) {
            return GoodsHeaderView.this.createItemView(position);
        }

        @Override
        public int getCount() {
            // Reads the live list, so notifyDataSetChanged in setBanners is enough to refresh the
            // pages.
            return banners.size();
        }
    }

    protected View createItemView(int position) {
        BannerImageView imageView = new BannerImageView(context);
        imageView.setImage(banners.get(position).getImgUrl());
        return imageView;
    }

    protected int getLayoutId() {
        return R.layout.layout_goods_banner;
    }
}
