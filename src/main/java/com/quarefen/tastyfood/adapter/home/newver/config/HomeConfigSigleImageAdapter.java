/*
 * Renders one configured home-page floor as a single image. The adapter always reports one item,
 * inflates one cell and gives back the layout helper it was given. On bind it passes 320 and 240
 * to a helper that sets the image height by ratio, then loads the floor content of the stored
 * floor into that image. Each instance serves exactly one floor; a new floor needs a new adapter.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.ConfigHomeFloor;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.RCImageView;

/**
 * 首页配置楼层：单图展示
 */
public class HomeConfigSigleImageAdapter extends CarDelegateAdapter.Adapter<HomeConfigSigleImageAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ConfigHomeFloor mFixedHomeFloor;

    public HomeConfigSigleImageAdapter(Context context, LayoutHelper layoutHelper, ConfigHomeFloor fixedHomeFloor) {
        super();
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mFixedHomeFloor = fixedHomeFloor;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_config_floor_sigle_image, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Sizing and loading share one try block, so if sizing throws, the image load is
            // skipped as well and the exception is dropped.
            ViewSizeUtils.setHeightByRatio(holder.ivIcon.getLayoutParams(),320,240,holder.ivIcon);
            AppContext.loadGoodsImage(holder.ivIcon, mFixedHomeFloor.getFloorContent(), mContext);
        }catch (Exception e){

        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // One row per adapter, so position in onBindViewHolder is always 0 and the floor content
        // alone decides what is shown.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type is returned for every position; with a single item only position 0 is ever
        // asked.
        return 1007;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivIcon)
        RCImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so ivIcon is set before onBindViewHolder reads its
            // layout params.
            ButterKnife.bind(this, itemView);
        }
    }
}
