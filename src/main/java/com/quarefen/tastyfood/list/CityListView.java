/*
 * Lists the cities served, as rows that show only CityName. The constructor builds CityCallBack
 * around this list, takes the application object and the shared DBHelper, and then starts the
 * initial load. asyncData sends the same GetCityServiceUrl request for every action type, with the
 * reply going to cityCallBack. getApp and getDbHelper are static helpers that expose the private
 * fields to code outside the instance.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.view.View;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.CityService;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.CityCallBack;
import unnamed.CityItemClickListener;
import unnamed.CityMoreClickListener;

public class CityListView extends MSListView{


	private final String tagName = "CityListView";
	private int pageIndex = 1;	
	
	private MainApplication app;
	private DBHelper dbHelper;
	
	CallBack cityCallBack;

	public CityListView(PullToRefreshListView listView, Activity activity) {
		super(listView, activity);
		cityCallBack = new CityCallBack(this);
		// The activity must be an FLActivity; any other Activity fails this cast.
		app = ((FLActivity) activity).mApp;
		dbHelper = DBHelper.getInstance(activity);
		// Called last, after the callback, app and dbHelper fields are set.
		initListViewStart();
	}

	public static MainApplication getApp(CityListView view) {
		return view.app;
	}

	public static DBHelper getDbHelper(CityListView view) {
		return view.dbHelper;
	}

	public void refresh(){
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {    
		mPerpage = 10000;
		super.ensureUi();	
		// Every row gets this single listener through matchListItem.
		itemClickListener = new CityItemClickListener(this);
		moreClickListener = new CityMoreClickListener(this);
	}

	private View.OnClickListener itemClickListener;
	private View.OnClickListener moreClickListener;
	
	@Override
	public MSListViewItem matchListItem(Object p, int position) {
		// Every item must be a CityService; any other type throws on this cast.
		CityService area = (CityService)p;
		MSListViewItem msLVItem = new MSListViewItem(position, mActivity, R.layout.city_list_item, itemClickListener);
		msLVItem.add(new MSListViewParam(R.id.cli_tv_name, area.CityName, true));
		return msLVItem;
	}

	@Override
	public void asyncData() {
		// The request takes no page argument, so every action type sends the same call.
		switch (actionType) {
		case 1:
			pageIndex = 1;
			break;
		case 2:
			pageIndex = 1;
			break;
		case 3:
			pageIndex++;
			break;
		}
		new Api(cityCallBack, mActivity).GetCityServiceUrl();
	}
}
