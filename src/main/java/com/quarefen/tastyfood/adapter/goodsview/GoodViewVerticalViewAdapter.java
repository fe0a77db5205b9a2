/*
 * Binds the single header cell of a product detail list: a square media pager holding an optional
 * video plus pictures, then title, subtitle, ranking badge, prices, coupons, promotions and
 * services, each shown or hidden from a GoodsView and its GoodViewProduct. onBindViewHolder first
 * resets the holder with dataClean, then fills sections in a fixed order, calling GetCouPon, Video
 * and showPriceNew, which hands off to the flash-sale, normal and limit-price helpers. The last
 * bound holder and pager are kept in fields, so most public methods the host calls (coupon
 * refresh, page switch, video-time toggles, clean) work only after a bind. Clicks go to the
 * ProductNavigator, analytics properties are attached to views through the Sensors SDK, and pager
 * page changes post CodeValue events on the default EventBus.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.GoodsPromotionAdapter;
import com.quarefen.tastyfood.bean.GoodViewProduct;
import com.quarefen.tastyfood.bean.GoodsBanner;
import com.quarefen.tastyfood.bean.GoodsSpu;
import com.quarefen.tastyfood.bean.GoodsView;
import com.quarefen.tastyfood.bean.ProductRelateSaleInfo;
import com.quarefen.tastyfood.bean.productCanReceiveCoupons;
import com.quarefen.tastyfood.fragments.GoodViewBannerFragment;
import com.quarefen.tastyfood.fragments.GoodViewVerticalFragment;
import com.quarefen.tastyfood.fragments.GoodViewViedioFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.ListViewHeightUtil;
import com.quarefen.tastyfood.util.SensorsPropertyBuilder;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.NoScrollGridView;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.knight.Knight;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.IoLogBuilder;
import unnamed.ProductNavigator;

/**
 * Reports exactly one item with one view type and returns the LayoutHelper passed in, so it fills
 * one slot in a DelegateAdapter chain.
 */
public class GoodViewVerticalViewAdapter extends DelegateAdapter.Adapter<GoodViewVerticalViewAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private GoodsView mGoodsView;
    private ProductNavigator mGoodViewVerticalAction;
    private GoodsSpu mCurSpuGoods;
    /**
     * Holder from the most recent onBindViewHolder; GetCouPon, ImageHeightMargin, the time
     * toggles, tabchangeBackage and clean dereference it without a null check, so they must not
     * run before the first bind.
     */
    private ViewHolder mViewHolder;
    /**
     * Pager adapter rebuilt by Video on every bind; clean reaches into it by reflection to drop
     * its fragments.
     */
    private BaseViewPagerAdapter adapter;
    /**
     * Weigh-guide popup created lazily in showPriceNew; hideGuide dismisses it if it is still
     * showing.
     */
    private PopupWindow guidePopup;
    private ArrayList<productCanReceiveCoupons> productCanReceiveCoupons;
    private FragmentManager fragmentManager;
    private SubClickListener subClickListener;
    /**
     * Page descriptors for the media pager: with a video, index 0 is the video page and pictures
     * follow from index 1; without one, pictures start at index 0.
     */
    private PagerInfo[] getPagers;
    /**
     * Pager of the last bound holder, used by changePageView.
     */
    ViewPager pager;


    /**
     * Callback fired when the product name is tapped.
     */
    public interface SubClickListener {
        void OntopicClickListener();
    }

    /**
     * 点击了副标题链接
     */
    public static boolean ISCLICKSUBHEADLINK;
    /**
     * Static so ImageClick can read it; set on each bind to the picture or video label depending
     * on whether the product has a video URL.
     */
    private static String type;


    /**
     * Attaches fixed analytics properties to an image view so the Sensors SDK sends them with its
     * click event; "extra" carries the media type from the latest bind. The index argument is not
     * used.
     */
    public static void ImageClick(ImageView imageView, int n) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("businessId", 3);
            properties.put("moduleId", 4);
            properties.put("routerId", 5);

            properties.put("extra", "type=" + type);

            properties.put("componentId", "17");
            properties.put("timestampNow", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();

        }
        SensorsDataAPI.sharedInstance().setViewProperties(imageView, properties);
    }

    /**
     * 入选榜单
     */
    private ProductRelateSaleInfo productRelateSaleInfo;

    /**
     * Re-binds the whole cell so the ranking badge reflects the new info.
     */
    public void setProductRelateSaleInfo(ProductRelateSaleInfo productRelateSaleInfo) {
        this.productRelateSaleInfo = productRelateSaleInfo;
        notifyDataSetChanged();
    }

    /**
     * The coupon list is only stored here; it is rendered on the next bind through GetCouPon.
     */
    public GoodViewVerticalViewAdapter(Context context, LayoutHelper layoutHelper, GoodsView goodsView,
                                       ProductNavigator goodViewVerticalAction, GoodsSpu curSpuGoods,
                                       SubClickListener subClickListener, FragmentManager getsupportFragmentManagenr, ArrayList<productCanReceiveCoupons> _productCanReceiveCoupons) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mGoodsView = goodsView;
        mGoodViewVerticalAction = goodViewVerticalAction;
        mCurSpuGoods = curSpuGoods;
        this.subClickListener = subClickListener;
        fragmentManager = getsupportFragmentManagenr;
        productCanReceiveCoupons = _productCanReceiveCoupons;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder inflates the same layout, as the adapter has one view type.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_goods_view_main, parent, false));
    }

    /**
     * 显示选择的SPU规格信息
     *
     * @param goodsSpu
     */
    public void showSelectedSPUView(GoodsSpu goodsSpu) {
        // With a chosen SPU, the plain prompt is hidden and the title plus its specification text
        // are shown; with null, the prompt comes back and the other two go INVISIBLE so they keep
        // their space. Does nothing before the first bind.
        if (mViewHolder != null) {
            if (goodsSpu != null) {
                mViewHolder.tvSelectedSPU.setVisibility(View.GONE);
                mViewHolder.tvSelectedSpuHint.setVisibility(View.VISIBLE);
                mViewHolder.tvSelectedSpuTitle.setVisibility(View.VISIBLE);
                mViewHolder.tvSelectedSpuHint.setText(goodsSpu.getSpecification());
            } else {
                mViewHolder.tvSelectedSPU.setVisibility(View.VISIBLE);
                mViewHolder.tvSelectedSpuHint.setVisibility(View.INVISIBLE);
                mViewHolder.tvSelectedSpuTitle.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 轮播图
     */
    private boolean IsClickLookPageVedio = false;


    /**
     * Sets the flag first so onPageSelected, which the setCurrentItem call triggers, knows the
     * change came from the video/picture toggle rather than a swipe; onPageSelected clears it
     * again.
     */
    public void changePageView(int index) {
        IsClickLookPageVedio = true;
        pager.setCurrentItem(index);
    }

    /**
     * Puts the reused holder back into a neutral state before each bind, since the price helpers
     * only switch views on and recolor text for the cases they handle and would otherwise leave
     * the previous product's look in place.
     */
    private void dataClean(ViewHolder viewHolder) {
        viewHolder.tvProductSubtitle.setVisibility(View.GONE);
        viewHolder.llLimitPrice.setVisibility(View.GONE);
        viewHolder.tvRawPriceW.setTextColor(Color.parseColor("#999999"));
        viewHolder.tvRawPrice1.setTextColor(Color.parseColor("#999999"));
        viewHolder.tvRawPrice2.setTextColor(Color.parseColor("#999999"));
        viewHolder.tvRawPriceUnit.setTextColor(Color.parseColor("#999999"));
        viewHolder.tvRawPriceW.setTextSize(12);
        viewHolder.tvRawPrice1.setTextSize(12);
        viewHolder.tvRawPrice2.setTextSize(12);
        viewHolder.tvRawPriceUnit.setTextSize(12);
        // Clearing only the strike-through flag undoes the STRIKE_THRU_TEXT_FLAG set in
        // showPriceNew and keeps the other paint flags.
        viewHolder.tvRawPrice1.getPaint().setFlags(viewHolder.tvRawPrice1.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvRawPrice2.getPaint().setFlags(viewHolder.tvRawPrice2.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvRawPriceUnit.getPaint().setFlags(viewHolder.tvRawPriceUnit.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvGoodsPriceSpecialIcon.setVisibility(View.GONE);
        viewHolder.tvSaleCount.setVisibility(View.VISIBLE);
        viewHolder.llTePrice.setVisibility(View.GONE);
        viewHolder.rlUnitPricMain.setVisibility(View.VISIBLE);
        viewHolder.tvUnitPriceRecord.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Saved before anything else so the public methods and GetCouPon, called a few lines
        // later, act on this holder.
        mViewHolder = holder;
        dataClean(holder);
        holder.viewpager.setTag(position);
        pager = holder.viewpager;
        // The holder has already been reset, so with no data the cell stays in its cleared state.
        if (mGoodsView == null) return;

        /**
         * 入选榜单
         */
        if (productRelateSaleInfo != null && productRelateSaleInfo.getProductSortRank() != null && productRelateSaleInfo.getProductSortRank().getSortNum() != null) {
            holder.rlHotList.setVisibility(View.VISIBLE);
            // A rank of 0 or above 5 shows only the category name and hides the rank number; ranks
            // 1 to 5 also show the number, e.g. rank 3 gives the "第" suffix followed by "3".
            if (productRelateSaleInfo.getProductSortRank().getSortNum() == 0 || productRelateSaleInfo.getProductSortRank().getSortNum() > 5) {
                holder.tvHotList.setText("入选「" + productRelateSaleInfo.getProductSortRank().getCategoryName() + "」");
                holder.tvRank.setVisibility(View.GONE);
                holder.constant.setVisibility(View.GONE);
            } else {
                holder.constant.setVisibility(View.VISIBLE);
                holder.tvRank.setVisibility(View.VISIBLE);
                holder.tvHotList.setText("入选「" + productRelateSaleInfo.getProductSortRank().getCategoryName() + "」第");
                holder.tvRank.setText(productRelateSaleInfo.getProductSortRank().getSortNum().toString());
            }
            // The listener reads the rank info at tap time, so it follows a later
            // setProductRelateSaleInfo call.
            holder.rlHotList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SHActionBrowserFragmentInner.show(mContext, productRelateSaleInfo.getProductSortRank().getJumpUrl(), "每日菜篮");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The analytics "extra" holds the badge text as just set, so it already includes the
            // category name.
            JSONObject properties = new JSONObject();
            try {
                properties.put("extra", "listName=" + holder.tvHotList.getText());
                properties.put("componentId", "18");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.rlHotList, properties);
        } else {
            holder.rlHotList.setVisibility(View.GONE);
        }

        /**
         * 是否展示质检详情
         */
        holder.llInspection.setVisibility(mGoodsView.isIsQualityInspection() ? View.VISIBLE : View.GONE);
        /**
         * 质检详情点击事件
         */
        holder.llInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodViewVerticalAction != null) {
                    mGoodViewVerticalAction.gotoInspection();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        /**
         * -------- HeadView --------
         */
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The header height is set to the display width, making the media area square.
        int height = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams linearParams = holder.headerViewW.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = height;
        holder.headerViewW.setLayoutParams(linearParams); //使设置好的布局参数应用到控件


        final GoodViewProduct productInfo = mGoodsView.getProductInfo();
        if (productInfo == null) return;
        // Null and empty URLs both count as picture-only here, which matches the test Video uses
        // to decide whether to add a video page.
        if (productInfo.getVideoUrl() == null || TextUtils.isEmpty(productInfo.getVideoUrl())) {
            type = "图片";
        } else {
            type = "视频";
        }
        // Builds one banner per full picture, in server order; a null picture list gives an empty
        // pager apart from any video page.
        List<GoodsBanner> goodsBanner = new ArrayList<>();
        if (productInfo.getFullPictures() != null) {
            for (String url : productInfo.getFullPictures()) {
                // Fills the "{height}" placeholder in each picture URL with 720.
                goodsBanner.add(new GoodsBanner(url.replace("{height}", "720")));
            }
        }
        // Must run after mViewHolder is assigned, because GetCouPon writes into mViewHolder rather
        // than the holder argument.
        GetCouPon(productCanReceiveCoupons);
        // Rebuilds the pager adapter, page list and page-change listener for this product on every
        // bind.
        Video(holder, productInfo, goodsBanner);
        /**
         * -------- Main --------
         */
        holder.tvGoodsPriceSpecialIcon.setVisibility(View.GONE);
        holder.llTePrice.setVisibility(View.GONE);
        holder.tvSaleCount.setVisibility(View.VISIBLE);

        if (productInfo == null) return;
        /**
         * 显示选择的SPU
         */
        showSelectedSPUView(mCurSpuGoods);
        // The SPU row appears only for a positive SPU id; null or zero hides it.
        if (productInfo.getSpuId() == null || productInfo.getSpuId() <= 0) {
            holder.llSelectedSPU.setVisibility(View.GONE);
        } else {
            holder.llSelectedSPU.setVisibility(View.VISIBLE);
        }
        holder.llSelectedSPU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodViewVerticalAction != null) {
                    mGoodViewVerticalAction.gotoSelectedSPU();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tags the SPU row so its auto-tracked clicks carry this component id.
        JSONObject p = new JSONObject();
        try {
            p.put("componentId", "29");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(holder.llSelectedSPU, p);
        /**
         * 是否有解冻预售
         */
        if (productInfo.getFreeze()) {
            // Only ever switched on here; nothing in this adapter hides it again for a later
            // product.
            holder.ivFreeze.setVisibility(View.VISIBLE);
        }

        /**
         * 标题
         */
        String productName;
        // Non-standard items get an approximate weight suffix; the cast truncates, so a weight of
        // 523.7 yields "约523g".
        if (!productInfo.isStandard()) {
            int cash = (int) productInfo.getWeight();
            productName = productInfo.getProductName() + "约" + cash + "g";
        } else {
            productName = productInfo.getProductName();
        }
        // With a label image URL, the name is set once the image loads; without one it is set
        // right away.
        if (productInfo.getBusinessTypeLabel() != null && !productInfo.getBusinessTypeLabel().isEmpty()) {
            GlideHelper.requestsFor(holder.tvProductName)
                    .asDrawable()
                    .load(productInfo.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {

                            // "[icon]" is six characters, matching the 0..6 span range below, so
                            // the image span replaces exactly that placeholder and the name
                            // follows it.
                            SpannableString spannableString = new SpannableString("[icon]" + productName);
                            resource.setBounds(0, 0, (int) DensityUtil.dpToPx(productInfo.getBusinessTypeLabelWidth()), (int) DensityUtil.dpToPx(productInfo.getBusinessTypeLabelHeight()));
                            VerticalImageSpan imageSpan = new VerticalImageSpan(resource, -100, 0f);
                            // Bounds are set in pixels from the product's label width and height
                            // in dp.
                            spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.tvProductName.setText(spannableString);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // If the label image fails, the name is still shown, just without the
                            // icon.
                            super.onLoadFailed(errorDrawable);
                            holder.tvProductName.setText(productName);
                        }
                    });
        } else {
            holder.tvProductName.setText(productName);
        }
        // The activity label row follows a server flag rather than whether the label text is
        // empty.
        if (productInfo.isActivityLabelShow()) {
            holder.rlPromotionText.setVisibility(View.VISIBLE);
            holder.tvPromotionText.setText(productInfo.getActivityLabel());
        } else {
            holder.rlPromotionText.setVisibility(View.GONE);
        }

        holder.tvProductName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a listener must be supplied to the constructor
                // if the name can be tapped.
                subClickListener.OntopicClickListener();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        /**
         * 拼团展示
         */
        if (productInfo.getGroupOnActivity() != null && !StringUtils2.isEmpty(productInfo.getGroupOnActivity().getActivityUrl())
                && !StringUtils2.isEmpty(productInfo.getGroupOnActivity().getActivityUrl()) && productInfo.getGroupOnActivity().getPrice() != null) {
            // Shown only with both an activity URL and a price; the price line is the prefix plus
            // formatMoney of the price.
            holder.llGroupon.setVisibility(View.VISIBLE);
            holder.tvGrouponPrice.setText("拼团价：" + "¥" + StringUtils2.formatMoney(productInfo.getGroupOnActivity().getPrice().doubleValue()));
            holder.llGroupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SHActionBrowserFragmentInner.show(mContext, productInfo.getGroupOnActivity().getActivityUrl(), "团购");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.llGroupon.setVisibility(View.GONE);
        }
        // 子标题
        AppContext.getInstance().setPrePosition(productInfo.getProductName());
        // Null parts become empty strings so the concatenation below never contains the text
        // "null".
        String productSub = productInfo.getProductSubtitle() == null ? "" : productInfo.getProductSubtitle();
        String productsubTitleActivity = productInfo.getSubTitleActivity() == null ? "" : productInfo.getSubTitleActivity();
        String productSubtitle = productSub + productsubTitleActivity;
        if (!StringUtils2.isEmpty(productSubtitle)) {
            // Only when the activity part is non-empty is the combined text turned into a link;
            // otherwise the plain subtitle alone is shown.
            if (productInfo.getSubTitleActivity() != null && !StringUtils2.isEmpty(productInfo.getSubTitleActivity())) {
                SpannableStringBuilder builder = new SpannableStringBuilder(productSubtitle);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Static flag left true after a tap; this adapter never clears it.
                        ISCLICKSUBHEADLINK = true;
                        SHActionBrowserFragmentInner.show(mContext, productInfo.getSubTitleActivityUrl(), "商品详情");
                        // 广告点击埋点
                        try {
                            // Ad-click event sent through SensorsTracker with the full subtitle as
                            // the title; a failure is caught and logged instead of breaking the
                            // tap.
                            Map<String, Object> map = new HashMap<>();
                            map.put("platformType", "Android");
                            map.put("platform", "1300");
                            map.put("page", 78);
                            map.put("pageType", "商品详情");
                            map.put("titleName", productSubtitle);
                            SensorsTracker.trackEventWithContext(mContext, "adClick", SensorsTracker.mapToJsonWithModule(map));
                        } catch (Exception e) {
                            e.printStackTrace();
                            IoLogBuilder logBuilder = new IoLogBuilder();
                            logBuilder.setScope("Sensors").setFormatted("adClick");
                            Knight.captureEvent(logBuilder);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                };
                ForegroundColorSpan colouSpan = new ForegroundColorSpan(Color.parseColor("#FF3834"));
                // Both spans cover only the activity part: with a 5-character subtitle and a
                // 4-character activity text, the range is 5 to 9, so only the last four characters
                // are red and tappable.
                builder.setSpan(clickableSpan, productSub.length(), productSubtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(colouSpan, productSub.length(), productSubtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A LinkMovementMethod is needed for the TextView to pass taps on to the
                // ClickableSpan.
                holder.tvProductSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tvProductSubtitle.setText(builder);
                holder.tvProductSubtitle.setVisibility(View.VISIBLE);
                // 神策数据统计
                JSONObject properties = new JSONObject();
                try {
                    properties.put("componentId", "27");
                    properties.put("extra", "targetLink=" + productInfo.getSubTitleActivityUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(holder.tvProductSubtitle, properties);
            } else {
                // If the combined text is non-empty but the activity part is empty, only the
                // product subtitle is shown.
                holder.tvProductSubtitle.setVisibility(View.VISIBLE);
                holder.tvProductSubtitle.setText(productInfo.getProductSubtitle());
            }
        }

        // The last-time row shows only when the text is non-empty.
        if (!StringUtils2.isEmpty(productInfo.getLastTimeInfo())) {
            holder.llLastTimeInfo.setVisibility(View.VISIBLE);
            holder.tvLastTimeInfo.setText(productInfo.getLastTimeInfo());
        } else {
            holder.llLastTimeInfo.setVisibility(View.GONE);
        }

        // 展示最新的定价
        showPriceNew(holder, productInfo);

        // Runs after showPriceNew has set up the price area; the promotions row shows for any
        // non-empty activity list.
        if (mGoodsView.getProductActivityList() != null && mGoodsView.getProductActivityList().size() > 0) {
            holder.llSalesPromotion.setVisibility(View.VISIBLE);
        } else {
            holder.llSalesPromotion.setVisibility(View.GONE);
        }

        List<GoodsView.ProductActivities> productActivityList = new ArrayList<>();
        // At most the first two promotions go into the list, whose height is then fixed from its
        // children so it lays out fully inside the cell; e.g. five promotions show items 0 and 1.
        if (mGoodsView.getProductActivityList() != null && mGoodsView.getProductActivityList().size() > 0) {
            //促销数
            if (mGoodsView.getProductActivityList().size() <= 2) {
                productActivityList.addAll(mGoodsView.getProductActivityList());
                GoodsPromotionAdapter adapter = new GoodsPromotionAdapter(mContext, mGoodsView.getProductActivityList());
                holder.lvSalesPromotion.setAdapter(adapter);
                ListViewHeightUtil heightUtil = new ListViewHeightUtil();
                heightUtil.setListViewHeightBasedOnChildren(holder.lvSalesPromotion);
            } else {
                productActivityList.add(mGoodsView.getProductActivityList().get(0));
                productActivityList.add(mGoodsView.getProductActivityList().get(1));
                GoodsPromotionAdapter adapter = new GoodsPromotionAdapter(mContext, productActivityList);
                holder.lvSalesPromotion.setAdapter(adapter);
                ListViewHeightUtil heightUtil = new ListViewHeightUtil();
                heightUtil.setListViewHeightBasedOnChildren(holder.lvSalesPromotion);
            }
            // Looks up the tapped item in the trimmed list, so the position always maps to one of
            // the shown rows.
            holder.lvSalesPromotion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                    SensorsPropertyBuilder.create()
                            .put("businessId", 3)
                            .put("moduleId", 49)
                            .put("routerId", 5)
                            .put("componentId", "50")
                            .put("extra", "ssuid=" + GoodViewVerticalFragment.productId + "&" + "promotionId=" + productActivityList.get(position).getId() + "&" + "promotionTypeName=" + productActivityList.get(position).getTypeName())
                            .track(view);
                    if (mGoodViewVerticalAction != null) {
                        mGoodViewVerticalAction.gotoSales();
                    }

                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }
        // Joins every promotion, not just the two shown, into comma-separated names and ids
        // without a trailing comma, e.g. three promotions give "a,b,c" and "1,2,3".
        StringBuilder promotionTypeName = new StringBuilder();
        StringBuilder promotionId = new StringBuilder();
        for (int i = 0; mGoodsView.getProductActivityList() != null && i < mGoodsView.getProductActivityList().size(); i++) {
            if (i == (mGoodsView.getProductActivityList().size() - 1)) {
                promotionTypeName.append(mGoodsView.getProductActivityList().get(i).getTypeName());
                promotionId.append(mGoodsView.getProductActivityList().get(i).getId());
            } else {
                promotionTypeName.append(mGoodsView.getProductActivityList().get(i).getTypeName());
                promotionTypeName.append(",");
                promotionId.append(mGoodsView.getProductActivityList().get(i).getId());
                promotionId.append(",");
            }
        }
        List<GoodsView.ProductInfoServices> productInfoServiceList = mGoodsView.getProductInfoServiceList();
        StringBuilder serverSet = new StringBuilder();

        // Service names are joined two ways: with " · " for display and with "," for analytics,
        // e.g. names A and B give "A · B" and "A,B".
        if (productInfoServiceList != null && productInfoServiceList.size() > 0) {
            holder.gridviewGoodsView.setVisibility(View.VISIBLE);
            String productInfoServiceArrary = "";
            for (int i = 0; i < productInfoServiceList.size(); i++) {
                if (i == 0) {
                    productInfoServiceArrary = productInfoServiceArrary + productInfoServiceList.get(i).getName();
                } else {
                    productInfoServiceArrary = productInfoServiceArrary + " · " + productInfoServiceList.get(i).getName();
                    serverSet.append(",");
                }
                serverSet.append(productInfoServiceList.get(i).getName());
            }

            holder.gridviewGoodsView.setText(productInfoServiceArrary);


            // The services row is made visible here but not hidden in the else branch; only the
            // name text is hidden there.
            holder.rlserver.setVisibility(View.VISIBLE);

            holder.rlserver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mGoodViewVerticalAction != null) {
                        mGoodViewVerticalAction.gotoProductInfoServices();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            /**
             * 神策数据统计
             */
            JSONObject properties = new JSONObject();
            try {
                properties.put("extra", "serveSet=" + serverSet);
                properties.put("componentId", "20");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.rlserver, properties);
        } else {
            holder.gridviewGoodsView.setVisibility(View.GONE);
        }
            // The promotions row listener and analytics are set even when the row is hidden.
            holder.llSalesPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mGoodViewVerticalAction != null) {
                        mGoodViewVerticalAction.gotoSales();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            /**
             * 神策数据统计
             */
            JSONObject properties1 = new JSONObject();
            try {
                // Uses the comma lists built above, so the "extra" reads
                // promotionTypeNameSet=...&promotionIdSet=...
                properties1.put("extra", "promotionTypeNameSet=" + promotionTypeName + "&" + "promotionIdSet=" + promotionId);
                properties1.put("componentId", "19");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.llSalesPromotion, properties1);

    }

    /**
     * Renders up to three coupons as "满" min + "减" amount rows; the three rows are hidden first so
     * fewer coupons than before leave no stale rows. Needs a bound holder.
     */
    public void GetCouPon(ArrayList<productCanReceiveCoupons> productCanReceiveCoupons) {
        this.productCanReceiveCoupons = productCanReceiveCoupons;
        mViewHolder.llCoupon_1.setVisibility(View.GONE);
        mViewHolder.llCoupon_2.setVisibility(View.GONE);
        mViewHolder.llCoupon_3.setVisibility(View.GONE);

        // A null or empty list hides the whole coupon row.
        if (productCanReceiveCoupons == null || productCanReceiveCoupons.size() == 0) {
            mViewHolder.llGetCoupon.setVisibility(View.GONE);
        } else {
            mViewHolder.llGetCoupon.setVisibility(View.VISIBLE);

            // Each check shows one more row, so two coupons show rows 1 and 2 and any beyond the
            // third are not shown.
            if (productCanReceiveCoupons.size() >= 1) {
                mViewHolder.llCoupon_1.setVisibility(View.VISIBLE);
                mViewHolder.tvCoupon1.setText("满" + StringUtils2.formatAmount(productCanReceiveCoupons.get(0).getLimitMinMoney()) + "减" + StringUtils2.formatAmount(productCanReceiveCoupons.get(0).getAmount()));
            }
            if (productCanReceiveCoupons.size() >= 2) {
                mViewHolder.llCoupon_2.setVisibility(View.VISIBLE);
                mViewHolder.tvCoupon2.setText("满" + StringUtils2.formatAmount(productCanReceiveCoupons.get(1).getLimitMinMoney()) + "减" + StringUtils2.formatAmount(productCanReceiveCoupons.get(1).getAmount()));
            }
            if (productCanReceiveCoupons.size() >= 3) {
                mViewHolder.llCoupon_3.setVisibility(View.VISIBLE);
                mViewHolder.tvCoupon3.setText("满" + StringUtils2.formatAmount(productCanReceiveCoupons.get(2).getLimitMinMoney()) + "减" + StringUtils2.formatAmount(productCanReceiveCoupons.get(2).getAmount()));
            }
            mViewHolder.llGetCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mGoodViewVerticalAction.gotoCoupon();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            /**
             * 神策数据统计
             */
            JSONObject properties = new JSONObject();
            try {
                properties.put("componentId", "28");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().setViewProperties(mViewHolder.llGetCoupon, properties);
        }
    }

    /**
     * 限制加购
     *
     * @param isEnable
     * @param hint
     */
    public void showConstraint(boolean isEnable, String hint) {
        // The hint row is hidden whenever adding is allowed or there is no hint text; it shows
        // only when disabled with a non-empty hint.
        if (mViewHolder != null) {
            if (isEnable || TextUtils.isEmpty(hint)) {
                mViewHolder.rlCouponConstraintContainer.setVisibility(View.GONE);
            } else {
                mViewHolder.rlCouponConstraintContainer.setVisibility(View.VISIBLE);
                mViewHolder.tvCouponConstraintHint.setText(hint);
            }
        }
    }

    /**
     * 轮播图 首位margin
     */
    public void ImageHeightMargin(int currentItem) {
        // The margin view is shown only for page 0.
        if (currentItem == 0) {
            mViewHolder.ImageMarginHeight.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.ImageMarginHeight.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏视频时长
     */
    public void SetTimeGOne() {
        // Hides the video duration label.
        mViewHolder.tv_allTime.setVisibility(View.GONE);
    }

    /**
     * 显示视频时长
     */
    public void SetTimeVis() {
        // Shows the video duration label again.
        mViewHolder.tv_allTime.setVisibility(View.VISIBLE);

    }

    /***
     * 切换按钮
     */
    public void tabchangeBackage(int curren) {
        // Index 0 gets the transparent background with white text; any other index gets the white
        // background with grey text, matching what onPageSelected does for the video and picture
        // pages.
        if (curren == 0) {
            mViewHolder.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_tran);
            mViewHolder.tvLookImage.setTextColor(Color.WHITE);
        } else {
            mViewHolder.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_white);
            mViewHolder.tvLookImage.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Reads the "mFragments" list declared in the FragmentStatePagerAdapter superclass through
     * reflection, destroys each stored fragment and then commits with finishUpdate; any failure,
     * including no adapter or holder yet, is caught and logged.
     */
    public void clean() {
        try {
            Class<?> loadViewAdapter = adapter
                    .getClass().getSuperclass();
            Field name = loadViewAdapter
                    .getDeclaredField("mFragments");
            name.setAccessible(true);
            ArrayList mFragments = (ArrayList) name.get(adapter);
            if (mFragments != null) {
                for (int i = 0; i < mFragments.size(); i++) {
                    // Fragments are destroyed by index from the same list they are read from.
                    adapter.destroyItem(mViewHolder.viewpager, i, mFragments.get(i));
                }
                // finishUpdate commits the removals queued by destroyItem.
                adapter.finishUpdate(mViewHolder.viewpager);
            }
        } catch (Exception e) {
            e.printStackTrace();
            IoLogBuilder logBuilder = new IoLogBuilder();
            logBuilder.setScope("GoodViewVerticalViewAdapter").setFormatted("商品详情适配器：clean");
            Knight.captureEvent(logBuilder);
        }
    }

    /**
     * Builds the media pager for one product: an optional video page followed by one picture page
     * each, plus the index labels, the duration label and the toggle button.
     */
    private void Video(ViewHolder holder, GoodViewProduct productInfo, List<GoodsBanner> goodsBanner) {
        Gson gson = new Gson();
        int video = 0;
        // With a video, the index counter is hidden and the toggle shown; without one, the counter
        // starts at 1 of N.
        if (productInfo.getVideoUrl() != null && !TextUtils.isEmpty(productInfo.getVideoUrl())) {
            holder.llPagePostion.setVisibility(View.GONE);
            holder.tvLookImage.setVisibility(View.VISIBLE);

            video = 1;
            // One slot more than the pictures, for the video page at index 0; e.g. three pictures
            // give four pages.
            getPagers = new PagerInfo[goodsBanner.size() + video];
            getPagers[0] = new PagerInfo("", GoodViewViedioFragment.class,
                    getBundle1(productInfo.getVideoUrl(), productInfo.getVideoDuration(), productInfo.getVideoPictureUrl(), productInfo.getProductName(), productInfo.getProductId()));
        } else {
            video = 0;
            getPagers = new PagerInfo[goodsBanner.size() + video];
            // Without a video the counter reads "1" and "/N" from the start, e.g. "1/3".
            holder.tvAllndex.setText("/" + String.valueOf(goodsBanner.size()));
            holder.tvCurrentIndex.setText("1");
            holder.llPagePostion.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < goodsBanner.size(); i++) {
            // Each picture page gets the full banner list as JSON, its own index and "1" if a
            // video page comes first, else "0".
            getPagers[video + i] = new PagerInfo("", GoodViewBannerFragment.class, getBundle1(gson.toJson(goodsBanner), i, video == 0 ? "0" : "1", productInfo.getProductName(), productInfo.getProductId()));
        }

        // A new adapter on every bind, built from the page list just filled.
        adapter = new BaseViewPagerAdapter(fragmentManager, getPagers);
        holder.viewpager.setAdapter(adapter);

        holder.tv_allTime.setVisibility(video == 0 ? View.GONE : View.VISIBLE);
        // The duration is multiplied by 1000 before formatting, so it is treated as seconds turned
        // into milliseconds.
        holder.tv_allTime.setText(video == 0 ? "" : StringUtils2.formatDuration((long) (productInfo.getVideoDuration() * 1000)));
        holder.tvLookImage.setVisibility(video == 0 ? View.GONE : View.VISIBLE);

        // Copied into a final local so the listener below can read it.
        final int finalVideo = video;
        // Removes the listener from the previous bind first; otherwise each rebind would add
        // another and every page change would run the handlers several times.
        if (holder.pageChangeListener != null) {
            holder.viewpager.removeOnPageChangeListener(holder.pageChangeListener);
        }
        holder.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The swipe direction comes from whether the pixel offset grew since the last
                // call; a zero offset leaves isLeft as it was.
                if (positionOffset != 0) {
                    if (lastValue >= positionOffsetPixels) {
                        isLeft = false;
                    } else if (lastValue < positionOffsetPixels) {
                        isLeft = true;
                    }
                }
                lastValue = positionOffsetPixels;
                // pageState gates the event so it is posted once per drag: the first scroll
                // callback sets it to 1, and it goes back to 0 when a new drag starts.
                if (pageState == 0) {
                    pageState = pageState + 1;
                    EventBus.getDefault().post(new CodeValue(244));

                }
            }

            @Override
            public void onPageSelected(int position) {
                // Picture-only pagers just show position + 1 of N, e.g. position 2 of three
                // pictures reads "3/3".
                if (finalVideo == 0) {
                    holder.tvAllndex.setText("/" + String.valueOf(goodsBanner.size()));
                    holder.tvCurrentIndex.setText(String.valueOf(position + 1));
                    holder.llPagePostion.setVisibility(View.VISIBLE);

                } else {
                    // Button-driven change: page 0 posts one event and shows the video state, any
                    // other page posts a different event, hides the margin and duration and
                    // restyles the toggle, then the flag is cleared.
                    if (IsClickLookPageVedio) {
                        IsClickLookPageVedio = false;
                        if (position == 0) {
                            if (!GoodViewViedioFragment.isErrorShown) {
                                holder.tv_allTime.setVisibility(View.GONE);
                                if (GoodViewViedioFragment.isStopped) {
                                    mViewHolder.ImageMarginHeight.setVisibility(View.GONE);
                                } else {
                                    mViewHolder.ImageMarginHeight.setVisibility(View.VISIBLE);
                                }
                                EventBus.getDefault().post(new CodeValue(241));

                            } else {
                                holder.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_tran);
                                holder.tvLookImage.setTextColor(Color.WHITE);
                                EventBus.getDefault().post(new CodeValue(241));

                            }
                        } else {
                            holder.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_white);
                            holder.tvLookImage.setTextColor(Color.parseColor("#666666"));
                            EventBus.getDefault().post(new CodeValue(227));
                            mViewHolder.ImageMarginHeight.setVisibility(View.GONE);
                            holder.tv_allTime.setVisibility(View.GONE);
                        }
                        // Page 0 switches the toggle to the picture label and hides the counter;
                        // other pages show the counter.
                        pagenum(holder, position, goodsBanner.size(), position == 0 ? 1 : 0);
                    } else {
                        // A swipe to a picture page, except landing on page 1 while isLeft is
                        // true, only updates the counter; the other cases restyle the toggle and
                        // show or hide the margin and duration depending on the video fragment's
                        // stop and error flags.
                        if (position != 0 && !(isLeft && position == 1)) {
                            pagenum(holder, position, goodsBanner.size(), 0);
                            holder.ImageMarginHeight.setVisibility(View.GONE);
                        } else {
                            holder.ImageMarginHeight.setVisibility(View.GONE);
                            if (position == 0) {
                                pagenum(holder, position, goodsBanner.size(), 1);
                                if (!GoodViewViedioFragment.isStopped) {
                                    holder.ImageMarginHeight.setVisibility(View.VISIBLE);
                                    holder.tv_allTime.setVisibility(View.GONE);
                                } else {
                                    holder.tv_allTime.setVisibility(View.VISIBLE);
                                }
                                if (GoodViewViedioFragment.isErrorShown) {
                                    holder.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_tran);
                                    holder.tvLookImage.setTextColor(Color.WHITE);
                                    holder.ImageMarginHeight.setVisibility(View.GONE);
                                    holder.tv_allTime.setVisibility(View.GONE);
                                } else {
                                    holder.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_white);
                                    holder.tvLookImage.setTextColor(Color.parseColor("#666666"));
                                    EventBus.getDefault().post(new CodeValue(226));
                                }
                            } else {
                                holder.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_white);
                                holder.tvLookImage.setTextColor(Color.parseColor("#666666"));
                                pagenum(holder, position, goodsBanner.size(), 0);
                                holder.tv_allTime.setVisibility(View.GONE);
                                if (GoodViewViedioFragment.isErrorShown == false) {
                                    EventBus.getDefault().post(new CodeValue(227));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // While a button-driven change is in progress these drag states are ignored.
                if (!IsClickLookPageVedio) {
                    // 1 and 2 are ViewPager's dragging and settling states; a new drag resets
                    // pageState, and settling posts an event.
                    if (state == 1) {
                        pageState = 0;
                    } else if (state == 2) {
                        EventBus.getDefault().post(new CodeValue(245));
                    }
                }

            }
        };
        holder.viewpager.addOnPageChangeListener(holder.pageChangeListener);

        holder.viewpager.setAdapter(adapter);
        // Keeps up to six pages on each side alive, so swiping back does not recreate nearby
        // fragments.
        holder.viewpager.setOffscreenPageLimit(6);
        holder.tvLookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping from page 0 goes to page 1 and from any other page back to 0, so the
                // button toggles between the video and the first picture.
                if (holder.viewpager.getCurrentItem() == 0) {
                    changePageView(1);
                } else {
                    changePageView(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Mode 0 shows the picture counter and the label for going to the video; mode 1 hides the
     * counter and shows the label for going to the pictures.
     */
    private void pagenum(ViewHolder holder, int position, int size, int type) {
        if (type == 0) {
            holder.tvLookImage.setText("查看视频");
            holder.tvAllndex.setText("/" + String.valueOf(size));
            // The position is shown as is, since with a video page at 0 the picture pages start at
            // 1; e.g. position 2 with three pictures reads "2/3".
            holder.tvCurrentIndex.setText(String.valueOf(position));
            holder.llPagePostion.setVisibility(View.VISIBLE);
        } else {
            holder.tvLookImage.setText("查看图片");
            holder.llPagePostion.setVisibility(View.GONE);
        }

    }

    /**
     * Fills every price view: sold counts, unit price line, member price rows, main price split
     * into integer and decimals, then a flash-sale or normal special tag when there is no limit
     * price, and finally showLimitPrice.
     */
    private void showPriceNew(final ViewHolder vh, final GoodViewProduct productInfo) {

        // Only switched on for non-standard items; dataClean does not hide it.
        if (!productInfo.isStandard()) {
            vh.llRawPrice.setVisibility(View.VISIBLE);
        }
        vh.tvSaleCount.setText("已售" + String.valueOf(productInfo.getSoldNumber()));
        vh.tvSaleCount2.setText("已售" + String.valueOf(productInfo.getSoldNumber()));
        vh.tvMaxSaleCount.setText("已售" + String.valueOf(productInfo.getSoldNumber()));
        // Price fallback: discounted unit price, then unit default price, then default price; the
        // first non-null one is formatted.
        Double standardPriceDouble = productInfo.getUnitPeriodMoney1();//折扣价
        if (null == standardPriceDouble) {
            standardPriceDouble = productInfo.getUnitDefaultMoney();//单位定价
            if (null == standardPriceDouble) {
                standardPriceDouble = productInfo.getDefaultMoney();//默认定价
            }
        }
        String standardPrice = StringUtils2.formatMoney(standardPriceDouble);

        // 单位均价
        if (!productInfo.isStandard()) {
            vh.rlUnitPricMain.setVisibility(View.VISIBLE);

            // The weigh guide is shown at most once: the config flag is cleared right after
            // posting, so later binds skip it.
            if (AppContext.getBooleanConfig("good_detail_show_weigh_guid", true)) {
                // Posted so the popup is anchored after the view is attached and laid out.
                vh.tvUnitPrice.post(new Runnable() {
                    @Override
                    public void run() {
                        guidePopup = new PopupWindow();
                        View contentView = LayoutInflater.from(mContext).inflate(R.layout.guide_good_detail_weigh_layout, null, false);
                        guidePopup.setContentView(contentView);
                        guidePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        guidePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        guidePopup.showAsDropDown(vh.tvUnitPrice, -100, (int) DensityUtil.dpToPx(-55f));
                    }
                });
                AppContext.setBooleanConfig("good_detail_show_weigh_guid", false);
            }
            // A member-price product seen by a member shows the member unit price; a limit price
            // other than -1 wins over both member and standard prices.
            if ((productInfo.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark())) {
                if (productInfo.getLimitPrice() == -1) {
                    vh.tvUnitPrice.setText("¥" + StringUtils2.formatMoney(productInfo.getMaxUnitPeriodMoney()));
                } else {
                    vh.tvUnitPrice.setText("¥" + StringUtils2.formatMoney(productInfo.getLimitUnitPrice()));
                }
            } else {
                if (productInfo.getLimitPrice() == -1) {
                    vh.tvUnitPrice.setText("¥" + standardPrice);
                } else {
                    vh.tvUnitPrice.setText("¥" + StringUtils2.formatMoney(productInfo.getLimitUnitPrice()));
                }
            }
            // The service tag line shows only when the tag is non-blank after trimming.
            if (productInfo.getServiceTag() != null && !TextUtils.isEmpty(productInfo.getServiceTag().trim())) {
                vh.tvUnitPriceRecord.setVisibility(View.VISIBLE);
                vh.tvUnitPriceRecord.setText(productInfo.getServiceTag());
            } else {
                vh.tvUnitPriceRecord.setVisibility(View.GONE);
            }
        } else {
            vh.rlUnitPricMain.setVisibility(View.GONE);
        }

        // The explain icon is hidden for a blank description but never shown again here for later
        // products.
        if (productInfo.getPurchaseDesc() == null || TextUtils.isEmpty(productInfo.getPurchaseDesc().trim())) {
            vh.ivUnitPricMain.setVisibility(View.GONE);
        }

        // The tap opens the explanation only when a non-blank description exists; otherwise it is
        // just tracked.
        vh.rlUnitPricMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productInfo.getPurchaseDesc() != null && !TextUtils.isEmpty(productInfo.getPurchaseDesc().trim())) {
                    mGoodViewVerticalAction.gotoUnitPriceMainExplain(vh.rlUnitPricMain, "", productInfo.getPurchaseDesc());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        String priceMax = "";
        String unitMax = "";
        // Non-members on a member-price product get a row that leads to the membership, with the
        // exclusive price per unit or per 500g.
        if ((productInfo.isMaxMark() && !AccountHelper.getMaxMemberInfo().isMaxMark())) {
            priceMax = "¥" + (productInfo.isStandard() ? StringUtils2.formatMoney(productInfo.getMaxUnitPeriodMoney()) : StringUtils2.formatMoney(productInfo.getMaxPeriodMoney()));
            // Non-standard items are priced per 500g, standard ones per their own unit.
            unitMax = "/" + (productInfo.isStandard() ? productInfo.getUnit() : "500g");
            vh.llMaxGoto.setVisibility(View.VISIBLE);//最大会员列表展示
            vh.llMaxGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mGoodViewVerticalAction != null) {
                        mGoodViewVerticalAction.gotoMax();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            vh.tvPriceMax.setText("专享价" + priceMax + unitMax);

            /**
             * 神策数据统计
             */
            JSONObject properties = new JSONObject();
            try {
                properties.put("componentId", "26");
                properties.put("extra", "priceMax=" + priceMax);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().setViewProperties(vh.llMaxPrice, properties);

        } else {
            vh.llMaxGoto.setVisibility(View.GONE);
        }
        // Removes the top margin of the member row for non-standard items.
        if (productInfo.isMaxMark() && !AccountHelper.getMaxMemberInfo().isMaxMark() && !productInfo.isStandard()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vh.llMaxGoto.getLayoutParams();
            layoutParams.topMargin = 0;
            vh.llMaxGoto.setLayoutParams(layoutParams);
        }
        String priceWWstringM = "";
        // A periodic price replaces the default price in the main price and swaps the sold count
        // for the special-price row.
        if ((productInfo.getPeriodMoney1() != null)) {
            priceWWstringM = StringUtils2.formatMoney(productInfo.getPeriodMoney1());
            vh.tvSaleCount.setVisibility(View.GONE);
            vh.llTePrice.setVisibility(View.VISIBLE);
        } else {
            priceWWstringM = StringUtils2.formatMoney(productInfo.getDefaultMoney());
            vh.tvSaleCount.setVisibility(View.VISIBLE);
            vh.llTePrice.setVisibility(View.GONE);
        }
        // Splits the formatted price at its decimal point and reads index 1, so the format must
        // contain a dot; e.g. "12.50" gives "12." and "50".
        String[] RawPriceArry = priceWWstringM.split("[.]");//按小数点拆分
        vh.tvRawPrice1.setText(RawPriceArry[0] + ".");
        vh.tvRawPrice2.setText(RawPriceArry[1]);
        vh.tvRawPriceUnit.setText("/" + (productInfo.isStandard() ? productInfo.getUnit() : "500g"));
        // For members on a member-price product, the member price is shown and the default price
        // below it gets struck through.
        if (productInfo.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {//最大会员
            vh.llMax.setVisibility(View.VISIBLE);
            String priceWWstringMax = "";
            if (productInfo.isStandard()) {
                priceWWstringMax = (StringUtils2.formatMoney(productInfo.getMaxUnitPeriodMoney()));
                String[] priceMaxS = priceWWstringMax.split("[.]");
                vh.tvMax1.setText(priceMaxS[0] + ".");
                vh.tvMax2.setText(priceMaxS[1]);
                vh.tvMaxUnit.setText("/" + productInfo.getUnit());
            } else {
                // With no separate max price, the member price per piece is scaled to 500g; e.g.
                // 12 for a 400g item gives 15.
                if (productInfo.getMaxPrice() == 0) {
                    priceWWstringMax = (StringUtils2.formatMoney(productInfo.getMaxUnitPeriodMoney() / productInfo.getWeight() * 500));
                } else {
                    priceWWstringMax = (StringUtils2.formatMoney(productInfo.getMaxPrice()));
                }
                String[] priceMaxS = priceWWstringMax.split("[.]");
                vh.tvMax1.setText(priceMaxS[0] + ".");
                vh.tvMax2.setText(priceMaxS[1]);
                vh.tvMaxUnit.setText("/500g");
            }
            vh.llMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mGoodViewVerticalAction != null) {
                        mGoodViewVerticalAction.gotoMax();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Strike-through is added with a bitwise OR so the other paint flags stay; dataClean
            // removes it again on the next bind.
            if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                String priceWWstring = StringUtils2.formatMoney(productInfo.getDefaultMoney());
                String[] RawPriceArry1 = priceWWstring.split("[.]");//按小数点拆分
                vh.tvRawPrice1.setText(RawPriceArry1[0] + ".");
                vh.tvRawPrice2.setText(RawPriceArry1[1]);
                vh.tvRawPriceUnit.setText("/" + (productInfo.isStandard() ? productInfo.getUnit() : "500g"));
                vh.tvRawPrice1.getPaint().setFlags(vh.tvRawPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vh.tvRawPrice2.getPaint().setFlags(vh.tvRawPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vh.tvRawPriceUnit.getPaint().setFlags(vh.tvRawPriceUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vh.llTePrice.setVisibility(View.GONE);
            }
        } else {
            vh.llMax.setVisibility(View.GONE);
            // -1 marks the absence of a limit price, the same sentinel showLimitPrice checks; only
            // then are the special tags and the enlarged price styling applied.
            if (productInfo.getLimitPrice() == -1) {
                // Flash-sale layout only when info exists, its time is positive and its status is
                // neither 1 nor 3; otherwise the normal tags apply.
                if (productInfo.getFlashSaleInfo() != null && productInfo.getFlashSaleInfo().getStatus() != 3
                        && (productInfo.getFlashSaleInfo().getTime() > 0 && productInfo.getFlashSaleInfo().getStatus() != 1)) {
                    showPriceFlashSale(vh, productInfo);
                } else {
                    showPriceNomal(vh, productInfo);
                }
                // Enlarges and bolds the main price; dataClean sets sizes and color back before
                // the next bind.
                vh.tvRawPrice1.setTextColor(-51148);
                vh.tvRawPrice1.setTextSize(20);
                vh.tvRawPrice1.getPaint().setFakeBoldText(true);

                vh.tvRawPrice2.setTextColor(-51148);
                vh.tvRawPrice2.setTextSize(15);
                vh.tvRawPrice2.getPaint().setFakeBoldText(true);

                vh.tvRawPriceUnit.setTextSize(14);

                vh.tvRawPriceW.setTextColor(-51148);
                vh.tvRawPriceW.getPaint().setFakeBoldText(true);
            }
        }
        showLimitPrice(vh, productInfo);

    }

    /**
     * Runs for any product with a limit price: shows the "前N份价" tag and that price split like the
     * main price, greys the member price text and hides the special-price row.
     */
    private void showLimitPrice(final ViewHolder vh, final GoodViewProduct productInfo) {
        if (productInfo.getLimitPrice() != -1) {
            vh.tvMaxSaleCount.setVisibility(View.GONE);
            vh.llLimitPrice.setVisibility(View.VISIBLE);
            vh.llLimitGone.setVisibility(View.VISIBLE);
            vh.tvSaleCount.setVisibility(View.VISIBLE);
            // The tag includes the limit amount, e.g. an amount of 2 gives "前2份价".
            vh.tvLimitPriceSpecialIcon.setText("前" + productInfo.getLimitAmount() + "份价");
            String limitPriceDouble = "";
            if (productInfo.isStandard()) {
                limitPriceDouble = StringUtils2.formatMoney(productInfo.getLimitUnitPrice());
                String[] LimitPriceArry = limitPriceDouble.split("[.]");//按小数点拆分
                vh.tvLimitPrice1.setText(LimitPriceArry[0] + ".");
                vh.tvLimitPrice2.setText(LimitPriceArry[1]);
                vh.tvLimitPriceUnit.setText("/" + productInfo.getUnit());
            } else {
                limitPriceDouble = StringUtils2.formatMoney(productInfo.getLimitPrice());
                String[] LimitPriceArry = limitPriceDouble.split("[.]");//按小数点拆分
                vh.tvLimitPrice1.setText(LimitPriceArry[0] + ".");
                vh.tvLimitPrice2.setText(LimitPriceArry[1]);
                vh.tvLimitPriceUnit.setText("/500g");
            }
            // Greys the member price so the limit price stands out.
            vh.tvMaxW.setTextColor(-13421773);
            vh.tvMax2.setTextColor(-13421773);
            vh.tvMaxUnit.setTextColor(-13421773);
            vh.tvMax1.setTextColor(-13421773);
            // Members on a member-price product get the member sold count instead of the limit
            // row.
            if (productInfo.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                vh.llLimitGone.setVisibility(View.GONE);
                vh.tvMaxSaleCount.setVisibility(View.VISIBLE);
            }

            vh.llTePrice.setVisibility(View.GONE);

        }
    }


    /**
     * 限时抢购
     *
     * @param vh
     * @param productInfo
     * @desc 描述 显示特价
     */
    private void showPriceFlashSale(final ViewHolder vh, final GoodViewProduct productInfo) {
        // Shows the special tag and the struck-through default price; the "今日特价" text is set only
        // for status 2, other statuses keep whatever text the tag already had. Errors are caught
        // and logged.
        try {
            vh.tvGoodsPriceSpecialIcon.setVisibility(View.VISIBLE);
            if (productInfo.getFlashSaleInfo().getStatus() == 2) {
                vh.tvGoodsPriceSpecialIcon.setText("今日特价");
            }
            if (productInfo.isStandard()) {
                vh.tvTePriceW.setText("¥" + StringUtils2.formatMoney(productInfo.getDefaultMoney()) + "/" + productInfo.getUnit());

            } else {
                vh.tvTePriceW.setText("¥" + StringUtils2.formatMoney(productInfo.getDefaultMoney()) + "/500g");
            }

            // Adds strike-through without clearing other paint flags.
            vh.tvTePriceW.getPaint().setFlags(vh.tvTePriceW.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
            IoLogBuilder logBuilder = new IoLogBuilder();
            logBuilder.setScope("GoodViewVerticalViewAdapter").setFormatted("商品详情适配器：showPriceFlashSale");
            Knight.captureEvent(logBuilder);
        }

    }

    /**
     * @param vh
     * @param productInfo
     * @desc 描述 显示
     */
    private void showPriceNomal(final ViewHolder vh, final GoodViewProduct productInfo) {
        // Both checks can pass; the second helper then overwrites the tag text set by the first.
        if (productInfo.getLimitAmount() > 0 && productInfo.getLimitUnitPrice() > 0d) {
            showSpecialPrice(vh, productInfo);
        }
        if (productInfo.getPeriodMoney1() != null) {
            showSpecialPrice2(vh, productInfo);
        }
    }

    /**
     * @param vh
     * @param productInfo
     * @desc 描述 显示特价
     */
    private void showSpecialPrice(final ViewHolder vh, final GoodViewProduct productInfo) {
        // Uses the limit amount in the tag, e.g. 3 gives "前3份特价".
        vh.tvGoodsPriceSpecialIcon.setVisibility(View.VISIBLE);
        vh.tvGoodsPriceSpecialIcon.setText("前" + productInfo.getLimitAmount() + "份特价");
    }

    /**
     * @param vh
     * @param productInfo
     * @desc 描述 显示特价
     */
    private void showSpecialPrice2(final ViewHolder vh, final GoodViewProduct productInfo) {
        // Shows the generic special tag and the struck-through default price for a periodic price.
        vh.tvGoodsPriceSpecialIcon.setVisibility(View.VISIBLE);
        vh.tvGoodsPriceSpecialIcon.setText("特价");
        vh.tvGoodsPriceSpecialtext.setVisibility(View.GONE);
        // The saving is the default price minus the periodic price, e.g. 10 and 8 give 2,
        // formatted by formatMoney; this line stays hidden.
        vh.tvGoodsPriceSpecialtext.setText("每" + (productInfo.isStandard() ? productInfo.getUnit() : "斤") + "已降" + StringUtils2.formatMoney(productInfo.getDefaultMoney() - (productInfo.getPeriodMoney1() == null ? Double.valueOf(0d) : productInfo.getPeriodMoney1())) + "元");

        if (productInfo.isStandard()) {
            vh.tvTePriceW.setText("¥" + StringUtils2.formatMoney(productInfo.getDefaultMoney()) + "/" + productInfo.getUnit());
        } else {
            vh.tvTePriceW.setText("¥" + StringUtils2.formatMoney(productInfo.getDefaultMoney()) + "/500g");
        }

        vh.tvTePriceW.getPaint().setFlags(vh.tvTePriceW.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    @Override
    public int getItemCount() {
        // Always one item: the whole header is a single cell.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type shared by every position.
        return 100;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Dismisses the weigh-guide popup only if it exists and is showing.
     */
    public void hideGuide() {
        if (guidePopup != null && guidePopup.isShowing()) {
            guidePopup.dismiss();
        }
    }

    /**
     * Holds the cell's views bound by ButterKnife, plus the current pager listener so Video can
     * remove it on the next bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.constraint)
        TextView constant;
        @BindView(R.id.goto_detail)
        LinearLayout llGotoDetail;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.iv_goods_sales)
        ImageView ivGoodsSales;
        @BindView(R.id.iv_goods_severs)
        ImageView ivGoodsSevers;
        @BindView(R.id.iv_unitpricmain)
        ImageView ivUnitPricMain;
        @BindView(R.id.iv_selected_spu_icon)
        ImageView ivSelectedSpuIcon;
        @BindView(R.id.gridview_goodsView)
        TextView gridviewGoodsView;
        @BindView(R.id.ll_promotion_text)
        RelativeLayout rlPromotionText;
        @BindView(R.id.tv_promotion_text)
        TextView tvPromotionText;

        @BindView(R.id.tv_goods_price_special_text)
        TextView tvGoodsPriceSpecialtext;

        @BindView(R.id.tv_product_subtitle)
        TextView tvProductSubtitle;
        @BindView(R.id.gridview_combo)
        NoScrollGridView gridviewCombo;
        //--------------数据区-------------
        //--------------HeadView----------------
        @BindView(R.id.viewpager)
        ViewPager viewpager;
        @BindView(R.id.rl_server)
        RelativeLayout rlserver;
        @BindView(R.id.rl_hot_list)
        RelativeLayout rlHotList;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_hot_list)
        TextView tvHotList;
        @BindView(R.id.ivFreeze)
        ImageView ivFreeze;
        @BindView(R.id.tv_lookieamge)
        TextView tvLookImage;
        @BindView(R.id.tv_time)
        TextView tv_allTime;
        @BindView(R.id.tv_index_current)
        TextView tvCurrentIndex;
        @BindView(R.id.tv_index_all)
        TextView tvAllndex;
        @BindView(R.id.ll_page_postion)
        LinearLayout llPagePostion;

        @BindView(R.id.header_view_w)
        RelativeLayout headerViewW;
        // 优惠券
        @BindView(R.id.coupon_1)
        TextView tvCoupon1;
        @BindView(R.id.coupon_2)
        TextView tvCoupon2;
        @BindView(R.id.coupon_3)
        TextView tvCoupon3;
        @BindView(R.id.getcoupon)
        LinearLayout llGetCoupon;
        @BindView(R.id.ll_coupon_1)
        LinearLayout llCoupon_1;
        @BindView(R.id.ll_coupon_2)
        LinearLayout llCoupon_2;
        @BindView(R.id.ll_coupon_3)
        LinearLayout llCoupon_3;
        @BindView(R.id.tv_reminder)
        TextView tvReminder;
        @BindView(R.id.rl_selected_spu)
        RelativeLayout llSelectedSPU;
        @BindView(R.id.tv_selected_spu)
        TextView tvSelectedSPU;
        @BindView(R.id.tv_selected_spu_title)
        TextView tvSelectedSpuTitle;
        @BindView(R.id.tv_selected_spu_hint)
        TextView tvSelectedSpuHint;
        //--------------Main----------------
        @BindView(R.id.tv_goods_price_special_icon)
        TextView tvGoodsPriceSpecialIcon;
        @BindView(R.id.tv_sale_count)
        TextView tvSaleCount;
        @BindView(R.id.tv_sale_count2)
        TextView tvSaleCount2;
        @BindView(R.id.tv_max_sale_count)
        TextView tvMaxSaleCount;
        @BindView(R.id.ll_limit_price)
        LinearLayout llLimitPrice;
        @BindView(R.id.tv_limit_price_special_icon)
        TextView tvLimitPriceSpecialIcon;
        @BindView(R.id.ll_limit_gone)
        LinearLayout llLimitGone;
        @BindView(R.id.ll_raw_price)
        LinearLayout llRawPrice;
        @BindView(R.id.tv_limit_price_unit)
        TextView tvLimitPriceUnit;
        @BindView(R.id.tv_limit_price_1)
        TextView tvLimitPrice1;
        @BindView(R.id.tv_limit_price_2)
        TextView tvLimitPrice2;
        @BindView(R.id.tv_raw_price_unit)
        TextView tvRawPriceUnit;
        @BindView(R.id.tv_raw_price_W)
        TextView tvRawPriceW;
        @BindView(R.id.tv_raw_price_1)
        TextView tvRawPrice1;
        @BindView(R.id.tv_raw_price_2)
        TextView tvRawPrice2;
        @BindView(R.id.ll_special_price)
        LinearLayout llTePrice;
        @BindView(R.id.tv_goods_price_special_W)
        TextView tvTePriceW;

        @BindView(R.id.llSalesPromotion)
        RelativeLayout llSalesPromotion;
        @BindView(R.id.lvSalesPromotion)
        ListView lvSalesPromotion;

        @BindView(R.id.tvRawPriceM)
        LinearLayout llMax;
        @BindView(R.id.llMaxGoto)
        RelativeLayout llMaxGoto;
        @BindView(R.id.tvMax1)
        TextView tvMax1;
        @BindView(R.id.tvMax2)
        TextView tvMax2;
        @BindView(R.id.tvMaxUnit)
        TextView tvMaxUnit;
        @BindView(R.id.tvMaxW)
        TextView tvMaxW;
        @BindView(R.id.llMaxPrice)
        LinearLayout llMaxPrice;
        @BindView(R.id.tvPriceMax)
        TextView tvPriceMax;
        @BindView(R.id.llComboReduceInfo)
        LinearLayout llComboReduceInfo;
        @BindView(R.id.llComboActivity)
        LinearLayout llComboActivity;
        @BindView(R.id.tv_combo_activity_name)
        TextView tvComboActivityName;
        @BindView(R.id.tv_combo_raw_price)
        TextView tvComboRawPrice;
        @BindView(R.id.tv_combo_activity_name2)
        TextView tvComboActivityName2;
        @BindView(R.id.tvComboReduce)
        TextView tvComboReduce;
        @BindView(R.id.rl_ll_shot_coupon_constraint)
        RelativeLayout rlCouponConstraintContainer;
        @BindView(R.id.tv_shot_coupon_constraint)
        TextView tvCouponConstraint;
        @BindView(R.id.tv_shot_coupon_constraint_hint)
        TextView tvCouponConstraintHint;
        @BindView(R.id.tv_unit_price_record)
        TextView tvUnitPriceRecord;
        @BindView(R.id.rl_unit_price)
        RelativeLayout rlUnitPricMain;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.ll_inspection)
        LinearLayout llInspection;
        @BindView(R.id.image_height)
        View ImageMarginHeight;
        @BindView(R.id.ll_groupon)
        LinearLayout llGroupon;
        @BindView(R.id.tv_groupon_price)
        TextView tvGrouponPrice;
        @BindView(R.id.tv_last_time_info)
        TextView tvLastTimeInfo;
        @BindView(R.id.ll_last_time_info)
        LinearLayout llLastTimeInfo;
        /**
         * Listener added by the last Video call; kept so a rebind can remove it before adding a
         * new one.
         */
        ViewPager.OnPageChangeListener pageChangeListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Last pixel offset seen in onPageScrolled, compared with the next one to work out isLeft.
     */
    int lastValue = -1;//上一次滚动的偏移量
    /**
     * 0 until the first scroll callback of a drag posts its event, then 1; reset to 0 when a new
     * drag begins.
     */
    int pageState = 0;
    /**
     * Swipe direction from the last onPageScrolled with a non-zero offset; onPageSelected reads it
     * to treat landing on page 1 specially.
     */
    boolean isLeft = true;

    /**
     * Packs fragment arguments under fixed keys; for the video page the first value is the video
     * URL, the int is the duration and the third is the cover URL, while picture pages pass banner
     * JSON, their index and the video flag.
     */
    private Bundle getBundle1(String GoodsViewBannerOrVedio, int position, String GoodsViewImage, String GoodsproductName, int productId) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("GoodsViewBannerOrVedio", GoodsViewBannerOrVedio);
        bundle1.putInt("GoodsViewBannerPostion", position);
        bundle1.putString("GoodsViewImage", GoodsViewImage);
        bundle1.putString("GoodsproductName", GoodsproductName);
        bundle1.putInt("GoodscommodityID", productId);
        return bundle1;
    }

    /**
     * Describes one pager page: a title, the fragment class to create and its arguments.
     */
    public static class PagerInfo {
        private String title;
        private Class<?> clx;
        private Bundle args;

        public PagerInfo(String title, Class<?> clx, Bundle args) {
            this.title = title;
            this.clx = clx;
            this.args = args;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Creates pager fragments on demand from the PagerInfo array and tracks the current primary
     * fragment.
     */
    public class BaseViewPagerAdapter extends FragmentStatePagerAdapter {
        private PagerInfo[] mInfoList;
        private Fragment mCurFragment;

        public BaseViewPagerAdapter(FragmentManager fm, PagerInfo[] mInfoList) {
            super(fm);
            this.mInfoList = mInfoList;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, @NonNull Object object) {
            // Records the fragment the pager last made primary so getCurFragment can return it.
            super.setPrimaryItem(container, position, object);

            if (object instanceof Fragment)
                mCurFragment = (Fragment) object;
        }

        public Fragment getCurFragment() {
            return mCurFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a fresh fragment from the page's class name and arguments; the state adapter
            // calls this only when it holds no fragment for that position.
            PagerInfo info = mInfoList[position];

            Fragment f = Fragment.instantiate(mContext, info.clx.getName(), info.args);

            return f;
        }

        @Override
        public int getCount() {
            return mInfoList.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mInfoList[position].title;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {

            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager drop and recreate every page when the data
            // changes, so new page lists replace old fragments.
            return PagerAdapter.POSITION_NONE;
        }
    }

}
