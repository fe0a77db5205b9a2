/*
 * Supplies a single go-to-top cell to the home delegate list, inflated from
 * list_cell_home_goto_top and placed by the LayoutHelper given at construction. Binding attaches a
 * click listener that posts a CodeValue carrying 122 on the default EventBus, so whoever
 * subscribes does the scrolling, and then reports the click to the Sensors Data auto-track helper.
 * The holder's single view is filled in by the generated ButterKnife binder.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class GoToTopIconAdapter extends CarDelegateAdapter.Adapter<GoToTopIconAdapter.ViewHolder> {

    private ViewHolder mViewHolder;
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public GoToTopIconAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The most recently created holder is kept in mViewHolder as well as returned.
        mViewHolder =  new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_goto_top, parent, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh listener replaces the old one on each bind, so rebinding never stacks handlers.
        holder.llGoToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CodeValue(122));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always exactly one cell, whatever the position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 113 for the one cell this adapter supplies in the delegate list.
        return 113;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout llGoToTop;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
