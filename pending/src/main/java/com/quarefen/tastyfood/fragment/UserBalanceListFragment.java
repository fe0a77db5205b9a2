/*
 * Lists the user's balance records, ten per page, for the type chosen by the BUNDLE_TYPE_BASE
 * argument. Paging uses a time cursor: each parsed reply stores its time, the next request sends
 * it back, and a request for page 0 clears it so the list starts over.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserBalanceAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserBalance;
import com.quarefen.tastyfood.bean.UserBalanceList;
import com.quarefen.tastyfood.util.JsonUtils;

public class UserBalanceListFragment extends
		BaseListFragment<UserBalance> {

	/**
	 * 列表标识
	 */
	private static final String CACHE_KEY_PREFIX = "couponlist_";
	
	private String bType = "";
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	public static final String CATALOG_IN = "in";
	public static final String CATALOG_OUT = "out";
	public static final String CATALOG_ALL = "all";
	private int type;
	private String time = "";

	@Override
	protected void sendRequestData() {
		// Page 0 starts with an empty cursor, so a refresh does not continue from the last loaded
		// page.
		if (mCurrentPage == 0)
			time = "";
		SHApiHelper.GetUserBalanceList(getCallBack(), AppContext.getInstance()
				.getToken(), type, time);
	}

	@Override
	protected synchronized UserBalanceList parseList(String t, int queueIndex) {
		UserBalanceList list = JsonUtils.toBean(UserBalanceList.class, t);
		// Saves the reply's time as the cursor for the next page request.
		time = list.getTime();
		return list;
	}

	@Override
	protected ListBaseAdapter<UserBalance> getListAdapter() {
		return new UserBalanceAdapter();
	}

	@Override
	protected int getPageSize() {
		return 10;
	}

	/**
	 * 获取缓存标识
	 */
	@Override
	protected String getCacheKeyPrefix() {
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.TAG = UserBalanceListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Maps the argument to the type code sent to the server: "all" gives 3, "in" gives 1, and
		// any other value, including "out", gives 2. Without arguments, type stays 0.
		if (args != null) {
			bType = args.getString(BUNDLE_TYPE_BASE);
			if (bType.equals(CATALOG_ALL)) {
				type = 3;
			} else if (bType.equals(CATALOG_IN)) {
				type = 1;
			} else {
				type = 2;
			}
		}
	}

}
