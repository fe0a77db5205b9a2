/*
 * Shows the goods of a settled order for rating, with no network call. The goods arrive as a
 * serialized list in the host activity's intent extras. sendRequestData only starts a virtual
 * request, and parseList ignores the json and returns that same list. Before returning it,
 * parseList gives ExsitReflex 2 to each goods whose id is in AppContext's evaluated ids, so each
 * resume reflects ratings made since the last load.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserOrderEvaluateGoodsAdapter;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;

import java.util.List;

/**
 * 订单结算商品评价的商品列表
 * 
 */
public class UserOrderEvaluateGoodsListFragment extends BaseListFragment<Goods> {

	private static final String CACHE_KEY_PREFIX = "ecaluategoodslist_";
	public static final String BUNDLE_TYPE_ORDER_GOODSLIST = "BUNDLE_TYPE_ORDER_GOODSLIST";

	private List<Goods> list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserOrderEvaluateGoodsListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Marks this list's requests as virtual for the base class, which matches
		// startVirtualRequest in sendRequestData.
		isVirtualRequest = true;
		Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (args != null) {
			list = (List<Goods>) args.getSerializable(BUNDLE_TYPE_ORDER_GOODSLIST);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		requestData(true);
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		return false;
	}

	@Override
	protected void sendRequestData() {
		getCallBack().startVirtualRequest();
	}

	@Override
	protected synchronized GoodsList parseList(String json, int queueIndex) {		
		GoodsList goodsList = new GoodsList();	

		// 修改完成被评价过的状态
		List<Integer> hadEvaluated = AppContext.getInstance().getHadEvaluated();
		for (int i = 0; i < hadEvaluated.size(); i++) {
			// The nested scan costs evaluated ids times goods. The Goods objects are changed in
			// place, so a mark stays on them for later reloads.
			for (int j = 0; j < list.size(); j++) {
				if(list.get(j).getId()==hadEvaluated.get(i).intValue()){
					list.get(j).setExsitReflex(2);
				}
			}			
		}

		goodsList.setList(list);
		return goodsList;
	}

	@Override
	protected ListBaseAdapter<Goods> getListAdapter() {
		return new UserOrderEvaluateGoodsAdapter(getActivity());
	}

	@Override
	protected String getCacheKeyPrefix() {
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		return 1000000;
	}
}
