/*
 * Shows the goods of one order that can be picked for a return or exchange request. The order id
 * is read from the host activity's intent extras in onCreate, and every resume sends a fresh
 * request with the login token and that id. The reply is a bare JSON array that parseList turns
 * into Goods objects, which UserOrderCorRGoodsAdapter then renders. getPageSize returns 1000000,
 * far above any count of order lines.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserOrderCorRGoodsAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写退货申请中的商品列表
 * 
 */
public class UserOrderApplyCorRGoodsListFragment extends BaseListFragment<Goods> {

	private static final String CACHE_KEY_PREFIX = "corrgoodslist_";
	public static final String BUNDLE_TYPE_ORDER_ID = "BUNDLE_TYPE_ORDER_ID";

	/**
	 * Order id taken from the intent extras; it stays 0 when no argument bundle is present.
	 */
	private int id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserOrderApplyCorRGoodsListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Arguments are read from the activity intent, not from getArguments, so the host activity
		// must have been started with a BUNDLE_KEY_ARGS bundle.
		Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (args != null) {
			id = args.getInt(BUNDLE_TYPE_ORDER_ID);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// Requests data on every resume, the first one included, because requestDataIfViewCreated
		// opts out of loading when the view is created.
		requestData(true);
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		return false;
	}

	@Override
	protected void sendRequestData() {
		SHApiHelper.UserGetOrderRorCGoods(getCallBack(),AppContext.getInstance().getToken(), id);
	}

	@Override
	protected synchronized GoodsList parseList(String json, int queueIndex) {
		GoodsList list = new GoodsList();
		List<Goods> goodsList = new ArrayList<Goods>();
		Goods mOrderDetialNewGoodChange = null;
		JSONArray mJsonArray = null;
		JSONObject mObj = null;
		try {
			// The reply is a top-level array with one object per order line. Every key read below
			// is required, and getInt, getString, getDouble and getBoolean throw JSONException
			// when one is missing.
			mJsonArray=new JSONArray(json);
			for(int i=0;i<mJsonArray.length();i++){
				mObj=mJsonArray.getJSONObject(i);
				mOrderDetialNewGoodChange=new Goods();
				mOrderDetialNewGoodChange.setId(mObj.getInt("Id"));
				mOrderDetialNewGoodChange.setSospvId(mObj.getInt("sospvId"));
				mOrderDetialNewGoodChange.setProductVariantId(mObj.getInt("pvId"));
				mOrderDetialNewGoodChange.setProductId(mObj.getInt("productId"));
				mOrderDetialNewGoodChange.setProductName(mObj.getString("ProductName"));
				mOrderDetialNewGoodChange.setSospvWeight(mObj.getString("sospvWeight"));
				mOrderDetialNewGoodChange.setSospvPrice(mObj.getDouble("sospvPrice"));
				mOrderDetialNewGoodChange.setStoreMethod(mObj.getInt("StoreMethod"));
				mOrderDetialNewGoodChange.setWorkstationId(mObj.getInt("WorkstationId"));
				mOrderDetialNewGoodChange.setOrderBusinessType(mObj.getInt("OrderBusinessType"));
				mOrderDetialNewGoodChange.setMaxReturnMoney(mObj.getDouble("maxReturnMoney"));
				mOrderDetialNewGoodChange.setSospvStatus(mObj.getInt("sospvStatus"));
				mOrderDetialNewGoodChange.setImage(mObj.getString("image"));
				mOrderDetialNewGoodChange.setStandard(mObj.getBoolean("Standard"));
				mOrderDetialNewGoodChange.setChangGoodsId(mObj.getInt("changGoodsId"));
				mOrderDetialNewGoodChange.setReturnGoodsId(mObj.getInt("returnGoodsId"));
				goodsList.add(mOrderDetialNewGoodChange);
			}			
		} catch (JSONException e) {
			// A JSONException ends the loop, so goods parsed before the bad element are still
			// returned and the rest are dropped. Text that is not a JSON array yields an empty
			// list.
			e.printStackTrace();
		}

		list.setList(goodsList);
		return list;
	}

	@Override
	protected ListBaseAdapter<Goods> getListAdapter() {
		return new UserOrderCorRGoodsAdapter(getActivity());
	}

	@Override
	protected String getCacheKeyPrefix() {
		// The key joins the prefix, the catalog and the login uid. For example, catalog 3 and uid
		// 12 give corrgoodslist_312, so cached lists of different users stay apart.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		return 1000000;
	}
}
