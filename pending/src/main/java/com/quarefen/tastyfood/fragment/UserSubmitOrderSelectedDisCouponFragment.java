/*
 * Lets the user pick one discount coupon while submitting an order, and returns the choice to the
 * calling activity. initData takes the code of the coupon already chosen from the intent args.
 * sendRequestData fetches the user's coupons with the login token, and parseList marks the
 * matching coupon as selected. When the adapter reports a check change, checkChange packs the
 * result into an intent, sets RESULT_OK and closes the screen.
 */
package com.quarefen.tastyfood.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SubmitOrderSelectedDisCouponAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserCoupon;
import com.quarefen.tastyfood.bean.UserCouponList;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import java.util.List;

public class UserSubmitOrderSelectedDisCouponFragment extends BaseListFragment<UserCoupon> implements OnCheckChange {
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE", BUNDLE_TYPE_COPON_ID = "BUNDLE_TYPE_COPON_ID";
	
	private static final String CACHE_KEY_PREFIX = "discouponlist_";
	
	/**
	 * Code of the coupon already chosen. It is empty when the args hold none, and null when there
	 * is no args bundle; in both cases no coupon is marked.
	 */
	private String couponId;
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview_bottom_show_always;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserSubmitOrderSelectedDisCouponFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	public void initData() {
		Bundle b = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (b != null) {
			couponId = b.getString(BUNDLE_TYPE_COPON_ID);
			if (StringUtils.isEmpty(couponId))
				couponId = "";
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		dialog = new CustomSelectorDialog(getActivity());
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}

	@Override
	protected void sendRequestData() {
		SHApiHelper.UserGetOrderDisCouponList(getCallBack(), AppContext.getInstance().getToken());
	}
	
	@Override
	protected void executeOnLoadFinish(int queueIndex) {
		super.executeOnLoadFinish(queueIndex);
	}

	@Override
	protected synchronized UserCouponList parseList(String key, int queueIndex) {
		// The reply body is a bare JSON array, so it is wrapped as the list field of an object
		// that maps onto UserCouponList.
		UserCouponList list = JsonUtils.toBean(UserCouponList.class, "{list:"+key+"}");
		// A null parse result is passed on as null; both branches return the same object.
		if (list != null && list.getList().size() > 0) {
			for (int i = 0; i < list.getList().size(); i++) {
				// Every coupon whose code equals couponId is marked, so coupons with the same code
				// would all show as selected.
				if (list.getList().get(i).getCode().equals(couponId)) {
					list.getList().get(i).setSelected(true);
				}
			}
			return list;
		} else {
			return list;
		}
	}

	@Override
	protected ListBaseAdapter<UserCoupon> getListAdapter() {
		// Check events from the adapter come back to this fragment through checkChange.
		return new SubmitOrderSelectedDisCouponAdapter(getActivity())
		.setOnCheckChange(this);
	}
	
	
	CustomSelectorDialog dialog;

	@Override
	public void checkChange(boolean isChecked, Bundle b) {
		Intent p = new Intent();
		// Unchecking overwrites the used-coupon id with an empty string, so the caller receives no
		// coupon; a check passes the adapter's bundle unchanged.
		if (!isChecked) {
			b.putString("DISCOUPON_USER_WILL_USED_ID", "");
		}
		p.putExtras(b);
		// The result is RESULT_OK both when a coupon is chosen and when it is cleared.
		getActivity().setResult(Activity.RESULT_OK, p);
		finish();
	}

	@Override
	protected String getCacheKeyPrefix() {
		// Prefix, mCatalog and login uid together keep each user's coupon cache apart.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(AppContext
				.getInstance().getLoginUid()).toString();
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(List<UserCoupon> data,
			int queueIndex) {
		super.executeOnLoadDataSuccess(data, queueIndex);
	}
}
