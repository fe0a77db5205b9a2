/*
 * Lists service cities in a recycler adapter and shows each city name in a single title view. The
 * constructor hands its selectedBgId to the base adapter, and rows are inflated with the inherited
 * mInflater.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.ServiceCity;

public class ServiceCityAdapter extends BaseRecyclerAdapter<ServiceCity> {

    public ServiceCityAdapter(Context context, int selectedBgId) {
        super(context, selectedBgId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(final ViewGroup parent, int viewType) {
        return new ServiceCityViewHolder(mInflater.inflate(R.layout.activity_item_service_city, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ServiceCity item, int position) {
        if (item == null) {
            return;
        }

        ServiceCityViewHolder cityViewHolder = (ServiceCityViewHolder) holder;
        // Every 市 character is removed and then surrounding whitespace is trimmed, so "杭州市 "
        // becomes "杭州". A null item is skipped above, which leaves the recycled row unchanged.
        cityViewHolder.tvTitle.setText(item.getCityName().replace("市","").trim());
    }

    class ServiceCityViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        ServiceCityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
