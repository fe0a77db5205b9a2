/*
 * Combines a CatchViewPager filling the view with an indicator strip pinned to its bottom, both
 * driven by the same item list. setPages copies the items, installs a fresh adapter that builds
 * each page from a new holder, and restarts autoplay. Autoplay posts a runnable that advances one
 * page and reposts itself every interval; detaching cancels it, and attaching restarts it if it
 * was playing. Page changes redraw the indicator and are relayed to the added listeners, then to
 * the single host listener. Setters return this so calls can be chained.
 */
package com.quarefen.tastyfood.widget.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.widget.bannerview.view.CatchViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerHolder;

/**
 * The banner carousel of the home page and the recharge page: one page per item, each page
 * inflated and bound by a holder from the holder creator; it turns to the next page every
 * interval (and from the last back to the first) while playing, and a row of bars at the bottom
 * shows which page is up (the current one wider and in the checked colour).
 */
public class BannerViewPager<T, VH extends BannerHolder<T>> extends RelativeLayout {

    /** Makes the holder that inflates and binds a page. */
    public interface HolderCreator<VH> {
        VH createViewHolder();
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final CatchViewPager viewPager;
    private final IndicatorView indicatorView;
    private final List<T> list = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener onPageClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Listeners added with addOnPageChangeListener. The one from setOnPageChangeListener is kept
     * apart so it can be replaced or cleared.
     */
    private final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    /**
     * Milliseconds between automatic page turns; 0 or less keeps startPlay from playing.
     */
    private int interval = 3000;
    /**
     * Whether autoplay should run; kept through a detach so onAttachedToWindow can restart it.
     */
    private boolean playing;
    /**
     * Bound to the main looper, so the posted page turns run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (list.size() > 1) {
                // Wraps with a smooth scroll: with 3 items, from page 2 it goes to (2 + 1) % 3 =
                // 0. If the list drops to one item, the runnable stops reposting itself.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % list.size(), true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CatchViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorView, params);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener listener : listeners()) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator reads the current item from the pager when it draws, so a redraw
                // is all it needs.
                indicatorView.invalidate();
                for (ViewPager.OnPageChangeListener listener : listeners()) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener listener : listeners()) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private List<ViewPager.OnPageChangeListener> listeners() {
        // Works on a copy, so listeners may be added during dispatch. The host listener from
        // setOnPageChangeListener always comes after the added ones.
        List<ViewPager.OnPageChangeListener> all = new ArrayList<>(pageChangeListeners);
        if (onPageChangeListener != null) {
            all.add(onPageChangeListener);
        }
        return all;
    }

    // ---------------------------------------------------------------- pages

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    /** Shows these items, one page each, from the first; plays when it was playing or has an interval. */
    public BannerViewPager<T, VH> setPages(List<T> items) {
        // Copies the items, so later changes to the caller's list do not reach the pages; null
        // shows no pages.
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        // A new adapter instance each time makes the pager drop and rebuild all pages for the new
        // list.
        viewPager.setAdapter(new PageAdapter());
        indicatorView.requestLayout();
        indicatorView.invalidate();
        // Restarts the play timer, so whether it plays depends on the new list size and the
        // current interval.
        startPlay();
        return this;
    }

    public void setData(List<T> items) {
        setPages(items);
    }

    public List<T> getList() {
        // This is the list itself, not a copy; the pages are rebuilt only by setPages.
        return list;
    }

    public void setCurrentItem(int item) {
        // Jumps without animation and redraws the indicator straight away.
        viewPager.setCurrentItem(item, false);
        indicatorView.invalidate();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public BannerViewPager<T, VH> setPageMargin(int margin) {
        viewPager.setPageMargin(margin);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    /** The one listener of the host (null removes it); others come with addOnPageChangeListener. */
    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
        return this;
    }

    // ---------------------------------------------------------------- play

    /** The time (ms) each page stays before the next one comes. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public void startPlay() {
        // Cancels any pending turn first, so repeated calls never queue two runnables. With one
        // item or none, or a non-positive interval, it leaves play stopped instead.
        handler.removeCallbacks(nextPage);
        playing = list.size() > 1 && interval > 0;
        if (playing) {
            handler.postDelayed(nextPage, interval);
        }
    }

    public void stopPlay() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the callback is cancelled; playing keeps its value, so reattaching resumes play.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startPlay();
        }
    }

    // ---------------------------------------------------------------- indicator

    /** Bar widths: of the other pages and of the current one. */
    public BannerViewPager<T, VH> setIndicatorWidth(int normalWidth, int checkedWidth) {
        indicatorView.normalWidth = normalWidth;
        indicatorView.checkedWidth = checkedWidth;
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSize(int normalWidth, int checkedWidth) {
        return setIndicatorWidth(normalWidth, checkedWidth);
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int width) {
        return setIndicatorWidth(width, width);
    }

    public BannerViewPager<T, VH> setIndicatorSliderHeight(int height) {
        // The strip is measured three bar heights tall, so this also changes the strip's height.
        indicatorView.barHeight = height;
        indicatorView.requestLayout();
        return this;
    }

    /** Height and corner radius of the bars: a bar as high as twice the radius. */
    public BannerViewPager<T, VH> setIndicatorRadius(int radius) {
        // Corners are always half the bar height (see onDraw), so a radius of 3 gives bars 6 px
        // high.
        return setIndicatorSliderHeight(radius * 2);
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        indicatorView.gap = gap;
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSpacing(int gap) {
        return setIndicatorSliderGap(gap);
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorView.normalColor = normalColor;
        indicatorView.checkedColor = checkedColor;
        indicatorView.invalidate();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorColors(int normalColor, int checkedColor) {
        return setIndicatorSliderColor(normalColor, checkedColor);
    }

    /** Where the row of bars sits: 0 centred, 1 at the start, 2 at the end. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        // Any value other than 1 or 2 centres the bars.
        indicatorView.gravity = gravity;
        indicatorView.invalidate();
        return this;
    }

    /** The bars are drawn as rounded bars in every style, mode and position the pages ask for. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMode(int mode) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorPosition(int position) {
        return this;
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View page;
            // A new holder is made for each page. It supplies the layout to inflate and binds the
            // item, its position and the item count; without a holder creator, a blank page is
            // shown.
            if (holderCreator != null) {
                VH holder = holderCreator.createViewHolder();
                page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
                holder.onBind(page, list.get(position), position, list.size());
            } else {
                page = new View(container.getContext());
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) {
                        // Reports the position captured when the page was created.
                        onPageClickListener.onPageClick(position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int normalWidth;
        int checkedWidth;
        int barHeight;
        int gap;
        int gravity;
        int normalColor = Color.parseColor("#80FFFFFF");
        int checkedColor = Color.WHITE;

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            normalWidth = (int) (4 * density);
            checkedWidth = (int) (12 * density);
            barHeight = (int) (4 * density);
            // Defaults in dp converted to pixels: 4 dp bars, height and gaps, with the current bar
            // 12 dp wide.
            gap = (int) (4 * density);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes whatever width the parent offers and three bar heights of height, leaving one
            // bar height free above and below the bars.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), barHeight * 3);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = list.size();
            // A single page, or none, shows no bars.
            if (count <= 1) {
                return;
            }
            int current = viewPager.getCurrentItem();
            // Width of the whole row. At density 2 with the defaults (normal 8, checked 24, gap 8
            // px) and 3 items, this is 24 + 16 + 16 = 56 px.
            int total = checkedWidth + normalWidth * (count - 1) + gap * (count - 1);
            // Start and end gravity keep one bar height from the edge. Centred on a 360 px strip,
            // the 56 px row starts at 152.
            float x = gravity == 1 ? barHeight : gravity == 2 ? getWidth() - barHeight - total : (getWidth() - total) / 2f;
            float top = barHeight;
            for (int i = 0; i < count; i++) {
                int width = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                rect.set(x, top, x + width, top + barHeight);
                // A corner radius of half the bar height rounds each bar's ends fully.
                canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, paint);
                x += width + gap;
            }
        }
    }
}
