/*
 * Lets the user search for places by keyword and returns the chosen one to the screen that started
 * it. onCreate reads the city name and current coordinates from preferences before the views are
 * linked, so ensureUi can build the result list with them available. The keyword field is updated
 * through KeywordWatcher and the static accessors. A search click with a non-blank keyword hides
 * the keyboard and asks the list to refresh with city, keyword and coordinates. OnSelected packs
 * the picked place into the result and closes the screen.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.PeisongAddressAreaDetialListView;
import com.quarefen.tastyfood.bean.BaiDuSearchEntity;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.KeywordWatcher;

public class AddPeisongAddressAreaDetial extends FLActivity implements
		View.OnClickListener {
	private final String className = "AddPeisongAddressAreaDetial";
	private ImageButton backButton;
	private EditText keywordEdit;
	private TextView searchButton;
	private PullToRefreshListView resultList;
	/**
	 * Kept as the strings read from preferences and passed unchanged to the list refresh.
	 */
	private String lat;// 当前定位纬度
	private String lng;// 当前定位经度
	private String cityName="";
	public PeisongAddressAreaDetialListView listView;
	/**
	 * Starts empty, so a search is refused until the keyword is set through the watcher or
	 * setKeyword.
	 */
	private String keyword="";

	/**
	 * These static accessors give code holding this activity access to its private search state.
	 */
	public static String getCityName(AddPeisongAddressAreaDetial activity) {
		return activity.cityName;
		
	}
	public static String getKeyword(AddPeisongAddressAreaDetial activity) {
		return activity.keyword;
		
	}
	public static void setKeyword(AddPeisongAddressAreaDetial activity,String keyword) {
		 activity.keyword = keyword;
		
	}
	public static String getLat(AddPeisongAddressAreaDetial activity) {
		return activity.lat;
		
	}
	public static String getLng(AddPeisongAddressAreaDetial activity) {
		return activity.lng;
		
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = className;
		setContentView(R.layout.activity_add_peisong_address_area_detial);
		cityName=mApp.getPreference("local.city.name");
		lat=mApp.getPreference("local.location.lat");
		lng=mApp.getPreference("local.location.lng");
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.add_peisong_address_back);
		keywordEdit = (EditText) findViewById(R.id.add_peisong_address_area_detial_edit);
		// The watcher is attached as soon as the field is found, before any click listener is
		// bound.
		keywordEdit.addTextChangedListener(new KeywordWatcher(this));
		searchButton = (TextView) findViewById(R.id.add_peisong_address_area_detial_search);
		resultList = (PullToRefreshListView) findViewById(R.id.add_peisong_address_area_detial_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		// BOTH enables pulling from both the top and the bottom of the result list.
		resultList.setMode(PullToRefreshBase.Mode.BOTH);
		// The list wrapper receives this activity as well as the pull-to-refresh view.
		listView = new PeisongAddressAreaDetialListView(resultList, this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.add_peisong_address_back:
			finish();
			break;
		case R.id.add_peisong_address_area_detial_search:
			// trim() makes a keyword of only spaces count as empty, so it shows the toast instead
			// of searching.
			if (keyword != null && keyword.trim().length() > 0) {
				View decorView = getWindow().peekDecorView();
				if (decorView != null) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
				}
				listView.refresh(cityName, keyword, lat, lng, true);
			} else {
				Toast.makeText(this, "请输入关键字！", Toast.LENGTH_SHORT).show();
				return;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the chosen place as RESULT_OK under "name", "address", "lat" and "lng", which
	 * are the keys the address form reads for its location request.
	 */
	public void OnSelected(BaiDuSearchEntity item) {
		Intent intent = new Intent();
		intent.putExtra("name", item.name);// 地点名称
		intent.putExtra("address", item.address);// 详细地址
		intent.putExtra("lat", item.location.lat);// 纬度
		intent.putExtra("lng", item.location.lng);// 经度
		setResult(RESULT_OK, intent);
		finish();
	}

}
