/*
 * Supplies one empty filler cell to the home delegate list, inflated from list_cell_home_dummy and
 * placed by the LayoutHelper given at construction. It holds no data and no view references, so
 * binding does nothing; it only takes up its slot under view type -1.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;

public class HomeDummyAdapter extends CarDelegateAdapter.Adapter<HomeDummyAdapter.ViewHolder> {


    private Context mContext;
    private LayoutHelper mLayoutHelper;


    public HomeDummyAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_dummy, parent, false));
    }

    /**
     * Nothing to bind, because the layout is static and the holder keeps no views.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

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
        // Every position reports view type -1, which sets this filler apart from the other home
        // cells.
        return -1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);


        }
    }
}
