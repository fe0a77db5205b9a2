/*
 * Shows one banner row in a vlayout home list. The adapter reports one item of fixed view type
 * 1006 and returns the LayoutHelper it was given. On each bind it sizes the banner view from the
 * floor's ad info width and height, then sets its type, tab index and items before refreshing it.
 * The ad info and tab index are kept from construction and read again on every bind.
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
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView2;

import java.util.List;

public class HomeConfigBannerAdvAdapter extends CarDelegateAdapter.Adapter<HomeConfigBannerAdvAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<AdvertisementBanner> AdvItems;
    private ConfigHomeFloorAdvInfo AdvInfo;
    private int HomeTabIndex;

    public HomeConfigBannerAdvAdapter(Context context, LayoutHelper layoutHelper, List<AdvertisementBanner> items, ConfigHomeFloorAdvInfo info, int type) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.AdvItems = items;
        this.AdvInfo = info;
        // The constructor's type argument is stored as the home tab index handed to the banner
        // view.
        this.HomeTabIndex = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_config_floor_banneradv, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // ViewSizeUtils sets headerView's height from the ad info's width and height, so this runs
        // before the banner is filled.
        ViewSizeUtils.setHeightByRatio(holder.headerView.getLayoutParams(),AdvInfo.getWidth(),AdvInfo.getHeight(),holder.headerView);
        holder.headerView.setType(101);
        holder.headerView.setHomeTabIndex(HomeTabIndex);
        // Banner items are read from AdvInfo on each bind, not from the list passed to the
        // constructor.
        holder.headerView.setSourceData(AdvInfo.getAdvItems());
        // updateBannerList() runs last, after type, tab index and source data are all in place.
        holder.headerView.updateBannerList();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so onBindViewHolder only ever sees position 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same view type value.
        return 1006;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        AdvertisementBannerView2 headerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills headerView through the matching ViewBinder; it must run before
            // onBindViewHolder uses headerView.
            ButterKnife.bind(this, itemView);
        }
    }
}
