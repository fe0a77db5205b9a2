/*
 * Shows the current banner page as a number over the total. setBannerView must run first, with a
 * banner that already has an adapter, and it registers this view as a page change listener. From
 * then on, each onPageSelected call rewrites both texts from the selected zero-based position and
 * the adapter's current count.
 */
package com.quarefen.tastyfood.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

/**
 * 商品banner的数字indicator
 */
public class GoodsBannerIndicator extends LinearLayout implements BannerIndicator  {

    private final Context context;
    private BannerView banner;
    private TextView currentIndexView;
    private TextView allIndexView;

    public GoodsBannerIndicator(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public GoodsBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent and then added as this view's child, and it
        // holds the two TextViews looked up next.
        View view = View.inflate(context, R.layout.view_goods_banner_indicator, null);
        currentIndexView = (TextView) view.findViewById(R.id.tvCurrentIndex);
        allIndexView = (TextView) view.findViewById(R.id.tvAllndex);
        addView(view);
    }

    /**
     * The listener is ignored, and nothing is forwarded to it.
     */
    @Override
	public void setOnViewChangeListener(BannerView.BannerPageChangeListener listener) {
	}

    @Override
    public void setBannerView(BannerView bannerView) {
        // A null banner is ignored and leaves any earlier binding in place.
        if(bannerView==null)
            return;
        BannerAdapter adapter = bannerView.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("BannerView does not set adapter");
        }
        this.banner = bannerView;
        banner.addOnBannerChangeListener(this);
    }

    @Override
    public void setCurrentItem(int item) {
        if (banner == null) {
            // This also guards resetToFirst and onPageSelected, which both end up here.
            throw new IllegalStateException("indicator has not bind BannerView");
        }
        int count = banner.getAdapter().getCount();
        // Positions are zero-based, so item 0 of 5 pages shows "1" and "/5". The count is read
        // from the adapter on every call, so it follows later data changes.
        currentIndexView.setText(String.valueOf(item+1));
        allIndexView.setText("/"+count);
    }

    @Override
    public void resetToFirst() {
        setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }
}
