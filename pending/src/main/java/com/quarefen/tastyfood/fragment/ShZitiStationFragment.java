/*
 * Shows a two-pane picker: the left list holds the districts of the current city, and the right
 * list holds the pickup stations in the chosen district, optionally filtered by a keyword. Loading
 * the districts selects the first entry and requests page 0 of stations. Picking a station stores
 * it in AppContext and shows the bottom panel. The confirm button then inserts a new user address
 * built from that station, or updates an existing one when the screen was opened for editing. The
 * chosen station, districtId, keyword and isDefault are shared across the click handler,
 * checkChange and the three callbacks.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mapapi.map.LocationData;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.SingleSelectorAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.SHStationList;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.interf.OnRefreshListener;
import com.quarefen.tastyfood.ui.SHStationMapActivity;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.TLog;

import java.io.Serializable;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.StringUtils;

public class ShZitiStationFragment extends BaseListFragment<SHStation>
		implements OnRefreshListener, OnCheckChange {
	private static final String CACHE_KEY_PREFIX = "null";
	protected ListView listviewLeft;
	ViewHolderT vhT;
	ViewHolderB vhB;
	/**
	 * Trimmed search text, updated on every edit and used only when a station page is requested.
	 */
	private String keyword = "";
	private LocationData locData;
	/**
	 * Id of the selected district; -1 for the entry that is prepended at the head of the district
	 * list.
	 */
	private int districtId;
	SHStation mSHStation = null;
	boolean isEdit = false;
	/**
	 * Default-address flag sent with the insert or update; starts true to match the checked image
	 * set in ViewHolderB.
	 */
	private boolean isDefault = true;
	/**
	 * Address being edited; read from the intent arguments in onCreate.
	 */
	private int editAddressId = -1;
	/**
	 * Never assigned here, so it stays 0; sendRequestData only issues a request for 0.
	 */
	private int AddressType;
	RelativeLayout rlMain;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview_part_r;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TAG is set before super.onCreate so the base class already sees this fragment's name.
		TAG = ShZitiStationFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		TextView operation = new TextView(getActivity());
		operation.setText("地图选取");
		operation.setPadding(0, 0, (int) (10 * AppContext.getDisplayDensity()),
				0);
		operation.setTextColor(AppContext.resources().getColor(R.color.white));
		operation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), SHStationMapActivity.class);
				intent.putExtra("isEdit", isEdit);
				intent.putExtra("editAddressId", editAddressId);
				getActivity().startActivity(intent);
				finish();
			}
		});

		setActionBarRightIcon(operation);
		// The activity intent must carry a "BUNDLE_KEY_ARGS" bundle; both edit values are read
		// from it.
		isEdit = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS")
				.getBoolean("isEdit");
		editAddressId = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS").getInt("editAddressId");
		// In edit mode the stored address is fetched so the bottom panel and default checkbox show
		// its current values.
		if (isEdit && editAddressId != -1) {
			SHApiHelper.GetAddressListById(zitiInfoCallBack, editAddressId);
		}
	}

	@Override 
	public void onResume() { 
		super.onResume();
		// Reloads the station kept in AppContext, so a selection stored there while this screen
		// was paused shows up on return.
		mSHStation = AppContext.getInstance().getmSHStation();
		setUpdisplay();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		llTopWrapper.addView(AppContext.layoutInflater().inflate(
				R.layout.widget_top_sh_station_search, null));
		// Both holders must exist before setUpdisplay runs, because it writes into vhB's views.
		vhT = new ViewHolderT(llTopWrapper, this);
		RelativeLayout.LayoutParams mParamsM = (RelativeLayout.LayoutParams) rlMain
				.getLayoutParams();
		// The top margin leaves room for the search bar just added above the lists.
		mParamsM.setMargins(0, AppContext.resources().getDimensionPixelSize(
				R.dimen.space_45), 0, 0);
		rlMain.setLayoutParams(mParamsM);

		llBottomWrapper.addView(AppContext.layoutInflater().inflate(
				R.layout.widget_bottom_operation_shziti_station, null));
		vhB = new ViewHolderB(llBottomWrapper, this);
		// Editing hides the button that opens a station on the map.
		if (isEdit) {
			vhB.btnAdress.setVisibility(View.GONE);
		}
		locData = AppContext.getInstance().getLocData();
		vhT.etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				keyword = s.toString().trim();
			}
		});
		// setUpdisplay also runs in onResume, so the panel state is applied once the view exists
		// and again on each resume.
		setUpdisplay();
		set_isTranslucent(true);
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		listviewLeft = (ListView) view.findViewById(R.id.listviewLeft);
		rlMain = (RelativeLayout) view.findViewById(R.id.rlMain);
		// The left list takes the left quarter of the screen and the refresh list the rest. For
		// example, a width of 1080 gives the list a right margin of 810 and the refresh layout a
		// left margin of 270.
		float w = AppContext.getDisplayWidth();
		RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) listviewLeft
				.getLayoutParams();
		mParams.setMargins(0, 0, (int) (3 * w / 4), 0);
		listviewLeft.setLayoutParams(mParams);
		// Any exception from these layout changes or from the area request is ignored, so view
		// setup still finishes.
		try {
			RelativeLayout.LayoutParams mParams2 = (RelativeLayout.LayoutParams) mSwipeRefreshLayout
					.getLayoutParams();
			mParams2.setMargins((int) (w / 4), 0, 0, 0);
			mSwipeRefreshLayout.setLayoutParams(mParams2);
		} catch (Exception e) {
		}
		try {
			SHApiHelper.GetAreaByCityId(callBack, AppContext.getInstance()
					.getCityId(), AddressType);
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOk:
			// Without a chosen station nothing is sent.
			if (mSHStation == null) {
				AppContext.showToast("信息不完整");
				break;
			}
			int sid = mSHStation.getSubAreaID();
			int areaid = mSHStation.getAreaID();
			int cityid = mSHStation.getCityID();
			int proid = mSHStation.getProvinceID();
			// Both calls send the station's sub-area, area, city and province ids, the login token
			// and isDefault; only the update passes editAddressId.
			if (isEdit) {
				SHApiHelper.UserUpdateAddress(operationCallBack, editAddressId,
						AppContext.getInstance().getToken(), "", sid, areaid,
						cityid, proid, "", "", "", isDefault);
			} else {
				SHApiHelper.UserInsertNewAddress(operationCallBack, AppContext
						.getInstance().getToken(), "", sid, areaid, cityid,
						proid, "", "", "", isDefault);
			}

			break;
		case R.id.ivIsDefault:
			// Flips the flag and swaps the checkbox image to match.
			if (isDefault) {
				isDefault = false;
				vhB.ivIsDefault.setImageResource(R.drawable.widget_checkbox_n);
			} else {
				isDefault = true;
				vhB.ivIsDefault.setImageResource(R.drawable.widget_checkbox_o);
			}
			break;
		case R.id.btnAdress:
			// Any failure here, such as a null station or coordinates that are null or not
			// numbers, only shows a toast.
			try {
				Intent intent = new Intent();
				intent.setClass(getActivity(), SHStationMapActivity.class);
				intent.putExtra("look", "look");
				intent.putExtra("longitude",
						Double.parseDouble(mSHStation.getLongitude()));
				intent.putExtra("latitude",
						Double.parseDouble(mSHStation.getLatitude()));
				intent.putExtra("nextAddress", mSHStation.getWorkStationName());
				intent.putExtra("customerAddress",
						mSHStation.getWorkStationAddress());
				getActivity().startActivity(intent);
			} catch (Exception e) {
				AppContext.showToast("信息暂未获取到！");
			}
			break;
		case R.id.ivSearch:
			if (StringUtils.isEmpty(keyword)) {
				AppContext.showToast("请输入关键字！");
				break;
			}
			// A new search restarts from page 0 so the results replace the list instead of being
			// appended.
			mCurrentPage = 0;
			requestData(true);
			break;
		default:
			break;
		}
	}

	@Override
	protected void sendRequestData() {
		showWaitDialog();
		// Only address type 0 issues a station request. It sends the city, districtId, keyword,
		// page, page size and the saved location, so locData must be set before this runs.
		switch (AddressType) {
		case 0:
			SHApiHelper.GetStationListByIdAndKeyWord(getCallBack(), AppContext
					.getInstance().getCityId(), districtId, keyword,
					mCurrentPage, getPageSize(),
					String.valueOf(locData.latitude),
					String.valueOf(locData.longitude));
			break;
		default:
			break;
		}

	}

	@Override
	protected void executeOnLoadFinish(int queueIndex) {
		super.executeOnLoadFinish(queueIndex);
		// Closes the wait dialog opened in sendRequestData.
		hideWaitDialog();
	}

	@Override
	protected synchronized SHStationList parseList(String json, int queueIndex) {
		// The reply is a bare JSON array, so it is wrapped under "list" before mapping. For
		// example, "[{...}]" becomes "{list:[{...}]}".
		SHStationList list = JsonUtils.toBean(SHStationList.class, "{list:"
				+ json + "}");
		return list;
	}

	@Override
	protected synchronized SHStationList readList(Serializable seri) {
		return (SHStationList) seri;
	}

	@Override
	protected ListBaseAdapter<SHStation> getListAdapter() {

		// Uses the adapter class from the adapter package, not the imported widget adapter. Its
		// check events come back to checkChange carrying a station under "TYPE_INDX".
		return new com.quarefen.tastyfood.adapter.SingleSelectorAdapter(2)
				.setmOnCheckChange(this).setCheckPosition(1);
	}

	@Override
	protected String getCacheKeyPrefix() {

		// The cache key is the prefix, then mCatalog, then the login uid.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		// Stations are not loaded when the view is created; the first load waits until the
		// district list arrives and districtId is set.
		return false;
	}

	@Override
	protected int getPageSize() {
		return 20;
	}

	@Override
	public void refresh() {
		// Reloads the districts; their callback then reloads page 0 of stations.
		SHApiHelper.GetAreaByCityId(callBack, AppContext.getInstance()
				.getCityId(), AddressType);
		TLog.debug("tag", "CategoryFragment.refresh()");
	}

	@Override
	public void checkChange(boolean isChecked, Bundle args) {
		// A "TYPE_INDX" station means a station was picked. Otherwise the event comes from the
		// district list and "CHECKED_INDEX" indexes mSingleSelectorList, including the entry
		// prepended at position 0.
		if (args.getParcelable("TYPE_INDX") != null) {
			mSHStation = (SHStation) args.getParcelable("TYPE_INDX");
			AppContext.getInstance().setmSHStation(mSHStation);
			setUpdisplay();
		} else {
			districtId = mSingleSelectorList.getList()
					.get(args.getInt("CHECKED_INDEX", -1)).getId();
			mCurrentPage = 0;
			requestData(true);
		}
	}

	private void setUpdisplay() {
		// The bottom panel appears only when a station is chosen.
		llBottomWrapper.setVisibility((mSHStation == null) ? View.GONE
				: View.VISIBLE);
		if (mSHStation != null) {
			// The tip row is shown only for a non-empty tip and is cleared otherwise.
			if (!StringUtils.isEmpty(mSHStation.getTip())) {
				vhB.tvTip.setVisibility(View.VISIBLE);
				vhB.tvTip.setText("站点提醒：" + mSHStation.getTip());
			} else {
				vhB.tvTip.setVisibility(View.GONE);
				vhB.tvTip.setText("");
			}
			vhB.tvName.setText(mSHStation.getWorkStationName());
			vhB.tvAddressDetial.setText(mSHStation.getWorkStationAddress());
			vhB.tvOk.setSelected(true);
			RelativeLayout.LayoutParams mParamsM = (RelativeLayout.LayoutParams) rlMain
					.getLayoutParams();
			// The bottom margin keeps the lists from sitting under the visible bottom panel;
			// without a station only the top margin is kept.
			mParamsM.setMargins(0, AppContext.resources().getDimensionPixelSize(
					R.dimen.space_45), 0, AppContext.resources()
					.getDimensionPixelSize(R.dimen.space_150));
			rlMain.setLayoutParams(mParamsM);
		} else {
			RelativeLayout.LayoutParams mParamsM = (RelativeLayout.LayoutParams) rlMain
					.getLayoutParams();
			mParamsM.setMargins(0, AppContext.resources().getDimensionPixelSize(
					R.dimen.space_45), 0, 0);
			rlMain.setLayoutParams(mParamsM);
		}
	}

	/**
	 * District list from the last area reply; checkChange indexes into it.
	 */
	private SingleSelectorList mSingleSelectorList;
	protected CallBack zitiInfoCallBack = new CallBack() {

		@Override
		public void onSuccess(String json) {
			try {
				JSONArray mJSONArray = new JSONArray(json);
				// Only the first address in the reply is used; an empty array changes nothing.
				if (mJSONArray.length() > 0) {
					JSONObject mObj = mJSONArray.getJSONObject(0);
					SHStation mWorkStationAddress = new SHStation();
					mWorkStationAddress.setCityID(mObj.getInt("City"));
					mWorkStationAddress.setAreaID(mObj.getInt("AreaId"));
					mWorkStationAddress.setProvinceID(mObj
							.getInt("ProvinceID"));
					mWorkStationAddress
							.setSubAreaID(mObj.getInt("SubAreaID"));
					mWorkStationAddress
							.setCityName(mObj.getString("CityName"));
					mWorkStationAddress.setSubAreaName(mObj
							.getString("SubAreaName"));
					mWorkStationAddress
							.setAreaName(mObj.getString("AreaName"));
					mWorkStationAddress.setProvinceName(mObj
							.getString("ProvinceName"));
					// The station name is filled from the sub-area name, since the reply is read
					// for no station name of its own.
					mWorkStationAddress.setWorkStationName(mObj.getString("SubAreaName"));
					isDefault = mObj.getBoolean("IsDefault");
					if (isDefault) {
						vhB.ivIsDefault
								.setImageResource(R.drawable.widget_checkbox_o);
					} else {
						vhB.ivIsDefault
								.setImageResource(R.drawable.widget_checkbox_n);
					}
					mSHStation = mWorkStationAddress;
					AppContext.getInstance().setmSHStation(mSHStation);
					setUpdisplay();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}

		@Override
		public void startVirtualRequest() {

		}

	};
	protected CallBack callBack = new CallBack(this) {

		@Override
		public void onSuccess(String json) {
			mSingleSelectorList = JsonUtils.toBean(SingleSelectorList.class,
					json);
			// A null or empty reply leaves the left list unset, and no stations are requested.
			if (mSingleSelectorList == null
					|| mSingleSelectorList.getList() == null
					|| mSingleSelectorList.getList().size() == 0) {
				return;
			}
			// Prepend the "whole city" entry as the default selection
			SingleSelector mSingleSelector = new SingleSelector();
			mSingleSelector.setId(-1);
			mSingleSelector.setName("全城");
			// Reverse, append, reverse puts the new entry at the head. For example, [A, B] becomes
			// [B, A], then [B, A, X], then [X, A, B].
			Collections.reverse(mSingleSelectorList.getList());
			mSingleSelectorList.getList().add(mSingleSelector);
			Collections.reverse(mSingleSelectorList.getList());
			mSingleSelectorList.getList().get(0).setSelected(true);
			listviewLeft.setAdapter(new SingleSelectorAdapter(listviewLeft,
					getActivity(), mSingleSelectorList.getList())
					.setDisplayModel(0).setTitleModel(1)
					.setOnCheckChange(ShZitiStationFragment.this));
			// districtId becomes -1 from the prepended entry, and page 0 is loaded for it.
			districtId = mSingleSelectorList.getList().get(0).getId();
			mCurrentPage = 0;
			requestData(true);
		}

		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}

		@Override
		public void startVirtualRequest() {

		}
	};

	static class ViewHolderT {
		@InjectView(R.id.etSearch)
		EditText etSearch;
		@InjectView(R.id.ivSearch)
		TextView ivSearch;
		View.OnClickListener listener;

		public ViewHolderT(View view,
				View.OnClickListener l) {
			ButterKnife.inject(this, view);
			listener = l;

			// Only the search button is wired; typing is tracked by the fragment's TextWatcher.
			ivSearch.setOnClickListener(listener);
		}
	}

	static class ViewHolderB {
		@InjectView(R.id.btnAdress)
		ImageButton btnAdress;
		@InjectView(R.id.tvAddressDetial)
		TextView tvAddressDetial;
		@InjectView(R.id.tvName)
		TextView tvName;
		@InjectView(R.id.ivIsDefault)
		ImageView ivIsDefault;
		@InjectView(R.id.tvOk)
		TextView tvOk;
		@InjectView(R.id.tvTip)
		TextView tvTip;
		View.OnClickListener listener;

		public ViewHolderB(View view,
				View.OnClickListener l) {
			ButterKnife.inject(this, view);
			listener = l;

			// All three controls go to the fragment's onClick, which tells them apart by view id.
			tvOk.setOnClickListener(listener);
			ivIsDefault.setOnClickListener(listener);
			btnAdress.setOnClickListener(listener);
			// Starts checked to match isDefault's initial true.
			ivIsDefault.setImageResource(R.drawable.widget_checkbox_o);
		}
	}

	protected CallBack operationCallBack = new CallBack(this) {

		@Override
		public void onSuccess(String json) {
			AppContext.showToast("设置成功");
			// After a successful insert or update the screen closes; a failure only shows the
			// server message.
			finish();
		}

		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}

		@Override
		public void startVirtualRequest() {

		}
	};

	@Override
	protected boolean needShowEmptyNoData() {
		// The empty-data view is suppressed, so a district with no stations shows an empty list.
		return false;
	}
}
