/*
 * Shows one row for each box entry of an order: type name, cabinet number or a waiting text,
 * package number, and a nested list of the goods in that box. Each row's goods are sorted by
 * product id and merged so that repeated products become one entry with a count, and that merged
 * list feeds an OrderUnZiTiListBoxInfoGoodsAdapter. The showGoods flag, set through a chainable
 * setter, hides the nested list and the package number together.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.UserOrder;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderUnZiTiListBoxInfoAdapterShare extends BaseAdapter {

    /**
     * Held by reference, not copied; getView sorts each entry's goods list in place and rewrites
     * the amounts of its Goods.
     */
    private List<UserOrder.OrderBoxInfo.PhoneBoxInfos> list;
    private Context context;

    /**
     * Read inside getView, so a change only shows in rows built after it is set.
     */
    private boolean showGoods = true;

    public OrderUnZiTiListBoxInfoAdapterShare(Context context, List<UserOrder.OrderBoxInfo.PhoneBoxInfos> list) {
        this.context = context;
        this.list = list;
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
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row is inflated on every call and convertView is ignored, so no view is recycled
        // and no field needs resetting between positions.
        convertView = inflater.inflate(R.layout.list_cell_order_box_info_share, null);
        final ViewHolder holder = new ViewHolder(convertView);

        UserOrder.OrderBoxInfo.PhoneBoxInfos phoneBoxInfos = list.get(position);
        holder.tvTypeName.setText(phoneBoxInfos.getTypeName());
        if(phoneBoxInfos.isInBox()) {
            holder.tvBoxNumber.setText(phoneBoxInfos.getCabinetNumberName());
        } else {
            // Shown in place of the cabinet number while isInBox is false.
            holder.tvBoxNumber.setText("待入柜");
        }
        holder.tvPackageNumber.setText("包裹号：" + phoneBoxInfos.getPackageNo());
        // Only the first row hides its top divider; the other rows are freshly inflated, so they
        // keep the layout's default visibility.
        if(position == 0) {
            holder.vLineTop.setVisibility(View.INVISIBLE);
        }

        // Sorting by product id puts duplicates next to each other, so one pass can merge each run
        // into its first Goods, with amount set to the run length. Example: ids [5, 3, 5] sort to
        // [3, 5, 5] and give [3 with amount 1, 5 with amount 2].
        List<Goods> container = new ArrayList<>();
        Goods tempGood = null;
        try {
            List<Goods> tempList = phoneBoxInfos.getList();
            Collections.sort(tempList, new Comparator<Goods>() {

                @Override
                public int compare(Goods lhs, Goods rhs) {
                    if (lhs.getProductId() > rhs.getProductId()) {
                        return 1;
                    } else if (lhs.getProductId() < rhs.getProductId()) {
                        return -1;
                    }
                    return 0;
                }

            });
            for (Goods good : tempList) {
                if (tempGood == null) {
                    tempGood = good;
                    tempGood.setAmount(1);
                } else {
                    if (tempGood.getProductId() == good.getProductId()) {
                        tempGood.setAmount(tempGood.getAmount() + 1);
                    } else {
                        container.add(tempGood);
                        tempGood = good;
                        tempGood.setAmount(1);
                    }
                }
            }
            // The last run is never closed inside the loop, so it is added here; for an empty list
            // tempGood stays null and nothing is added.
            if (tempGood != null) {
                container.add(tempGood);
            }
        } catch (Exception ignore) {

        }
        OrderUnZiTiListBoxInfoGoodsAdapter orderUnZiTiListBoxInfoGoodsAdapter
                = new OrderUnZiTiListBoxInfoGoodsAdapter(context, container);
        holder.gridview.setAdapter(orderUnZiTiListBoxInfoGoodsAdapter);

        holder.gridview.setVisibility(showGoods ? View.VISIBLE : View.GONE);
        holder.tvPackageNumber.setVisibility(showGoods ? View.VISIBLE : View.GONE);
        return convertView;
    }



    static class ViewHolder {
        TextView tvTypeName;
        TextView tvBoxNumber;
        TextView tvPackageNumber;
        ListViewForScrollView gridview;
        View vLineTop;
        View vLineBottom;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public boolean isShowGoods() {
        return showGoods;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public OrderUnZiTiListBoxInfoAdapterShare setShowGoods(boolean showPackageNo) {
        this.showGoods = showPackageNo;
        return this;
    }


}
