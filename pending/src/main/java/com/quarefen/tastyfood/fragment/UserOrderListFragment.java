/*
 * Lists a user's orders in one of two modes, chosen from the arguments in onCreate. When
 * BUNDLE_TYPE_ORDER_IDS is present, the fragment is in involve mode and fetches exactly those
 * orders in one request, whose reply is a bare array. Otherwise it pages through the user's
 * orders, filtered by period type and order type, and sends back the time value the server
 * returned with the previous page. parseList stores that time, and sendRequestData clears it when
 * loading page 0, so paging starts over on a refresh.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserOrderAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserOrder;
import com.quarefen.tastyfood.bean.UserOrderList;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;

/**
 * 用户订单列表信息类
 * 
 */
public class UserOrderListFragment extends BaseListFragment<UserOrder> {	
	
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	public static final String BUNDLE_TYPE_ORDER_TYPE = "BUNDLE_TYPE_ORDER_TYPE";
	public static final String BUNDLE_TYPE_ORDER_TITLE = "BUNDLE_TYPE_ORDER_TITLE";
	public static final String BUNDLE_TYPE_ORDER_IDS = "BUNDLE_TYPE_ORDER_IDS";

	private static final String CACHE_KEY_PREFIX = "orderlist_";
	
	
	private String bType = "";
	/**
	 * Period filter sent to the server: 1 for "near_three" or any other value, 2 for
	 * "before_three".
	 */
	private int type = 3;
	/**
	 * Order type filter. It defaults to 4 both here and when the bundle lacks the key.
	 */
	private int orderType = 4;

	private String time = "";
	private String title = "";
	
	private String OrderIds;
	private boolean isInvolve = false;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserOrderListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Fragment arguments come first; the activity's intent extras are only a fallback.
		Bundle args = getArguments();
		if (args == null) {
			args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		}
		if (args != null) {
			if(args.containsKey(BUNDLE_TYPE_ORDER_IDS)){
				OrderIds=args.getString(BUNDLE_TYPE_ORDER_IDS);
				if (args.containsKey(BUNDLE_TYPE_ORDER_TITLE)) {
					title = args.getString(BUNDLE_TYPE_ORDER_TITLE);
				}
				isInvolve=true;
			}
			else{
				bType = args.getString(BUNDLE_TYPE_BASE);
				if(bType.equals("near_three")){		// 近三个月
					type=1;
				}else if(bType.equals("before_three")){		// 三个月前
					type=2;
				}else{
					type=1;
				}
				orderType=args.getInt(BUNDLE_TYPE_ORDER_TYPE, 4);
				if (args.containsKey(BUNDLE_TYPE_ORDER_TITLE)) {
					title = args.getString(BUNDLE_TYPE_ORDER_TITLE);
				}
			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mErrorLayout.setNoDataContent("没有相关订单");
		if (!StringUtils.isEmpty(title)) {
			setActionBarTitle(title);
		}
	}

	@Override
	protected void sendRequestData() {
		if(isInvolve){
			SHApiHelper.GetUserOrderInvolveList(getCallBack(),
					AppContext.getInstance().getToken(),OrderIds);
		}else{
			// Page 0 is a fresh load, so a time value left from an earlier reply must not be sent.
			if (mCurrentPage == 0) {
				time = "";
			}
			SHApiHelper.GetUserOrderList(getCallBack(),
					AppContext.getInstance().getToken(), type,orderType,time);
		}
	}

	@Override
	protected synchronized UserOrderList parseList(String json, int queueIndex) {
		UserOrderList list;
		 if(isInvolve){
			 // The involve reply is a bare array, wrapped as {list:...} so it parses into the same
			 // UserOrderList bean as a normal page.
			 list = JsonUtils.toBean(UserOrderList.class,
						"{list:"+json+"}");
		 }else{
			 list =JsonUtils.toBean(UserOrderList.class,
						json);
			 // Keeps this reply's time value so the next page request can send it.
			 time=list.getTime(); 
		 }
		return list;
	}

	@Override
	protected ListBaseAdapter<UserOrder> getListAdapter() {
		return new UserOrderAdapter(getActivity());
	}

	@Override
	protected String getCacheKeyPrefix() {
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		// Involve mode loads all given orders at once; normal mode loads 4 orders per page.
		return isInvolve?10000000:4;
	}

}
