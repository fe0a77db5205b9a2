/*
 * Binds a single-item vlayout section of a goods detail page. The section shows the price and its
 * type label, a promotion text, the product name with label images, a subtitle with a tappable
 * activity link, an estimated-price breakdown, pre-sell periods, selling points, rank and quality
 * badges, and a max-member price bar. onBindViewHolder does nothing when the PriceAndBaseInfo is
 * null; otherwise it hands each part to its own set method, ending with rank/quality and then max
 * price. Taps go to the ProductNavigator, the SubClickListener, SHActionBrowserFragmentInner or
 * RouterHelper, and many views get Sensors analytics properties keyed by a component number. Label
 * images load asynchronously through Glide, and the callbacks gather them in shared fields until
 * every load has reported back.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsDetail;
import com.quarefen.tastyfood.bean.PreSellTitleBean;
import com.quarefen.tastyfood.mvvm.adapter.PreSellInfoAdapter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.SensorHelperOfGoods;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ProductNavigator;
import unnamed.DensityUtil;

@SuppressWarnings("deprecation")
public class GoodsDetailPriceBaseInfoAdapter3 extends DelegateAdapter.Adapter<GoodsDetailPriceBaseInfoAdapter3.BaseInfoViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Receives the explanation-dialog taps (sub-price and pre-sell) and the coupon-button tap.
     */
    private ProductNavigator mClickListener;
    /**
     * Source of everything in the section; when it is null, onBindViewHolder binds nothing and the
     * inflated layout shows as it is.
     */
    private GoodsDetail.PriceAndBaseInfo mData;
    /**
     * Drives the max-member bar; null hides llMaxGoto.
     */
    private GoodsDetail.Max mMaxPrice;
    /**
     * Prefixed to the actual, unit, promotion and coupon amounts in the estimated-price block.
     */
    private static final String RMB = "¥";
    /**
     * Appended to the unit-price title when the pay price is not standard, giving "当前价约".
     */
    private static final String APPROX = "约";

    /**
     * With a quantity above 1, the unit price opens with this bracket and the last shown deduction
     * closes it. For example, quantity 2, unit price "30", promotion "5" and coupon "3" give "(¥30
     * x2", "¥5" and "¥3) /2"; with no coupon the promotion reads "¥5) /2".
     */
    private static final String LEFT_BRACKET = "(";

    private static final String RIGHT_BRACKET = ")";

    /**
     * Notified when the product name is tapped; it is called without a null check, so a non-null
     * listener is needed for those taps.
     */
    private SubClickListener subClickListener;

    private boolean IsClickLookPageVedio = false;

    /**
     * Static, so one value is shared by every instance; only the subtitle link's click handler
     * sets it, to true.
     */
    public static boolean mIsClickSubHeadLink = false;

    boolean isLeft=true;

    int lastValue = -1;

    int pageState = 0;

    /**
     * Rebuilt from the pre-sell periods on each bind that has a pre-sell module.
     */
    private List<PreSellTitleBean> preSellTitleBeans;

    /**
     * data and maxPrice may be null; onBindViewHolder and setMaxPrice decide what each null hides.
     */
    public GoodsDetailPriceBaseInfoAdapter3(Context context, LayoutHelper layoutHelper, ProductNavigator clickListener, SubClickListener subClickListener, GoodsDetail.PriceAndBaseInfo data , GoodsDetail.Max maxPrice) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mClickListener = clickListener;
        this.subClickListener = subClickListener;
        this.mData = data;
        this.mMaxPrice = maxPrice;

    }

    @Override
    public BaseInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the item view itself; building the
        // holder also runs its ButterKnife binding.
        return new BaseInfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_price_base, viewGroup, false));
    }
    public  void changePageView(int page){
        IsClickLookPageVedio = true;
        pager.setCurrentItem(page);
    }
    ViewPager pager;


    private void dataClean(BaseInfoViewHolder holdere) {
        holdere.tvProductSubtitle.setVisibility(View.GONE);
        holdere.llLimitPrice.setVisibility(View.GONE);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final BaseInfoViewHolder holder, int position) {
        // With no data, the holder keeps whatever the layout or a previous bind left in its views.
        if (mData == null) {
            return;
        }

        // Each helper gets its own sub-object, which may be null. In that case setPrice hides only
        // the sub-price layout, setPromotion hides the label, setBaseInfo returns without touching
        // any view, and setEstimatePrice hides the estimate group.
        setPrice(holder, mData.getPrice());
        setPromotion(holder, mData.getPromotionLabel());
        setBaseInfo(holder, mData.getInfo());
        setEstimatePrice(holder, mData.getPricePay());

        // A new layout manager and SellingPointAdapter3 are created on every bind; the labels are
        // handed to this adapter only after the pre-sell block.
        holder.rvSellingPoint.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        SellingPointAdapter3 sellingPointAdapter = new SellingPointAdapter3();
        holder.rvSellingPoint.setAdapter(sellingPointAdapter);

        if(mData.getPreSellModule()!=null){
            holder.layoutpreSell.setVisibility(View.VISIBLE);
            holder.pre_sell_title.setText(mData.getPreSellModule().getTitle());
            if(TextUtils.isEmpty(mData.getPreSellModule().getCurrent())){
                holder.iv_triangle.setVisibility(View.GONE);
                holder.pre_sell_time.setVisibility(View.GONE);
            }else {
                holder.pre_sell_time.setText(mData.getPreSellModule().getCurrent());
                holder.iv_triangle.setVisibility(View.VISIBLE);
                holder.pre_sell_time.setVisibility(View.VISIBLE);
            }


            holder.presell.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            PreSellInfoAdapter preSellInfoAdapter=new PreSellInfoAdapter(mContext);
            holder.presell.setAdapter(preSellInfoAdapter);

            // Each period gets three flags from its position relative to getIndex(): before it all
            // true, at it (true, false, true), after it all false. With three periods and index 1,
            // the flags are (t,t,t), (t,f,t), (f,f,f). An index past the end marks every period as
            // before, and a negative one marks every period as after.
            preSellTitleBeans=new ArrayList<>();
            for (int i = 0; i < mData.getPreSellModule().getPeriods().size(); i++) {
               if(i<mData.getPreSellModule().getIndex()){
                   preSellTitleBeans.add(new PreSellTitleBean(mData.getPreSellModule().getPeriods().get(i),true,true,true));
               }else if(i==mData.getPreSellModule().getIndex()){
                   preSellTitleBeans.add(new PreSellTitleBean(mData.getPreSellModule().getPeriods().get(i),true,false,true));
               }else {
                   preSellTitleBeans.add(new PreSellTitleBean(mData.getPreSellModule().getPeriods().get(i),false,false,false));
               }
            }
            preSellInfoAdapter.updateList(preSellTitleBeans);
            // The tap opens the explanation with the fixed title 预售说明 and the pre-sell URL as
            // content, and passes tvSubPriceTip rather than the tapped view. No listener is set
            // when the URL is empty.
            if(!TextUtils.isEmpty(mData.getPreSellModule().getPreSellUrl())){
                holder.lin_pre_tip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClickListener.gotoUnitPriceMainExplain(holder.tvSubPriceTip, "预售说明", mData.getPreSellModule().getPreSellUrl());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }else {
            holder.layoutpreSell.setVisibility(View.GONE);
        }


        sellingPointAdapter.setNewData(mData.getLabels());
        holder.layoutSellingPoint.setVisibility((mData.getLabels() == null || mData.getLabels().isEmpty()) ? View.GONE : View.VISIBLE);

        setRankAndQuality(holder, mData.getRankAndQuality());
        setMaxPrice(holder, mMaxPrice);
    }

    /**
     * priceType picks the label image: "max", "tj" and "flash" each show their own mipmap, and any
     * other type leaves ivMax as the layout or a previous bind left it.
     */
    private void setPrice(BaseInfoViewHolder holder, GoodsDetail.PriceAndBaseInfo.Price data) {
        if (data != null) {
            if ("max".equals(data.getPriceType())) {
                holder.ivMax.setImageResource(R.mipmap.label_max);
                holder.ivMax.setVisibility(View.VISIBLE);
            } else if ("tj".equals(data.getPriceType())) {
                holder.ivMax.setImageResource(R.mipmap.iv_tj);
                holder.ivMax.setVisibility(View.VISIBLE);
            } else if ("flash".equals(data.getPriceType())) {
                holder.ivMax.setImageResource(R.mipmap.today_tj);
                holder.ivMax.setVisibility(View.VISIBLE);
            }

            // The main price is sized by setPrice(TextView, String), which makes the integer part
            // larger than the decimals.
            setPrice(holder.tvLimitPrice1, data.getPrice());
            holder.tvLimitPriceUnit.setText(data.getUnit());

            // The second price is struck through only when getSecondPriceDelete() is true; an
            // empty second price leaves tvDeletePrice's text unchanged.
            String deletePrice = data.getSecondPrice();
            if (!TextUtils.isEmpty(deletePrice)) {
                SpannableString spannableString = new SpannableString(deletePrice);
                if (data.getSecondPriceDelete()) {
                    spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.tvDeletePrice.setText(spannableString);
            }

            if(!TextUtils.isEmpty(data.getPreSellSubscribes())){
                holder.preSellSubscribes.setVisibility(View.VISIBLE);
                holder.preSellSubscribes.setText(data.getPreSellSubscribes());
            }else {
                holder.preSellSubscribes.setVisibility(View.GONE);
            }

            // Only a null Price hides layoutSubPrice; an empty sub-price leaves its visibility as
            // it was.
            if (!TextUtils.isEmpty(data.getSubPrice())) {
                holder.layoutSubPrice.setVisibility(View.VISIBLE);
                holder.tvSubPriceTitle.setText(data.getSubPriceTitle());
                holder.tvSubPrice.setText(data.getSubPrice());
                holder.tvSubPriceTip.setText(data.getSubPriceTip());
                final String title = data.getSubPriceDialogTitle();
                final String content = data.getSubPriceDialogContent();
                // The dialog listener is attached only when there is dialog content; the title and
                // content are captured as finals for use at click time.
                if (!TextUtils.isEmpty(content)) {
                    holder.layoutSubPriceTip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mClickListener.gotoUnitPriceMainExplain(holder.tvSubPriceTip, title, content);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);

                        }
                    });
                }
            }
        } else {
            holder.layoutSubPrice.setVisibility(View.GONE);
        }
    }

    private void setMaxPrice(BaseInfoViewHolder holder, GoodsDetail.Max max) {
        if (max != null) {
            holder.llMaxGoto.setVisibility(View.VISIBLE);

            String[] str = null;
            String begin = "";
            String end = "";
            String title = max.getTitle();
            String price = max.getPrice();
            // title.split(price) yields the text on either side of the price. For example,
            // "开通省20元" with price "20" gives begin "开通省" and end "元", and the price is then drawn
            // bold in red between them. If either side is empty the plain title is shown; "省20" is
            // one such case, because split drops the trailing empty string and leaves a single
            // element.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(price)) {
                str = title.split(price);
                if (str.length > 0) {
                    begin = str[0];
                }
                if (str.length > 1) {
                    end = str[1];
                }
            } else {
                begin = "";
                end = "";
            }
            if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
                holder.tvPriceMax.setText(max.getTitle());
            } else {
                Spanny builder = new Spanny(begin);
                builder.append(max.getPrice(),
                        new ForegroundColorSpan(Color.parseColor("#FF4538")),
                        new StyleSpan(Typeface.BOLD));
                builder.append(end);
                holder.tvPriceMax.setText(builder);
            }
            // A tap opens the max's jump link in the in-app browser with the source label
            // 商详-max会员.
            holder.llMaxGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SHActionBrowserFragmentInner.show(mContext, max.getJump(),
                            "商详-max会员");

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
            // Component 26 gets the raw max price as an extra property, whether or not the title
            // could be split.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("priceMax", price);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorHelperOfGoods.setComponentViewPropertiesWithExtra(holder.llMaxGoto,26,jsonObject);
        } else {
            holder.llMaxGoto.setVisibility(View.GONE);
        }
    }

    /**
     * The text is set in every case, and the label is hidden when the promotion is null or empty.
     */
    private void setPromotion(BaseInfoViewHolder holder, String promotion) {
        holder.tvPromotionLabel.setText(promotion);
        holder.tvPromotionLabel.setVisibility(TextUtils.isEmpty(promotion) ? View.GONE : View.VISIBLE);
    }

    private void setEstimatePrice(BaseInfoViewHolder holder, final GoodsDetail.PriceAndBaseInfo.PricePay pricePay) {
        // Components 212 and 211 are attached before the null check, so they are set on every
        // bind.
        SensorHelperOfGoods.setComponentViewProperties(holder.tvPriceTitle,212);
        SensorHelperOfGoods.setComponentViewProperties(holder.layoutButtonTitle,211);

        String buttonTitle = null;
        String estimatePrice = null;
        // With no pay price, buttonTitle and estimatePrice stay null, so the checks after this
        // block also hide the coupon button and the estimate text.
        if (pricePay == null) {
            holder.groupEstimate.setVisibility(View.GONE);
        } else {
            holder.groupEstimate.setVisibility(View.VISIBLE);
            // 预估价信息标题
            buttonTitle = pricePay.getButtonTitle();
            // 预估价信息
            estimatePrice = pricePay.getActual();

            String unitPriceTitle = "当前价";
            if (!pricePay.getStandard()) {
                unitPriceTitle += APPROX;
            }
            // quantity picks the title: 3 gives "3件预估单价", and 1 or less gives "预估到手价". The same
            // test adds the brackets and count suffixes below.
            int quantity = pricePay.getQuantity();
            String actualPriceTitle = quantity > 1 ? quantity + "件预估单价" : "预估到手价";
            holder.tvPriceTitle.setText(actualPriceTitle);

            // getPriceRuleRoute() is read at tap time, and the rule page opens only when it is
            // non-empty; the tap is tracked either way.
            holder.tvPriceTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ruleDetail = pricePay.getPriceRuleRoute();
                    if (!TextUtils.isEmpty(ruleDetail)) {

                        SHActionBrowserFragmentInner.show(mContext, ruleDetail, "预估单价");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
            holder.tvUnitPriceTitle.setText(unitPriceTitle);

            // getActualUnit() is split at its first '.' and the integer part is drawn 1.7x larger;
            // "12.50" gives ¥, a large "12", then ".50". A value without a '.' is drawn large whole.
            Spanny actualPriceBuilder = new Spanny();
            actualPriceBuilder.append(RMB);
            actualPriceBuilder.append(getInteger(pricePay.getActualUnit()),
                    new RelativeSizeSpan(1.7f));
            actualPriceBuilder.append(getDecimal(pricePay.getActualUnit()));
            holder.tvActualPrice.setText(actualPriceBuilder);

            // Unit price "30" with quantity 2 gives "(¥30" at 1.4x size followed by a plain " x2";
            // with quantity 1 it is just "¥30".
            String unitPrice = RMB + pricePay.getUnitPrice();
            String countSuffix = "";
            if (quantity > 1) {
                unitPrice = LEFT_BRACKET + unitPrice;
                countSuffix = " x" + quantity;
            }
            Spanny unitPriceBuilder = new Spanny();
            unitPriceBuilder.append(unitPrice, new RelativeSizeSpan(1.4f));
            unitPriceBuilder.append(countSuffix);
            holder.tvUnitPrice.setText(unitPriceBuilder);

            String coupon = pricePay.getCoupon();
            String promotion = pricePay.getPromotion();
            // An empty promotion hides its title, minus sign and price. A non-empty one sets only
            // the price text and leaves the visibility of those views as it was.
            if (TextUtils.isEmpty(promotion)) {
                holder.tvPromotionTitle.setVisibility(View.GONE);
                holder.tvMinusPromotion.setVisibility(View.GONE);
                holder.tvPromotionPrice.setVisibility(View.GONE);
            } else {
                countSuffix = "";
                // The closing bracket goes on the promotion only when no coupon follows it, so the
                // bracket opened on the unit price closes on the last shown amount.
                if (TextUtils.isEmpty(coupon) && quantity > 1) {
                    promotion += RIGHT_BRACKET;
                    countSuffix = " /" + quantity;
                }
                Spanny promotionBuilder = new Spanny();
                promotionBuilder.append(RMB + promotion, new RelativeSizeSpan(1.4f));
                promotionBuilder.append(countSuffix);
                holder.tvPromotionPrice.setText(promotionBuilder);
            }

            if (TextUtils.isEmpty(coupon)) {
                holder.tvCouponTitle.setVisibility(View.GONE);
                holder.tvMinusCoupon.setVisibility(View.GONE);
                holder.tvCouponPrice.setVisibility(View.GONE);
            } else {
                // The coupon is always the last amount, so with a quantity above 1 it carries the
                // closing bracket and the " /quantity" suffix.
                String couponPrice = RMB + pricePay.getCoupon();
                countSuffix = "";
                if (quantity > 1) {
                    couponPrice += RIGHT_BRACKET;
                    countSuffix = " /" + quantity;
                }
                Spanny couponBuilder = new Spanny();
                couponBuilder.append(couponPrice, new RelativeSizeSpan(1.4f));
                couponBuilder.append(countSuffix);
                holder.tvCouponPrice.setText(couponBuilder);
            }
        }
        // buttonTitle can be non-empty only when pricePay was non-null, so pricePay can be
        // dereferenced in the else branch.
        if (TextUtils.isEmpty(buttonTitle)) {
            holder.layoutButtonTitle.setVisibility(View.GONE);
        } else {
            holder.tvButtonTitle.setText(pricePay.getButtonTitle());
            holder.layoutButtonTitle.setVisibility(View.VISIBLE);
            holder.layoutButtonTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When no ProductNavigator was given, the coupon tap only records tracking.
                    if (mClickListener != null) {
                        mClickListener.gotoCoupon();

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }

        if (TextUtils.isEmpty(estimatePrice)) {
            holder.tvEstimatePrice.setVisibility(View.GONE);
        } else {
            holder.tvEstimatePrice.setVisibility(View.VISIBLE);
            holder.tvEstimatePrice.setText(estimatePrice);
        }
    }

    /**
     * Returns the text before the first '.'; "12.50" gives "12". Input without a '.' is returned whole.
     */
    private String getInteger(String decimal) {
        int index = decimal.indexOf(".");
        return index < 0 ? decimal : decimal.substring(0, index);
    }

    /**
     * Returns the text from the first '.' on, including the dot; "12.50" gives ".50", "12" gives "".
     */
    private String getDecimal(String decimal) {
        int index = decimal.indexOf(".");
        return index < 0 ? "" : decimal.substring(index);
    }

    /**
     * successSum counts finished label loads, successful or failed, and totalSum is the number of
     * labels. Both counters and dataList are read and written by every Glide callback started in
     * setBaseInfo.
     */
    int successSum=0;

    int  totalSum=0;

    /**
     * Holds the scaled label bitmaps in the order their loads complete, which need not be the
     * order of the list.
     */
    List<Bitmap> dataList=new ArrayList();
    /**
     * A null Info returns before any view, counter or label list is touched.
     */
    private void setBaseInfo(final BaseInfoViewHolder holder, GoodsDetail.PriceAndBaseInfo.Info info) {
        if (info == null) {
            return;
        }
        // The counters and list are reset before new loads start, so counts from a previous bind
        // are cleared first.
        successSum=0;
        totalSum=0;
        dataList.clear();
        String productName = info.getProductName();
        holder.tvProductName.setText(productName);
        List<GoodsDetail.PriceAndBaseInfo.Info.SellLabel>  labelUrls=info.getProductLabels();
         // Each successful load that has a width is scaled to that width in dp and to 16dp high.
         // Loads without a width, and failed loads, are counted but add nothing. When the count
         // reaches totalSum, setTextTag receives every bitmap collected; for example, three labels
         // with one failure hand over two bitmaps after the third callback. With no labels,
         // setTextTag is not called at all.
         if(labelUrls!=null&&labelUrls.size()>0){
             totalSum=labelUrls.size();
             for (int i = 0; i < labelUrls.size(); i++) {
                 final int finalI = i;
                 Glide.with(holder.tvProductName).asBitmap().load(labelUrls.get(i).getPictureUrl()).into(new CustomTarget<Bitmap>() {
                     @Override
                     public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                         if (labelUrls.get(finalI).getWidth() != null) {
                             dataList.add(zoomImg(resource, DensityUtil.dp2px(labelUrls.get(finalI).getWidth()),  DensityUtil.dp2px(16.0f)));
                         }
                         successSum++;
                         if(successSum==totalSum){
                             holder.tvProductName.setTextTag(dataList);
                         }

                     }


                     @Override
                     public void onLoadFailed(@Nullable Drawable errorDrawable) {
                         successSum++;
                         if(successSum==totalSum){
                             holder.tvProductName.setTextTag(dataList);
                         }
                     }

                     @Override
                     public void onLoadCleared(@Nullable Drawable placeholder) {

                     }
                 });
             }
        }
        // Tapping the name calls the SubClickListener and then tracks the click.
        holder.tvProductName.setOnClickListener(v -> {
            subClickListener.OntopicClickListener();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // The product name is also stored on the app-wide AppContext instance.
        AppContext.getInstance().setPrePosition(productName);
        String subtitle = info.getSubTitle();
        // A null subtitle or activity title becomes an empty string so the two can be joined and
        // measured below.
        if (subtitle == null) {
            subtitle = "";
        }

        String clickWord = info.getActivityTitle();
        if (clickWord == null) {
            clickWord = "";
        }
        // When both are empty, the view is first shown with empty text and then hidden by the
        // final check in this method, so the net result is hidden.
        if (TextUtils.isEmpty(clickWord) && TextUtils.isEmpty(subtitle)) {
            holder.tvProductSubtitle.setVisibility(View.VISIBLE);
            holder.tvProductSubtitle.setText(subtitle);
        } else {
            // The shown text is the subtitle followed by the activity title, and only the
            // activity-title part is clickable and colored. For example, subtitle "新鲜直达" (4 chars)
            // with activity title "查看活动" puts both spans over 4 to 8.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                    subtitle + clickWord);
            ClickableSpan subheadClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The static flag is raised first. The activity route then opens in the
                    // browser with the label 商品详情, and component 27 with the route is attached to
                    // tvProductSubtitle for tracking.
                    mIsClickSubHeadLink = true;
                    SHActionBrowserFragmentInner.show(mContext, info.getActivityRoute(),
                            "商品详情");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("targetLink",info.getActivityRoute());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorHelperOfGoods.setComponentViewPropertiesWithExtra(holder.tvProductSubtitle,27,jsonObject);

                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            };
            int mGreen = Color.parseColor("#FF6100");
            ForegroundColorSpan mGreenSpan = new ForegroundColorSpan(mGreen);
            spannableStringBuilder.setSpan(subheadClick, subtitle.length(),
                    spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(mGreenSpan, subtitle.length(),
                    spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置 movementMethod，使 ClickableSpan 可以响应点击
            holder.tvProductSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvProductSubtitle.setText(spannableStringBuilder);
            holder.tvProductSubtitle.setVisibility(View.VISIBLE);

            // At bind time the subtitle gets component 27, the route as targetLink and the current
            // time for analytics, separately from the properties set when the link is clicked.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("componentId","27");
                jsonObject.put("extra",  "targetLink=" + info.getActivityRoute());
                jsonObject.put("timestampNow", System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.tvProductSubtitle, jsonObject);


        }
        if (TextUtils.isEmpty(clickWord) && TextUtils.isEmpty(subtitle)) {
            holder.tvProductSubtitle.setVisibility(View.GONE);
        }
    }


    /**
     * 将图片缩放到指定宽高
     *
     * @param origin 原图
     * @param newW 新的宽度
     * @param newH 新的高度
     * @return new Bitmap
     */
    private Bitmap zoomImg(Bitmap origin, int newW, int newH) {
        // 原图的大小
        int h = origin.getHeight();
        int w = origin.getWidth();
        // 缩放大小
        float scaleW = (float) newW / w;
        // The two axes use independent factors, so the aspect ratio is not kept; for example,
        // 40x20 scaled to 60x16 uses 1.5 and 0.8.
        float scaleH = (float) newH / h;
        // 缩放图片动作
        Matrix matrix = new Matrix();
        // 放大缩小图片
        matrix.postScale(scaleW, scaleH);
        // Filtering is on for smoother scaling; the returned bitmap is about newW by newH.
        Bitmap bitmap = Bitmap.createBitmap(origin, 0, 0, w, h, matrix, true);
        return bitmap;
    }

    /**
     * Sizes a price around its first '.': "29.90" gives "29" at 20dp and ".90" at 14dp. With no
     * dot, or with a dot at index 0 as in ".5", no size spans are set and the TextView's own text
     * size applies.
     */
    private void setPrice(TextView priceText, String price) {
        SpannableString spannableString = new SpannableString(price);
        int index = price.indexOf(".");
        if (index > 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, index,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), index, price.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        priceText.setText(spannableString);
    }

    private void setRankAndQuality(BaseInfoViewHolder holder,
                                   GoodsDetail.PriceAndBaseInfo.RankAndQuality data) {

        GoodsDetail.PriceAndBaseInfo.RankAndQuality.RankInfo rankInfo = null;
        GoodsDetail.PriceAndBaseInfo.RankAndQuality.Quality quality = null;
        if (data != null) {
            rankInfo = data.getRankInfo();
            quality = data.getQuality();
        }
        // The shared layout is hidden when there is neither rank nor quality info, else shown.
        if (rankInfo == null && quality == null) {
            holder.layoutRankAndQuality.setVisibility(View.GONE);
        } else {
            holder.layoutRankAndQuality.setVisibility(View.VISIBLE);
        }
        if (rankInfo != null) {
            // Component 18 with the list title is attached at bind time; the click handler below
            // sets its own properties on the tapped view before opening the list.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("listName",rankInfo.getTitle());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorHelperOfGoods.setComponentViewPropertiesWithExtra(holder.rlHotList,18,jsonObject);

            holder.rlHotList.setVisibility(View.VISIBLE);
            holder.tvHotList.setText(rankInfo.getTitle());
            final String url = rankInfo.getJumpUrl();
            // The list opens only when a jump URL is present, and the click reads the title back
            // from tvHotList.
            if (!TextUtils.isEmpty(url)) {
                holder.rlHotList.setOnClickListener(v -> {
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("extra", "listName=" + holder.tvHotList.getText());
                        jsonObject1.put("componentId", "18");
                        jsonObject1.put("timestampNow", System.currentTimeMillis());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(v, jsonObject1);
                    SHActionBrowserFragmentInner.show(mContext, url,
                            "热销榜");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                });
            }

            // Glide loads the rank icon into ivHotRank whenever rank info exists.
            Glide.with(holder.ivHotRank)
                    .load(rankInfo.getIco())
                    .into(holder.ivHotRank);
        } else {
            holder.rlHotList.setVisibility(View.GONE);
        }

        // Component 210 is attached to llInspection on every bind, even when quality is null and
        // the view is hidden.
        SensorHelperOfGoods.setComponentViewProperties(holder.llInspection,210);
        if (quality != null) {
            holder.llInspection.setVisibility(View.VISIBLE);
            holder.tvQualityName.setText(quality.getTitle());
            final GoodsDetail.PriceAndBaseInfo.RankAndQuality.Quality finalQuality = quality;
            // A tap routes to the quality's route through RouterHelper rather than the in-app
            // browser.
            holder.llInspection.setOnClickListener(view -> {
                RouterHelper.Companion.getInstance().jump(mContext,finalQuality.getRoute());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });

            Glide.with(holder.ivTestReport)
                    .load(quality.getIco())
                    .into(holder.ivTestReport);
        } else {
            holder.llInspection.setVisibility(View.GONE);
        }
    }

    /**
     * vlayout places this section with the helper given to the constructor.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // The whole section is one item, so onBindViewHolder always receives position 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 101;
    }

    /**
     * The fields are package-private and are filled by the $$ViewBinder in the same package when
     * the constructor calls ButterKnife.bind. Every view is a required lookup, so none is null
     * once construction succeeds.
     */
    protected static class BaseInfoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llInspection;
        LinearLayout llLimitPrice;
        TextView tvLimitPrice1;//带"."的主价格
        TextView pre_sell_title;
        TextView tvLimitPriceUnit;//价格单位
        ImageView ivMax; //价格类型标签
        ImageView iv_triangle;
        CardView rlHotList;
        TextView tvReminder;//提示文字
        TextView tvHotList;
        TextView tvQualityName;
        TextView tvPromotionLabel;
        CardView llMaxGoto;
        TextView tvPriceMax;
        TagTextView tvProductName;//商品名称
        TextView tvProductSubtitle;//副标题
        TextView tvSubPriceTitle;
        TextView tvSubPrice;
        TextView tvSubPriceTip;
        ViewGroup layoutSubPrice;
        TextView tvDeletePrice;//删除价格
        TextView preSellSubscribes;//预约人数
        ViewGroup layoutSubPriceTip;
        ViewGroup lin_pre_tip;
        ViewGroup layoutRankAndQuality;
        RecyclerView rvSellingPoint;
        ViewGroup layoutSellingPoint;
        ImageView ivHotRank;
        ImageView ivTestReport;
        TextView tvButtonTitle;//优惠券
        ViewGroup groupEstimate;
        TextView tvPriceTitle;//预估到手价格
        TextView tvUnitPriceTitle;//当前单价或者当前总价
        TextView tvActualPrice;//当前单价或者当前总价
        TextView tvUnitPrice;//单价
        TextView tvPromotionTitle;//优惠点
        TextView tvMinusPromotion;//优惠减
        TextView tvPromotionPrice;//优惠价格
        TextView tvMinusCoupon;//优惠券优惠减
        TextView tvCouponTitle;//优惠券title
        TextView tvCouponPrice;//优惠券
        TextView tvEstimatePrice;//预估价信息
        TextView pre_sell_time;//预计发售时间
        ViewGroup layoutButtonTitle;//优惠券btn
        ViewGroup layoutpreSell;//预售latout
        RecyclerView presell;//预售节点

        public BaseInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Called when the product name is tapped.
     */
    public interface SubClickListener {
        void OntopicClickListener();
    }
}
