/*
 * Shows recommended goods as a two-column grid on a goods detail page, inside a delegate adapter
 * whose layout helper comes from the caller. onCreateViewHolder inflates one item layout, and
 * ViewHolder fills its fields through ButterKnife. onBindViewHolder fills a holder from products,
 * choosing the name decoration, unit text and struck-through reference price from the goods flags,
 * the price name and the current member info. It also stores the shown price, position and
 * productId on the holder. Clicks on the cart icon or the whole item send analytics data, then go
 * to the add-to-cart listener or the goods router.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.quarefen.tastyfood.adapter.GoodViewRecommendGoodAdapter;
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

public class GoodsDetailGuessYourWishAdapter2 extends DelegateAdapter.Adapter<GoodsDetailGuessYourWishAdapter2.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * The list reference is kept as given; positions index straight into it and getItemCount
     * reports its size.
     */
    private List<Goods> products;
    private GoodViewRecommendGoodAdapter.OnGotoNextGoods mOnGotoNextGoods;
    private GoodsAddListener mGoodsAddAction;
    /**
     * Sent as markCode in click, impression and exposure data; when it is null or empty, item
     * clicks open the goods page without it.
     */
    private String recommendCode;//推荐码
    /**
     * Read only by the handler's impression call.
     */
    private int categoryId;//分类id


    public GoodsDetailGuessYourWishAdapter2(Context context, LayoutHelper layoutHelper, List<Goods> goods, GoodsAddListener goodsAddAction, GoodViewRecommendGoodAdapter.OnGotoNextGoods onGotoNextGoods,String recommendCode, int categoryId) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.products = goods;
        this.mGoodsAddAction = goodsAddAction;
        this.mOnGotoNextGoods = onGotoNextGoods;
        this.recommendCode = recommendCode;
        this.categoryId = categoryId;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Reports the productId of the goods this holder last showed, so the exposure tracker can
        // close that item's visibility period.
        ExposureTracker.INSTANCE.onDetached(holder.productId);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_good_detail_recommend2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // Even positions get 12dp on the left and 3.5dp on the right, and odd positions the
        // mirror, so two neighbouring items share a 7dp gap; the bottom padding is 8dp in both
        // cases.
        if (i%2 != 0){
            //第奇数项
            viewHolder.flMain.setPadding((int) DensityUtil.dipToPx(3.5f),0,(int) DensityUtil.dipToPx(12f),(int) DensityUtil.dipToPx(8f));
        }else{
            //第偶数项
            viewHolder.flMain.setPadding((int)DensityUtil.dipToPx(12f),0,(int) DensityUtil.dipToPx(3.5f),(int) DensityUtil.dipToPx(8f));
        }

        final Goods good = products.get(i);
        // Set before any asynchronous work so that callbacks can check whether this holder still
        // shows the same goods.
        viewHolder.productId = good.getProductId();

        viewHolder.position = i;
        // 1 only when the goods is published and has stock; for example, a stock of 0 gives 0 even
        // if it is published.
        final int commodityStatus = good.isPublished() && good.getStockQty() > 0 ? 1 : 0;
        // 1 when the goods has a non-empty route and 0 otherwise; the same route test also chooses
        // the cart icon below.
        final int isBoutique = good.getRoute() == null || TextUtils.isEmpty(good.getRoute()) ? 0 : 1;

        if (good.getPictureUrl() != null && !good.getPictureUrl().equals("")) {
            // The URL carries a {height} placeholder, which is filled with 600 before loading.
            AppContext.loadGoodsImage(viewHolder.ivGood, good.getPictureUrl().replace("{height}", "600"),mContext);
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous goods'
            // picture.
            viewHolder.ivGood.setImageDrawable(null);
        }

        // Posting runs after layout, when the width is known; setting the height equal to the
        // width makes the image square.
        viewHolder.ivGood.post(() -> {
            //获取ivGood的宽
            int width =viewHolder.ivGood.getWidth();
            viewHolder.ivGood.getLayoutParams().height = width;
            viewHolder.ivGood.setLayoutParams(viewHolder.ivGood.getLayoutParams());
        });

        if (null != good.getRoute() && !good.getRoute().isEmpty()) {
            viewHolder.ivCart.setImageResource(R.mipmap.ic_buy);
        } else {
            viewHolder.ivCart.setImageResource(R.mipmap.icon_buy);
        }

        if (good.getActivityLabel() != null && !TextUtils.isEmpty(good.getActivityLabel())) {
            viewHolder.tvActivityLabel.setVisibility(View.VISIBLE);
            viewHolder.tvActivityLabel.setText(good.getActivityLabel());
        } else {
            viewHolder.tvActivityLabel.setVisibility(View.GONE);
        }

        String productName = "";
        if (good.isStandard()) {
            productName = good.getProductName();
        }else{
            // The weight is truncated, not rounded: 250.8 becomes "…约250g" after the name.
            int weight = (int)good.getWeight();
            productName += good.getProductName() + "约" + weight + "g";
        }

        final String finalProductName = productName;

        if (good.getBusinessTypeLabel() != null && !good.getBusinessTypeLabel().isEmpty()) {
            // The label image is loaded asynchronously, and the name text is set only in the
            // callbacks below.
            GlideHelper.requestsFor(viewHolder.tvName).asDrawable()
                    .load(good.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The holder may have been rebound to another goods while the image
                            // was loading; comparing productIds drops the stale result.
                            if (viewHolder.productId != good.getProductId()) {
                                return;
                            }

                            // The "[icon]" prefix is six characters, which is exactly the 0..6
                            // range that the image span replaces.
                            SpannableString spannableString = new SpannableString("[icon]" + finalProductName);
                            // The label's width and height are given in dp and converted to pixels
                            // for the drawable bounds.
                            resource.setBounds(0, 0, (int)DensityUtil.dipToPx(good.getBusinessTypeLabelWidth()), (int)DensityUtil.dipToPx(good.getBusinessTypeLabelHeight()));
                            VerticalImageSpan imageSpan = new VerticalImageSpan(resource, -100, 0);
                            spannableString.setSpan(imageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            viewHolder.tvName.setText(spannableString);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (viewHolder.productId != good.getProductId()) {
                                return;
                            }
                            viewHolder.tvName.setText(finalProductName);
                        }
                    });
        }else{
            viewHolder.tvName.setText(productName);
        }



        // Standard goods show a per-unit price; other goods show a price per 500g plus an
        // approximate per-portion price.
        if (good.isStandard()) {
            viewHolder.tvFirstUnit.setText("/" + good.getUnit());
            viewHolder.tvSecondUnit.setText("/" + good.getUnit());
            viewHolder.tvUnitPrice.setVisibility(View.GONE);
        } else {
            viewHolder.tvFirstUnit.setText("/500g");
            viewHolder.tvSecondUnit.setText("/500g");
            viewHolder.tvUnitPrice.setVisibility(View.VISIBLE);
            // The member price needs both the goods' max mark and the current member's max mark.
            if (good.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()){
                viewHolder.tvUnitPrice.setText("每份约¥" + good.getMaxUnitPeriodMoney());
            }else{
                viewHolder.tvUnitPrice.setText("每份约¥" + good.getUnitPeriodMoney());
            }
        }

        if (good.getPriceName() != null) {
            // For this specific price name no tag is shown; a struck-through default price appears
            // only when the member price applies.
            if ("食行价".equals(good.getPriceName())){
                viewHolder.tvPriceTag.setVisibility(View.GONE);
                if (good.isMaxMark()&& AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    viewHolder.tvSecondPrice.setVisibility(View.VISIBLE);
                    viewHolder.tvSecondUnit.setVisibility(View.VISIBLE);

                    // The formatted price is split at the dot into integer and fraction views, so
                    // "12.50" becomes "12." and "50"; the views are written only when the string
                    // contains a dot.
                    String myPrice = StringUtils2.formatPrice(good.getMaxPeriodMoney());
                    String[] myPrices = myPrice.split("\\.");
                    // The holder keeps the shown price for the impression call and the click
                    // analytics.
                    viewHolder.price = good.getMaxPeriodMoney();

                    if (myPrices.length >= 2) {
                        viewHolder.tvFirstPrice1.setText(myPrices[0] + ".");
                        viewHolder.tvFirstPrice2.setText(myPrices[1]);
                    }

                    viewHolder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(good.getDefaultMoney()));
                    // OR-ing the flag keeps the other paint flags and adds the strike-through to
                    // the price and its unit.
                    viewHolder.tvSecondPrice.setPaintFlags(viewHolder.tvSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.tvSecondUnit.setPaintFlags(viewHolder.tvSecondUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{
                    viewHolder.tvSecondPrice.setVisibility(View.GONE);
                    viewHolder.tvSecondUnit.setVisibility(View.GONE);

                    String myPrice = StringUtils2.formatPrice(good.getPeriodMoney());
                    String[] myPrices = myPrice.split("\\.");
                    viewHolder.price = good.getPeriodMoney();

                    if (myPrices.length >= 2) {
                        viewHolder.tvFirstPrice1.setText(myPrices[0] + ".");
                        viewHolder.tvFirstPrice2.setText(myPrices[1]);
                    }

                }
            } else {
                // Any other price name shows a formatted tag, and the default price is always
                // shown struck through beside the current price.
                viewHolder.tvPriceTag.setVisibility(View.VISIBLE);
                viewHolder.tvPriceTag.setText(StringUtils2.formatPriceName(good.getPriceName()));
                viewHolder.tvSecondPrice.setVisibility(View.VISIBLE);
                viewHolder.tvSecondUnit.setVisibility(View.VISIBLE);
                viewHolder.tvSecondPrice.setPaintFlags(viewHolder.tvSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tvSecondUnit.setPaintFlags(viewHolder.tvSecondUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                if (good.isMaxMark()) {

                    if (AccountHelper.getMaxMemberInfo().isMaxMark()){

                        String myPrice = StringUtils2.formatPrice(good.getMaxPeriodMoney());
                        String[] myPrices = myPrice.split("\\.");

                        viewHolder.price = good.getMaxPeriodMoney();

                        if (myPrices.length >= 2) {
                            viewHolder.tvFirstPrice1.setText(myPrices[0] + ".");
                            viewHolder.tvFirstPrice2.setText(myPrices[1]);
                        }

                        // When the member price wins, the tag is hidden even though the price name
                        // is not the default literal.
                        viewHolder.tvPriceTag.setVisibility(View.GONE);
                        viewHolder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(good.getDefaultMoney()));
                    }else{
                        String myPrice = StringUtils2.formatPrice(good.getPeriodMoney());
                        String[] myPrices = myPrice.split("\\.");

                        viewHolder.price = good.getPeriodMoney();

                        if (myPrices.length >= 2) {
                            viewHolder.tvFirstPrice1.setText(myPrices[0] + ".");
                            viewHolder.tvFirstPrice2.setText(myPrices[1]);
                        }
                        viewHolder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(good.getDefaultMoney()));
                    }

                } else {
                    String myPrice = StringUtils2.formatPrice(good.getPeriodMoney());
                    String[] myPrices = myPrice.split("\\.");

                    viewHolder.price = good.getPeriodMoney();

                    if (myPrices.length >= 2) {
                        viewHolder.tvFirstPrice1.setText(myPrices[0] + ".");
                        viewHolder.tvFirstPrice2.setText(myPrices[1]);
                    }
                    viewHolder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(good.getDefaultMoney()));
                }
            }
        } else {
            // Without a price name only the main price is shown, with no tag and no reference
            // price.
            viewHolder.tvPriceTag.setVisibility(View.GONE);
            viewHolder.tvSecondPrice.setVisibility(View.GONE);
            viewHolder.tvSecondUnit.setVisibility(View.GONE);

            String myPrice = StringUtils2.formatPrice(good.getPeriodMoney());
            String[] myPrices = myPrice.split("\\.");
            viewHolder.price = good.getPeriodMoney();

            if (myPrices.length >= 2) {
                viewHolder.tvFirstPrice1.setText(myPrices[0] + ".");
                viewHolder.tvFirstPrice2.setText(myPrices[1]);
            }
        }


        // Records the impression with the shown price, position, status and boutique flags, the
        // recommendation code and fixed numeric ids.
        new SensorShowHelper()
                .trackCommodityImpressionBoutique(good.getProductId(), viewHolder.price, i, commodityStatus, isBoutique, recommendCode,3,6,5,7);

        if (good.isMaxMark()&& AccountHelper.getMaxMemberInfo().isMaxMark()){
            viewHolder.ivMax.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ivMax.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, so it captures this bind's good, position and
        // flags.
        viewHolder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra string packs the context as a query, for example
                // "ssuid=101&sellingPrice=12.5&commodityRank=3&commodityStatus=1&isBoutique=0&markCode=abc".
                SensorsPropertyBuilder.create()
                        .put("businessId",3)
                        .put("moduleId", 6)
                        .put("routerId", 5)
                        .put("componentId",7)
                        .put("timeStamp", System.currentTimeMillis()) //当前时间戳
                        .put("extra", "ssuid=" + good.getProductId() + "&sellingPrice="+ viewHolder.price + "&commodityRank=" + i+"&commodityStatus=" + commodityStatus + "&isBoutique=" + isBoutique+ "&markCode=" + recommendCode)
                        .track(viewHolder.ivCart);
                // Adding to the cart is optional; without a listener the click only produces
                // analytics.
                if (mGoodsAddAction != null) {
                    mGoodsAddAction.onAddToCartAnimated(good, v, i);
                }
                // Passes the click to the analytics SDK's automatic click tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsPropertyBuilder.create()
                        .put("businessId",3)
                        .put("moduleId",6)
                        .put("routerId",5)
                        .put("timeStamp", System.currentTimeMillis()) //当前时间戳
                        .put("componentId",7)
                        .put("extra", "ssuid=" + good.getProductId() + "&sellingPrice="+ viewHolder.price + "&commodityRank=" + i+"&commodityStatus=" + commodityStatus + "&isBoutique=" + isBoutique+ "&markCode=" + recommendCode)
                        .track(viewHolder.itemView);
                // The callback runs before navigation, so the host can react before the new goods
                // page opens.
                if (mOnGotoNextGoods != null) {
                    mOnGotoNextGoods.OnGoto();
                }
                // The recommendation code chooses the router overload, so an empty code never
                // reaches the goods page.
                if (recommendCode != null && !recommendCode.equals("")){
                    GoodsRouter.show(mContext,good.getProductId(),2,recommendCode);
                }else{
                    GoodsRouter.show(mContext, good.getProductId(),2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A null or empty value hides the view, so a recycled holder never keeps an older text.
        if (good.getBoughtInfo() == null || good.getBoughtInfo().isEmpty()){
            viewHolder.tvBoughtInfo.setVisibility(View.GONE);
        }else{
            viewHolder.tvBoughtInfo.setVisibility(View.VISIBLE);
            viewHolder.tvBoughtInfo.setText(good.getBoughtInfo());
        }

    }



    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Placement in the grid depends entirely on the helper that the caller passed in.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all holders can be reused for any item.
        return 109;
    }


    /**
     * Expects msg.obj to be a ViewHolder; it reads the route of the goods at that holder's
     * position and records an impression with the holder's productId and price.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            GoodsDetailGuessYourWishAdapter2.ViewHolder hd = (GoodsDetailGuessYourWishAdapter2.ViewHolder) msg.obj;
            String route = "";
            try {
                // Any lookup failure, such as a position outside the list, is caught and leaves
                // the route empty.
                Goods g = products.get(hd.position);
                if (g != null) {
                    route = g.getRoute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            new SensorShowHelper()
                    .trackCommodityImpression(hd.productId,"",false,hd.price, -1, -1,categoryId,route,recommendCode);
            // Removes queued messages whose what equals this productId, so the same goods is not
            // reported twice from the queue.
            mHandler.removeMessages(hd.productId);
        }
    };


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGood, ivCart, ivMax;
        TextView tvName, tvActivityLabel, tvUnitPrice;
        TextView tvFirstPrice1, tvFirstPrice2, tvSecondPrice;
        TextView tvPriceTag, tvFirstUnit, tvSecondUnit, tvBoughtInfo;
        FrameLayout flMain;
        /**
         * position, productId and price are written in onBindViewHolder and read later by
         * callbacks, the handler and detach tracking.
         */
        int position;
        int productId;
        double price;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields from itemView; they are null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds the fixed page context for exposure reporting, adding the recommendation code as
     * markCode; it creates a new map on every call, sized 10 for six entries.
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

    public interface OnGotoNextGoods {
        void OnGoto();
    }

}
