/*
 * Fills a recommended-goods section of a vlayout DelegateAdapter from a list of Goods, one card
 * per position. onBindViewHolder sets padding by position parity, loads the picture, builds the
 * name with an optional label image that loads asynchronously, picks the price, unit and
 * struck-through default price from the standard, price-name and Max flags, and reports an
 * impression. It stores productId, position and the shown price on the ViewHolder, and the label
 * callbacks, click listeners, onViewDetachedFromWindow and mHandler read these back later. Each
 * click records a SensorsData event with the same fields, then either adds the goods to the cart
 * through GoodsAddListener or opens the goods page through GoodsRouter.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.SensorsPropertyBuilder;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountHelper;
import unnamed.ExposureTracker;
import unnamed.GoodsAddListener;

public class GoodViewRecommendGoodAdapter extends DelegateAdapter.Adapter<GoodViewRecommendGoodAdapter.ViewHolder> {
    private Context mContext;

    private LayoutHelper mLayoutHelper;
    /**
     * Stores the list that was passed in, not a copy. getItemCount and onBindViewHolder index into
     * it, so any change to it needs a matching notify call before the next layout.
     */
    private List<Goods> products;
    private GoodsAddListener mGoodsAddAction;
    /**
     * Sent with every impression, added to the click extras and to getExpoMap, and passed to
     * GoodsRouter only when it is neither null nor empty. String concatenation writes a null code
     * into the click extras as the text null.
     */
    private String recommendCode;
    /**
     * Only mHandler reads this, as the category id of the impression it reports.
     */
    private int categoryId;

    public GoodViewRecommendGoodAdapter(Context mContext,
                                        LayoutHelper mLayoutHelper,
                                        List<Goods> goods,
                                        GoodsAddListener mGoodsAddAction,
                                        OnGotoNextGoods mOnGotoNextGoods,
                                        String recommendCode,
                                        int categoryId) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.products = goods;
        this.mGoodsAddAction = mGoodsAddAction;
        this.mOnGotoNextGoods = mOnGotoNextGoods;
        this.recommendCode = recommendCode;
        this.categoryId    = categoryId;
    }

    /**
     * Invoked on an item click before navigation. May be null, and then it is skipped.
     */
    private OnGotoNextGoods mOnGotoNextGoods;

    /**
     * Removes the holder's last bound productId from ExposureTracker when its view leaves the
     * window. A holder that was never bound still has productId 0.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ExposureTracker.INSTANCE.remove(holder.productId);
    }

    @NonNull
    @Override
    public GoodViewRecommendGoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        return new GoodViewRecommendGoodAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_good_detail_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Odd positions get 3.5dp on the left and 12dp on the right, and even positions get the
        // reverse. For example, position 3 gets (3.5, 0, 12, 8) dp. Top padding is always 0 and
        // bottom padding is always 8dp.
        if (position % 2 != 0) {
            holder.flMain.setPadding(DensityUtil.dp2px(3.5f), 0, DensityUtil.dp2px(12), DensityUtil.dp2px(8));
        } else {
            holder.flMain.setPadding(DensityUtil.dp2px(12), 0, DensityUtil.dp2px(3.5f), DensityUtil.dp2px(8));
        }

        Goods item1 = products.get(position);

        // Saved before any asynchronous work, so the label callbacks, click tracking and detach
        // handling see the goods this holder shows now.
        holder.productId = item1.getProductId();
        holder.position = position;

        // commodityStatus is 1 only for goods that are published with stock above zero, and
        // isBoutique is 1 only for a non-empty route. The click listeners capture both as values
        // fixed at bind time.
        int commodityStatus = item1.isPublished() && item1.getStockQty() > 0 ? 1 : 0;
        int isBoutique = item1.getRoute() != null && !TextUtils.isEmpty(item1.getRoute()) ? 1 : 0;

        // A "{height}" placeholder in the URL is replaced with 600. A null or empty URL skips
        // loading and clears the image.
        if (item1.getPictureUrl() != null && !item1.getPictureUrl().equals("")) {
            AppContext.loadGoodsImage(holder.ivGood, item1.getPictureUrl().replace("{height}", "600"), mContext);
        } else {
            holder.ivGood.setImageDrawable(null);
        }
        // Runs after layout, once getWidth is known, and sets the height equal to the width so the
        // picture is square. Before layout the width would still be 0.
        holder.ivGood.post(() -> {
            holder.ivGood.getLayoutParams().height = holder.ivGood.getWidth();
            holder.ivGood.setLayoutParams(holder.ivGood.getLayoutParams());
        });

        // Uses the same non-empty route test as isBoutique to choose the cart icon.
        if (item1.getRoute() != null && !item1.getRoute().isEmpty()) {
            holder.ivCart.setImageResource(R.mipmap.ic_buy);
        } else {
            holder.ivCart.setImageResource(R.mipmap.icon_buy);
        }

        if (item1.getActivityLabel() != null && !TextUtils.isEmpty(item1.getActivityLabel())) {
            holder.tvActivityLabel.setVisibility(View.VISIBLE);
            holder.tvActivityLabel.setText(item1.getActivityLabel());
        } else {
            holder.tvActivityLabel.setVisibility(View.GONE);
        }


        final String productName;
        if (item1.isStandard()) {
            productName = item1.getProductName();
        } else {
            // The cast truncates, so a weight of 249.8 gives a name ending in 约249g.
            int weight = (int) item1.getWeight();
            productName = item1.getProductName() + "约" + weight + "g";
        }
        //设置标签


        if (item1.getBusinessTypeLabel() != null && !item1.getBusinessTypeLabel().isEmpty()) {
            // The label image loads asynchronously. tvName shows the plain name until the
            // callbacks, which skip writing if the holder was rebound to other goods.
            holder.tvName.setText(productName);
            GlideHelper.requestsFor(holder.tvName)
                    .asDrawable()
                    .load(item1.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (holder.productId != item1.getProductId()) return;
                            // The placeholder "[icon]" is exactly 6 characters, which matches the
                            // span range 0 to 6 below, so the image replaces it and the name
                            // follows. Changing the placeholder requires changing that end index.
                            SpannableString spannableString = new SpannableString("[icon]" + productName);
                            // Bounds come from the goods' label width and height in dp converted
                            // to px, so the icon size does not depend on the size of the
                            // downloaded image.
                            resource.setBounds(0, 0, DensityUtil.dp2px(item1.getBusinessTypeLabelWidth()), DensityUtil.dp2px(item1.getBusinessTypeLabelHeight()));
                            VerticalImageSpan imageSpan = new VerticalImageSpan(resource, -100, 0.0f);

                            spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.tvName.setText(spannableString);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (holder.productId != item1.getProductId()) return;
                            holder.tvName.setText(productName);
                        }
                    });
        } else {
            holder.tvName.setText(productName);
        }

        // Standard goods show their own unit and hide the per-portion price. Other goods are
        // priced per 500g and show an approximate per-portion price, using the Max amount only
        // when both the goods and the account carry the Max mark.
        if (item1.isStandard()) {
            holder.tvFirstUnit.setText("/" + item1.getUnit());
            holder.tvSecondUnit.setText("/" + item1.getUnit());
            holder.tvUnitPrice.setVisibility(View.GONE);
        } else {
            holder.tvFirstUnit.setText("/500g");
            holder.tvSecondUnit.setText("/500g");

            holder.tvUnitPrice.setVisibility(View.VISIBLE);

            if (item1.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                holder.tvUnitPrice.setText("每份约¥" + item1.getMaxUnitPeriodMoney());
            } else {
                holder.tvUnitPrice.setText("每份约¥" + item1.getUnitPeriodMoney());
            }
        }

        // A null priceName is shown the same way as "食行价".
        {
            // Only a null or the exact priceName "食行价" hides the tag. A struck-through default
            // price is shown only for a Max member.
            if (item1.getPriceName() == null || "食行价".equals(item1.getPriceName())) {
                holder.tvPriceTag.setVisibility(View.GONE);
                if (item1.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    holder.tvSecondPrice.setVisibility(View.VISIBLE);
                    holder.tvSecondUnit.setVisibility(View.VISIBLE);
                    String price = StringUtils2.formatMoney(item1.getMaxPeriodMoney());
                    // For a formatted string such as "12.50", splitting on the literal dot gives
                    // ["12", "50"], so tvFirstPrice1 shows "12." and tvFirstPrice2 shows "50". If
                    // the string has no dot, neither view is written.
                    String[] prices = price.split("\\.");
                    // Every price branch sets holder.price before the impression call below, and
                    // the click extras read it as well.
                    holder.price = item1.getMaxPeriodMoney();
                    if (prices.length >= 2) {
                        holder.tvFirstPrice1.setText(prices[0] + ".");
                        holder.tvFirstPrice2.setText(prices[1]);
                    }
                    holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item1.getDefaultMoney()));
                    holder.tvSecondPrice.setPaintFlags(holder.tvSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvSecondUnit.setPaintFlags(holder.tvSecondUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Unless both the goods and the account carry the Max mark, only the period
                    // price is shown and the default-price row is hidden.
                    holder.tvSecondPrice.setVisibility(View.GONE);
                    holder.tvSecondUnit.setVisibility(View.GONE);

                    String price = StringUtils2.formatMoney(item1.getPeriodMoney());
                    String[] prices = price.split("\\.");
                    holder.price = item1.getPeriodMoney();
                    if (prices.length >= 2) {
                        holder.tvFirstPrice1.setText(prices[0] + ".");
                        holder.tvFirstPrice2.setText(prices[1]);
                    }
                }
            } else {
                // A custom price name shows its formatted tag and a struck-through default price
                // in all three cases below.
                holder.tvPriceTag.setVisibility(View.VISIBLE);
                holder.tvPriceTag.setText(StringUtils2.formatPriceTag(item1.getPriceName()));
                holder.tvSecondPrice.setVisibility(View.VISIBLE);
                holder.tvSecondUnit.setVisibility(View.VISIBLE);
                holder.tvSecondPrice.setPaintFlags(holder.tvSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvSecondUnit.setPaintFlags(holder.tvSecondUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // Goods with the Max mark show the Max period price only to a Max account, and in
                // that case the tag is hidden again. Any other account sees the ordinary period
                // price with the tag.
                if (item1.isMaxMark()) {
                    if (AccountHelper.getMaxMemberInfo().isMaxMark()) {

                        String price = StringUtils2.formatMoney(item1.getMaxPeriodMoney());
                        String[] prices = price.split("\\.");
                        holder.price = item1.getMaxPeriodMoney();
                        if (prices.length >= 2) {
                            holder.tvFirstPrice1.setText(prices[0] + ".");
                            holder.tvFirstPrice2.setText(prices[1]);
                        }
                        holder.tvPriceTag.setVisibility(View.GONE);
                        holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item1.getDefaultMoney()));
                    } else {
                        String price = StringUtils2.formatMoney(item1.getPeriodMoney());
                        String[] prices = price.split("\\.");
                        holder.price = item1.getPeriodMoney();
                        if (prices.length >= 2) {
                            holder.tvFirstPrice1.setText(prices[0] + ".");
                            holder.tvFirstPrice2.setText(prices[1]);
                        }
                        holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item1.getDefaultMoney()));
                    }
                } else {
                    String price = StringUtils2.formatMoney(item1.getPeriodMoney());
                    String[] prices = price.split("\\.");
                    holder.price = item1.getPeriodMoney();
                    if (prices.length >= 2) {
                        holder.tvFirstPrice1.setText(prices[0] + ".");
                        holder.tvFirstPrice2.setText(prices[1]);
                    }
                    holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item1.getDefaultMoney()));
                }
            }
        }


        // Runs on every bind, so each rebind reports another impression. The literals 3, 6, 5 and
        // 7 are the same values the click events below put under businessId, moduleId, routerId
        // and componentId.
        new SensorShowHelper().trackCommodityImpressionBoutique(
                item1.getProductId(),
                holder.price,
                position,
                commodityStatus,
                isBoutique,
                recommendCode,
                3,
                6,
                5,
                7
        );

        // Uses the same two Max checks as the price choice, so the badge appears exactly when a
        // Max price is shown.
        if (item1.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            holder.ivMax.setVisibility(View.VISIBLE);
        } else {
            holder.ivMax.setVisibility(View.GONE);
        }

        // The event is tracked before onAddToCartAnimated, which receives the goods, the clicked
        // view and the bind-time position. With no listener set, only the event is sent.
        holder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsPropertyBuilder.create()
                        .put("businessId", 3)
                        .put("moduleId", 6)
                        .put("routerId", 5)
                        .put("componentId", 7)
                        .put("timeStamp", System.currentTimeMillis())
                        .put("extra", "ssuid=" + item1.getProductId()
                                + "&sellingPrice=" + holder.price
                                + "&commodityRank=" + position
                                + "&commodityStatus=" + commodityStatus
                                + "&isBoutique=" + isBoutique
                                + "&markCode=" + recommendCode
                        )
                        .track(holder.ivCart);
                if (mGoodsAddAction != null) {
                    mGoodsAddAction.onAddToCartAnimated(item1, v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SensorsPropertyBuilder.create()
                        .put("businessId", 3)
                        .put("moduleId", 6)
                        .put("routerId", 5)
                        .put("timeStamp", System.currentTimeMillis())
                        .put("componentId", 7)
                        .put("extra", "ssuid=" + item1.getProductId()
                                + "&sellingPrice=" + holder.price
                                + "&commodityRank=" + position
                                + "&commodityStatus=" + commodityStatus
                                + "&isBoutique=" + isBoutique
                                + "&markCode=" + recommendCode
                        )
                        .track(holder.itemView);

                // The callback runs before GoodsRouter.show. Both routes pass 2, and only the
                // first also passes recommendCode.
                if (mOnGotoNextGoods != null) {
                    mOnGotoNextGoods.OnGoto();
                }
                if(recommendCode!=null&&!recommendCode.equals("")){
                    GoodsRouter.show(mContext, item1.getProductId(), 2, recommendCode);
                }else {
                    GoodsRouter.show(mContext, item1.getProductId(), 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The bought-info line is shown only for a non-null, non-empty string and is otherwise
        // removed from layout.
        if (item1.getBoughtInfo() != null && !item1.getBoughtInfo().isEmpty()) {
            holder.tvBoughtInfo.setVisibility(View.VISIBLE);
            holder.tvBoughtInfo.setText(item1.getBoughtInfo());
        } else {
            holder.tvBoughtInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that creates the
     * adapter. Each message is expected to carry a ViewHolder in obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ViewHolder holder = (ViewHolder) msg.obj;
            String categoryName = "";
            // categoryName takes the goods' route. If the holder's position is past the end of
            // products, the exception is printed and caught, and the name stays empty. A null item
            // also leaves it empty.
            try {
                Goods item1 = products.get(holder.position);
                if (item1 != null) {
                    categoryName = item1.getRoute();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reports the holder's fields as they are when the message is handled. These may
            // differ from when the message was sent if the holder has been rebound since.
            new SensorShowHelper().trackCommodityImpression(
                    holder.productId,
                    "",
                    false,
                    holder.price,
                    -1,
                    -1,
                    categoryId,
                    categoryName,
                    recommendCode
            );
            // Removes queued messages whose what equals this productId, so other pending
            // impressions for the same product are dropped.
            mHandler.removeMessages(holder.productId);
        }
    };

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // DelegateAdapter lays out this section with the helper that was passed to the
        // constructor.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Implemented by the caller and invoked on an item click just before the goods page opens.
     */
    public interface OnGotoNextGoods {
        void OnGoto();
    }

    /**
     * The constructor runs ButterKnife.bind, so every view field is set before the adapter touches
     * the holder. productId, position and price are written only by onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Views are bound by GoodViewRecommendGoodAdapter$ViewHolder$$ViewBinder
        TextView tvUnitPrice;

        TextView tvSecondPrice;

        TextView tvFirstPrice1;

        TextView tvFirstPrice2;

        ImageView     ivGood;
        TextView      tvName;
        ImageView     ivCart;
        TextView tvActivityLabel;
        TextView tvFirstUnit;
        TextView tvSecondUnit;
        ImageView ivMax;
        TextView tvPriceTag;
        FrameLayout flMain;
        TextView tvBoughtInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rewritten on each bind. The label callbacks compare against it to detect a rebind, and
         * mHandler and detach handling read it.
         */
        int productId;
        int position;
        double price;
    }

    /**
     * Builds a new map on each call, holding six entries in a map sized for 10. markCode is
     * recommendCode and may be null.
     */
    public Map<String, Object> getExpoMap() {
        Map<String, Object> map = new HashMap<>(10);
        map.put("pageType", "商品");
        map.put("prePosition", "商品详情猜你喜欢");
        map.put("page", 41);
        map.put("floorName", "");
        map.put("floorRank", 0);
        map.put("markCode", recommendCode);
        return map;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 107 for every position, so all items share one view type and one pool of
        // recycled holders.
        return 107;
    }
}
