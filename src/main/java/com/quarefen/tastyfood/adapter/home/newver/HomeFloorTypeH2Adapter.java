/*
 * Shows picture-ad items as a two-column grid floor, one cell per item. The constructor gives a
 * RangeGridLayoutHelper equal column weights, and onCreateLayoutHelper hands that same helper
 * back. Each bind loads the picture and sizes it to half the usable screen width. It also sets a
 * click listener that carries floor, tab and title data. It then passes the item, position,
 * getExpoMap() and a fresh id to ExposureTracker. Detaching the cell passes that same id to the
 * tracker again.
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

public class HomeFloorTypeH2Adapter extends CarDelegateAdapter.Adapter<HomeFloorTypeH2Adapter.ViewHolder> implements ExpoMapProvider {

    /**
     * Backs getItemCount and onBindViewHolder; it must be non-null, because size() and get() are
     * called on it without a check.
     */
    private List<HomePicAdvItems> mList;
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * Added into every exposure id, sent as the click floor and reported as floorRank.
     */
    private int floor;
    private int tabIndex;
    private String fatherTitle;

    /**
     * Added into every exposure id and reported as adId.
     */
    private int id;

    public HomeFloorTypeH2Adapter(Context mContext, LayoutHelper mLayoutHelper, List<HomePicAdvItems> mList,int tabIndex, int floor, String fatherTitle, int id) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mList = mList;
        this.floor = floor;
        this.tabIndex = tabIndex;
        this.fatherTitle = fatherTitle;
        this.id = id;
        // Weights are percentages of the row width; any other helper type is kept as given, with
        // no weights set.
        if (mLayoutHelper instanceof RangeGridLayoutHelper) {
            RangeGridLayoutHelper helper = (RangeGridLayoutHelper) mLayoutHelper;
            helper.setWeights(new float[]{50f, 50f});
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Sends the id stored by this holder's most recent bind, so it pairs with the call made in
        // onBindViewHolder.
        ExposureTracker.tracker.trackExposure(holder.Postionid);


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares its cell layout with HomeFloorTypeH3Adapter; the two differ in weights, picture
        // proportions and padding.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_floor_type_h3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.position = position;
        // A random int plus floor plus id, written over whatever id this holder carried from an
        // earlier bind.
        holder.Postionid = ExpoUtils.INSTANCE.generateRandomInt() + floor +id;
        HomePicAdvItems bean = mList.get(position);

        ExposureTracker.tracker.trackExposure(bean, position, getExpoMap(), holder.Postionid);

        AppContext.loadImageWithPlaceholder(holder.ivIcon, bean.getPicUrl(), R.mipmap.default_floor_106x150, mContext);

        // The fraction of screen width left after 24dp of padding. For example, if 24dp is 72px on
        // a 1080px screen, ration = 1 - 72/1080 ≈ 0.933.
        float ration = 1 - DensityUtil.dpToPx(24) / AppContext.getScreenWidth();

        // Each column takes ration/2 of the width, about 0.467 in the example above; 174 and 220
        // give the picture's proportions as ViewSizeUtils reads them.
        ViewSizeUtils.setHeightByRatioFactor(holder.ivIcon.getLayoutParams(), 174, 220, holder.ivIcon,ration/2f);

        // The index is 1-based, so the item at position 0 is reported as 1.
        final HomeClickEventBean builder = new HomeClickEventBean();
        builder.setPosition("图片广告");
        builder.setRemarks(mList.get(position).getEntranceName());
        builder.setTitle(StringUtils2.nullToEmpty(fatherTitle));
        builder.setFloor(floor);
        builder.setIndex(position + 1);
        builder.setHomeTabIndex(tabIndex);
        holder.itemView.setOnClickListener(UrlRouter.createHomeClickListener(mContext, bean,builder));
        // Outer edges get 9dp and the shared inner edge 3dp, adding up to the 24dp used in ration.
        // The side is chosen by the item's column in its row.
        if (position % 2 == 0){
            // For example, position 4 gives 4 % 2 == 0, so this is the left column.
            holder.llMain.setPadding((int) DensityUtil.dpToPx(9),0,(int)DensityUtil.dpToPx(3),0);
        }else if (position % 2 == 1){
            holder.llMain.setPadding((int) DensityUtil.dpToPx(3),0,(int)DensityUtil.dpToPx(9),0);
        }


    }



    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the constructor's helper, so the weights set there apply to this floor.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills ivIcon and llMain in the constructor. position and Postionid are
     * rewritten on every bind.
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
     * Builds a new map on each call. fatherTitle goes in as is, null included, while the click
     * title passes through nullToEmpty first.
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
        // Every position returns the same constant, so all cells share one view type. It differs
        // from the 119 and 128 returned by the other floor adapters.
        return 120;
    }
}
