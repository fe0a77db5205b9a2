/*
 * Renders each ShopNbcOrderDetialGoods as one padded TextView line: product name, quantity after
 * "×", and price after "¥" formatted by StringUtils.formatDouble. Recycled TextViews are reused.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.tastyfood.bean.ShopNbcOrderDetialGoods;
import com.quarefen.tastyfood.util.StringUtils;

import java.util.List;

/**
 * The lines of a store order, one row each: name, quantity and price.
 */
public class ShopNbcOrderGoodsAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ShopNbcOrderDetialGoods> mGoods;

    public ShopNbcOrderGoodsAdapter(Context context, List<ShopNbcOrderDetialGoods> goods) {
        mContext = context;
        mGoods = goods;
    }

    @Override
    public int getCount() {
        // mGoods must be non-null here, since size() is called on it directly.
        return mGoods.size();
    }

    @Override
    public ShopNbcOrderDetialGoods getItem(int position) {
        return mGoods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // The padding is 10dp converted to pixels and truncated. For example, density 3.0 gives
        // 30px.
        int pad = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        ShopNbcOrderDetialGoods goods = getItem(position);
        // With name "Rice" and quantity 2, the row reads "Rice  ×2  ¥" followed by the formatted
        // price, with two spaces between the parts.
        row.setText(goods.getProductName() + "  ×" + goods.getQuantity() + "  ¥"
                + StringUtils.formatDouble(goods.getPrice()));
        return row;
    }
}
