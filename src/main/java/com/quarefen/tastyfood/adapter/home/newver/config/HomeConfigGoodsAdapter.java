/*
 * Shows a list of goods as grid cells inside a vlayout delegate-adapter page, one cell per Goods
 * entry. The constructor keeps the caller's list and layout helper, and gives a
 * RangeGridLayoutHelper two equal column weights. onCreateLayoutHelper hands that same helper back
 * to the parent adapter. onBindViewHolder reads one Goods and fills the image, tag, badges, name,
 * prices, stock status and max-price row. It then wires two clicks: the add icon calls the
 * GoodsCartView callback with the item and position, and the whole cell opens the product through
 * GoodsRouter.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.GoodsCartView;

public class HomeConfigGoodsAdapter extends DelegateAdapter.Adapter<HomeConfigGoodsAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder.
     */
    private List<Goods> Products;
    /**
     * May be null; in that case the add-icon click only records the click for tracking.
     */
    private GoodsCartView mGoodsAddAction;


    public HomeConfigGoodsAdapter(Context context, LayoutHelper layoutHelper, List<Goods> Products, GoodsCartView mGoodsAddAction) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.Products = Products;
        this.mGoodsAddAction = mGoodsAddAction;
        // 判断LayoutHelper是否为Grid
        if (mLayoutHelper instanceof RangeGridLayoutHelper) {
            // 此处定义总共列数为2，一个位置占据一列（单位为百分比），那么另一列宽度则为50%
            ((RangeGridLayoutHelper) mLayoutHelper).setWeights(new float[]{50f, 50f});
        }
    }

    @Override
    public HomeConfigGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the cell itself; viewType
        // is ignored since every position reports the same type.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_type_2, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeConfigGoodsAdapter.ViewHolder holder, final int position) {
        // 绑定数据
        final Goods item = Products.get(position);

        AppContext.loadGoodsImageByCodeWithRes(holder.ivGoodsImg, item.getPictureId(), 500, R.mipmap.default_goods, mContext);
        // The height is recomputed on every bind from a 100 by 96 ratio and a 0.5 factor passed to
        // ViewSizeUtils.
        ViewSizeUtils.setHeightByRatioFactor(holder.ivGoodsImg.getLayoutParams(), 100, 96, holder.ivGoodsImg, 0.5f);
        // Statuses 1 to 5 each show their own tag text, and 0 or any other value hides the tag.
        // Every branch sets visibility, so a recycled cell never keeps the previous item's tag.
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
            case 0:
            default:
                holder.tvGoodsTag.setVisibility(View.GONE);
                break;
        }
        // Both badges are set in both directions so a recycled cell drops the badges of the item
        // it showed before.
        holder.ivFreeze.setVisibility(item.isIsFreeze() ? View.VISIBLE : View.GONE);
        holder.ivForeign.setVisibility(item.isIsImport() ? View.VISIBLE : View.GONE);
        holder.tvName.setText(item.getProductName());

        // Standard items show their own pv text. Other items show a per-500g price, so a formatted
        // 12.50 becomes ¥12.50/500g.
        if (item.isStandard()) {
            holder.tvPvStandard.setText(item.getPvStandard());
        } else {
            holder.tvPvStandard.setText("¥" + StringUtils2.formatMoney(item.getPeriodMoney()) + "/500g");
        }

        // Any exception from formatMoney skips both price views for this bind.
        try {
            String sPrice = StringUtils2.formatMoney(item.getUnitPeriodMoney());

            try {
                // Splits off the last three characters. A formatted 12.50 puts 12 in the first
                // view and .50 in the second, which relies on two decimal places.
                holder.tvUnitPeriodMoney.setText(sPrice.substring(0, sPrice.length() - 3));
                holder.tvUnitPeriodMoney1.setText(sPrice.substring(sPrice.length() - 3, sPrice.length()));
            } catch (Exception e) {
                // A string shorter than three characters makes substring throw, and the whole
                // string then goes into the first view alone.
                holder.tvUnitPeriodMoney.setText(StringUtils2.formatMoney(item.getUnitPeriodMoney()));
            }

        } catch (Exception e) {
        }


        // Resets the cell to the in-stock state first so the checks below only have to switch it
        // off. Without this reset, a recycled cell could keep a sold-out label.
        holder.tvSaleOutTip.setVisibility(View.GONE);
        holder.ivAddIcon.setVisibility(View.VISIBLE);
        // 下架
        if (!item.isPublished()) {
            // Unpublished takes precedence over stock, so such an item shows the off-shelf text
            // and hides the add icon even if it has stock.
            holder.tvSaleOutTip.setVisibility(View.VISIBLE);
            holder.tvSaleOutTip.setText("已下架");
            holder.ivAddIcon.setVisibility(View.GONE);

        } else {
            // 判断库存
            if (item.getStockQty() <= 0) {
                // A published item with zero or negative stock shows the sold-out text and hides
                // the add icon.
                holder.tvSaleOutTip.setVisibility(View.VISIBLE);
                holder.tvSaleOutTip.setText("已售罄");
                holder.ivAddIcon.setVisibility(View.GONE);
            }
        }

        // A fresh listener on each bind captures this item and position and replaces any listener
        // from an earlier bind of this holder.
        holder.ivAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodsAddAction != null) {
                    mGoodsAddAction.addGoodsToCar(item, position);
                }
                // Click tracking runs whether or not a cart callback is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The max-price row appears only for marked items and shows the formatted max unit price
        // with a ¥ prefix.
        if (item.isMaxMark()) {
            holder.llMax.setVisibility(View.VISIBLE);
            holder.tvMax.setText("¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney()));
        } else {
            holder.llMax.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsRouter.show(mContext, item.getProductId(), 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since it is read here without a
        // check.
        return Products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every goods cell reports 1001, which keeps it apart from the 1004, 1005 and 1008 that
        // the other floor adapters here return.
        return 1001;
    }


    /**
     * Fields are package-private so the binder in this package can assign them; ButterKnife.bind
     * fills all thirteen in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlGoodsImgW;
        ImageView ivGoodsImg;
        TextView tvGoodsTag;
        ImageView ivFreeze;
        ImageView ivForeign;
        TextView tvName;
        TextView tvPvStandard;
        TextView tvUnitPeriodMoney;
        TextView tvUnitPeriodMoney1;
        ImageView ivAddIcon;
        TextView tvSaleOutTip;
        LinearLayout llMax;
        TextView tvMax;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
