/*
 * Shows the goods of one promotion activity in a pull-to-refresh list with a cart badge and, when
 * opened from a promotion list screen, a running tally of the amount reached and the amount still
 * needed. onCreate reads the intent extras, then linkUiVar fills the header and tag, bindListener
 * wires the back and cart clicks, the cart count is requested if a token exists, and ensureUi
 * builds the list and searches by the activity id. startAnimation is public and takes a tapped
 * image, its coordinates and a price: it updates the tally, requests the cart count once, and
 * flies the image toward the cart. Back and close both return the tally to the caller as the
 * result.
 */
package com.quarefen.tastyfood.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.list.GoodsListViewPromotion;
import com.quarefen.tastyfood.user.UserSigninActivity;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.RoundTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

import unnamed.GoodsListPromotionCartCountCallBack;
import unnamed.GoodsListPromotionResumeCallBack;
import unnamed.GoodsListPromotionAnimationListener;

public class GoodsListPromotionActivity extends FLActivity implements
		OnClickListener {
	/**
	 * 打印日志类
	 */
	protected String TAG = GoodsListPromotionActivity.class.getSimpleName();

	/**
	 * list对象
	 */
	private GoodsListViewPromotion listView;

	/**
	 * 返回列表按钮
	 */
	private ImageButton backButton;

	private TextView titleView;
	private String defaultTitle = "促销商品";
	private PullToRefreshListView pullListView;
	/**
	 * 促销活动ID
	 */
	private String activityId;
	private LinearLayout descLayout;

	/**
	 * 提示文字
	 */
	private String tipText;
	private String activityTypeName;
	private String tagColor;
	private String activityDescription;
	/**
	 * 当前屏幕
	 */
	DisplayMetrics displayMetrics;
	/**
	 * Pixel values converted from dp in onCreate and used by startAnimation to place the start and
	 * end points of the flight; they stay 0 until onCreate runs.
	 */
	int topOffset = 0;
	int sidePadding = 0;
	int bottomOffset = 0;

	/**
	 * Public so code outside this class can reach the cart icon, the count label and the animation
	 * counter.
	 */
	public ImageView ivCartIcon;
	public TextView tvCarCount;
	public int animCount = 0;
	/**
	 * cartLoaded records that a cart count was requested, or that a token existed at creation, so
	 * startAnimation asks for the count at most once.
	 */
	boolean cartLoaded = false;
	boolean cartUpdated = false;

	private LinearLayout bottomBar;
	private RelativeLayout cartLeftLayout;
	private RelativeLayout cartTargetLayout;

	private ImageView animImage;
	private LinearLayout animStartLayout;

	private LinearLayout tagContainer;
	private TextView descView;
	private TextView promoTipView;

	/**
	 * 分组满的金额
	 */
	private double groupCartMoney;
	/**
	 * 距离分组满还差的金额，超过的话则显示已满xx金额
	 */
	private double groupNeed;
	/**
	 * Set only when the intent carries an isFromProList extra; it turns on the amount tally shown
	 * in promoTipView and kept up to date by startAnimation.
	 */
	private boolean fromProList = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.TAG = TAG;

		setContentView(2130903054);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// dp to px: at density 2.0 topOffset is 262, sidePadding 32 and bottomOffset 80; the cast
		// drops any fraction.
		topOffset = (int) (131 * displayMetrics.density);
		sidePadding = (int) (16 * displayMetrics.density);
		bottomOffset = (int) (40 * displayMetrics.density);
		if (mApp.getToken() != null) {
			cartLoaded = true;
		}
		Intent intent = getIntent();
		// 获取促销活动id
		activityId = intent.getStringExtra("id");
		// 获取提示文字等
		Intent i = getIntent();
		tipText = i.getStringExtra("tip");
		activityTypeName = i.getStringExtra("ActivityTypeName");
		tagColor = i.getStringExtra("colorT");
		activityDescription = i.getStringExtra("ActivityDescription");
		// The two amounts are read only when the caller flags itself as a promotion list;
		// otherwise both stay 0.0 but are still returned by back and close.
		if (i.hasExtra("isFromProList")) {
			fromProList = true;
			groupCartMoney = i.getDoubleExtra("GroupCartMoney", 0);
			groupNeed = i.getDoubleExtra("GroupNeed", 0);
		}
		// Order matters: the extras must be read before linkUiVar uses them, and bindListener
		// needs the views that linkUiVar finds.
		linkUiVar();
		bindListener();
		if (cartLoaded)
			getCartGoodNum();
		ensureUi();
	}

	// --------------------------------------------------------------初始化-------------------------------------------------------------//

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.top_nav_bar_btn_left);
		titleView = (TextView) findViewById(R.id.top_nav_bar_txt_title);
		titleView.setText(defaultTitle);
		descLayout = (LinearLayout) findViewById(R.id.llayout_activity_promotion_goods_list_desc);
		// 购物车
		ivCartIcon = (ImageView) findViewById(R.id.iv_cart);
		animImage = (ImageView) findViewById(R.id.iv_anim);
		animStartLayout = (LinearLayout) findViewById(R.id.anim_start_layout);

		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
		cartLeftLayout = (RelativeLayout) findViewById(R.id.cart_left_part);
		cartTargetLayout = (RelativeLayout) findViewById(R.id.cart_target);

		tvCarCount = (TextView) findViewById(R.id.cart_count);
		pullListView = (PullToRefreshListView) findViewById(R.id.pullListView);

		tagContainer = (LinearLayout) findViewById(R.id.llayout_activity_promotion_goods_list_desc_tag);
		descView = (TextView) findViewById(R.id.tv_activity_promotion_goods_list_desc_text);
		promoTipView = (TextView) findViewById(R.id.tv_tip);

		descView.setText(activityDescription);
		promoTipView.setText(tipText);
		// 如果活动描述内容和提示文字内容完全一样的时候则不显示
		if (tipText.equals(activityDescription)) {
			descLayout.setVisibility(View.GONE);
		}

		// The tally replaces the tip set above: a need of 0 or less shows the full message, while
		// money 80 and need 20 show 80 reached and 20 still needed.
		if (fromProList) {
			if (groupNeed <= 0) {
				promoTipView.setText("已满额度");
			} else {
				promoTipView.setText("已满¥"
						+ MsStringUtils.formatDouble(groupCartMoney) + "，还差¥"
						+ MsStringUtils.formatDouble(groupNeed) + "即可换购");
			}
		}

		// 控制显示提示
		int color = R.color.goods_list_promotion_tag;
		// Color.parseColor throws on a null or malformed string; the exception is swallowed, so
		// the value assigned above is kept.
		try {
			color = Color.parseColor(tagColor);
		} catch (Exception e) {
		}
		// Builds one rounded tag label, 20 dp high, holding the activity type name, and adds it to
		// the tag row.
		RoundTextView tmpTxtView = new RoundTextView(this, color);
		// 元素大小
		LinearLayout.LayoutParams tmpLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, (int) (20 * displayMetrics.density));
		tmpTxtView.setLayoutParams(tmpLp);
		// 文字
		tmpTxtView.setTextSize(12f);
		tmpTxtView.setPadding(10, 0, 10, 0);
		tmpTxtView.setTextColor(getResources().getColorStateList(
				R.color.goods_list_promotion_icon_txt));
		// 文字居中
		tmpTxtView.setGravity(Gravity.CENTER);
		tmpTxtView.setText(activityTypeName);
		tagContainer.addView(tmpTxtView);
	}

	// --------------------------------------------------------------bindListener-------------------------------------------------------------//

	/**
	 * 绑定事件请放这里
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		ivCartIcon.setOnClickListener(this);
	}

	// --------------------------------------------------------------ensureUi-------------------------------------------------------------//

	/**
	 * 动态初始化UI请放这里
	 * */
	@Override
	public void ensureUi() {
		// The list is created here, so ensureUi must run before anything uses listView; searchbyid
		// loads by the String id taken from the intent.
		pullListView.setMode(Mode.BOTH);
		listView = new GoodsListViewPromotion(pullListView, this);
		listView.searchbyid(activityId);
	}

	// --------------------------------------------------------------logic-------------------------------------------------------------//
	/**
	 * 获取购物车总数
	 */
	public void getCartGoodNum() {
		// cartLoaded is set before the request, so later startAnimation calls do not send more
		// count requests; the reply goes to cartCountCallBack.
		cartLoaded = true;
		new Api(cartCountCallBack, mActivity, false)
				.GetCartCountV2(mApp.getToken());
	}

	/**
	 * Field initialisers run before onCreate, so both callbacks hold this activity before any
	 * request is sent.
	 */
	CallBack cartCountCallBack = new GoodsListPromotionCartCountCallBack(this); 

	@Override
	public void onResume() {
		super.onResume();
		// Asks for the cart count again on every resume while a token exists, using a callback
		// separate from the one getCartGoodNum uses.
		if (mApp.getToken() != null) {
			new Api(resumeCallBack, mActivity, false)
					.GetCartCountV2(mApp.getToken());
		}
	}

	CallBack resumeCallBack = new GoodsListPromotionResumeCallBack(this);

	// --------------------------------------------------------------onBackPressed-------------------------------------------------------------//

	/**
	 * 返回
	 */
	@Override
	public void onBackPressed() {
		// The list screens that open this one compare the returned GroupNeed
		// with their own and finish when it has changed.
		Intent intent = new Intent();
		// 带回满金额数值，表示由此页面而来，在上级就可修改相关的显示
		intent.putExtra("GroupNeed", groupNeed);
		intent.putExtra("GroupCartMoney", groupCartMoney);
		// setResult has to come before super.onBackPressed finishes the activity, or the caller
		// would not get the amounts; the code is RESULT_OK even when nothing was added.
		setResult(RESULT_OK, intent);
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_nav_bar_btn_left: // 关闭
			// Sends the same result as onBackPressed, so the nav bar close and the system back key
			// report the tally the same way.
			Intent intent = new Intent();
			// 带回满金额数值，表示由此页面而来，在上级就可修改相关的显示
			intent.putExtra("GroupNeed", groupNeed);
			intent.putExtra("GroupCartMoney", groupCartMoney);
			setResult(RESULT_OK, intent);
			finish();
			break;

		case R.id.iv_cart:
			// Without a token the cart icon opens sign-in instead of the cart.
			if (mApp.getToken() != null) {
				// 去购物车
				UserCarFragment.launch(this);
			} else {
				Intent intent2 = new Intent();
				intent2.setClass(this, UserSigninActivity.class);
				startActivity(intent2);
			}
			break;
		default:
			break;
		}
	}

	public void startAnimation(final ImageView img, int x, int y, double price) {

		// Example: with money 80 and need 20, adding an item priced 15 gives money 95 and need 5,
		// so the shortfall text stays; a further item of 5 or more switches it to the full
		// message, and need may go below zero and is returned that way.
		if (fromProList) {
			groupCartMoney = groupCartMoney + price;
			groupNeed = groupNeed - price;
			if (groupNeed <= 0) {
				promoTipView.setText("已满额度");
			} else {
				promoTipView.setText("已满¥"
						+ MsStringUtils.formatDouble(groupCartMoney) + "，还差¥"
						+ MsStringUtils.formatDouble(groupNeed) + "即可换购");
			}
		}

		// Requests the count only on the first add when none was requested at creation.
		if (!cartLoaded)// 加载购物车总数
			getCartGoodNum();
		cartLoaded = true;
		// 加载商品图片
		if (img.getDrawable() != null)
			animImage.setImageDrawable(img.getDrawable());

		// 动画起点坐标
		int startX = -(animStartLayout.getLeft() - x);
		int startY = -(animStartLayout.getTop() - y - topOffset);
		// 动画终点坐标
		int endX = -(animStartLayout.getLeft() - cartTargetLayout.getLeft() - sidePadding);
		int endY = -(animStartLayout.getTop() - cartTargetLayout.getTop() - sidePadding - bottomOffset);

		// A one-second linear translate moves the container while set2, loaded from a resource,
		// animates the image inside it; both start together.
		AnimationSet set = new AnimationSet(true);
		TranslateAnimation translateAnimation = new TranslateAnimation(startX,
				endX, startY, endY);
		translateAnimation.setDuration(1000);
		translateAnimation.setRepeatCount(0);
		translateAnimation.setRepeatMode(Animation.RESTART);
		translateAnimation.setInterpolator(new LinearInterpolator());
		AnimationSet set2 = (AnimationSet) AnimationUtils.loadAnimation(this,
				R.anim.shop_anim3);
		AnimationUtils.loadAnimation(this, R.anim.shop_anim3_);
		set.addAnimation(translateAnimation);
		animStartLayout.startAnimation(set);
		animImage.startAnimation(set2);
		animCount++;
		AnimationSet set3 = (AnimationSet) AnimationUtils.loadAnimation(this,
				2130968598);
		// The listener gets this activity and set3; it is attached after set2 has already been
		// started on the image.
		set2.setAnimationListener(new GoodsListPromotionAnimationListener(
				this, set3));
	}
}
