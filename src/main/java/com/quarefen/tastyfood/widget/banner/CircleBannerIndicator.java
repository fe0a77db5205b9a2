/*
 * Draws one dot per page of its bound BannerView, reading the count from the banner's adapter on
 * every measure and draw. Binding with setBannerView registers this view as a page-change listener
 * on the banner, so each page selection moves the dark dot and redraws. All three page events are
 * then passed on to the optional view-change listener. The banner must have its adapter before
 * binding, and setCurrentItem needs a bound banner.
 */
package com.quarefen.tastyfood.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The banner's row of dots, one a page; the current page's dot is filled dark, the others light. */
public class CircleBannerIndicator extends View implements BannerIndicator {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float radius;
    protected BannerView banner;
    protected int current;
    private BannerView.BannerPageChangeListener viewChangeListener;

    public CircleBannerIndicator(Context context) {
        this(context, null);
    }

    public CircleBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot radius of 3 dp in pixels; each dot gets a slot 4 radii wide.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    protected int count() {
        return banner == null || banner.getAdapter() == null ? 0 : banner.getAdapter().getCount();
    }

    @Override
    public void setBannerView(BannerView bannerView) {
        if (bannerView == null) {
            return;
        }
        if (bannerView.getAdapter() == null) {
            throw new IllegalStateException("BannerView does not set adapter");
        }
        banner = bannerView;
        banner.addOnBannerChangeListener(this);
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item) {
        if (banner == null) {
            throw new IllegalStateException("indicator has not bind BannerView");
        }
        current = item;
        invalidate();
    }

    @Override
    public void resetToFirst() {
        setCurrentItem(0);
    }

    @Override
    public void setOnViewChangeListener(BannerView.BannerPageChangeListener listener) {
        viewChangeListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (viewChangeListener != null) {
            viewChangeListener.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
        if (viewChangeListener != null) {
            viewChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (viewChangeListener != null) {
            viewChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least one slot wide even with no pages. For example, radius 6 px and 5 pages give 120
        // × 24 px before the parent's spec is applied.
        int width = (int) (Math.max(1, count()) * radius * 4);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count(); i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            // Dot i is centred in its slot: with radius 6, centres fall at 12, 36, 60 px.
            canvas.drawCircle(radius * 2 + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
