/*
 * Shows brands as a recycler list of filter rows. Each row is inflated from the brand filter
 * layout, and each bind makes the name text and a delete icon follow the brand's selected flag.
 * ViewHolder gets its two views through ButterKnife when it is built.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Brand;

public class SearchResultBrandAdapter extends BaseRecyclerAdapter<Brand> {
    private Context mContext;

    public SearchResultBrandAdapter(Context context, int position) {
        super(context, 0);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_search_result_filter_brand,
                parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Brand item, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        vHolder.tvName.setText(item.getName());
        vHolder.tvName.setSelected(item.isSelected());
        // Visibility is set on every bind because holders are recycled. GONE takes the icon out of
        // the layout, so an unselected row shows only its name.
        vHolder.ivDelete.setVisibility(item.isSelected()?View.VISIBLE:View.GONE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
