/*
 * Fills a grid of recommended goods for a vlayout DelegateAdapter, one card per entry of the given
 * list. onCreateViewHolder inflates each card, and onBindViewHolder writes one Goods into it:
 * image, name, tags, stock state, and regular and member prices. It also wires the add-to-cart and
 * open-detail clicks to the listeners passed in. Attaching a card queues a delayed message keyed
 * by its product id; if the card is still attached when the message arrives, the handler reports
 * an exposure event, while detaching first cancels it. The handler reads the holder's produceId,
 * postion and preice, which are written during bind.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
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
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.AccountHelper;
import unnamed.GoodsAddListener;

public class GoodViewVerticalRecommendGoodsAdapter extends DelegateAdapter.Adapter<GoodViewVerticalRecommendGoodsAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private GoodsAddListener mGoodsAddAction;
    /**
     * Read directly by position and for the item count; the reference is kept as passed, so later
     * changes to the caller's list are what binds and counts see.
     */
    private List<Goods> Products;
    private OnGotoNextGoods mOnGotoNextGoods;

    public GoodViewVerticalRecommendGoodsAdapter(Context mContext, LayoutHelper layoutHelper, List<Goods> products
            , GoodsAddListener mGoodsAddAction, OnGotoNextGoods mOnGotoNextGoods) {
        this.mContext = mContext;
        this.mLayoutHelper = layoutHelper;
        this.Products = products;
        this.mGoodsAddAction = mGoodsAddAction;
        this.mOnGotoNextGoods = mOnGotoNextGoods;
        // Only a RangeGridLayoutHelper gets equal 50/50 column weights; any other helper is used
        // with its own settings.
        if (layoutHelper instanceof RangeGridLayoutHelper)
            ((RangeGridLayoutHelper) layoutHelper).setWeights(new float[]{50, 50});
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvActivityLabel;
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
        RelativeLayout rlGoodsImgW;
        ImageView ivGoodsImg;
        TextView tvGoodsTag;
        ImageView ivFreeze;
        ImageView ivForeign;
        TextView tvName;
        ImageView ivAddIcon;
        TextView tvSaleOutTip;
        /**
         * produceId, preice and postion are written on each bind and read later by mHandler.
         * produceId is also the message what used to cancel the exposure report.
         */
        int produceId;
        double preice;
        int postion;
        TextView tvGoodsTag1;
        TextView tvGoodsTag2;
        TextView tvGoodsTag3;
        TextView tvGoodsTag4;
        TextView tvGoodsTag5;

        String salesNumberLabel = "";//推荐标签

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Reports the item as shown once it has stayed attached for a while
    private Handler mHandler = new Handler() {
        // Runs on the looper of the thread that created the adapter. It reads the holder's fields
        // as they are when the message fires, not when it was sent. The position is sent
        // one-based, so the first card reports 1. Afterwards it drops any other queued message
        // with the same product id.
        @Override
        public void handleMessage(Message msg) {
            ViewHolder viewHolder = (ViewHolder) msg.obj;
            SensorShowHelper sensorShowHelper = new SensorShowHelper();
            sensorShowHelper.trackCommodityShow(viewHolder.produceId, viewHolder.tvName.getText().toString(),
                    viewHolder.preice, "猜你喜欢", 41, "商品", "", 0,
                    viewHolder.postion + 1, "", "");
            mHandler.removeMessages(viewHolder.produceId);
        }
    };

    /**
     * Each attach queues a fresh message whose what is the product id and which is due in 2000 ms;
     * message.obj carries the holder so handleMessage can read it.
     */
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Message message = mHandler.obtainMessage();
        message.obj = holder;
        message.what = holder.produceId;
        mHandler.sendMessageDelayed(message, 2000);
    }

    /**
     * Removes queued messages with this product id, so a card detached within the 2000 ms never
     * reports.
     */
    @Override
    public void onViewDetachedFromWindow(GoodViewVerticalRecommendGoodsAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        mHandler.removeMessages(holder.produceId);
    }

    /**
     * Holders are reused for other goods, so views are reset first or set on each branch;
     * otherwise a card would keep the previous item's tags, tips or price rows.
     */
    @Override
    public void onBindViewHolder(final GoodViewVerticalRecommendGoodsAdapter.ViewHolder holder, final int position) {

        final Goods item = Products.get(position);
        // Written here so the exposure message queued in onViewAttachedToWindow carries this
        // item's id and position.
        holder.produceId = item.getProductId();
        holder.postion = position;
        AppContext.loadGoodsImageByCode(holder.ivGoodsImg, item.getPictureId(), 500
                , R.mipmap.default_goods, mContext);
        holder.tvActivityLabel.setVisibility(View.GONE);

        // Each case sets both text and visibility; any status outside 1 to 5 hides the tag.
        switch (item.getIconStatus()) {
            // 1：新品2：促销3：人气 4：直降5: 惠民
            default:
                holder.tvGoodsTag.setVisibility(View.GONE);
                break;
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
        }

        holder.ivFreeze.setVisibility(item.isIsFreeze() ? View.VISIBLE : View.GONE);
        holder.ivForeign.setVisibility(item.isIsImport() ? View.VISIBLE : View.GONE);

        if (item.isStandard()) {
            holder.tvName.setText(item.getProductName());
        } else {
            // Non-standard goods show the weight cut to whole grams: a weight of 350.8 shows as
            // the name followed by 约350g.
            int i = (int) item.getWeight();
            holder.tvName.setText(item.getProductName() + "约" + i + "g");
        }
        // Both views are reset first. An unpublished item shows 已下架 whatever its stock, and only a
        // published item with stock of 0 or below shows 已售罄; either case hides the add button.
        holder.tvSaleOutTip.setVisibility(View.GONE);
        holder.ivAddIcon.setVisibility(View.VISIBLE);
        if (!item.isPublished()) {
            holder.tvSaleOutTip.setVisibility(View.VISIBLE);
            holder.tvSaleOutTip.setText("已下架");
            holder.ivAddIcon.setVisibility(View.GONE);
        } else {
            if (item.getStockQty() <= 0) {
                holder.tvSaleOutTip.setVisibility(View.VISIBLE);
                holder.tvSaleOutTip.setText("已售罄");
                holder.ivAddIcon.setVisibility(View.GONE);
            }
        }
        // A new listener is set on each bind so it captures this item and position. The add
        // listener may be null, and then only the click is tracked.
        holder.ivAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mGoodsAddAction) {
                    mGoodsAddAction.onAddToCartAnimated(item, view, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The formatted price is split at the literal dot ("[.]" because split takes a regex) into
        // whole and fractional parts. If formatMoney gives "12.50", the two views show "12." and
        // "50". The string must contain a dot, or moneySplit[1] throws.
        String st = StringUtils2.formatMoney(item.getPeriodMoney());
        String[] moneySplit = st.split("[.]");
        // preice starts as the regular price and is replaced further down by the member price when
        // the item is flagged.
        holder.preice = item.getPeriodMoney();
        holder.tvPvStandard1.setText(moneySplit[0] + ".");
        holder.tvPvStandard2.setText(moneySplit[1]);
        // Standard goods are priced per their own unit and hide the per-portion line with
        // INVISIBLE, so its space stays. Other goods are priced per 500g and show that line.
        if (item.isStandard()) {
            holder.tvPvStandardUnit.setText("/" + item.getUnit());
            holder.tvPvStandardMax.setText("¥" + StringUtils2.formatMoney(item.getPeriodMoney()) + "/" + item.getUnit());
            holder.tvUnitPeriodMoney.setVisibility(View.INVISIBLE);
        } else {
            holder.tvPvStandardUnit.setText("/500g");
            holder.tvUnitPeriodMoney.setVisibility(View.VISIBLE);
            holder.tvPvStandardMax.setText("¥" + StringUtils2.formatMoney(item.getPeriodMoney()) + "/500g");
        }

        // This marks the regular price as struck through. setFlags replaces the paint's whole flag
        // set, so the current flags are kept and the strike-through flag is added to them.
        holder.tvPvStandardMax.getPaint().setFlags(holder.tvPvStandardMax.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // goodDetail
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before navigation opens the detail page for this product.
                if (null != mOnGotoNextGoods) mOnGotoNextGoods.OnGoto();
                GoodsRouter.show(mContext, item.getProductId(), 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The member block replaces the regular one only when both the item and AccountHelper's
        // member info are flagged; the per-portion text follows the same choice.
        if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            holder.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney()));
            holder.llMaxShow.setVisibility(View.VISIBLE);
            holder.llNOMaxShow.setVisibility(View.GONE);
        } else {
            holder.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatMoney(item.getUnitPeriodMoney()));
            holder.llMaxShow.setVisibility(View.GONE);
            holder.llNOMaxShow.setVisibility(View.VISIBLE);
        }
        // The member price rows depend on the item flag alone. For non-standard goods the member
        // price is scaled to 500g as price / weight * 500, so 20 for a 250 g portion gives 40, and
        // that scaled value also becomes preice.
        if (item.isMaxMark()) {
            holder.llMax.setVisibility(View.VISIBLE);
            holder.llMaxMax.setVisibility(View.VISIBLE);
            if (item.isStandard()) {
                holder.tvMax.setText("¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney()) + "/" + item.getUnit());
                String s = StringUtils2.formatMoney(item.getMaxUnitPeriodMoney());
                holder.preice = item.getMaxUnitPeriodMoney();
                String[] split1 = s.split("[.]");
                holder.tvMaxMax1.setText(split1[0] + ".");
                holder.tvMaxMax2.setText(split1[1]);
                holder.tvMaxUnit.setText("/" + item.getUnit());
            } else {
                holder.tvMax.setText("¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney() / item.getWeight() * 500) + "/500g");
                String s = StringUtils2.formatMoney(item.getMaxUnitPeriodMoney() / item.getWeight() * 500);
                holder.preice = item.getMaxUnitPeriodMoney() / item.getWeight() * 500;
                String[] split1 = s.split("[.]");
                holder.tvMaxMax1.setText(split1[0] + ".");
                holder.tvMaxMax2.setText(split1[1]);
                holder.tvMaxUnit.setText("/500g");
            }
        } else {
            // INVISIBLE, not GONE, keeps the space of these rows, so cards with and without a
            // member price keep the same layout.
            holder.llMax.setVisibility(View.INVISIBLE);
            holder.llMaxMax.setVisibility(View.INVISIBLE);
        }

        // All five tag views are hidden first; the loop then shows only those named in the item's
        // tags.
        holder.tvGoodsTag1.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag2.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag3.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag4.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag5.setVisibility(View.INVISIBLE);
        try {
            // getTag and getCopyWriter are comma lists paired by index, and nothing is shown
            // unless their counts match. Tags "标签二,标签五" with text "A,B" put A in tvGoodsTag2 and B
            // in tvGoodsTag5. Unknown names leave flag at -1 and are skipped, and a repeated name
            // keeps the later text.
            if (!StringUtils2.isEmpty(item.getTag()) && !StringUtils2.isEmpty(item.getCopyWriter())) {
                String[] split = item.getTag().split(",");
                String[] split1 = item.getCopyWriter().split(",");
                if (split != null && split1 != null && split.length == split1.length) {
                    for (int i = 0; i < split.length; i++) {
                        int flag = -1;
                        switch (split[i]) {
                            case "标签一":
                                flag = 0;
                                break;
                            case "标签二":
                                flag = 1;
                                break;
                            case "标签三":
                                flag = 2;
                                break;
                            case "标签四":
                                flag = 3;
                                break;
                            case "标签五":
                                flag = 4;
                                break;
                        }
                        switch (flag) {
                            case 0:
                                holder.tvGoodsTag1.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag1.setText(split1[i]);
                                break;
                            case 1:
                                holder.tvGoodsTag2.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag2.setText(split1[i]);
                                break;
                            case 2:
                                holder.tvGoodsTag3.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag3.setText(split1[i]);
                                break;
                            case 3:
                                holder.tvGoodsTag4.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag4.setText(split1[i]);
                                break;
                            case 4:
                                holder.tvGoodsTag5.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag5.setText(split1[i]);
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while parsing hides all five tags again, so a partly filled set is not
            // left showing.
            holder.tvGoodsTag1.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag2.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag3.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag4.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag5.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return Products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type for every position of this adapter.
        return 107;
    }

    @Override
    public GoodViewVerticalRecommendGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the view to the parent
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_good_detail_recommend, parent, false));
    }

    /**
     * Called from the card click before the detail page is opened.
     */
    public interface OnGotoNextGoods {
        public void OnGoto();
    }
}
