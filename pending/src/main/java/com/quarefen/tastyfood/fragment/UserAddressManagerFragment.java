/*
 * Shows the user's addresses of one kind, held in AddressType: 0 (tvZiti), whose button offers a
 * new pickup station, or 1 (tvPeisong), whose button offers a new receiving address. The list is
 * fetched from the server and parsed from JSON into UserAddress items. onViewCreated adds a bottom
 * bar whose tvOK button opens the page for the current kind, and a CanAllCity reply decides
 * whether that button is usable for kind 1. Data reloads on each onResume, each tab switch and
 * each onDoSomething from the adapter. When the intent carries BUNDLE_TYPE_BASE, tapping an
 * address returns it to the caller and closes.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserAddressAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserAddressList;
import com.quarefen.tastyfood.interf.OnDoSomethingListener;
import com.quarefen.tastyfood.interf.OnSelectedListener;
import com.quarefen.tastyfood.util.UIHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserAddressManagerFragment extends
		BaseListFragment<UserAddress> implements OnSelectedListener,OnDoSomethingListener {
	
	@Override
    public void onResume(){
        super.onResume();
        AppContext.getInstance().setmSHStation(null);
        requestData(true);
        mErrorLayout.setErrorType(2);   
    }
	
	/**
	 * Picks the list kind sent with every address request and the action of tvOK; only the two tab
	 * clicks change it, to 0 or 1.
	 */
	int AddressType = 0;
	/**
	 * Set only by callBack when the CanAllCity reply is "1"; setUpView enables tvOK for kind 1
	 * only while this is true.
	 */
	private boolean isAllCity = false;

	/**
	 * Holds the bottom-bar button; its constructor binds tvOK from the given view and routes its
	 * clicks to the fragment's onClick.
	 */
	static class ViewHolderB {
		@InjectView(R.id.tvOK)
		TextView tvOK;
		View.OnClickListener listener;

		public ViewHolderB(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(listener);
		}
}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			if(AddressType == 0){
				UIHelper.showSimpleBack(getActivity(), SimpleBackPage.SH_ZITI_STATION_LIST,getBundle(false, -1));
			}else{
				UIHelper.showSimpleBack(getActivity(),
						SimpleBackPage.USER_CREATE_ADDRESS_PEISONG, getBundle());
			}
			break;
		case R.id.tvZiti:
			AddressType = 0;
			setUpView();
			requestData(true);
			break;
		case R.id.tvPeisong:
			AddressType = 1;
			setUpView();
			requestData(true);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Arguments for the new-address page: the edit flag as the string "1" and -1 as address id,
	 * under keys that differ from the static overload below.
	 */
	private Bundle getBundle() {
		Bundle args = new Bundle();
		args.putString("BUNDLE_TYPE_IS_EDIT", "1");
		args.putInt("BUNDLE_TYPE_EDIT_ADDRESS_ID", -1);
		return args;
	}

	/**
	 * Arguments for the station list page, keyed isEdit and editAddressId; onClick passes false
	 * and -1.
	 */
	public static Bundle getBundle(boolean isEdit, int editAddressId) {
		Bundle args = new Bundle();
		args.putBoolean("isEdit", isEdit);
		args.putInt("editAddressId", editAddressId);
		return args;
	}
	
	ViewHolderB vhB;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is set before super.onCreate so it is already in place while the base onCreate runs;
        // initData then sets makeOrder from the activity intent.
        this.TAG = UserAddressManagerFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        initData();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The bottom bar is inflated into llBottomWrapper and the holder binds tvOK from that
		// wrapper, so vhB must exist before setUpView or callBack touch it.
		View bottomlayout = (View) AppContext.layoutInflater().inflate(
				R.layout.widget_bottom_operation, null);
		llBottomWrapper.addView(bottomlayout);
		vhB = new ViewHolderB(llBottomWrapper, this);
		setUpView();
		
		// A reply of exactly "1" arrives in callBack, which sets isAllCity and enables tvOK.
		SHApiHelper.CanAllCity(callBack);
		
		// Raises the error layout by space_50, the same dimension getListViewMarginBottom returns,
		// so it ends above the bottom bar.
		RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams)mErrorLayout.getLayoutParams();
		mParams.setMargins(0, 0, 0, AppContext.getInstance().resources().getDimensionPixelSize(R.dimen.space_50));
		mErrorLayout.setLayoutParams(mParams);
	}

	private void setUpView() {
		// Kind 0 always selects and enables tvOK; kind 1 ties both to isAllCity, so without a "1"
		// reply the new-address button stays disabled.
		switch (AddressType) {
		case 0:
			vhB.tvOK.setSelected(true);
			vhB.tvOK.setEnabled(true);
			vhB.tvOK.setText("+ 新建自提站点");
			break;
		case 1:
			if(isAllCity){
				vhB.tvOK.setSelected(true);
				vhB.tvOK.setEnabled(true);
			}else{
				vhB.tvOK.setSelected(false);
				vhB.tvOK.setEnabled(false);
			}
			vhB.tvOK.setText("+ 新建收货地址");
			break;
		}

	}

	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	private boolean makeOrder = false;
	
	@Override
	public void initData() {
		// makeOrder becomes true if the BUNDLE_KEY_ARGS bundle has BUNDLE_TYPE_BASE at all,
		// whatever its value; the adapter and onSelected then use it.
		Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (args != null) {
			if (args.containsKey(BUNDLE_TYPE_BASE)) {
				makeOrder = true;
			}
		}
	}
	
	/**
	 * Handles the CanAllCity reply: only the exact string "1" changes state, and a failure leaves
	 * isAllCity false.
	 */
	protected CallBack callBack = new CallBack() {
		@Override
		public void onSuccess(String t) {
			if(t.equals("1")){
				isAllCity = true;
				vhB.tvOK.setEnabled(true);
			}
		}
		@Override
		public void onFailure(int errorNo, String strMsg) {
		}
		@Override
		public void startVirtualRequest() {
		}
	};

	/**
	 * 列表标识
	 */
	private static final String CACHE_KEY_PREFIX = "null";
	
	@Override
	protected void sendRequestData() {
		// The current AddressType goes with the token, so the request matches the tab selected
		// when it is sent.
		SHApiHelper.UserGetAddressList(getCallBack(), AppContext.getInstance().getToken(), AddressType);
	}
	
	@Override
	protected synchronized UserAddressList parseList(String t, int queueIndex) {
		UserAddressList list= new UserAddressList();
		try {
			JSONObject mJSONObject = new JSONObject(t);
			JSONArray json = new JSONArray(mJSONObject.getString("list"));
			
			List<UserAddress> userAddressList = new ArrayList<UserAddress>();
			String tip = mJSONObject.getString("tips");
			UserAddress mUserAddress = null;
			for (int i = 0; i < json.length(); i++) {
				JSONObject jObj = json.getJSONObject(i);
				mUserAddress = new UserAddress();
				mUserAddress.setAddressType(jObj.getInt("AddressType"));
				mUserAddress.setId(jObj.getInt("Id"));
				mUserAddress.setCustomerId(jObj.getInt("CustomerId"));
				mUserAddress.setShippingAddress(jObj.getString("ShippingAddress"));
				mUserAddress.setWorkStationId(jObj.getInt("WorkStationId"));
				mUserAddress.setProvinceID(jObj.getInt("ProvinceID"));
				mUserAddress.setProvinceName(jObj.getString("ProvinceName"));
				mUserAddress.setCityId(jObj.getInt("CityId"));
				mUserAddress.setCityName(jObj.getString("CityName"));
				mUserAddress.setAreaId(jObj.getInt("AreaId"));
				mUserAddress.setAreaName(jObj.getString("AreaName"));
				mUserAddress.setSubAreaID(jObj.getInt("SubAreaID"));
				mUserAddress.setSubAreaName(jObj.getString("SubAreaName"));
				mUserAddress.setIsDefault(jObj.getBoolean("IsDefault"));
				mUserAddress.setAreaCode(jObj.getString("AreaCode"));
				mUserAddress.setTelPhone(jObj.getString("TelPhone"));
				mUserAddress.setTelPhoneExt(jObj.getString("TelPhoneExt"));
				mUserAddress.setTip(jObj.getString("tip"));
				mUserAddress.setTipid(jObj.getInt("tipid"));
				try {
					mUserAddress.setLatitude(Double.parseDouble(jObj.getString("latitude")));
					mUserAddress.setLongitude(Double.parseDouble(jObj.getString("longitude")));
				} catch (Exception e) {
					mUserAddress.setLatitude(0);
					mUserAddress.setLongitude(0);
				}
				userAddressList.add(mUserAddress);
			}
			list.setList(userAddressList);
			list.setTips(tip);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		mErrorLayout.setNoDataContent("没有地址");
		mErrorLayout.setTipT(list.getTips());

		return list;
	}

	@Override
	protected ListBaseAdapter<UserAddress> getListAdapter() {
		return new UserAddressAdapter(getActivity()).setmOnDoSomethingListener(this).setmOnSelectedListener(this).setMakeOrder(makeOrder);
	}
	
	@Override
	protected synchronized UserAddressList readList(Serializable seri) {
		return (UserAddressList) seri;
	}
	
	@Override
	public int getListViewMarginBottom() {
		return R.dimen.space_50;
	}

	@Override
	protected int getPageSize() {
		// A page size far above any realistic address count, so one request is meant to cover the
		// whole list.
		return 1000000000;
	}
	
	/**
	 * 获取缓存标识
	 */
	@Override
	protected String getCacheKeyPrefix() {
		// The key is "null" + mCatalog + login uid; for example, catalog 2 and uid 17 give
		// "null217", so each user gets a separate cache.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	public void onDoSomething(){
		requestData(true);
	}

	@Override
	public void onSelected(Bundle mBundle, Parcelable mParcelable) {
		if(makeOrder){
			try {
				UserAddress mUserAddress = (UserAddress)mParcelable;
				if((mUserAddress.getWorkStationId() == 0)
						|| (mUserAddress.getWorkStationId() == -1)){
					AppContext.showToast("此地址暂时无法使用");
					return;
				}
			} catch (Exception e) {
			}
			Bundle bundle = new Bundle();
			bundle.putParcelable(BUNDLE_TYPE_BASE,
					mParcelable);
			Intent intent = new Intent();  
			intent.putExtras(bundle);
			getActivity().setResult(-1, intent);
			finish();
		}
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		return false;
	}
}
