/*
 * Lists goods promotion types, each as a newly inflated row showing its description, with an icon
 * whose selected state follows isEnter. A bottom view appears on the last row only.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsPromotionType2;

import java.util.List;

public class SalesPromotionSelectAdapter extends BaseAdapter {

    private Context context;
    private List<GoodsPromotionType2> list;

    public SalesPromotionSelectAdapter(Context context, List<GoodsPromotionType2> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(context).inflate(R.layout.list_item_sales_promotion_select, null);
        final ViewHolder holder = new ViewHolder(view);
        // Hidden first and shown below only for the final position; for example, with 3 items only
        // position 2 shows it.
        holder.botton.setVisibility(View.GONE);

        GoodsPromotionType2 type = list.get(i);

        holder.tvMsg.setText(type.getDescription());

        // The icon's selected drawable state mirrors the type's isEnter flag.
        holder.ivIcon.setSelected(type.isEnter());

        if (i == getCount() - 1) {
            holder.botton.setVisibility(View.VISIBLE);
        }
        return view;
    }


    class ViewHolder {

        TextView tvMsg;
        ImageView ivIcon;
        View botton;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
