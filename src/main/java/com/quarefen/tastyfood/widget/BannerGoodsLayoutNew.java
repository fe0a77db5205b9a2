/*
 * Shows banners in a ViewPager with a pager indicator and a "current/total" counter text, and runs
 * a repeating 10-second timer while there is more than one page. refresh rebuilds the adapter from
 * a copy of the list and records its count in pageCount. It then starts the timer through reload
 * for more than one page, or stops it through pause, and shows the counter as 1/N. The timer and
 * its task are created and cancelled as a pair. reload always goes through pause first, so calling
 * it again replaces a running timer rather than adding a second one.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeBanner;
import com.zalritor.widget.CRelativeLayout;
import com.zalritor.widget.PagerIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BannerGoodsLayoutNewHandler;
import unnamed.BannerGoodsLayoutNewPageListener;
import unnamed.BannerGoodsLayoutNewTouchListener;
import unnamed.BannerGoodsLayoutNewTimerTask;

public class BannerGoodsLayoutNew extends CRelativeLayout {
    private String logTag = "BannerGoodsLayoutNew";

    private ViewPager viewPager;
    private PagerIndicator indicator;
    private BannerPagerAdapter pagerAdapter;
    private TextView countText;

    public ArrayList<HomeBanner> banners;

    /**
     * Set by refresh to the adapter's count and used as the denominator of the counter text; it
     * stays 0 until the first refresh.
     */
    public int pageCount = 0;

    Timer timer = null;
    TimerTask timerTask = null;

    public final Handler handler = new BannerGoodsLayoutNewHandler(this);

    public BannerGoodsLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.banner_goods_layout_new);
    }

    public BannerGoodsLayoutNew(Context context) {
        super(context);
        setContentView(R.layout.banner_goods_layout_new);
    }

    // Accessors used by the banner helper classes
    public static ViewPager getViewPager(BannerGoodsLayoutNew layout) {
        return layout.viewPager;
    }

    public static PagerIndicator getIndicator(BannerGoodsLayoutNew layout) {
        return layout.indicator;
    }

    public static TextView getCountText(BannerGoodsLayoutNew layout) {
        return layout.countText;
    }

    /**
     * Runs only after XML inflation and swaps the content to banner_goods_layout_content, while an
     * instance built in code keeps banner_goods_layout.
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
        countText = (TextView) findViewById(R.id.home_banner_count_text);
        setProgressBarResourceID(R.id.home_large_banner_progressBar);
    }

    @Override
    public void bindListener() {
        viewPager.setOnPageChangeListener(new BannerGoodsLayoutNewPageListener(this));
        viewPager.setOnTouchListener(new BannerGoodsLayoutNewTouchListener(this));
    }

    @Override
    public void ensureUi() {
    }

    public void refresh(ArrayList<HomeBanner> banners) {
        // Each call builds a new adapter, so earlier pages are replaced, not merged, and a null
        // list gives zero pages.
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
        pageCount = pagerAdapter.getCount();

        if (pagerAdapter.getCount() > 1) {
            reload();
        } else {
            pause();
        }

        // The counter starts at the first page, so with four pages it reads "1/4". With zero pages
        // the counter's text and visibility are left as they were.
        if (pagerAdapter.getCount() > 0) {
            countText.setVisibility(View.VISIBLE);
            countText.setText("1" + "/" + pageCount);
        }

        hiddenProgressLoading();
    }

    @Override
    public void reload() {
        pause();
        if ((this.timer == null) && (this.timerTask == null)) {
            this.timer = new Timer();
            this.timerTask = new BannerGoodsLayoutNewTimerTask(this);
            this.timer.schedule(this.timerTask, 10000L, 10000L);
        }
    }

    /**
     * Both objects are dropped after cancelling because a cancelled TimerTask cannot be scheduled
     * again and a cancelled Timer accepts no new tasks, so reload creates fresh ones.
     */
    public void pause() {
        if ((this.timer != null) && (this.timerTask != null)) {
            this.timerTask.cancel();
            this.timer.cancel();
            this.timerTask = null;
            this.timer = null;
        }
    }
}
