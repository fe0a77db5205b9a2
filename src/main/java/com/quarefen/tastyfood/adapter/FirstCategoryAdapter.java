/*
 * Shows first-level categories in a RecyclerView: one row each, with the category name and an
 * image loaded through AppContext.loadImageById by the category's picture id, with
 * R.mipmap.default_goods passed to the loader. The context and load-more layout go to the base
 * adapter, and this class only creates and fills the rows.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.FirstCategory;

public class FirstCategoryAdapter extends BaseRecyclerAdapter<FirstCategory> {
    /**
     * Kept for inflating rows and loading images. It is the same context that is handed to the
     * base constructor.
     */
    private Context mContext;

    public FirstCategoryAdapter(Context context, int loadMoreLayout) {
        super(context, loadMoreLayout);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without being attached, so they get RecyclerView
        // layout params and the RecyclerView adds them itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_category_first, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, FirstCategory model, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(model.getName());

        AppContext.loadImageById(viewHolder.ivIcon, model.getPictureId(), 300, R.mipmap.default_goods, mContext);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvTitle;
        LinearLayout llFirstCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
