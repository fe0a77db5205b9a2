/*
 * Supplies the single top banner cell of the home list. The holder created in onCreateViewHolder
 * is also stored in mViewHolder, so cityChange and requestBanner can ask that banner view to
 * reload later without a rebind. Each bind resizes the banner from a fixed ratio, sets its type to
 * 1011 and refreshes it, so a rebind reloads the banners as well.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.banner.header.HomeTopBannerView;

public class HomeBannerAdapter extends CarDelegateAdapter.Adapter<HomeBannerAdapter.ViewHolder> {

    private ViewHolder mViewHolder;
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public void cityChange(){
        // Unlike requestBanner, this reaches headerView with no null check, so it needs
        // onCreateViewHolder to have run first.
        mViewHolder.headerView.refreshBanners();
    }

    public void requestBanner(){
        // Safe to call before the cell exists; it does nothing until a holder has been created.
        if(mViewHolder != null && mViewHolder.headerView != null){
            mViewHolder.headerView.refreshBanners();
        }
    }


    public HomeBannerAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           mViewHolder =  new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_banner, parent, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Despite the name, this is a 20dp offset converted to pixels, not a screen height.
        int screenHeight = (int) DensityUtil.dpToPx(20.0F);
        // Passes 355 (335 plus 20) and 156 as the ratio terms and the 20dp pixel value as the
        // offset; how they combine into the height is decided by ViewSizeUtils.
        ViewSizeUtils.setHeightByRatioMinusOffset(holder.headerView.getLayoutParams(), 335+20, 156, holder.headerView,screenHeight);
        // The type must be set before refreshBanners so the reload uses it.
        holder.headerView.setType(1011);
        holder.headerView.refreshBanners();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 100;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        HomeTopBannerView headerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
