/*
 * Lists feedback types in a RecyclerView, with each row showing one FeedBackType's complaint type
 * name in its title view.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.FeedBackType;

public class FeedBackTypeAdapter extends BaseGeneralRecyclerAdapter<FeedBackType> {
    public FeedBackTypeAdapter(BaseGeneralRecyclerAdapter.AdapterConfig config, Context mContext) {
        // mContext is the inherited field. It is set after the super call so that
        // onCreateDefaultViewHolder has a context to inflate rows with.
        super(config, 0);
        this.mContext = mContext;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves it to the RecyclerView to add the row.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_item_service_city, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, FeedBackType model, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;


        viewHolder.tvTitle.setText(model.getComplaintTypeName());

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
