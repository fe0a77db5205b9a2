/*
 * Renders a floor heading as a single vlayout row. The title comes from the FixedHomeFloor's
 * father title, and an optional subtitle from its child title. Unlike the fixed section adapters,
 * it extends vlayout's DelegateAdapter.Adapter directly, and it returns the caller's LayoutHelper
 * unchanged.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.FixedHomeFloor;
import com.quarefen.tastyfood.util.StringUtils2;

public class HomeFloorTitelAdapter extends DelegateAdapter.Adapter<HomeFloorTitelAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    private FixedHomeFloor mFixedHomeFloor;

    public HomeFloorTitelAdapter(Context context, LayoutHelper layoutHelper, FixedHomeFloor floor) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.mFixedHomeFloor = floor;
    }

    @Override
    public HomeFloorTitelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeFloorTitelAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_floor_title,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Clears any click listener left on the row view.
        holder.itemView.setOnClickListener(null);
        holder.tvTitle.setText(StringUtils2.nullToEmpty(this.mFixedHomeFloor.getFatherTitle()));
        // Hidden first so every bind starts from a known state. The subtitle appears only when
        // isChildShow() is true and StringUtils2.isEmpty reports the child title as non-empty. For
        // example, isChildShow() true with an empty child title leaves it GONE.
        holder.tvSubTitle.setVisibility(View.GONE);

        if(this.mFixedHomeFloor.isChildShow()&&!StringUtils2.isEmpty(this.mFixedHomeFloor.getChildTitle())) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(StringUtils2.nullToEmpty(this.mFixedHomeFloor.getChildTitle()));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // 118 for every position, a value not shared with the other adapters in this package.
        return 118;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        TextView tvSubTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
