/*
 * Shows two or three picture ads side by side inside a single RecyclerView item whose layout has
 * three image slots. getItemCount is 1 for a non-empty list. onBindViewHolder walks the whole list
 * and fills slot i from item i, hiding the third slot unless the list holds exactly three items.
 * Each item gets its own exposure id, which is passed to ExposureTracker at bind time and also
 * stored in the holder's postionIds. Detaching the view sends every stored id again and then
 * empties the list.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExpoUtils;
import unnamed.ExposureTracker;

public class HomeFloorTypeH2Or3Adapter extends CarDelegateAdapter.Adapter<HomeFloorTypeH2Or3Adapter.ViewHolder> {

    private List<HomePicAdvItems> mList;
    private Context mContext;


    private int floor;
    private int tabIndex;
    private String fatherTitle;

    private int id;

    /**
     * Takes no layout helper, because onCreateLayoutHelper builds its own.
     */
    public HomeFloorTypeH2Or3Adapter(Context mContext, List<HomePicAdvItems> mList, int tabIndex, int floor, String fatherTitle, int id) {

        this.mContext = mContext;
        this.mList = mList;
        this.floor = floor;
        this.tabIndex = tabIndex;
        this.fatherTitle = fatherTitle;
        this.id = id;
    }



    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {

        // Every id set in onBindViewHolder reaches the tracker here.
        for (int postionId : holder.postionIds) {
            ExposureTracker.tracker.trackExposure(postionId);
        }
        // After emptying, the next detach reports only the ids added by binds that happen after
        // this point.
        holder.postionIds.clear();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_floor_type_h2_h3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Uses 30dp of padding for three items and 24dp otherwise. For example, if 30dp is 90px on
        // a 1080px screen, ration = 1 - 90/1080 ≈ 0.917, and each slot's share is ration/3 ≈
        // 0.306.
        float ration =1- DensityUtil.dpToPx(mList.size()==3?30:24) / AppContext.getScreenWidth();

        // GONE makes the unused third slot take no space when the list has two items.
        holder.ivIconThird.setVisibility(mList.size() == 3 ?View.VISIBLE :View.GONE);

        // Items past index 2 match no case, so they load no image, yet they still get an exposure
        // id and a tracker call.
        for(int i = 0;i<mList.size();i++){

            HomePicAdvItems bean = mList.get(i);
            switch (i){
                case 0:
                    AppContext.loadRoundedImage(holder.ivIconFirst, bean.getPicUrl(), R.mipmap.default_floor_106x150, mContext);
                    scaleHeight(holder.ivIconFirst,ration/(mList.size()==3?3:2));
                    setOnClick(holder.ivIconFirst,bean,position);
                    break;
                case 1:
                    AppContext.loadRoundedImage(holder.ivIconSecond,bean.getPicUrl(), R.mipmap.default_floor_106x150, mContext);
                    scaleHeight(holder.ivIconSecond,ration/(mList.size()==3?3:2));
                    setOnClick(holder.ivIconSecond,bean,position);
                    break;
                case 2:
                    AppContext.loadRoundedImage(holder.ivIconThird,bean.getPicUrl(), R.mipmap.default_floor_106x150, mContext);
                    scaleHeight(holder.ivIconThird,ration/(mList.size()==3?3:2));
                    setOnClick(holder.ivIconThird,bean,position);
                    break;
            }

            // Postionid ends up holding the last item's id, while postionIds keeps all of them for
            // the detach.
            holder.Postionid = ExpoUtils.INSTANCE.generateRandomInt() + floor +id;
            holder.postionIds.add(holder.Postionid);
            // position is the adapter position, which is always 0 here because getItemCount is at
            // most 1.
            ExposureTracker.tracker.trackExposure(bean,position,getExpoMap(), holder.Postionid);
        }


    }

    /**
     * Builds the click data from the item's entrance name and this floor's title, floor and tab;
     * the index is the row position plus 1, not the slot number.
     */
    private void setOnClick(View view,HomePicAdvItems bean,int position){
        final HomeClickEventBean builder = new HomeClickEventBean();
        builder.setPosition("图片广告");
        builder.setRemarks(bean.getEntranceName());
        builder.setTitle(StringUtils2.nullToEmpty(fatherTitle));
        builder.setFloor(floor);
        builder.setIndex(position + 1);
        builder.setHomeTabIndex(tabIndex);
        view.setOnClickListener(UrlRouter.createHomeClickListener(mContext, bean,builder));
    }

    /**
     * Only lists of exactly two or three items resize the view, using 174:220 or 213:300, the same
     * proportions as the two- and three-column grid adapters. With one item the height is left as
     * it is.
     */
    private void scaleHeight(View view,float ration){

        if(mList != null && !mList.isEmpty()) {
            switch (mList.size()){
                case 2:
                    ViewSizeUtils.setHeightByRatioFactor(view.getLayoutParams(), 174, 220, view,ration);
                    break;
                case 3:
                    ViewSizeUtils.setHeightByRatioFactor(view.getLayoutParams(), 213, 300, view,ration);
                    break;
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new LinearLayoutHelper on each call, placing the single item as its own row.
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // One item stands for the whole list, and an empty or null list yields no row.
        return mList != null && !mList.isEmpty() ? 1 : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        int Postionid;

        /**
         * Holds the ids sent at bind time that have not yet been sent again on detach.
         */
        List<Integer> postionIds = new ArrayList<>();


        RCImageView ivIconFirst;

        RCImageView ivIconSecond;

        RCImageView ivIconThird;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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
        // A fixed view type, distinct from the 120 and 119 used by the grid adapters.
        return 128;
    }
}
