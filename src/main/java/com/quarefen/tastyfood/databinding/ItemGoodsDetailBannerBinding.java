/*
 * Binds a goods-detail banner layout: a ViewPager, a SegmentTabLayout from com.flyco.tablayout, a
 * page-position row with three text views, a header RelativeLayout and a plain View. The inflate
 * overloads load the layout and pass its root to bind. bind finds all eight views in a fixed order
 * and builds the holder only when each one is present. Because the fields are final, callers keep
 * one holder per inflated banner and read the views through it.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.quarefen.tastyfood.R;

/**
 * A view binding class for the layout: R.layout.item_goods_detail_banner
 * <p>
 * Includes access to all views in the layout, and creation methods.
 */
public final class ItemGoodsDetailBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a plain View, so any view class carrying the ID ImageMarginHeight satisfies
     * bind.
     */
    @NonNull
    public final View ImageMarginHeight;

    @NonNull
    public final RelativeLayout headerViewW;

    @NonNull
    public final LinearLayout llPagePostion;

    /**
     * Must be a SegmentTabLayout or a subclass; any other view with this ID throws
     * ClassCastException during bind.
     */
    @NonNull
    public final SegmentTabLayout tabLayoutMedia;

    /**
     * Bound from the resource ID tv_allTime, unlike the camel-case IDs of the fields around it.
     */
    @NonNull
    public final TextView tvAllTime;

    @NonNull
    public final TextView tvAllndex;

    @NonNull
    public final TextView tvCurrentIndex;

    @NonNull
    public final ViewPager viewpager;

    private ItemGoodsDetailBannerBinding(@NonNull LinearLayout rootView,
            @NonNull View ImageMarginHeight, @NonNull RelativeLayout headerViewW,
            @NonNull LinearLayout llPagePostion, @NonNull SegmentTabLayout tabLayoutMedia,
            @NonNull TextView tvAllTime, @NonNull TextView tvAllndex,
            @NonNull TextView tvCurrentIndex, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.ImageMarginHeight = ImageMarginHeight;
        this.headerViewW = headerViewW;
        this.llPagePostion = llPagePostion;
        this.tabLayoutMedia = tabLayoutMedia;
        this.tvAllTime = tvAllTime;
        this.tvAllndex = tvAllndex;
        this.tvCurrentIndex = tvCurrentIndex;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned banner is unattached, and its root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the return value is the banner root, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.item_goods_detail_banner, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches, so a break leaves the ID of the first missing view
        // for the message below.
        missingId: {
            id = R.id.ImageMarginHeight;
            View ImageMarginHeight = rootView.findViewById(id);
            if (ImageMarginHeight == null) {
                break missingId;
            }

            id = R.id.headerViewW;
            RelativeLayout headerViewW = rootView.findViewById(id);
            if (headerViewW == null) {
                break missingId;
            }

            id = R.id.llPagePostion;
            LinearLayout llPagePostion = rootView.findViewById(id);
            if (llPagePostion == null) {
                break missingId;
            }

            id = R.id.tabLayoutMedia;
            SegmentTabLayout tabLayoutMedia = rootView.findViewById(id);
            if (tabLayoutMedia == null) {
                break missingId;
            }

            // The ID tv_allTime maps to the field tvAllTime, which drops the underscore and
            // capitalises the next letter.
            id = R.id.tv_allTime;
            TextView tvAllTime = rootView.findViewById(id);
            if (tvAllTime == null) {
                break missingId;
            }

            id = R.id.tvAllndex;
            TextView tvAllndex = rootView.findViewById(id);
            if (tvAllndex == null) {
                break missingId;
            }

            id = R.id.tvCurrentIndex;
            TextView tvCurrentIndex = rootView.findViewById(id);
            if (tvCurrentIndex == null) {
                break missingId;
            }

            // Looked up last. A layout missing both tabLayoutMedia and viewpager therefore reports
            // only tabLayoutMedia.
            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed; a root that is not a
            // LinearLayout then throws ClassCastException instead of the missing-ID error.
            return new ItemGoodsDetailBannerBinding((LinearLayout) rootView, ImageMarginHeight,
                    headerViewW, llPagePostion, tabLayoutMedia, tvAllTime, tvAllndex, tvCurrentIndex,
                    viewpager);
        }
        // Turns the saved numeric ID into its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
