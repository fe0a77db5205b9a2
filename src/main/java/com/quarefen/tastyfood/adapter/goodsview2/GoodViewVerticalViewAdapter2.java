/*
 * Fills the single row at the top of a vlayout product-detail list. The row holds a header pager
 * of video and picture fragments, the product name and subtitle, price rows, coupons, promotions,
 * services and a ranking badge. onBindViewHolder stores the bound holder and its pager in fields,
 * resets the views with dataClean, and then hands off to GetCouPon, Video and showPriceNew.
 * showPriceNew in turn picks showPriceNomal or showPriceFlashSale and then calls showLimitPrice.
 * Several public methods act on the stored holder, so they need a prior bind. Clicks attach
 * analytics properties through the Sensors Data SDK and forward navigation to the
 * ProductNavigator, and pager movement posts CodeValue events on EventBus.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.quarefen.tastyfood.bean.ProductSortRank;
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
 * Vlayout 的单行布局
 */
@Deprecated
public class GoodViewVerticalViewAdapter2 extends DelegateAdapter.Adapter<GoodViewVerticalViewAdapter2.ViewHolder> {

    /**
     * Pager adapter that Video creates anew on each bind. clean reaches into its cached fragments
     * by reflection.
     */
    private BaseViewPagerAdapter adapter;
    /**
     * Weighing-guide popup that showPriceNew shows at most once per stored preference. hideGuide
     * dismisses it.
     */
    private PopupWindow guidePopup;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private GoodsView mGoodsView; // 商品详情主element
    private GoodsSpu mCurSpuGoods; // 当前子规格主element
    private FragmentManager fragmentManager;
    private ProductNavigator mGoodViewVerticalAction;//跳转的数据
    /**
     * Coupon list given to the constructor. GetCouPon replaces it with each list it renders.
     */
    private ArrayList<productCanReceiveCoupons> productCanReceiveCoupons;
    /**
     * Holder from the most recent bind. getItemCount is 1, so this is the only row's holder.
     * Public methods that use it without a null check need onBindViewHolder to have run first.
     */
    private ViewHolder mViewHolder;
    /**
     * Page descriptions built by Video, one per pager page: the video first when there is one,
     * then each picture in order.
     */
    private PagerInfo[] getPagers;
    private SubClickListener subClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Static, so it is shared by every instance. onBindViewHolder sets it to the video or picture
     * label, and ImageClick copies it into the tracking extra.
     */
    private static String type;
    /**
     * Public static flag that is set to true when the subtitle's activity link is tapped. This
     * class only ever sets it to true.
     */
    public static boolean ISCLICKSUBHEADLINK = false;
    private ProductRelateSaleInfo productRelateSaleInfo;
    /**
     * changePageView sets this just before a programmatic page change. While it is set,
     * onPageScrollStateChanged ignores drag states and the video branch of onPageSelected takes
     * its button path. That branch then clears the flag.
     */
    private boolean IsClickLookPageVedio = false;//点击按钮，响应viewpager滑动
    /**
     * Pager of the last bound holder. changePageView drives it, so calling changePageView before a
     * bind has no pager to act on.
     */
    ViewPager pager;
    /**
     * Swipe direction from onPageScrolled. It is true when the pixel offset grew since the last
     * callback, and false when the offset shrank or stayed the same.
     */
    boolean isLeft = true;
    /**
     * Pixel offset from the previous onPageScrolled callback. It is -1 before the first callback.
     */
    int lastValue = -1;
    /**
     * While this is 0, the next onPageScrolled posts CodeValue(244) and raises it to 1. The event
     * therefore goes out once at the start and once after each drag start resets it.
     */
    int pageState=0;

    /**
     * Attaches tracking properties to the given image view. The extra carries the static type
     * field, so its value comes from the latest bind of any instance, and it reads "type=null"
     * before any bind.
     */
    public static void ImageClick(final ImageView imageView,int index) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("businessId", 3);
            properties.put("moduleId", 4);
            properties.put("routerId", 5);
            properties.put("extra", "type=" + type);
            properties.put("componentId", "17");
            properties.put("timestampNow", java.lang.System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(imageView, properties);
    }

    /**
     * Replaces the ranking source and rebinds the row, which shows or hides the hot-list badge
     * according to the new info.
     */
    public void setProductRelateSaleInfo(ProductRelateSaleInfo info) {
        this.productRelateSaleInfo = info;
        notifyDataSetChanged();
    }

    /**
     * @param context                  Context
     * @param layoutHelper             LayoutHelper
     * @param goodsView                GoodsView
     * @param goodViewVerticalAction   ProductNavigator
     * @param curSpuGoods              GoodsSpu
     * @param subClickListener         SubClickListener
     * @param fragmentManager          FragmentManager
     * @param productCanReceiveCoupons ArrayList<productCanReceiveCoupons>
     */
    public GoodViewVerticalViewAdapter2(Context context, LayoutHelper layoutHelper,
                                        GoodsView goodsView,
                                        ProductNavigator goodViewVerticalAction,
                                        GoodsSpu curSpuGoods,
                                        SubClickListener subClickListener,
                                        FragmentManager fragmentManager,
                                        ArrayList<productCanReceiveCoupons> productCanReceiveCoupons) {
        // Only stores references here. Nothing is drawn until onBindViewHolder runs, and
        // mViewHolder and pager stay null until then.
        mContext = context;
        mLayoutHelper = layoutHelper;
        mGoodsView = goodsView;
        mGoodViewVerticalAction = goodViewVerticalAction;
        mCurSpuGoods = curSpuGoods;
        this.subClickListener = subClickListener;
        this.fragmentManager = fragmentManager;
        this.productCanReceiveCoupons = productCanReceiveCoupons;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, so RecyclerView stays in charge of adding the row
        // view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_goods_view_main2,
                parent, false));
    }

    /**
     * Does nothing before the first bind or when given a null spu, so it can be called at any
     * time.
     */
    public void showSelectedSPUView(GoodsSpu goodsSpu) {
        if (mViewHolder != null && goodsSpu != null) {
            mViewHolder.tvSelectedSpuHint.setText(goodsSpu.getSpecification());
        }
    }

    /**
     * Sets the flag first, so the onPageSelected callback caused by this change takes the button
     * path. pager must already come from a bind.
     */
    public void changePageView(int index) {
        IsClickLookPageVedio = true;
        pager.setCurrentItem(index);
    }

    /**
     * 数据还原
     *
     * @param holder
     */
    private void dataClean(ViewHolder holder) {
        // Restores the default look that every bind starts from. showPriceNew and its helpers
        // show, recolor, enlarge or strike these views only in some branches, and a reused holder
        // would otherwise keep the previous styling.
        holder.tvProductSubtitle.setVisibility(View.GONE);

        holder.llLimitPrice.setVisibility(View.GONE);

        // 查看商品原价
        holder.tvRawPriceW.setTextColor(0xff999999);
        holder.tvRawPrice1.setTextColor(0xff999999);
        holder.tvRawPrice2.setTextColor(0xff999999);

        holder.tvRawPriceUnit.setTextColor(0xff999999);
        // Sizes are in sp, the unit that TextView.setTextSize(float) uses. The plain non-limited
        // price path later raises them to 20, 15 and 14.
        holder.tvRawPriceW.setTextSize(12);
        holder.tvRawPrice1.setTextSize(12);
        holder.tvRawPrice2.setTextSize(12);
        holder.tvRawPriceUnit.setTextSize(12);
        // Clearing the flag removes the strike-through set for the member view.
        holder.tvRawPrice1.getPaint().setFlags(holder.tvRawPrice1.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvRawPrice2.getPaint().setFlags(holder.tvRawPrice2.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvRawPriceUnit.getPaint().setFlags(holder.tvRawPriceUnit.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        // The special-price icon and the old-price row start hidden. The period-price, flash-sale
        // and special-price paths show them again.
        holder.tvGoodsPriceSpecialIcon.setVisibility(View.GONE);
        holder.llTePrice.setVisibility(View.GONE);

        // 单价提示
        holder.rlUnitPricMain.setVisibility(View.VISIBLE);
        // The unit-price row starts visible with its service tag hidden. showPriceNew hides the
        // row again for standard goods.
        holder.tvUnitPriceRecord.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored before anything else, because GetCouPon and the pager listener read mViewHolder.
        // dataClean runs before the null check, so a missing GoodsView still leaves the views
        // reset.
        mViewHolder = holder;
        dataClean(mViewHolder);
        // The tag records the row's position on the pager. Because getItemCount is 1, the tag is
        // always 0.
        holder.viewpager.setTag(position);
        pager = holder.viewpager;
        if (mGoodsView == null) {
            return;
        }
        // The badge needs rank info with a non-null sort number. Any missing link in that chain
        // hides the badge.
        if (productRelateSaleInfo != null
                && productRelateSaleInfo.getProductSortRank() != null
                && productRelateSaleInfo.getProductSortRank().getSortNum() != null) {
            holder.rlHotList.setVisibility(View.VISIBLE);
            ProductSortRank productSortRank = productRelateSaleInfo.getProductSortRank();
            int dayRank = productSortRank.getSortNum();
            String rankName = "入选「" + productSortRank.getCategoryName() + "」";
            // A place is appended for any nonzero sort number up to 5. A sort number of 3 gives
            // the category text plus " 第3名", while 0 or 8 leaves only the category text.
            if (dayRank != 0 && dayRank <= 5) {
                rankName = rankName + " 第" + dayRank + "名";
            }
            holder.tvHotList.setText(rankName);
            // The listener reads the rank's jump URL at click time, so a later
            // setProductRelateSaleInfo changes where the tap leads.
            holder.rlHotList.setOnClickListener(v -> {
                //点击热销榜埋点
                JSONObject hotSale = new JSONObject();
                try {
                    hotSale.put("extra", "listName=" + holder.tvHotList.getText());
                    hotSale.put("componentId", "18");
                    hotSale.put("timestampNow", java.lang.System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(v, hotSale);
                SHActionBrowserFragmentInner.show(mContext, productRelateSaleInfo.getProductSortRank().getJumpUrl(), "示例商城");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            holder.rlHotList.setVisibility(View.GONE);
        }


        // The inspection row shows only when the product flags quality inspection. Its tap goes to
        // the navigator when there is one.
        holder.llInspection.setVisibility(mGoodsView.isIsQualityInspection() ? View.VISIBLE : View.GONE);
        holder.llInspection.setOnClickListener(v -> {
            if (mGoodViewVerticalAction != null) {
                mGoodViewVerticalAction.gotoInspection();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE); // 获取手机屏幕宽度
        // The header's height is set to the screen width in pixels, making it as tall as the
        // screen is wide; for example, a width of 1080 gives a 1080-pixel header.
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = holder.headerViewW.getLayoutParams();

        layoutParams.height = width;// 头部高度与屏幕宽度相同
        holder.headerViewW.setLayoutParams(layoutParams);
        // Everything below needs product info. Without it the row keeps only the reset, rank,
        // inspection and header-size work done above.
        final GoodViewProduct descPro = mGoodsView.getProductInfo();
        if (descPro == null)
            return;


        // type feeds ImageClick's tracking extra. Video uses the same non-empty-URL test to choose
        // its pager layout.
        if (descPro.getVideoUrl() != null && !TextUtils.isEmpty(descPro.getVideoUrl())) {
            //先判断是否存在链接
            type="视频";
        } else {
            type="图片" ;
        }


        List<GoodsBanner> goodsBanners = new ArrayList<>(); // 图片banner的轮播图
        List<String> imgLs = descPro.getFullPictures();
        // A null picture list yields no banners. Each URL has its {height} placeholder replaced
        // with 720, and URLs without the placeholder pass through unchanged.
        if (imgLs != null) {
            for (String url : imgLs) {
                // 尺寸优化
                GoodsBanner gb = new GoodsBanner(url.replace("{height}", "720"));
                goodsBanners.add(gb);
            }
        }

        // GetCouPon receives the adapter's own list, so it re-renders the coupons last supplied by
        // the constructor or by an outside GetCouPon call.
        GetCouPon(productCanReceiveCoupons);
        Video(holder, descPro, goodsBanners);


        holder.tvGoodsPriceSpecialIcon.setVisibility(View.GONE);
        holder.llTePrice.setVisibility(View.GONE);

        if (descPro == null)
            return;
        // Refreshes the spec hint from the spu given to the constructor. The SPU row shows only
        // for a positive spu id.
        showSelectedSPUView(mCurSpuGoods);
        if (descPro.getSpuId() != null && descPro.getSpuId() > 0) {
            holder.llSelectedSPU.setVisibility(View.VISIBLE);
        } else {
            holder.llSelectedSPU.setVisibility(View.GONE);
        }
        holder.llSelectedSPU.setOnClickListener(view -> {
            JSONObject properties = new JSONObject();
            try {
                properties.put("componentId", "29");
                properties.put("timestampNow", java.lang.System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
            if (mGoodViewVerticalAction != null) {
                mGoodViewVerticalAction.gotoSelectedSPU();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        String productNameColorStr;
        // Goods that are not standard get an approximate-weight suffix. The int cast truncates, so
        // a weight of 498.7 shows as 498.
        if (!descPro.isStandard()) {
            int weight = (int) descPro.getWeight();
            productNameColorStr = descPro.getProductName() + "约" + weight + "g";
        } else {
            productNameColorStr = descPro.getProductName();
        }


        if (descPro.getBusinessTypeLabel() != null && !descPro.getBusinessTypeLabel().isEmpty()) {
            String finalProductNameColorStr = productNameColorStr;
            // The label loads asynchronously through Glide, bound to the name view's lifecycle.
            // The name text is set only when the load ends: with the label in onResourceReady, or
            // without it in onLoadFailed.
            GlideHelper.requestsFor(holder.tvProductName)
                    .asDrawable().load(descPro.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The image span is laid over the [icon] placeholder. Its drawable
                            // bounds are the label's dp width and height converted to pixels.
                            SpannableString spannableString = new SpannableString("[icon]" + finalProductNameColorStr);
                            resource.setBounds(0, 0,
                                    (int) DensityUtil.dpToPx(descPro.getBusinessTypeLabelWidth()),
                                    (int) DensityUtil.dpToPx(descPro.getBusinessTypeLabelHeight()));
                            VerticalImageSpan imageSpan = new VerticalImageSpan(resource, -100, 0);
                            spannableString.setSpan(imageSpan, 0, "[icon]".length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.tvProductName.setText(spannableString);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            holder.tvProductName.setText(finalProductNameColorStr);
                        }
                    });
        } else {
            holder.tvProductName.setText(productNameColorStr);
        }

        holder.tvProductName.setOnClickListener(view -> {
            // Name taps go to the SubClickListener passed to the constructor.
            subClickListener.OntopicClickListener();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Stores the product name app-wide on each bind with product info.
        AppContext.getInstance().setProductName(descPro.getProductName());


        // Null parts become empty strings. The subtitle is then the plain subtitle, the activity
        // text, or both joined with no separator.
        String subTitle = (descPro.getProductSubtitle() == null ? "" : descPro.getProductSubtitle())
                + (descPro.getSubTitleActivity() == null ? "" : descPro.getSubTitleActivity());


        // When both parts are empty, the subtitle stays hidden as dataClean left it.
        if (!StringUtils2.isEmpty(subTitle)) {
            if (descPro.getSubTitleActivity() != null && !StringUtils2.isEmpty(descPro.getSubTitleActivity())) {
                //处理下是否存在下划线
                final SpannableStringBuilder builder = new SpannableStringBuilder(subTitle);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        //点击出发事件
                        ISCLICKSUBHEADLINK = true;
                        SHActionBrowserFragmentInner.show(mContext, descPro.getSubTitleActivityUrl(), "商品详情");
                        try {
                            // 商品详情二级头点
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("platformType", "Android");
                            maps.put("platform", "1300");
                            maps.put("page", 78);
                            maps.put("pageType", "商品详情");
                            maps.put("titleName", subTitle);
                            SensorsTracker.trackEventWithContext(mContext, "adClick", SensorsTracker.mapToJsonWithModule(maps));
                        } catch (Exception e) {
                            e.printStackTrace();
                            IoLogBuilder logBuilder = new IoLogBuilder();
                            logBuilder.setScope("Sensors").setFormatted("adClick");
                            Knight.captureEvent(logBuilder);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                };

                //这里是对clickText的位置和颜色进行设置
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF3834"));
                // The link and red color cover exactly the activity text at the end. For example,
                // "Fresh" plus activity "Deal" gives length 9, so both spans run from 9 - 4 = 5 to
                // 9.
                builder.setSpan(clickableSpan, subTitle.length() - descPro.getSubTitleActivity().length(),
                        subTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(colorSpan1, subTitle.length() - descPro.getSubTitleActivity().length(),
                        subTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //这里的textview对设置了点击之后的方法函数很必要
                holder.tvProductSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tvProductSubtitle.setText(builder);
                holder.tvProductSubtitle.setVisibility(View.VISIBLE);
                // These tracking properties are attached only when the activity link is shown, and
                // they carry the link's URL.
                JSONObject properties = new JSONObject();
                try {
                    properties.put("componentId", "27");
                    properties.put("extra", "targetLink=" + descPro.getSubTitleActivityUrl());
                    properties.put("timestampNow", java.lang.System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(holder.tvProductSubtitle, properties);
            } else {
                holder.tvProductSubtitle.setVisibility(View.VISIBLE);
                // With no activity text, only the plain subtitle is shown, without a link.
                holder.tvProductSubtitle.setText(descPro.getProductSubtitle());
            }
        }


        // The last-time row shows only when that info has text.
        if (StringUtils2.isEmpty(descPro.getLastTimeInfo())) {
            holder.llLastTimeInfo.setVisibility(View.GONE);
        } else {
            holder.llLastTimeInfo.setVisibility(View.VISIBLE);
            holder.tvLastTimeInfo.setText(descPro.getLastTimeInfo());
        }


        // showPriceNew needs the holder already reset by dataClean, since it only changes what
        // each branch needs.
        showPriceNew(holder, descPro);

        // 促销列表
        if (mGoodsView.getProductActivityList() != null && mGoodsView.getProductActivityList().size() > 0) {
            holder.llSalesPromotion.setVisibility(View.VISIBLE);
            final List<GoodsView.ProductActivities> productActivitiesList = new ArrayList<>();

            // At most two promotions are listed. With two or fewer the full list is used;
            // otherwise only the first two are copied. Either way, productActivitiesList holds
            // exactly the rows shown, so the item-click index i maps to the same promotion.
            if(mGoodsView.getProductActivityList().size()<=2) {
                productActivitiesList.addAll(mGoodsView.getProductActivityList());
                GoodsPromotionAdapter goodsPromotionAdapter = new GoodsPromotionAdapter(mContext, mGoodsView.getProductActivityList());
                holder.lvSalesPromotion.setAdapter(goodsPromotionAdapter);
                ListViewHeightUtil listViewHeightUtil = new ListViewHeightUtil();
                // The height is computed from the adapter's rows, so it has to follow setAdapter.
                listViewHeightUtil.setListViewHeightBasedOnChildren(holder.lvSalesPromotion);
            }else{

                productActivitiesList.add(mGoodsView.getProductActivityList().get(0));
                productActivitiesList.add(mGoodsView.getProductActivityList().get(1));
                GoodsPromotionAdapter goodsPromotionAdapter = new GoodsPromotionAdapter(mContext, productActivitiesList);
                holder.lvSalesPromotion.setAdapter(goodsPromotionAdapter);
                ListViewHeightUtil listViewHeightUtil = new ListViewHeightUtil();
                listViewHeightUtil.setListViewHeightBasedOnChildren(holder.lvSalesPromotion);


            }

            holder.lvSalesPromotion.setOnItemClickListener((adapterView, view, i, l) -> {
                // The extra joins the product id with the tapped promotion's id and type name, for
                // example "ssuid=5&promotionId=9&promotionTypeName=X".
                SensorsPropertyBuilder.create()
                        .put("businessId", 3)
                        .put("moduleId", 49)
                        .put("routerId", 5)
                        .put("componentId", "50")
                        .put("extra", "ssuid="
                                + GoodViewVerticalFragment.productId
                                + "&promotionId="
                                + productActivitiesList.get(i).getId()
                                + "&promotionTypeName="
                                + productActivitiesList.get(i).getTypeName())
                        .track(view);
                if (null != mGoodViewVerticalAction) {
                    mGoodViewVerticalAction.gotoSales();
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            });

        } else {
            holder.llSalesPromotion.setVisibility(View.GONE);
        }


        // Comma-joined type names and ids of every promotion, not just the two shown, for the
        // promotion row's click tracking. Promotions A, B and C give "A,B,C". A null list leaves
        // both builders empty.
        final StringBuilder stringBuilder =new StringBuilder();
        final StringBuilder stringBuilder1 =new StringBuilder();

        for(int i =0;mGoodsView.getProductActivityList() != null && i<mGoodsView.getProductActivityList().size();i++){
            if(i==mGoodsView.getProductActivityList().size()-1){
                stringBuilder.append(mGoodsView.getProductActivityList().get(i).getTypeName());
                stringBuilder1.append(mGoodsView.getProductActivityList().get(i).getId());

            }else{
                stringBuilder.append(mGoodsView.getProductActivityList().get(i).getTypeName());
                stringBuilder.append(",");

                stringBuilder1.append(mGoodsView.getProductActivityList().get(i).getId());
                stringBuilder1.append(",");

            }
        }

        // 服务
        List<GoodsView.ProductInfoServices> productInfoServicesList = mGoodsView.getProductInfoServiceList();
        // sev joins service names with " · " for display, while serverLabelName joins them with
        // commas for tracking. Names X and Y give "X · Y" and "X,Y".
        StringBuilder serverLabelName= new StringBuilder();
        if (productInfoServicesList != null && productInfoServicesList.size() > 0) {
            holder.gridviewGoodsView.setVisibility(View.VISIBLE);
            String sev = "";
            for (int i = 0; i < productInfoServicesList.size(); i++) {
                if (i == 0) {
                    sev = sev + productInfoServicesList.get(i).getName();
                } else {
                    sev = sev + " · " + productInfoServicesList.get(i).getName();
                    serverLabelName.append(",");
                }
                serverLabelName.append(productInfoServicesList.get(i).getName());
            }
            holder.gridviewGoodsView.setText(sev);
            holder.rlserver.setVisibility(View.VISIBLE);
            holder.rlserver.setOnClickListener(v -> {
                //点击服务埋点
                JSONObject service = new JSONObject();
                try {
                    service.put("extra", "serveSet=" + serverLabelName);
                    service.put("componentId", "20");
                    service.put("timestampNow", java.lang.System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(holder.rlserver, service);
                if (mGoodViewVerticalAction != null) {
                    mGoodViewVerticalAction.gotoProductInfoServices();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            holder.gridviewGoodsView.setVisibility(View.GONE);
        }

            // The promotion row's click handler is attached whether or not the product has services.
            holder.llSalesPromotion.setOnClickListener(v -> {
                //点击促销埋点
                JSONObject promotion = new JSONObject();
                try {
                    // With two promotions, the extra reads
                    // "promotionTypeNameSet=A,B&promotionIdSet=1,2".
                    promotion.put("extra", "promotionTypeNameSet=" + stringBuilder + "&" + "promotionIdSet=" + stringBuilder1);
                    promotion.put("componentId", "19");
                    promotion.put("timestampNow", java.lang.System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(v, promotion);
                if (mGoodViewVerticalAction != null) {
                    mGoodViewVerticalAction.gotoSales();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

    }


    // 获取优惠卷
    public void GetCouPon(ArrayList<productCanReceiveCoupons> listCoupons) {
        // Stores the list and redraws up to three coupon slots. It uses mViewHolder without a null
        // check, so a bind must come first. Slots start hidden and each present index turns one
        // on, so two coupons show slots 1 and 2 and leave slot 3 hidden.
        productCanReceiveCoupons = listCoupons;
        mViewHolder.llCoupon_1.setVisibility(View.GONE);
        mViewHolder.llCoupon_2.setVisibility(View.GONE);
        mViewHolder.llCoupon_3.setVisibility(View.GONE);


        // A null or empty list hides the whole coupon row. A fourth or later coupon is never
        // shown.
        if (listCoupons == null || listCoupons.size() == 0) {
            mViewHolder.llGetCoupon.setVisibility(View.GONE);
        } else {
            mViewHolder.llGetCoupon.setVisibility(View.VISIBLE);
            if (listCoupons.size() >= 1) {
                mViewHolder.llCoupon_1.setVisibility(View.VISIBLE);
                // Each slot shows the minimum spend after 满 and the discount after 减, both
                // formatted by formatAmount.
                mViewHolder.tvCoupon1.setText("满" + StringUtils2.formatAmount(listCoupons.get
                        (0).getLimitMinMoney())
                        + "减"
                        + StringUtils2.formatAmount(listCoupons.get(0).getAmount()));
            }
            if (listCoupons.size() >= 2) {
                mViewHolder.llCoupon_2.setVisibility(View.VISIBLE);
                mViewHolder.tvCoupon2.setText("满" + StringUtils2.formatAmount(listCoupons.get(1).getLimitMinMoney()) + "减" + StringUtils2.formatAmount(listCoupons.get(1).getAmount()));
            }
            if (listCoupons.size() >= 3) {
                mViewHolder.llCoupon_3.setVisibility(View.VISIBLE);
                mViewHolder.tvCoupon3.setText("满" + StringUtils2.formatAmount(listCoupons.get(2).getLimitMinMoney()) + "减" + StringUtils2.formatAmount(listCoupons.get(2).getAmount()));
            }
            mViewHolder.llGetCoupon.setOnClickListener(v -> {
                JSONObject coupons = new JSONObject();
                try {
                    coupons.put("componentId", "28");
                    coupons.put("timestampNow", java.lang.System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(v, coupons);
                // This tap needs the navigator given to the constructor to be non-null.
                mGoodViewVerticalAction.gotoCoupon();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }


    public void showConstraint(boolean isShow, String showMessage) {
        // The container shows only when isShow is false and the message is non-empty. isShow being
        // true, or an empty message, hides it. Nothing happens before the first bind.
        if (mViewHolder != null) {
            if (isShow || TextUtils.isEmpty(showMessage)) {
                mViewHolder.rlCouponConstraintContainer.setVisibility(View.GONE);
            } else {
                mViewHolder.rlCouponConstraintContainer.setVisibility(View.VISIBLE);
                mViewHolder.tvCouponConstraintHint.setText(showMessage);
            }
        }
    }

    //上方距离处理
    public void ImageHeightMargin(int num) {
        // 0 shows the spacer and any other value hides it. A bind is needed first.
        if (num == 0) {
            mViewHolder.ImageMarginHeight.setVisibility(View.VISIBLE);


        } else {
            mViewHolder.ImageMarginHeight.setVisibility(View.GONE);
        }

    }

    /**
     * This method and SetTimeVis toggle the duration label, and both need a prior bind.
     */
    public void SetTimeGOne() {
        mViewHolder.tv_allTime.setVisibility(View.GONE);
    }

    public void SetTimeVis() {
        mViewHolder.tv_allTime.setVisibility(View.VISIBLE);
    }

    /**
     * 根据前处理切换查看图片位置的背景
     *
     * @param p
     */
    public void tabchangeBackage(int p) {
        // 0 selects the transparent background with white text, and any other value selects the
        // white background with grey text.
        mViewHolder.tvLookImage.setBackgroundResource(p == 0 ? R.drawable.bg_radius_14_tran :
                R.drawable.bg_radius_14_white);
        mViewHolder.tvLookImage.setTextColor(p == 0 ?
                0xffffffff : 0xff666666);

    }


    /**
     * 清除缓存的fragment
     */
    public void clean() {
        // Reads FragmentStatePagerAdapter's private mFragments list by reflection, asks the
        // adapter to destroy each cached fragment, and commits with finishUpdate. Any failure,
        // such as no adapter yet because Video has not run, is caught and logged instead of
        // thrown.
        try {
            Field field = adapter.getClass().getSuperclass().getDeclaredField("mFragments");
            field.setAccessible(true);
            ArrayList<Fragment> objects = (ArrayList<Fragment>) field.get(adapter);
            if (objects != null) {
                for (int i = 0; i < objects.size(); i++)
                    adapter.destroyItem(mViewHolder.viewpager, i, objects.get(i));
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
     * Builds one PagerInfo per page and a fresh pager adapter, then wires the page listener and
     * the look-image button.
     */
    private void Video(ViewHolder vh, GoodViewProduct descPro, List<GoodsBanner> goodsBanners) {
        Gson gson = new Gson();
        if (descPro.getVideoUrl() != null && !TextUtils.isEmpty(descPro.getVideoUrl())) {
            //先判断是否存在链接
            vh.llPagePostion.setVisibility(View.GONE);
            vh.tvLookImage.setVisibility(View.VISIBLE);

            int index = 0;
            // With a video, the video fragment takes page 0 and the pictures follow. Three
            // pictures give four pages: the video at 0 and the pictures at 1 to 3. Each picture
            // fragment gets the whole banner list as JSON plus its own index.
            getPagers = new PagerInfo[goodsBanners.size() + 1];
            getPagers[index++] = new PagerInfo("", GoodViewViedioFragment.class, getBundle1(descPro.getVideoUrl(), descPro.getVideoDuration(), descPro.getVideoPictureUrl(), descPro.getProductName(), descPro.getProductId()));
            for (int i = 0; i < goodsBanners.size(); i++) {
                getPagers[index++] = new PagerInfo("", GoodViewBannerFragment.class,
                        getBundle1(gson.toJson(goodsBanners), i, i == 0 ? "0" : "1", descPro.getProductName(),
                                descPro.getProductId()));
            }
        } else {
            getPagers = new PagerInfo[goodsBanners.size() + 0];
            // Without a video, the counter starts at 1 of the picture count, for example "1" and
            // "/5".
            vh.tvAllndex.setText("/" + goodsBanners.size());
            vh.tvCurrentIndex.setText("1");

            vh.llPagePostion.setVisibility(View.VISIBLE);
            //非视频的链接处理
            for (int i = 0; i < goodsBanners.size(); i++) {
                getPagers[i] = new PagerInfo("", GoodViewBannerFragment.class,
                        getBundle1(gson.toJson(goodsBanners), i, "0", descPro.getProductName(),
                                descPro.getProductId()));
            }
        }

        adapter = new BaseViewPagerAdapter(fragmentManager, getPagers);
        vh.viewpager.setAdapter(adapter);
        // select is 1 when there is a video and 0 otherwise. It is effectively final so the
        // listener can capture it, and it decides whether the duration label and the look-image
        // button show. The duration is multiplied by 1000 before formatting, so 42 becomes 42000.
        int select = 0 + (descPro.getVideoUrl() != null && !TextUtils.isEmpty(descPro.getVideoUrl()) ? 1 : 0);
        vh.tv_allTime.setVisibility(select == 0 ? View.GONE : View.VISIBLE);
        vh.tv_allTime.setText(select == 0 ? "" : StringUtils2.formatDuration((long) (descPro.getVideoDuration() * 1000)));
        vh.tvLookImage.setVisibility(select == 0 ? View.GONE : View.VISIBLE);
        // The previous listener is removed first, so rebinding the same pager does not stack
        // listeners.
        if (pageChangeListener != null) {
            vh.viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // isLeft 为true时是左滑，false是右滑。
                if(positionOffset!=0){
                    // The direction changes only mid-swipe, when positionOffset is nonzero. An
                    // offset of 120 after 80 gives true, while 60 after 80 gives false.
                    if (lastValue >= positionOffsetPixels) {
                        isLeft =false;
                    } else if (lastValue < positionOffsetPixels) {
                        isLeft = true;
                    }
                }
                lastValue = positionOffsetPixels;
               if(pageState==0){
                   pageState++;
                   EventBus.getDefault().post(new CodeValue(244));
               }

            }

            @Override
            public void onPageSelected(int position) {


                //非视频，分两种情况，是视频和不是视频。
                if (select == 0) {
                    // Picture-only pager: the counter is one-based, so position 2 reads "3".
                    vh.tvAllndex.setText("/" + goodsBanners.size());
                    vh.tvCurrentIndex.setText((position + 1) + "");
                    vh.llPagePostion.setVisibility(View.VISIBLE);
                } else {
                    // 视频
                    if (IsClickLookPageVedio) {
                        // Button-driven change: the flag is cleared here so later swipes take the
                        // swipe branch.
                        IsClickLookPageVedio = false;
                        if (position == 0) {
                            // On the video page, the look depends on GoodViewViedioFragment's
                            // static isErrorShown and isStopped flags. Both outcomes post
                            // CodeValue(241).
                            if (!GoodViewViedioFragment.isErrorShown) {
                                vh.tv_allTime.setVisibility(View.GONE);

                                if (GoodViewViedioFragment.isStopped) {
                                    mViewHolder.ImageMarginHeight.setVisibility(View.GONE);
                                } else {
                                    mViewHolder.ImageMarginHeight.setVisibility(View.VISIBLE);
                                }

                                EventBus.getDefault().post(new CodeValue(241));
                            } else {
                                vh.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_tran);
                                vh.tvLookImage.setTextColor(0xffffffff);
                                EventBus.getDefault().post(new CodeValue(241));

                            }


                        } else {
                            vh.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_white);
                            vh.tvLookImage.setTextColor(0xff666666);
                            EventBus.getDefault().post(new CodeValue(227));
                            mViewHolder.ImageMarginHeight.setVisibility(View.GONE);



                            vh.tv_allTime.setVisibility(View.GONE);
                        }
                        // pagenum gets state 1 on the video page, which offers pictures and hides
                        // the counter, and state 0 on picture pages.
                        pagenum(vh, position, goodsBanners.size(), position == 0 ? 1 : 0);
                    } else {

                        // Swipe-driven change: the video page, or page 1 reached while isLeft is
                        // true, gets the full restyle. Other pages only update the counter and
                        // hide the spacer.
                        if (position == 0 || (isLeft && position == 1)) {
                            //查看图片
                            vh.ImageMarginHeight.setVisibility(View.GONE);
                            if (position == 0) {
                                pagenum(vh, position, goodsBanners.size(), 1);
                                if (!GoodViewViedioFragment.isStopped) {
                                    vh.ImageMarginHeight.setVisibility(View.VISIBLE);
                                    vh.tv_allTime.setVisibility(View.GONE);
                                } else {
                                    vh.tv_allTime.setVisibility(View.VISIBLE);
                                }
                                if (!GoodViewViedioFragment.isErrorShown) {
                                    vh.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_white);
                                    vh.tvLookImage.setTextColor(0xff666666);
                                    EventBus.getDefault().post(new CodeValue(226));

                                } else {
                                    //错误情况兼容
                                    vh.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_tran);
                                    vh.tvLookImage.setTextColor(0xffffffff);
                                    vh.ImageMarginHeight.setVisibility(View.GONE);

                                    vh.tv_allTime.setVisibility(View.GONE);
                                }

                            } else {
                                vh.tvLookImage.setBackgroundResource(R.drawable.bg_radius_14_white);
                                vh.tvLookImage.setTextColor(0xff666666);
                                // In the video layout the counter shows position unchanged, so
                                // with three pictures, pages 1 to 3 read "1" to "3" against "/3",
                                // because page 0 is the video.
                                pagenum(vh, position, goodsBanners.size(), 0);
                                vh.tv_allTime.setVisibility(View.GONE);
                                if (!GoodViewViedioFragment.isErrorShown) {
                                    EventBus.getDefault().post(new CodeValue(227));
                                }
                            }

                        } else {
                            pagenum(vh, position, goodsBanners.size(), 0);
                            vh.ImageMarginHeight.setVisibility(View.GONE);
                        }


                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //被拖拽
                if(!IsClickLookPageVedio){
                    // Only drags are handled here. State 1 (dragging) resets pageState so the next
                    // scroll posts 244 again, and state 2 (settling) posts 245. Button-driven
                    // changes skip both.
                    if(state ==1){
                        pageState=0;
                    }else if(state==2){
                        //释放拖拽
                        EventBus.getDefault().post(new CodeValue(245));
                    }
                }

            }
        };
        vh.viewpager.addOnPageChangeListener(pageChangeListener);

        vh.viewpager.setAdapter(adapter);//设置adapter()
        // Keeps up to six pages on each side of the current one alive, so with few pictures every
        // fragment stays created while swiping.
        vh.viewpager.setOffscreenPageLimit(6);
        vh.tvLookImage.setOnClickListener(v -> {
            //点击跳转到指定位置
            if (vh.viewpager.getCurrentItem() == 0) {
                changePageView(1);
            } else {
                changePageView(0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }


    private void pagenum(ViewHolder vh, int position, int size, int state) {
        // State 0 is a picture page in the video layout, where the button offers the video and the
        // counter shows position over size. Any other state means the video page.
        if (state == 0) {
            //查看视频的模式
            vh.tvLookImage.setText("查看视频");
            vh.tvAllndex.setText("/" + size);
            vh.tvCurrentIndex.setText(position + "");
            vh.llPagePostion.setVisibility(View.VISIBLE);
        } else {
            //查看图片的模式
            vh.tvLookImage.setText("查看图片");
            vh.llPagePostion.setVisibility(View.GONE);
        }
    }

    private void showPriceNew(ViewHolder holder, GoodViewProduct descPro) {
        // This if has no braces, so it governs only the next statement. This method never hides
        // the raw-price row.
        if (!descPro.isStandard())
            // 展示单价
            holder.llRawPrice.setVisibility(View.VISIBLE);

        // The unit price falls back from the period unit price, to the default unit price, to the
        // default price, taking the first non-null one.
        String unitPrice1 = StringUtils2.formatPrice(descPro.getUnitPeriodMoney1() != null ? descPro.getUnitPeriodMoney1()
                : descPro.getUnitDefaultMoney() == null ? descPro.getDefaultMoney() : descPro.getUnitDefaultMoney());
        if (!descPro.isStandard()) {
            holder.rlUnitPricMain.setVisibility(View.VISIBLE);

            // The guide shows once. The preference is cleared straight away, and the popup is
            // posted so it is anchored after the unit-price view has been laid out.
            if (AppContext.getBoolean("good_detail_show_weigh_guid", true)) {
                holder.tvUnitPrice.post(() -> {
                    guidePopup = new PopupWindow();
                    // 初始化PopupWindow的布局
                    View popupView = LayoutInflater.from(mContext).inflate(R.layout.guide_good_detail_weigh_layout, null, false);
                    // 初始化popupWindow的值
                    guidePopup.setContentView(popupView);
                    guidePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    guidePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    guidePopup.showAsDropDown(holder.tvUnitPrice, -100,
                            (int) DensityUtil.dpToPx(-55));
                });
                AppContext.putBoolean("good_detail_show_weigh_guid", false);
            }
            // 会员价
            if (descPro.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                if (descPro.getLimitPrice() == -1) {
                    holder.tvUnitPrice.setText("¥" + StringUtils2.formatPrice(descPro.getMaxUnitPeriodMoney()));
                } else {
                    holder.tvUnitPrice.setText("¥" + StringUtils2.formatPrice(descPro.getLimitUnitPrice()));
                }
            } else {
                String unitPriceR = descPro.getLimitPrice() == -1 ? unitPrice1 :
                        StringUtils2.formatPrice(descPro.getLimitUnitPrice());
                holder.tvUnitPrice.setText("¥" + unitPriceR);
            }
            if (descPro.getServiceTag() != null && !TextUtils.isEmpty(descPro.getServiceTag().trim())) {
                holder.tvUnitPriceRecord.setVisibility(View.VISIBLE);
                holder.tvUnitPriceRecord.setText(descPro.getServiceTag());
            } else {
                holder.tvUnitPriceRecord.setVisibility(View.GONE);
            }
        } else {
            // 隐藏 单价cell
            holder.rlUnitPricMain.setVisibility(View.GONE);
        }

        holder.rlUnitPricMain.setOnClickListener(v -> {
            // Taps open the explanation only when the purchase description has non-blank text. The
            // click is tracked either way.
            if (descPro.getPurchaseDesc() != null && !TextUtils.isEmpty(descPro.getPurchaseDesc().trim())) {
                mGoodViewVerticalAction.gotoUnitPriceMainExplain(holder.rlUnitPricMain, "", descPro.getPurchaseDesc());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The member upsell shows only for a member product seen by a non-member. Standard goods
        // quote the member unit price per unit, and other goods quote the member period price per
        // 500g.
        if (descPro.isMaxMark() && !AccountHelper.getMaxMemberInfo().isMaxMark()) {
            String priceMax = "¥" + (descPro.isStandard()
                    ? StringUtils2.formatPrice(descPro.getMaxUnitPeriodMoney())
                    : StringUtils2.formatPrice(descPro.getMaxPeriodMoney()));
            String priceUnit = "/" + (descPro.isStandard() ? descPro.getUnit() : "500g");
            holder.llMaxGoto.setVisibility(View.VISIBLE);

            holder.llMaxGoto.setOnClickListener(v -> {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("componentId", "26");
                    properties.put("extra", "priceMax=" + priceMax);
                    properties.put("timestampNow", java.lang.System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(holder.llMaxPrice, properties);
                if (mGoodViewVerticalAction != null) {
                    mGoodViewVerticalAction.gotoMax();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.tvPriceMax.setText("专享价" + priceMax + priceUnit);
        } else {
            holder.llMaxGoto.setVisibility(View.GONE);
        }

        String tempPrice;
        // A period price becomes the main price and shows the struck default-price row. Otherwise
        // the default price is shown and that row is hidden.
        if (descPro.getPeriodMoney1() != null) {
            tempPrice = StringUtils2.formatPrice(descPro.getPeriodMoney1());
            holder.llTePrice.setVisibility(View.VISIBLE);
        } else {
            tempPrice = StringUtils2.formatPrice(descPro.getDefaultMoney());
            holder.llTePrice.setVisibility(View.GONE);
        }

        // If formatPrice returns "12.80", the split gives "12" and "80", shown as "12." and "80"
        // in separate views. The text needs a dot for pric[1] to exist.
        String[] pric = tempPrice.split("[.]");
        holder.tvRawPrice1.setText(pric[0] + ".");
        holder.tvRawPrice2.setText(pric[1]);

        holder.tvRawPriceUnit.setText("/" + (descPro.isStandard() ? descPro.getUnit() : "500g"));
        // For members on member products, the member-price row shows. The raw price then switches
        // to the default price, struck through, and the period-price row is hidden.
        if (descPro.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            holder.llMax.setVisibility(View.VISIBLE);
            if (descPro.isStandard()) {
                String price2;
                price2 = StringUtils2.formatPrice(descPro.getMaxUnitPeriodMoney());
                pric = price2.split("[.]");
                holder.tvMax1.setText(pric[0] + ".");
                holder.tvMax2.setText(pric[1]);
                holder.tvMaxUnit.setText("/" + descPro.getUnit());

            } else {


                // When the 500g member price is 0, it is derived from the unit member price by
                // weight. A unit price of 30 with a weight of 1000 gives 30 / 1000 * 500 = 15.
                String price = descPro.getMaxPrice() == 0 ?
                        StringUtils2.formatPrice(descPro.getMaxUnitPeriodMoney() / descPro.getWeight() * 500) :
                        StringUtils2.formatPrice(descPro.getMaxPrice());
                pric = price.split("[.]");
                holder.tvMax1.setText(pric[0] + ".");
                holder.tvMax2.setText(pric[1]);
                holder.tvMaxUnit.setText("/500g");
            }

            holder.llMax.setOnClickListener(v -> {
                if (mGoodViewVerticalAction != null) {
                    mGoodViewVerticalAction.gotoMax();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                tempPrice = StringUtils2.formatPrice(descPro.getDefaultMoney());
                pric = tempPrice.split("[.]");
                holder.tvRawPrice1.setText(pric[0] + ".");
                holder.tvRawPrice2.setText(pric[1]);
                holder.tvRawPriceUnit.setText("/" + (descPro.isStandard() ? descPro.getUnit() : "500g"));

                holder.tvRawPrice1.getPaint().setFlags(holder.tvRawPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvRawPrice2.getPaint().setFlags(holder.tvRawPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvRawPriceUnit.getPaint().setFlags(holder.tvRawPriceUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.llTePrice.setVisibility(View.GONE);
            }


        } else {
            holder.llMax.setVisibility(View.GONE);
            // Non-members with no limited price get a red, bold, enlarged main price. A limited
            // price leaves these views in dataClean's grey defaults.
            if (descPro.getLimitPrice() == -1) {
                // The flash-sale price applies only when flash info exists, its status is neither
                // 1 nor 3, and its time is above 0. Anything else takes the normal path.
                if ((descPro.getFlashSaleInfo() == null
                        || descPro.getFlashSaleInfo().getStatus() == 3
                        || descPro.getFlashSaleInfo().getTime() <= 0
                        || descPro.getFlashSaleInfo().getStatus() == 1)) {
                    showPriceNomal(holder, descPro);
                } else {
                    showPriceFlashSale(holder, descPro);
                }
                holder.tvRawPrice1.setTextColor(0xffff3834);
                holder.tvRawPrice1.setTextSize(20);
                holder.tvRawPrice1.getPaint().setFakeBoldText(true);

                holder.tvRawPrice2.setTextColor(0xffff3834);
                holder.tvRawPrice2.setTextSize(15);
                holder.tvRawPrice2.getPaint().setFakeBoldText(true);

                holder.tvRawPriceUnit.setTextSize(14);

                holder.tvRawPriceW.setTextColor(0xffff3834);
                holder.tvRawPriceW.getPaint().setFakeBoldText(true);
            }
        }

        // 限购
        showLimitPrice(holder, descPro);
    }

    /**
     * 是否显示限量购买的内容
     *
     * @param descPro
     */
    private void showLimitPrice(ViewHolder holder, GoodViewProduct descPro) {
        // The limited-price block shows whenever a limited price exists. Standard goods use the
        // limited unit price per unit, other goods the limited price per 500g, and the label
        // carries the limit amount.
        if (descPro.getLimitPrice() != -1) {
            holder.llLimitPrice.setVisibility(View.VISIBLE);

            holder.llLimitGone.setVisibility(View.VISIBLE);
            holder.tvLimitPriceSpecialIcon.setText("前" + descPro.getLimitAmount() + "份价");
            if (descPro.isStandard()) {
                String pricL = StringUtils2.formatPrice(descPro.getLimitUnitPrice());
                String[] pric = pricL.split("[.]");
                holder.tvLimitPrice1.setText(pric[0] + ".");
                holder.tvLimitPrice2.setText(pric[1]);
                holder.tvLimitPriceUnit.setText("/" + descPro.getUnit());
            } else {
                String priceLimit500g = StringUtils2.formatPrice(descPro.getLimitPrice());
                String[] priceLimits = priceLimit500g.split("[.]");
                holder.tvLimitPrice1.setText(priceLimits[0] + ".");
                holder.tvLimitPrice2.setText(priceLimits[1]);
                holder.tvLimitPriceUnit.setText("/500g");
            }

            // The member-price texts turn dark grey whenever a limited price shows.
            holder.tvMaxW.setTextColor(0xff333333);
            holder.tvMax2.setTextColor(0xff333333);
            holder.tvMaxUnit.setTextColor(0xff333333);
            holder.tvMax1.setTextColor(0xff333333);
            // Members viewing member products lose the discount marker, while the limited price
            // itself stays.
            if (descPro.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                holder.llLimitGone.setVisibility(View.GONE);
            }
            holder.llTePrice.setVisibility(View.GONE);
        }
    }


    /**
     * 显示闪购价方式。
     */
    private void showPriceFlashSale(ViewHolder holder, GoodViewProduct descPro) {
        try {
            // The icon text is set only for status 2. For any other status the icon keeps whatever
            // text it had. Failures are caught and logged.
            holder.tvGoodsPriceSpecialIcon.setVisibility(View.VISIBLE);
            if (descPro.getFlashSaleInfo().getStatus() == 2)
                holder.tvGoodsPriceSpecialIcon.setText("今日特价");
            if (descPro.isStandard()) {
                holder.tvTePriceW.setText("¥" + StringUtils2.formatPrice(descPro.getDefaultMoney()) + "/"
                        + descPro.getUnit());
            } else {
                holder.tvTePriceW.setText("¥" + StringUtils2.formatPrice(descPro.getDefaultMoney()) + "/500g");
            }
            holder.tvTePriceW.getPaint().setFlags(holder.tvTePriceW.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
            IoLogBuilder logBuilder = new IoLogBuilder();
            logBuilder.setScope("GoodViewVerticalViewAdapter").setFormatted("商品详情适配器：showPriceFlashSale");
            Knight.captureEvent(logBuilder);
        }

    }

    private void showPriceNomal(ViewHolder holder, GoodViewProduct descPro) {
        // 1.显示 前n件折
        if (descPro.getLimitAmount() > 0 && descPro.getLimitUnitPrice() > 0) {
            showSpecialPrice(holder, descPro);
        }

        // 显示 剩优惠信息
        if (descPro.getPeriodMoney1() != null) {
            showSpecialPrice2(holder, descPro);
        }
    }

    private void showSpecialPrice(ViewHolder holder, GoodViewProduct descPro) {
        holder.tvGoodsPriceSpecialIcon.setVisibility(View.VISIBLE);
        holder.tvGoodsPriceSpecialIcon.setText("前" + descPro.getLimitAmount() + "份特价");
    }

    private void showSpecialPrice2(ViewHolder holder, GoodViewProduct descPro) {
        holder.tvGoodsPriceSpecialIcon.setVisibility(View.VISIBLE);
        holder.tvGoodsPriceSpecialIcon.setText("特价");
        holder.tvGoodsPriceSpecialtext.setVisibility(View.GONE);
        // The drop is the default price minus the period price: 12.00 and 9.50 give 2.50. It is
        // quoted per unit for standard goods and per 斤 for others.
        double infoMoney2 = descPro.getPeriodMoney1() == null ? 0.0f : descPro.getPeriodMoney1();
        holder.tvGoodsPriceSpecialtext.setText("每" + (descPro.isStandard() ? descPro.getUnit() : "斤") + "已降" +
                StringUtils2.formatPrice(descPro.getDefaultMoney() - infoMoney2) + "元");
        if (descPro.isStandard()) {
            holder.tvTePriceW.setText("¥" + StringUtils2.formatPrice(descPro.getDefaultMoney()) + "/" + descPro.getUnit());
        } else {
            holder.tvTePriceW.setText("¥" + StringUtils2.formatPrice(descPro.getDefaultMoney()) + "/500g");
        }
        holder.tvTePriceW.getPaint().setFlags(holder.tvTePriceW.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the layout helper given to the constructor, which places this row within the
        // vlayout list.
        return mLayoutHelper;
    }

    public void hideGuide() {
        // Dismisses the guide only if it exists and is still showing.
        if (guidePopup != null && guidePopup.isShowing()) {
            guidePopup.dismiss();
        }
    }

    private Bundle getBundle1(String content, int position, String image, String productName, int productId) {
        // These keys are the arguments that the banner and video fragments receive through
        // PagerInfo.
        Bundle bundle = new Bundle();
        bundle.putString("GoodsViewBannerOrVedio", content);
        bundle.putInt("GoodsViewBannerPostion", position);
        bundle.putString("GoodsViewImage", image);
        bundle.putString("GoodsproductName", productName);
        bundle.putInt("GoodscommodityID", productId);
        return bundle;
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so position is always 0 and mViewHolder always refers to it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // super.getItemViewType(position) 默认值为0，如果列表项类型多的话，可以自己定义
        // 防止 处理集合类型数据时，当一个列表条目因复用时可能出现的显示问题
        return 100;
    }

    public interface SubClickListener {
        void OntopicClickListener();
    }

    /**
     * FragmentStatePagerAdapter over the PagerInfo array. Returning POSITION_NONE makes the pager
     * drop and recreate every page on notifyDataSetChanged instead of keeping the old ones.
     */
    public class BaseViewPagerAdapter extends FragmentStatePagerAdapter {
        private PagerInfo[] mInfoList;
        private Fragment mCurFragment;

        public BaseViewPagerAdapter(FragmentManager fm, PagerInfo[] infoList) {
            super(fm);
            mInfoList = infoList;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Remembers the fragment the pager reports as primary, which getCurFragment returns.
            if (object instanceof Fragment) {
                mCurFragment = (Fragment)object;
            }
        }

        public Fragment getCurFragment() {
            return mCurFragment;
        }

        @Override
        public Fragment getItem(int position) {
            PagerInfo info = mInfoList[position];

            // Creates a new fragment from the page's class name and arguments each time the pager
            // needs that page. The class needs a public no-argument constructor for instantiate to
            // succeed.
            return Fragment.instantiate(mContext, info.fragmentClass.getName(), info.args);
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
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Passes straight to the base class, which also handles the calls clean makes.
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(@NonNull final Object object) {
            return POSITION_NONE;
        }
    }


    /**
     * One pager page: the fragment class to create, its arguments, and a title that getPageTitle
     * returns.
     */
    public static class PagerInfo {

        private Class<?> fragmentClass;
        private String title;
        private Bundle args;

        public PagerInfo(String title, Class<?> fragmentClass, Bundle args) {
            this.title = title;
            this.fragmentClass = fragmentClass;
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
     * Holds the row's views. The generated binder fills every field when the constructor calls
     * ButterKnife.bind, and unbind nulls them again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llGetCoupon;
        LinearLayout llCoupon_1;
        LinearLayout llCoupon_2;
        LinearLayout llCoupon_3;
        TextView tvCoupon1;
        TextView tvCoupon2;
        TextView tvCoupon3;
        TextView tv_allTime; // 视频时长
        View ImageMarginHeight;//图标边距
        TextView tvLookImage; // 查看图片/视频切换按钮
        ViewPager viewpager;

        /**
         * 特价箭头，隐藏
         */
        LinearLayout llTePrice;
        TextView tvTePriceW;

        CardView llMaxGoto;
        TextView tvPriceMax;

        LinearLayout llLimitGone; // 折扣标识

        RelativeLayout headerViewW;
        TextView tvProductName;
        TextView tvProductSubtitle;
        TextView tvReminder;
        TextView tvRawPriceUnit;
        LinearLayout llMax;
        TextView tvMax1;
        TextView tvMax2;
        TextView tvMaxUnit;
        TextView tvMaxW;
        TextView tvGoodsPriceSpecialIcon;
        TextView tvGoodsPriceSpecialtext;
        LinearLayout llRawPrice;

        TextView tvRawPrice1;
        TextView tvRawPrice2;
        TextView tvRawPriceW;
        LinearLayout llSalesPromotion;
        ListView lvSalesPromotion;
        LinearLayout llLastTimeInfo;
        TextView tvLastTimeInfo;
        TextView gridviewGoodsView;
        LinearLayout llSelectedSPU;
        LinearLayout llInspection;
        RelativeLayout rlUnitPricMain;
        TextView tvUnitPrice;
        TextView tvUnitPriceRecord;
        ImageView ivGoodsSevers;
        // 限量价
        LinearLayout llLimitPrice;
        TextView tvLimitPrice1;
        TextView tvLimitPrice2;
        TextView tvLimitPriceUnit;
        TextView tvLimitPriceSpecialIcon;

        LinearLayout rlserver;
        LinearLayout llPagePostion;
        TextView tvCurrentIndex;
        TextView tvAllndex;

        TextView tvCouponConstraint;
        TextView tvCouponConstraintHint;

        LinearLayout rlCouponConstraintContainer;

        TextView tvSelectedSpuHint;

        CardView rlHotList;
        TextView tvHotList;
        LinearLayout llMaxPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
