/*
 * Adapts GoodsDetail.Description items to specification rows for a BaseRecyclerAdapter list. The
 * overridden default create hook inflates a row, and the default bind hook copies one
 * description's fields into its text views.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.GoodsDetail;

public class GoodsDetailSpecItemAdapter3 extends BaseRecyclerAdapter<GoodsDetail.Description> {

    /**
     * Kept for inflating rows in onCreateDefaultViewHolder.
     */
    private final Context context;

    public GoodsDetailSpecItemAdapter3(Context context, int mode) {
        super(context, 0);
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder( ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_cell_goods_view_specification2, parent, false));
    }

    /**
     * The cast relies on onCreateDefaultViewHolder, which builds this ViewHolder. Several views
     * take differently named values: tvPvStandard shows getMood, tvStoreName shows getStoreWay,
     * tvLaborName shows getFinanceName and tvNumber shows getBarCode.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, GoodsDetail.Description data, int position) {
        GoodsDetailSpecItemAdapter3.ViewHolder viewHolder = (GoodsDetailSpecItemAdapter3.ViewHolder) holder;
        viewHolder.tvProductName.setText(data.getName());
        viewHolder.tvProductBrand.setText(data.getBrand());
        viewHolder.tvPvStandard.setText(data.getMood());
        viewHolder.tvPlace.setText(data.getPlace());
        viewHolder.tvStoreName.setText(data.getStoreWay());
        viewHolder.tvLaborName.setText(data.getFinanceName());
        viewHolder.tvNumber.setText(data.getBarCode());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvProductName;
        TextView tvNumber;
        TextView tvPvStandard;
        TextView tvPlace;
        TextView tvStoreName;
        TextView tvLaborName;
        TextView tvProductBrand;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
