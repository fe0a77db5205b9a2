/*
 * Shows a caller-supplied list of SHStation items in list_cell_sh_station rows and opens a station
 * screen when a row is tapped. onBindViewHolder fills the name, the prefixed distance and up to
 * three tags, then attaches a click listener on llMain. The click posts the station's tags and
 * address as a sticky EventBus event. It then calls ShZitiStationViewFragment.open with the stored
 * type and path plus the station's fields, and reports the click to the analytics helper.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.SHStationTagWrapper;
import com.quarefen.tastyfood.bean.TagGroupItem;
import com.quarefen.tastyfood.fragments.ShZitiStationViewFragment;
import com.quarefen.tastyfood.util.LogUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自提点站点select
 */
public class SHStationNewAdapter extends RecyclerView.Adapter<SHStationNewAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, read directly by getItemCount and onBindViewHolder, so the
     * adapter must be notified after the caller changes it.
     */
    private List<SHStation> shStations;
    /**
     * lookPath and type are only passed on to ShZitiStationViewFragment.open in the click handler.
     */
    private String lookPath;
    private Context context;
    private int type;

    public SHStationNewAdapter(Context context, List<SHStation> shStations, int type, String path) {
        this.context = context;

        this.shStations = shStations;
        this.type = type;
        this.lookPath = path;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_cell_sh_station, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SHStation item = shStations.get(position);
        holder.tvName.setText(item.getName());
        holder.tvDistance.setText("距此" + item.getDistanceStr());
        if (null != item.getTags() && !item.getTags().isEmpty()) {
            holder.vTagGroup.setVisibility(View.VISIBLE);
            // All three slots are reset to hidden before filling, so a recycled row shows only
            // this station's tags, none filtered. Example: two tags show tvtag1 and tvtag2 and
            // leave tvtag3 hidden. A fourth tag is never shown.
            holder.tvtag1.setVisibility(View.GONE);
            holder.tvtag2.setVisibility(View.GONE);
            holder.tvtag3.setVisibility(View.GONE);
            List<TagGroupItem> tagGroupItemList = new ArrayList<>();
            for (String str : item.getTags()) {

                TagGroupItem taggroupItem = new TagGroupItem(1, str, null, false);
                tagGroupItemList.add(taggroupItem);
            }
            if (tagGroupItemList.size() >= 1) {
                holder.tvtag1.setText(tagGroupItemList.get(0).getText());
                holder.tvtag1.setVisibility(View.VISIBLE);
            }
            if (tagGroupItemList.size() >= 2) {
                holder.tvtag2.setText(tagGroupItemList.get(1).getText());
                holder.tvtag2.setVisibility(View.VISIBLE);
            }
            if (tagGroupItemList.size() >= 3) {
                holder.tvtag3.setText(tagGroupItemList.get(2).getText());
                holder.tvtag3.setVisibility(View.VISIBLE);
            }
        } else {
            holder.vTagGroup.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures this item, so a recycled row opens the
        // station it now displays.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SHStationTagWrapper sHStationTagWrapper = new SHStationTagWrapper();
                    sHStationTagWrapper.setTags(item.getTags());
                    sHStationTagWrapper.setDes(item.getAddress());

                    // Posting sticky keeps this wrapper as the latest of its type, so a subscriber
                    // that registers after the post still receives it. Any exception from building
                    // or posting is swallowed, so the screen still opens.
                    EventBus.getDefault().postSticky(sHStationTagWrapper);
                } catch (Exception e) {

                }
                LogUtil.d("ly", "SHStationNewAdapter onClick");
                ShZitiStationViewFragment.open(context, type, item.getWorkStationId(), item.getLatitude(), item.getLongitude(), item.getDistance(), item.getName(), lookPath, item.getCity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 when size throws, as it does if the list passed in was null.
        try {
            return shStations.size();
        } catch (Exception e) {
            return 0;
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
