/*
 * Shows a floor of scrolling adverts as a single cell that holds a banner view. The constructor
 * stores the floor info, the home tab index and the floor rank. Each bind sizes the banner from
 * the floor's width and height with a 20dp offset. It then passes type 100, the tab index, the
 * floor's advert list and the rank to the banner before calling updateBanners.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.AdvertisementBanner;
import com.quarefen.tastyfood.bean.ConfigHomeFloorAdvInfo;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.banner.header.HomeFloorAdvertisementBannerView;

import java.util.List;

public class HomeConfigScrollAdvAdapter extends CarDelegateAdapter.Adapter<HomeConfigScrollAdvAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<AdvertisementBanner> AdvItems;
    private ConfigHomeFloorAdvInfo AdvInfo;
    private int HomeTabIndex;
    private int floorRank;


    public HomeConfigScrollAdvAdapter(Context context, LayoutHelper layoutHelper, List<AdvertisementBanner> AdvItems, ConfigHomeFloorAdvInfo floorAdvInfo, int HomeTabIndex, int rank) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.floorRank = rank;
        this.AdvItems = AdvItems;
        this.AdvInfo = floorAdvInfo;
        this.HomeTabIndex = HomeTabIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_config_floor_scrolladv, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //根据屏幕宽调整高度
        ViewSizeUtils.setHeightByRatioMinusOffset(holder.headerView.getLayoutParams(), AdvInfo.getWidth(), AdvInfo.getHeight(), holder.headerView, (int) DensityUtil.dpToPx(20f));

        // All setters run before updateBanners, which is called last so it sees this bind's
        // values.
        holder.headerView.setType(100);
        holder.headerView.setHomeTabIndex(HomeTabIndex);
        // The advert list handed to the banner comes from AdvInfo, not from the AdvItems field.
        holder.headerView.setSourceData(AdvInfo.getAdvItems());
        holder.headerView.setFloorRank(floorRank);
        holder.headerView.updateBanners();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // One cell for the whole floor; the adverts are shown inside the banner rather than as
        // separate cells.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 1005 keeps the banner cell apart from the other floor types in the page.
        return 1005;
    }


    /**
     * ButterKnife.bind fills headerView in the constructor; it is package-private so the binder
     * can assign it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        HomeFloorAdvertisementBannerView headerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
