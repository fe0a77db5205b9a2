/*
 * Shows a floor of picture adverts, one image cell per AdvertisementBanner, inside a vlayout
 * delegate-adapter page that uses the caller's layout helper. Each bind loads the banner picture
 * and sizes the image from the floor's shared width and height. It then makes the cell open the
 * banner's target through UrlRouter.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.AdvertisementBanner;
import com.quarefen.tastyfood.bean.ConfigHomeFloorAdvInfo;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.ViewSizeUtils;

import java.util.List;

public class HomeConfigPicAdvAdapter extends DelegateAdapter.Adapter<HomeConfigPicAdvAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<AdvertisementBanner> AdvItems;
    /**
     * Supplies the width and height shared by every cell of this floor.
     */
    private ConfigHomeFloorAdvInfo AdvInfo;


    public HomeConfigPicAdvAdapter(Context context, LayoutHelper layoutHelper, List<AdvertisementBanner> AdvItems, ConfigHomeFloorAdvInfo floorAdvInfo) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.AdvItems = AdvItems;
        this.AdvInfo = floorAdvInfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_config_floor_picadv, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AdvertisementBanner item = AdvItems.get(position);
        // The image load sits outside the try block, so it runs even when sizing fails.
        AppContext.loadGoodsImage(holder.ivIcon, item.getPicUrl(), mContext);

        // Sizing and the click listener share one try block, so if sizing throws, the listener
        // assignment after it is skipped too.
        try {
            //根据屏幕宽调整高度
            ViewSizeUtils.setHeightByRatio(holder.ivIcon.getLayoutParams(), AdvInfo.getWidth(), AdvInfo.getHeight(), holder.ivIcon);

            holder.itemView.setOnClickListener(UrlRouter.createHomeClickListener(mContext, item, null));
        } catch (Exception e) {
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // One cell per banner; the list must not be null.
        return AdvItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1004 keeps these cells apart from the other floor types in the page.
        return 1004;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
