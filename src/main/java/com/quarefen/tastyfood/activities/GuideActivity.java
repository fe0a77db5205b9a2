/*
 * Shows a five-page onboarding pager. initData inflates one image cell per page, holds them all in
 * pageViews, and the inner adapter adds and removes those same views as the user swipes. Only the
 * last page responds to a tap, which opens MainActivity and closes the guide. mViewPager is filled
 * by GuideActivity$$ViewBinder and must already be bound when initData runs.
 */
package com.quarefen.tastyfood.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.activities.BaseActivity;
import com.quarefen.tastyfood.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用引导页
 */
public class GuideActivity extends BaseActivity {
    /**
     * Fixed list built once in initData; the adapter uses positions as indexes into it, so its
     * size is the page count.
     */
    private List<View> pageViews;
    protected ViewPager mViewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide;
    }

    /**
     * Finishing after the launch removes the guide from the back stack, so Back from the main
     * screen does not return here.
     */
    private View.OnClickListener guideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MainActivity.launch(GuideActivity.this);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // Keeps one page on each side of the current page attached. The others are detached
        // through destroyItem but stay in pageViews.
        mViewPager.setOffscreenPageLimit(1);
        View item01View = getLayoutInflater().inflate(R.layout.cell_image, null);
        ImageView ivIndicator1 = item01View.findViewById(R.id.ivGuid);
        ivIndicator1.setImageResource(R.mipmap.guide_item_01);

        View item02View = getLayoutInflater().inflate(R.layout.cell_image, null);
        ImageView ivIndicator2 = item02View.findViewById(R.id.ivGuid);
        ivIndicator2.setImageResource(R.mipmap.guide_item_02);

        View item03View = getLayoutInflater().inflate(R.layout.cell_image, null);
        ImageView ivIndicator3 = item03View.findViewById(R.id.ivGuid);
        ivIndicator3.setImageResource(R.mipmap.guide_item_03);

        View item04View = getLayoutInflater().inflate(R.layout.cell_image, null);
        ImageView ivIndicator4 = item04View.findViewById(R.id.ivGuid);
        ivIndicator4.setImageResource(R.mipmap.guide_item_04);

        View item05View = getLayoutInflater().inflate(R.layout.cell_image, null);
        ImageView ivIndicator5 = item05View.findViewById(R.id.ivGuid);
        ivIndicator5.setImageResource(R.mipmap.guide_item_05);
        // Only the fifth page gets the listener. Tapping pages one to four does nothing.
        item05View.setOnClickListener(guideClickListener);

        pageViews = new ArrayList<View>();
        pageViews.add(item01View);
        pageViews.add(item02View);
        pageViews.add(item03View);
        pageViews.add(item04View);
        pageViews.add(item05View);

        mViewPager.setAdapter(new MyAdapter());
    }

    public class MyAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the list's view for this position. It is the same object instantiateItem
            // returned, so it matches the object argument.
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view must have no parent here. destroyItem detaching it first is what lets it be
            // added again when the user swipes back.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as its key object.
            return view == object;
        }
    }

}
