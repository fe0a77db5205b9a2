/*
 * Shows a pull-to-refresh goods list filtered by search keyword or category id, with four sort
 * tabs and an animation that flies a product icon to the cart. handleIntent decides the query: the
 * first intent builds the list in ensureUi, and later search intents arriving through onNewIntent
 * rerun the keyword search on the existing list. Tab clicks go through onClick, which resets every
 * tab's look in clearToolbar; selectTab then highlights one tab and, when needed, asks the list to
 * reload with a sort code. For signed-in users the cart count is fetched on create and on every
 * resume, and the result goes to separate callback classes that hold this activity.
 */
package com.quarefen.tastyfood.goods;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.list.GoodsListViewNew;
import com.quarefen.tastyfood.user.UserSigninActivity;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;

import unnamed.GoodsListCartAnimationListener;
import unnamed.ListCartCountCallBack;
import unnamed.ListResumeCartCountCallBack;

public class GoodsListActivityNew extends FLActivity implements
		View.OnClickListener {

	private LinearLayout defaultTabLayout, priceTabLayout, salesTabLayout,
			filterTabLayout, cartButtonLayout, bottomCartLayout;
	private TextView titleView, priceTabText, salesTabText, filterTabText,
			defaultTabText;
	private View defaultTabIndicator, priceTabIndicator, salesTabIndicator,
			filterTabIndicator;
	private ImageView priceTabArrow, salesTabArrow, filterTabArrow,
			searchButton, flyingIcon;
	public ImageView ivCartIcon;
	/**
	 * Hides the superclass field of the same name; onCreate copies this value into the superclass
	 * field.
	 */
	protected String TAG = "GoodsListActivityNew";
	private String navTitle = "商品列表";
	private int pendingTab = 0;
	private RelativeLayout leftBar, cartTarget;

	GoodsListViewNew listView;
	/**
	 * Pixel offsets for the fly-to-cart animation, derived from screen density in onCreate.
	 */
	int animOffsetX = 0, animMarginX = 0, animOffsetY = 0;
	public int animCount = 0;
	/**
	 * Starts on the default tab, so tapping that tab first does not reload the list.
	 */
	int selectedTabId = R.id.goods_list_tab_defaut_text;
	boolean isLoggedIn = false;

	private PullToRefreshListView pullToRefreshList;
	private ImageButton backButton;
	private String searchKeyword;
	DisplayMetrics displayMetrics;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.TAG = TAG;
		setContentView(R.layout.fl_goods_list_activity_new);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Converts dp to pixels: at density 2.0 these become 174, 32 and 80 pixels.
		animOffsetX = (int) (displayMetrics.density * 87);
		animMarginX = (int) (displayMetrics.density * 16);
		animOffsetY = (int) (displayMetrics.density * 40);
		if (mApp.getToken() != null)
			isLoggedIn = true;
		selectedTabId = R.id.goods_list_tab_defaut_text;
		linkUiVar();
		bindListener();
		// Runs after linkUiVar because handleIntent may call ensureUi, which needs the list view
		// found there.
		handleIntent(getIntent());
		if (isLoggedIn)
			getCartGoodNum();
		

	}

	public TextView tvCarCount;

	CallBack cartCountCallBack = new ListCartCountCallBack(this);
	
	/**
	 * Marks the user as signed in and requests the cart count; it is called from onCreate when a
	 * token exists and from startAnimation while the flag is still false.
	 */
	public void getCartGoodNum() {
		isLoggedIn = true;
		new Api(cartCountCallBack, mActivity,
				false).GetCartCountV2(mApp.getToken());

	}

	CallBack cartCountResumeCallBack = new ListResumeCartCountCallBack(this);
	@Override
	public void onResume() {
		super.onResume();
		// Resume results go to a different callback class than getCartGoodNum's, and the request
		// runs only while a token exists.
		if (mApp.getToken() != null)
			new Api(cartCountResumeCallBack, mActivity,
					false).GetCartCountV2(mApp.getToken());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Replacing the stored intent keeps getIntent in line with the search being handled.
		setIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		// Only a search action updates the keyword; any other intent keeps the previous keyword.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String query = intent.getStringExtra(SearchManager.QUERY);
			searchKeyword = query;
		}

		// Once the list exists, a new intent only reruns the keyword search and its category id is
		// ignored; the category is read only on the first call, which builds the list.
		if (listView != null) {
			listView.searchbykeyword(searchKeyword);
		} else {
			cataid = intent.getIntExtra("id", 0);
			ensureUi();
		}
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.toolbar_backbutton);
		defaultTabLayout = (LinearLayout) findViewById(R.id.goods_list_tab_defaut_text);
		defaultTabText = (TextView) findViewById(R.id.goods_list_tab_defaut_text_text);
		defaultTabIndicator = findViewById(R.id.goods_list_tab_defaut_text_view);
		priceTabLayout = (LinearLayout) findViewById(R.id.goods_list_tab_price_text);
		priceTabText = (TextView) findViewById(R.id.goods_list_tab_price_text_text);
		priceTabArrow = (ImageView) findViewById(R.id.goods_list_tab_price_text_arrow);
		priceTabIndicator = findViewById(R.id.goods_list_tab_price_text_view);
		salesTabLayout = (LinearLayout) findViewById(R.id.goods_list_tab_sales_text);
		salesTabText = (TextView) findViewById(R.id.goods_list_tab_sales_text_text);
		salesTabArrow = (ImageView) findViewById(R.id.goods_list_tab_sales_text_arrow);
		salesTabIndicator = findViewById(R.id.goods_list_tab_sales_text_view);
		filterTabLayout = (LinearLayout) findViewById(R.id.goods_list_tab_filter_text);
		filterTabText = (TextView) findViewById(R.id.goods_list_tab_filter_text_text);
		filterTabArrow = (ImageView) findViewById(R.id.goods_list_tab_filter_text_arrow);
		filterTabIndicator = findViewById(R.id.goods_list_tab_filter_text_view);
		titleView = (TextView) findViewById(R.id.toolbar_title);
		// The caller may supply a title; otherwise the default list title stays.
		if (getIntent().hasExtra("navbarTitleStr")) {
			navTitle = getIntent().getStringExtra("navbarTitleStr");
		}
		titleView.setText(navTitle);

		searchButton = (ImageView) findViewById(R.id.right_toolbar_search_button);
		ivCartIcon = (ImageView) findViewById(R.id.right_toolbar_carticon);
		flyingIcon = (ImageView) findViewById(R.id.fl_goods_list_fly_icon);
		cartButtonLayout = (LinearLayout) findViewById(R.id.right_toolbar_carticon_layout);
		bottomCartLayout = (LinearLayout) findViewById(R.id.fl_cart_layout);
		leftBar = (RelativeLayout) findViewById(R.id.fl_goods_list_animbar);
		cartTarget = (RelativeLayout) findViewById(R.id.goods_list_cart_icon_anchor);
		priceTabText = (TextView) findViewById(R.id.goods_list_tab_price_text_text);
		tvCarCount = (TextView) findViewById(R.id.right_toolbar_cart_count);
		pullToRefreshList = (PullToRefreshListView) findViewById(R.id.goods_list_activity_pull_refresh_list);
	}

	boolean isPriceAsc = false;

	@Override
	public void bindListener() {

		// Every child of each tab also gets the click handler, so a tap anywhere in a tab reaches
		// onClick with one of the ids grouped in its switch.
		priceTabText.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		ivCartIcon.setOnClickListener(this);
		defaultTabLayout.setOnClickListener(this);
		defaultTabText.setOnClickListener(this);
		defaultTabIndicator.setOnClickListener(this);
		priceTabLayout.setOnClickListener(this);
		priceTabText.setOnClickListener(this);
		priceTabArrow.setOnClickListener(this);
		priceTabIndicator.setOnClickListener(this);
		salesTabLayout.setOnClickListener(this);
		salesTabText.setOnClickListener(this);
		salesTabArrow.setOnClickListener(this);
		salesTabIndicator.setOnClickListener(this);
		filterTabLayout.setOnClickListener(this);
		filterTabText.setOnClickListener(this);
		filterTabArrow.setOnClickListener(this);
		filterTabIndicator.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		pullToRefreshList.setMode(Mode.BOTH);
		listView = new GoodsListViewNew(pullToRefreshList, this);
		// A non-empty keyword takes precedence over the category; with neither, no search is
		// started here.
		if (searchKeyword != null && searchKeyword.length() > 0) {
			if (listView != null)
				listView.searchbykeyword(searchKeyword);
		} else if (cataid != 0) {
			if (listView != null)
				listView.searchbyid(cataid);
		}
	}

	/**
	 * Category id from the "id" extra; 0 means none was passed.
	 */
	private int cataid;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_toolbar_carticon:
			// Signed-in users open the cart; everyone else is sent to sign in first.
			if (mApp.getToken() != null) {
				UserCarFragment.launch(this);
			} else {
				Intent i = new Intent();
				i.setClass(this, UserSigninActivity.class);
				startActivity(i);
			}
			break;
		case R.id.toolbar_backbutton:
			finish();
			break;
		case R.id.right_toolbar_search_button:
			Intent i = new Intent();
			i.setClass(this, SearchActivity.class);
			startActivity(i);
			break;
		case R.id.goods_list_tab_defaut_text:
		case R.id.goods_list_tab_defaut_text_text:
		case R.id.goods_list_tab_defaut_text_view:
			// Clearing all tabs first means selectTab only has to style the chosen one.
			clearToolbar();
			selectTab(R.id.goods_list_tab_defaut_text);
			break;
		case R.id.goods_list_tab_price_text:
		case R.id.goods_list_tab_price_text_text:
		case R.id.goods_list_tab_price_text_arrow:
		case R.id.goods_list_tab_price_text_view:
			clearToolbar();
			selectTab(R.id.goods_list_tab_price_text);
			break;
		case R.id.goods_list_tab_sales_text:
		case R.id.goods_list_tab_sales_text_text:
		case R.id.goods_list_tab_sales_text_arrow:
		case R.id.goods_list_tab_sales_text_view:
			clearToolbar();
			selectTab(R.id.goods_list_tab_sales_text);
			break;
		case R.id.goods_list_tab_filter_text:
		case R.id.goods_list_tab_filter_text_text:
		case R.id.goods_list_tab_filter_text_arrow:
		case R.id.goods_list_tab_filter_text_view:
			clearToolbar();
			selectTab(R.id.goods_list_tab_filter_text);
			break;
		default:
			break;
		}
	}

	/** 加入购物车动画 */
	public void startAnimation(ImageView prodImgV, int left, int top) {
		// The first tap while the flag is false fetches the cart count; after that the flag stays
		// set, so later taps skip the request.
		if (!isLoggedIn)
			getCartGoodNum();
		isLoggedIn = true;
		// Copies the product image to the flying icon; if there is no drawable, the icon keeps its
		// previous image.
		if (prodImgV.getDrawable() != null)
			flyingIcon.setImageDrawable(prodImgV.getDrawable());

		// Translation deltas relative to the cart button layout. For example, at density 2 with
		// the button at (600, 20), the item at (100, 300) and the target anchor at (40, 1000):
		// startX = -(600-100) = -500, startY = -(20-300-174) = 454, endX = -(600-40-32) = -528 and
		// endY = -(20-1000-32-80) = 1092.
		int startX = -(cartButtonLayout.getLeft() - left);
		int startY = -(cartButtonLayout.getTop() - top - animOffsetX);
		int endX = -(cartButtonLayout.getLeft() - cartTarget.getLeft() - animMarginX);
		int endY = -(cartButtonLayout.getTop() - cartTarget.getTop() - animMarginX - animOffsetY);

		AnimationSet animationSet = new AnimationSet(true);
		TranslateAnimation t = new TranslateAnimation(startX, endX, startY,
				endY);
		// A single linear run of 1000 ms with no repeat.
		t.setDuration(1000);
		t.setRepeatCount(0);
		t.setRepeatMode(Animation.RESTART);
		t.setInterpolator(new LinearInterpolator());
		AnimationSet s = (AnimationSet) AnimationUtils.loadAnimation(this,
				R.anim.anim_fly);
		AnimationUtils.loadAnimation(this, R.anim.anim_fly2);
		animationSet.addAnimation(t);
		// The translation plays on the cart button layout while the loaded fly animation plays on
		// the product icon, both starting at the same moment.
		cartButtonLayout.startAnimation(animationSet);
		flyingIcon.startAnimation(s);
		// Counts the animations started; the listener is attached to the icon's animation s and is
		// handed s3, the list cart-count animation.
		animCount++;
		final AnimationSet s3 = (AnimationSet) AnimationUtils.loadAnimation(
				this, R.anim.anim_cart_count_list);
		s.setAnimationListener(new GoodsListCartAnimationListener(this, s3));

	}

	// //////////////////////////////////////////////////
	// ------------------- tab -----------------------//
	// //////////////////////////////////////////////////

	/** 顶部筛选栏被点击 */
	private void selectTab(int id) {
		// The default, price and sales tabs reload only when the selected tab actually changes,
		// using sort codes 0, 1 and 2, and each resets the direction flag. The filter tab reloads
		// on every tap, alternating between codes 3 and 4.
		switch (id) {
		case R.id.goods_list_tab_defaut_text:
			isPriceAsc = false;
			defaultTabText.setTextColor(getResources().getColor(
					R.color.orange_normal));
			defaultTabIndicator.setVisibility(View.VISIBLE);
			if (selectedTabId != R.id.goods_list_tab_defaut_text) {
				selectedTabId = R.id.goods_list_tab_defaut_text;
				if (listView != null)
					listView.searchbytype(0);
			}
			break;
		case R.id.goods_list_tab_price_text:
			isPriceAsc = false;
			priceTabText.setTextColor(getResources().getColor(
					R.color.orange_normal));
			priceTabIndicator.setVisibility(View.VISIBLE);
			priceTabArrow.setImageResource(R.drawable.ic_price_normal);
			if (selectedTabId != R.id.goods_list_tab_price_text) {
				selectedTabId = R.id.goods_list_tab_price_text;
				if (listView != null)
					listView.searchbytype(1);
			}
			break;
		case R.id.goods_list_tab_sales_text:
			isPriceAsc = false;
			salesTabText.setTextColor(getResources().getColor(
					R.color.orange_normal));
			salesTabIndicator.setVisibility(View.VISIBLE);
			salesTabArrow.setImageResource(R.drawable.ic_price_normal);
			if (selectedTabId != R.id.goods_list_tab_sales_text) {
				selectedTabId = R.id.goods_list_tab_sales_text;
				if (listView != null)
					listView.searchbytype(2);
			}
			break;
		case R.id.goods_list_tab_filter_text:
			selectedTabId = R.id.goods_list_tab_filter_text;
			filterTabText.setTextColor(getResources().getColor(
					R.color.orange_normal));
			filterTabIndicator.setVisibility(View.VISIBLE);
			// Direction toggle: the first tap (flag false) sets the flag true, shows the lower
			// arrow and requests 3; the next tap requests 4 with the higher arrow. Switching to
			// another tab resets the flag, so the cycle starts again at 3.
			if (isPriceAsc) {
				isPriceAsc = false;
				filterTabArrow
						.setImageResource(R.drawable.ic_price_arrow_higher);
				if (listView != null)
					listView.searchbytype(4);
			} else {
				isPriceAsc = true;
				filterTabArrow
						.setImageResource(R.drawable.ic_price_arrow_lower);
				if (listView != null)
					listView.searchbytype(3);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sets every tab to the unselected colour, hides all indicators and restores the arrow images;
	 * onClick calls it before each selectTab.
	 */
	public void clearToolbar() {
		defaultTabText.setTextColor(getResources().getColor(R.color.dark_light));
		priceTabText.setTextColor(getResources().getColor(R.color.dark_light));
		salesTabText.setTextColor(getResources().getColor(R.color.dark_light));
		filterTabText.setTextColor(getResources().getColor(R.color.dark_light));
		defaultTabIndicator.setVisibility(View.INVISIBLE);
		priceTabIndicator.setVisibility(View.INVISIBLE);
		salesTabIndicator.setVisibility(View.INVISIBLE);
		filterTabIndicator.setVisibility(View.INVISIBLE);
		priceTabArrow.setImageResource(R.drawable.ic_price_noraml);
		salesTabArrow.setImageResource(R.drawable.ic_price_noraml);
		filterTabArrow.setImageResource(R.drawable.ic_price_arrow_both);
	}

}
