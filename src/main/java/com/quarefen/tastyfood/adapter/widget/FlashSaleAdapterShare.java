/*
 * List adapter for flash-sale products in a share layout. Each call to getView inflates a new row
 * and fills it from one FlashSale: title, current price, optional raw price, struck-through
 * default price with its unit, a rounded image and stock-dependent colours. The status passed to
 * the constructor is shared by all rows and only decides whether the operation label is drawn as
 * selected.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.FlashSale;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.List;

/**
 * 限时特价
 */

public class FlashSaleAdapterShare extends BaseAdapter {

    private Context context;
    private List<FlashSale> list;
    /**
     * Fixed for the adapter's lifetime. Read in getView to set tvOperation's selected state, where
     * only the value 2 selects it.
     */
    private int Status;

    public FlashSaleAdapterShare(Context context, List<FlashSale> list, int status) {
        this.context = context;
        this.list = list;
        Status = status;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty. getItem and getView still index the list directly, so
        // they are only called when getCount is non-zero.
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

        // convertView is ignored and a fresh row is inflated on every call, so each row starts
        // from the layout's defaults and no state carries over between positions.
        convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_time_limit_share, null);
        ViewHolder holder = new ViewHolder(convertView);

        final FlashSale flashSale = list.get(position);

        // Adds the strike-through flag to the existing paint flags rather than replacing them, so
        // the default price reads as crossed out.
        holder.tvDiscountBottom.getPaint().setFlags(holder.tvDiscountBottom.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvTitel.setText(flashSale.getProductName());

        holder.vSplit.setVisibility(View.VISIBLE);
        // Only the row at position 2 hides its separator. Every other row shows it, whatever the
        // list size.
        if (position == 2){
            holder.vSplit.setVisibility(View.GONE);
        }

        // When the max mark is set, the main price shows getMaxPeriodMoney and the ordinary period
        // price moves into tvPriceRaw, prefixed with the yen sign and followed by two spaces.
        // Otherwise the period price is the main price and both max views are hidden.
        if (flashSale.isMaxMark()) {
            holder.tvPrice.setText(StringUtils2.formatPrice(flashSale.getMaxPeriodMoney()));
            holder.tvMaxMark.setVisibility(View.VISIBLE);
            holder.tvPriceRaw.setVisibility(View.VISIBLE);
            holder.tvPriceRaw.setText("\u00A5" + StringUtils2.formatPrice(flashSale.getPeriodMoney()) + "  ");
        } else {
            holder.tvPrice.setText(StringUtils2.formatPrice(flashSale.getPeriodMoney()));
            holder.tvMaxMark.setVisibility(View.GONE);
            holder.tvPriceRaw.setVisibility(View.GONE);
        }
        if (flashSale.isStandard()) {
            // When the max mark is set, a leading space is added before the yen sign. Standard
            // items show their own unit, for example "¥12.00/kg" if getUnit returns "kg", while
            // other items always use "/500g".
            holder.tvDiscountBottom.setText((flashSale.isMaxMark() ? " \u00A5" : "\u00A5") + StringUtils2.formatPrice(flashSale.getDefaultMoney()) + "/" + flashSale.getUnit());
        } else {
            holder.tvDiscountBottom.setText((flashSale.isMaxMark() ? " \u00A5" : "\u00A5") + StringUtils2.formatPrice(flashSale.getDefaultMoney()) + "/500g");
        }
        AppContext.loadRoundedImage(holder.ivIcon, flashSale.getPictureId(), 200, context);
        // Status values other than 1, 2 and 3 fall through without touching tvOperation, which
        // then keeps its inflated state.
        switch (Status) {
            case 1:
                holder.tvOperation.setSelected(false);
                break;
            case 2:
                holder.tvOperation.setSelected(true);
                break;
            case 3:
                holder.tvOperation.setSelected(false);
                break;
        }
        // Zero or negative stock greys the title and price and shows the cover view. Positive
        // stock restores the normal colours and hides the cover while still reserving its space.
        if (flashSale.getStockQty() <= 0) {
            holder.tvTitel.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
            holder.tvPrice.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
            holder.tvCover.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitel.setTextColor(AppContext.getAppResources().getColor(R.color.gray333));
            holder.tvPrice.setTextColor(AppContext.getAppResources().getColor(R.color.red));
            holder.tvCover.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Plain holder filled through ButterKnife by the matching binder. It is never stored as a tag,
     * since getView builds a new one per row.
     */
    static class ViewHolder {
        ImageView ivIcon;
        TextView tvCover;
        TextView tvTitel;
        TextView tvPrice;
        TextView tvMaxMark;
        TextView tvPriceRaw;
        TextView tvDiscountBottom;
        TextView tvOperation;
        View vSplit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
