/*
 * Shows an event's goods list with a cart count and plays a fly-to-cart animation. onCreate reads
 * the display density for pixel offsets, links views and binds listeners, then ensureUi builds the
 * pull-to-refresh list and sends the event-detail and cart-count requests through Api. Replies
 * arrive asynchronously in callback objects built with this activity. The public startAnimation
 * takes a tapped image and its position and relies on the pixel sizes set in onCreate.
 */
package com.quarefen.tastyfood.event;

import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.EventViewListView;
import com.quarefen.tastyfood.type.ActiveDetail;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;

import unnamed.EventViewBackClickListener;
import unnamed.EventViewCartClickListener;
import unnamed.EventViewCartCountCallBack;
import unnamed.EventViewDetailCallBack;
import unnamed.EventViewFlyAnimationListener;
import unnamed.EventViewMenuClickListener;

public class EventViewActivity extends FLActivity
{

	private final String activityName = "EventViewActivity";

	public ImageView ivCartIcon;
	public TextView tvCarCount;
	private ImageButton backButton;
	private ImageView menuButton;

	private ImageView flyIcon;
	// 动画起始位置布局

	private LinearLayout animSourceLayout;
	private LinearLayout goodsLayout;
	private RelativeLayout topBarLayout;
	private RelativeLayout cartLayout;

	public TextView titleView;
	PullToRefreshListView pullRefreshList;
	public EventViewListView eventList;
	int activeId;
	public ActiveDetail activeDetail;
	int itemHeightPx = 0;
	int marginPx = 0;
	int offsetPx = 0;
	public int flyCount = 0;
	DisplayMetrics displayMetrics;

	int cartBadgeId = R.id.cart_badge;

	boolean cartLoaded = false;
	boolean cartRefreshing = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = activityName;
		setContentView(R.layout.activity_event_view);

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Design sizes in dp are converted to pixels; at density 2.0 the 131 dp item height
		// becomes 262 px, the 16 dp margin 32 px and the 40 dp offset 80 px.
		itemHeightPx = (int) (131 * displayMetrics.density);
		marginPx = (int) (16 * displayMetrics.density);
		offsetPx = (int) (40 * displayMetrics.density);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar()
	{
		menuButton = (ImageView) findViewById(R.id.top_view_menu);
		backButton = (ImageButton) findViewById(R.id.top_view_back);
		titleView = (TextView) findViewById(R.id.top_view_text);

		ivCartIcon = (ImageView) findViewById(R.id.event_view_car_img);

		flyIcon = (ImageView) findViewById(R.id.fly_img);
		animSourceLayout = (LinearLayout) findViewById(R.id.anim_source_layout);
		goodsLayout = (LinearLayout) findViewById(R.id.fly_launcher);
		topBarLayout = (RelativeLayout) findViewById(R.id.event_view_top_bar);
		cartLayout = (RelativeLayout) findViewById(R.id.event_view_car_layout);
		tvCarCount = (TextView) findViewById(R.id.event_view_car_label);

		pullRefreshList = (PullToRefreshListView) findViewById(R.id.event_list);
	}

	@Override
	public void bindListener()
	{
		backButton.setOnClickListener(new EventViewBackClickListener(this));
		menuButton.setOnClickListener(new EventViewMenuClickListener(this));
		ivCartIcon.setOnClickListener(new EventViewCartClickListener(this));
	}

	@Override
	public void ensureUi()
	{
		// A missing id extra falls back to 0, which is still sent in the detail request.
		activeId = getIntent().getIntExtra("id", 0);

		// The list wrapper needs pullRefreshList, so linkUiVar must have run first.
		eventList = new EventViewListView(pullRefreshList, this);

		new Api(detailCallBack, mActivity).GetWXActiveDetail(640, activeId);

		getCartGoodNum();
	}

	/**
	 * Field initializers run before onCreate, so both callbacks exist by the time ensureUi issues
	 * its requests.
	 */
	CallBack cartCallBack = new EventViewCartCountCallBack(this);

	CallBack detailCallBack = new EventViewDetailCallBack(this);

	// 购物车动画
	public void startAnimation(ImageView img, int x, int y)
	{
		// The cart count is requested here only if no request has been sent yet.
		if (!cartLoaded)
			getCartGoodNum();

		cartLoaded = true;
		if (img.getDrawable() != null)
			flyIcon.setImageDrawable(img.getDrawable());

		// Offsets are relative to animSourceLayout, which is the view being translated; with its
		// left at 20 and a tap at x 100, startX is 80, and startY adds itemHeightPx below the
		// tapped y.
		int startX = -(animSourceLayout.getLeft() - x);
		int startY = -(animSourceLayout.getTop() - y - itemHeightPx);

		// 终点就是购物车位置
		int endX = -(animSourceLayout.getLeft() - cartLayout.getLeft() - marginPx);
		int endY = -(animSourceLayout.getTop() - cartLayout.getTop() - marginPx - offsetPx);

		// 创建动画管理
		AnimationSet set = new AnimationSet(true);
		TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY); // 开始和结束位置
		translateAnimation.setDuration(1000); // 设置完成时间
		translateAnimation.setRepeatCount(0);// 设置循环次数
		translateAnimation.setRepeatMode(Animation.RESTART);// 设置重新开始模式
		translateAnimation.setInterpolator(new LinearInterpolator());// 设置动画插值器

		AnimationSet goodsSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.goods_anim);
		AnimationUtils.loadAnimation(this, R.anim.cart_anim);

		set.addAnimation(translateAnimation);

		animSourceLayout.startAnimation(set);
		flyIcon.startAnimation(goodsSet);
		// flyCount rises once per launch.
		flyCount++;
		AnimationSet cartSet = (AnimationSet) AnimationUtils.loadAnimation(this, 2130968598);
		goodsSet.setAnimationListener(new EventViewFlyAnimationListener(this, cartSet));

	}

	public void getCartGoodNum()
	{
		// The flag is set before the reply returns, so it marks the request as sent rather than
		// answered.
		cartLoaded = true;
		Api api = new Api(cartCallBack, mActivity, false);
		api.GetCartCountV2(mApp.getToken());
	}
}
