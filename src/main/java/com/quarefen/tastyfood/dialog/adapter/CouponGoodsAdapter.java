/*
 * Shows the goods tied to one coupon as small cells with an image, unit price, quantity and a
 * checked mark. CouponAdapter builds one of these on every bind and hands it the coupon's product
 * list through setProducts. setProducts copies the list and redraws, and bindHolder reads it by
 * position.
 */
package com.quarefen.tastyfood.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.CouponInfoBean.UserCouponsBean;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CouponGoodsAdapter extends RecyclerView.Adapter {
    List<UserCouponsBean.ProductInfosBean> productInfos = new ArrayList<>();
    Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CouponGoodsAdapter(Context appContext){
        this.context = appContext;
    }

    /**
     * Clears before adding, so each call replaces the goods; addAll throws on a null list.
     */
    public void setProducts(List<UserCouponsBean.ProductInfosBean> goods){
        productInfos.clear();
        productInfos.addAll(goods);
        notifyDataSetChanged();
    }

    public CouponGoodsAdapter.ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sub_coupon, parent, false));
        return viewHolder;
    }

    public void bindHolder(CouponGoodsAdapter.ViewHolder holder, int position) {
        UserCouponsBean.ProductInfosBean bean = productInfos.get(position);
        // Example: quantity 2 and unit price 9.9 show as "x2" and "¥9.9".
        holder.tvNumber.setText("x"+ bean.getQuantity());
        holder.tvPrice.setText("\u00A5" + bean.getUnitPrice());
        // Set in both directions so a recycled cell does not keep the previous item's mark.
        holder.ivChecked.setVisibility(bean.isChecked() ? View.VISIBLE : View.GONE);
        // The {height} placeholder in the picture URL is filled with 200 before loading; a URL
        // without it is loaded unchanged.
        GlideHelper.requestsFor(context).load(bean.getPictureUrl().replace("{height}", "200")).into(holder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return productInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivIcon;
        TextView tvPrice;
        TextView tvNumber;
        ImageView ivChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ivIcon = itemView.findViewById(R.id.riv_icon);
            this.tvPrice = itemView.findViewById(R.id.tv_price);
            this.tvNumber = itemView.findViewById(R.id.tv_number);
            this.ivChecked = itemView.findViewById(R.id.m_gou_iv);
        }
    }
}
