/*
 * Feeds a list of gift goods to an AdapterView, one row per Goods showing its name and quantity,
 * with a gift label on the first row only. Rows that cannot be claimed are greyed out and their
 * check box is disabled. Taps on a claimable row's box go to the caller's OnSelectClickListener
 * with the position and the toggled state. The adapter never changes a Goods' checked flag itself,
 * so the tick shown only changes when getView draws the row again.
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
import com.quarefen.tastyfood.bean.Goods;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HorizontalSmallGoodsDanPinProAdapter extends BaseAdapter {

    private Context context;
    private List<Goods> list;
    private OnSelectClickListener onClickListener;
    /**
     * When true, the check box on claimable rows is disabled as well.
     */
    private boolean isEdit;

    public HorizontalSmallGoodsDanPinProAdapter(Context context, boolean isEdit, List<Goods> list, OnSelectClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
        this.isEdit = isEdit;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not asked for any position.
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
        // A new row is inflated on every call and convertView is ignored, so no recycled row can
        // carry state from another position.
        convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_horizontal_small_goods_danping, null);
        ViewHolder holder = new ViewHolder(convertView);

        final Goods goods = list.get(position);

        // Only position 0 gets the gift text. Other rows use INVISIBLE rather than GONE, which
        // keeps the label's space.
        if (position == 0) {
            holder.tvActivityTypeName.setVisibility(View.VISIBLE);
            holder.tvActivityTypeName.setText("赠品");
        } else {
            holder.tvActivityTypeName.setVisibility(View.INVISIBLE);
        }
        // A row is unclaimable when it cannot be bought, has zero or negative stock, or its tip
        // equals the all-claimed message. getTip must be non-null, because equals is called on it.
        if (!goods.isCanBuy() || goods.getStockQty() <= 0 || goods.getTip().equals("商品已领完")) {
            holder.tvName.setTextColor(0xff999999);
            holder.tvNum.setTextColor(0xff999999);
            holder.tvNum.setText("×" + goods.getQuantity());
            holder.tvName.setText(goods.getProductName());
            // No click listener is attached in this branch, so taps on an unclaimable row never
            // reach onCheck.
            holder.ivCheck.setEnabled(false);
            holder.tvActivityType.setText("赠完");
        } else {
            holder.tvName.setTextColor(0xff333333);
            holder.tvNum.setTextColor(0xff333333);
            holder.tvName.setText(goods.getProductName());
            holder.tvNum.setText("×" + goods.getQuantity());
            holder.ivCheck.setEnabled(true);
            holder.ivCheck.setSelected(goods.isChecked());
            // Cut-off rows show the red cut-off text. Otherwise the text is cleared and the colour
            // reset to grey.
            if (goods.isReachCutoff()) {
                holder.tvActivityType.setText("已截单");
                holder.tvActivityType.setTextColor(0xFFFF2121);
            } else {
                holder.tvActivityType.setTextColor(0xFF8A8A8A);
                holder.tvActivityType.setText("");
            }
            // This overrides the setEnabled(true) above, so in edit mode even claimable rows get a
            // disabled box.
            holder.ivCheck.setEnabled(!isEdit);
            holder.ivCheck.setOnClickListener(view -> {
                // Reports the opposite of the current flag. For example, an unticked row at
                // position 2 calls onCheck(2, view, true).
                onClickListener.onCheck(position, view, !goods.isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvNum;
        TextView tvActivityTypeName;
        ImageView ivCheck;
        TextView tvActivityType;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectClickListener {
        void onCheck(int pos, View v, boolean isCheck);
    }
}
