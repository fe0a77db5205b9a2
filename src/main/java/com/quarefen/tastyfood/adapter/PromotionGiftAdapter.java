/*
 * Shows the gifts of a promotion as rows in a RecyclerView, built on the shared general adapter.
 * Rows are inflated from the gift-cell layout, and a ViewHolder whose fields ButterKnife fills is
 * bound to each Goods item. Binding first resets colours, labels and the check icon, then marks
 * unbuyable items and overlays a sold-out state taken from the item's tips. Last, it writes the
 * split price, the struck-through period price and the tap handler that opens the goods page.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PromotionGiftAdapter extends BaseGeneralRecyclerAdapter<Goods> {
    public PromotionGiftAdapter(BaseGeneralRecyclerAdapter.AdapterConfig adapterConfig, Context mContext) {
        // mContext is inherited from the base adapter and must be set here, because row inflation
        // and image loading both read it.
        super(adapterConfig, 0);
        this.mContext = mContext;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // list, while the RecyclerView stays in charge of attaching it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_promotion_gift, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Goods model, final int position) {
        final Goods item = model;
        ViewHolder viewHolder = (ViewHolder) holder;
        // Rows are recycled, so the check icon is enabled again here; the later branches disable
        // it only for unbuyable or sold-out gifts.
        viewHolder.ivCheck.setEnabled(true);
        viewHolder.ivCheck.setSelected(item.isChecked());
        // A recycled row may have shown a sold-out gift: its label goes and its texts are dark
        // again, until the sold-out branch below greys them.
        viewHolder.tvSoldOut.setVisibility(View.INVISIBLE);
        int textColor = AppContext.getInstance().getColor(R.color.gray333);
        viewHolder.tvPriceBottomIcon.setTextColor(textColor);
        viewHolder.tvProductName.setTextColor(textColor);
        viewHolder.tvPriceBottom.setTextColor(textColor);
        viewHolder.tvPriceBottom2.setTextColor(textColor);
        viewHolder.tvPriceBottom3.setTextColor(textColor);
        viewHolder.tvQuantity.setTextColor(textColor);
        // Both branches set tvEmpty and the selected state of all six texts, so a recycled row
        // never keeps the previous item's look.
        if (!item.isCanBuy()) {
            viewHolder.ivCheck.setEnabled(false);
            viewHolder.tvEmpty.setVisibility(View.VISIBLE);

            viewHolder.tvProductName.setSelected(true);
            viewHolder.tvPriceBottomIcon.setSelected(true);
            viewHolder.tvPriceBottom.setSelected(true);
            viewHolder.tvPriceBottom2.setSelected(true);
            viewHolder.tvPriceBottom3.setSelected(true);
            viewHolder.tvQuantity.setSelected(true);
        } else {
            viewHolder.tvEmpty.setVisibility(View.INVISIBLE);

            viewHolder.tvProductName.setSelected(false);
            viewHolder.tvPriceBottomIcon.setSelected(false);
            viewHolder.tvPriceBottom.setSelected(false);
            viewHolder.tvPriceBottom2.setSelected(false);
            viewHolder.tvPriceBottom3.setSelected(false);
            viewHolder.tvQuantity.setSelected(false);
        }
        AppContext.loadImage(viewHolder.ivGoods, item.getPictureId(), 300, R.mipmap.default_goods, mContext);
        viewHolder.tvProductName.setText(item.getProductName());
        viewHolder.tvQuantity.setText("x" + item.getQuantity());

        // This check runs after the isCanBuy block. For tips equal to "商品已领完" it hides tvEmpty
        // even if that block showed it, shows "已抢光" and greys the texts over the dark colour set
        // earlier. Tips of "商品可领" only hide tvEmpty. Any other tips, including empty ones, become
        // tvEmpty's text, and its visibility stays as the isCanBuy block left it.
        if (!StringUtils.isEmpty(item.getTips()) && item.getTips().equals("商品已领完")) {
            viewHolder.tvEmpty.setVisibility(View.INVISIBLE);
            viewHolder.tvSoldOut.setVisibility(View.VISIBLE);
            viewHolder.tvSoldOut.setText("已抢光");
            viewHolder.ivCheck.setEnabled(false);

            viewHolder.tvPriceBottomIcon.setTextColor(AppContext.getInstance().getColor(R.color.grayccc));
            viewHolder.tvProductName.setTextColor(AppContext.getInstance().getColor(R.color.grayccc));
            viewHolder.tvPriceBottom.setTextColor(AppContext.getInstance().getColor(R.color.grayccc));
            viewHolder.tvPriceBottom2.setTextColor(AppContext.getInstance().getColor(R.color.grayccc));
            viewHolder.tvPriceBottom3.setTextColor(AppContext.getInstance().getColor(R.color.grayccc));
            viewHolder.tvQuantity.setTextColor(AppContext.getInstance().getColor(R.color.grayccc));
        } else if (!StringUtils.isEmpty(item.getTips()) && item.getTips().equals("商品可领")) {
            viewHolder.tvEmpty.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvEmpty.setText(item.getTips());
        }
        // The formatted discount price is split before its last three characters: if formatMoney
        // gives "12.50", tvPriceBottom shows "12" and tvPriceBottom2 shows ".50". A string shorter
        // than three characters makes substring throw; the catch swallows it and both views keep
        // the text they had before.
        String prices = "" + StringUtils.formatMoney(item.getDiscountPrice());
        try {
            viewHolder.tvPriceBottom.setText(prices.substring(0, prices.length() - 3));
            if (item.isStandard()) {
                viewHolder.tvPriceBottom2.setText(prices.substring(prices.length() - 3, prices.length()));
            } else {
                viewHolder.tvPriceBottom2.setText(prices.substring(prices.length() - 3, prices.length()));
            }
        } catch (Exception e) {

        }

        // A standard item's period price ends in its own unit, and any other ends in 500g: a
        // period money formatted as "20.00" on a non-standard item gives " (¥20.00/500g)".
        String price = " (¥" + StringUtils.formatMoney(item.getPeriodMoney());
        if (item.isStandard()) {
            price = price + "/" + item.getUnit() + ")";
        } else {
            price = price + "/500g)";
        }
        viewHolder.tvPriceBottom3.setText(price);
        // Strike-through is added to the paint's other flags.
        viewHolder.tvPriceBottom3.getPaint().setFlags(viewHolder.tvPriceBottom3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A new listener is set on each bind and captures this row's item, so a recycled image
        // view opens the goods page of the item it now shows; the click is then reported to the
        // Sensors Data SDK.
        viewHolder.ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsRouter.show(mContext, item.getProductId(), 6);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * The fields are package-private so the binder class in this package can assign them; they
     * stay null until ButterKnife.bind in the constructor has run.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        ImageView ivGoods;
        TextView tvSoldOut;
        TextView tvEmpty;
        TextView tvProductName;
        TextView tvPriceBottomIcon;
        TextView tvPriceBottom;
        TextView tvPriceBottom2;
        TextView tvPriceBottom3;
        TextView tvQuantity;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
