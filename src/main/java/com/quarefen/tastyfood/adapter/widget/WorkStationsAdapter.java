/*
 * Backs a ListView of stations: each row shows the name, the distance, a composed address, a
 * freeze-box marker and a radio-style icon that reflects the station's selected flag. Tapping the
 * icon flips that flag on the shared SHStation object and redraws the list, so selection state
 * lives in the data items rather than in the views.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SHStation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class WorkStationsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must be non-null: getCount, getItem and getView call it without a check.
     */
    private List<SHStation> list = null;

    public WorkStationsAdapter(Context mContext, List<SHStation> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the incoming view is overwritten, so rows are
        // never recycled.
        view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_work_stations, null);
        ViewHolder holder = new ViewHolder(view);
        final SHStation item = this.list.get(position);
        // City, area and address are joined with single spaces, e.g. Shanghai, Pudong and 1 Main
        // Rd give "Shanghai Pudong 1 Main Rd".
        holder.tvAddress.setText(item.getCityName() +" "+item.getAreaName()+" "+item.getAddress());
        holder.tvName.setText(item.getName());
        holder.tvDistance.setText(item.getDistanceStr());
        holder.ivIcon.setImageResource(item.isSelected() ? R.mipmap.btn_radio_on : R.mipmap.btn_radio_off);
        // The marker image depends only on whether the station has a freeze box.
        holder.ivFreezeBox.setImageResource(item.isHasFreezeBox() ? R.mipmap.address_b : R.mipmap.address_g);
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling does not clear other items, so several stations can be selected at
                // once; notifyDataSetChanged makes getView rebuild the rows, so the radio icon
                // matches the new flag.
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    static class ViewHolder {
        ImageView ivIcon;
        ImageView ivFreezeBox;
        TextView tvName;
        TextView tvDistance;
        TextView tvAddress;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
