/*
 * Shows delivery time sections, each with its periods, loaded from one of three endpoints chosen
 * by the launch bundle, and hands the period the user checks back to the calling activity.
 * onCreate runs initData, which sets the mode flags and ids that sendRequestData uses to pick the
 * endpoint. parseList turns the response into beans, marks each period enabled and preselected,
 * and stores tip1 and tip2. executeOnLoadDataSuccess then reads those stored tips to fill the top
 * and bottom wrappers. A check in the adapter reaches checkChange, which returns RESULT_OK with
 * the adapter's bundle and finishes.
 */
package com.quarefen.tastyfood.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SubmitOrderSelectedTimeAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.OrderTimeSection;
import com.quarefen.tastyfood.bean.OrderTimeSectionList;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

public class UserSubmitOrderSelectedTimeFragment extends
		BaseListFragment<OrderTimeSection> implements OnCheckChange{
	/*************** Intent Key Begin ***************/
	/**
	 * 配送时间
	 */
	public static final String BUNDLE_TYPE_ORDER_SHIPPING_TIME = "BUNDLE_TYPE_ORDER_SHIPPING_TIME";
	/**
	 * 工作站ID
	 */
	public static final String BUNDLE_TYPE_WORKSTATION_ID = "BUNDLE_TYPE_WORKSTATION_ID";
	/**
	 * 订单业务类型
	 */
	public static final String BUNDLE_TYPE_ORDER_BUSINESS_TYPE = "BUNDLE_TYPE_ORDER_BUSINESS_TYPE";
	
	public static final String BUNDLE_TYPE_STOREMETHOD = "BUNDLE_TYPE_STOREMETHOD";
	
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

	/**售卡申请
	 * 
	 */
	public static final String BUNDLE_TYPE_SH_CARD_APPLAY = "BUNDLE_TYPE_SH_CARD_APPLAY";
	/*************** Intent Key End ***************/

	private static final String CACHE_KEY_PREFIX = "timelist_";

	ViewHolder vh;
	/**
	 * Rebuilt on each successful load that has a non-empty tip, bound to the view just inflated
	 * into the wrapper.
	 */
	ViewHolderT vhT;
	ViewHolderB vhB;
	CustomSelectorDialog dialog;
	private String tip1;
	private String tip2;

	/**
	 * The time already chosen, compared with each period's shipping time to preselect it;
	 * getString with a default keeps it non-null even when the key is absent.
	 */
	private String shippingTime = "";
	private int workStationId;
	private int orderBusinessType;
	private int storeMethod = -1;
	/**
	 * Set only when the bundle carries the store-method key; it selects the return/change endpoint
	 * and the array wrapping in parseList.
	 */
	private boolean isCorR = false;
	private boolean isShcard = false;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview_bottom_show_always;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserSubmitOrderSelectedTimeFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Reads the flags and ids that sendRequestData and parseList depend on.
		initData();
	}

	@Override
	public void initData() {
		// Arguments come from the hosting activity's intent under BUNDLE_KEY_ARGS; without them
		// the ids stay 0 and the plain order-time request is used.
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (bundle != null) {
			workStationId = bundle.getInt(BUNDLE_TYPE_WORKSTATION_ID);
			orderBusinessType = bundle
					.getInt(BUNDLE_TYPE_ORDER_BUSINESS_TYPE);
			shippingTime = bundle.getString(BUNDLE_TYPE_ORDER_SHIPPING_TIME, "");
			// Presence of the key, not its value, switches the mode, so a stored 0 still turns
			// isCorR on.
			if(bundle.containsKey(BUNDLE_TYPE_STOREMETHOD))
			{
				storeMethod = bundle.getInt(BUNDLE_TYPE_STOREMETHOD);
				isCorR = true;
			}
			// The value under this key is never read; only its presence matters.
			if(bundle.containsKey(BUNDLE_TYPE_SH_CARD_APPLAY))
			{
				isShcard = true;
			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		dialog = new CustomSelectorDialog(getActivity());
	}
	
	@Override
	protected void sendRequestData() {
		// isCorR is tested first, so when both keys are present the card-apply request is never
		// sent.
		if(isCorR)
		{
			SHApiHelper.GetReturnChangeShippingTime(getCallBack(),AppContext.getInstance().getToken(),
					storeMethod,workStationId,orderBusinessType);
		}
		else if(isShcard)
		{
			SHApiHelper.OrderGetChoiceWhilePlaceOrderForCardApply(getCallBack(), AppContext.getInstance().getToken(), workStationId);
		}
		else
		{
			SHApiHelper.UserGetOrderTimeList(getCallBack(), AppContext.getInstance().getToken(), workStationId, orderBusinessType);
		}
	}
	@Override
	protected void executeOnLoadFinish(int queueIndex){
		super.executeOnLoadFinish(queueIndex);
	}
	
	@Override
	protected synchronized OrderTimeSectionList parseList(String json, int queueIndex) {
		OrderTimeSectionList time = null;
		if(isCorR)
		{
			// 售后换货接口返回的是数组，需包装成对象再解析
			String str = "{time:"+json+"}";
			// For example a body [a,b] is parsed as {time:[a,b]}, putting the array under the key
			// time.
			time = JsonUtils.toBean(OrderTimeSectionList.class, str);
		}
		else 
			time = JsonUtils.toBean(OrderTimeSectionList.class, json);
		// A null bean is returned as null and leaves tip1 and tip2 from any earlier load
		// untouched.
		if(time != null)
		{
			tip1 = time.getTip1();
			tip2 = time.getTip2();
			List<OrderTimeSection> list = time.getList();
			if(list != null)
			{
				for (int i = 0; i < list.size(); i++) {
					if(list.get(i).getPeriodlist() != null)
					{
						for (int j = 0; j < list.get(i).getPeriodlist().size(); j++) {
							OrderTimeSectionPeriod mtime = list.get(i).getPeriodlist().get(j);
							// Only canshipping 1 enables a period; for any other value, such as 0,
							// the period is disabled and its tip becomes the disabled message.
							mtime.setEnable(mtime.getCanshipping() == 1);
							mtime.setDisEnableMsg(mtime.getTip());
							mtime.setTitel(mtime.getPeriod());
							// Calling equals on shippingTime, which is never null, means a period
							// with a null shipping time is simply not selected.
							mtime.setSelected(shippingTime.equals(mtime.getShippingtime()));
						}
					}
				}
				return time;
			}
		}
		return time;
	}
	@Override
	protected ListBaseAdapter<OrderTimeSection> getListAdapter() {
		// The adapter reports checks back to this fragment's checkChange.
		return new SubmitOrderSelectedTimeAdapter(getActivity()).setOnCheckChange(this);
	}

	/********************************************* 事件处理 *********************************************/
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	public void checkChange(boolean isChecked,Bundle b) {
		Intent intent = new Intent();
		intent.putExtras(b);
		getActivity().setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/*************** ViewHolder初始化 ***************/

	static class ViewHolder {
		View.OnClickListener listener;
		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}
	@Override
	protected String getCacheKeyPrefix() {
		// Key is the prefix, the catalog and the login uid joined; catalog 2 and uid 15 give
		// "timelist_215".
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}
	@Override
	protected synchronized void executeOnLoadDataSuccess(
			List<OrderTimeSection> data, int queueIndex) {
		// The base class handles the data first; the tips used below were stored by parseList on
		// the same load.
		super.executeOnLoadDataSuccess(data, queueIndex);
		if(!StringUtils.isEmpty(tip1))
		{
			// Clearing first stops repeated loads, such as a refresh, from stacking another tip
			// row.
			llTopWrapper.removeAllViews();
			llTopWrapper.addView(AppContext.layoutInflater().inflate(
					R.layout.widget_top_operation_select_time, null));
			vhT = new ViewHolderT(llTopWrapper, this);
			vhT.tvTip.setText(tip1);
			// 提示较长时占两行，列表顶部需留出更大的边距
			if(tip1.length() > 28)
			{
				// Copying the current params keeps the refresh layout's width and height while
				// only its margins change.
				RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(mSwipeRefreshLayout.getLayoutParams());
				mLayoutParams.setMargins(0, AppContext.resources().getDimensionPixelSize(
						R.dimen.space_51), 0, AppContext.resources().getDimensionPixelSize(
								getListViewMarginBottom()));
				mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
			}
			else 
			{
				RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(mSwipeRefreshLayout.getLayoutParams());
				mLayoutParams.setMargins(0, AppContext.resources().getDimensionPixelSize(
						R.dimen.space_30), 0, AppContext.resources().getDimensionPixelSize(
								getListViewMarginBottom()));
				mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
			}
		}
		if(!StringUtils.isEmpty(tip2))
		{
			llBottomWrapper.removeAllViews();
			// The bottom row inflates the same layout as the top one, so ViewHolderB finds the
			// same tvTip id.
			llBottomWrapper.addView(AppContext.layoutInflater().inflate(
					R.layout.widget_top_operation_select_time, null));
			vhB = new ViewHolderB(llBottomWrapper, this);
			vhB.tvTip.setText(tip2);
		}
	}
	/**
	 * Holds the top row's tip text; the listener is stored but not attached to any view.
	 */
	static class ViewHolderT{
		@InjectView(R.id.tvTip)
		TextView tvTip;
		View.OnClickListener listener;
		public ViewHolderT(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}
	static class ViewHolderB{
		@InjectView(R.id.tvTip)
		TextView tvTip;
		View.OnClickListener listener;
		public ViewHolderB(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}
}
