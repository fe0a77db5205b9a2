/*
 * Lists a product's service entries, inflating a new cell for each position and putting the
 * entry's name into the cell's name label.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsView;

import java.util.List;

/**
 * 商品服务列表适配器
 */
public class ProductInfoServicesAdapter extends BaseAdapter {

    /**
     * The list must be non-null, because getCount reads its size without a null check.
     */
    List<GoodsView.ProductInfoServices> list;

    private Context mContext;

    public ProductInfoServicesAdapter(Context mContext, List<GoodsView.ProductInfoServices> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is discarded and a new cell is inflated on each call, so no
        // holder is stored as a tag or reused.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_service, null);

        final ViewHolder holder = new ViewHolder(convertView);
        final GoodsView.ProductInfoServices bean = list.get(position);
        holder.tvName.setText(bean.getName());
        return convertView;
    }

    static class ViewHolder {
        LinearLayout llMainW;
        TextView tvName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
