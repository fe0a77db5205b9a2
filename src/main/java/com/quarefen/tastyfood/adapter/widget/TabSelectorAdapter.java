/*
 * Shows HomeFixedGoodsSections as a row of selectable tab labels in a RecyclerView. The base
 * adapter inflates item_list_tab_selector for each holder, and ButterKnife fills tvKey. Each bind
 * then copies the section's name and selected flag onto that label.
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
import com.quarefen.tastyfood.bean.HomeFixedGoodsSections;

public class TabSelectorAdapter extends BaseRecyclerAdapter<HomeFixedGoodsSections> {

    public TabSelectorAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new TabSelectorViewHolder(mInflater.inflate(R.layout.item_list_tab_selector, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, HomeFixedGoodsSections sections, int position) { 
        TabSelectorViewHolder viewHolder = (TabSelectorViewHolder) holder;
        viewHolder.tvKey.setText(sections.getName());
        // Selection comes from the item on every bind, so a recycled holder never keeps the
        // previous tab's state. Moving the selection needs the sections' flags changed and the
        // rows bound again.
        viewHolder.tvKey.setSelected(sections.isSelected());
    }

    class TabSelectorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so the TabSelectorAdapter binder can assign it.
         */
        TextView tvKey;

        TabSelectorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
