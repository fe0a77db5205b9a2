/*
 * Lists SHStation search results in list_cell_sh_station rows under one of two modes, chosen by
 * onlyNameShow. The base adapter inflates rows through onCreateDefaultViewHolder and binds each
 * station through onBindDefaultViewHolder. In name-only mode a row shows just the name; otherwise
 * it adds the icon, the distance and up to three tags. Changing the mode through setOnlyNameShow
 * redraws every row.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.TagGroupItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提点选择搜索
 * <p/>
 */
public class SHStationSearchAdapter extends BaseGeneralRecyclerAdapter<SHStation> {

    private boolean onlyNameShow;

    public boolean isOnlyNameShow() {
        return onlyNameShow;
    }

    public void setOnlyNameShow(boolean onlyNameShow) {
        this.onlyNameShow = onlyNameShow;
        // All rows must be rebound because the mode is read only during binding. Without this
        // call, rows already on screen would keep the old layout.
        notifyDataSetChanged();
    }

    public SHStationSearchAdapter(AdapterConfig config, boolean onlyShow) {
        super(config, 0);
        this.onlyNameShow = onlyShow;

    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_sh_station, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final SHStation info, int position) {


        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(info.getName());
        viewHolder.tvDistance.setText(info.getDistanceStr());

        // Name-only mode ends with the tag group, the distance and the icon all hidden. The
        // distance text is still set above but cannot be seen.
        if (onlyNameShow) {
            viewHolder.vTagGroup.setVisibility(View.VISIBLE);

            viewHolder.vTagGroup.setVisibility(View.GONE);
            viewHolder.tvDistance.setVisibility(View.GONE);
            viewHolder.ivIcon.setVisibility(View.GONE);
        } else {
            // The icon and distance are made visible again because a recycled row may have been
            // hidden by name-only mode.
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
            if (null != info.getTags() && !info.getTags().isEmpty()) {
                viewHolder.vTagGroup.setVisibility(View.VISIBLE);
                viewHolder.tvtag1.setVisibility(View.GONE);
                viewHolder.tvtag2.setVisibility(View.GONE);
                // All slots start hidden so that a recycled row shows only this station's tags.
                viewHolder.tvtag3.setVisibility(View.GONE);
                List<TagGroupItem> tagGroupItemList = new ArrayList<>();
                for (String str : info.getTags()) {


                    // Unlike SHStationAdapter, the fixed string is dropped from the list rather
                    // than only hiding the group. Example: tags fixed, A, B give tvtag1 A, tvtag2
                    // B and tvtag3 hidden. If every tag is the fixed string, the group stays
                    // visible with no slot shown.
                    if (!str.equals("仅业主可入内")) {
                        TagGroupItem taggroupItem = new TagGroupItem(1, str, null, false);
                        tagGroupItemList.add(taggroupItem);
                    }

                }


                if (tagGroupItemList.size() >= 1) {
                    viewHolder.tvtag1.setText(tagGroupItemList.get(0).getText());
                    viewHolder.tvtag1.setVisibility(View.VISIBLE);
                }
                if (tagGroupItemList.size() >= 2) {
                    viewHolder.tvtag2.setText(tagGroupItemList.get(1).getText());
                    viewHolder.tvtag2.setVisibility(View.VISIBLE);
                }
                if (tagGroupItemList.size() >= 3) {
                    viewHolder.tvtag3.setText(tagGroupItemList.get(2).getText());
                    viewHolder.tvtag3.setVisibility(View.VISIBLE);
                }

            } else {
                viewHolder.vTagGroup.setVisibility(View.GONE);
            }

        }


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvName;
        TextView tvDistance;
        LinearLayout llMain;

        LinearLayout vTagGroup;


        TextView tvtag1;
        TextView tvtag2;
        TextView tvtag3;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
