package com.zalritor.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter of MSListView and MSGridView: each row is the view of one MSListViewItem; the owner's
 * inGetView hook sees every row as it is shown. Unless item views are saved, a row's cells are put
 * on its view again each time it is shown.
 */
public class MSListViewAdapter extends BaseAdapter {

	private final MSListView listOwner;
	private final MSGridView gridOwner;
	private ArrayList<MSListViewItem> items = new ArrayList<MSListViewItem>();
	private boolean saveItemViews = false;

	public MSListViewAdapter(MSListView owner) {
		this.listOwner = owner;
		this.gridOwner = null;
	}

	public MSListViewAdapter(MSGridView owner) {
		this.listOwner = null;
		this.gridOwner = owner;
	}

	public void setLVPsList(ArrayList<MSListViewItem> items) {
		this.items = items;
	}

	public void setSaveItemViews(boolean saveItemViews) {
		this.saveItemViews = saveItemViews;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MSListViewItem item = items.get(position);
		if (!saveItemViews) {
			item.invalidate();
		}
		View view = item.getView();
		if (listOwner != null) {
			listOwner.inGetView(view, position);
		} else {
			gridOwner.inGetView(view, position);
		}
		return view;
	}
}
