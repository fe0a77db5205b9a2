/*
 * Lists an order's packages, one PhoneBoxInfos per row. Each row shows the type name, the cabinet
 * password or box number, the package number and a nested grid of the package's goods. showGoods,
 * set through the chainable setShowGoods, decides whether the package number and the goods grid
 * are shown. When it is off, the last row also hides its bottom divider.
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
import com.quarefen.tastyfood.bean.UserOrder;
import com.quarefen.tastyfood.widget.NoScrollGridView;

import java.util.List;

public class OrderUnZiTiListBoxInfoAdapter extends BaseAdapter {

    private List<UserOrder.OrderBoxInfo.PhoneBoxInfos> list;

    private Context context;
    private boolean showGoods;//是否显示商品明细

    public OrderUnZiTiListBoxInfoAdapter(Context market, List<UserOrder.OrderBoxInfo.PhoneBoxInfos> list){
        this.context = market;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null){
            return 0;
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call, so each visibility change below starts from the
        // layout's defaults rather than from a recycled row.
        convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_order_box_info, null);
        ViewHolder holder = new ViewHolder(convertView);
        UserOrder.OrderBoxInfo.PhoneBoxInfos info = list.get(position);

        holder.tvTypeName.setText(info.getTypeName());
        // For a shared station, the password goes into tvBoxNumber under its title. Otherwise the
        // field shows the cabinet number name once the package is in the box, or fixed placeholder
        // text.
        if(info.isShareStation()){ //共享柜
           holder.tvPickUpPasswordTitle.setVisibility(View.VISIBLE);
           holder.tvBoxNumber.setText(info.getPassword());
        }else{
            holder.tvPickUpPasswordTitle.setVisibility(View.GONE);
            if(info.isInBox()) {
                holder.tvBoxNumber.setText(info.getCabinetNumberName());
            }else {
                holder.tvBoxNumber.setText("待入柜");
            }
        }
        holder.tvPackageNumber.setText("包裹编号  " + info.getPackageNo());

        // Only the first row hides its top divider. Other rows keep the layout's default.
        if (position == 0){
            holder.vLineTop.setVisibility(View.INVISIBLE);
        }

        // A new goods adapter is built for every row, even when the grid is about to be hidden.
        holder.gridview.setAdapter(new OrderUnZiTiListBoxInfoGoodsAdapter(context, info.getList()));
        holder.vLineBottom.setVisibility(View.VISIBLE);
        if(showGoods) {
            holder.gridview.setVisibility(View.VISIBLE);
            holder.tvPackageNumber.setVisibility(View.VISIBLE);
        } else {//隐藏商品时
            holder.gridview.setVisibility(View.GONE);
            holder.tvPackageNumber.setVisibility(View.GONE);
            //同时，如果是最后一条，隐藏列表分割线
            if(position == list.size() - 1){
                holder.vLineBottom.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    public boolean isShowGoods() {
        return showGoods;
    }

    /**
     * Returns this for chaining. It does not redraw anything, so rows already drawn keep their old
     * state until the list redraws them.
     */
    public OrderUnZiTiListBoxInfoAdapter setShowGoods(boolean showGoods) {
        this.showGoods = showGoods;
        return this;
    }

    static class ViewHolder {
        TextView tvTypeName;
        TextView tvBoxNumber;
        TextView tvPackageNumber;
        View vLineTop;
        View vLineBottom;
        NoScrollGridView gridview;
        TextView tvPickUpPasswordTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
