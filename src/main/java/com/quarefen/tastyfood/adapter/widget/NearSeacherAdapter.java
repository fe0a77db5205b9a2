/*
 * Lists strings as rows with a tappable body and a delete icon, and reports both actions to one
 * OnCheckChange listener. Each tap wraps the row's string in a bundle from AppContext.getBundle
 * under BUNDLE_TYPE_BASE and calls checkChange, with true for the body and false for the delete
 * icon. The listener must be set with setOnCheckChange before any row is tapped, because the click
 * handlers call it directly.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.interf.OnCheckChange;

import java.util.List;

public class NearSeacherAdapter
extends BaseAdapter
{
	
	/**
	 * The key under which the tapped row's string is placed in the bundle sent to the listener.
	 */
	public static final String BUNDLE_TYPE_BASE="BUNDLE_TYPE_BASE";
	protected Context mContext;
	protected List<String> list;
	
	private OnCheckChange onCheckChange;
	
	public NearSeacherAdapter(Context context, List<String> list){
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
	public View getView(final int position, View convertView, ViewGroup parent)
	{	
		final ViewHolder vh;
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_cell_near_search, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		vh.tvTitel.setText(list.get(position));
		// New listeners are attached on every getView call and replace those of a reused row, so
		// each one captures the current position; the string is read from the list at click time,
		// not at bind time.
		vh.llMain.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				onCheckChange.checkChange(true, AppContext.getBundle(BUNDLE_TYPE_BASE, list.get(position)));
			}
		});
		vh.ivDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// false marks a delete request, carrying the same bundle that a tap on the body
				// would send.
				onCheckChange.checkChange(false, AppContext.getBundle(BUNDLE_TYPE_BASE, list.get(position)));
			}
		});
		
		return convertView;
	}

	
	static class ViewHolder {

		@InjectView(R.id.tvTitel)
		TextView tvTitel;
		
		@InjectView(R.id.llMain)
		LinearLayout llMain;
		
		@InjectView(R.id.ivDelete)
		ImageView ivDelete;
		
		public ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}


	public OnCheckChange getOnCheckChange() {
		return onCheckChange;
	}


	/**
	 * Returns this so the call can be chained after the constructor.
	 */
	public NearSeacherAdapter setOnCheckChange(OnCheckChange onCheckChange) {
		this.onCheckChange = onCheckChange;
		return this;
	}
	
}
