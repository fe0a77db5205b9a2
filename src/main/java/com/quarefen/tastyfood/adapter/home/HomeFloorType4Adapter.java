/*
 * Lays out home-floor product items in three equal grid columns. Each cell shows a name, price and
 * unit, an optional label image and a product picture, and its icon wrapper is sized on every
 * bind. As a vlayout delegate, it returns the constructor's LayoutHelper, inflates one cell layout
 * per holder and fills it from mList by position. A tap first sends a homeClick analytics event
 * carrying this floor's rank, then opens the product detail page and reports the click to Sensors
 * auto-tracking.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.bean.HomeFloorItem;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFloorType4Adapter extends DelegateAdapter.Adapter<HomeFloorType4Adapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    /**
     * Kept by reference, so item count and binding follow whatever the caller later puts in this
     * list, provided the caller notifies the adapter.
     */
    private List<HomeFloorItem> mList;
    private Context mContext;
    private HomeFloor mHomeFloor;

    public HomeFloorType4Adapter(Context context, LayoutHelper layoutHelper,
                                 List<HomeFloorItem> list, HomeFloor homeFloor) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mList = list;
        mHomeFloor = homeFloor;

        // Three weights of 33.33333 percent split the row into thirds, so each column gets about a
        // third of the available width.
        if (layoutHelper instanceof RangeGridLayoutHelper) {
            ((RangeGridLayoutHelper) layoutHelper).setWeights(new float[]{33.33333f, 33.33333f, 33.33333f});
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_list_cell_home_floor_type_4_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeFloorItem item = mList.get(position);

        // Sizing runs on every bind, before any content is set, using the wrapper's current layout
        // params.
        ViewSizeUtils.setSquareSizeByRatio(holder.rlIConW.getLayoutParams(), 320, 107, holder.rlIConW);

        holder.tvName.setText(item.getProductName());

        // A throw here clears the price and unit text so the holder's previous item's values are not shown.
        try {
            // Standard items use getUnitPeriodMoney with the formatted unit after a slash; other
            // items use getPeriodMoney against a fixed 500g unit.
            if (item.isStandard()) { //标准
                holder.tvPrice.setText(StringUtils2.formatMoney(item.getUnitPeriodMoney()));
                holder.tvWeight.setText("/" + StringUtils2.formatUnit(item.getUnit()));
            } else { //非标
                holder.tvPrice.setText(StringUtils2.formatMoney(item.getPeriodMoney()));
                holder.tvWeight.setText("/500g");
            }
        } catch (Exception e) {
            // The failure is logged before clearing, so a recycled holder shows empty price and
            // unit text instead of the previous item's values.
            Log.e("HomeFloorType4Adapter", "format price failed", e);
            holder.tvPrice.setText("");
            holder.tvWeight.setText("");
        }

        // The label image is shown only when getLabelIamge is non-empty; GONE otherwise keeps an
        // earlier item's label off a recycled cell.
        if (!StringUtils2.isEmpty(item.getLabelIamge())) {
            holder.ivTip.setVisibility(View.VISIBLE);
            AppContext.displayImage(holder.ivTip, item.getLabelIamge(), mContext);
        } else {
            holder.ivTip.setVisibility(View.GONE);
        }

        AppContext.displayPicture(holder.ivIcon, item.getPictureId(),
                300, mContext);

        // The listener is replaced on every bind, so the tap always refers to the item currently
        // in this cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking has its own try block, so a failure here is logged and the detail page
                // still opens. One example is a null mHomeFloor when the floor rank is read.
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "首页");
                    properties.put("prePosition", "首页tab1-图文广告");
                    properties.put("page", 31);
                    properties.put("specialTopic", 0);
                    properties.put("activity", 0);
                    properties.put("title", "");
                    // floorRank is the only value taken from the floor; every other property is a
                    // literal, so commodityRank is 0 whichever cell is tapped.
                    properties.put("floorRank", mHomeFloor.getFloor());
                    properties.put("commodityRank", 0);
                    properties.put("remarks", "");

                    SensorsTracker.trackEvent("homeClick",
                            SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                    Log.e("homeClick", e.getMessage());
                }
                //商品详情页面-原生-来自首页
                GoodsRouter.show(mContext, item.getProductId(), 7);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions report 107, so every cell uses the one layout inflated by
        // onCreateViewHolder.
        return 107;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlIConW;
        ImageView ivIcon;
        ImageView ivTip;
        TextView tvName;
        TextView tvPrice;
        TextView tvWeight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
