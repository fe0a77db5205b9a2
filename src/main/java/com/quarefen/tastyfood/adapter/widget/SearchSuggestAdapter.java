/*
 * Lists keyword suggestions as text rows and tags each row for analytics. Binding writes the
 * suggestion's key into tvKey and then attaches view properties to the item view through
 * SensorsDataAPI. These properties carry componentId "15" and the keyword. Unlike the ButterKnife
 * holders, this holder finds tvKey with findViewById, so it needs no separate binder.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.KeywordSuggest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchSuggestAdapter extends BaseRecyclerAdapter<KeywordSuggest.Suggestlist> {

    public SearchSuggestAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new SearchSuggestViewHolder(mInflater.inflate(R.layout.item_list_search_suggest, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, KeywordSuggest.Suggestlist o, int position) {

        SearchSuggestViewHolder viewHolder = (SearchSuggestViewHolder) holder;
        // A null key leaves the text empty rather than throwing, because TextView accepts null.
        viewHolder.tvKey.setText(o.getKey());
        JSONObject properties = new JSONObject();
        try {
            // componentId is stored as the string "15", not as a number.
            properties.put("componentId", "15");
            // The key is appended without encoding: "rice noodle" gives "keyWord=rice noodle", and
            // a null key gives "keyWord=null".
            properties.put("extra", "keyWord=" + o.getKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Attached to the row's itemView on each bind, so the tags match the suggestion the row
        // currently shows.
        SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.itemView, properties);
        JSONObject properties2 = new JSONObject();
        try {
            properties2.put("componentId", "15");
            properties2.put("extra", "keyWord=" + o.getKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.itemView, properties2);
    }

    class SearchSuggestViewHolder extends RecyclerView.ViewHolder {
        TextView tvKey;

        SearchSuggestViewHolder(View itemView) {
            super(itemView);
            // If the row layout has no R.id.tvKey, this returns null and the first setText throws.
            tvKey = itemView.findViewById(R.id.tvKey);
        }
    }
}
