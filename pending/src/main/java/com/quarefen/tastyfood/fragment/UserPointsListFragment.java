/*
 * Shows a user's points records in a paged list, filtered by a type taken from the fragment
 * arguments. onCreate turns the text argument into a numeric type, sendRequestData asks the server
 * for a page with that type and a time value, and parseList keeps the time from each response so
 * the next request sends it back. Pages are cached under a key built from the catalog and the
 * logged-in user id.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserPointsAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserPoints;
import com.quarefen.tastyfood.bean.UserPointsList;
import com.quarefen.tastyfood.util.JsonUtils;

public class UserPointsListFragment extends BaseListFragment<UserPoints> {
	private static final String CACHE_KEY_PREFIX = "couponlist_";
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	private String bType = "";
	private int type;
	private String time = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserPointsListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			bType = bundle.getString(BUNDLE_TYPE_BASE);
			// "all" maps to 0, "in" to 1, and any other text to 2.
			if (bType.equals("all")) {
				type = 0;
			} else if (bType.equals("in")) {
				type = 1;
			} else {
				type = 2;
			}
		}
	}

	@Override
	protected void sendRequestData() {
		// Page 0 starts over, so the time kept from an earlier response is dropped.
		if (mCurrentPage == 0) {
			time = "";
		}
		SHApiHelper.GetUserPointList(getCallBack(), AppContext.getInstance()
				.getToken(), type, time);
	}

	@Override
	protected synchronized UserPointsList parseList(String data, int headCount) {
		UserPointsList list = JsonUtils.toBean(UserPointsList.class, data);
		time = list.getTime();
		return list;
	}

	@Override
	protected ListBaseAdapter<UserPoints> getListAdapter() {
		return new UserPointsAdapter();
	}

	@Override
	protected String getCacheKeyPrefix() {
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog)
				.append(AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		return 10;
	}

}
