/*
 * Shows first-level categories as a choosable list in which each FirstCategory's own selected flag
 * decides how its row looks. The selected row gets one text color, the outer circle and its
 * picture in the selected icon; the others get another color and the picture in the unselected
 * icon. Each bind also attaches analytics properties naming the category to the row view.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.FirstCategory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstCategoryChooseAdapter extends BaseRecyclerAdapter<FirstCategory> {
    private Context mContext;

    public FirstCategoryChooseAdapter(Context context, int loadMoreLayout) {
        super(context, 0);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_category_detail_first_category, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, FirstCategory model, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null model is skipped, so the row keeps whatever an earlier bind put in it.
        if (model == null) {
            return;
        }
        viewHolder.tvName.setText(model.getName());
        // Both branches set the text color, the circle and both icons, so a reused row never keeps
        // another category's selected state.
        if (model.isSelected()) {
            viewHolder.tvName.setTextColor(Color.parseColor("#49AA34"));
            viewHolder.circleOuter.setVisibility(View.VISIBLE);

            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.notSelectIcon.setVisibility(View.GONE);
            // The {height} placeholder in the picture URL is replaced with 300 before loading.
            // getPictureUrl must not return null, or the replace call throws.
            AppContext.loadImageUrl(viewHolder.icon, model.getPictureUrl().replace("{height}", "300"));

        } else {
            viewHolder.tvName.setTextColor(Color.parseColor("#575757"));
            viewHolder.circleOuter.setVisibility(View.GONE);

            viewHolder.icon.setVisibility(View.GONE);
            viewHolder.notSelectIcon.setVisibility(View.VISIBLE);
            AppContext.loadImageUrl(viewHolder.notSelectIcon, model.getPictureUrl().replace("{height}", "300"));
        }

        // The properties are rebuilt on every bind, so timestampNow holds the bind time. On a
        // JSONException the trace is printed and the partly filled object is still attached.
        JSONObject properties = new JSONObject();
        try {
            properties.put("extra", "firstCategoryName=" + model.getName());
            properties.put("componentId", "5");
            properties.put("timestampNow", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.itemView, properties);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView icon;
        View circleOuter;
        ImageView notSelectIcon;
        LinearLayout llFirstCategoryChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
