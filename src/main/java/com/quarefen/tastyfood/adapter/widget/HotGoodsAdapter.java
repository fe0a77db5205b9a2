/*
 * Renders hot goods rows: picture, promotion tag, freeze and import badges, name, a price split
 * into integer and decimal parts, a per-portion price and optional Max prices. Tapping a row opens
 * the goods through GoodsRouter and then finishes the host Activity. Tapping the cart icon hands
 * the Goods and its position to the GoodsCartView. Each row is built from scratch from the item's
 * standard, published, stock and Max flags, together with the logged-in user's Max flag.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.AccountHelper;
import unnamed.GoodsCartView;

public class HotGoodsAdapter extends BaseAdapter {

    private Context mContext;
    private List<Goods> list;
    /**
     * May be null. The cart click checks for that before calling addGoodsToCar.
     */
    private GoodsCartView mGoodsAddAction;

    public HotGoodsAdapter(Context context, List<Goods> list, GoodsCartView mGoodsAddAction) {
        this.mContext = context;
        this.list = list;
        this.mGoodsAddAction = mGoodsAddAction;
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
        // A new row is inflated on every call and convertView is ignored, so every visibility
        // below starts from the layout's defaults.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_car_hot, null);
        final ViewHolder holder = new ViewHolder(convertView);
        final Goods item = list.get(position);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product, then finishes the current screen only when the context is an
                // Activity. Any other Context just navigates.
                GoodsRouter.show(mContext, item.getProductId(), 2);
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        AppContext.loadImageById(holder.ivGoodsImg, item.getPictureId(), 500, R.mipmap.default_goods, mContext);

        // iconStatus values 1 to 5 each choose a tag text. Any other value hides the tag with
        // GONE.
        switch (item.getIconStatus()) {
            case 1:
                holder.tvGoodsTag.setText("新品");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvGoodsTag.setText("促销");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvGoodsTag.setText("人气");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.tvGoodsTag.setText("直降");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.tvGoodsTag.setText("惠民");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            default:
                holder.tvGoodsTag.setVisibility(View.GONE);
                break;
        }

        holder.ivFreeze.setVisibility(item.isIsFreeze() ? View.VISIBLE : View.GONE);
        holder.ivForeign.setVisibility(item.isIsImport() ? View.VISIBLE : View.GONE);
        // Non-standard goods append an approximate weight in grams. The int cast truncates, so a
        // weight of 249.8 shows as 249g.
        if (item.isStandard()) {
            holder.tvName.setText(item.getProductName());
        } else {
            int w = (int) item.getWeight();
            holder.tvName.setText(item.getProductName() + "约" + w + "g");
        }

        // Splits the formatted money at the dot. If formatMoney yields "12.50", the parts are
        // "12." and "50". Text without a dot leaves prts with one element, and prts[1] throws.
        String[] prts = StringUtils2.formatMoney(item.getPeriodMoney()).split("[.]");
        holder.tvPvStandard1.setText(prts[0] + ".");
        holder.tvPvStandard2.setText(prts[1]);

        // Standard goods are priced per their own unit, others per 500g. tvUnitPeriodMoney is
        // shown only for the latter.
        if (item.isStandard()) {
            holder.tvPvStandardUnit.setText("/" + item.getUnit());
            holder.tvPvStandardMax.setText("¥" + StringUtils2.formatMoney(item.getPeriodMoney()) + "/" + item.getUnit());
            holder.tvUnitPeriodMoney.setVisibility(View.INVISIBLE);
        } else {
            holder.tvPvStandardUnit.setText("/500g");
            holder.tvUnitPeriodMoney.setVisibility(View.VISIBLE);
            holder.tvPvStandardMax.setText("¥" + StringUtils2.formatMoney(item.getPeriodMoney()) + "/500g");
        }
        // This text is replaced below in both Max branches, so only the visibility set above
        // lasts.
        holder.tvUnitPeriodMoney.setText(StringUtils2.formatMoney(item.getUnitPeriodMoney()));
        // The row is reset to the in-stock state first. Unpublished is checked before stock, so it
        // wins when both hold.
        holder.tvSaleOutTip.setVisibility(View.GONE);
        holder.ivCart.setVisibility(View.VISIBLE);
        if (!item.isPublished()) {
            holder.tvSaleOutTip.setVisibility(View.VISIBLE);
            holder.tvSaleOutTip.setText("已下架");
            holder.ivCart.setVisibility(View.GONE);

        } else if (item.getStockQty() <= 0) {
            holder.tvSaleOutTip.setVisibility(View.VISIBLE);
            holder.tvSaleOutTip.setText("已售罄");
            holder.ivCart.setVisibility(View.GONE);
        }
        // The listener is attached even when ivCart is GONE, and in that state it cannot be
        // tapped.
        holder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodsAddAction != null) mGoodsAddAction.addGoodsToCar(item, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The Max display needs both the goods and the current user to carry the Max mark.
        // AccountHelper.getUser() must return a user here.
        if (item.isMaxMark() && AccountHelper.getUser().isMaxMark()) {
            holder.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney()));
            holder.llMaxShow.setVisibility(View.VISIBLE);//显示Max
            holder.llNOMaxShow.setVisibility(View.GONE);
        } else {
            holder.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatMoney(item.getUnitPeriodMoney()));
            holder.llMaxShow.setVisibility(View.GONE);
            holder.llNOMaxShow.setVisibility(View.VISIBLE);
        }
        // Unlike the block above, these Max rows depend only on the goods' mark, so they also show
        // for a user without it.
        if (item.isMaxMark()) {
            holder.llMax.setVisibility(View.VISIBLE);//显示max
            holder.llMaxMax.setVisibility(View.VISIBLE);//显示max
            if (item.isStandard()) {
                holder.tvMax.setText("¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney()) + "/" + item.getUnit());
                String[] prts2 = StringUtils2.formatMoney(item.getMaxUnitPeriodMoney()).split("[.]");
                holder.tvMaxMax1.setText(prts2[0] + ".");
                holder.tvMaxMax2.setText(prts2[1]);
                holder.tvMaxUnit.setText("/" + item.getUnit());
            } else {
                // For non-standard goods, the Max portion price is scaled to 500g as price /
                // weight * 500. For example, 6.00 for 300g becomes 10.00/500g. A weight of zero
                // gives a non-finite value.
                holder.tvMax.setText("¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney() / item.getWeight() * 500) + "/500g");
                String[] prts2 = StringUtils2.formatMoney(item.getMaxUnitPeriodMoney() / item.getWeight() * 500).split("[.]");
                holder.tvMaxMax1.setText(prts2[0] + ".");
                holder.tvMaxMax2.setText(prts2[1]);
                holder.tvMaxUnit.setText("/500g");
            }
        } else {
            // INVISIBLE keeps the space of both Max rows.
            holder.llMax.setVisibility(View.INVISIBLE);
            holder.llMaxMax.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ViewHolder {

        LinearLayout llMaxShow;
        LinearLayout llNOMaxShow;
        TextView tvPvStandardMax;
        TextView tvMaxMax1;
        TextView tvMaxMax2;
        LinearLayout llMax;
        TextView tvMax;
        TextView tvMaxUnit;
        LinearLayout llMaxMax;
        TextView tvPvStandardUnit;
        TextView tvPvStandard1;
        TextView tvPvStandard2;
        TextView tvUnitPeriodMoney;
        RelativeLayout rlGoodsImgW;//商品
        ImageView ivGoodsImg;
        TextView tvGoodsTag;
        ImageView ivFreeze;
        ImageView ivForeign;
        TextView tvName;
        CartBuyWithCountImageView ivCart;
        TextView tvSaleOutTip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
