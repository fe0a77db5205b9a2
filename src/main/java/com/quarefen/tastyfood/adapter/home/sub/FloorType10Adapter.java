/*
 * Binds home floor items as either a plain tvAll view, when the picture id is -100, or a product
 * card with a resized image, name, price over weight and an optional label image. It sets no click
 * handling and keeps no fields of its own.
 */
package com.quarefen.tastyfood.adapter.home.sub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.HomeFloorItem;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;

public class FloorType10Adapter extends BaseRecyclerAdapter<HomeFloorItem> {

    public FloorType10Adapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_list_cell_home_floor_type_10_sub, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, HomeFloorItem item, int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        // Both views start hidden so that a recycled holder ends up showing exactly one of them.
        holder1.llMain.setVisibility(View.GONE);
        holder1.tvAll.setVisibility(View.GONE);
        if (item.getPictureId() == -100) {
            holder1.tvAll.setVisibility(View.VISIBLE);
        } else {
            holder1.llMain.setVisibility(View.VISIBLE);
            // The image box is resized through ViewSizeUtils on every bind, before the product
            // image is loaded into it.
            ViewSizeUtils.setSquareSizeByRatio(holder1.rlIConW.getLayoutParams(), 320, 107, holder1.rlIConW);
            AppContext.loadProductImage(holder1.ivIcon, item.getPictureId(), 300,mContext);
            holder1.tvName.setText(item.getProductName());

            // Standard items show the unit price over their unit. Others show the period price
            // over "500g". An exception leaves both empty.
            holder1.tvPrice.setText("");
            holder1.tvWeight.setText("");
            try {
                if (item.isStandard()) {
                    holder1.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getUnitPeriodMoney()));
                    // The slash joins price and weight. For a non-standard item the pair reads as
                    // "¥" plus the formatted period price, then "/500g".
                    holder1.tvWeight.setText("/" + StringUtils2.formatUnit(item.getUnit()));
                } else {
                    holder1.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getPeriodMoney()));
                    holder1.tvWeight.setText("/" + "500g");
                }
            } catch (Exception e) {
            }

            // The label image is loaded only when its text is non-empty. Otherwise the view is
            // hidden so an earlier item's label does not stay on a recycled holder.
            if (!StringUtils2.isEmptyText(item.getLabelIamge())) {
                holder1.ivTip.setVisibility(View.VISIBLE);
                AppContext.loadImage(holder1.ivTip, item.getLabelIamge(),mContext);
            } else {
                holder1.ivTip.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvAll;
        RelativeLayout rlIConW;
        ImageView ivIcon;
        ImageView ivTip;
        TextView tvName;
        TextView tvPrice;
        TextView tvWeight;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
