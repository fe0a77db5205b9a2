/*
 * Shows the service info entries of a goods detail as list rows, using the same row layout as
 * GoodsServicesAdapter. getView inflates a row, lets the ViewHolder constructor have ButterKnife
 * fill tvName and tvDes, then writes each entry's name and content; positions index the list
 * directly and double as item ids.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsDetail;

import java.util.List;

public class GoodsServicesAdapter2 extends BaseAdapter {
    List<GoodsDetail.ServiceAndSpu.ServiceInfo> list ;
    private Context mContext;
    public GoodsServicesAdapter2(Context mContext, List<GoodsDetail.ServiceAndSpu.ServiceInfo> list)
    {
        this.mContext = mContext;
        this.list = list;
    }
    @Override
    public int getCount() {
        // Needs a non-null list, since size is read without a check.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_service_detial, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        GoodsDetail.ServiceAndSpu.ServiceInfo item = list.get(position);
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvDes.setText(item.getContent());

        return view;
    }
    static class ViewHolder {
        TextView tvName;
        TextView tvDes;
        public ViewHolder(View view) {
            // Binding runs through the matching ViewBinder, which throws if either view is absent
            // from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
