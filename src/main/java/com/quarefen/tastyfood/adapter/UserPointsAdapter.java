/*
 * Shows a points history row on top of BaseGeneralRecyclerAdapter, which hands each item and its
 * position to onBindDefaultViewHolder. Each row shows the remark with its order number, a signed
 * amount colored by type, and the creation time formatted by DateUtil.isoToDateTime.
 */
package com.quarefen.tastyfood.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserPoints;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;

public class UserPointsAdapter extends BaseGeneralRecyclerAdapter<UserPoints> {


    public UserPointsAdapter(BaseGeneralRecyclerAdapter.AdapterConfig config) {
        super(config, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_points, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UserPoints item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The order number in parentheses is left out when it is empty or ends in nine zeros, so
        // "123000000000" leaves just the remark followed by two spaces.
        viewHolder.tvNumber.setText(item.getRemark() + "  " + (StringUtils2.isEmpty(item.getOrderNumber()) || item.getOrderNumber().endsWith("000000000") ? "" : "(" + item.getOrderNumber() + ")"));
        // Type 2 is shown as a deduction in green, so num 50 gives "-50"; any other type gives
        // "+50" in red.
        viewHolder.tvPoint.setText(item.getType() == 2 ? "-" + item.getNum() : "+" + item.getNum());
        if (item.getType() == 2) {
            viewHolder.tvPoint.setTextColor(Color.parseColor("#00AD17"));
        } else {
            viewHolder.tvPoint.setTextColor(Color.parseColor("#FF4538"));
        }

        viewHolder.tvTime.setText(DateUtil.isoToDateTime(item.getCreateTime()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;

        TextView tvTime;

        TextView tvPoint;


        /**
         * Fills the three text fields through ButterKnife, which needs the inflated
         * list_cell_points layout to carry their ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
