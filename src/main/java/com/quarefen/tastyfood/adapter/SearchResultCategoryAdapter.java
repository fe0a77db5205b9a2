/*
 * Lists category details as selectable filter rows and reuses the brand filter row layout. Each
 * bind writes the category name and copies its selected flag onto the text's selected state and
 * the delete icon. ViewHolder gets its views from ButterKnife in its constructor.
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
import com.quarefen.tastyfood.bean.CategoryDetail;

public class SearchResultCategoryAdapter extends BaseRecyclerAdapter<CategoryDetail> {
    private Context mContext;

    public SearchResultCategoryAdapter(Context context, int position) {
        super(context, 0);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_search_result_filter_brand,
                parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CategoryDetail item, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        vHolder.tvName.setText(item.getName());
        vHolder.tvName.setSelected(item.isSelected());
        // Both branches assign visibility, so a recycled holder never keeps the icon from an
        // earlier selected row. For example, an unselected item bound after a selected one gets
        // GONE.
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
