/*
 * Shows feedback types as a single-choice list: each row shows the type's complaint name, and
 * tapping a row makes it the only selected entry. The selection is stored in the FeedBackType
 * objects of the list passed to the constructor, so anyone holding that list sees the current
 * choice. Rows are recycled through a tagged ViewHolder bound by ButterKnife.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.FeedBackType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.List;

public class FeedBackTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<FeedBackType> list;

    public FeedBackTypeAdapter(Context context, List<FeedBackType> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_feed_back_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position).getComplaintTypeName());
        // Selection is shown through the enabled state rather than the selected state, so the
        // row's style has to key on enabled.
        holder.tvName.setEnabled(list.get(position).isSelected());

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears every entry, then marks the tapped one and redraws. For example, with
                // item 0 selected, tapping item 2 leaves only item 2 true, and
                // notifyDataSetChanged rebinds all rows to show it.
                Iterator<FeedBackType> iterator = FeedBackTypeAdapter.this.list.iterator();
                while (iterator.hasNext()) {
                    FeedBackType feedBackType = iterator.next();
                    feedBackType.setSelected(false);
                }
                FeedBackTypeAdapter.this.list.get(position).setSelected(true);
                FeedBackTypeAdapter.this.notifyDataSetChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        LinearLayout llMain;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
