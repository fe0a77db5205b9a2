/*
 * Shows the read-only list of goods about to be ordered, built from the in-memory cart held by
 * AppContext rather than from a server reply. onCreate reads the item count from the launching
 * intent before the view exists, so onViewCreated can put that count in the action bar.
 * sendRequestData starts a virtual request on the callback instead of calling an API, and the load
 * ends in parseList. parseList flattens the cart groups into one Goods list for
 * SubmitOrderGoodsListAdapter. Pull-to-refresh is off, and the page size is far larger than any
 * cart.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SubmitOrderGoodsListAdapter;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ProCartResultGoods;
import com.quarefen.tastyfood.bean.UserCart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserSubmitOrderGoodsListFragment extends BaseListFragment<Goods> {

	/**
	 * Key of the item count in the caller's args bundle; initData reads the same literal string.
	 */
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	
	private static final String CACHE_KEY_PREFIX = "null";

	/**
	 * Total item count passed in by the caller; stays 0 when the intent has no args bundle, so the
	 * title reads "共0件".
	 */
	private int GoodsCount = 0;
	
	/**
	 * Re-read from AppContext on every parseList call.
	 */
	UserCart mUserCart;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserChangeSexFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
		// Marks loading as virtual, matching sendRequestData below, which starts a virtual request
		// instead of calling an API.
		isVirtualRequest = true;
	}

	@Override
	public void initData() {
		Bundle b = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (b != null) {
			GoodsCount = b.getInt("BUNDLE_TYPE_BASE");
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TextView tvOperation = new TextView(getActivity());
		// Converts 44 dp to pixels; for example, density 2.0 gives an 88 by 88 px square for the
		// title view.
		int e = (int) (44 * AppContext.getDisplayDensity());
		LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams(e, e);
		tvOperation.setGravity(Gravity.CENTER);
		tvOperation.setTextColor(AppContext.getInstance().resources().getColor(R.color.white));
		tvOperation.setId(R.id.actionbar_title_user_cart_operation);
		tvOperation.setLayoutParams(param_ico);
		// Uses the count passed in through the intent, not a count of the rows parseList builds.
		tvOperation.setText("共" + GoodsCount + "件");
		setActionBarRightIcon(tvOperation);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
	
	@Override
	protected void sendRequestData() {
		getCallBack().startVirtualRequest();
	}

	@Override
	protected synchronized GoodsList parseList(String key, int queueIndex) {
			mUserCart = AppContext.getInstance().getmUserCart();
						
			List<Goods> CartItems = new ArrayList<Goods>();
			int goodsCount = 0;
			if (mUserCart.getGroup() != null && mUserCart.getGroup().size() > 0) {
				for (int i = 0; i < mUserCart.getGroup().size(); i++) {
					for (int j = 0; j < mUserCart.getGroup().get(i).getCartItems().size(); j++) {
						// Unchecked cart items are left out of the order list.
						if(mUserCart.getGroup().get(i).getCartItems().get(j).isChecked()){
							goodsCount = goodsCount + mUserCart.getGroup().get(i).getCartItems().get(j).getQuantity();
							CartItems.add(mUserCart.getGroup().get(i).getCartItems().get(j));
						}
					}
					if (mUserCart.getGroup().get(i).getProCartResult() != null 
							&& mUserCart.getGroup().get(i).getProCartResult().getAdditonItems() != null
							&& mUserCart.getGroup().get(i).getProCartResult().getAdditonItems().size() > 0) {
						// Each promotion addition item is copied field by field into a new Goods,
						// so the same adapter can draw it.
						for (int j = 0; j < mUserCart.getGroup().get(i).getProCartResult().getAdditonItems().size(); j++) {
							ProCartResultGoods mProCartResultGoods = mUserCart
									.getGroup().get(i).getProCartResult()
									.getAdditonItems().get(j);
							Goods mGoods = new Goods();
							// Every addition row gets id -100 instead of a product id.
							mGoods.setId(-100);
							mGoods.setImage(mProCartResultGoods.getImage());
							mGoods.setName(mProCartResultGoods.getName());
							mGoods.setIs_standard(mProCartResultGoods.getIs_standard());
							mGoods.setWeight(mProCartResultGoods.getWeight());
							mGoods.setPrice(mProCartResultGoods.getPrice());
							mGoods.setPriceUnit(mProCartResultGoods.getPriceUnit());
							// The sx price is turned into a String by concatenation with "".
							mGoods.setSx_price(mProCartResultGoods.getSx_price()+"");
							mGoods.setSx_price_unit(mProCartResultGoods
									.getSx_price_unit());
							mGoods.setQuantity(mProCartResultGoods.getQuantity());
							mGoods.setCacheKey(mProCartResultGoods.getColor());
							mGoods.setActivityTypeName(mProCartResultGoods
									.getActivityTypeName());
							CartItems.add(mGoods);
						}
					}

				}
			}
			// Quan entries add only their addition items, never cart items, and these rows come
			// after every group's rows.
			if (mUserCart.getQuan() != null && mUserCart.getQuan().size() > 0) {
				for (int i = 0; i < mUserCart.getQuan().size(); i++) {
					if (mUserCart.getQuan().get(i).getProCartResult() != null && mUserCart.getQuan().get(i).getProCartResult().getAdditonItems() != null
							&& mUserCart.getQuan().get(i).getProCartResult().getAdditonItems().size() > 0) {
						for (int j = 0; j < mUserCart.getQuan().get(i).getProCartResult().getAdditonItems().size(); j++) {
							ProCartResultGoods mProCartResultGoods = mUserCart
									.getQuan().get(i).getProCartResult()
									.getAdditonItems().get(j);
							Goods mGoods = new Goods();
							mGoods.setId(-100);
							mGoods.setImage(mProCartResultGoods.getImage());
							mGoods.setName(mProCartResultGoods.getName());
							mGoods.setIs_standard(mProCartResultGoods.getIs_standard());
							mGoods.setWeight(mProCartResultGoods.getWeight());
							mGoods.setPrice(mProCartResultGoods.getPrice());
							mGoods.setPriceUnit(mProCartResultGoods.getPriceUnit());
							mGoods.setSx_price(mProCartResultGoods.getSx_price()+"");
							mGoods.setSx_price_unit(mProCartResultGoods.getSx_price_unit());
							mGoods.setQuantity(mProCartResultGoods.getQuantity());
							mGoods.setCacheKey(mProCartResultGoods.getColor());
							mGoods.setActivityTypeName(mProCartResultGoods.getActivityTypeName());
							CartItems.add(mGoods);
						}
					}

				}
			}
			// An empty cart still gives a GoodsList with an empty list, not null.
			GoodsList mGoodsList = new GoodsList();
			mGoodsList.setList(CartItems);
			return mGoodsList;
	}

	@Override
	protected ListBaseAdapter<Goods> getListAdapter() {
		return new SubmitOrderGoodsListAdapter(getActivity());
	}
	
	@Override
	protected synchronized GoodsList readList(Serializable seri) {
		// Cached data is cast straight back, so it must have been stored as a GoodsList.
		return (GoodsList) seri;
	}

	@Override
	protected String getCacheKeyPrefix() {
		// Joins the prefix, mCatalog and the login uid, so each user's cached list is kept apart.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		// Page size well above any realistic number of rows, so the built list is not split.
		return 10000000;
	}

	@Override
	public boolean getSwipeRefreshLayoutEnable() {
		// Disables pull-to-refresh; the list is only ever rebuilt from the cart.
		return false;
	}
	
}
