/*
 * Shows each HotWord as one text row in a RecyclerView. The base adapter calls
 * onCreateDefaultViewHolder to inflate item_list_search_hot and onBindDefaultViewHolder to write
 * the word's name into that row. ButterKnife fills tvKey while the holder is being constructed.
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
import com.quarefen.tastyfood.bean.HotWord;

public class SearchHotAdapter extends BaseRecyclerAdapter<HotWord>{

    public SearchHotAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // mInflater is inherited from BaseRecyclerAdapter.
        return new SearchHotViewHolder(mInflater.inflate(R.layout.item_list_search_hot, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, HotWord sections, int position) { 
        SearchHotViewHolder viewHolder = (SearchHotViewHolder) holder;
        viewHolder.tvKey.setText(sections.getHotWordName());
    }

    class SearchHotViewHolder extends RecyclerView.ViewHolder {
        /**
         * Left non-private so the ButterKnife binder can assign it directly.
         */
        TextView tvKey;

        SearchHotViewHolder(View itemView) {
            super(itemView);
            // Runs the matching ViewBinder, so tvKey is set before any bind call reaches this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
