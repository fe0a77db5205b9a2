package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.CategoryDetail;
import com.quarefen.tastyfood.databinding.ItemListMoreThirdCategoryBinding;

/**
 * The grid of all third-level categories in CategoryDetailFragment's "more" popup: each cell shows
 * the category's name, and its icon when it has one; the selected category is marked selected.
 */
public class CategoryMoreThirdAdapter extends BaseRecyclerAdapter<CategoryDetail> {

    public CategoryMoreThirdAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(ItemListMoreThirdCategoryBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CategoryDetail item, int position) {
        ItemListMoreThirdCategoryBinding binding = ((ViewHolder) holder).binding;
        binding.tvName.setText(item.getName());
        binding.tvName.setSelected(item.isSelected());
        binding.tvName.getPaint().setFakeBoldText(item.isSelected());
        // GONE without an icon, so a recycled cell keeps no earlier icon.
        if (!TextUtils.isEmpty(item.getIcon())) {
            binding.icon.setVisibility(View.VISIBLE);
            AppContext.loadImageDefault(binding.icon, item.getIcon());
        } else {
            binding.icon.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemListMoreThirdCategoryBinding binding;

        ViewHolder(ItemListMoreThirdCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
