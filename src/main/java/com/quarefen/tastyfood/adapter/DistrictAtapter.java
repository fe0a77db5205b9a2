/*
 * Lists service cities, one row per ServiceCity showing its name. A tap posts the chosen city as a
 * plain, non-sticky EventBus event. The list is held by reference and read on each getCount and
 * getView call.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.util.LogUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DistrictAtapter extends BaseAdapter {


    private List<ServiceCity> list;
    private Context context;

    public DistrictAtapter(List<ServiceCity> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {

        // A null list gives an empty adapter rather than an exception.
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
    public View getView(final int postion, View convertView, ViewGroup parent) {


        // Each call inflates a fresh row and does not use convertView. Because the parent is null,
        // the root's layout_ attributes from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.list_cell_district, null);

        TextView name = (TextView) view.findViewById(R.id.tvName);

        final ServiceCity cityInfo = list.get(postion);
        name.setText(cityInfo.getCityName());

        LinearLayout layoutClick = (LinearLayout) view.findViewById(R.id.llItemw);
        layoutClick.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                LogUtil.d("ly", "DistrictAtapter click");

                // The refresh runs before the post. The data itself is not changed here.
                notifyDataSetChanged();
                EventBus.getDefault().post(cityInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }
}
