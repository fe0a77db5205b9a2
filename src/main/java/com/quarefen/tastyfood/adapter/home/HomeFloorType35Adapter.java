/*
 * Shows home-floor product items as grid cells, one per entry in the given list, each with a name,
 * price, unit text, optional label image and product picture. Tapping a cell opens that product's
 * detail page. As one delegate inside a vlayout DelegateAdapter, it hands back the constructor's
 * LayoutHelper from onCreateLayoutHelper. onCreateViewHolder inflates the cell into a
 * ButterKnife-bound ViewHolder, and onBindViewHolder fills it from mList by position.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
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
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeFloorType35Adapter extends DelegateAdapter.Adapter<HomeFloorType35Adapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder see any later change the
     * caller makes to this list; such changes need the usual RecyclerView notify calls.
     */
    private List<HomeFloorItem> mList;
    private Context mContext;
    private HomeFloor mHomeFloor;

    public HomeFloorType35Adapter(Context context, LayoutHelper layoutHelper,
                                  List<HomeFloorItem> list, HomeFloor homeFloor) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mList = list;
        mHomeFloor = homeFloor;

        // vlayout grid weights are column percentages, so a single 50 gives the first column half
        // the available width; any other helper type is left as passed in.
        if (layoutHelper instanceof RangeGridLayoutHelper) {
            ((RangeGridLayoutHelper) layoutHelper).setWeights(new float[]{50});
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_list_cell_home_floor_type_35_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes straight into mList, so it must be below getItemCount(); the item
        // fetched here is the one the click listener below captures.
        HomeFloorItem item = mList.get(position);
        holder.tvProductName.setText(item.getProductName());

        // If formatting throws, the rest of this block is skipped. The price and unit views are then
        // cleared so a recycled holder shows no text from an earlier bind.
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
            holder.tvPrice.setText("");
            holder.tvWeight.setText("");
        }

        // Hiding the label with GONE when there is no label image stops a recycled holder from
        // keeping an earlier item's label, and the view takes no space.
        if (!StringUtils2.isEmpty(item.getLabelIamge())) {
            holder.ivTip.setVisibility(View.VISIBLE);
            AppContext.displayImage(holder.ivTip, item.getLabelIamge(), mContext);
        } else {
            holder.ivTip.setVisibility(View.GONE);
        }

        AppContext.displayPicture(holder.ivIcon, item.getPictureId(),
                300, mContext);

        // A new listener is set on every bind, so a recycled cell always opens the item now bound
        // to it; if GoodsRouter.show throws, the Sensors click tracking after it is not reached.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Every position reports 106, so all cells of this adapter share the one layout built in
        // onCreateViewHolder.
        return 106;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvProductName;
        TextView tvPrice;
        TextView tvWeight;
        ImageView ivIcon;
        ImageView ivTip;
        RelativeLayout rlIconW;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
