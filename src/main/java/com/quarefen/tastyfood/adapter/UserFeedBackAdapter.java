/*
 * Shows a user's feedback entries in a RecyclerView list, one inflated row per FeedBack item. The
 * base adapter calls onCreateDefaultViewHolder to inflate a row and wrap it in a ViewHolder whose
 * fields ButterKnife fills. It then calls onBindDefaultViewHolder to write the item's complaint
 * type, reply state, creation time and content into that holder.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.FeedBack;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;

public class UserFeedBackAdapter extends BaseGeneralRecyclerAdapter<FeedBack> {

    public UserFeedBackAdapter(AdapterConfig config, Context mContext) {
        super(config, 0);
        // mContext is not declared here but is read by onCreateDefaultViewHolder for inflation, so
        // it must be set before any row is created.
        this.mContext = mContext;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_user_feed_back, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder rholder, FeedBack item, int position) {
        ViewHolder holder = (ViewHolder) rholder;
        holder.tvComplaitName.setText("#" + item.getComplaitTypeName() + "/");
        // With no reply time the entry is shown as accepted in red; any non-empty reply time marks
        // it as replied in green.
        if (StringUtils2.isEmpty(item.getReplyTime())) {
            holder.tvComplaintState.setText("已受理");
            holder.tvComplaintState.setTextColor(AppContext.getAppResources().getColor(R.color.red));
        } else {
            holder.tvComplaintState.setText("已回复");
            holder.tvComplaintState.setTextColor(AppContext.getAppResources().getColor(R.color.main_green));
        }
        // Each hyphen in the formatted creation date becomes a slash.
        holder.tvCreateTime.setText(DateUtil.isoToDefaultDate(item.getCreateTime()).replaceAll("-", "/"));
        holder.tvServerToComplaint.setText(item.getComplaintContent());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvComplaitName;
        TextView tvComplaintState;
        TextView tvCreateTime;
        TextView tvServerToComplaint;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
