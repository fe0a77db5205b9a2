/*
 * Renders one home floor as a single row holding a horizontally scrolling RecyclerView of all the
 * floor's items. getItemCount is always 1. Each bind builds a fresh FloorType7Adapter and a
 * horizontal LinearLayoutManager, attaches both to the inner list, and then adds mHomeFloor's
 * floor items to that adapter.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.home.sub.FloorType7Adapter;
import com.quarefen.tastyfood.bean.HomeFloor;

public class HomeFloorType7Adapter extends DelegateAdapter.Adapter<HomeFloorType7Adapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private HomeFloor mHomeFloor;

    /**
     * homeFloor must be non-null, because onBindViewHolder calls getFloorItems on it.
     */
    public HomeFloorType7Adapter(Context context, LayoutHelper layoutHelper, HomeFloor homeFloor) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mHomeFloor = homeFloor;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.list_cell_home_floor_type_7, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind replaces the inner adapter and layout manager, so rebinding rebuilds the strip
        // from the floor's current items with a new, unscrolled layout manager.
        FloorType7Adapter adapter = new FloorType7Adapter(mContext, mHomeFloor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(adapter);

        // Items are added only after the adapter is attached, and they always come from the floor
        // given to the constructor.
        adapter.addAll(mHomeFloor.getFloorItems());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always one row; the floor's items live in the inner list, not in this adapter.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row reports 109, the type its list_cell_home_floor_type_7 holder is created
        // for.
        return 109;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
