/*
 * Shows one cell per list entry, each holding a single picture ad. The picture's height follows
 * the width and height parsed from its pictureSize text "WxH", with 640x200 used when that text is
 * missing or malformed. Each bind registers the entry for exposure under a new key and loads the
 * image. It also attaches a click bean with a one-based index to the whole cell. A list of one
 * entry gets 9dp horizontal padding on the image; longer lists set the image radius to 0.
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

public class HomeFloorTypeV2Adapter extends CarDelegateAdapter.Adapter<HomeFloorTypeV2Adapter.ViewHolder> implements ExpoMapProvider {
    private Context mContext;
    private List<HomePicAdvItems> mList;
    private LayoutHelper mLayoutHelper;
    private int floor;
    private boolean pic = false;
    private int tabIndex;
    private String fatherTitle;
    private int    id;

    /**
     * pic is stored, and id feeds both the exposure key and the exposure map.
     */
    public HomeFloorTypeV2Adapter(Context context, LayoutHelper layoutHelper, List<HomePicAdvItems> mList, int tabIndex, int floor, String fatherTitle, boolean pic, int id) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mList = mList;
        this.floor = floor;
        this.tabIndex = tabIndex;
        this.fatherTitle = fatherTitle;
        this.pic=pic;
        this.id=id;
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        // Releases the key registered at bind, so a detached cell stops being tracked.
        ExposureTracker.INSTANCE.unregister(holder.Postionid);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_floor_type_v3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.position = position;
        // A new random-plus-floor-plus-id key is made on every bind; the previous key is released
        // only in onViewDetachedFromWindow.
        holder.Postionid= ExpoUtils.INSTANCE.generateRandomInt()+floor+id;
        HomePicAdvItems homePicAdvItems = mList.get(position);
        // Each entry is registered under its own position, unlike the three-image floors, which
        // register only entry 0.
        ExposureTracker.INSTANCE.register(homePicAdvItems,position,getExpoMap(),holder.Postionid);

        int width_pic = 640;   // 设置默认值
        int height_pic = 200;

        // The null check runs first, so StringUtils2.isEmpty only sees a non-null string.
        if (homePicAdvItems.getPictureSize() != null && !StringUtils2.isEmpty(homePicAdvItems.getPictureSize())) {
            // "750x300" gives two parts and is parsed. "750" or "750x300x1" gives a different
            // count and keeps 640x200.
            String[] pic_arr = homePicAdvItems.getPictureSize().split("x"); // 分隔出实际宽高
            if (pic_arr.length == 2) {  // 判断实际数据格式是否符合要求
                // A part like "abc" or the empty first part of "x300" keeps the defaults.
                try {
                    // The width is kept in a local and assigned only after the height parses. For
                    // "750xabc" the height throws, so both stay 640x200.
                    int parsedWidth = Integer.parseInt(pic_arr[0]);
                    height_pic = Integer.parseInt(pic_arr[1]);
                    width_pic = parsedWidth;
                } catch (NumberFormatException e) {
                    width_pic = 640;
                    height_pic = 200;
                }
            }
        }

        // The parsed or default pair is handed to ViewSizeUtils to size ivIcon's layout params
        // before the image loads.
        ViewSizeUtils.setHeightByRatio(holder.ivIcon.getLayoutParams(), width_pic, height_pic, holder.ivIcon);
        AppContext.loadImageWithPlaceholder(holder.ivIcon, homePicAdvItems.getPicUrl(), R.mipmap.default_floor_320x120, mContext);
        HomeClickEventBean clickEventBean = new HomeClickEventBean();
        clickEventBean.setPosition("图片广告");
        clickEventBean.setRemarks(mList.get(position).getEntranceName());
        clickEventBean.setTitle(StringUtils2.orEmpty(fatherTitle));
        clickEventBean.setFloor(floor);
        clickEventBean.setHomeTabIndex(tabIndex);
        clickEventBean.setIndex(position+1);
        // The listener goes on the whole cell, not only on the image.
        holder.itemView.setOnClickListener(UrlRouter.createHomeClickListener(mContext, homePicAdvItems,clickEventBean));
        // With exactly one entry, the image gets 9dp left and right padding converted by
        // DensityUtil. With two or more entries, its corner radius is set to 0 and padding is left
        // as it is.
        if (mList!=null && mList.size()==1){
            RCImageView rcImageView = holder.ivIcon;
            int i9dp = (int) DensityUtil.dpToPx(9f);
            rcImageView.setPadding(i9dp,0,i9dp,0);
        }else {
            holder.ivIcon.setRadius(0);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // One cell per entry, so an empty list shows nothing.
        return mList.size();
    }

    @Override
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
    public int getItemViewType(int position) {
        // Fixed type 122, distinct from the other floor adapters here.
        return 122;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        /**
         * Exposure key of the current bind, 0 before the first one.
         */
        int Postionid;

        RCImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
