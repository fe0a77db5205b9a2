/*
 * Shows a list of combo products as image cells for an AdapterView, one cell per ComboProducts
 * entry. getView inflates list_cell_combo_products_previews and loads the goods picture through
 * AppContext using the product's picture id. It shows the add icon before every item except the
 * first. A null list counts as zero items.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.ComboProducts;

import java.util.List;

public class ComboProductsPreviewsAdapter extends BaseAdapter {

    private Context context;
    private List<ComboProducts> list;

    public ComboProductsPreviewsAdapter(Context context, List<ComboProducts> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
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

        ComboProducts cpProducts = list.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.list_cell_combo_products_previews, null);
        ImageView ivAddIcon = view.findViewById(R.id.ivAddIcon);

        ImageView ivGoods = view.findViewById(R.id.ivGoods);
        AppContext.loadGoodsImageByCodeDefault(ivGoods, cpProducts.getPictureId(), 200, context);
        // The icon is hidden only at position 0. With three products it shows before the second
        // and third images, so the row reads like "A + B + C".
        ivAddIcon.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        return view;
    }
}
