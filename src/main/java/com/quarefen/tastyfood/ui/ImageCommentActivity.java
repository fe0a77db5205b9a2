/*
 * Shows a review's photos in a pager with one extra trailing page, and fills the header with the
 * reviewer name, comment text and star score from intent extras. The adapter gives one image
 * fragment per URL and a MoreCommentFragment at index images.size(), which is why indicator totals
 * use getCount() - 1. While the user drags from the last image toward the trailing page,
 * onPageScrolled posts CodeValue events on EventBus as the offset crosses 0.16. Once the pager
 * starts settling, onPageScrollStateChanged opens the product's reviews page if the threshold was
 * passed, and then snaps back to the last image.
 */
package com.quarefen.tastyfood.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.fragments.ImageCommentFragment;
import com.quarefen.tastyfood.fragments.MoreCommentFragment;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.widget.HackyViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;
import unnamed.UrlConfig;

public class ImageCommentActivity extends FragmentActivity{

    /**
     * Bundle key that carries the current page across activity recreation.
     */
    private static final String KEY_STATE_POSITION = "STATE_POSITION";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_USER_NAME = "user_name";
    public static final String EXTRA_COMMENT_CONTENT = "comment_content";
    public static final String EXTRA_COMMENT_STAR = "comment_star";
    public static final String EXTRA_PRODUCT_ID= "product_id";

    private HackyViewPager viewPager;
    /**
     * Start page from EXTRA_IMAGE_INDEX; a saved position replaces it when there is one.
     */
    private int currentIndex;
    private TextView indicatorView;
    private TextView userNameView;
    private TextView commentContentView;
    private RatingBar ratingBar;
    private TextView scoreView;
    private String userName;
    private ImageView closeView;
    /**
     * Last page reported by onPageSelected; paired with notOnLastPage to decide whether a settle
     * should open more comments.
     */
    private int currentPosition = 0;
    private int productId;

    /**
     * Set on every onPageScrolled call: false while the scrolled position is the last image, true
     * otherwise.
     */
    private boolean notOnLastPage;

    /**
     * True while the drag offset past the last image is above 0.16; read when the scroll settles.
     */
    private boolean shouldOpenMore = false;
    /**
     * canArmMore and moreTriggered alternate so that 252 is posted once per crossing above 0.16,
     * and 253 only after a 252 and when dropping back to 0.16 or below.
     */
    private boolean canArmMore = true;
    private boolean moreTriggered = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_comment_pager);
        currentIndex = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // The adapter count is images.size() + 1, or 0 when this extra is missing.
        final ArrayList<String> imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        userName = getIntent().getStringExtra(EXTRA_USER_NAME);
        productId = getIntent().getIntExtra(EXTRA_PRODUCT_ID, 0);

        viewPager = (HackyViewPager) findViewById(R.id.pager);
        userNameView =  findViewById(R.id.top_name);
        closeView = (ImageView) findViewById(R.id.ivClose);

        ImageCommentPagerAdapter mAdapter = new ImageCommentPagerAdapter(getSupportFragmentManager(), imageUrls);
        viewPager.setAdapter(mAdapter);
        indicatorView = (TextView) findViewById(R.id.indicator);
        // The last page is the "more comments" page and is not counted
        String text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount() - 1);
        indicatorView.setText(text);
        commentContentView = (TextView) findViewById(R.id.tv_product_text);
        ratingBar = (RatingBar) findViewById(R.id.rbScore);
        scoreView = findViewById(R.id.tvScoreNum) ;
        userNameView.setText(userName);
        commentContentView.setText(getIntent().getStringExtra(EXTRA_COMMENT_CONTENT));
        // Both the text and the rating bar use the same star extra, which defaults to 0.
        scoreView.setText(getIntent().getIntExtra(EXTRA_COMMENT_STAR, 0) + "分");
        ratingBar.setRating(getIntent().getIntExtra(EXTRA_COMMENT_STAR, 0));

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Update indicator when the page changes; dragging past the last image opens more comments
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                // Example: with three images the count is 4, so pages 0 to 2 show 1 to 3 against a
                // total of 3.
                String text = getString(R.string.viewpager_indicator, pos + 1, viewPager.getAdapter().getCount() - 1);
                indicatorView.setText(text);
                currentPosition = pos;
            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the page to the left, so this holds only between the
                // last image and the trailing page. Example with three images: position 2 at
                // offset 0.2 posts 252 once, and falling back to 0.1 posts 253 and re-arms.
                if (position == imageUrls.size() - 1 ){
                    if(positionOffset > 0.16){
                        shouldOpenMore = true;
                        if (canArmMore){
                            EventBus.getDefault().post(new CodeValue(252));
                            canArmMore = false;
                            moreTriggered = true;
                        }

                    } else if (positionOffset <= 0.16 && positionOffset > 0){
                        shouldOpenMore = false;
                        if (moreTriggered){
                            EventBus.getDefault().post(new CodeValue(253));
                            moreTriggered = false;
                            canArmMore = true;
                        }
                    }

                    notOnLastPage = false;
                } else {
                    notOnLastPage = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
                if (currentPosition == imageUrls.size() - 1 && !notOnLastPage) {
                    // State 2 is ViewPager's settling state, entered after the finger lifts.
                    if (pos == 2) {
                        if (shouldOpenMore) {
                            // The reviews URL is the base URL with productId appended.
                            SHActionBrowserFragmentInner.show(ImageCommentActivity.this, UrlConfig.getReviewsUrl() + productId, 10001, "评论模块");
                        }
                        // Posted rather than called directly, so the jump back to the last image
                        // runs after this scroll callback has returned and the trailing page does
                        // not stay selected.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(imageUrls.size() - 1);
                            }
                        });
                    }

                }

            }
        });

        // A saved position takes precedence over the intent's start index.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(KEY_STATE_POSITION);
        }
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that closing uses the slide-right exit animation.
        overridePendingTransition(0, R.anim.swipeback_slide_right_out);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STATE_POSITION, viewPager.getCurrentItem());
    }

    private class ImageCommentPagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> images;

        public ImageCommentPagerAdapter(FragmentManager fm, ArrayList<String> images) {
            super(fm);
            this.images = images;
        }

        @Override
        public int getCount() {
            // The +1 is the trailing more-comments page.
            return images == null ? 0 : images.size() + 1;
        }

        @Override
        public Fragment getItem(int position) {

            // Index images.size() is the trailing page; every lower index maps to a URL.
            if (position != images.size()){
                return ImageCommentFragment.newInstance(images.get(position));
            }
            return MoreCommentFragment.newInstance();
        }

    }
}
