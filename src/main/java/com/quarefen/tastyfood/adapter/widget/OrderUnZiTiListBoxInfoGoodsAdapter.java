/*
 * Fills the nested goods list of a box row with one picture per Goods, plus a tag shown for one
 * variant status. Each item is inflated fresh and is given no click handling.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.List;

public class OrderUnZiTiListBoxInfoGoodsAdapter extends BaseAdapter {

    private List<Goods> list;
    private Context context;

    public OrderUnZiTiListBoxInfoGoodsAdapter(Context context, List<Goods> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Goods good = list.get(position);

        // Inflated anew for each position, so visibilities set below start from the layout
        // defaults every time.
        convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_order_list_unziti_goods, null);
        // This id comes from com.dordavio.share.R rather than this package's R.
        final ImageView ivIcon = convertView.findViewById(com.dordavio.share.R.id.ivIcon);
        TextView tvVariantTag = convertView.findViewById(R.id.tvVariantTag);
        // When getPictureUrl is blank, getImage is passed as it is with 600 as the third argument.
        // Otherwise the "{height}" placeholder in getImage is replaced by 200 and the default
        // goods picture is used as the placeholder.
        if (StringUtils2.isBlank(good.getPictureUrl())) {
            AppContext.loadImageWithPlaceholder(ivIcon, good.getImage(), 600, context);
        } else {
            AppContext.loadImageWithPlaceholder(ivIcon, good.getImage().replace("{height}", "200"), R.mipmap.default_goods, context);
        }
        // The tag shows only for status 2; any other value hides it.
        if(good.getProductVariantStatus() == 2) {
            tvVariantTag.setVisibility(View.VISIBLE);
        } else {
            tvVariantTag.setVisibility(View.GONE);
        }

        return convertView;
    }


}
