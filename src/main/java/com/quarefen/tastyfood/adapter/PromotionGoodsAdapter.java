/*
 * Lists the goods of a promotion in a RecyclerView, reusing the gift-cell layout, with the check
 * icon acting as an add-to-cart button. Each bind fills in the image, name and quantity, applies
 * the sold-out or tips state and splits the discount price. It then writes the struck-through
 * period price and sets tap handlers for the goods page and the cart. It ends with the isCanBuy
 * block, whose enabled and tvEmpty settings override those made before it. Taps on the icon go to
 * the GoodsCartView passed to the constructor.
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

import unnamed.GoodsCartView;

/**
 * 促销活动商品
 * 列表项布局与赠品相同,多加一项加入购物车按钮
 */
public class PromotionGoodsAdapter extends BaseGeneralRecyclerAdapter<Goods> {

    /**
     * Receives add-to-cart taps; it may be null, in which case a tap on the check icon is only
     * reported to analytics.
     */
    GoodsCartView mGoodsAddAction;

    public PromotionGoodsAdapter(BaseGeneralRecyclerAdapter.AdapterConfig adapterConfig, Context mContext, GoodsCartView action) {
        super(adapterConfig, 0);
        this.mContext = mContext;
        this.mGoodsAddAction = action;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the gift adapter, so the same ids bind into this adapter's
        // ViewHolder.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_promotion_gift, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Goods model, final int position) {
        final Goods item = model;
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.ivCheck.setEnabled(true);
        viewHolder.ivCheck.setSelected(item.isChecked());

        AppContext.loadImage(viewHolder.ivGoods, item.getPictureId(), 300, R.mipmap.default_goods, mContext);

        viewHolder.tvProductName.setText(item.getProductName());
        viewHolder.tvQuantity.setText("x" + item.getQuantity());

        // 已领完
        if (!StringUtils.isEmpty(item.getTips()) && item.getTips().equals("商品已领完")) {
            viewHolder.tvEmpty.setVisibility(View.INVISIBLE);
            viewHolder.tvSoldOut.setVisibility(View.VISIBLE);
            viewHolder.tvSoldOut.setText("已抢光");

            viewHolder.ivCheck.setEnabled(false);
        } else {
            // Rows are recycled, so the sold-out label is hidden and the icon enabled again
            // whenever the item is not sold out.
            viewHolder.tvEmpty.setVisibility(View.INVISIBLE);
            viewHolder.tvSoldOut.setVisibility(View.INVISIBLE);

            viewHolder.ivCheck.setEnabled(true);
            if (!StringUtils.isEmpty(item.getTips()) && item.getTips().equals("商品可领")) {
                viewHolder.tvEmpty.setVisibility(View.INVISIBLE);
            } else { // 其它不可领
                // Empty or other tips become tvEmpty's text; whether that text shows is decided by
                // the isCanBuy block at the end.
                viewHolder.tvEmpty.setText(item.getTips());
            }
        }

        // The price is split before its last three characters, so "8.90" gives "8" and ".90".
        // Fewer than three characters make substring throw, and the empty catch leaves both views
        // with their earlier text.
        String prices = "" + StringUtils.formatMoney(item.getDiscountPrice());
        try {
            viewHolder.tvPriceBottom.setText(prices.substring(0, prices.length() - 3));

            if (item.isStandard()) {
                viewHolder.tvPriceBottom2.setText(prices.substring(prices.length() - 3, prices.length())); // 后三位
            } else {
                viewHolder.tvPriceBottom2.setText(prices.substring(prices.length() - 3, prices.length()));  // 两位小数
            }
        } catch (Exception e) {

        }

        // 规格显示
        String price = " (¥" + StringUtils.formatMoney(item.getPeriodMoney());
        // A non-standard item's period price is given per 500g, as in " (¥16.00/500g)", and a
        // standard one uses its own unit.
        if (item.isStandard()) {
            price = price + "/" + item.getUnit() + ")";
        } else {
            price = price + "/500g)";
        }
        viewHolder.tvPriceBottom3.setText(price);
        // Strike-through is added to the paint's other flags.
        viewHolder.tvPriceBottom3.getPaint().setFlags(viewHolder.tvPriceBottom3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 商品详情
        viewHolder.ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsRouter.show(mContext, item.getProductId(), 6);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 加入购物车
        viewHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGoodsAddAction != null) {
                    mGoodsAddAction.addGoodsToCar(item, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This block runs last, so its result wins. A sold-out item that isCanBuy still allows
        // ends with its check icon enabled, and an unbuyable item shows tvEmpty even after the
        // tips branch hid it. Both branches set the selected state of all six texts, so recycled
        // rows lose the previous item's look.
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
            viewHolder.ivCheck.setEnabled(true);
            viewHolder.tvEmpty.setVisibility(View.INVISIBLE);

            viewHolder.tvProductName.setSelected(false);
            viewHolder.tvPriceBottomIcon.setSelected(false);
            viewHolder.tvPriceBottom.setSelected(false);
            viewHolder.tvPriceBottom2.setSelected(false);
            viewHolder.tvPriceBottom3.setSelected(false);
            viewHolder.tvQuantity.setSelected(false);
        }
    }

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
