/*
 * Lists the stations near a given workstation, fetched with the user's token and current location,
 * and lets the user pick one as a delivery address. When the picked station's isIsHad flag is
 * true, the user's address list is reloaded and searched for the same city, area and subarea.
 * Otherwise a dialog offers to add the station: a new address is inserted, the workstation id in
 * the reply is stored, the list is reloaded and searched for that id. A matching address with a
 * usable workstation id is returned to the host activity as RESULT_OK, and the fragment closes.
 * selectedStation, fromExistingAddress, checkedWorkStationId and addressList carry the state
 * between these asynchronous callbacks.
 */
package com.quarefen.tastyfood.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.io.Serializable;
import android.view.View;
import android.view.View.OnClickListener;

import com.baidu.mapapi.map.MyLocationData;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.ShZitiStationSameVillageAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.SHStationList;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserAddressList;
import com.quarefen.tastyfood.interf.OnStationSameListener;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShZitiStationSameVillageFragment extends BaseListFragment<SHStation> implements OnStationSameListener {
	
	/**
	 * Result-extra key for the chosen address's freezer-box flag.
	 */
	public static final String HAS_FREEAE_BOX = "HAS_FREEAE_BOX";

	/**
	 * UserGetAddressList返回的收货地址信息
	 */
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	/**
	 * Argument key for the workstation whose neighbouring stations are listed.
	 */
	public static final String BUNDLE_TYPE_WORKSTATION_ID = "BUNDLE_TYPE_WORKSTATION_ID";
	
	/**
	 * Picks the matching rule in onHasData: true matches by region ids, false matches by
	 * checkedWorkStationId.
	 */
	boolean fromExistingAddress = false;
	/**
	 * Filled from the insert reply, before the address list is reloaded.
	 */
	int checkedWorkStationId;
	private SHStation selectedStation;
	
	/**
	 * Taken from AppContext in onCreate; sendRequestData reads its longitude and latitude, so it
	 * must be non-null by then.
	 */
	private MyLocationData locData = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so the tag is already set while the base class's
		// onCreate runs.
		TAG = ShZitiStationSameVillageFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		locData = AppContext.getInstance().getLocData();
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Bundle.getInt returns 0 when the key is absent; without arguments the field also
			// stays 0.
			workStationId = bundle.getInt(BUNDLE_TYPE_WORKSTATION_ID);
		}
	}
	
	private int workStationId;
	
	@Override
	protected void sendRequestData() {
		// Sends the workstation id together with the current longitude and latitude.
		SHApiHelper.GetNeigWorkStations(getCallBack(), AppContext.getInstance().getToken(), workStationId, locData.longitude, locData.latitude);
	}

	@Override
	protected synchronized SHStationList parseList(String str, int page) {
		StringBuilder sb = new StringBuilder();
		// Wraps the raw array reply in an object under the key list and renames every "Distance"
		// to "distance", so [{"Distance":1.2}] becomes {list:[{"distance":1.2}]}.
		sb.append("{list:").append(str.replace("Distance", "distance")).append("}");
		return JsonUtils.toBean(SHStationList.class, sb.toString());
	}

	@Override
	protected ListBaseAdapter<SHStation> getListAdapter() {
		// The adapter sends row taps back to this fragment's onSelected(SHStation).
		return new ShZitiStationSameVillageAdapter(getActivity()).setmOnStationSameListener(this);
	}

	@Override
	protected String getCacheKeyPrefix() {
		// The key combines the prefix, mCatalog and the login uid; catalog 2 with uid 15 gives
		// "stationsamevillage_215".
		return new StringBuffer("stationsamevillage_" + mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		// The largest int value is used as the page size, so the list is treated as a single page.
		return Integer.MAX_VALUE;
	}
	
	/**
	 * Handles the reply to inserting a station as a new address.
	 */
	protected CallBack addCallBack = new CallBack(this) {

		@Override
		public void onSuccess(String t) {
			try {
				AppContext.showToast("设置成功");
				JSONObject json = new JSONObject(t);
				// The workstation id read here is what onHasData later matches against.
				checkedWorkStationId = json.getInt("workSationId");
				SHApiHelper.UserGetAddressList(userAddressListCallBack, AppContext.getInstance().getToken(), 0);
			} catch (JSONException e) {
				// If the reply cannot be parsed, the same toast is shown and the fragment closes
				// without setting a result.
				AppContext.showToast("设置成功");
				ShZitiStationSameVillageFragment.this.finish();
			}
		}

		@Override
		public void onFailure(int errorNo, String strMsg) {
			AppContext.showToast(strMsg);
		}

		@Override
		public void startVirtualRequest() {
		}
	};
	
	@Override
	public void onSelected(SHStation station) {
		selectedStation = station;
		// A station flagged by isIsHad skips the dialog and searches the existing addresses
		// directly.
		if(station.isIsHad()) {
			fromExistingAddress = true;
			SHApiHelper.UserGetAddressList(userAddressListCallBack, AppContext.getInstance().getToken(), 0);
		} else {
			final CustomSelectorDialog customSelectorDialog = DialogHelper.getCustomSelectorDialog(getActivity());
	        customSelectorDialog.setMybtnLeftText("不使用");
	        customSelectorDialog.setMyRightText("添加使用");
	        customSelectorDialog.setMyTitle("使用该站点");
	        customSelectorDialog.setMyMessage("选择站点将添加到收货地址列表。");
	        // Only the right button is wired here; its listener acts on the choice and then
	        // dismisses the dialog.
	        customSelectorDialog.setMybtnRightOnClickListener(new DialogConfirmClickListener(station, customSelectorDialog));
	        customSelectorDialog.show();
		}
	}
	
	private class DialogConfirmClickListener implements OnClickListener {
		
		private final SHStation station;
		private final CustomSelectorDialog dialog;
		
		private DialogConfirmClickListener(SHStation station, CustomSelectorDialog dialog) {
			this.station = station;
			this.dialog = dialog;
		}
		
		@Override
		public void onClick(View v) {
			// The flag is read again at click time, using the same two paths as onSelected.
			if(station.isIsHad()) {
				fromExistingAddress = true;
				SHApiHelper.UserGetAddressList(userAddressListCallBack, AppContext.getInstance().getToken(), 0);
			} else {
				fromExistingAddress = false;
				int subAreaID = station.getSubAreaID();
				int areaID = station.getAreaID();
				int cityID = station.getCityID();
				// The new address is built from the station's subarea, area and city ids, and
				// addCallBack handles the reply.
				SHApiHelper.UserInsertNewAddress(addCallBack, AppContext.getInstance().getToken(), "", subAreaID, areaID, cityID, -1, "", "", "", false);
			}
			dialog.dismiss();
		}
	}

    /**
     * Stays null until the first address reply; onHasData returns early while it is null.
     */
    UserAddressList addressList;
    protected CallBack userAddressListCallBack = new CallBack(this) {

        @Override
        public void onSuccess(String t) {
        	// Replaced before parsing, so after a parse error it holds an object without a list,
        	// and onHasData is not called from here.
        	addressList = new UserAddressList();
            try {
                JSONObject json = new JSONObject(t);
                // The list value is read as a string and then parsed again as a JSON array.
                JSONArray jsonArray = new JSONArray(json.getString("list"));
                List<UserAddress> addresses = new ArrayList<>();
                // A missing tips key throws and aborts parsing of the whole reply.
                final String tips = json.getString("tips");
                for(int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    UserAddress a = new UserAddress();
                    a.setAddressType(object.getInt("AddressType"));
                    a.setId(object.getInt("Id"));
                    a.setCustomerId(object.getInt("CustomerId"));
                    a.setShippingAddress(object.getString("ShippingAddress"));
                    a.setWorkStationId(object.getInt("WorkStationId"));
                    a.setProvinceID(object.getInt("ProvinceID"));
                    a.setProvinceName(object.getString("ProvinceName"));
                    a.setCityId(object.getInt("CityId"));
                    a.setCityName(object.getString("CityName"));
                    a.setAreaId(object.getInt("AreaId"));
                    a.setAreaName(object.getString("AreaName"));
                    a.setSubAreaID(object.getInt("SubAreaID"));
                    a.setSubAreaName(object.getString("SubAreaName"));
                    a.setIsDefault(object.getBoolean("IsDefault"));
                    a.setAreaCode(object.getString("AreaCode"));
                    a.setTelPhone(object.getString("TelPhone"));
                    a.setTelPhoneExt(object.getString("TelPhoneExt"));
                    a.setTip(object.getString("tip"));
                    a.setTipid(object.getInt("tipid"));
                    // HasFreezeBox is optional; when absent, the address keeps its default value.
                    if(object.has("HasFreezeBox"))
                    	a.setHasFreezeBox(object.getBoolean("HasFreezeBox"));
                    
                    // If either coordinate fails to parse, both are set to 0: latitude "30.1" with
                    // longitude "" ends as 0 and 0.
                    try {
                    	a.setLatitude(Double.parseDouble(object.getString("latitude")));
                    	a.setLongitude(Double.parseDouble(object.getString("longitude")));
					} catch (Exception e) {
						a.setLatitude(0);
						a.setLongitude(0);
					}

                    addresses.add(a);
                }
                addressList.setList(addresses);
                addressList.setTips(tips);
                // Matching runs right after parsing, using whichever rule fromExistingAddress
                // selected.
                onHasData();
            } catch(Exception e) {
            	e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
        	AppContext.showToast(strMsg);
        }

    };

	/**
	 * Scans addresses in list order and stops at the first match; with no match, nothing happens
	 * and the fragment stays open.
	 */
	@Override
	protected void onHasData() {
		if(addressList == null) {
			return;
		}
		if (addressList.getList() != null && addressList.getList().size() > 0) {
			for (UserAddress item : addressList.getList()) {
				if(fromExistingAddress) {
					// Region match requires all three ids, subarea, area and city, to be equal.
					if (selectedStation.getSubAreaID() == item.getSubAreaID()
							&& selectedStation.getAreaID() == item.getAreaId()
							&& selectedStation.getCityID() == item.getCityId()) {
						onSelected(null, item);
						return;
					}
				} else {
					if (item.getWorkStationId() == checkedWorkStationId) {
						onSelected(null, item);
						return;
					}
				}
			}

		}
	}

	/**
	 * Rejects an address whose workstation id is 0 or -1; otherwise returns it with its
	 * freezer-box flag and closes. An exception, such as an item that is not a UserAddress, is
	 * caught and nothing happens.
	 */
	public void onSelected(Bundle bundle, Serializable item) {
		try {
			UserAddress temp = (UserAddress) item;
			if (temp.getWorkStationId() == 0
					|| temp.getWorkStationId() == -1 ) {
				AppContext.showToast("此地址暂时无法使用");
			} else {
				Bundle extras = new Bundle();
				extras.putSerializable(BUNDLE_TYPE_BASE, item);
				extras.putBoolean(HAS_FREEAE_BOX, temp.isHasFreezeBox());
				Intent intent = new Intent();
				intent.putExtras(extras);
				// The result intent carries the address under BUNDLE_TYPE_BASE and the flag under
				// HAS_FREEAE_BOX.
				getActivity().setResult(Activity.RESULT_OK, intent);
				finish();
			}
		} catch (Exception e) {
		}
	}
	
}
