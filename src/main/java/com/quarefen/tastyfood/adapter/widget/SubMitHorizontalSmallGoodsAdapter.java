/*
 * Lays out order cart items as small horizontal cells in an adapter-backed view. For every call,
 * getView inflates list_cell_horizontal_small_goods_submit and binds it through ButterKnife. It
 * then picks one of two shapes: the item with id -3 shows the count block and hides the icon, and
 * any other item shows only its product picture. Both branches set visibility, so each cell's look
 * depends only on its own item.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.OrderDefaultInfo;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.List;

public class SubMitHorizontalSmallGoodsAdapter extends BaseAdapter {

    private Context context;
    private List<OrderDefaultInfo.CartItems> list;

    public SubMitHorizontalSmallGoodsAdapter(Context context, List<OrderDefaultInfo.CartItems> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // The passed convertView is replaced, so every call works on a freshly inflated cell.
        convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_horizontal_small_goods_submit, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        OrderDefaultInfo.CartItems item = list.get(position);
        // id -3 marks the summary cell showing total price and item count
        if(item.getId() == -3){
            viewHolder.llCount.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setVisibility(View.GONE);
            // The price goes through StringUtils2.formatPrice and gets a ¥ prefix.
            viewHolder.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getPrice()));
            // A quantity of 5 gives the text "...共5件".
            viewHolder.tvCount.setText("..." +  "共" + item.getQuantity() + "件");
            // The freeze label is handled only in this summary branch; product cells leave
            // tvFreeze as the layout declares it.
            viewHolder.tvFreeze.setVisibility(item.isFreeze() ? View.VISIBLE : View.GONE);
        }else{
            viewHolder.llCount.setVisibility(View.GONE);
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            OrderDefaultInfo.CartItems product = item;
            // Product cells need getProductInfo() to be non-null; its picture id is passed to
            // AppContext.displaySizedImage with the fixed value 300.
            int url = product.getProductInfo().getPictureId();
            AppContext.displaySizedImage(viewHolder.ivIcon,url,300,context);
        }
        return convertView;
    }
    /**
     * Static and with package-private fields, so the ButterKnife binder can assign all five views.
     */
    static class ViewHolder {
        ImageView ivIcon;
        LinearLayout llCount;
        TextView tvPrice;
        TextView tvCount;
        TextView tvFreeze;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
