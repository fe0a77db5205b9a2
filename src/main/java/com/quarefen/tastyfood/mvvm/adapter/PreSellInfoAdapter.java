/*
 * Binds a list of PreSellTitleBean into equal-width cells of one row. Each cell has a text box and
 * left and right connector lines, coloured by the bean's flags and shown or hidden by the cell's
 * position. updateList replaces the whole list and refreshes every cell.
 */
package com.quarefen.tastyfood.mvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.PreSellTitleBean;
import com.quarefen.tastyfood.databinding.ListPreCellItemBinding;
import com.quarefen.tastyfood.util.ScreenshotUtil;
import com.quarefen.tastyfood.util.ViewSizeUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;

public class PreSellInfoAdapter extends RecyclerView.Adapter<PreSellInfoAdapter.ViewHolder> {
    /**
     * The adapter keeps its own list, so later changes to the caller's list show only after
     * another updateList.
     */
    private List<PreSellTitleBean> mData = new ArrayList<>();
    private Context mContext;

    public PreSellInfoAdapter(Context context) {
        mContext = context;
    }

    public void updateList(List<PreSellTitleBean> list){
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListPreCellItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PreSellTitleBean preSellTitleBean = mData.get(position);
        // Cells share the screen width minus DensityUtil.dpToPx(40.0F) equally. For example, a
        // width of 1080 with 120 taken off and 4 items gives 960 / 4 = 240 each. The width is
        // recomputed on every bind because the count can change, and binding only happens for a
        // non-empty list, so the divisor is never zero.
        int width = (ScreenshotUtil.getRealScreenWidth(mContext) - DensityUtil.dpToPx(40.0F)) / mData.size();
        ViewSizeUtils.setWidth(holder.binding.rootView,width);
        if (preSellTitleBean.isLeftShow()){
            holder.binding.lineLeft.setBackgroundColor(0xFFAF55FF);
        }else{
            holder.binding.lineLeft.setBackgroundColor(0xFFBDBDBD);
        }
        if (preSellTitleBean.isRightShow()){
            holder.binding.lineRight.setBackgroundColor(0xFFAF55FF);
        }else{
            holder.binding.lineRight.setBackgroundColor(0xFFBDBDBD);
        }
        if (preSellTitleBean.isHighLight()){
            holder.binding.text.setBackgroundResource(R.drawable.bg_presell_text_bg);
        }else{
            holder.binding.text.setBackgroundResource(R.drawable.bg_presell_text_not_select_bg);
        }
        // The first cell hides its left line and the last cell hides its right, so the connectors
        // stop at the row's ends. INVISIBLE keeps the lines' space so the text stays aligned, and
        // a one-item list hides both lines.
        if (position == 0){
            holder.binding.lineLeft.setVisibility(View.INVISIBLE);
        }else{
            holder.binding.lineLeft.setVisibility(View.VISIBLE);
        }
        if (position == getItemCount() - 1){
            holder.binding.lineRight.setVisibility(View.INVISIBLE);
        }else{
            holder.binding.lineRight.setVisibility(View.VISIBLE);
        }
        holder.binding.text.setText(preSellTitleBean.getUrl());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        ListPreCellItemBinding binding;

        public ViewHolder(ListPreCellItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
