/*
 * Full-screen, title-less viewer that pages through image URLs from the intent, with a position
 * indicator and an optional name per image. The adapter makes one ImageDetailFragment2 per URL.
 * onPageSelected refreshes the indicator and reads the name from imageNames, which may be missing
 * or shorter than the URL list. The current page survives recreation through onSaveInstanceState.
 */
package com.quarefen.tastyfood.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.fragments.ImageDetailFragment2;
import com.quarefen.tastyfood.widget.HackyViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ImagePagerActivity2 extends FragmentActivity{

	private static final String KEY_STATE_POSITION = "STATE_POSITION";
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	public static final String EXTRA_IMAGE_URLS = "image_urls";
	public static final String EXTRA_IMAGE_NAMES = "image_names";

	private HackyViewPager viewPager;
	private int currentPosition;
	private TextView indicatorView;
	private TextView nameView;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, otherwise the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.image_detail_pager2);
		currentPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        final ArrayList<String> imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
		// imageNames is a field declared further down; onPageSelected reads it.
		imageNames = getIntent().getStringArrayListExtra(EXTRA_IMAGE_NAMES);


		viewPager = (HackyViewPager) findViewById(R.id.pager);

		nameView = (TextView) findViewById(R.id.top_name);

		indicatorView = (TextView) findViewById(R.id.indicator);

        findViewById(R.id.ivClose).setOnClickListener(ImagePagerActivity2.this::onCloseClicked);

		ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
		viewPager.setAdapter(mAdapter);

		// Show the initial indicator
		String text = getString(R.string.viewpager_indicator, 1, mAdapter.getCount());
		indicatorView.setText(text);
		// The name for index 0 is shown first; after that, the page listener keeps the name in
		// step with the page.
		if (null == imageNames || imageNames.size() == 0) {
			nameView.setVisibility(View.GONE);
		} else {
			nameView.setText(imageNames.get(0));
			nameView.setVisibility(View.VISIBLE);
		}
		// Update indicator when page is scrolling
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int pos) {
				String text = getString(R.string.viewpager_indicator, pos + 1,
						viewPager.getAdapter().getCount());
				indicatorView.setText(text);
				// If the names list is shorter than the images list, the name is hidden for
				// pages that have no name.
				try {
					// Example: with five images and three names, pages 3 and 4 hide the name.
					if (null == imageNames || pos >= imageNames.size()) {
						nameView.setVisibility(View.GONE);
					} else {
						nameView.setText(imageNames.get(pos));
						nameView.setVisibility(View.VISIBLE);
					}

				} catch (Exception e){

				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// A saved position takes precedence over the intent's start index.
		if (savedInstanceState != null) {
			currentPosition = savedInstanceState.getInt(KEY_STATE_POSITION);
		}
		viewPager.setCurrentItem(currentPosition);
	}

    /**
     * Closes the viewer and records the click with the analytics helper.
     */
    private void onCloseClicked(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    // Names shown above each image
	ArrayList<String> imageNames;

    @Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(0, R.anim.swipeback_slide_right_out);
	}

    @Override
	public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
		// Stores the page that onCreate restores after recreation.
		outState.putInt(KEY_STATE_POSITION, viewPager.getCurrentItem());
	}

	private class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public ArrayList<String> images;

		public ImagePagerAdapter(FragmentManager fm, ArrayList<String> images) {
			super(fm);
			this.images = images;
		}

		@Override
		public int getCount() {
			// No pages when the URL extra is missing.
			return images == null ? 0 : images.size();
		}

		@Override
		public Fragment getItem(int position) {
			return ImageDetailFragment2.newInstance(images.get(position));
		}

	}
}
