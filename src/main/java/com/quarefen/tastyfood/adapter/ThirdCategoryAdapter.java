/*
 * Shows third-level category entries in a RecyclerView list. Each cell is inflated from
 * list_cell_third_category and wrapped in a ViewHolder whose fields ButterKnife fills. Binding
 * then styles the name by the item's selection state, shows or hides the icon, and attaches
 * analytics properties to the cell view.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.CategoryDetail;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdCategoryAdapter extends BaseRecyclerAdapter<CategoryDetail> {
    public ThirdCategoryAdapter(Context mContext) {
        super(mContext, 0);
        this.mContext = mContext;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_third_category, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CategoryDetail item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Bold is set in both branches because holders are recycled; a cell that once showed a
        // selected item would otherwise keep its bold text.
        TextPaint paint = viewHolder.tvName.getPaint();
        if (item.isSelected()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvName.setSelected(item.isSelected());
        // The icon appears only when the item has a non-empty icon URL and its name measures at
        // most 8 by StringUtils2.textWidth. Otherwise it is set to GONE, which also hides an icon
        // left over from a recycled cell.
        if (!TextUtils.isEmpty(item.getIcon()) && StringUtils2.textWidth(item.getName()) <= 8 ) {
            viewHolder.icon.setVisibility(View.VISIBLE);
            AppContext.loadImageDefault(viewHolder.icon, item.getIcon());
        }else {
            viewHolder.icon.setVisibility(View.GONE);
        }


        //神策三级分类点击属性
        JSONObject properties1 = new JSONObject();
        try {
            properties1.put("extra", "thirdCategoryName=" + item.getName());
            properties1.put("componentId", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The properties are attached even when a put failed, so they may then hold only the
        // entries added before the exception.
        SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.itemView, properties1);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView icon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
