/*
 * Shows picture-ad items as a three-column grid floor, one cell per item. A RangeGridLayoutHelper
 * passed to the constructor gets three equal weights, and the same helper goes back to the layout.
 * Each bind loads the picture and sizes it to a third of the usable width. It pads the cell by its
 * column and sets a click listener with floor, tab and title data. It also passes a fresh exposure
 * id to ExposureTracker, which is sent again when the cell detaches.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.HomeClickEventBean;
import com.quarefen.tastyfood.bean.HomePicAdvItems;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.RCImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExpoMapProvider;
import unnamed.ExpoUtils;
import unnamed.ExposureTracker;

public class HomeFloorTypeH3Adapter extends CarDelegateAdapter.Adapter<HomeFloorTypeH3Adapter.ViewHolder> implements ExpoMapProvider {

    /**
     * Must be non-null, because getItemCount and onBindViewHolder use it without a check.
     */
    private List<HomePicAdvItems> mList;
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    private int floor;
    private int tabIndex;
    private String fatherTitle;

    private int id;

    public HomeFloorTypeH3Adapter(Context mContext, LayoutHelper mLayoutHelper, List<HomePicAdvItems> mList, int tabIndex, int floor, String fatherTitle, int id) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mList = mList;
        this.floor = floor;
        this.tabIndex = tabIndex;
        this.fatherTitle = fatherTitle;
        this.id = id;
        if (mLayoutHelper instanceof RangeGridLayoutHelper) {
            RangeGridLayoutHelper helper = (RangeGridLayoutHelper) mLayoutHelper;
            // Each weight is about a third of the row, so the three sum to 99.99999 rather than
            // exactly 100.
            helper.setWeights(new float[]{33.33333f, 33.33333f, 33.33333f});
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {

        // Sends the id set at the most recent bind of this holder.
        ExposureTracker.tracker.trackExposure(holder.Postionid);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_floor_type_h3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.position = position;
        // Overwrites the id left by any earlier bind of a recycled holder.
        holder.Postionid = ExpoUtils.INSTANCE.generateRandomInt() + floor +id;
        HomePicAdvItems bean = mList.get(position);

        ExposureTracker.tracker.trackExposure(bean,position,getExpoMap(),holder.Postionid);
        AppContext.loadImageWithPlaceholder(holder.ivIcon, bean.getPicUrl(), R.mipmap.default_floor_106x150, mContext);

        // 30dp matches one row's padding, 9+3 + 3+3 + 3+9. For example, if 30dp is 90px on a
        // 1080px screen, ration ≈ 0.917 and each cell gets ration/3 ≈ 0.306.
        float ration = 1 - DensityUtil.dpToPx(30) / AppContext.getScreenWidth();

        // 213 and 300 set the picture's proportions, the same pair the two-or-three adapter uses
        // for three items.
        ViewSizeUtils.setHeightByRatioFactor(holder.ivIcon.getLayoutParams(), 213, 300, holder.ivIcon,ration / 3f);

        final HomeClickEventBean builder = new HomeClickEventBean();
        builder.setPosition("图片广告");
        builder.setRemarks(mList.get(position).getEntranceName());
        builder.setTitle(StringUtils2.nullToEmpty(fatherTitle));
        builder.setFloor(floor);
        builder.setHomeTabIndex(tabIndex);
        // The index is 1-based: position 0 is reported as 1.
        builder.setIndex(position + 1);
        holder.itemView.setOnClickListener(UrlRouter.createHomeClickListener(mContext, bean,builder));
        // Screen-edge sides get 9dp and inner sides 3dp, chosen by the item's column in its row.
        if (position % 3 == 0){
            holder.llMain.setPadding((int) DensityUtil.dpToPx(9),0,(int)DensityUtil.dpToPx(3),0);
        }else if (position % 3 == 1){
            // The middle column gets 3dp on both sides.
            holder.llMain.setPadding((int) DensityUtil.dpToPx(3),0,(int)DensityUtil.dpToPx(3),0);
        }else if (position % 3 == 2){
            // For example, position 5 gives 5 % 3 == 2, the right column, so 3dp on the left and
            // 9dp on the right.
            holder.llMain.setPadding((int) DensityUtil.dpToPx(3),0,(int)DensityUtil.dpToPx(9),0);
        }


    }



    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Hands back the constructor's helper, carrying the weights set there.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Filled by ButterKnife.bind in the constructor; position and Postionid change on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        int position;
        int Postionid;

        RCImageView ivIcon;

        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A new map per call; adId, adName and floorRank come from the constructor, and the other
     * entries are constants.
     */
    @Override
    public Map<String,Object> getExpoMap(){
        Map<String,Object> tagResult = new HashMap<>();
        tagResult.put("pageType", "首页");
        tagResult.put("prePosition", "首页图片广告");
        tagResult.put("page", 31);
        tagResult.put("adId",id);
        tagResult.put("adName",fatherTitle);
        tagResult.put("floorRank",floor);
        tagResult.put("firstCategoryID", 0);
        tagResult.put("firstCategoryName", "");
        return tagResult;
    }


    @Override
    public int getItemViewType(int position) {
        // One view type for every cell, different from the 120 and 128 of the other floor
        // adapters.
        return 119;
    }
}
