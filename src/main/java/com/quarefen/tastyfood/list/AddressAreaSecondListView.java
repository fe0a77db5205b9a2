/*
 * Shows the second-level list of workstations or houses for the area chosen in AddressMapActivity.
 * The six-argument refresh stores the query (list type, region, keyword, area, station, location)
 * and starts the base refresh; asyncData then sends a station request when listType is "0" and a
 * house request otherwise, using pageIndex and pageSize. Those requests report to StationCallBack
 * or HouseCallBack, both built around this list. The one-argument refresh replaces the rows
 * directly. String items become a footer row, and updateDisplay marks one entry selected, records
 * it in selectedStation, and informs the activity.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.LocationData;
import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.AddressMapActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.type.WorkStationAddress;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;

import unnamed.HouseCallBack;
import unnamed.StationCallBack;
import unnamed.StationClickListener;

public class AddressAreaSecondListView extends MSListView{

	private final String tagName = "AddressAreaFirstListView";
	private int pageIndex = 1;
	float density = 2;//密度值
	AddressMapActivity mapActivity;
	CallBack stationCallBack;
	CallBack houseCallBack;
	int regionId;
	/**
	 * "0" means workstations; any other value means houses. Only "1" picks the sale footer.
	 */
	String listType = "";
	String keyword = "";
	public WorkStationAddress selectedStation;
	public ArrayList<WorkStationAddress> stations = new ArrayList<WorkStationAddress>();
	public ArrayList<WorkStationAddress> houses = new ArrayList<WorkStationAddress>();
	public LocationData location;
	OrderArea selectedArea;
	/**
	 * Number of entries asked for per request page.
	 */
	public int pageSize = 15;
	private MainApplication app;//全局管理类
	
	public AddressAreaSecondListView(PullToRefreshListView listView,AddressMapActivity activity) {				
		super(listView, activity);
		stationCallBack = new StationCallBack(this);
		houseCallBack = new HouseCallBack(this);
		this.mapActivity = activity;
		DisplayMetrics ds = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(ds);
		this.density = ds.density;		
		app = mapActivity.mApp;
	}
	
	/**
	 * Shows the given list at once without a request; stations holds a reference to the caller's
	 * list.
	 */
	public void refresh(ArrayList<WorkStationAddress>data){
		stations = data;
		mLVIsList.clear();
		mDataList.clear();
		mDataList.addAll(stations);
		refreshListViewFinish();
	}
	
	/**
	 * Only stores the query; the request itself is sent later by asyncData.
	 */
	public void refresh(
			String listType,
			int regionId,
			String keyword,
			OrderArea selectedArea,
			WorkStationAddress selectedStation,
			LocationData location){
		this.location = location;
		this.regionId = regionId;
		this.keyword = keyword;
		this.listType = listType;
		this.selectedArea = selectedArea;
		this.selectedStation = selectedStation;
		refreshListViewStart();		
	}

	@Override
	public void ensureUi() {    
		mPerpage = 10000;//一次显示全部
		super.ensureUi();	
	}

	@Override
	public MSListViewItem matchListItem(Object p, int position) {
		MSListViewItem listItem = null;				
		if (p instanceof WorkStationAddress) {
			WorkStationAddress areaData = (WorkStationAddress) p;
			
			LayoutInflater inflater = (LayoutInflater)mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
					
			View convertView = inflater.inflate(R.layout.address_area_list_item_sec, null);
			LinearLayout itemHolder = (LinearLayout)convertView.findViewById(R.id.aali_button);
			TextView name = (TextView)convertView.findViewById(R.id.aali_name);
			TextView distance = (TextView)convertView.findViewById(R.id.aalis_tv_region);
			ImageView choose = (ImageView)convertView.findViewById(R.id.aalis_iv_choose);
			
			View bottomSplit = convertView.findViewById(R.id.aali_bottom_split);
			//处理底部分割线
			if(selectedStation != null && position == stations.size() - 1){
				LinearLayout.LayoutParams bottomSplitParams = (LinearLayout.LayoutParams) bottomSplit.getLayoutParams();
				bottomSplitParams.setMargins((int)(44 * density), 0, 0, (int)(160 * density));
				bottomSplit.setLayoutParams(bottomSplitParams);
			}
			
			// Workstation lists show the station name; house lists show the sub-area name.
			if(listType.equals("0")){
				name.setText(areaData.getWorkStationName());
			}else{
				name.setText(areaData.getSubAreaName());
			}
			
			// The distance label is hidden when the value is null or empty.
			if(areaData.getDistance() != null && !areaData.getDistance().equals("")){
				distance.setText(areaData.getDistance());
			}else{
				distance.setVisibility(View.GONE);
			}			
			
			if(areaData.isSelected()){				
				choose.setImageResource(R.drawable.address_select_p);
			}else{	
				choose.setImageResource(R.drawable.address_select_n);				
			}
			
			// The listener carries the row position, which updateDisplay later uses as an index
			// into stations.
			itemHolder.setOnClickListener(new StationClickListener(this, position));
			listItem = new MSListViewItem(position, mActivity,
					convertView, null);
		}else if (p instanceof String) {
			LayoutInflater inflater = (LayoutInflater)mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View convertView;
			if(listType.equals("1"))
				convertView = inflater.inflate(R.layout.address_area_list_footer_sale, null);
			else
				convertView = inflater.inflate(R.layout.address_area_list_footer_normal, null);
			listItem = new MSListViewItem(position, mActivity,
					convertView, null);
		}	
		return listItem;
	}	

	@Override
	public void asyncData() {
		// Types 1 and 2 restart at page 1 and type 3 moves on one page; after a refresh and two
		// load-mores the request asks for page 3.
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
		// Without a location no request is sent, and the pending refresh or load-more is just
		// finished with the rows unchanged.
		if(location == null){
			switch (actionType) {
			case 2:				
				refreshListViewFinish();				
				break;
			case 3:			
				getmoreListViewFinish();				
				break;
			}
		}else{	
			// selectedArea must be non-null here, because its id is read for either request.
			if(listType.equals("0")){	
				Api api = new Api(stationCallBack, mActivity, false);	
				api.OrderGET_StationListByIdAndKeyWord(
						regionId,
						selectedArea.getId(),
						keyword,
						pageIndex,
						pageSize,
						String.valueOf(location.latitude),
						String.valueOf(location.longitude));
			}else{
				Api api = new Api(houseCallBack, mActivity, false);
				api.OrderGET_HouseListByIdAndKeyWord(
						regionId,
						selectedArea.getId(),
						keyword,
						pageIndex,
						pageSize,
						String.valueOf(location.latitude),
						String.valueOf(location.longitude));
			}
		}
	}

	/**
	 * Clears every flag, then selects one entry and stores it as selectedStation, which also turns
	 * on the last-row divider margin in matchListItem.
	 */
	public void updateDisplay(int position) {
		for(int i=0;i<stations.size();i++){
			stations.get(i).setSelected(false);
		}
		stations.get(position).setSelected(true);
		
		mLVIsList.clear();
		mDataList.clear();
		mDataList.addAll(stations);
		selectedStation = stations.get(position);
		refreshListViewFinish();
		
		mapActivity.upDateSenond(stations.get(position));
	}
}
