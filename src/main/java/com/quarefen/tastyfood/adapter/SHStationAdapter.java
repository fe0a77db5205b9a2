/*
 * Turns SHStation items into rows for a BaseGeneralRecyclerAdapter list. The base class calls
 * onCreateDefaultViewHolder to inflate list_cell_sh_station, then calls onBindDefaultViewHolder
 * with each station. Binding writes the name and the distance string, then shows up to three tags.
 * The tag group is revealed only when some tag differs from one fixed string.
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
 * 自提点选择
 * <p/>
 */
public class SHStationAdapter extends BaseGeneralRecyclerAdapter<SHStation> {
    public SHStationAdapter(AdapterConfig config) {
        super(config, 0);

    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the row take the RecyclerView's layout params while RecyclerView
        // does the attaching itself. mContext comes from the base adapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_sh_station, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final SHStation info, int position) {


        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(info.getName());
        viewHolder.tvDistance.setText(info.getDistanceStr());
        if (null != info.getTags() && !info.getTags().isEmpty()) {
            List<TagGroupItem> tagGroupItemList = new ArrayList<>();
            // The group starts hidden, and the first tag unlike the fixed string reveals it. That
            // string still goes into the list, so a station whose only tag is that string fills
            // tvtag1 inside a hidden group.
            viewHolder.vTagGroup.setVisibility(View.GONE);
            for (String str : info.getTags()) {

                if (!str.equals("仅业主可入内")) {
                    viewHolder.vTagGroup.setVisibility(View.VISIBLE);
                }
                TagGroupItem taggroupItem = new TagGroupItem(1, str, null, false);
                tagGroupItemList.add(taggroupItem);
            }


            // The list is never empty in this branch, so tvtag1 is always shown, and only the
            // first three tags appear. Example: tags A and B give tvtag1 A, tvtag2 B and tvtag3
            // hidden.
            if (tagGroupItemList.size() >= 1) {
                viewHolder.tvtag1.setText(tagGroupItemList.get(0).getText());
                viewHolder.tvtag1.setVisibility(View.VISIBLE);
            }
            if (tagGroupItemList.size() >= 2) {
                viewHolder.tvtag2.setText(tagGroupItemList.get(1).getText());
                viewHolder.tvtag2.setVisibility(View.VISIBLE);
            } else {
                // Hiding slots two and three resets a recycled row that earlier showed more tags.
                viewHolder.tvtag2.setVisibility(View.GONE);
            }
            if (tagGroupItemList.size() >= 3) {
                viewHolder.tvtag3.setText(tagGroupItemList.get(2).getText());
                viewHolder.tvtag3.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvtag3.setVisibility(View.GONE);
            }

        } else {
            // Only the group is hidden here. The tag views keep a recycled row's earlier state,
            // but they cannot show while their parent is gone.
            viewHolder.vTagGroup.setVisibility(View.GONE);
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
