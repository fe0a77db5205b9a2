/*
 * Shows the first-level list of order areas for AddressMapActivity. refresh stores the areas and
 * optional workstation and then starts the base list refresh; asyncData, for action type 2, copies
 * the areas into the rows and finishes it. Each row gets a click listener carrying its position,
 * and updateDisplay makes that row the only selected area, redraws the rows, and passes the area
 * to the activity's second-level update.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.my.AddressMapActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.type.WorkStationAddress;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;

import unnamed.AreaClickListener;

public class AddressAreaFirstListView extends MSListView{


	private final String tagName = "AddressAreaFirstListView";
	private int pageIndex = 1;
	/**
	 * The default of 2 is replaced by the screen's real density in the constructor.
	 */
	float density = 2;//密度值
	AddressMapActivity mapActivity;
	ArrayList<OrderArea> areas;
	WorkStationAddress workStation;
	private MainApplication app;//全局管理类
	
	public AddressAreaFirstListView(PullToRefreshListView listView,AddressMapActivity activity) {				
		super(listView, activity);
		this.mapActivity = activity;
		DisplayMetrics ds = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(ds);
		this.density = ds.density;		
		// The application object is read from the activity, so mApp must already be set when this
		// list is built.
		app = mapActivity.mApp;
	}
	
	/**
	 * Stores references to both arguments; the rows are built from areas only when asyncData
	 * handles action type 2.
	 */
	public void refresh(ArrayList<OrderArea> data,WorkStationAddress workStation){
		areas = data;
		this.workStation = workStation;
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {    
		// Set before super.ensureUi runs, so the base setup sees a page size of 10000 rather than
		// its own.
		mPerpage = 10000;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object p, int position) {
		MSListViewItem listItem = null;				
		if (p instanceof OrderArea) {
			OrderArea areaData = (OrderArea) p;
			
			LayoutInflater inflater = (LayoutInflater)mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
					
			View convertView = inflater.inflate(R.layout.address_area_list_item, null);
			
			LinearLayout areaButton = (LinearLayout)convertView.findViewById(R.id.aali_button);
			TextView areaName = (TextView)convertView.findViewById(R.id.aali_name);
			areaName.setText(areaData.getName());
			
			View bottomSplit = convertView.findViewById(R.id.aali_bottom_split);
			//处理底部分割线
			if(workStation != null && position == mDataList.size() - 1){
				LinearLayout.LayoutParams bottomSplitParams = (LinearLayout.LayoutParams) bottomSplit.getLayoutParams();
				bottomSplitParams.setMargins(0, 0, 0, (int)(160 * density));
				bottomSplit.setLayoutParams(bottomSplitParams);
			}
			
			// A selected area is drawn on white with dark green text; the others get a grey
			// background and grey text.
			if(areaData.isSelected()){
				areaButton.setBackgroundColor(mapActivity.getResources().getColor(R.color.PURE_WHITE));	
				areaName.setTextColor(mapActivity.getResources().getColor(R.color.DARK_GREEN));
			}else{
				areaButton.setBackgroundColor(mapActivity.getResources().getColor(R.color.F5F5F5));
				areaName.setTextColor(mapActivity.getResources().getColor(R.color.color_777_bg));				
			}
			
			areaButton.setOnClickListener(new AreaClickListener(this, position));
			listItem = new MSListViewItem(position, mActivity,
					convertView, null);
		}		
		return listItem;
	}	

	@Override
	public void asyncData() {
		// Only action type 2 replaces the rows with the stored areas; the other types change no
		// rows.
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

		switch (actionType) {
		case 2:	
			mLVIsList.clear();
			mDataList.clear();
			mDataList.addAll(areas);			
			refreshListViewFinish();
			break;
		}
		// Reset so that a later call with no new action matches no case and changes nothing.
		actionType = 0;
	}

	/**
	 * position must be a valid index into areas. All flags are cleared first, so at most one area
	 * stays selected.
	 */
	public void updateDisplay(int position) {
		for(int i=0;i<areas.size();i++){
			areas.get(i).setSelected(false);
		}
		areas.get(position).setSelected(true);
		
		mLVIsList.clear();
		mDataList.clear();
		mDataList.addAll(areas);			
		refreshListViewFinish();
		
		//二级列表刷新
		mapActivity.upDateSenond(areas.get(position));
	}
}
