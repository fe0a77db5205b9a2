/*
 * Supplies the two-column grid of recommended goods shown in the shopping cart, as one section of
 * a delegate adapter laid out by the given LayoutHelper. onBindViewHolder fills each cell from a
 * Goods item: a name with an optional remotely loaded badge icon, a picture, labels, a price split
 * into integer and fraction text with an optional struck-through comparison price, and a cart
 * button. Each bind also copies tracking values onto the ViewHolder. A Handler reads those values
 * 2 seconds after the cell is attached to report a promotion-tips show, and detaching cancels that
 * report. Clicks open the goods detail page or add the item to the cart, and both send analytics
 * events.
 */
package com.quarefen.tastyfood.adapter.widget.usercar;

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

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.ExposureTracker;
import unnamed.GoodsCartView;

public class CarHotGoodsAdapter extends CarDelegateAdapter.Adapter<CarHotGoodsAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor and read by position in onBindViewHolder and
     * getItemCount.
     */
    private List<Goods> products;
    private Context mContext;
    private GoodsCartView mGoodsAddAction;
    private LayoutHelper mLayoutHelper;
    /**
     * When non-empty, it is passed to GoodsRouter.show on item click. It is also sent as markCode
     * in every exposure map, where it may be null.
     */
    private String recommendCode;

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public CarHotGoodsAdapter(Context mContext, LayoutHelper mLayoutHelper, List<Goods> products, GoodsCartView addAction) {
        this.products = products;
        this.mContext = mContext;
        this.mGoodsAddAction = addAction;
        this.mLayoutHelper = mLayoutHelper;
        // Equal weights of 50 split each row of a range grid into two equal columns. This matches
        // the even/odd padding in onBindViewHolder. Other helper types are used unchanged.
        if (mLayoutHelper instanceof RangeGridLayoutHelper) {
            ((RangeGridLayoutHelper) mLayoutHelper).setWeights(new float[]{50.0f, 50.0f});
        }
    }

    /**
     * Built with the no-argument constructor, so messages are handled on the looper of the thread
     * that creates the adapter. Each message carries a ViewHolder in obj and that holder's
     * position in what. The holder's fields are read at delivery time, not when the message was
     * queued.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            ViewHolder holder = (ViewHolder) msg.obj;
            // The constants 45 and 7 match the moduleId and componentId that onBindViewHolder
            // attaches to the views.
            new SensorShowHelper().trackPromotionTipsShow(holder.productId, holder.price, holder.position,
                    holder.commodityStatus, holder.promotionId, holder.promotionName,
                    holder.markCode, holder.tips,
                    11, 45, 76, 7);
            // Removes any other pending message with the same position, so a position yields a
            // single report per delivery.
            mHandler.removeMessages(holder.position);
        };
    };

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // Queues the show report for 2000 ms later, using the position as the message's what.
            // If the view detaches before that delay ends, the report is cancelled, so short
            // glimpses are not reported.
            Message msg = mHandler.obtainMessage();
            msg.what = holder.position;
            msg.obj = holder;
            mHandler.sendMessageDelayed(msg, 2000);
        }catch (Exception e){}
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Drops this product's exposure record and cancels the delayed show report queued on
        // attach.
        ExposureTracker.tracker.removeExposure(holder.productId);
        try {
            mHandler.removeMessages(holder.position);
        }catch (Exception e){}
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_car_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, final int position) {
        // With two equal columns, odd positions sit on the right and even positions on the left.
        // The outer edge gets 12dp and the inner edge 3.5dp, so the gap between columns is 7dp,
        // plus an 8dp bottom padding.
        if (position % 2 != 0) {
            vh.flMain.setPadding((int) DensityUtil.dpToPx(3.5f), 0, (int) DensityUtil.dpToPx(12), (int) DensityUtil.dpToPx(8));
        } else {
            vh.flMain.setPadding((int) DensityUtil.dpToPx(12), 0, (int) DensityUtil.dpToPx(3.5f), (int) DensityUtil.dpToPx(8));
        }

        final Goods item = products.get(position);
        // Items that are not standard get their weight appended in grams, truncated to an int. For
        // example, name "A" with weight 250.7 shows as "A约250g".
        final String productName = item.isStandard() ? item.getProductName() : (item.getProductName() + "约" + (int) item.getWeight() + "g");

        // Set before the icon request starts so the asynchronous callbacks can check whether this
        // holder still shows the same product.
        vh.productId = item.getProductId();
        if (item.getBusinessTypeLabel() != null && !item.getBusinessTypeLabel().isEmpty()) {
            vh.ivCart.setImageResource(R.mipmap.exposure_add_cart);
            GlideHelper.requestsFor(vh.tvName)
                    .asDrawable()
                    .load(item.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The holder may be rebound to another product while the icon loads.
                            // Comparing ids stops a late result from overwriting the new item's
                            // name.
                            if (vh.productId != item.getProductId()) return;
                            // The image span covers characters 0 to 6, exactly the six characters
                            // of "[icon]", so the drawable replaces the placeholder text. The
                            // placeholder length and the span end must stay equal.
                            SpannableString spannableString = new SpannableString("[icon]" + productName);
                            // The drawable is sized from the item's label width and height, given
                            // in dp.
                            resource.setBounds(0, 0, (int) DensityUtil.dpToPx(item.getBusinessTypeLabelWidth()), (int) DensityUtil.dpToPx(item.getBusinessTypeLabelHeight()));
                            spannableString.setSpan(new VerticalImageSpan(resource, -100, 0.0f), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            vh.tvName.setText(spannableString);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (vh.productId != item.getProductId()) return;
                            vh.tvName.setText(productName);
                        }
                    });
        } else {
            // Without a business label, the name is set at once and the cart icon switches back to
            // the default image, replacing what a recycled holder may have shown.
            vh.tvName.setText(productName);
            vh.ivCart.setImageResource(R.mipmap.icon_car_buy);
        }

        vh.ivCart.bindGoodsId(item.getProductId());
        ExposureTracker.tracker.trackExposure(item, position, getExpoMap());
        vh.productId = item.getProductId();
        // Stored as the key the attach and detach methods use for the delayed show message.
        vh.position = position;

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty recommend code falls back to the overload that takes no code.
                if (recommendCode != null && !recommendCode.equals("")) {
                    GoodsRouter.show(mContext, item.getProductId(), 9, recommendCode);
                } else {
                    GoodsRouter.show(mContext, item.getProductId(), 9);
                }
                try {
                    Map<String, Object> properties = new HashMap<>(4);
                    properties.put("page", 21);
                    properties.put("pageType", "购物车");
                    properties.put("prePosition", "购物车猜你喜欢");
                    SensorsTracker.trackEvent("shoppingCartClick", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Swaps the "{height}" placeholder in the picture URL for 600. If the URL is null, no
        // image load is started.
        if (item.getPictureUrl() != null)
            AppContext.loadImageWithPlaceholder(vh.ivGood, item.getPictureUrl().replace("{height}", "600"), R.mipmap.default_goods,mContext);

        if (item.getActivityLabel() != null && !TextUtils.isEmpty(item.getActivityLabel())) {
            vh.tvActivityLabel.setVisibility(View.VISIBLE);
            vh.tvActivityLabel.setText(item.getActivityLabel());
        } else {
            vh.tvActivityLabel.setVisibility(View.GONE);
        }

        // Standard items price per their own unit and hide the per-portion price. Other items
        // price per 500g and show an approximate per-portion price, which uses the Max price only
        // when both the item and the current account are Max-marked.
        if (item.isStandard()) {
            vh.tvFirstUnit.setText("/" + item.getUnit());
            vh.tvSecondUnit.setText("/" + item.getUnit());
            vh.tvUnitPrice.setVisibility(View.GONE);
        } else {
            vh.tvFirstUnit.setText("/500g");
            vh.tvSecondUnit.setText("/500g");
            vh.tvUnitPrice.setVisibility(View.VISIBLE);
            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark())
                vh.tvUnitPrice.setText("每份约¥" + item.getMaxUnitPeriodMoney());
            else
                vh.tvUnitPrice.setText("每份约¥" + item.getUnitPeriodMoney());
        }

        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()) {
            vh.tvBoughtInfo.setVisibility(View.VISIBLE);
            vh.tvBoughtInfo.setText(item.getBoughtInfo());
        } else {
            vh.tvBoughtInfo.setVisibility(View.GONE);
        }

        //1-在售且库存>0，否则为0
        if (item.isPublished() && item.getStockQty() > 0){
            vh.commodityStatus = 1;
        }else {
            vh.commodityStatus = 0;
        }
        vh.markCode = item.getMarkCode();
        vh.tips = item.getTips();
        vh.promotionName = item.getPromotionText();
        // There are three cases: the 食行价 price name shows no tag, any other non-null name shows a
        // tag with the struck-through default price, and a null name shows the period price alone.
        if (item.getPriceName() != null) {
            if ("食行价".equals(item.getPriceName())) {
                vh.tvPriceTag.setVisibility(View.GONE);
                if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    vh.tvSecondPrice.setVisibility(View.VISIBLE);
                    vh.tvSecondUnit.setVisibility(View.VISIBLE);
                    // The formatted amount is split at the dot. If formatMoney returns "12.50",
                    // tvFirstPrice1 shows "12." and tvFirstPrice2 shows "50". If there is no dot,
                    // neither text is set.
                    String[] strs = StringUtils2.formatMoney(item.getMaxPeriodMoney()).split("\\.");
                    vh.price = item.getMaxPeriodMoney();
                    if (strs.length >= 2) {
                        vh.tvFirstPrice1.setText(strs[0] + ".");
                        vh.tvFirstPrice2.setText(strs[1]);
                    }
                    vh.tvSecondPrice.setText(StringUtils2.formatMoney(item.getDefaultMoney()));
                    // The flag is OR-ed into the existing paint flags, so the default price and
                    // its unit are drawn struck through beside the Max price.
                    vh.tvSecondPrice.getPaint().setFlags(vh.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    vh.tvSecondUnit.getPaint().setFlags(vh.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    vh.tvSecondPrice.setVisibility(View.GONE);
                    vh.tvSecondUnit.setVisibility(View.GONE);
                    String[] strs = StringUtils2.formatMoney(item.getPeriodMoney()).split("\\.");
                    vh.price = item.getPeriodMoney();
                    if (strs.length >= 2) {
                        vh.tvFirstPrice1.setText(strs[0] + ".");
                        vh.tvFirstPrice2.setText(strs[1]);
                    }
                }
            } else {
                // The tag text comes from formatPriceName. The default price is always shown
                // struck through in this branch.
                vh.tvPriceTag.setVisibility(View.VISIBLE);
                vh.tvPriceTag.setText(StringUtils2.formatPriceName(item.getPriceName()));

                vh.tvSecondPrice.setVisibility(View.VISIBLE);
                vh.tvSecondUnit.setVisibility(View.VISIBLE);
                vh.tvSecondPrice.getPaint().setFlags(vh.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vh.tvSecondUnit.getPaint().setFlags(vh.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // A Max item shows the Max price and hides the tag only for a Max-member account.
                // A non-member sees the normal period price with the tag.
                if (item.isMaxMark()) {
                    if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                        String[] strs = StringUtils2.formatMoney(item.getMaxPeriodMoney()).split("\\.");
                        vh.price = item.getMaxPeriodMoney();
                        if (strs.length >= 2) {
                            vh.tvFirstPrice1.setText(strs[0] + ".");
                            vh.tvFirstPrice2.setText(strs[1]);
                        }
                        vh.tvPriceTag.setVisibility(View.GONE);
                        vh.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                    } else {
                        String[] strs = StringUtils2.formatMoney(item.getPeriodMoney()).split("\\.");
                        vh.price = item.getPeriodMoney();
                        if (strs.length >= 2) {
                            vh.tvFirstPrice1.setText(strs[0] + ".");
                            vh.tvFirstPrice2.setText(strs[1]);
                        }
                        vh.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                    }
                } else {
                    String[] strs = StringUtils2.formatMoney(item.getPeriodMoney()).split("\\.");
                    vh.price = item.getPeriodMoney();
                    if (strs.length >= 2) {
                        vh.tvFirstPrice1.setText(strs[0] + ".");
                        vh.tvFirstPrice2.setText(strs[1]);
                    }
                    vh.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                }
            }
        } else {
            // Without a price name, only the period price is shown, with no tag or comparison
            // price.
            vh.tvPriceTag.setVisibility(View.GONE);
            vh.tvSecondPrice.setVisibility(View.GONE);
            vh.tvSecondUnit.setVisibility(View.GONE);
            String[] strs = StringUtils2.formatMoney(item.getPeriodMoney()).split("\\.");
            vh.price = item.getPeriodMoney();
            if (strs.length >= 2) {
                vh.tvFirstPrice1.setText(strs[0] + ".");
                vh.tvFirstPrice2.setText(strs[1]);
            }
        }

        // Uses the same condition as the Max price choice, so the Max badge appears exactly when a
        // Max price can be shown.
        if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            vh.ivMax.setVisibility(View.VISIBLE);
        } else {
            vh.ivMax.setVisibility(View.GONE);
        }

        vh.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty route takes priority and navigates instead of adding to the cart.
                // With no route and no GoodsCartView, the click is only tracked.
                if (item.getRoute() != null && !item.getRoute().isEmpty()) {
                    RouterNavigator.navigate(mContext, item.getRoute());
                } else if (mGoodsAddAction != null) {
                    mGoodsAddAction.addGoodsToCar(item, position, vh.ivGood);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //神策数据埋点
        JSONObject browseProperties = new JSONObject();
        try {
            browseProperties.put("moduleId", 45);
            browseProperties.put("componentId", 7);
            browseProperties.put("extra", "ssuid="+vh.productId+"&"+"sellingPrice="+vh.price+"&"+"commodityRank="+position+"&"+"commodityStatus="+vh.commodityStatus
                    +"&"+"promotionId="+vh.promotionId+"&"+"promotionName="+vh.promotionName+"&"+"tips="+vh.tips+"&"+"markCode="+vh.markCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(vh.ivCart,browseProperties);
        SensorsDataAPI.sharedInstance().setViewProperties(vh.itemView,browseProperties);
    }

    /**
     * Builds a new map on each call, so callers may change it freely. The page, pageType and
     * prePosition values are the same ones the item click sends.
     */
    public Map<String, Object> getExpoMap() {
        Map<String, Object> properties = new HashMap<>(10);
        properties.put("pageType", "购物车");
        properties.put("prePosition", "购物车猜你喜欢");
        properties.put("page", 21);
        properties.put("floorName", "");
        properties.put("floorRank", 0);
        properties.put("markCode", recommendCode);
        return properties;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell returns the same view type, so all cells share one holder layout.
        return 800;
    }

    /**
     * The views are bound by ButterKnife in the constructor. The plain fields below are rewritten
     * on each bind and read later by the Handler and the view-tracking properties.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUnitPrice;

        TextView tvSecondPrice;

        TextView tvFirstPrice1;

        TextView tvFirstPrice2;

        ImageView ivGood;

        TextView tvName;

        CartBuyWithCountImageView ivCart;

        TextView tvActivityLabel;

        TextView tvFirstUnit;

        TextView tvSecondUnit;

        ImageView ivMax;

        TextView tvPriceTag;

        FrameLayout flMain;

        TextView tvBoughtInfo;

        /**
         * Compared in the icon callbacks to detect that the holder was rebound, and removed from
         * exposure tracking on detach.
         */
        int productId;
        /**
         * Used as the what of the delayed show message, so it must be set before the holder
         * attaches.
         */
        int position;
        //价格
        double price;
        //上架状态,1-在售,库存>0
        int commodityStatus = 0;
        String tips = "";
        String markCode = "";
        //活动id
        int promotionId = 0;
        //活动名称
        String promotionName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
