/*
 * Fills the grid cells of a coupon package, one cell per constant coupon. Each cell shows the
 * amount, the active-days text, the limit text and an optional scope label. setItems copies the
 * given list into items and redraws the grid, and bindHolder reads items by position.
 */
package com.quarefen.tastyfood.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.CouponInfoBean.CouponPackageInfoBean.ConstantCouponsBean;

import java.util.ArrayList;
import java.util.List;

public class CouponCanGetItemAdapter extends RecyclerView.Adapter {
     Context context;
     /**
      * Private and changed only through setItems, which keeps getItemCount and bindHolder reading
      * the same list.
      */
     private List<ConstantCouponsBean> items = new ArrayList<>();

     @Override
     public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
          bindHolder((ViewHolder) holder, position);
     }

     @NonNull
     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          return createHolder(parent, viewType);
     }

     public CouponCanGetItemAdapter(Context appContext){
          this.context = appContext;
     }

     /**
      * Clears before adding, so repeated calls replace rather than append; addAll throws on a null
      * list.
      */
     public void setItems(List<ConstantCouponsBean> couponsBeans){
          items.clear();
          items.addAll(couponsBeans);
          notifyDataSetChanged();
     }

     public CouponCanGetItemAdapter.ViewHolder createHolder(ViewGroup parent, int viewType) {
          // attachToRoot is false because the grid's RecyclerView attaches the cell itself.
          ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_item_can_get, parent, false));
          return viewHolder;
     }

     public void bindHolder(CouponCanGetItemAdapter.ViewHolder holder, int position) {
          ConstantCouponsBean couponsBean = items.get(position);
          holder.tvMoney.setText(couponsBean.getCouponAmount());
          holder.tvDuration.setText(couponsBean.getActiveDaysDescription());
          holder.tvMan.setText(couponsBean.getLimitDescription());

          // A null or empty scope text hides the label. Both branches set visibility because a
          // recycled cell keeps the state of the coupon it showed before.
          if(couponsBean.getScopeLimitDescription() == null || TextUtils.isEmpty(couponsBean.getScopeLimitDescription())){
               holder.tvLabel.setVisibility(View.GONE);
          }else{
               holder.tvLabel.setVisibility(View.VISIBLE);
               holder.tvLabel.setText(couponsBean.getScopeLimitDescription());
          }
     }

     @Override
     public int getItemCount() {
          return items.size();
     }

     public class ViewHolder extends RecyclerView.ViewHolder {
          TextView tvMoney;
          TextView tvMan;
          TextView tvDuration;
          TextView tvLabel;

          public ViewHolder(View itemView) {
               super(itemView);
               this.tvMoney = itemView.findViewById(R.id.tv_money);
               this.tvMan = itemView.findViewById(R.id.tv_man);
               this.tvDuration = itemView.findViewById(R.id.tv_durtion);
               this.tvLabel = itemView.findViewById(R.id.tv_lable);
          }
     }
}
