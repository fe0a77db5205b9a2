/*
 * Shows the user's return and exchange records as a paged list, with two request types, 1 and 2,
 * that the base class switches between. sendRequestData reads the current request type and its
 * page, then calls either the return API or the exchange API with the login token. parseList turns
 * the JSON reply into a UserReturnList and stamps every item with the type saved by the latest
 * sendRequestData call, so a parse belongs to the request sent just before it. Cached pages are
 * kept apart by catalog and login uid.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserReturnAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragmentMultiRequestType;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.NetRequestType;
import com.quarefen.tastyfood.bean.UserReturn;
import com.quarefen.tastyfood.bean.UserReturnList;
import com.quarefen.tastyfood.util.JsonUtils;

/**
 * 用户退换货列表
 * 
 */
public class UserReturnListFragment extends BaseListFragmentMultiRequestType<UserReturn> {
	// 类型的key值
	public static final String	BUNDLE_TYPE_BASE	= "BUNDLE_TYPE_BASE";

	/**
	 * Start of the cache key that getCacheKeyPrefix builds.
	 */
	private static final String	CACHE_KEY_PREFIX	= "orderlist_";

	private String	bType	= "";
	private int		type	= 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		TAG = UserReturnListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		getArguments();
	}


	@Override
	protected void initRequestType() {
		super.initRequestType();
		requestTypeList.add(new NetRequestType().setType(1));// 退货列表
		requestTypeList.add(new NetRequestType().setType(2));// 换货列表
	}

	/**
	 * 发送请求数据
	 */
	@Override
	protected void sendRequestData() {
		super.sendRequestData();
		// Saved in a field because parseList reads it later to tag each parsed item.
		type = requestTypeList.get(currentRequestTypeindex).getType();
		// Only type 1 takes the return API; any other value takes the exchange API.
		if (type == 1) {
			SHApiHelper.GetReturnGoodsInfo(getCallBack(), AppContext.getInstance().getToken(),requestTypeList.get(currentRequestTypeindex).getmCurrentPage());
		}
		else {
			SHApiHelper.GetChangeGoodsInfo(getCallBack(), AppContext.getInstance().getToken() ,requestTypeList.get(currentRequestTypeindex).getmCurrentPage() );
		}

	}

	/**
	 * 解析列表，json转bean类
	 */
	@Override
	protected synchronized UserReturnList parseList(String json, int queueIndex) {
		// toBean may give null, and that null is passed back to the caller as is.
		UserReturnList userReturnList = JsonUtils.toBean(UserReturnList.class , json);
		if (userReturnList != null) {
			for (int i = 0; i < userReturnList.getList().size(); i++) {
				userReturnList.getList().get(i).setType(type);
			}
			return userReturnList;
		}
		return userReturnList;
	}

	@Override
	protected ListBaseAdapter<UserReturn> getListAdapter() {
		return new UserReturnAdapter(getActivity());
	}

	@Override
	protected String getCacheKeyPrefix() {
		StringBuffer sb = new StringBuffer();
		// The parts are joined with no separator, so mCatalog 3 and login uid 42 give
		// "orderlist_342".
		sb.append(CACHE_KEY_PREFIX + mCatalog);
		sb.append(AppContext.getInstance().getLoginUid());
		return sb.toString();
	}

	@Override
	protected int getPageSize() {
		// Each page request asks for 5 items.
		return 5;
	}

}
