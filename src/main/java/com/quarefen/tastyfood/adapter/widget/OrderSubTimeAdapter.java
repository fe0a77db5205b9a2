/*
 * Lists delivery time periods for an order, one OrderTimeSectionPeriod per row. getView shows the
 * arrival time or else the period, and colours the text and radio icon by the canshipping flag. It
 * stamps each item with the formatted relativeToday and posts the item on the default EventBus
 * when the row is tapped. A tip line appears only for non-empty tip text.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderSubTimeAdapter extends BaseAdapter {

    private List<OrderTimeSectionPeriod> list;

    private String relativeToday;

    public OrderSubTimeAdapter(List<OrderTimeSectionPeriod> list, String relativeToday){
        this.list = list;
        this.relativeToday = relativeToday;
    }

    @Override
    public int getCount() {
        if (list == null){
            return 0;
        }
        return list.size();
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

        // This inflates from the static GsonUtils2.appContext rather than the parent's context, so
        // that field must be set before any row is drawn. A new row is inflated on every call.
        convertView = LayoutInflater.from(GsonUtils2.appContext).inflate(R.layout.list_cell_good_order_sub_time, null);
        ViewHolder holder = new ViewHolder(convertView);
        final OrderTimeSectionPeriod item = list.get(position);

        // A non-empty arrival time takes priority over the period. Both pass through
        // StringUtils2.format before display.
        if(item.getArrivedTime() != null && !"".equals(item.getArrivedTime())){
            holder.tvName.setText(StringUtils2.format(item.getArrivedTime()));
        }else{
            holder.tvName.setText(StringUtils2.format(item.getPeriod()));
        }
        // A canshipping value of 0 gives grey #999999 text. Any other value gives dark #333333
        // text.
        if (item.getCanshipping() == 0){
            holder.tvName.setTextColor(Color.parseColor("#999999"));
        }else{
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }
        // Only a canshipping value of exactly 1 gets a selectable radio icon. Any other value
        // shows the disabled icon, so for example 2 gets dark text yet a disabled icon.
        if (item.getCanshipping() == 1){
            if (item.isSelected()) {
                holder.ivIcon.setImageResource(R.mipmap.btn_radio_on);
            }else {
                holder.ivIcon.setImageResource(R.mipmap.btn_radio_off);
            }
        }else{
            holder.ivIcon.setImageResource(R.mipmap.btn_radio_dis);
        }
        // The item is written to during binding, so relativeToday is set only on items whose rows
        // have been drawn, and a posted item carries it.
        item.setRelativeToday(StringUtils2.format(relativeToday));

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is posted even when it cannot ship, so subscribers must check
                // canshipping themselves.
                EventBus.getDefault().post(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (item.getTip() == null || item.getTip().equals("")){
            holder.tvTip.setVisibility(View.GONE);
        }else{
            holder.tvTip.setVisibility(View.VISIBLE);
            holder.tvTip.setText(item.getTip());
        }

        return convertView;
    }


    static class ViewHolder {
        TextView tvName;
        LinearLayout llMain;
        ImageView ivIcon;
        TextView tvTip;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
