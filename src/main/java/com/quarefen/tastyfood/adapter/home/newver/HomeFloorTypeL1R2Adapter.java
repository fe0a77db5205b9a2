/*
 * Shows a whole floor of three picture ads as one cell, taken from the first three entries of the
 * list. The left image is sized 320:390 and the two right images 320:190. Each bind sizes and
 * loads the images and registers the cell for exposure under a fresh per-bind key. It also gives
 * every image a click listener with its own analytics bean. The key is released again on detach,
 * or just before a rebind replaces it. getExpoMap supplies the fields shared by every exposure
 * record of this floor.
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

import unnamed.ExpoMapProvider;
import unnamed.ExpoUtils;
import unnamed.ExposureTracker;

public class HomeFloorTypeL1R2Adapter extends CarDelegateAdapter.Adapter<HomeFloorTypeL1R2Adapter.ViewHolder> implements ExpoMapProvider {
    private Context mContext;
    private List<HomePicAdvItems> mList;
    private LayoutHelper mLayoutHelper;
    /**
     * Floor rank, tab index, floor title and ad id are copied into every click bean and exposure
     * map, and floor and id also feed the exposure key.
     */
    private int floor;
    private int tabIndex;
    private String fatherTitle;
    private int id;

    public HomeFloorTypeL1R2Adapter(Context mContext, LayoutHelper mLayoutHelper, List<HomePicAdvItems> mList, int tabIndex, int floor, String fatherTitle, int id) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mList = mList;
        this.floor = floor;
        this.tabIndex = tabIndex;
        this.fatherTitle = fatherTitle;
        this.id = id;
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        // Releases the registration made in onBindViewHolder, so a cell that has left the window
        // is no longer tracked.
        ExposureTracker.INSTANCE.unregister(holder.Postionid);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_floor_type_l1r2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.position=position;
        // A new holder still has the int default 0, meaning nothing is registered yet. A reused
        // holder drops its old key first so the tracker does not keep it.
        if (holder.Postionid != 0) {
            ExposureTracker.INSTANCE.unregister(holder.Postionid);
        }
        // Key is a random int plus floor plus id, with Java int wrap-around on overflow; e.g.
        // random 1000, floor 3, id 57 gives 1060.
        holder.Postionid= ExpoUtils.INSTANCE.generateRandomInt()+floor+id;
        // Each image gets its own width:height pair, but all share the same 0.5f factor passed to
        // ViewSizeUtils.
        ViewSizeUtils.setHeightByRatioFactor(holder.ivLeft.getLayoutParams(), 320, 390, holder.ivLeft, 0.5f);

        ViewSizeUtils.setHeightByRatioFactor(holder.ivRightTop.getLayoutParams(), 320, 190, holder.ivRightTop, 0.5f);
        ViewSizeUtils.setHeightByRatioFactor(holder.ivRightBottom.getLayoutParams(), 320, 190, holder.ivRightBottom, 0.5f);


        // Needs mList to hold at least three entries; a shorter list makes get(1) or get(2) throw
        // IndexOutOfBoundsException.
        AppContext.loadImageWithPlaceholder(holder.ivLeft, mList.get(0).getPicUrl(), R.mipmap.default_floor_106x150, mContext);
        AppContext.loadImageWithPlaceholder(holder.ivRightTop, mList.get(1).getPicUrl(), R.mipmap.default_floor_106x150, mContext);
        AppContext.loadImageWithPlaceholder(holder.ivRightBottom, mList.get(2).getPicUrl(), R.mipmap.default_floor_106x150, mContext);

        // Only the first entry is registered, standing for the whole three-image cell.
        ExposureTracker.INSTANCE.register(mList.get(0),position,getExpoMap(),holder.Postionid);

        HomeClickEventBean clickEventBean = new HomeClickEventBean();
        clickEventBean.setPosition("图片广告");
        // position is always 0 here because getItemCount returns 1, so the remarks come from entry
        // 0, which matches the left image, and the index becomes 1.
        clickEventBean.setRemarks(mList.get(position).getEntranceName());
        clickEventBean.setTitle(StringUtils2.orEmpty(fatherTitle));
        clickEventBean.setFloor(floor);
        clickEventBean.setHomeTabIndex(tabIndex);
        // The left listener uses this bean; each right image gets its own bean and index.
        clickEventBean.setIndex(position+1);
        holder.ivLeft.setOnClickListener(UrlRouter.createHomeClickListener(mContext, mList.get(0),clickEventBean));
        holder.ivRightTop.setOnClickListener(UrlRouter.createHomeClickListener(mContext, mList.get(1),createClickEventBean(1)));
        holder.ivRightBottom.setOnClickListener(UrlRouter.createHomeClickListener(mContext, mList.get(2),createClickEventBean(2)));

    }

    /**
     * Builds a separate bean for the right image at the given list index, with the same labels,
     * title, floor and tab as the left bean. Index 1 reports 2, and index 2 reports 3.
     */
    private HomeClickEventBean createClickEventBean(int index) {
        HomeClickEventBean bean = new HomeClickEventBean();
        bean.setPosition("图片广告");
        bean.setRemarks(mList.get(index).getEntranceName());
        bean.setTitle(StringUtils2.orEmpty(fatherTitle));
        bean.setFloor(floor);
        bean.setHomeTabIndex(tabIndex);
        bean.setIndex(index+1);
        return bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed to the constructor, so the caller decides how the floor is
        // laid out.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // The whole floor is one cell, whatever the size of mList.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type, distinct from the 121, 122 and 124 used by the other floor adapters
        // here, so RecyclerView keeps their holders apart.
        return 123;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RCImageView ivLeft;
        RCImageView ivRightTop;
        RCImageView ivRightBottom;
        /**
         * position holds the last bound position; Postionid holds the current exposure key, 0
         * until the first bind.
         */
        int position;
        int Postionid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public Map<String, Object> getExpoMap() {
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
}
