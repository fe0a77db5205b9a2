/*
 * Shows the cards of an OrderAccountCardsList as one section of a vlayout DelegateAdapter, placing
 * its rows with the LayoutHelper handed in by the caller. The item count and each bound row both
 * read list.getList(), so that list must be non-null and must not change size without the adapter
 * being notified. Each row shows the product name and a rounded picture loaded by picture id.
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.OrderAccountCards;
import com.quarefen.tastyfood.bean.OrderAccountCardsList;

public class OrderAccountCardsNoBugsAdapter extends DelegateAdapter.Adapter<OrderAccountCardsNoBugsAdapter.ViewHolder> {

    private Context mContext;
    private OrderAccountCardsList list;
    private LayoutHelper mLayoutHelper;
    public OrderAccountCardsNoBugsAdapter(Context mContext, OrderAccountCardsList list, LayoutHelper layoutHelper){
        this.mContext = mContext;
        this.list = list;
        this.mLayoutHelper = layoutHelper;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_account_cards_no_bugs, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes list.getList() directly. It stays in range because getItemCount reports
        // the size of that same list.
        OrderAccountCards orderAccountCards = list.getList().get(position);
        holder.tvTitle.setText(orderAccountCards.getProductName());
        AppContext.loadRoundedImageRadius(holder.ivImage, orderAccountCards.getPictureId(), 500, R.mipmap.default_goods, mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The same helper instance is returned on every call, so the caller decides how this
        // section is laid out.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return list.getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, 100, so all rows of this adapter share one holder
        // kind.
        return 100;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivImage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
