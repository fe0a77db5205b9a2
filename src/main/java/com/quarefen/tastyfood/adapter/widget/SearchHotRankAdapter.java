/*
 * Renders hot-ranking items as rows with a picture and a title, and tags each row for analytics.
 * On every bind the row gets its title and picture. An impression is reported through
 * SensorShowHelper with the item's jump type, title and position. View properties are then
 * attached to the item view through SensorsDataAPI.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.HotRankItem;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.net.URLEncoder;

import org.json.JSONObject;

public class SearchHotRankAdapter extends BaseRecyclerAdapter<HotRankItem>{

    public SearchHotRankAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new SearchHotViewHolder(mInflater.inflate(R.layout.item_list_search_hot_rank, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, HotRankItem sections, int position) {
        //埋点
        new SensorShowHelper().trackAdImpressionWithRank(sections.getJumpType(), sections.getTitle(), position);
        SearchHotViewHolder viewHolder = (SearchHotViewHolder) holder;
        viewHolder.tvHotRankItem.setText(sections.getTitle());
        // Both calls target the same ImageView with the item's picture; the second one also passes
        // default_goods as the placeholder.
        AppContext.displayImage(viewHolder.ivHotRankItem, sections.getPic());
        AppContext.displayImageWithPlaceholder(viewHolder.ivHotRankItem, sections.getPic(), R.mipmap.default_goods, 4, mContext);

        JSONObject properties = new JSONObject();
        // If put or encoding throws, the exception is printed and every later put is skipped, so a
        // partly filled or empty object is still attached below.
        try {
            // For jump type 2, title "hot pot" and position 3, extra becomes
            // "adType=2&adName=hot+pot&elementRank=3", because URLEncoder turns spaces into plus
            // signs.
            properties.put("extra", "adType=" + sections.getJumpType() + "&adName=" + URLEncoder.encode(sections.getTitle(), "utf-8") + "&elementRank=" + position);
            // Stored as the number 6, while the suggestion adapter stores its componentId as a
            // string.
            properties.put("componentId", 6);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached on every bind, so the tags follow whichever item the row currently shows.
        SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.itemView, properties);
    }

    class SearchHotViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHotRankItem;
        TextView tvHotRankItem;

        SearchHotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
