/*
 * Shows a floor of recommended goods as cards inside a vlayout delegate adapter and reports
 * exposures and clicks to analytics. Callers fill the live list returned by getGoodsList, and
 * onBindViewHolder reads one Goods per position. For each card it records an exposure through
 * getExpoMap, then sets the image, the name (adding a label icon once it loads), the price block
 * and the bought info. It then attaches the cart and item click handlers. The rank fields, the
 * sensor tags from setSendSensorTag and recommendCode are shared by the exposure map, the click
 * event and the route chosen on click.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountHelper;
import unnamed.ExpoMapProvider;
import unnamed.ExposureTracker;
import unnamed.GoodsCartView;

public class RecommendGoodAdapter2 extends CarDelegateAdapter.Adapter<RecommendGoodAdapter2.ViewHolder> implements ExpoMapProvider {
    private final String defaultPriceType = "食行价";
    /**
     * Zero-based floor index. getExpoMap reports it plus one, so floor 0 is sent as floorRank 1.
     */
    private int recommendFloor;
    /**
     * Offsets item ranks by twice its value. With currentPosition 3 and position 1, the exposure
     * rank is 1 + 1 + 6 = 8 and the cart rank is 6 + 1 = 7.
     */
    private int currentPosition;
    /**
     * Compared with HomePageType on item click. Only the home value sends the homeClick event, and
     * with a recommendCode it also selects route source 24 instead of 32.
     */
    private String pageType = "首页";
    private String prePosition = "首页猜你喜欢";
    /**
     * Sent as page in the exposure map. The homeClick event uses a literal 31 instead of this
     * field.
     */
    private int page = 31;
    private static final String HomePageType = "首页";

    /**
     * Sent as markCode with each exposure and passed to GoodsRouter on click. When it is null or
     * empty, the click opens the goods with source 24 and no code.
     */
    private String recommendCode;

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    /**
     * Replaces all three tags only when both strings are non-empty. Otherwise the old values stay,
     * including page, even if a new page number was passed.
     */
    public void setSendSensorTag(String pretag, String pageType, int page) {
        if (!TextUtils.isEmpty(pretag) && !TextUtils.isEmpty(pageType)) {
            this.prePosition = pretag;
            this.pageType = pageType;
            this.page = page;
        }
    }

    /**
     * Backing data, read by position in onBindViewHolder and sized by getItemCount. The adapter
     * itself never adds to it.
     */
    private List<Goods> goodsList = new ArrayList<>();

    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private GoodsCartView mGoodsAddAction;

    /**
     * floor and currentPosition only feed rank numbers. action may be null, and then the cart
     * button records only the click-tracking call.
     */
    public RecommendGoodAdapter2(Context context, GoodsCartView action, int floor, int currentPosition) {
        mContext = context;
        mGoodsAddAction = action;
        this.recommendFloor = floor;
        this.currentPosition = currentPosition;
    }

    @Nullable
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    /**
     * Builds a new map on each call from the current tags, floor and code. specialTopic and
     * activity are fixed at 0 and floorName is empty. With recommendFloor 2, floorRank is 3.
     */
    @Override
    public Map<String, Object> getExpoMap() {
        Map<String, Object> jsonMap = new HashMap<>();

        jsonMap.put("pageType", pageType);   //页面类型
        jsonMap.put("prePosition", prePosition);       //前一页面类型
        jsonMap.put("page", page);
        jsonMap.put("specialTopic", 0);     //专场id
        jsonMap.put("activity", 0);     //活动id
        jsonMap.put("floorName", "");    //楼层名称
        jsonMap.put("floorRank", recommendFloor + 1);    //楼层排名
        jsonMap.put("markCode", recommendCode);    //对应的标签

        return jsonMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_floor, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // All positions report the same view type, so any holder can be recycled for any item.
        return 107;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes goodsList directly, so the list must still hold the items that
        // getItemCount reported.
        final Goods goods = goodsList.get(position);

        //商品曝光
        ExposureTracker.INSTANCE.track(goods, position + 1 + currentPosition * 2, getExpoMap());

        // The product id is stored on the holder so the asynchronous label callbacks can detect
        // that the holder has since been bound to another product.
        holder.productId = goods.getProductId();
        holder.position = position;

        if (goods.getPictureUrl() != null) {
            // The {height} placeholder in the URL becomes 600 before the image loads with top
            // corners rounded by 10. A null URL shows the default picture instead.
            AppContext.loadTopRoundedImage(holder.ivGood, goods.getPictureUrl().replace("{height}", "600"), 10, R.mipmap.default_goods, mContext);
        } else {
            holder.ivGood.setImageResource(R.mipmap.default_goods);
        }
        // An empty label uses INVISIBLE rather than GONE, so the label keeps its space and cards
        // stay aligned.
        if (goods.getActivityLabel() != null && !TextUtils.isEmpty(goods.getActivityLabel())) {
            holder.tvActivityLabel.setVisibility(View.VISIBLE);
            holder.tvActivityLabel.setText(goods.getActivityLabel());
        } else {
            holder.tvActivityLabel.setVisibility(View.INVISIBLE);
        }

        // A non-empty route only changes the icon to the buy image. The click handler set below is
        // the same in both cases.
        if (goods.getRoute() != null && !goods.getRoute().isEmpty()) {
            holder.ivCart.setImageResource(R.mipmap.ic_buy);
        } else {
            holder.ivCart.setImageResource(R.mipmap.common_btn_cart_n);
        }

        final String productName;
        // Weighed goods get an approximate weight appended. The cast truncates it, so a weight of
        // 249.8 gives the suffix 约249g.
        if (goods.isStandard()) {
            productName = goods.getProductName();
        } else {
            int weight = (int) (goods.getWeight());
            productName = goods.getProductName() + "约" + weight + "g";
        }


        // The label image loads asynchronously. tvName shows the plain name until the load
        // succeeds or fails.
        if ( goods.getBusinessTypeLabel() != null && !goods.getBusinessTypeLabel().isEmpty()) {
            // The plain name is set right away so a recycled holder does not show the previous
            // product's name while the label image loads.
            holder.tvName.setText(productName);
            // The Glide request is tied to tvName, and the SimpleTarget builds the text itself
            // instead of putting the image into a view.
            GlideHelper.requestsFor(holder.tvName)
                    .asDrawable()
                    .load(goods.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Drops the result if the holder now shows a different product. A
                            // second card with the same product id would still accept it.
                            if (holder.productId != goods.getProductId()) {
                                return;
                            }
                            // 设置ImageSpan
                            SpannableString spannableString = new SpannableString("[icon]" + productName);
                            // The image bounds come from the label's width and height in dp,
                            // converted to px. The span draws the image at this size.
                            resource.setBounds(0, 0, (int) DensityUtil.dpToPx(goods.getBusinessTypeLabelWidth()), (int) DensityUtil.dpToPx(goods.getBusinessTypeLabelHeight()));
                            VerticalImageSpan imageSpan = new VerticalImageSpan(resource, -100, 0.0F);
                            // The span covers indexes 0 to 6, which is exactly the six-character
                            // [icon] placeholder, so the image replaces it and the name follows.
                            spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            holder.tvName.setText(spannableString);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (holder.productId != goods.getProductId()) {
                                return;
                            }
                            // On failure it restores the plain name, the same text that was set
                            // before the load started.
                            holder.tvName.setText(productName);
                        }

                    });


        } else {
            holder.tvName.setText(productName);
        }

        // A new listener is attached on each bind and captures this bind's goods and position, so
        // recycled holders never act on an old item.
        holder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the event position on the goods object itself before passing it to the cart
                // action.
                goods.setZgEventPosition("首页猜你喜欢");
                if (mGoodsAddAction != null) {
                    // The cart rank is zero-based, unlike the exposure rank. For the same card it
                    // is one lower.
                    mGoodsAddAction.addGoodsToCar(goods, currentPosition * 2 + position, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Standard goods are priced per their own unit and hide the per-portion price. Weighed
        // goods are priced per 500g and show an approximate per-portion price. The max value is
        // used only when both the goods and the account are max-marked.
        if (goods.isStandard()) {
            holder.tvFirstUnit.setText("/" + goods.getUnit());
            holder.tvSecondUnit.setText("/" + goods.getUnit());
            holder.tvUnitPrice.setVisibility(View.GONE);
        } else {
            holder.tvFirstUnit.setText("/500g");
            holder.tvSecondUnit.setText("/500g");
            holder.tvUnitPrice.setVisibility(View.VISIBLE);
            if (goods.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                holder.tvUnitPrice.setText("每份约¥" + goods.getMaxUnitPeriodMoney());
            } else {
                holder.tvUnitPrice.setText("每份约¥" + goods.getUnitPeriodMoney());
            }
        }

        // The price block runs only when priceName is non-null. Otherwise the price texts, their
        // visibility and holder.price keep whatever the previous binding of this holder left.
        if (goods.getPriceName() != null) {
            // With the default price name there is no tag. A max member viewing max goods sees the
            // max price plus the struck-through default price. Everyone else sees only the period
            // price.
            if ("食行价".equals(goods.getPriceName())) {
                holder.tvPriceTag.setVisibility(View.GONE);
                if (goods.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    holder.tvSecondPrice.setVisibility(View.VISIBLE);
                    holder.tvSecondUnit.setVisibility(View.VISIBLE);
                    // The formatted amount is split at the decimal point into the integer part
                    // plus a dot and the fraction. A formatted 12.50 shows as 12. and 50. With no
                    // point, both text views keep their old text.
                    String[] prices = StringUtils2.formatMoney(goods.getMaxPeriodMoney()).split("\\.");
                    holder.price = goods.getMaxPeriodMoney();
                    if (prices.length >= 2) {
                        holder.tvFirstPrice1.setText(prices[0] + ".");
                        holder.tvFirstPrice2.setText(prices[1]);
                    }
                    holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(goods.getDefaultMoney()));
                    // The strike-through flag is OR-ed onto the paint and is not cleared anywhere
                    // in this adapter, so the flag stays on this view's paint after later
                    // bindings.
                    holder.tvSecondPrice.getPaint().setFlags(holder.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvSecondUnit.getPaint().setFlags(holder.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.tvSecondPrice.setVisibility(View.GONE);
                    holder.tvSecondUnit.setVisibility(View.GONE);
                    String[] prices = StringUtils2.formatMoney(goods.getPeriodMoney()).split("\\.");
                    holder.price = goods.getPeriodMoney();
                    if (prices.length >= 2) {
                        holder.tvFirstPrice1.setText(prices[0] + ".");
                        holder.tvFirstPrice2.setText(prices[1]);
                    }
                }
            } else {
                // Any other price name shows a tag built by toPriceTag and always shows the
                // struck-through default price next to the period price.
                holder.tvPriceTag.setVisibility(View.VISIBLE);
                holder.tvPriceTag.setText(StringUtils2.toPriceTag(goods.getPriceName()));
                holder.tvSecondPrice.setVisibility(View.VISIBLE);
                holder.tvSecondUnit.setVisibility(View.VISIBLE);
                holder.tvSecondPrice.getPaint().setFlags(holder.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvSecondUnit.getPaint().setFlags(holder.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (goods.isMaxMark()) {
                    //max
                    if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                        // For a max member the max price takes the main slot. The tag made visible
                        // above is then hidden again.
                        String[] prices = StringUtils2.formatMoney(goods.getMaxPeriodMoney()).split("\\.");
                        holder.price = goods.getMaxPeriodMoney();
                        if (prices.length >= 2) {
                            holder.tvFirstPrice1.setText(prices[0] + ".");
                            holder.tvFirstPrice2.setText(prices[1]);
                        }
                        holder.tvPriceTag.setVisibility(View.GONE);
                        holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(goods.getDefaultMoney()));
                    } else {
                        //非max
                        String[] prices = StringUtils2.formatMoney(goods.getPeriodMoney()).split("\\.");
                        holder.price = goods.getPeriodMoney();
                        if (prices.length >= 2) {
                            holder.tvFirstPrice1.setText(prices[0] + ".");
                            holder.tvFirstPrice2.setText(prices[1]);
                        }
                        holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(goods.getDefaultMoney()));
                    }
                } else {
                    //非max
                    String[] prices = StringUtils2.formatMoney(goods.getPeriodMoney()).split("\\.");
                    holder.price = goods.getPeriodMoney();
                    if (prices.length >= 2) {
                        holder.tvFirstPrice1.setText(prices[0] + ".");
                        holder.tvFirstPrice2.setText(prices[1]);
                    }
                    holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(goods.getDefaultMoney()));
                }
            }
        }

        //max
        if (goods.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            // The max badge needs both flags, the same test the price block uses.
            holder.ivMax.setVisibility(View.VISIBLE);
        } else {
            holder.ivMax.setVisibility(View.GONE);
        }

        // An empty or null bought-info string hides the line with GONE, so it takes no space.
        if (goods.getBoughtInfo() != null && !goods.getBoughtInfo().isEmpty()) {
            holder.tvBoughtInfo.setVisibility(View.VISIBLE);
            holder.tvBoughtInfo.setText(goods.getBoughtInfo());
        } else {
            holder.tvBoughtInfo.setVisibility(View.GONE);
        }

        // The item click first reports homeClick when on the home page, then opens the goods
        // detail. The route source depends on recommendCode and pageType.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("首页", pageType)) {
                    // Unlike getExpoMap, this map fixes page at 31 and floorRank at 0 and sends
                    // commodityRank as position + 1. The third card is rank 3.
                    Map<String, Object> jsonMap = new HashMap<>();
                    jsonMap.put("pageType", pageType);   //页面类型
                    jsonMap.put("prePosition", prePosition);       //前一页面类型
                    jsonMap.put("page", 31);     //首页
                    jsonMap.put("specialTopic", 0);     //专场id
                    jsonMap.put("activity", 0);     //活动id
                    jsonMap.put("title", "猜你喜欢");
                    jsonMap.put("promotionTagContent", StringUtils2.toPriceTag(goods.getActivityLabel()));     //促销标签名称
                    jsonMap.put("floorRank", 0);    //楼层排名
                    jsonMap.put("commodityRank", position + 1);    //商品排名
                    jsonMap.put("remarks", goods.getProductName());
                    // A tracking failure is logged and swallowed, so the navigation below still
                    // runs.
                    try {
                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(jsonMap));
                    } catch (Exception e) {
                        Log.e("homeClick", String.valueOf(e.getMessage()));
                    }
                }

                // With a null or empty code the source is 24 and no code is passed. With a code,
                // the source is 32 off the home page and 24 on it.
                if (!(recommendCode != null && !recommendCode.equals(""))) {
                    GoodsRouter.show(mContext, goods.getProductId(), 24);
                } else {
                    if (!TextUtils.equals(HomePageType, pageType)) {//不是首页
                        GoodsRouter.show(mContext, goods.getProductId(), 32,recommendCode);
                    } else {
                        GoodsRouter.show(mContext, goods.getProductId(), 24,recommendCode);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Returns the live list, not a copy. Callers add and replace goods through it.
     */
    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void detached() {

    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. position, price and productId are
     * plain state written during binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvUnitPrice;
        TextView tvSecondPrice;
        TextView tvFirstPrice1;
        TextView tvFirstPrice2;
        ImageView ivGood;
        TextView tvName;
        ImageView ivCart;
        TextView tvActivityLabel;
        TextView tvFirstUnit;
        TextView tvSecondUnit;
        ImageView ivMax;
        TextView tvPriceTag;
        TextView tvBoughtInfo;

        int position;
        /**
         * The numeric price picked by the price block, either the max or the period money. It is
         * written only when priceName is non-null.
         */
        double price;
        /**
         * Stays 0 until the first bind. The label callbacks compare against it.
         */
        int productId;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
