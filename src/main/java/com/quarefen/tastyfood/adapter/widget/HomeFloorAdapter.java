/*
 * Renders home-page floors, turning each HomeFloor into one row that holds either a nested list or
 * a grid of its floor items. getView reuses rows via the tag and hides every optional section
 * first. The floor's type then chooses which section to show, which child adapter to build over
 * getFloorItem(), and, for grids, how many columns to use. A type outside 1 to 5 leaves the row
 * with only its title texts set and all three sections hidden.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.NoScrollGridView;

import java.util.List;

public class HomeFloorAdapter extends BaseAdapter
{
	private Context mContext;
	private List<HomeFloor> list;
	
	public HomeFloorAdapter(Context context, List<HomeFloor> list){
		mContext=context;
		this.list=list;
	}
	
	@Override
	public int getCount()
	{
		return list == null ? 0 : list.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}
	
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final ViewHolder vh;
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_tab_home, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		
		// All three sections are hidden before the switch because a recycled row may still show
		// the sections of another floor type; each case then turns on only what it needs.
		vh.rltitel.setVisibility(View.GONE);
		vh.listviewWapper.setVisibility(View.GONE);
		vh.gridviewWapper.setVisibility(View.GONE);

		final HomeFloor item = list.get(position);
		
		vh.tvTitle.setText(item.getTitle());
		vh.tvTitleDes.setText(item.getDescription());
		
		// Type 1 shows the list without the title bar and type 2 adds the title bar. Types 3 and 5
		// share a two-column grid with 86 passed to the child adapter, and type 4 uses three
		// columns with 120.
		switch (item.getType())
		{
		case 1:
			vh.listviewWapper.setVisibility(View.VISIBLE);
			// A new child adapter is built on every call, so a reused row's nested list shows this
			// floor's items.
			Adapter_320_64 adapter = new Adapter_320_64(mContext,item.getFloorItem());
			vh.listview.setAdapter(adapter);
			break;
		case 2:
			vh.rltitel.setVisibility(View.VISIBLE);
			vh.listviewWapper.setVisibility(View.VISIBLE);
			Adapter_320_100 adapter1_1 = new Adapter_320_100(mContext,item.getFloorItem());
			vh.listview.setAdapter(adapter1_1);
			break;
		case 3:
		case 5:
			vh.rltitel.setVisibility(View.VISIBLE);
			vh.gridviewWapper.setVisibility(View.VISIBLE);
			Adapter_h_86_columns_2 adapter1_2 = new Adapter_h_86_columns_2(mContext,item.getFloorItem(),86);
			// The column count is set every time because a reused grid may still have another
			// type's count, such as 3 left over from a type 4 floor.
			vh.gridview.setNumColumns(2);
			vh.gridview.setAdapter(adapter1_2);
			break;
		case 4:
			vh.rltitel.setVisibility(View.VISIBLE);
			vh.gridviewWapper.setVisibility(View.VISIBLE);
			Adapter_h_120_columns_3 adapter1_3 = new Adapter_h_120_columns_3(mContext,item.getFloorItem(),120);
			vh.gridview.setNumColumns(3);
			vh.gridview.setAdapter(adapter1_3);
			break;
		}
		return convertView;
	}
	
	static class ViewHolder 
	{
		@InjectView(R.id.listview)
		ListViewForScrollView listview;
		
		@InjectView(R.id.gridviewWapper)
		View gridviewWapper;
		
		@InjectView(R.id.tvTitle)
		TextView tvTitle;
		
		@InjectView(R.id.tvTitleDes)
		TextView tvTitleDes;
		
		@InjectView(R.id.gridview)
		NoScrollGridView gridview;
		
		@InjectView(R.id.listviewWapper)
		View listviewWapper;
		
		@InjectView(R.id.vtitel)
		View vtitel;
		@InjectView(R.id.rltitel)
		RelativeLayout rltitel;
		
		public ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
		
	}
}
