/*
 * Renders a single title row for one configured home floor. The father title always shows, and a
 * description line appears only when the floor enables its child title and that title is
 * non-empty. The row has one item, fixed view type 1000 and the LayoutHelper passed in. All text
 * comes from the ConfigHomeFloor given at construction, and it is read again on every bind.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.ConfigHomeFloor;
import com.quarefen.tastyfood.util.StringUtils2;

public class HomeConfigFloorTitelAdapter extends CarDelegateAdapter.Adapter<HomeConfigFloorTitelAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ConfigHomeFloor mFixedHomeFloor;

    public HomeConfigFloorTitelAdapter(Context context, LayoutHelper layoutHelper,
                                       ConfigHomeFloor fixedHomeFloor) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mFixedHomeFloor = fixedHomeFloor;
    }

    @Override
    public HomeConfigFloorTitelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_config_floor_title, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeConfigFloorTitelAdapter.ViewHolder holder, int position) {
        // Clears any click listener, so a recycled view carries none into this row.
        holder.itemView.setOnClickListener(null);
        holder.tvTitle.setText(mFixedHomeFloor.getFatherTitle());
        // Hidden first, so a recycled holder that showed a description does not keep showing it
        // when the condition below fails.
        holder.tvDes.setVisibility(View.GONE);
        // Both checks must pass: isChildShow true with an empty child title still leaves tvDes
        // hidden.
        if (mFixedHomeFloor.isChildShow() && !StringUtils2.isEmpty(mFixedHomeFloor.getChildTitle())) {
            holder.tvDes.setVisibility(View.VISIBLE);
            holder.tvDes.setText(StringUtils2.toDisplayText(mFixedHomeFloor.getChildTitle()));
        }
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
        return 1000;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvDes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
