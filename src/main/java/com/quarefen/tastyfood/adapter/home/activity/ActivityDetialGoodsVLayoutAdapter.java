/*
 * Fills goods cells for an activity-detail page inside a vlayout DelegateAdapter, taking one cell
 * per Goods in the list it is given. onBindViewHolder builds every visible part of a cell from one
 * Goods: the tag label, freeze and import icons, name, regular and MAX member prices, and the
 * off-shelf or sold-out state. It also wires a tap on the cell to the goods page and a tap on the
 * add icon to GoodsCartView. The layout helper passed in is returned unchanged by
 * onCreateLayoutHelper, so the caller decides how the cells are arranged.
 */
package com.quarefen.tastyfood.adapter.home.activity;

import android.content.Context;
import android.graphics.Paint;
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
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.AccountHelper;
import unnamed.GoodsCartView;

/**
 * 描述： 活动详情商品
 */
public class ActivityDetialGoodsVLayoutAdapter extends DelegateAdapter.Adapter<ActivityDetialGoodsVLayoutAdapter.ViewHolder> {

    /**
     * Used for inflating cells, loading images and opening the goods page.
     */
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Read at bind time and for the count. Changes to this list only show after the owning adapter
     * is notified.
     */
    private List<Goods> mList;
    /**
     * May be null, in which case taps on the add icon only record the click.
     */
    private GoodsCartView mGoodsAddAction;

    public ActivityDetialGoodsVLayoutAdapter(Context context, LayoutHelper layoutHelper, List<Goods> list, GoodsCartView goodsCartView) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mList = list;
        this.mGoodsAddAction = goodsCartView;
        // When the helper is a range grid, a weight of 50 is set on its first column. Other helper
        // types are used as given.
        if (layoutHelper instanceof RangeGridLayoutHelper) {
            ((RangeGridLayoutHelper) layoutHelper).setWeights(new float[]{50f});
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every cell uses list_cell_goods. Its views are bound by the ViewHolder constructor.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // item and position are captured by both click listeners below, so each listener acts on
        // the goods bound at this call.
        final Goods item = mList.get(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the goods page for this product id. The click is then reported to the
                // Sensors tracker.
                GoodsRouter.show(mContext, item.getProductId(), 3);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppContext.loadRoundedImageRadius(viewHolder.ivGoodsImg, item.getPictureId(), 500, R.mipmap.default_goods, mContext);
        // iconStatus values 1 to 5 each show a fixed tag label. Any other value hides the tag. The
        // default branch also clears a label left over from a recycled cell.
        switch (item.getIconStatus()) {
            case 5:
                viewHolder.tvGoodsTag.setText("惠民");
                viewHolder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewHolder.tvGoodsTag.setText("直降");
                viewHolder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder.tvGoodsTag.setText("人气");
                viewHolder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.tvGoodsTag.setText("促销");
                viewHolder.tvGoodsTag.setVisibility(View.VISIBLE);

                break;
            case 1:
                viewHolder.tvGoodsTag.setText("新品");
                viewHolder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.tvGoodsTag.setVisibility(View.GONE);
        }
        viewHolder.ivFreeze.setVisibility((item.isIsFreeze()) ? View.VISIBLE : View.GONE);
        viewHolder.ivForeign.setVisibility((item.isIsImport()) ? View.VISIBLE : View.GONE);
        // Non-standard goods append their approximate weight in whole grams. For example, a weight
        // of 350.8 is cast to 350, giving the name followed by 约350g.
        if (item.isStandard()) {
            viewHolder.tvName.setText(item.getProductName());
        } else {
            viewHolder.tvName.setText(item.getProductName() + "约" + (int) item.getWeight() + "g");
        }
        //标准价
        String num = StringUtils2.formatPrice(item.getPeriodMoney());
        // The formatted price is split at the dot, so it must contain one. For example, 12.50
        // shows as 12. in tvPvStandard1 and 50 in tvPvStandard2.
        String[] s = num.split("[.]");
        viewHolder.tvPvStandard1.setText(s[0] + ".");
        viewHolder.tvPvStandard2.setText(s[1]);
        // Standard goods are priced per unit, and the per-portion line is made invisible.
        // Non-standard goods are priced per 500g and show the per-portion line.
        if (item.isStandard()) {
            viewHolder.tvPvStandardUnit.setText("/" + item.getUnit());
            viewHolder.tvPvStandardMax.setText("¥" + StringUtils2.formatPrice(item.getPeriodMoney()) + "/" + item.getUnit());
            viewHolder.tvUnitPeriodMoney.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvPvStandardUnit.setText("/500g");
            viewHolder.tvUnitPeriodMoney.setVisibility(View.VISIBLE);
            viewHolder.tvPvStandardMax.setText("¥" + StringUtils2.formatPrice(item.getPeriodMoney()) + "/500g");
        }
        //显示删除线
        viewHolder.tvPvStandardMax.getPaint().setFlags(viewHolder.tvPvStandardMax.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The MAX unit price and llMaxShow are used only when both the goods and the current
        // member carry the MAX mark. Otherwise the regular unit price and llNOMaxShow are used.
        if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {//是MAX会员 ---MAX显示单价
            viewHolder.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney()));
            viewHolder.llMaxShow.setVisibility(View.VISIBLE);
            viewHolder.llNOMaxShow.setVisibility(View.GONE);
        } else {
            viewHolder.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatPrice(item.getUnitPeriodMoney()));
            viewHolder.llMaxShow.setVisibility(View.GONE);
            viewHolder.llNOMaxShow.setVisibility(View.VISIBLE);
        }

        // The MAX price rows follow only the goods' own mark. They use INVISIBLE rather than GONE,
        // so the cell keeps its height either way.
        if (item.isMaxMark()) {
            viewHolder.llMax.setVisibility(View.VISIBLE);
            viewHolder.llMaxMax.setVisibility(View.VISIBLE);
            if (item.isStandard()) {
                viewHolder.tvMax.setText("¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney()) + "/" + item.getUnit());
                String max = StringUtils2.formatPrice(item.getMaxUnitPeriodMoney());
                String[] a = max.split("[.]");
                viewHolder.tvMaxMax1.setText(a[0] + ".");
                viewHolder.tvMaxMax2.setText(a[1]);
                viewHolder.tvMaxUnit.setText("/" + item.getUnit() + "");
            } else {
                // For non-standard goods, the MAX price is scaled to 500g. For example, 6.00 for a
                // weight of 300 gives 6 / 300 × 500 = 10.00 per 500g.
                viewHolder.tvMax.setText("¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney() / item.getWeight() * 500) + "/500g");
                String max = StringUtils2.formatPrice(item.getMaxUnitPeriodMoney() / item.getWeight() * 500);
                String[] a = max.split("[.]");
                viewHolder.tvMaxMax1.setText(a[0] + ".");
                viewHolder.tvMaxMax2.setText(a[1]);
                viewHolder.tvMaxUnit.setText("/500g");
            }
        } else {
            viewHolder.llMax.setVisibility(View.INVISIBLE);
            viewHolder.llMaxMax.setVisibility(View.INVISIBLE);
        }

        // The sale-out tip and the add icon are reset first because recycled holders may still
        // show a previous item's state.
        viewHolder.tvSaleOutTip.setVisibility(View.GONE);
        viewHolder.ivAddIcon.setVisibility(View.VISIBLE);
        viewHolder.ivAddIcon.bindGoodsId(item.getProductId());

        // Off-shelf goods take priority over stock. The sold-out check runs only for published
        // goods with a stock quantity of zero or less.
        if (!item.isPublished()) {
            viewHolder.tvSaleOutTip.setVisibility(View.VISIBLE);
            viewHolder.tvSaleOutTip.setText("已下架");
            viewHolder.ivAddIcon.setVisibility(View.GONE);
        } else {
            if (item.getStockQty() <= 0) {
                viewHolder.tvSaleOutTip.setVisibility(View.VISIBLE);
                viewHolder.tvSaleOutTip.setText("已售罄");
                viewHolder.ivAddIcon.setVisibility(View.GONE);
            }
        }

        // Passes the bound goods and position to the cart view, when there is one, and always
        // records the click.
        viewHolder.ivAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGoodsAddAction != null) {
                    mGoodsAddAction.addGoodsToCar(item, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the grid weight set there applies.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every goods cell reports 102, which differs from the 100 and 101 used by the title and
        // subtitle adapters.
        return 102;
    }

    /**
     * The fields are filled by ButterKnife.bind from the cell's views, and they are
     * package-private so the binder can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMaxShow;//max显示会员单价
        LinearLayout llNOMaxShow;//不显示会员单价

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
        RelativeLayout rlGoodsImgW;
        ImageView ivGoodsImg;
        TextView tvGoodsTag;
        ImageView ivFreeze;
        ImageView ivForeign;
        TextView tvName;
        CartBuyWithCountImageView ivAddIcon;
        TextView tvSaleOutTip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
