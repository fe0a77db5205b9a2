/*
 * Shows the user's discount coupons for an order as a single-choice list built on MSListView. The
 * constructor stores the order, amounts, coupon code and token, then starts a refresh. The refresh
 * reaches asyncData, which requests the coupons with the token and hands the response to
 * couponCallBack. Each row gets a CouponSelectClickListener. setChecked is the single place where
 * the selection changes: it rewrites every coupon's selected flag, reports the choice to the
 * owning activity and redraws the list.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.order.OrderMySubmitDiscountCouponActivity;
import com.quarefen.tastyfood.type.DiscountCoupon;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import unnamed.CouponItemClickListener;
import unnamed.CouponListCallBack;
import unnamed.CouponRefreshCallBack;
import unnamed.CouponSelectClickListener;

public class DiscountCouponListView extends MSListView {

	@SuppressWarnings({ "unused" })
	private final String logTag = "DiscountCouponListView";

	private MainApplication app;

	/**
	 * 父Activity
	 */
	public OrderMySubmitDiscountCouponActivity orderActivity;
	public CustomSelectorDialog selectorDialog;

	private String orderNo;

	/**
	 * Token
	 */
	String token;

	String amount;
	int orderAmount = -1;
	int shopId = -1;
	int productId = -1;

	/**
	 * Starts at -1, the value setChecked treats as no coupon chosen.
	 */
	public int selectedIndex = -1;

	private int pageIndex = 1;

	public String code;

	public DiscountCouponListView(PullToRefreshListView listView,
			OrderMySubmitDiscountCouponActivity mActivity, String orderNo,
			int orderAmount, int shopId, int productId, String amount,
			String code) {
		super(listView, mActivity);

		// The token is read once here, and asyncData sends this stored copy with every request.
		this.app = mActivity.mApp;
		this.orderActivity = mActivity;
		this.token = this.app.getToken();
		this.amount = amount;
		this.orderAmount = orderAmount;
		this.shopId = shopId;
		this.productId = productId;
		this.code = code;
		this.selectorDialog = new CustomSelectorDialog(mActivity);

		this.orderNo = orderNo;
		// Progress display is switched on and the load is started last, so every field the request
		// and the rows use is already set.
		this.shouldDisplayProgress = true;
		refreshListViewStart();
	}

	/**
	 * 刷新列表
	 */
	public void refresh() {
		refreshListViewStart();
	}

	/**
	 * mPerpage is set to 10000 before the base setup call; the item click listener is created
	 * after it.
	 */
	@Override
	public void ensureUi() {
		mPerpage = 10000;
		super.ensureUi();

		itemClickListener = new CouponItemClickListener(this);

	}

	/**
	 * Each call inflates a new row. The row's position goes into the view tag, and a new
	 * CouponSelectClickListener is attached to the row view.
	 */
	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		// 使用LayoutInflater实例化布局
		LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View convertView = inflater.inflate(
				R.layout.listitem_order_discount_coupon, null);

		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.img_address_model);
		TextView idTextView = (TextView) convertView
				.findViewById(R.id.txt_detail_payway);
		TextView timeTextView = (TextView) convertView
				.findViewById(R.id.txt_detail_starttime);

		TextView textView_name = (TextView) convertView
				.findViewById(R.id.txt_reflex_tittle);
		TextView textView_details = (TextView) convertView
				.findViewById(R.id.txt_coupon_details);

		DiscountCoupon obj = (DiscountCoupon) item;

		idTextView.setText("NO." + obj.getCode());
		timeTextView.setText("有效期：" + obj.getEndtime());
		textView_name.setText(obj.getName());
		textView_details.setText(obj.getDescription());

		// The check icon mirrors the coupon's selected flag, which only setChecked rewrites in
		// this class.
		if (obj.isSelected())
			imageView.setImageResource(R.drawable.check_select);
		else
			imageView.setImageResource(R.drawable.check_default);

		convertView.setTag(position);
		convertView.setOnClickListener(new CouponSelectClickListener(this));

		return new MSListViewItem(position, mActivity, convertView, null);
	}

	/**
	 * 选择时的处理
	 * 
	 * @param pos
	 *            选中的行数
	 */
	public void setChecked(int pos) {
		// Clearing every flag first leaves at most one coupon selected when the call ends.
		for (int i = 0; i < mDataList.size(); i++) {
			((DiscountCoupon) mDataList.get(i)).setSelected(false);
		}

		// A pos of -1 deselects: the activity receives false, an empty code, a fixed prompt title
		// and an amount of 0. Otherwise, for example with pos 2, the third coupon is flagged, and
		// the activity receives true, that coupon's code and name, and its amount string parsed
		// with str2double.
		if (pos != -1) {
			((DiscountCoupon) mDataList.get(pos)).setSelected(true);
			DiscountCoupon dis = (DiscountCoupon) mDataList.get(pos);
			orderActivity.upDateData(true, dis.getCode(), dis.getName(),
					MsStringUtils.str2double(dis.getAmount()));
		} else {
			orderActivity.upDateData(false, "", "选择优惠券", 0);
		}

		// mLVIsList is cleared and refreshListViewFinish is called so the list is shown again with
		// the updated check icons.
		mLVIsList.clear();
		refreshListViewFinish();
	}

	private View.OnClickListener itemClickListener;

	/**
	 * Each load starts again at page 1 and asks for all coupons of the stored token. The
	 * activity's empty view is hidden as soon as the request is started, and the response goes to
	 * couponCallBack.
	 */
	@Override
	public void asyncData() {
		// 获取优惠券列表
		pageIndex = 1;
		// 启动异步
		new Api(couponCallBack, mActivity, this.shouldDisplayProgress)
				.OrderGetCoupon(this.token);
		// 隐藏空试图
		this.orderActivity.hideEmpty();
	}

	CallBack refreshCallBack = new CouponRefreshCallBack(this);

	/**
	 * Created with the other field initialisers, so it exists before the constructor's own
	 * refreshListViewStart call runs.
	 */
	CallBack couponCallBack = new CouponListCallBack(this);

}
