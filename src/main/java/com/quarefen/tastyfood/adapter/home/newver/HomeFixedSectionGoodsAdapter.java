/*
 * Shows a list of product cards as a two-column grid section of the home page and records tracking
 * events for them. The constructor fixes the layout, tab, floor and title used by every bind.
 * onBindViewHolder builds a card from one Goods item: the image, labels, name, the shelf or stock
 * state, regular and member prices split into whole and fraction parts, and up to five custom
 * tags. Exposure is reported through mHandler: a message keyed by product id is posted when a card
 * is attached and removed when it is detached, so only cards that stay on screen are counted. A
 * card tap records a click event and opens the product page. The add icon passes the item to the
 * GoodsCartView callback.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.RCImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.knight.Knight;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountHelper;
import unnamed.GoodsCartView;
import unnamed.IoLogBuilder;

/**
 * 首页-定楼商品列表适配器
 */
public class HomeFixedSectionGoodsAdapter extends CarDelegateAdapter.Adapter<HomeFixedSectionGoodsAdapter.ViewHolder> {
    /**
     * When true, the "（新）" suffix is left off the event position string set on each item.
     */
    private boolean dummyCategory = false;
    /**
     * The list is kept by reference. getItemCount reads its size and onBindViewHolder indexes into
     * it, so it must not be null.
     */
    private List<Goods> Products;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * May be null. The add-icon click checks it before calling it.
     */
    private GoodsCartView mGoodsAddAction;
    private int floor;
    /**
     * Chooses the item layout and the position strings used in tracking. The value 1000 gets
     * special handling in both places.
     */
    private int tabIndex;
    private String fatherTitle;

    public HomeFixedSectionGoodsAdapter(Context mContext, LayoutHelper layoutHelper, List<Goods> Products,
                                        GoodsCartView goodsAddAction, int floor, int tabIndex,
                                        String fatherTitle, boolean dummyCategory) {
        this.mContext = mContext;
        this.mLayoutHelper = layoutHelper;
        this.Products = Products;
        this.mGoodsAddAction = goodsAddAction;
        this.floor = floor;
        this.tabIndex = tabIndex;
        this.fatherTitle = fatherTitle;
        this.dummyCategory = dummyCategory;
        // Only a RangeGridLayoutHelper gets the weights, which split each row into two equal
        // columns. Other helpers are used as they were passed in.
        if (layoutHelper instanceof RangeGridLayoutHelper) {
            ((RangeGridLayoutHelper) layoutHelper).setWeights(new float[]{50f, 50f});
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Report the exposure only if the item stays visible for 2 seconds
        Message msg = mHandler.obtainMessage();
        // The holder is carried in msg.obj and its fields are read when the message fires, not
        // now. Using the product id as `what` lets detach cancel the message by id.
        msg.obj = holder;
        msg.what = holder.produceId;
        mHandler.sendMessageDelayed(msg, 2000);
    }

    /**
     * Uses the no-argument Handler, which binds to the Looper of the thread that creates the
     * adapter. handleMessage reports the name, price and 1-based position the holder shows at
     * delivery time. It then removes any other pending messages with the same product id, so two
     * cards for one product that were attached together produce one report.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ViewHolder holder = (ViewHolder) msg.obj;
            new SensorShowHelper().trackCommodityShow(holder.produceId, holder.tvName.getText().toString(), holder.preice, "首页2*1商品楼层", 31, "首页", fatherTitle, floor, holder.postion + 1, "", "");
            mHandler.removeMessages(holder.produceId);
        }
    };

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels every pending message whose `what` matches this product id, including one posted
        // for another card showing the same product. A card scrolled away within 2 seconds is
        // therefore never reported.
        mHandler.removeMessages(holder.produceId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A tabIndex of 1000 inflates list_cell_goods_fixd_2 and any other value inflates
        // list_cell_goods_fixd. Both layouts must contain every id that the ViewBinder requires.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(tabIndex == 1000 ? R.layout.list_cell_goods_fixd_2 : R.layout.list_cell_goods_fixd, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Goods item = Products.get(position);
        // These holder fields are overwritten on every bind because holders are recycled. The
        // exposure handler reads the values of the item the holder shows last.
        holder.produceId = item.getProductId();

        holder.postion = position;
        // Tab 1000 is reported as tab1 here. For example, tabIndex 3 with dummyCategory false
        // gives "tab3-2*1商品列表（新）".
        if (tabIndex == 1000) {
            item.setZgEventPosition("tab1-2*1商品列表" + (dummyCategory ? "" : "（新）"));
        } else {
            item.setZgEventPosition("tab" + tabIndex + "-2*1商品列表" + (dummyCategory ? "" : "（新）"));
        }

        AppContext.loadImage(holder.ivGoodsImg, item.getPictureId(), 500, R.mipmap.default_goods, mContext);
        if (item.getActivityLabel() != null && !TextUtils.isEmpty(item.getActivityLabel())) {
            holder.tvActivityLabel.setVisibility(View.VISIBLE);
            holder.tvActivityLabel.setText(item.getActivityLabel());
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so card heights stay equal in
            // the grid.
            holder.tvActivityLabel.setVisibility(View.INVISIBLE);
        }
        // Only icon statuses 1 to 5 show a text badge. Any other value removes the badge with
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

        if (item.isStandard()) {
            holder.tvName.setText(item.getProductName());
        } else {
            // The weight is truncated to whole grams when it is added to the name. For example, a
            // weight of 350.7 shows as "约350g".
            int pv = (int) item.getWeight();
            holder.tvName.setText(item.getProductName() + "约" + pv + "g");
        }

        // The card is reset to its normal state first because a recycled holder may still show the
        // previous item's state. Unpublished is checked before stock, so an unpublished item shows
        // "已下架" even when it has stock.
        holder.tvSaleOutTip.setVisibility(View.GONE);
        holder.ivAddIcon.setVisibility(View.VISIBLE);
        if (!item.isPublished()) {
            holder.tvSaleOutTip.setVisibility(View.VISIBLE);
            holder.tvSaleOutTip.setText("已下架");
            holder.ivAddIcon.setVisibility(View.GONE);
        } else if (item.getStockQty() <= 0) {
            holder.tvSaleOutTip.setVisibility(View.VISIBLE);
            holder.tvSaleOutTip.setText("已售罄");
            holder.ivAddIcon.setVisibility(View.GONE);
        }

        // A new listener is created on every bind. It captures this item and the position at bind
        // time, and floor is passed along to the cart callback.
        holder.ivAddIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mGoodsAddAction != null) {
                    mGoodsAddAction.addGoodsToCar(item, position, floor);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        String price = StringUtils2.formatMoney(item.getPeriodMoney());
        holder.preice = item.getPeriodMoney();
        // The split is on a literal dot and the code expects the formatted price to contain
        // exactly one. For example, "12.50" becomes "12." and "50".
        String[] prices = price.split("[.]");
        holder.tvPvStandard1.setText(prices[0] + ".");
        holder.tvPvStandard2.setText(prices[1]);
        // A standard item is priced per its own unit. Other items are priced per 500g and also
        // show the per-portion price line.
        if (item.isStandard()) {
            holder.tvPvStandardUnit.setText("/" + item.getUnit());
            holder.tvPvStandardMax.setText("¥" + StringUtils2.formatMoney(item.getPeriodMoney()) + "/" + item.getUnit());
            holder.tvUnitPeriodMoney.setVisibility(View.INVISIBLE);
        } else {
            holder.tvPvStandardUnit.setText("/500g");
            holder.tvUnitPeriodMoney.setVisibility(View.VISIBLE);
            holder.tvPvStandardMax.setText("¥" + StringUtils2.formatMoney(item.getPeriodMoney()) + "/500g");
        }

        // OR-ing the flag adds the strike-through and keeps the other paint flags already set.
        holder.tvPvStandardMax.getPaint().setFlags(holder.tvPvStandardMax.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The member-price block appears only when both the item and the account's member info are
        // marked. The per-portion line then uses the member unit price instead of the regular one.
        if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            holder.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney()));
            holder.llMaxShow.setVisibility(View.VISIBLE);
            holder.llNOMaxShow.setVisibility(View.GONE);

        } else {
            holder.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatMoney(item.getUnitPeriodMoney()));
            holder.llMaxShow.setVisibility(View.GONE);
            holder.llNOMaxShow.setVisibility(View.VISIBLE);
        }


        // This check ignores the account state, so a marked item shows its member price even to a
        // user who is not a member.
        if (item.isMaxMark()) {
            holder.llMax.setVisibility(View.VISIBLE);
            holder.llMaxMax.setVisibility(View.VISIBLE);
            if (item.isStandard()) {
                holder.tvMax.setText("¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney()) +
                        "/" + item.getUnit());
                String s = StringUtils2.formatMoney(item.getMaxUnitPeriodMoney());
                String[] maxs = s.split("[.]");
                holder.tvMaxMax1.setText(maxs[0] + ".");
                holder.tvMaxMax2.setText(maxs[1]);
                holder.tvMaxUnit.setText("/" + item.getUnit());
                holder.preice = item.getMaxUnitPeriodMoney();
            } else {
                // Converts the member price to a per-500g price as price / weight * 500. For
                // example, 10.0 for 250g gives 20.0 per 500g.
                holder.tvMax.setText("¥" + StringUtils2.formatMoney(item.getMaxUnitPeriodMoney() / item.getWeight() * 500d) + "/500g");
                String s = StringUtils2.formatMoney(item.getMaxUnitPeriodMoney() / item.getWeight() * 500d);
                String[] maxs = s.split("[.]");
                holder.tvMaxMax1.setText(maxs[0] + ".");
                holder.tvMaxMax2.setText(maxs[1]);
                holder.tvMaxUnit.setText("/500g");
                // preice now holds the per-500g member price, and the exposure report sends this
                // value instead of the period money.
                holder.preice = item.getMaxUnitPeriodMoney() / item.getWeight() * 500d;
            }
        } else {

            holder.llMax.setVisibility(View.INVISIBLE);
            holder.llMaxMax.setVisibility(View.INVISIBLE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    String prePosition = "";
                    // Tab 1000 maps to the tab4 prefix in click events, while the event position
                    // above uses tab1. A tabIndex outside 1 to 4 leaves prePosition empty.
                    if (HomeFixedSectionGoodsAdapter.this.tabIndex == 1000) {
                        prePosition = "首页tab4-2*1商品列表";
                    } else {
                        if (HomeFixedSectionGoodsAdapter.this.tabIndex == 1) {
                            prePosition = "首页tab1-2*1商品列表";
                        } else if (HomeFixedSectionGoodsAdapter.this.tabIndex == 2) {
                            prePosition = "首页tab2-2*1商品列表";
                        } else if (HomeFixedSectionGoodsAdapter.this.tabIndex == 3) {
                            prePosition = "首页tab3-2*1商品列表";
                        } else if (HomeFixedSectionGoodsAdapter.this.tabIndex == 4) {
                            prePosition = "首页tab4-2*1商品列表";
                        }
                    }
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("pageType", "首页");
                    map.put("prePosition", prePosition);
                    map.put("page", 31);
                    map.put("specialTopic", 0);
                    map.put("activity", 0);
                    map.put("title", StringUtils2.formatTitle(fatherTitle));
                    map.put("floorRank", HomeFixedSectionGoodsAdapter.this.floor);
                    map.put("commodityRank", 0);
                    map.put("remarks", item.getProductName());
                    SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(map));
                } catch (Exception e) {
                    Log.e("homeClick", String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    IoLogBuilder builder = new IoLogBuilder();
                    builder.setScope("Sensors")
                            .setFormatted("homeClick");
                    Knight.captureEvent(builder);
                }
                GoodsRouter.show(mContext, item.getProductId(), 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // All five tag views are hidden first so a recycled holder does not keep the previous
        // item's tags.
        holder.tvGoodsTag1.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag2.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag3.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag4.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag5.setVisibility(View.INVISIBLE);
        try {
            // Tags are applied only when both comma lists are non-empty and the same length; the
            // two lists are matched by index. For example, tags "标签一,标签三" with copy "A,B" show
            // tvGoodsTag1 "A" and tvGoodsTag3 "B". Unknown tag names are skipped, and lists of
            // different lengths show no tags.
            if (!StringUtils2.isEmptyText(item.getTag()) && !StringUtils2.isEmptyText(item.getCopyWriter())) {
                String[] tags = item.getTag().split(",");
                String[] tagTexts = item.getCopyWriter().split(",");
                if (tags != null && tagTexts != null && tags.length == tagTexts.length) {
                    for (int i = 0; i < tags.length; i++) {
                        String tag = tags[i];
                        String tagText = tagTexts[i];
                        switch (tag) {
                            case "标签一":
                                holder.tvGoodsTag1.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag1.setText(tagText);
                                break;
                            case "标签二":
                                holder.tvGoodsTag2.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag2.setText(tagText);
                                break;
                            case "标签三":
                                holder.tvGoodsTag3.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag3.setText(tagText);
                                break;
                            case "标签四":
                                holder.tvGoodsTag4.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag4.setText(tagText);
                                break;
                            case "标签五":
                                holder.tvGoodsTag5.setVisibility(View.VISIBLE);
                                holder.tvGoodsTag5.setText(tagText);
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // After any failure all five tags are hidden again, so a half-applied tag set is never
            // shown.
            holder.tvGoodsTag1.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag2.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag3.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag4.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag5.setVisibility(View.INVISIBLE);
            e.printStackTrace();
            IoLogBuilder builder = new IoLogBuilder();
            builder.setScope("HomeFixedSectionGoodsAdapter")
                    .setFormatted("设置商品标签失败");
            Knight.captureEvent(builder);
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
        // Every position reports the same view type, so all holders come from one pool and either
        // layout choice is fixed per adapter.
        return 303;
    }

    /**
     * The view fields are filled by the generated binder when the holder is constructed. postion,
     * produceId and preice are written on each bind and read later by the exposure handler.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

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
        RCImageView ivGoodsImg;
        TextView tvGoodsTag;
        ImageView ivFreeze;
        ImageView ivForeign;
        TextView tvName;
        ImageView ivAddIcon;
        TextView tvSaleOutTip;
        TextView tvGoodsTag1;
        TextView tvGoodsTag2;
        TextView tvGoodsTag3;
        TextView tvGoodsTag4;
        TextView tvGoodsTag5;
        TextView tvActivityLabel;
        int postion;
        int produceId;
        double preice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
