/*
 * Shows a user's points records as one list fed by three request types held in requestTypeList.
 * Each entry carries its own tag, which starts empty and then holds the time value from that
 * type's last response. sendRequestData sends the current type with its tag, and parseList writes
 * the new time back to the same entry, so each type keeps its own place.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserPointsAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragmentMultiRequestType;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.NetRequestType;
import com.quarefen.tastyfood.bean.UserPoints;
import com.quarefen.tastyfood.bean.UserPointsList;
import com.quarefen.tastyfood.util.JsonUtils;

public class UserRandCListFragment extends
		BaseListFragmentMultiRequestType<UserPoints> {
	private static final String CACHE_KEY_PREFIX = "couponlist_";
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	private String bType = "";
	private int type;
	private String time = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserRandCListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	protected void initRequestType() {
		super.initRequestType();
		// Types are added in order, so currentRequestTypeindex 0 selects type 0, 1 selects type 1
		// and 2 selects type 2; the empty tags make each type's first request start without a
		// time.
		requestTypeList.add(new NetRequestType().setType(0).setTag(""));
		requestTypeList.add(new NetRequestType().setType(1).setTag(""));
		requestTypeList.add(new NetRequestType().setType(2).setTag(""));
	}

	@Override
	protected void sendRequestData() {
		super.sendRequestData();
		SHApiHelper.GetUserPointList(getCallBack(), AppContext.getInstance()
				.getToken(), requestTypeList.get(currentRequestTypeindex)
				.getType(), (String) requestTypeList.get(
				currentRequestTypeindex).getTag());
	}

	@Override
	protected synchronized UserPointsList parseList(String data, int headCount) {
		UserPointsList list = JsonUtils.toBean(UserPointsList.class, data);
		time = list.getTime();
		requestTypeList.get(currentRequestTypeindex).setTag(time);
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
