/*
 * Supplies one fixed row, inflated from car_goods_hot_botton, to a delegating adapter that places
 * it with the LayoutHelper handed in by the caller. The row needs no data: getItemCount is always
 * 1, binding does nothing, and every position reports view type 803. The view is therefore built
 * once through onCreateViewHolder and shown exactly as inflated.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;

public class CarHotGoodsBottonAdapter extends CarDelegateAdapter.Adapter<CarHotGoodsBottonAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;

    /**
     * Returns the helper given to the constructor unchanged, so the caller that built the adapter
     * decides how this section is laid out.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    private Context context;

    public CarHotGoodsBottonAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.car_goods_hot_botton, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 803;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
