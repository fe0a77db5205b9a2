/*
 * Fills each row of a recommended-goods list from a Goods item: image, name with an optional label
 * icon, activity and bought labels, and a price layout chosen by the price name and the membership
 * mark. It also reports what the user sees and taps to the Sensors analytics SDK. Binding stores
 * per-row data (product id, rank, selling price, status flags) on the holder, and the exposure
 * callbacks read that data later. Attaching a row schedules a delayed impression message keyed by
 * product id, and detaching cancels it. The tag values from setSendSensorTag and the recommend
 * code feed both the exposure map and the click events, so set them before rows are bound.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.ExpoMapProvider;
import unnamed.ExposureTracker;
import unnamed.GoodsCartView;

public class RecommendGoodAdapter extends BaseRecyclerAdapter<Goods> implements ExpoMapProvider {

    /**
     * Receives cart additions. May be null, in which case a cart tap only reports the click.
     */
    private GoodsCartView mGoodsAddAction;
    /**
     * Zero-based floor index; the exposure map reports it plus one.
     */
    private int recommendFloor;
    /**
     * Offset of this list within the page; ranks grow by two per step of this value.
     */
    private int currentPosition;
    /**
     * Sent as markCode. When null or empty, item taps open the product without it, and a null
     * value appears as the word null inside the extra strings.
     */
    private String recommendCode;
    /**
     * Compared with the home constant to decide whether item taps send homeClick and which route
     * number opening a product uses.
     */
    private String pageType = HomePageType;
    private static final String HomePageType = "首页";
    private final String defaultPriceType = "食行价";

    /**
     * Default tag values, replaced together only through setSendSensorTag.
     */
    private String prePosition = "首页猜你喜欢";
    private int page = 31;

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    /**
     * Holds the row's views plus the values last bound to it. The delayed impression handler and
     * the click listeners read these later, so they must describe the item currently shown.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvUnitPrice;
        TextView tvSecondUnit;
        TextView tvSecondPrice;
        TextView tvFirstPrice1;
        TextView tvFirstPrice2;
        ImageView ivGood;
        TextView tvName;
        ImageView ivCart;
        TextView tvActivityLabel;
        TextView tvFirstUnit;
        ImageView ivMax;
        TextView tvPriceTag;
        TextView tvBoughtInfo;

        double price;//售卖价，神策打点时需要用这个金额
        /**
         * Adapter position at bind time, sent as commodityRank by the delayed impression.
         */
        int position;
        public int isBoutique;
        int productId;
        /**
         * 1 only when the item is published and its stock is above zero, otherwise 0.
         */
        int commodityStatus;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields through the binder class, which fails at once if the layout
            // lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Drops the item from the exposure tracker and cancels its pending delayed impression, so
        // a row detached within two seconds sends no delayed impression. Messages are matched only
        // by product id, so this also cancels a pending message from another attached row showing
        // the same product.
        if (holder instanceof ViewHolder){
            ExposureTracker.tracker.remove(((ViewHolder) holder).productId);
            mHandler.removeMessages(((ViewHolder) holder).productId);
        }
    }

    public void setSendSensorTag(String prePosition, String pageType,int page) {
        // Both strings must be non-empty for any of the three values, page included, to change;
        // otherwise the earlier values stay.
        if(!TextUtils.isEmpty(prePosition)&&!TextUtils.isEmpty(pageType)) {
            this.prePosition = prePosition;
            this.pageType = pageType;
            this.page = page;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // The cast throws for a holder of any other type, and the empty catch then skips
            // scheduling for it.
            ViewHolder viewHolder = (ViewHolder) holder;
            Message message = mHandler.obtainMessage();
            message.obj = holder;
            // The product id is the message code, so the detach callback and handleMessage can
            // remove it by id; the holder travels as obj.
            message.what = viewHolder.productId;
            mHandler.sendMessageDelayed(message, 2000);
        } catch (Exception e) {

        }
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the adapter. Each message sends one impression for the holder in obj, reading the holder's
     * fields when it runs, not when it was posted, so a row rebound in between reports its new
     * item.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            ViewHolder viewHolder = (ViewHolder) msg.obj;
            try {
                Map<String, Object> stringStringMap = new HashMap<>();
                stringStringMap.put("businessId","2");
                stringStringMap.put("moduleId","3");
                stringStringMap.put("routerId","4");
                stringStringMap.put("componentId","7");
                stringStringMap.put("timestampNow",System.currentTimeMillis());
                stringStringMap.put("extra","ssuid=" + viewHolder.productId
                        + "&sellingPrice=" + viewHolder.price
                        + "&commodityRank=" + viewHolder.position
                        + "&commodityStatus=" + viewHolder.commodityStatus
                        + "&isBoutique=" + viewHolder.isBoutique
                        + "&markCode=" + recommendCode);
                JSONObject recommend = SensorsTracker.mapToJsonWithModule(stringStringMap);
                SensorsTracker.trackEvent("impression", recommend);
            } catch (Exception e){
                e.printStackTrace();
            }
            // Clears any other queued message with the same product id, so one stay on screen
            // yields one event.
            mHandler.removeMessages(viewHolder.productId);
        }
    };

    public RecommendGoodAdapter(Context context, GoodsCartView action,int recommendFloor,int currentPosition) {
        super(context, 0);
        mGoodsAddAction = action;
        this.recommendFloor = recommendFloor;
        this.currentPosition = currentPosition;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root gets no layout params generated from the list.
        return new ViewHolder(mInflater.inflate(R.layout.item_recommend_floor, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Goods item, int position) {
        // Registers the exposure with a page-wide, one-based rank: position 0 with currentPosition
        // 3 gives 0 + 1 + 3 * 2 = 7.
        ExposureTracker.tracker.track(item,position+1+currentPosition*2,getExpoMap());
        final ViewHolder vh = (ViewHolder) holder;

        // These holder fields are set first because the price code below and all tracking read
        // them.
        vh.productId = item.getProductId();
        vh.position = position;
        if (item.isPublished() && item.getStockQty() > 0){
            vh.commodityStatus = 1;
        } else {
            vh.commodityStatus = 0;
        }
        // A non-empty route marks the item as boutique; the same test picks the cart icon further
        // down.
        if (item.getRoute() != null && !TextUtils.isEmpty(item.getRoute())){
            vh.isBoutique = 1;
        } else {
            vh.isBoutique = 0;
        }

        if (item.getPictureUrl() != null){
            // The height placeholder in the URL is filled with 600 before loading.
            AppContext.loadTopRoundedImageDefault(vh.ivGood, item.getPictureUrl().replace("{height}", "600"), R.mipmap.default_goods, mContext);
        } else {
            vh.ivGood.setImageResource(R.mipmap.default_goods);
        }
        // Runs after layout, when the width is known, and sets the height to the width so the
        // image is square. setLayoutParams is needed for the new height to take effect.
        vh.ivGood.post(() -> {
            vh.ivGood.getLayoutParams().height = vh.ivGood.getWidth();
            vh.ivGood.setLayoutParams(vh.ivGood.getLayoutParams());
        });
        if (item.getActivityLabel() != null && !TextUtils.isEmpty(item.getActivityLabel())){
            vh.tvActivityLabel.setVisibility(View.VISIBLE);
            vh.tvActivityLabel.setText(item.getActivityLabel());
        } else {
            vh.tvActivityLabel.setVisibility(View.GONE);
        }
        if (item.getRoute() != null && !item.getRoute().isEmpty()) {
            vh.ivCart.setImageResource(R.mipmap.ic_buy);
        } else {
            vh.ivCart.setImageResource(R.mipmap.icon_car_buy);
        }

        String productName;
        if (item.isStandard()) {
            productName = item.getProductName();
        }else{
            // The cast drops the fraction, so a weight of 250.7 appends 250 followed by g.
            int weight = (int) item.getWeight();
            productName = item.getProductName() + "约" + weight +"g";
        }
        if (item.getBusinessTypeLabel() != null && !item.getBusinessTypeLabel().isEmpty()) {
            // Loads the label image asynchronously. The name is set only in the callbacks, so it
            // stays as before until the load ends.
            GlideHelper.requestsFor(vh.tvName)
                    .asDrawable()
                    .load(item.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The row may have been rebound to another product while the image
                            // loaded; comparing ids drops stale results.
                            if (vh.productId != item.getProductId()) {
                                return;
                            }
                            // The placeholder text is exactly six characters, matching the span
                            // range 0 to 6, so the image replaces it. A different placeholder
                            // needs a matching end index.
                            SpannableString spanString = new SpannableString("[icon]" + productName);
                            // Label size comes from the item in dp and is converted to pixels for
                            // the drawable bounds.
                            resource.setBounds(0, 0, (int) DensityUtil.dpToPx(item.getBusinessTypeLabelWidth()), (int) DensityUtil.dpToPx(item.getBusinessTypeLabelHeight()));
                            VerticalImageSpan imageSpan = new VerticalImageSpan(resource, -100, 0.0F);
                            spanString.setSpan(imageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            vh.tvName.setText(spanString);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (vh.productId != item.getProductId()) {
                                return;
                            }
                            // A failed label load falls back to the plain name.
                            vh.tvName.setText(productName);
                        }
                    });
        } else {
            vh.tvName.setText(productName);
        }
        vh.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                try {
                    //ssuid, sellingPrice, commodityRank, commodityStatus, isBoutique, markCode
                    properties.put("businessId","2");
                    properties.put("moduleId","3");
                    properties.put("routerId","4");
                    properties.put("timestampNow",System.currentTimeMillis());
                    properties.put("extra","ssuid=" + item.getProductId()
                            + "&sellingPrice=" + vh.price
                            + "&commodityRank=" + position
                            + "&commodityStatus=" + vh.commodityStatus
                            + "&isBoutique=" + vh.isBoutique
                            + "&markCode=" + recommendCode);
                    properties.put("componentId","7");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                SensorsDataAPI.sharedInstance().setViewProperties(v,properties);//在此处设置view_Properties
                item.setZgEventPosition("首页猜你喜欢");

                if (mGoodsAddAction != null){
                    // Cart rank is currentPosition * 2 + position with no + 1, so the earlier
                    // example gives 6 here, not 7.
                    mGoodsAddAction.addGoodsToCar(item,currentPosition*2+position,0);
                }
                // Reported after setViewProperties above, so the auto-tracked click carries those
                // properties.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Standard items are priced per their own unit and hide the per-portion price. Other items
        // are priced per 500g and show an approximate per-portion price.
        if (item.isStandard()) {
            vh.tvFirstUnit.setText("/" + item.getUnit());
            vh.tvSecondUnit.setText("/" + item.getUnit());
            vh.tvUnitPrice.setVisibility(View.GONE);
        } else {
            vh.tvFirstUnit.setText("/500g");
            vh.tvSecondUnit.setText("/500g");
            vh.tvUnitPrice.setVisibility(View.VISIBLE);
            // The max per-portion amount applies only when both the item and the current account
            // carry the max mark.
            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()){
                vh.tvUnitPrice.setText("每份约¥" + item.getMaxUnitPeriodMoney());
            } else {
                vh.tvUnitPrice.setText("每份约¥" + item.getUnitPeriodMoney());
            }
        }
        // With no price name, the default price type applies.
        if (item.getPriceName() == null || defaultPriceType.equals(item.getPriceName())) {
            vh.tvPriceTag.setVisibility(View.GONE);
            // With both max marks, the max price is the selling price and the default money is
            // shown struck through as the old price. Otherwise only the period price is shown.
            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                vh.tvSecondPrice.setVisibility(View.VISIBLE);
                vh.tvSecondUnit.setVisibility(View.VISIBLE);
                String price = StringUtils2.formatPrice(item.getMaxPeriodMoney());
                // The formatted price is split on the dot: "12.50" gives "12." and "50". Without a
                // dot the two price views are not updated.
                String[] num = price.split("\\.");
                // Kept on the holder as the selling price that every tracking event below and the
                // delayed impression report.
                vh.price = item.getMaxPeriodMoney();
                if (num.length >= 2) {
                    vh.tvFirstPrice1.setText(num[0] + ".");
                    vh.tvFirstPrice2.setText(num[1]);
                }
                vh.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                // The strike-through is added to the existing paint flags.
                vh.tvSecondPrice.getPaint().setFlags(vh.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vh.tvSecondUnit.getPaint().setFlags(vh.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                vh.tvSecondPrice.setVisibility(View.GONE);
                vh.tvSecondUnit.setVisibility(View.GONE);

                String price = StringUtils2.formatPrice(item.getPeriodMoney());
                String[] num = price.split("\\.");
                vh.price = item.getPeriodMoney();
                if (num.length >= 2) {
                    vh.tvFirstPrice1.setText(num[0] + ".");
                    vh.tvFirstPrice2.setText(num[1]);
                }

            }

        } else {
            // Any other price name shows its formatted tag and always shows a struck-through old
            // price.
            vh.tvPriceTag.setVisibility(View.VISIBLE);
            vh.tvPriceTag.setText(StringUtils2.formatTag(item.getPriceName()));
            vh.tvSecondPrice.setVisibility(View.VISIBLE);
            vh.tvSecondUnit.setVisibility(View.VISIBLE);
            vh.tvSecondPrice.getPaint().setFlags(vh.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            vh.tvSecondUnit.getPaint().setFlags(vh.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if (item.isMaxMark()) {
                // A max member gets the max price, and the tag is hidden again; everyone else
                // keeps the tag and gets the period price.
                if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    String price = StringUtils2.formatPrice(item.getMaxPeriodMoney());
                    String[] num = price.split("\\.");
                    vh.price = item.getMaxPeriodMoney();
                    if (num.length >= 2) {
                        vh.tvFirstPrice1.setText(num[0] + ".");
                        vh.tvFirstPrice2.setText(num[1]);
                    }
                    vh.tvPriceTag.setVisibility(View.GONE);
                    vh.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                } else {
                    String price = StringUtils2.formatPrice(item.getPeriodMoney());
                    String[] num = price.split("\\.");
                    vh.price = item.getPeriodMoney();
                    if (num.length >= 2) {
                        vh.tvFirstPrice1.setText(num[0] + ".");
                        vh.tvFirstPrice2.setText(num[1]);
                    }
                    vh.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                }
            } else {
                String price = StringUtils2.formatPrice(item.getPeriodMoney());
                String[] num = price.split("\\.");
                vh.price = item.getPeriodMoney();
                if (num.length >= 2) {
                    vh.tvFirstPrice1.setText(num[0] + ".");
                    vh.tvFirstPrice2.setText(num[1]);
                }
                vh.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
            }
        }
        // The max badge uses the same two-mark test as the max prices.
        if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            vh.ivMax.setVisibility(View.VISIBLE);
        } else {
            vh.ivMax.setVisibility(View.GONE);
        }
        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()){
            vh.tvBoughtInfo.setVisibility(View.VISIBLE);
            vh.tvBoughtInfo.setText(item.getBoughtInfo());
        } else {
            vh.tvBoughtInfo.setVisibility(View.GONE);
        }

        // Sends an impression on every bind, separate from the delayed one scheduled on attach.
        // Its rank is the plain position, without the page offset.
        try {
            Map<String, Object> stringStringMap = new HashMap<>();
            stringStringMap.put("businessId","2");
            stringStringMap.put("moduleId","3");
            stringStringMap.put("routerId","4");
            stringStringMap.put("componentId","7");
            stringStringMap.put("timestampNow",System.currentTimeMillis());
            stringStringMap.put("extra","ssuid=" + vh.productId
                    + "&sellingPrice=" + vh.price
                    + "&commodityRank=" + position
                    + "&commodityStatus=" + vh.commodityStatus
                    + "&isBoutique=" + vh.isBoutique
                    + "&markCode=" + recommendCode);
            //提交数据到神策
            JSONObject recommend = SensorsTracker.mapToJsonWithModule(stringStringMap);
            SensorsTracker.trackEvent("impression", recommend);
        } catch (Exception e){
            e.printStackTrace();
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // homeClick goes out only for the home page type, with a one-based commodityRank.
                if(TextUtils.equals(HomePageType,pageType)) {
                    Map<String, Object> stringHashMap = new HashMap<>();
                    stringHashMap.put("pageType", pageType);
                    stringHashMap.put("prePosition", prePosition);
                    stringHashMap.put("page", page);
                    stringHashMap.put("specialTopic", 0);
                    stringHashMap.put("activity", 0);
                    stringHashMap.put("title", "猜你喜欢");
                    stringHashMap.put("promotionTagContent", StringUtils2.formatTag(item.getActivityLabel()));
                    stringHashMap.put("floorRank", 0);
                    stringHashMap.put("commodityRank", position + 1);
                    stringHashMap.put("remarks", item.getProductName());
                    try {
                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(stringHashMap));
                    } catch (Exception e) {
                        Log.e("homeClick", String.valueOf(e.getMessage()));
                    }
                }
                // A non-empty recommend code is passed on, with route number 32 off the home page
                // and 24 on it. Without a code, the product opens with 24 alone.
                if (recommendCode != null && !recommendCode.equals("")) {
                    if (!TextUtils.equals(HomePageType, pageType)){
                        GoodsRouter.show(mContext, item.getProductId(), 32,recommendCode);
                    }
                    else {
                        GoodsRouter.show(mContext, item.getProductId(), 24,recommendCode);
                    }
                } else {
                    GoodsRouter.show(mContext, item.getProductId(),24);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Rebuilt on every bind so the properties attached to the row view carry the current
        // price, rank and status when its click is auto-tracked.
        JSONObject properties = new JSONObject();
        try {
            //ssuid, sellingPrice, commodityRank, commodityStatus, isBoutique, markCode
            properties.put("businessId","2");
            properties.put("moduleId","3");
            properties.put("routerId","4");
            properties.put("extra","ssuid=" + item.getProductId()
                    + "&sellingPrice=" + vh.price
                    + "&commodityRank=" + position
                    + "&commodityStatus=" + vh.commodityStatus
                    + "&isBoutique=" + vh.isBoutique
                    + "&markCode=" + recommendCode);
            properties.put("componentId","7");
            properties.put("timestampNow",System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPI.sharedInstance().setViewProperties(vh.itemView,properties);
    }

    public void detached() {

    }

    @Override
    public Map<String, Object> getExpoMap() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageType", pageType);
        hashMap.put("prePosition", prePosition);
        hashMap.put("page", page);
        hashMap.put("specialTopic", 0);
        hashMap.put("activity", 0);
        hashMap.put("floorName", "");
        hashMap.put("floorRank", recommendFloor + 1);
        hashMap.put("markCode", recommendCode);
        return hashMap;
    }
}
