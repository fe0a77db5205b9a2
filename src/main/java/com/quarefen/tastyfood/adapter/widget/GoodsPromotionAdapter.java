/*
 * Turns a list of product activities into list rows, each showing the entry's type name and
 * description. A flag fixed by the chosen constructor selects the row layout: the plain one, or a
 * fuller one that also toggles an icon from isCanGoToPiecePage(). In both layouts only the last
 * row shows its BottonShow view. Each getView call inflates a new row and reads the entry at that
 * position from the caller's list.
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

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsView;

import java.util.List;

public class GoodsPromotionAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsView.ProductActivities> list;
    /**
     * Row layout selector read in getView: false picks list_cell_goods_promotion, true picks
     * list_cell_goods_promotion_all.
     */
    boolean ISActivity = false;

    public GoodsPromotionAdapter(Context context, List<GoodsView.ProductActivities> list) {
        this.context = context;
        this.list = list;
        ISActivity = false;
    }
    public GoodsPromotionAdapter(Context context, List<GoodsView.ProductActivities> list,boolean ISActivity) {
        this.context = context;
        this.list = list;
        this.ISActivity = ISActivity;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows; getItem and getView have no
        // such guard and rely on this.
        if(this.list == null)
            return 0;
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row order rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
         Holder holder = new Holder();
        if(!ISActivity) {
            view = LayoutInflater.from(context).inflate(R.layout.list_cell_goods_promotion, null);

            holder.tvActivityTypeName = (TextView) view.findViewById(R.id.tvActivityTypeName);
            holder.llTopMain = (LinearLayout) view.findViewById(R.id.llTopMain);
            holder.tvMsg = (TextView) view.findViewById(R.id.tvMsg);
            GoodsView.ProductActivities item = this.list.get(position);
            holder.tvActivityTypeName.setText(item.getTypeName());
            holder.tvMsg.setText(item.getDescription());
            View BottonShow = view.findViewById(R.id.BottonShow);
            // Only the final row shows BottonShow: with 3 entries, position 2 gets VISIBLE while
            // positions 0 and 1 get GONE.
            if (position == getCount() - 1) {
                BottonShow.setVisibility(View.VISIBLE);
            } else {
                BottonShow.setVisibility(View.GONE);
            }
        }else{
            view =  LayoutInflater.from(context).inflate(R.layout.list_cell_goods_promotion_all, null);
            holder.tvActivityTypeName = (TextView) view.findViewById(R.id.tvActivityTypeName);
            holder.llTopMain = (LinearLayout) view.findViewById(R.id.llTopMain);
            holder.tvMsg = (TextView) view.findViewById(R.id.tvMsg);
            GoodsView.ProductActivities item = this.list.get(position);
            holder.tvActivityTypeName.setText(item.getTypeName());
            holder.tvMsg.setText(item.getDescription());
            ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            View BottonShow = view.findViewById(R.id.BottonShow);
            if (position == getCount() - 1) {
                BottonShow.setVisibility(View.VISIBLE);
            } else {
                BottonShow.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the icon's space in the row when
            // isCanGoToPiecePage() is false.
            if (item.isCanGoToPiecePage()) {

                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }
    class Holder {
        TextView tvActivityTypeName;
        LinearLayout llTopMain;
        TextView tvMsg;
    }
}
