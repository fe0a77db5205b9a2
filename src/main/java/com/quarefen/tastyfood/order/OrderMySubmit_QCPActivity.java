/*
 * Runs a checkout screen. It reads the cart selection (ids, money string, item count, cart goods
 * and point goods) from the launching Intent, shows a short thumbnail strip with a summary tile,
 * and requests default order info whose results setDefaultInfo lays out. Address, delivery time,
 * coupon and points are picked in child activities started for a result; onActivityResult stores
 * each choice and recomputes payTotal through refreshTotal, clearing the time and coupon when the
 * address changes and the coupon when the time changes. The submit tap reloads the shopping cart
 * through the API, while the static submitOrder(self) runs the pre-order checks and calls
 * MakeOrder. Static accessors taking self expose private state to the separately defined listeners
 * and callbacks.
 */
package com.quarefen.tastyfood.order;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.ImageAdapter;
import com.quarefen.tastyfood.my.PaymentActivity;
import com.quarefen.tastyfood.my.UserAddressManagementActivity;
import com.quarefen.tastyfood.type.DefaultAddress;
import com.quarefen.tastyfood.type.DefaultTime;
import com.quarefen.tastyfood.type.OrderAddressPeisong;
import com.quarefen.tastyfood.type.OrderAddressZiti;
import com.quarefen.tastyfood.type.OrderDefault;
import com.quarefen.tastyfood.type.UserCartGoods;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.type.UserCartQuan;
import com.quarefen.tastyfood.type.UserCartType;
import com.quarefen.tastyfood.type.UserInfo;
import com.quarefen.tastyfood.utils.Preferences;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.OrderRefreshReceiver;
import unnamed.CartChangedDismissListener;
import unnamed.ContinueOrderClickListener;
import unnamed.LeaveOrderClickListener;
import unnamed.ContinueOrderDialogClickListener;
import unnamed.LeaveOrderDialogClickListener;
import unnamed.CartShortageClickListener;
import unnamed.CartShortageDismissListener;
import unnamed.StationDialogDismissListener;
import unnamed.ChangeStationClickListener;
import unnamed.ResidentConfirmClickListener;
import unnamed.OrderUserInfoCallBack;
import unnamed.ShoppingCartCallBack;
import unnamed.DefaultOrderCallBack;
import unnamed.OrderInfoRefreshCallBack;
import unnamed.MakeOrderCallBack;
import unnamed.CartRefreshReceiver;
import unnamed.GoodsItemClickListener;
import unnamed.CartChangedClickListener;

/**
 * 结算中心
 * 
 */
public class OrderMySubmit_QCPActivity extends FLActivity implements View.OnClickListener {

	/**
	 * Copied into the inherited TAG at the start of onCreate.
	 */
	private final String logTag = "OrderMySubmit_QCPActivity";

	public CustomSelectorDialog selectorDialog;

	/**
	 * Each request code below has a matching case in onActivityResult, which routes the returned
	 * Intent by this value.
	 */
	private final int REQUEST_ADDRESS = 0x303;
	// 请求取货/收货时间
	private final int REQUEST_SHIPPING_TIME = 0x304;
	// 请求优惠券
	private final int REQUEST_COUPON = 0x305;
	// 请求使用积分
	private final int REQUEST_POINT = 0x306;
	// 购物车号
	public String orderIds = "00000";

	private ImageButton backButton;
	/* -------------------- shipping address start ---------------------- */
	private RelativeLayout addressLayout;
	private TextView addressTypeText;
	private TextView addressNameText;
	private TextView addressText;
	/* -------------------- shipping address end ---------------------- */

	/* -------------------- goods start ---------------------- */
	private RelativeLayout goodsLayout;
	private HorizontalListView goodsList;
	private View goodsArea;

	// 我的购物车商品
	public ArrayList<UserCartGoods> selectedCartGoods;
	// 积分商品
	public ArrayList<UserCartProGoods> selectedCartProGoods;
	/**
	 * Read from the same extra as selectedCartProGoods, but this is the list checkGoods removes
	 * entries from and submitOrder lists in its shortage message.
	 */
	ArrayList<UserCartProGoods> cartProGoods;
	// 储存商品总价
	String money;
	// 储存商品个数
	public String goodCount;
	/* -------------------- goods end ---------------------- */
	/* -------------------- time start ---------------------- */
	// 用户token
	public String token;
	/**
	 * sessionToken holds the same value as token, and safeToken comes from the "local.SAFE.token"
	 * preference; both go to MakeOrder.
	 */
	public String sessionToken;
	public String safeToken;
	private RelativeLayout shippingTimeLayout;
	private TextView shippingTimeLabel;
	private TextView shippingTimeText;
	/* -------------------- time end ---------------------- */

	private TextView balanceText;
	private TextView payButton;

	private RelativeLayout couponLayout;
	private TextView couponText;
	private TextView couponDeductText;

	private RelativeLayout pointLayout;
	private TextView pointText;
	private TextView pointStatusText;
	private TextView goodsTotalText;
	private TextView couponDeductAmount;
	private TextView pointDeductAmount;
	private TextView noFreightText;
	private TextView freightAmountText;
	private TextView totalText;
	private TextView freightNoteText;
	private TextView submitButton;
	// 默认信息
	public OrderDefault orderDefault;
	private UserCartType cartType;
	/**
	 * -1 means "not chosen yet"; these ids come from the default address or from the address
	 * picker result.
	 */
	private int shippingAddressId = -1;
	private int workStationId = -1;
	private int areaId = -1;
	// 常用地址信息
	public DefaultAddress defaultAddress;
	// 订单默认时间
	public DefaultTime defaultTime;
	/**
	 * Concatenated city, area, sub-area and shipping address with no separators; only pickup
	 * addresses set it, and MakeOrder receives it as is.
	 */
	public String address = "";
	private UserInfo userInfo;
	/**
	 * Amounts are currency units held as doubles; refreshTotal combines them as goodsTotal -
	 * pointDeduct - couponDeduct + freight.
	 */
	private double goodsTotal = 0.00;
	private double balance = 0.00;
	private int pointBalance = 0;
	private int couponCount = 0;
	/**
	 * Upper bound offered to the points screen: half the goods total times 100, later lowered to
	 * the server's can_use_point in setDefaultInfo.
	 */
	private int pointUseMax = 0;
	private int maxPointLimit = 100;

	private String couponId = "";
	private String couponName = "";
	private double couponDeduct = 0.00;
	private int pointUse = 0;
	private double pointDeduct = 0.00;
	private double freight = 0.00;
	private double payTotal = 0.00;

	/**
	 * Gates the time, coupon and submit steps: while it is -1 each of them asks the user to choose
	 * an address first.
	 */
	private int orderBusinessType = -1;
	private String shippingTime = "";
	private String orderVersion = "";
	// 订单状态
	private int orderStatus = 0;
	public CustomSelectorDialog tempDialog;
	public CustomSelectorDialog leaveDialog;
	private int lastCheckCode = -10;

	private int refreshCode = 0;

	private String paymentMode = "";

	ImageAdapter goodsAdapter;

	public List<Map> extraItems = new ArrayList<Map>();

	/**
	 * For pickup orders a non-empty tip makes submitOrder show a station reminder instead of
	 * ordering, unless the station is whitelisted.
	 */
	private String stationTip = "";
	private String subAreaName = "";

	List<UserCartQuan> couponList = new ArrayList<UserCartQuan>();
	List<UserCartGroup> groupList = new ArrayList<UserCartGroup>();
	public ArrayList<UserCartProGoods> proGoodsList = new ArrayList<UserCartProGoods>();

	ArrayList<UserCartProGoods> shortageList = new ArrayList<UserCartProGoods>();

	CustomSelectorDialog cartDialog;

	/**
	 * Starts true; only setCartChecked changes it, and false makes submitOrder show the shortage
	 * dialog and stop.
	 */
	private boolean cartChecked = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TAG = logTag;

		setContentView(R.layout.activity_ordermysubmit);
		token = mApp.getToken();
		selectorDialog = new CustomSelectorDialog(this);
		tempDialog = new CustomSelectorDialog(this);

		// The caller must supply these extras; "money" drives goodsTotal and the summary tile.
		orderIds = getIntent().getStringExtra("ids");
		money = getIntent().getStringExtra("money");
		// Normalises the money string through formatDouble(str2double(...)); if that throws, the
		// raw extra string is kept.
		try {
			money = MsStringUtils.formatDouble(MsStringUtils
					.str2double(money));
		} catch (Exception e) {
			money = getIntent().getStringExtra("money");
		}
		goodCount = getIntent().getStringExtra("goodCount");
		// 购物车商品的集合
		selectedCartGoods = getIntent().getParcelableArrayListExtra("selectedCartGoods");
		// 积分商品的集合
		selectedCartProGoods = getIntent().getParcelableArrayListExtra("selectedCartProGood");
		cartProGoods = getIntent().getParcelableArrayListExtra("selectedCartProGood");

		sessionToken = mApp.getToken();
		safeToken = mApp.getPreference("local.SAFE.token");
		// Example: money "35.50" gives goodsTotal 35.5 and pointUseMax (int)(17.75 * 100) = 1775.
		goodsTotal = MsStringUtils.str2double(money);
		pointUseMax = (int) ((goodsTotal / 2) * 100);
		leaveDialog = new CustomSelectorDialog(this);
		cartDialog = new CustomSelectorDialog(this);
		// linkUiVar must run first, because bindListener and ensureUi use the views it looks up.
		linkUiVar();
		bindListener();
		ensureUi();

		// Registered here for "com.sx.refresh" and unregistered in onDestroy, so the two calls
		// stay paired per instance.
		cartRefreshReceiver = new CartRefreshReceiver(
				OrderMySubmit_QCPActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.sx.refresh");
		registerReceiver(cartRefreshReceiver, filter);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A static flag shared across screens; when set, user info is reloaded and the flag is
		// cleared so later resumes skip the request.
		if (Preferences.isUserNeedefresh) {
			new Api(userInfoCallBack, mActivity)
					.GetUserInfo(mApp.getToken());
			Preferences.isUserNeedefresh = false;
		}

		// 启用广播接收
		if (!userReceiverRegistered) {
			// userReceiverRegistered is never reset, so this receiver is registered on the first
			// resume only and not again on later resumes.
			IntentFilter filter = new IntentFilter();
			filter.addAction("action.refresh");
			registerReceiver(userRefreshReceiver, filter);
			userReceiverRegistered = true;
		}
	}

	@Override
	protected void onDestroy() {
		// 停用广播接收
		unregisterReceiver(cartRefreshReceiver);
		// Both receivers are unregistered before super.onDestroy, mirroring the registrations in
		// onCreate and onResume.
		unregisterReceiver(userRefreshReceiver);
		super.onDestroy();
	}

	@Override
	public void linkUiVar() {
		// Each cast must match the view type declared in activity_ordermysubmit, or the lookup
		// fails with ClassCastException.
		backButton = (ImageButton) findViewById(R.id.ordermysubmit_back);
		addressLayout = (RelativeLayout) findViewById(R.id.ordermysubmit_shipping_address_layout);
		addressTypeText = (TextView) findViewById(R.id.ordermysubmit_shipping_address_type);
		addressNameText = (TextView) findViewById(R.id.ordermysubmit_shipping_address_name);
		addressText = (TextView) findViewById(R.id.ordermysubmit_shipping_address);

		goodsLayout = (RelativeLayout) findViewById(R.id.ordermysubmit_goods_layout);
		goodsArea = findViewById(R.id.ordermysubmit_goods_area);
		goodsList = (HorizontalListView) findViewById(R.id.ordermysubmit_goods);

		shippingTimeLayout = (RelativeLayout) findViewById(R.id.ordermysubmit_shipping_time_layout);
		shippingTimeLabel = (TextView) findViewById(R.id.ordermysubmit_shipping_time_label);
		shippingTimeText = (TextView) findViewById(R.id.ordermysubmit_shipping_time);

		balanceText = (TextView) findViewById(R.id.ordermysubmit_balance);
		payButton = (TextView) findViewById(R.id.ordermysubmit_pay);

		couponLayout = (RelativeLayout) findViewById(R.id.ordermysubmit_coupon_layout);
		couponText = (TextView) findViewById(R.id.ordermysubmit_coupon);
		couponText.setSelected(true);
		couponDeductText = (TextView) findViewById(R.id.ordermysubmit_coupon_deduct);

		pointLayout = (RelativeLayout) findViewById(R.id.ordermysubmit_point_layout);
		pointText = (TextView) findViewById(R.id.ordermysubmit_point);
		pointText.setSelected(true);
		pointStatusText = (TextView) findViewById(R.id.ordermysubmit_point_status);

		goodsTotalText = (TextView) findViewById(R.id.ordermysubmit_goods_total);
		couponDeductAmount = (TextView) findViewById(R.id.ordermysubmit_coupon_deduct_amount);
		pointDeductAmount = (TextView) findViewById(R.id.ordermysubmit_point_deduct_amount);
		noFreightText = (TextView) findViewById(R.id.ordermysubmit_no_freight);
		freightAmountText = (TextView) findViewById(R.id.ordermysubmit_freight_amount);
		totalText = (TextView) findViewById(R.id.ordermysubmit_total);
		freightNoteText = (TextView) findViewById(R.id.ordermysubmit_freight);
		submitButton = (TextView) findViewById(R.id.ordermysubmit_submit);
	}

	// 绑定监听器
	@Override
	public void bindListener() {
		// Every clickable area routes to onClick, which switches on the view id.
		backButton.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		goodsLayout.setOnClickListener(this);
		goodsArea.setOnClickListener(this);
		shippingTimeLayout.setOnClickListener(this);
		couponLayout.setOnClickListener(this);
		pointLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
	}

	// ui处理，ListView数据加载
	@Override
	public void ensureUi() {
		// 给商品的Image数据赋值
		if (selectedCartGoods != null) {
			// Builds at most three goods thumbnails: cart goods first, then point goods fill the
			// remaining slots, then one summary tile. Example: 2 cart goods and 4 point goods give
			// min(4, 1) = 1 point tile, so 3 images plus the tile. With a null cart list no strip
			// is built at all.
			ArrayList<UserCartGoods> arrayGoods = new ArrayList<UserCartGoods>();
			if (selectedCartGoods.size() > 3) {
				for (int i = 0; i < 3; i++) {
					arrayGoods.add(selectedCartGoods.get(i));
				}
			} else {
				arrayGoods.addAll(selectedCartGoods);
			}

			// 积分商品的Image数据赋值
			if (selectedCartProGoods != null && selectedCartProGoods.size() > 0) {
				if (arrayGoods.size() < 3) {
					int lenght = Math.min(selectedCartProGoods.size(),3-arrayGoods.size());
					for (int i = 0; i < lenght; i++) {
						UserCartGoods goods = new UserCartGoods();
						// Point goods are wrapped as UserCartGoods entries carrying only the image
						// and the fixed id 10000.
						goods.setId(10000);
						goods.setImage(selectedCartProGoods.get(i).getImage());
						arrayGoods.add(goods);
					}
				}
			}

			// 加入金额的Image数据
			UserCartGoods goods = new UserCartGoods();
			// The summary tile reuses the image field for the money string and is_standard for the
			// item count, with id 0.
			goods.setId(0);
			goods.setImage(money);
			// 加入商品个数
			goods.setIs_standard(goodCount);
			arrayGoods.add(goods);

			// 绑定Adapter
			goodsAdapter = new ImageAdapter(this, arrayGoods);
			goodsList.setAdapter(goodsAdapter);
			goodsList.setOnItemClickListener(new GoodsItemClickListener(this));
		}
		// Runs whether or not the strip was built; failure tips are turned off for this request.
		Api api = new Api(defaultOrderCallBack, mActivity, true);
		api.setIsShowFailTip(false).GetDefaultOrderInfo(token);
	}

	/**
	 * Calls the base back handling directly, skipping the leave dialog that the overridden
	 * onBackPressed shows.
	 */
	public void back() {
		super.onBackPressed();
	}

	/**
	 * Compares the server's cart money with the amount passed in; a gap above 0.05 counts as
	 * changed. Example: 30.00 against 30.04 shows nothing, while 30.00 against 30.10 shows the
	 * dialog. money must parse as a double here.
	 */
	public void checkCartStatus() {
		if (orderDefault != null) {
			double cartMoney = Double.parseDouble(money);
			if (Math.abs(orderDefault.getCart_money() - cartMoney) > 0.05) {
				// Marks the cart screen for reload before telling the user to go back and
				// reselect.
				Preferences.isCartNeedefresh = true;
				cartDialog.setMyLeftVisibilityGone();
				cartDialog.setMyRightText("确定");
				cartDialog.setMyTitle("购物车商品已变化");
				cartDialog.setMyMessage("请退回购物车重新选择商品后提交");
				cartDialog
						.setMybtnRightOnClickListener(new CartChangedClickListener(this));
				cartDialog
						.setOnDismissListener(new CartChangedDismissListener(this));
				cartDialog.show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Texts, colours and both listeners are set on every show because submitOrder reuses
		// leaveDialog for the station reminder with different buttons.
		leaveDialog.setMybtnLeftText("继续下单");
		leaveDialog.setMyRightText("去意已决");
		leaveDialog.setMyTitle("还要逛逛吗");
		leaveDialog.setMyMessage("优惠稍纵即逝，勿从指尖流失～");
		leaveDialog.setMybtnLeftTextColor(R.color.balck);
		leaveDialog.setMyRightTextColor(R.color.text_green);
		leaveDialog.setMybtnLeftOnClickListener(new LeaveOrderClickListener(
				this));
		leaveDialog.setMybtnRightOnClickListener(new ContinueOrderClickListener(
				this));
		leaveDialog.show();
	}

	/**
	 * 按钮监听方法
	 */
	@Override
	public void onClick(View v) {
		// Created up front because the goods case fills this instance directly, while the other
		// cases replace it.
		Intent intent = new Intent();
		switch (v.getId()) {
		// 后退按钮被点击
		case R.id.ordermysubmit_back:
			// Same leave dialog as onBackPressed but with a different pair of listener classes.
			leaveDialog.setMybtnLeftText("继续下单");
			leaveDialog.setMyRightText("去意已决");
			leaveDialog.setMyTitle("还要逛逛吗");
			leaveDialog.setMyMessage("优惠稍纵即逝，勿从指尖流失～");
			leaveDialog.setMybtnLeftTextColor(R.color.balck);
			leaveDialog.setMyRightTextColor(R.color.text_green);
			leaveDialog.setMybtnLeftOnClickListener(new LeaveOrderDialogClickListener(
					this));
			leaveDialog.setMybtnRightOnClickListener(new ContinueOrderDialogClickListener(
					this));
			leaveDialog.show();
			break;
		// 地址按钮被点击
		case R.id.ordermysubmit_shipping_address_layout:
			intent = new Intent();
			intent.setClass(mActivity, UserAddressManagementActivity.class);
			intent.putExtra("fromOrder", "1");
			// Sent as a string, so it is "-1" when no station has been chosen yet.
			intent.putExtra("workStationId", Integer.toString(workStationId));
			mActivity.startActivityForResult(intent, REQUEST_ADDRESS);
			break;
		case R.id.ordermysubmit_goods_layout:
		// Both goods views open the full list; point goods are attached only when the launching
		// Intent supplied them.
		case R.id.ordermysubmit_goods_area:
			// 传值，传给OrderMySubmitGoogListActivity显示
			intent.putExtra("goodCount", goodCount);
			intent.putParcelableArrayListExtra("selectedCartGoods",
					selectedCartGoods);
			// 传值，传给OrderMySubmitGoogListActivity显示
			if (selectedCartProGoods != null) {
				intent.putParcelableArrayListExtra("selectedCartProGood",
						selectedCartProGoods);
			}

			intent.setClass(mActivity, OrderMySubmitGoogListActivity.class);
			mActivity.startActivity(intent);
			break;
		case R.id.ordermysubmit_shipping_time_layout:
			// The time screen needs the business type and station, so an address must be chosen
			// first.
			if (orderBusinessType == -1) {
				showMessage("请先选择地址！");
				return;
			}
			intent = new Intent();
			intent.putExtra("shippingTime", shippingTime);
			intent.putExtra("orderBusinessType", orderBusinessType);
			intent.putExtra("ids", orderIds);
			intent.putExtra("orderVersion", orderVersion);
			intent.putExtra("id", workStationId);
			intent.setClass(mActivity, OrderMySubmitTimeActivity.class);
			mActivity.startActivityForResult(intent, REQUEST_SHIPPING_TIME);
			break;
		case R.id.ordermysubmit_coupon_layout:
			if (orderBusinessType == -1) {
				showMessage("请先选择地址！");
				return;
			}
			// Coupons are requested for a specific station, address and time, so both the address
			// and the time must be set first.
			if (shippingTime == null || shippingTime.equals("")) {
				showMessage("请先选择配送时间！");
				return;
			}
			intent = new Intent();
			intent.putExtra("shippingTime", shippingTime);
			intent.putExtra("orderBusinessType", orderBusinessType);
			intent.putExtra("station_id", workStationId);
			intent.putExtra("shippingAddressId", shippingAddressId);
			intent.putExtra("ids", orderIds);
			intent.putExtra("couponId", couponId);
			intent.setClass(mActivity, OrderMySubmitDiscountCouponActivity.class);
			mActivity.startActivityForResult(intent, REQUEST_COUPON);
			break;
		case R.id.ordermysubmit_point_layout:
			// The points screen gets the user's balance and the cap; its answer arrives under
			// REQUEST_POINT.
			intent = new Intent();
			intent.putExtra("pointBalance", pointBalance);
			intent.putExtra("pointUseMax", pointUseMax);
			intent.setClass(mActivity, OrderMySubmitIntegrationActivity.class);
			mActivity.startActivityForResult(intent, REQUEST_POINT);
			break;
		case R.id.ordermysubmit_submit:
			// The button is disabled while the cart reloads; each early return in submitOrder
			// re-enables it and restores its text.
			submitButton.setEnabled(false);
			submitButton.setText("提交中...");
			Api api = new Api(this.shoppingCartCallBack, mActivity, true);
			api.LoadShoppingCart(this.token, 120);
			break;
		// 接管余额支付点击事件
		case R.id.ordermysubmit_pay:
			intent = new Intent();
			intent.setClass(mActivity, PaymentActivity.class);
			mActivity.startActivity(intent);
			break;
		}
	}

	/**
	 * Static so it can be called with only the activity reference. Checks run in a fixed order
	 * (address, time, non-negative total, balance, cart shortage, station reminder) and each
	 * failure returns before MakeOrder.
	 */
	public static void submitOrder(OrderMySubmit_QCPActivity self) {
		if (self.orderBusinessType == -1) {
			self.showMessage("请先选择地址！");
			self.submitButton.setEnabled(true);
			self.submitButton.setText("提交订单");
			return;
		}
		if (self.shippingTime == null || self.shippingTime.equals("")) {
			self.showMessage("请先选择配送时间！");
			self.submitButton.setEnabled(true);
			self.submitButton.setText("提交订单");
			return;
		}
		// Compares the formatted payTotal, the same value shown in totalText, rather than the raw
		// double.
		if (Double.valueOf(MsStringUtils.formatDouble(self.payTotal)) < 0) {
			self.showAlert("优惠券与积分抵扣已超过商品金额，请重新选择积分或优惠券");
			self.submitButton.setEnabled(true);
			self.submitButton.setText("提交订单");
			return;
		}
		// The 0.00001 margin absorbs floating-point residue: balance 20.00 against payTotal
		// 20.000000001 still passes.
		if (self.balance + 0.00001 < self.payTotal) {
			self.showAlert("您的余额不足，请先充值！");
			self.submitButton.setEnabled(true);
			self.submitButton.setText("提交订单");
			return;
		}

		if (!self.cartChecked) {

			Preferences.isCartNeedefresh = true;
			self.cartDialog.setMyLeftVisibilityGone();
			self.cartDialog.setMyRightText("确定");
			self.cartDialog.setMyTitle("温馨提示");
			String names = "";
			// Each name is prepended with no separator, so goods A then B read "BA" in the
			// message.
			for (int i = 0; i < self.cartProGoods.size(); i++) {
				names = self.cartProGoods.get(i).getName() + names;
			}
			self.cartDialog.setMyMessage("您所选择的" + names + "商品已缺货请从购物车重新选择");
			self.cartDialog.setMybtnRightOnClickListener(new CartShortageClickListener(
					self));
			self.cartDialog
					.setOnDismissListener(new CartShortageDismissListener(self));
			self.cartDialog.show();
			return;
		}


		// 检查配送站点id是否在白名单中
		boolean warning = true;
		try {
			String userWhiteList = self.mApp
					.getPreference("local.user.white.list");
			if (userWhiteList != null && !userWhiteList.equals("")) {
				String whiteList[] = userWhiteList.split("-");
				for (int i = 0; i < whiteList.length; i++) {
					if (self.workStationId == Integer.parseInt(whiteList[i])) {
						warning = false;
						break;
					}
				}
			}
		} catch (Exception e) {
			warning = false;
		}

		// 如果是站点自提且站点配送时间提示不为空且下单地址不在白名单中，则弹出配送时间提示框
		if (self.orderBusinessType == 1 && self.stationTip != null
				&& !self.stationTip.equals("") && warning) {
			self.leaveDialog.setOnDismissListener(new StationDialogDismissListener(self));
			self.leaveDialog.setMybtnLeftText("更换站点");
			self.leaveDialog.setMyRightText("我是住户");
			self.leaveDialog.setMyTitle("站点提醒");
			self.leaveDialog.setMyMessage(self.subAreaName + "  "
					+ self.stationTip);
			self.leaveDialog.setMybtnLeftTextColor(R.color.balck);
			self.leaveDialog.setMyRightTextColor(R.color.text_green);
			self.leaveDialog.setMybtnLeftOnClickListener(new ChangeStationClickListener(self));
			self.leaveDialog.setMybtnRightOnClickListener(new ResidentConfirmClickListener(self));
			self.leaveDialog.show();
			
			return;
		}

		// Failure tips are turned off and an error title is set before ordering; the time is sent
		// wrapped in brackets, as "[" + shippingTime + "]", and the "local.sx.phone" preference
		// fills both trailing arguments.
		Api api = new Api(self.makeOrderCallBack, self.mActivity);
		api.setErrorTitle("友情提示").setIsShowFailTip(false);
		api.MakeOrder(self.workStationId, self.sessionToken,
				"[" + self.shippingTime + "]", self.couponId, self.pointUse,
				self.orderIds, self.safeToken, self.orderBusinessType,
				self.shippingAddressId, self.orderVersion, self.areaId,
				self.address, self.mApp
						.getPreference("local.sx.phone"),
				self.mApp.getPreference("local.sx.phone"));
	}

	/**
	 * Removes from cartProGoods every product whose id matches an entry in proGoodsList whose tips
	 * differ from the sold-out text; j-- re-checks the index that shifted after removal. Returns
	 * true once nothing is left. Example: cart ids [5, 8] with 5 available and 8 sold out leaves
	 * [8] and returns false. The list shrinks permanently, and every tips value must be non-null.
	 */
	public boolean checkGoods() {
		boolean flag = false;
		for (int i = 0; i < proGoodsList.size(); i++) {
			if (!proGoodsList.get(i).getTips().equals("商品已领完")) {
				for (int j = 0; j < cartProGoods.size(); j++) {
					if (proGoodsList.get(i).getProduct_id() == cartProGoods
							.get(j).getProduct_id()) {
						cartProGoods.remove(j);
						j--;
					}
				}
			}
		}
		if (cartProGoods.size() <= 0) {
			flag = true;
		} else {
			flag = false;
		}
		return flag;

	}

	/**
	 * 通过设置默认信息，配送信息，默认配送时间以及总价来排布内容
	 */
	public void setDefaultInfo() {

		// 设置默认信息
		if (orderDefault != null) {
			// Lowers the local cap to what the server allows; it never raises it above half the
			// goods total.
			pointUseMax = Math.min(pointUseMax, orderDefault.getCan_use_point());
			balance = orderDefault.getBalance();
			pointBalance = orderDefault.getIntegration();
			couponCount = orderDefault.getCouponcount();
			// Freight comes from the server as a string; the same value is formatted for display
			// below, falling back to the raw text if formatting throws.
			freight = MsStringUtils.str2double(orderDefault.getCart_freight());

			balanceText.setText("¥" + orderDefault.getBalance());
			balanceText.setText("¥"
					+ MsStringUtils.formatDouble(orderDefault.getBalance()));
			goodsTotalText.setText("¥" + money);
			noFreightText.setText(orderDefault.getNo_freight_line());
			try {
				freightAmountText
						.setText("+¥"
								+ MsStringUtils.formatDouble(MsStringUtils
										.str2double(orderDefault
												.getCart_freight())));
			} catch (Exception e) {
				freightAmountText.setText("+¥" + orderDefault.getCart_freight());
			}
			// Replaces the plain threshold text set above with a bracketed version when it is
			// non-empty.
			if (orderDefault.getNo_freight_line() != null
					&& !orderDefault.getNo_freight_line().equals("")) {
				noFreightText.setText("(" + orderDefault.getNo_freight_line()
						+ ")");
			}
		}

		// 设置默认时间信息
		if (defaultTime != null) {
			shippingTimeText.setText(defaultTime.getShippingTimeDesc());
			shippingTime = defaultTime.getShippingTime();
		}

		// 设置配送地址信息
		if (defaultAddress != null) {
			// Address type 0 maps to business type 1 (pickup) and fills the station tip, sub-area,
			// area id and address string; type 1 maps to business type 2 (delivery) and leaves
			// those fields as they were. Any other type leaves the business type unchanged.
			if (defaultAddress.getAddressType() == 0) {// 自提
				orderBusinessType = 1;
				stationTip = defaultAddress.getTip();
				subAreaName = defaultAddress.getSubAreaName();
				workStationId = defaultAddress.getWorkStationId();
				address = defaultAddress.getCityName()
						+ defaultAddress.getAreaName()
						+ defaultAddress.getSubAreaName()
						+ defaultAddress.getShippingAddress();
				areaId = defaultAddress.getAreaId();
				shippingAddressId = defaultAddress.getId();
				addressTypeText.setVisibility(View.VISIBLE);
				addressTypeText.setText("站点自提");
				addressText.setText(defaultAddress.getCityName() + " "
						+ defaultAddress.getAreaName() + " "
						+ defaultAddress.getShippingAddress());
				addressNameText.setText(defaultAddress.getSubAreaName());
			} else if (defaultAddress.getAddressType() == 1) {// 上门
				orderBusinessType = 2;
				workStationId = defaultAddress.getWorkStationId();
				shippingAddressId = defaultAddress.getId();
				addressTypeText.setVisibility(View.VISIBLE);
				addressTypeText.setText("送货上门");
				addressText.setText(defaultAddress.getCityName() + " "
						+ defaultAddress.getAreaName() + " "
						+ defaultAddress.getShippingAddress());
				try {
					addressNameText.setText(defaultAddress.getReceiver() + " "
							+ defaultAddress.getPhone());
				} catch (Exception e) {
					addressNameText.setText(defaultAddress.getReceiver() + " "
							+ defaultAddress.getPhone());
				}
			}
		}
		// Runs after the business type is known so the time labels match pickup or delivery;
		// because it clears shippingTime and noFreightText, both are applied again below.
		resetShippingTime();
		if (defaultTime != null) {
			shippingTimeText.setText(defaultTime.getShippingTimeDesc());
			shippingTime = defaultTime.getShippingTime();
		}
		if (orderDefault != null && orderDefault.getNo_freight_line() != null
				&& !orderDefault.getNo_freight_line().equals("")) {
			noFreightText.setText("(" + orderDefault.getNo_freight_line()
					+ ")");
		}
		// Views and totals are refreshed last, once balance, freight and pointUseMax hold their
		// new values.
		refreshCouponView();
		refreshPointView();
		refreshTotal();
	}

	/**
	 * Called when a new address arrives: freight drops to zero, the freight note takes a fixed
	 * text, and the time and coupon chosen for the old address are cleared.
	 */
	private void resetShippingInfo() {
		freight = 0.00;
		noFreightText
				.setText("\uFF08\u7ad9\u70b9\u81ea\u63d0\u514d\u8fd0\u8d39\uFF09");
		freightAmountText.setText("+¥0.00");
		resetShippingTime();
		resetCouponSelection();
		refreshTotal();
	}

	/**
	 * 页面返回值获取
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// 地址选择
		case REQUEST_ADDRESS:
			if (data != null) {

				// A missing or unknown type leaves orderBusinessType at -1 and changes nothing
				// else, so time, coupon and submit again ask for an address.
				orderBusinessType = data.getIntExtra("orderBusinessType", -1);
				if (orderBusinessType == 1) {// 站点自提
					OrderAddressZiti address = (OrderAddressZiti) data
							.getParcelableExtra("address");
					// The reset runs after orderBusinessType is updated, so resetShippingTime
					// shows the labels for the new type.
					resetShippingInfo();
					workStationId = address.getWorkStationId();
					shippingAddressId = address.getId();
					stationTip = address.getTip();
					subAreaName = address.getSubAreaName();
					addressTypeText.setVisibility(View.VISIBLE);
					addressTypeText.setText("站点自提");
					addressText.setText(address.getCityName() + " "
							+ address.getAreaName() + " "
							+ address.getShippingAddress());
					areaId = address.getAreaId();
					this.address = address.getCityName() + address.getAreaName()
							+ address.getSubAreaName()
							+ address.getShippingAddress();
					addressNameText.setText(address.getSubAreaName());
				} else if (orderBusinessType == 2) {// 送货上门
					OrderAddressPeisong address = (OrderAddressPeisong) data
							.getParcelableExtra("address");
					resetShippingInfo();
					// The delivery branch leaves stationTip, subAreaName, areaId and address
					// untouched; submitOrder reads stationTip only for pickup orders.
					workStationId = address.getWorkStationId();
					shippingAddressId = address.getId();
					addressTypeText.setVisibility(View.VISIBLE);
					addressTypeText.setText("送货上门");
					addressText.setText(address.getCityName() + " "
							+ address.getAreaName() + " "
							+ address.getShippingAddress());
					try {
						addressNameText.setText(address.getReceiver() + " "
								+ address.getPhone());
					} catch (Exception e) {
						addressNameText.setText(address.getReceiver() + " "
								+ address.getPhone());
					}
				}

			}
			break;
		// 配送选择
		case REQUEST_SHIPPING_TIME:
			if (data != null) {
				// Freight and the threshold note come back with the chosen time, so the total is
				// recomputed before the label changes.
				shippingTime = data.getStringExtra("shippingtime");
				freight = MsStringUtils.str2double(data
						.getStringExtra("cart_freight"));
				freightAmountText.setText("+¥"
						+ MsStringUtils.formatDouble(freight));
				String no_freight_line = data
						.getStringExtra("no_freight_line");
				if (data.getStringExtra("no_freight_line") != null
						&& !data.getStringExtra("no_freight_line").equals("")) {
					noFreightText.setText("(" + no_freight_line + ")");
				} else {
					noFreightText.setText("");
				}
				refreshTotal();

				String period = data.getStringExtra("period");
				shippingTimeText.setText(period);
				// The coupon is cleared because it was chosen for the previous time; this also
				// refreshes the total again.
				resetCouponSelection();
			}
			break;
		// 优惠券选择返回
		case REQUEST_COUPON:
			if (data != null) {
				couponId = data.getStringExtra("couponId");
				couponName = data.getStringExtra("couponName");
				// Missing extras fall back to no coupon and no deduction.
				couponDeduct = data.getDoubleExtra("couponDeduct", 0.00);
				refreshCouponView();
				refreshTotal();
			}
			break;
		// 积分选择
		case REQUEST_POINT:
			if (data != null) {
				// The points screen returns both the points used and their money value; only
				// pointDeduct affects the total.
				pointUse = data.getIntExtra("pointUse", 0);
				pointDeduct = data.getDoubleExtra("pointDeduct", 0.00);
				refreshTotal();
				refreshPointView();
			}
			break;
		}
	}

	private void resetShippingTime() {
		shippingTime = "";
		noFreightText.setText("");
		// With no address yet the labels fall back to the generic text.
		if (orderBusinessType == 1) {
			shippingTimeText.setText("选择订单取货时间");
			shippingTimeLabel.setText("取货时间");
		} else if (orderBusinessType == 2) {
			shippingTimeText.setText("选择订单收货时间");
			shippingTimeLabel.setText("收货时间");
		} else {
			shippingTimeText.setText("选择时间");
			shippingTimeLabel.setText("选择时间");
		}
	}

	private void resetCouponSelection() {

		// The coupon count stays, so the view shows the owned count again with no deduction.
		couponId = "";
		couponName = "";
		couponDeduct = 0.00;
		refreshCouponView();
		refreshTotal();
	}

	/**
	 * These static accessors let the separately defined listener and callback classes read and
	 * change private fields through the activity reference.
	 */
	public static TextView getAddressTypeText(OrderMySubmit_QCPActivity self) {
		return self.addressTypeText;
	}

	public static TextView getAddressNameText(OrderMySubmit_QCPActivity self) {
		return self.addressNameText;
	}

	public static TextView getAddressText(OrderMySubmit_QCPActivity self) {
		return self.addressText;
	}

	public static TextView getShippingTimeText(OrderMySubmit_QCPActivity self) {
		return self.shippingTimeText;
	}

	public static void setBalance(OrderMySubmit_QCPActivity self, double i) {
		self.balance = i;
	}

	public static void setCouponCount(OrderMySubmit_QCPActivity self, int i) {
		self.couponCount = i;
	}

	public static TextView getBalanceText(OrderMySubmit_QCPActivity self) {
		return self.balanceText;
	}

	public static TextView getSubmitButton(OrderMySubmit_QCPActivity self) {
		return self.submitButton;
	}

	public static double getBalance(OrderMySubmit_QCPActivity self) {
		return self.balance;
	}

	public static int getPointUse(OrderMySubmit_QCPActivity self) {
		return self.pointUse;
	}

	public static String getCouponId(OrderMySubmit_QCPActivity self) {
		return self.couponId;
	}

	// -1 未设置 1自提 2送货上门
	public static void resetBusinessType(OrderMySubmit_QCPActivity self) {
		self.orderBusinessType = -1;
	}

	public static int getOrderBusinessType(OrderMySubmit_QCPActivity self) {
		return self.orderBusinessType;
	}

	public static String getShippingTime(OrderMySubmit_QCPActivity self) {
		return self.shippingTime;
	}

	public static void setOrderVersion(OrderMySubmit_QCPActivity self,
			String version) {
		self.orderVersion = version;
	}

	public static String getOrderVersion(OrderMySubmit_QCPActivity self) {
		return self.orderVersion;
	}

	public static int getWorkStationId(OrderMySubmit_QCPActivity self) {
		return self.workStationId;
	}

	public static int getShippingAddressId(OrderMySubmit_QCPActivity self) {
		return self.shippingAddressId;
	}

	public static void setCartType(OrderMySubmit_QCPActivity self,
			UserCartType cartType) {
		self.cartType = cartType;
	}

	public static UserCartType getCartType(OrderMySubmit_QCPActivity self) {
		return self.cartType;
	}

	public static int getAreaId(OrderMySubmit_QCPActivity self) {
		return self.areaId;
	}

	public static void setUserInfo(OrderMySubmit_QCPActivity self,
			UserInfo userInfo) {
		self.userInfo = userInfo;
	}

	public static UserInfo getUserInfo(OrderMySubmit_QCPActivity self) {
		return self.userInfo;
	}

	public static void setOrderStatus(OrderMySubmit_QCPActivity self, int status) {
		self.orderStatus = status;
	}

	public static int getOrderStatus(OrderMySubmit_QCPActivity self) {
		return self.orderStatus;
	}

	public static void resetLastCheckCode(OrderMySubmit_QCPActivity self) {
		// Restores the same initial value the field is declared with.
		self.lastCheckCode = -10;
	}

	public static void setRefreshCode(OrderMySubmit_QCPActivity self, int code) {
		self.refreshCode = code;
	}

	public static int getRefreshCode(OrderMySubmit_QCPActivity self) {
		return self.refreshCode;
	}

	public static void setPaymentMode(OrderMySubmit_QCPActivity self,
			String mode) {
		self.paymentMode = mode;
	}

	public static void setCartChecked(OrderMySubmit_QCPActivity self,
			boolean checked) {
		self.cartChecked = checked;
	}

	/**
	 * Exposes the private refreshCouponView to callers outside the class.
	 */
	public static void refreshCouponFromActivity(OrderMySubmit_QCPActivity self) {
		self.refreshCouponView();
	}

	private void refreshCouponView() {
		// Null or empty couponId means no coupon; the text then shows the owned count, for example
		// couponCount 3 gives "已有3张". Styling errors are swallowed so the text updates still
		// apply.
		if (couponId == null || couponId.equals("")) {
			couponText.setText("已有" + couponCount + "张");
			couponDeductText.setText("未使用");
			couponDeductAmount.setText("-¥0.00");
			try {
				couponText.setBackgroundResource(R.drawable.unsbumit);
				couponText.setTextColor(getResources()
						.getColor(android.R.color.white));
			} catch (Exception e) {
			}
		} else {
			couponText.setText(couponName);
			couponDeductText.setText("-¥"
					+ MsStringUtils.formatDouble(couponDeduct));
			couponDeductAmount.setText("-¥"
					+ MsStringUtils.formatDouble(couponDeduct));
			try {
				couponText.setBackgroundDrawable(null);
				couponText.setTextColor(getResources().getColor(
						R.color.button_green1));
			} catch (Exception e) {
			}
		}
	}

	private void refreshPointView() {
		// With no points used it shows the cap (pointUseMax), not the user's balance.
		if (pointUse <= 0) {
			pointText.setText("可用" + pointUseMax + "积分");
			pointStatusText.setText("未使用");
			pointDeductAmount.setText("-¥0.00");
			try {
				pointText.setBackgroundResource(R.drawable.unsbumit);
				pointText.setTextColor(getResources().getColor(
						android.R.color.white));
			} catch (Exception e) {
			}
		} else {
			pointText.setText("使用" + pointUse + "积分");
			pointStatusText.setText("-¥"
					+ MsStringUtils.formatDouble(pointDeduct));
			pointDeductAmount.setText("-¥"
					+ MsStringUtils.formatDouble(pointDeduct));
			try {
				pointText.setBackgroundDrawable(null);
				pointText.setTextColor(getResources().getColor(
						R.color.button_green1));
			} catch (Exception e) {
			}
		}
	}

	private void refreshTotal() {
		// Not clamped: example goods 50.00, points 2.00, coupon 5.00 and freight 6.00 give 49.00,
		// while large deductions can go negative, which submitOrder rejects.
		payTotal = (goodsTotal - pointDeduct - couponDeduct) + freight;
		totalText.setText("¥" + MsStringUtils.formatDouble(payTotal));
		// The freight note is shown only when freight is positive.
		if (freight <= 0.00) {
			freightNoteText.setText("");
		} else {
			freightNoteText.setText("（含运费" + "¥"
					+ MsStringUtils.formatDouble(freight) + "）");
		}

	}

	BroadcastReceiver cartRefreshReceiver;

	/**
	 * Built when the activity is constructed and registered on the first onResume.
	 */
	private BroadcastReceiver userRefreshReceiver = new OrderRefreshReceiver(this);

	private boolean userReceiverRegistered = false;

	/**
	 * Each callback gets this activity at construction and is reused for every request of its
	 * kind.
	 */
	public CallBack userInfoCallBack = new OrderUserInfoCallBack(this);

	/**
	 * Used by the submit tap to reload the cart before submitting.
	 */
	CallBack shoppingCartCallBack = new ShoppingCartCallBack(this);

	/**
	 * Handles the default order request sent from ensureUi.
	 */
	CallBack defaultOrderCallBack = new DefaultOrderCallBack(this);

	public CallBack orderCallBack = new OrderInfoRefreshCallBack(this);

	/**
	 * Handles the MakeOrder request sent at the end of submitOrder.
	 */
	public CallBack makeOrderCallBack = new MakeOrderCallBack(this);
}
