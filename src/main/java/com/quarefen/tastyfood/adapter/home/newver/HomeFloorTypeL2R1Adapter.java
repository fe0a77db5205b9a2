/*
 * Shows a floor of three picture ads as one cell, with the right image sized 320:390 and two left
 * images sized 320:190. List entries 0, 1 and 2 go to left-top, left-bottom and right. Each bind
 * replaces the exposure key, sizes and loads the images, and registers entry 0 for exposure. Each
 * image then gets a click listener whose bean comes from createClickEventBean. The key is released
 * when the view detaches.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.HomeClickEventBean;
import com.quarefen.tastyfood.bean.HomePicAdvItems;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.RCImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExpoUtils;
import unnamed.ExposureTracker;

public class HomeFloorTypeL2R1Adapter extends CarDelegateAdapter.Adapter<HomeFloorTypeL2R1Adapter.ViewHolder> {
    private Context mContext;
    private List<HomePicAdvItems> mList;
    private LayoutHelper mLayoutHelper;

    /**
     * Floor rank, tab index, title and ad id feed the click beans and the exposure map, and floor
     * and id also feed the exposure key.
     */
    private int floor;
    private int                       tabIndex;
    private String fatherTitle;
    private int id;
    public HomeFloorTypeL2R1Adapter(Context mContext, LayoutHelper mLayoutHelper, List<HomePicAdvItems> mList, int tabIndex, int floor, String fatherTitle, int id) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mList = mList;
        this.floor=floor;
        this.tabIndex = tabIndex;
        this.fatherTitle = fatherTitle;
        this.id=id;
    }
    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        // Releases the key registered at bind time once the cell leaves the window.
        ExposureTracker.INSTANCE.unregister(holder.Postionid);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_floor_type_l2r1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.position=position;
        // Drops the previous bind's key before a new one is made; on a new holder this passes the
        // int default 0.
        ExposureTracker.INSTANCE.unregister(holder.Postionid);
        // Random int plus floor plus id, wrapping on int overflow; e.g. random 500, floor 2, id 40
        // gives 542.
        holder.Postionid= ExpoUtils.INSTANCE.generateRandomInt()+floor+id;
        // The right image uses 320:390 and the two left images 320:190, all with the same 0.5f
        // factor passed to ViewSizeUtils.
        ViewSizeUtils.setHeightByRatioFactor(holder.ivRight.getLayoutParams(), 320, 390, holder.ivRight, 0.5f);
        ViewSizeUtils.setHeightByRatioFactor(holder.ivLeftTop.getLayoutParams(), 320, 190, holder.ivLeftTop, 0.5f);
        ViewSizeUtils.setHeightByRatioFactor(holder.ivLeftBottom.getLayoutParams(), 320, 190, holder.ivLeftBottom, 0.5f);


        // Requires at least three entries in mList, or get(1) or get(2) throws
        // IndexOutOfBoundsException.
        AppContext.loadImageWithPlaceholder(holder.ivLeftTop, mList.get(0).getPicUrl(), R.mipmap.default_floor_106x150, mContext);
        AppContext.loadImageWithPlaceholder(holder.ivLeftBottom, mList.get(1).getPicUrl(), R.mipmap.default_floor_106x150, mContext);
        AppContext.loadImageWithPlaceholder(holder.ivRight, mList.get(2).getPicUrl(), R.mipmap.default_floor_106x150, mContext);

        // Only entry 0, the left-top image, is registered, standing for the whole cell.
        ExposureTracker.INSTANCE.register(mList.get(0),position,getExpoMap(),holder.Postionid);

        // The beans report indexes 1, 2 and 3 for left-top, left-bottom and right.
        holder.ivLeftTop.setOnClickListener(UrlRouter.createHomeClickListener(mContext, mList.get(0),createClickEventBean(0)));
        holder.ivLeftBottom.setOnClickListener(UrlRouter.createHomeClickListener(mContext, mList.get(1),createClickEventBean(1)));
        holder.ivRight.setOnClickListener(UrlRouter.createHomeClickListener(mContext, mList.get(2),createClickEventBean(2)));
    }

    /**
     * Builds the bean from the fixed position label, the title passed through
     * StringUtils2.orEmpty, and this floor's rank and tab index.
     */
    private HomeClickEventBean createClickEventBean(int index) {
        HomeClickEventBean clickEventBean = new HomeClickEventBean();
        clickEventBean.setPosition("图片广告");
        // Remarks come from the item at the given index.
        clickEventBean.setRemarks(mList.get(index).getEntranceName());
        clickEventBean.setTitle(StringUtils2.orEmpty(fatherTitle));
        clickEventBean.setFloor(floor);
        clickEventBean.setHomeTabIndex(tabIndex);
        // Each listener gets its own bean, reporting its one-based index.
        clickEventBean.setIndex(index+1);
        return clickEventBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the constructor's helper, so the caller chooses the layout.
        return mLayoutHelper;
    }

    /**
     * Returns a new map on every call, with fixed page labels, this floor's id, title and rank,
     * and fixed category values 0 and the empty string.
     */
    public Map<String,Object> getExpoMap(){
        Map<String,Object> map=new HashMap<>();
        map.put("pageType","首页");
        map.put("prePosition","首页图片广告");
        map.put("page",31);
        map.put("adId",id);
        map.put("adName",fatherTitle);
        map.put("floorRank",floor);
        map.put("firstCategoryID",0);
        map.put("firstCategoryName","");
        return map;
    }

    @Override
    public int getItemCount() {
        // One cell holds all three images, whatever the size of mList.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Differs from the 121, 122 and 123 used by the sibling adapters, so RecyclerView does not
        // mix their holders.
        return 124;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        /**
         * Exposure key of the current bind, 0 before the first one.
         */
        int Postionid;
        RCImageView ivRight;
        RCImageView ivLeftTop;
        RCImageView ivLeftBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
