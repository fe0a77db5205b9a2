/*
 * Recycler adapter that shows flash-sale batches as tabs. Each row shows the batch name and status
 * name, and the item's selected flag drives both labels' selected state and whether the bottom
 * indicator is visible. Item storage, the inflater and dispatch to the two default-holder hooks
 * come from BaseRecyclerAdapter.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.FlashSaleBatch;

public class FlashSaleBatchAdapter extends BaseRecyclerAdapter<FlashSaleBatch> {

    public FlashSaleBatchAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the root's layout attributes from the XML are not
        // applied against the RecyclerView.
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_list_home_flash_sale_batch, null));
        return viewHolder;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, FlashSaleBatch item, final int position) {
        // The cast relies on onCreateDefaultViewHolder being the only source of holders passed
        // here.
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        viewHolder1.tvTime.setText(item.getBatchName());
        viewHolder1.tvStatus.setText(item.getStatusName());
        // All three views follow item.isSelected(). The indicator uses INVISIBLE rather than GONE,
        // so rows keep the same height whether selected or not.
        viewHolder1.tvTime.setSelected(item.isSelected());
        viewHolder1.tvStatus.setSelected(item.isSelected());
        viewHolder1.vBottom.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvStatus;
        View vBottom;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
