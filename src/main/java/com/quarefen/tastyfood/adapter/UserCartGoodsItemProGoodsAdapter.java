/*
 * Shows a list of Goods as cart item rows, each with a sold-out marker, name, price, quantity and
 * a rounded picture. onCreateDefaultViewHolder inflates the cell layout into a ViewHolder whose
 * constructor binds its views, and onBindDefaultViewHolder copies one Goods into those views.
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

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.util.StringUtils2;

public class UserCartGoodsItemProGoodsAdapter extends BaseGeneralRecyclerAdapter<Goods> {

    public UserCartGoodsItemProGoodsAdapter(AdapterConfig adapterConfig, Context context) {
        super(adapterConfig, 0);
        // mContext is a field of the base adapter, and it must be set here because both view
        // inflation and image loading read it.
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_user_car_goods_item_pro, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, Goods goods, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The sold-out label shows only when the tips text equals that fixed message exactly, and
        // any other tip hides it. The else branch is needed because recycled holders keep the
        // visibility of the row they last showed.
        if (!StringUtils2.isEmpty(goods.getTips()) && goods.getTips().equals("商品已领完")) {
            holder.tvSoldOut.setVisibility(View.VISIBLE);
        } else {
            holder.tvSoldOut.setVisibility(View.GONE);
        }
        holder.tvName.setText(goods.getProductName());
        holder.tvPrice.setText("¥" + StringUtils2.formatMoney(goods.getUnitPeriodMoney()));
        // The quantity gets an x prefix, so a quantity of 3 shows as x3.
        holder.tvGoodCount.setText("x" + goods.getQuantity());
        AppContext.loadRoundedImage(holder.ivImg, goods.getPictureId(), 200,mContext);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        TextView tvSoldOut;
        TextView tvName;
        TextView tvPrice;
        TextView tvGoodCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
