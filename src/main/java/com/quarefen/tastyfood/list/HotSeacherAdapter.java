/*
 * Feeds keyword strings to an Android list, one text row per keyword.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** 
 * 热门搜索的adapter
 */
public class HotSeacherAdapter extends BaseAdapter{
	private Context context;
	private List<String> keywords;
	
	public HotSeacherAdapter(Context context, List<String> keywords) {
		this.context = context;
		this.keywords = keywords;
	}

	@Override
	public int getCount() {
		return keywords.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are read through the keywords list directly; getItem and getItemId return fixed
		// values.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new row on every call without using convertView.
		View view = LayoutInflater.from(context).inflate(2130903189, null);
		TextView textView = (TextView) view.findViewById(com.quarefen.tastyfood.R.id.textView);
		textView.setText(keywords.get(position));
		return view;
	}
}
