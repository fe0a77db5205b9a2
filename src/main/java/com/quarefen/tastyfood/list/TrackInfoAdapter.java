/*
 * Draws an order tracking timeline with one row per TrackOrderInfo, showing its time and status.
 * The row at index 0 gets the process icon, orange status text and a white background, and its top
 * connecting line is hidden. The last row hides its bottom line, so the line runs only between
 * entries. getItem and getItemId return fixed placeholders, so callers must read entries from the
 * list, not through those methods.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.TrackOrderInfo;

import java.util.List;

import unnamed.TrackInfoViewHolder;

public class TrackInfoAdapter extends BaseAdapter {
	private Context context;
	private List<TrackOrderInfo> trackInfos;

	public TrackInfoAdapter(Context context, List<TrackOrderInfo> trackOrderInfos) {
		this.context = context;
		trackInfos = trackOrderInfos;
	}
	@Override
	public int getCount() {
		// The list passed in must not be null, or counting rows throws.
		return trackInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new holder and view are created on every call. The holder is not stored as a tag, so
		// nothing is reused.
		TrackInfoViewHolder holder = new TrackInfoViewHolder(this);
		View view = LayoutInflater.from(context).inflate(R.layout.item_track_info, null);
		holder.layout = (LinearLayout) view.findViewById(R.id.item_track_info_layout);
		holder.icon = (ImageView) view.findViewById(R.id.item_track_info_icon);
		holder.topLine = view.findViewById(R.id.item_top_line);
		holder.bottomLine = view.findViewById(R.id.item_bottom_line);
		holder.timeText = (TextView) view.findViewById(R.id.item_food_time);
		holder.statusText = (TextView) view.findViewById(R.id.tab_event_status_text);
		
		TrackOrderInfo info = trackInfos.get(position);
		
		// With a single entry, index 0 is also size - 1, so both branches run and both connecting
		// lines are hidden.
		if (position == 0) {
			holder.topLine.setVisibility(View.INVISIBLE);
			holder.icon.setImageResource(R.drawable.track_icon_process);
			holder.statusText.setTextColor(context.getResources().getColor(R.color.txt_orange));
			holder.layout.setBackgroundColor(context.getResources().getColor(android.R.color.white));
		}
		
		if (position == trackInfos.size() - 1) {
			holder.bottomLine.setVisibility(View.INVISIBLE);
		}
		
		holder.timeText.setText(info.getTime());
		holder.statusText.setText(info.getStatus());
		
		return view;
	}

}
