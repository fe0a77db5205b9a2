/*
 * Shows one product's detail page as a single vertical RecyclerView whose sections are
 * sub-adapters stacked in one delegate adapter, with a bottom bar for cart, favourite, arrival
 * reminder and customer service. Loading is a chain of callbacks. The detail request rebuilds the
 * head adapter and asks for comments, the comment callback asks for related sales, and that
 * request's completion appends the comment, specification, web-detail and recommend-title
 * sections. The recommend title in turn triggers the two-column recommend grid. The static
 * productId is read by most requests, and SPU switches and onResume reset it from pageProductId. A
 * scroll listener fades the top bar and picks the highlighted tab from positions recorded while
 * sections are appended, and onPause sends the tracking entries collected by recordZhugeEvent.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.model.UdeskCommodityItem;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.GoodCommentOnlyWordAdapter;
import com.quarefen.tastyfood.adapter.GoodViewRecommendGoodAdapter;
import com.quarefen.tastyfood.adapter.GoodsDetailCommentAdapter;
import com.quarefen.tastyfood.adapter.SimilaryProduceSubAdapter;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewRecipeAdapter;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalCommentCountAdapter;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalCommentEmptyAdapter;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalRecommendBottomAdapter;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalRecommendTitleAdapter;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalSpecificationAdapter;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalViewAdapter;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalWebViewAdapter;
import com.quarefen.tastyfood.adapter.home.SHDelegateAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.CommentDetail;
import com.quarefen.tastyfood.bean.CommentInDetail;
import com.quarefen.tastyfood.bean.GoodCategoryInfo;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.GoodsServicesList;
import com.quarefen.tastyfood.bean.GoodsSpu;
import com.quarefen.tastyfood.bean.GoodsView;
import com.quarefen.tastyfood.bean.GrouponInfo;
import com.quarefen.tastyfood.bean.ProduceDetailsForZhugeIO;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.ProductCouponInfo;
import com.quarefen.tastyfood.bean.ProductRelateSaleInfo;
import com.quarefen.tastyfood.bean.Recipe;
import com.quarefen.tastyfood.bean.RecipeList;
import com.quarefen.tastyfood.bean.SimilarProduct;
import com.quarefen.tastyfood.bean.SimilarProductList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SpuGoodsList;
import com.quarefen.tastyfood.bean.SubscribleList;
import com.quarefen.tastyfood.bean.UserCartCount;
import com.quarefen.tastyfood.bean.UserGoodsFav;
import com.quarefen.tastyfood.bean.productCanReceiveCoupons;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.log.sensorsdata.search.SearchTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.dialog.GoodsShareDialog2;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.BezierEvaluator;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.PageConfig;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.util.LayoutParamsUtils;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.GoodCouponPopup;
import com.quarefen.tastyfood.widget.GoodsSpuPopup;
import com.quarefen.tastyfood.widget.NotificationSettingsDialog;
import com.quarefen.tastyfood.widget.PromotionPopup;
import com.quarefen.tastyfood.widget.SHSwipeRefreshView;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.ServicePopup;
import com.quarefen.tastyfood.widget.UnitPriceExplainPop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.knight.Knight;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.GoodsAddListener;
import unnamed.GoodsSpuListener;
import unnamed.IoLogBuilder;
import unnamed.LogUtils;
import unnamed.ProductNavigator;
import unnamed.UrlConfig;

/**
 * Implements the listener interfaces of its sub-adapters, popups, share dialog and refresh header,
 * so those components call straight back into this fragment for navigation, add-to-cart, SPU
 * selection and tab jumps instead of going through a separate controller.
 */
public class GoodViewVerticalFragment extends BaseFragment implements
        OnLoadMoreListener, OnRefreshListener, GoodViewRecommendGoodAdapter.OnGotoNextGoods, SimilaryProduceSubAdapter.AddICONCar, GoodViewRecipeAdapter.IRecipe,
        GoodViewVerticalRecommendTitleAdapter.RecommendTitleShow, GoodViewVerticalSpecificationAdapter.ActionClose,
        GoodViewVerticalViewAdapter.SubClickListener, GoodsShareDialog2.GoodsShareCallback,
        SHSwipeRefreshView.SwipeRefreshListener,
        ScreenAutoTracker, ProductNavigator,
        GoodsAddListener, GoodsSpuListener {

    /**
     * Bundle keys written by the build*Bundle helpers and read back in initBundle. The two group
     * keys used by buildGroupBundle are inline literals rather than constants, and they must match
     * on both sides.
     */
    public static final String KEY_PRODUCT_ID = "BUNDLE_TYPE_PRODUCT_ID";
    public static final String KEY_PATH = "BUNDLE_TYPE_PATH";
    public static final String KEY_RECOMMEND_CODE = "BUNDLE_TYPE_RECOMMEND_CODE";
    public static final String KEY_FROM_RECIPE = "BUNDLE_TYPE_FROM_RECIPE";
    public static final String KEY_FROM_CATEGORY_NAME = "BUNDLE_TYPE_FROM_CATEGORY_NAME";
    public static final String KEY_FROM_CATEGORY_ID = "BUNDLE_TYPE_FROM_CATEGORY_ID";
    public static final String KEY_FROM_RECIPE_NAME = "BUNDLE_TYPE_FROM_RECIPE_NAME";
    public static final String KEY_GOOD_CATEGORY_INFO = "BUNDLE_TYPE_GOOD_CATEGORY_INFO";
    public static final String KEY_COMMODITY_RANK = "BUNDLE_TYPE_COMMODITY_RANK";
    public static final String KEY_SORT_TYPE = "good_detail_bundle_key_sort_type";
    public static final String KEY_AB_TEST_TYPE = "good_detail_bundle_key_ab_test_type";

    /**
     * View type ids. 100 to 109 match the literal numbers given to recycledViewPool in initWidget.
     * 110 to 112 get no explicit pool limit there, so RecyclerView's default scrap size applies to
     * them.
     */
    public static final int VIEW_TYPE_CART = 100;
    public static final int VIEW_TYPE_RECIPE = 101;
    public static final int VIEW_TYPE_COMMENT = 102;
    public static final int VIEW_TYPE_SIMILAR = 103;
    public static final int VIEW_TYPE_SPEC = 104;
    public static final int VIEW_TYPE_WEB = 105;
    public static final int VIEW_TYPE_RECOMMEND_TITLE = 106;
    public static final int VIEW_TYPE_RECOMMEND_GOODS = 107;
    public static final int VIEW_TYPE_RECOMMEND_BOTTOM = 108;
    public static final int VIEW_TYPE_COMMENT_COUNT = 109;
    public static final int VIEW_TYPE_COMMENT_EMPTY = 110;
    public static final int VIEW_TYPE_COMMENT_ONLY_WORD = 111;
    public static final int VIEW_TYPE_COMMENT_DETAIL = 112;
    /**
     * Each ApiRequests call reads this when it is issued. A request therefore carries whichever id
     * is current at that moment, which may differ from the id the page opened with.
     */
    public static int productId;
    /**
     * This instance's own copy of the product id. initBundle and onCurSpuGoodsChange keep it in
     * step with productId, and onResume copies it back into the shared static field.
     */
    private int pageProductId;
    /** The recommend type the payment result page sends with its recommend request. */
    public static int recommendType;
    /**
     * The promotion and coupon popups are kept as fields so onPause can dismiss them if they are
     * still showing.
     */
    PromotionPopup popupSales;
    GoodCouponPopup popupCoupon;
    /**
     * Comes from the launch bundle and is used as the mark code for the main add-to-cart and for
     * tracking. recommendCodeValue comes from the recommend list response and marks adds from the
     * recommend grid and the similar list.
     */
    private String recommendCode;//推荐代码
    private String recipeName;//菜谱名称
    private String sortType;//商品排列方式
    private String abTestType;
    /**
     * Dimming layer shown under each bottom popup. Every popup that shows it hides it again from
     * its dismiss listener through onPopWindowHinde.
     */
    View V_bg_pop;
    private GoodCategoryInfo goodCategoryInfo;
    private ApiCallback goodsViewCallback;                      //商品详情回调
    /**
     * Set by couponCallback from the coupon list size, 0 when the list is null, and reported as
     * couponNumber in both detail tracking events.
     */
    private int couponCount; //优惠券的数量
    private ArrayList<productCanReceiveCoupons> couponList;
    private ProductCouponInfo productCouponInfo;
    private GoodViewVerticalRecommendTitleAdapter recommendTitleAdapter;
    /**
     * Null until the SPU popup resolves a selection. Once set, add-to-cart taps reopen the popup
     * rather than adding the page product directly.
     */
    private GoodsSpu selectedSpu;
    private GoodsSpuPopup spuPopup;
    /**
     * Set to this in initWidget and handed to the similar-products adapter, so the add method
     * below handles adds from that list.
     */
    private SimilaryProduceSubAdapter.AddICONCar addCartListener;
    private ApiCallback relateSaleCallback;
    private SHDelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Holds one entry per recordZhugeEvent call. onPause sends every entry as a commodityDetail
     * event.
     */
    private ArrayList<ProduceDetailsForZhugeIO> zhugeEvents;
    private String recommendCodeValue;//推荐编码
    private List<Recipe> recipes;
    private ProductRelateSaleInfo relateSaleInfo;
    private int categoryId;
    private GoodsView goodsView;  //商品详情信息
    private String categoryName;
    private int commentCount; //评论数
    private double praiseRate; // 好评率
    private GoodViewVerticalViewAdapter goodsViewAdapter;
    private CommentInDetail commentInDetail;                //评论数据
    /**
     * Last cart count parsed by cartCountCallback. It is passed to each new SPU popup.
     */
    private int cartCount;
    private int initCount;
    ImageView iVCar;
    ImageView ivFav;
    ImageView ivHideOrShow;
    LinearLayout llCustomerService;
    LinearLayout llFav;
    LinearLayout llGotoCar;
    LinearLayout llGroupBuy;
    LinearLayout llNavWrap;
    LinearLayout llShowSimli;
    LinearLayout llSimilaryMore;
    LinearLayout llUnPublishedReason;
    EmptyLayout mErrorLayout;
    RecyclerView mRecycleSimalrity;
    RecyclerView mRecyclerView;
    SwipeToLoadLayout mSwipeToLoadLayout;
    RelativeLayout rlActionBar;
    RelativeLayout rlBack;
    RelativeLayout rlDetail;
    RelativeLayout rlEvaluate;
    RelativeLayout rlProduce;
    RelativeLayout rlRecipe;
    RelativeLayout rlShare;
    RelativeLayout rlShowOrHideSim;
    RelativeLayout rl_main;
    View swipe_refresh_header;
    TextView tvAddCart;
    TextView tvCarCount;
    TextView tvDetail;
    TextView tvEvaluate;
    TextView tvGroupPrice;
    TextView tvProduce;
    TextView tvRecipe;
    TextView tvRemind;
    TextView tvSimilaryDesp;
    TextView tvSimilayMore;
    TextView tvUnPublishedReason;
    LinearLayout unfold;
    View vBottom;
    View vDetail;
    View vEvaluate;
    View vProduce;
    View vRecipe;
    private int commodityRank = 0;//商品排列位次
    private boolean isShared = false;    //用户是否分享
    private boolean isClickPromotion = false; // 是否点击促销活动
    private boolean isClickService = false;//是否点击服务
    private boolean isClickCollect = false; // 是否点击收藏
    private boolean isClickWeight = false;//是否点击重量
    private boolean isClickCoupon = false; // 是否点击优惠券
    private boolean isClickCustomerService = false;//是否点击客服
    private boolean isClickSubheadLink = false;//是否点击活动标签链接
    String emptyString = "";
    /**
     * Set by recipeCallback. It decides the tab numbering in selectTab, whether commentPosition is
     * 3 or 2, and which branch of the scroll listener picks tabs.
     */
    private boolean hasRecipe = false;
    /**
     * Lets loadData set the error layout to type 2 only on the first load. Later reloads, such as
     * a retry or an SPU switch, skip that step.
     */
    private boolean firstLoad = true;
    /**
     * Entry path from the bundle, 0 if the key is absent. PageConfig maps it to the page code and
     * name for tracking. Path 10 enables the stored search station, 20 adds search fields, and 99
     * suppresses enterCommodityDetail.
     */
    public int pathType = 1;
    /**
     * commentCallback clears and refills this list in place rather than replacing it. The comment
     * adapters built later are given this same list object.
     */
    private List<CommentDetail> commentDetails = new ArrayList<>();
    /**
     * 68dp in pixels, computed once when the fragment is constructed. Tab jumps use it as the
     * scroll offset, leaving that much space above the target section. The scroll listener
     * compares child tops against it to decide when a tab switches.
     */
    private int scrollThreshold = (int) DensityUtil.dpToPx(68.0F);
    /**
     * True until the first recordZhugeEvent call, which takes its station from the entry path.
     * Later entries come from SPU switches and use the fixed SPU station label.
     */
    private boolean firstEnter = true;
    private boolean shouldCollapse = true;//相似商品折叠
    private int buyTimes = 0;//重复购买次数
    private int productOrder = 0;//商品排序
    private boolean detailLoaded = false;//详情是否加载
    /**
     * The response body is a bare value, so it is wrapped as a one-field JSON object before
     * parsing into UserCartCount. A null parse leaves both cartCount and the badge unchanged.
     */
    private ApiCallback cartCountCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            UserCartCount count = GsonUtils2.fromJson(UserCartCount.class, "{cart:" + responseBody + "}");
            if (count != null) {
                cartCount = count.getCart();
                tvCarCount.setText(String.valueOf(cartCount));
            }
        }
    };
    private ApiCallback groupBuyCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            // A null GrouponInfo means the product has no group buy. The else branch hides the
            // entry and restores the single-purchase button layout.
            final GrouponInfo grouponInfo = GsonUtils2.fromJson(GrouponInfo.class, responseBody);
            if (grouponInfo != null) {
                llGroupBuy.setVisibility(View.VISIBLE);
                tvGroupPrice.setText("¥" + StringUtils2.formatPrice(grouponInfo.getPrice()));
                llGroupBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the group-buy page at the URL from the same response that made the
                        // entry visible.
                        SHActionBrowserFragmentInner.show(getActivity(), grouponInfo.getUrl(), "团购订单-商品详情");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // With group buy shown, both bottom buttons shrink to 100dp and switch to the
                // group-buy backgrounds. The else branch sets them to 120dp with the plain
                // backgrounds, so the last response decides the bar layout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvAddCart.getLayoutParams();
                params.width = (int) DensityUtil.dpToPx(100.0F);
                tvAddCart.setLayoutParams(params);
                LinearLayout.LayoutParams params_2 = (LinearLayout.LayoutParams) tvRemind.getLayoutParams();
                params_2.width = (int) DensityUtil.dpToPx(100.0F);
                tvRemind.setLayoutParams(params_2);
                tvRemind.setBackgroundResource(R.drawable.bg_group_buy_reminder_selector);
                tvAddCart.setBackgroundResource(R.drawable.bg_group_buy_right_add_car);
            } else {
                llGroupBuy.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvAddCart.getLayoutParams();
                params.width = (int) DensityUtil.dpToPx(120.0F);
                tvAddCart.setLayoutParams(params);
                LinearLayout.LayoutParams params_2 = (LinearLayout.LayoutParams) tvRemind.getLayoutParams();
                params_2.width = (int) DensityUtil.dpToPx(120.0F);
                tvRemind.setLayoutParams(params_2);
                tvAddCart.setBackgroundResource(R.drawable.bg_radius_22_addcar);
                tvRemind.setBackgroundResource(R.drawable.bg_good_detail_remind_selector);
            }
        }
    };
    protected ApiCallback favCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            // The bare favourite value is wrapped as {fav: ...} so it parses into UserGoodsFav.
            // The result replaces the local isFav that toggleFav later uses to choose between
            // adding and removing.
            UserGoodsFav fav = GsonUtils2.fromJson(UserGoodsFav.class, "{fav:" + responseBody + "}");
            isFav = fav.isFav();
            try {
                // Looks the heart view up again if the field is null. The inner try falls back to
                // the unselected state if setting the flag throws.
                if (ivFav == null) {
                    ivFav = mRoot.findViewById(R.id.iVFav_vertical);
                }
                try {
                    ivFav.setSelected(isFav);
                } catch (Exception e) {
                    e.printStackTrace();
                    Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：设置收藏图片选中"));
                    ivFav.setSelected(false);
                }
                // Only a popup that is already showing is updated here. A popup opened later
                // receives the flag through showSpuPopup, which copies isFav onto the current
                // product's entry.
                if (spuPopup != null && spuPopup.isShowing()) {
                    spuPopup.setFav(isFav);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：callBackUserFav"));
            }
        }
    };
    /**
     * Only logs the result of the product-view report. Nothing on the page depends on it.
     */
    private ApiCallback logCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            Log.e("SHApi", "onSuccess: " + responseBody);
        }

        @Override
        public void onFailure(int code, String error, int status) {
            super.onFailure(code, error, status);
            Log.e("SHApi", "onFailure: " + error);
        }
    };
    ApiCallback couponCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            Gson g = new Gson();
            Type t = new TypeToken<ProductCouponInfo>() {
            }.getType();
            // Parses the whole body with Gson into ProductCouponInfo. If that gives null,
            // couponList keeps its previous value and the unlimited-coupon flag falls back to
            // false with an empty tip.
            productCouponInfo = g.fromJson(responseBody, t);
            Boolean CanUseUnlimitedCoupon = false;
            String CannotUseUnlimitedCouponTip = "";
            if (productCouponInfo != null) {
                couponList = productCouponInfo.CouponList;
                CanUseUnlimitedCoupon = productCouponInfo.CanUseUnlimitedCoupon;
                CannotUseUnlimitedCouponTip = productCouponInfo.CannotUseUnlimitedCouponTip;
            }

            // Example: three coupons give couponCount 3, and a null list gives 0.
            couponCount = couponList != null ? couponList.size() : 0;
            // If the head adapter does not exist yet, only the fields are updated. The adapter
            // built later still gets couponList through its constructor.
            if (goodsViewAdapter != null) {
                goodsViewAdapter.GetCouPon(couponList);
                goodsViewAdapter.showConstraint(CanUseUnlimitedCoupon, CannotUseUnlimitedCouponTip);
            }
        }
    };
    private ApiCallback recipeCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            // Wraps the bare array as {list: ...} to parse it.
            RecipeList list = GsonUtils2.fromJson(RecipeList.class, "{list:" + responseBody + "}");
            // On a non-empty list, the recipe adapter is appended and hasRecipe is set, which
            // moves commentPosition and changes the tab numbering. On an empty or null list, the
            // recipe tab is hidden.
            if (list != null && list.getList() != null && !list.getList().isEmpty()) {
                recipes = list.getList();
                rlRecipe.setVisibility(View.VISIBLE);
                addRecipeAdapter();
                hasRecipe = true;
            } else {
                rlRecipe.setVisibility(View.GONE);
                hasRecipe = false;
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Comments are requested from onComplete, so they follow after either branch of
            // onSuccess.
            ApiRequests.getProductComments(commentCallback, getActivity(), productId);
        }
    };
    private ApiCallback commentCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            // If parsing gives null, commentCount and praiseRate keep their old values. The detail
            // list is replaced only when the response carries a collection.
            commentInDetail = GsonUtils2.fromJson(CommentInDetail.class, responseBody);
            if (commentInDetail != null) {
                commentCount = commentInDetail.getCommentCount();
                praiseRate = commentInDetail.getPraiseRate();
                if (commentInDetail.getCommentCollection() != null) {
                    commentDetails.clear();
                    commentDetails.addAll(commentInDetail.getCommentCollection());
                }
            }
            // Runs on success and on failure, so every loaded product gets a tracking entry,
            // including one reached through an SPU switch.
            recordZhugeEvent();
        }

        @Override
        public void onFailure(int code, String error, int status) {
            super.onFailure(code, error, status);
            // A failure sets the same error type that showDetail sets and still records a tracking
            // entry.
            mErrorLayout.setErrorType(4);
            recordZhugeEvent();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Next link of the load chain. relateSaleCallback's completion appends the lower
            // sections through showDetail.
            ApiRequests.getRelateSale(relateSaleCallback, productId);
        }
    };
    /**
     * Number of entries recordZhugeEvent has added. pageCount - 1 indexes the entry whose viewing
     * time is still running.
     */
    private int pageCount = 0;
    protected ApiCallback recommendGoodsCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            try {
                // Stops the load-more indicator set in onRecommendTitleShow before parsing, so it
                // ends on every success path.
                mSwipeToLoadLayout.setLoadingMore(false);
            } catch (Exception e) {
                e.printStackTrace();
                Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：推荐商品加载失败"));
            }

            // Any outcome that adds no goods ends in onRecommendEmpty: a null or empty list, an
            // empty list after trimming, or an exception while trimming or appending.
            GoodsList list = GsonUtils2.fromJson(GoodsList.class, responseBody);
            if (list != null && list.getList() != null && list.getList().size() > 0) {
                // Keeps the previous recommendCodeValue if the response omits a code.
                if (list.getRecommendCode() != null) {
                    recommendCodeValue = list.getRecommendCode();
                }

                try {
                    // 两列展示，去掉落单的最后一个
                    if (list.getList().size() % 2 == 1) {
                        // Example: 7 items become 6, so the two-column grid ends on a full row. A
                        // single item becomes none and falls through to onRecommendEmpty.
                        list.getList().remove(list.getList().size() - 1);
                    }

                    if (list.getList().isEmpty()) {
                        onRecommendEmpty();
                    } else {
                        addRecommendGoods(list.getList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：RecommendGoodsCallBack"));
                    onRecommendEmpty();
                }
            } else {
                onRecommendEmpty();
            }
        }

        @Override
        public void onFailure(int code, String error, int status) {
            // Failure ends loading and closes the list with the bottom adapter, the same as an
            // empty response.
            mSwipeToLoadLayout.setLoadingMore(false);
            onRecommendEmpty();
        }
    };
    /**
     * Set the first time scrollY passes 650, so that block runs once per descent. It is cleared
     * only when scrollY drops below scrollThreshold.
     */
    private boolean navColorChanged = false;//导航栏是否改变背景
    /**
     * Previous scrollY. The scroll listener compares it with the new value so the 226 and 227
     * events are posted only when the udesk_160 dimension is crossed.
     */
    private int lastScrollOffset = 0;
    /**
     * These are adapter item positions recorded as sections are appended. -1 means the section is
     * not built yet, and the scroll listener chooses tabs only when both the comment and detail
     * positions are set.
     */
    private int commentPosition = -1;//评论位置
    private int detailPosition = -1;//商品详情位置
    private int recommendPosition = -1;//推荐位置
    private int recipePosition = -1;//菜谱位置
    /**
     * 是否已经切换到了Detail tab
     */
    private boolean detailTabSelected = false;
    /**
     * Cached SPU list. Once a non-null list is stored, loadSpuGoods reuses it and does not request
     * again, even after an SPU switch.
     */
    private SpuGoodsList spuGoodsList = null;
    protected ApiCallback spuIdsCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            try {
                // The bare array is wrapped as {list: ...} before parsing. Any error while parsing
                // or building the popup is caught, shown as a toast, and the dimming layer is
                // hidden.
                spuGoodsList = GsonUtils2.fromJson(SpuGoodsList.class, "{list:" + responseBody + "}");
                if (spuGoodsList != null) {
                    showSpuPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：SpuIdsCallBack"));
                AppContext.showToast("信息获取失败~");
                V_bg_pop.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(int code, String error, int status) {
            AppContext.showToast(error);
        }
    };
    protected ApiCallback servicesCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            // isClickService is set on any successful response, even when the list is empty and no
            // popup opens.
            isClickService = true;
            // The bare array is wrapped under SourceData so it parses into GoodsServicesList.
            GoodsServicesList list = GsonUtils2.fromJson(GoodsServicesList.class, "{SourceData:" + responseBody + "}");
            if (list != null && list.getList() != null && !list.getList().isEmpty()) {
                V_bg_pop.setVisibility(View.VISIBLE);
                final ServicePopup servicePopup = new ServicePopup(getActivity(), list.getList());
                servicePopup.showAtLocation(rl_main, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                servicePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        onPopWindowHinde();
                    }
                });
            }
        }

        @Override
        public void onFailure(int code, String error, int status) {
            AppContext.showToast(error);
        }
    };
    /**
     * Both favourite callbacks re-enable llFav, which toggleFav disabled, on success and on
     * failure. On success they also post event code 127 to other subscribers.
     */
    protected ApiCallback addFavCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            AppContext.showIconToast("商品已收藏", 1, R.mipmap.goods_favd, Gravity.CENTER);
            isFav = true;
            llFav.setEnabled(true);
            ivFav.setSelected(isFav);
            EventBus.getDefault().post(new CodeValue(127));
        }

        @Override
        public void onFailure(int code, String error, int status) {
            llFav.setEnabled(true);
            AppContext.showErrorToast(error);
        }
    };
    protected ApiCallback removeFavCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            AppContext.showToast("已取消收藏");
            isFav = false;
            llFav.setEnabled(true);
            ivFav.setSelected(isFav);
            EventBus.getDefault().post(new CodeValue(127));
        }

        @Override
        public void onFailure(int code, String error, int status) {
            llFav.setEnabled(true);
            AppContext.showErrorToast(error);
        }
    };
    private boolean isFav = false; // 收藏
    private long pageStartTime = 0L;//pv时间
    ApiCallback similarCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            SimilarProductList list = GsonUtils2.fromJson(SimilarProductList.class, responseBody);
            // Nothing happens if parsing gives null or an empty list, so the similar panel stays
            // as it was.
            if (list != null && list.getList().size() != 0) {
                llShowSimli.setVisibility(View.VISIBLE);
                // The panel opens expanded, which matches shouldCollapse being true after an
                // out-of-stock load. The first tap on rlShowOrHideSim then collapses it.
                expandSimilar();
                ivHideOrShow.setImageResource(R.mipmap.details_icon_fold_bottom);
                mRecycleSimalrity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                // A new adapter is built per response with the similar-list add listener and the
                // current recommendCodeValue.
                SimilaryProduceSubAdapter adapter = new SimilaryProduceSubAdapter(getActivity(), addCartListener, recommendCodeValue);
                mRecycleSimalrity.setAdapter(adapter);
                adapter.addAll(list.getList());
            }
        }
    };
    private ApiCallback subscribeStatusCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            SubscribleList list = GsonUtils2.fromJson(SubscribleList.class, "{list:" + responseBody + "}");
            if (list != null && list.getList() != null && !list.getList().isEmpty()) {
                // Only the first list entry decides the reminder button state. An empty list
                // leaves the button as it is.
                if (list.getList().get(0).isSubscribe()) {
                    tvRemind.setText("已订阅");
                    tvRemind.setEnabled(false);
                    tvRemind.setClickable(false);
                } else {
                    tvRemind.setText("到货提醒");
                    tvRemind.setEnabled(true);
                    tvRemind.setClickable(true);
                }
            }
        }
    };
    private ApiCallback subscribeCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            // Any non-empty body counts as success. The button is locked as subscribed so it
            // cannot be tapped again.
            if (responseBody != null && !responseBody.equals("")) {
                Toast toast = Toast.makeText(mContext, "订阅成功,商品到货会通过消息通知您~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                tvRemind.setText("已订阅");
                //设置不可点击模式
                tvRemind.setEnabled(false);
                tvRemind.setClickable(false);
            }
        }

        @Override
        public void onFailure(int code, String error, int status) {
            super.onFailure(code, error, status);
            // A failure whose message equals the server's already-subscribed text is treated like
            // success. Any other failure shows a retry toast and restores the label while the
            // button stays enabled.
            if (error != null && error.equals("用户已订阅")) {
                Toast toast = Toast.makeText(mContext, "已订阅！", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                tvRemind.setText("已订阅");
                //设置不可点击模式
                tvRemind.setEnabled(false);
                tvRemind.setClickable(false);
            } else {
                Toast toast = Toast.makeText(mContext, "订阅失败，请检查网络并重试~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                tvRemind.setText("到货提醒");
            }
        }
    };

    /**
     * Each start* method opens this fragment in a SimpleBack host with one of the bundles below.
     * startAsReplace uses the replacing variant of the host call.
     */
    public static void start(Context context, int productId, int path) {
        UIHelper.showSimpleBack(context, SimpleBackPage.GOODS_VIEW_VERTICAL, buildProductBundle(productId, path));
    }

    public static void startFromCategory(Context context, String name, int productId, int path, int categoryId) {
        UIHelper.showSimpleBack(context, SimpleBackPage.GOODS_VIEW_VERTICAL, buildCategoryBundle(categoryId, name, productId, path));
    }

    public static void startWithCategoryInfo(Context context, int productId, int path, GoodCategoryInfo goodCategoryInfo) {
        UIHelper.showSimpleBack(context, SimpleBackPage.GOODS_VIEW_VERTICAL, buildCategoryNameBundle(productId, path, GsonUtils2.toJson(goodCategoryInfo)));
    }

    public static void startWithCategoryName(Context context, int productId, int path, String code) {
        UIHelper.showSimpleBack(context, SimpleBackPage.GOODS_VIEW_VERTICAL, buildRecommendBundle(productId, path, code));
    }

    public static void startWithRank(Context context, int productId, int path, String code, int rank) {
        UIHelper.showSimpleBack(context, SimpleBackPage.GOODS_VIEW_VERTICAL, buildRecommendRankBundle(productId, path, code, rank));
    }

    public static void startWithSort(Context context, int productId, int path, String code, int rank,String sortType, String abTestType) {
        UIHelper.showSimpleBack(context, SimpleBackPage.GOODS_VIEW_VERTICAL, buildSortBundle(productId, path, code, rank, sortType, abTestType));
    }

    public static void startFromRecipe(Context context, int productId, String name, int path) {
        UIHelper.showSimpleBack(context, SimpleBackPage.GOODS_VIEW_VERTICAL, buildRecipeBundle(productId, name, path));
    }

    public static void startGroup(Context context, int productId, int path, int buytime, int productorder) {
        UIHelper.showSimpleBack(context, SimpleBackPage.GOODS_VIEW_VERTICAL, buildGroupBundle(productId, path, buytime, productorder));
    }

    public static void startAsReplace(Context context, int productId, int path) {
        UIHelper.showSimpleBackReplace(context, SimpleBackPage.GOODS_VIEW_VERTICAL, buildProductBundle(productId, path));
    }

    /**
     * Smallest bundle. Every other builder here also writes these two keys and then adds its own.
     */
    public static Bundle buildProductBundle(int productId, int path) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_ID, productId);
        bundle.putInt(KEY_PATH, path);
        return bundle;
    }

    public static Bundle buildCategoryBundle(int categoryId, String name, int productId, int path) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_ID, productId);
        bundle.putInt(KEY_PATH, path);
        bundle.putString(KEY_FROM_CATEGORY_NAME, name);
        bundle.putInt(KEY_FROM_CATEGORY_ID, categoryId);
        return bundle;
    }

    /**
     * The category info arrives as JSON text, as produced by startWithCategoryInfo, and initBundle
     * parses it back into GoodCategoryInfo.
     */
    public static Bundle buildCategoryNameBundle(int productId, int path ,String goodCategoryInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_ID, productId);
        bundle.putInt(KEY_PATH, path);
        bundle.putString(KEY_GOOD_CATEGORY_INFO, goodCategoryInfo);
        return bundle;
    }

    public static Bundle buildRecommendBundle(int productId, int path, String code) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_ID, productId);
        bundle.putInt(KEY_PATH, path);
        bundle.putString(KEY_RECOMMEND_CODE, code);
        return bundle;
    }

    public static Bundle buildRecommendRankBundle(int productId, int path, String code, int rank) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_ID, productId);
        bundle.putInt(KEY_PATH, path);
        bundle.putString(KEY_RECOMMEND_CODE, code);
        bundle.putInt(KEY_COMMODITY_RANK, rank);

        return bundle;
    }

    public static Bundle buildSortBundle(int productId, int path, String code, int rank, String sortType, String abTestType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_ID, productId);
        bundle.putInt(KEY_PATH, path);
        bundle.putString(KEY_RECOMMEND_CODE, code);
        bundle.putInt(KEY_COMMODITY_RANK, rank);
        bundle.putString(KEY_SORT_TYPE, sortType);
        bundle.putString(KEY_AB_TEST_TYPE, abTestType);

        return bundle;
    }
    /**
     * Same as buildRecommendRankBundle without the recommend code.
     */
    public static Bundle buildRankBundle(int productId,int path,int rank){
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_ID,productId);
        bundle.putInt(KEY_PATH,path);
        bundle.putInt(KEY_COMMODITY_RANK,rank);
        return bundle;
    }
    public static Bundle buildRecipeBundle(int productId, String name, int path) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_ID, productId);
        bundle.putInt(KEY_PATH, path);
        bundle.putString(KEY_FROM_RECIPE_NAME, name);
        return bundle;
    }

    /**
     * The two extra keys are literals that initBundle reads with the same strings. Renaming only
     * one side makes both values read as 0.
     */
    public static Bundle buildGroupBundle(int productId, int path, int buytime, int productorder) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_ID, productId);
        bundle.putInt(KEY_PATH, path);
        bundle.putInt("CHANGGOUQINDANBUGTIME", buytime);
        bundle.putInt("CHANGGOUQINDANBUGPRODUCTORDER", productorder);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The field is static, so every instance shares it. The latest initBundle, SPU switch or
        // onResume sets the id that all requests below use.
        productId = bundle.getInt(KEY_PRODUCT_ID);
        // Records this instance's id so onResume can put it back after another instance has
        // changed the shared static field.
        pageProductId = productId;
        // Keys absent from the bundle read as 0, so pathType and categoryId default to 0.
        pathType = bundle.getInt(KEY_PATH);
        categoryName = bundle.getString(KEY_FROM_CATEGORY_NAME, "");
        categoryId = bundle.getInt(KEY_FROM_CATEGORY_ID);
        commodityRank = bundle.getInt(KEY_COMMODITY_RANK, 0);
        sortType = bundle.getString(KEY_SORT_TYPE, "");
        // abTestType stays null when absent, unlike sortType and categoryName, which default to
        // empty strings.
        abTestType = bundle.getString(KEY_AB_TEST_TYPE);

        // The fields in the try are read in order. If the category JSON fails to parse, the four
        // fields read before it keep their values and goodCategoryInfo stays null.
        try {
            recipeName = bundle.getString(KEY_FROM_RECIPE_NAME, "");
            buyTimes = bundle.getInt("CHANGGOUQINDANBUGTIME");
            productOrder = bundle.getInt("CHANGGOUQINDANBUGPRODUCTORDER");
            recommendCode = bundle.getString(KEY_RECOMMEND_CODE);
            goodCategoryInfo = GsonUtils2.fromJson(GoodCategoryInfo.class, bundle.getString(KEY_GOOD_CATEGORY_INFO, ""));
        } catch (Exception e) {
            e.printStackTrace();

            Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：initBundle"));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_view_vertical;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public void initWidget(View root) {
        super.initWidget(root);
        // The similar-products adapter later receives this field as its add-to-cart listener.
        addCartListener = this;
        initCount = 0;
        setupTrackProperties();
        zhugeEvents = new ArrayList<>();
        // Hides the host activity's action bar. A missing action bar throws, and the exception is
        // caught and logged.
        if (getActivity() instanceof BaseActivity) {
            try {
                ((BaseActivity) getActivity()).getSupportActionBar().hide();
            } catch (Exception e) {
                e.printStackTrace();

                Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：隐藏ActionBar"));
            }
        }
        llCustomerService.setOnClickListener(this);
        llFav.setOnClickListener(this);
        llGotoCar.setOnClickListener(this);
        tvAddCart.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        rlProduce.setOnClickListener(this);
        rlEvaluate.setOnClickListener(this);
        rlRecipe.setOnClickListener(this);
        rlDetail.setOnClickListener(this);
        llSimilaryMore.setOnClickListener(this);
        tvSimilayMore.setOnClickListener(this);
        rlShowOrHideSim.setOnClickListener(this);
        llUnPublishedReason.setOnClickListener(this);
        mErrorLayout.setOnLayoutClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the error layout sets type 2 and reruns loadData, which requests the
                // detail again with the current productId.
                mErrorLayout.setErrorType(2);
                loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        tvRemind.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
        // Both pull gestures are off. The recommend grid loads through onRecommendTitleShow
        // instead of onLoadMore, which is empty.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        mSwipeToLoadLayout.setRefreshEnabled(false);
        if (swipe_refresh_header instanceof SHSwipeRefreshView) {
            ((SHSwipeRefreshView) swipe_refresh_header).setmSwipeRefreshViewInterf(this);
        }
        // Scales the refresh header's layout params with the reference width and height passed
        // here.
        LayoutParamsUtils.scale(swipe_refresh_header.getLayoutParams(), 460, 100, swipe_refresh_header);
        virtualLayoutManager = null;
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // Per-type pool limits: type 100 keeps one scrapped view and types 101 to 109 keep ten
        // each. The numbers match the VIEW_TYPE_* constants.
        recycledViewPool.setMaxRecycledViews(100, 1);
        recycledViewPool.setMaxRecycledViews(101, 10);
        recycledViewPool.setMaxRecycledViews(102, 10);
        recycledViewPool.setMaxRecycledViews(103, 10);
        recycledViewPool.setMaxRecycledViews(104, 10);
        recycledViewPool.setMaxRecycledViews(105, 10);
        recycledViewPool.setMaxRecycledViews(106, 10);
        recycledViewPool.setMaxRecycledViews(107, 10);
        recycledViewPool.setMaxRecycledViews(108, 10);
        recycledViewPool.setMaxRecycledViews(109, 10);

        // Every section is appended to this one delegate adapter. Its item order defines the
        // positions the tabs scroll to.
        delegateAdapter = new SHDelegateAdapter(virtualLayoutManager, true);

        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(delegateAdapter);

        initScrollListener();
        // Fills the cart badge now. Event code 203 in onEvent refreshes it later.
        AccountHelper.showUnreadCount(mContext, tvCarCount);
    }
    /**
     * Attaches fixed tracking properties to the clickable views so the auto-tracker sends them
     * with their clicks. Fields read from goodsView fall back to 0 when it is not loaded.
     */
    private void setupTrackProperties() {
        JSONObject properties21 = new JSONObject();//分享
        try {
            properties21.put("componentId","40");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(rlShare, properties21);
        // isOtherBusiness is 1 when the product has a non-empty route and 0 otherwise. Any
        // exception while reading goodsView also gives 0.
        int isOtherBusiness = 0;
        try {
            if (goodsView.getProductInfo().getRoute() != null && !TextUtils.isEmpty(goodsView.getProductInfo().getRoute())) {
                isOtherBusiness = 1;
            } else {
                isOtherBusiness = 0;
            }
        } catch (Exception e) {
            isOtherBusiness = 0;
        }
        JSONObject properties3 = new JSONObject();//加入购物车
        try {
            properties3.put("componentId","24");
            // Example: productId 123 with no route gives the extra text ssuid=123&isBoutique=0.
            properties3.put("extra","ssuid=" + productId + "&isBoutique=" + isOtherBusiness);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(tvAddCart, properties3);
        JSONObject properties41 = new JSONObject();
        try {
            properties41.put("componentId","25");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(rlDetail, properties41);
        JSONObject properties5 = new JSONObject();//相似商品更多
        try {
            properties5.put("extra","ssuid=" + productId);
            properties5.put("componentId",32);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(tvSimilayMore, properties5);
        JSONObject properties61 = new JSONObject();//详情客服
        try {
            properties61.put("componentId","22");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llCustomerService, properties61);
        JSONObject properties7 = new JSONObject();//个人收藏
        try {
            properties7.put("componentId","23");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llFav, properties7);
        JSONObject properties81 = new JSONObject();//购物车
        try {
            properties81.put("componentId","9");
            properties81.put("extra", "commodityNumber=" + AccountHelper.getUser().getUserCarCount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llGotoCar, properties81);
        double sellingPrice = 0.0;
        int commodityStatus = 0;
        try {
            // sellingPrice uses the unit period price for standard products and the period price
            // otherwise. The empty catch leaves both values at 0.
            if (goodsView.getProductInfo().isStandard()) {//规格商品
                sellingPrice = goodsView.getProductInfo().getUnitPeriodMoney();
            } else {
                sellingPrice = goodsView.getProductInfo().getPeriodMoney();
            }
            // commodityStatus is 1 only for an unpublished product that still has stock, and 0 in
            // every other case.
            if (!goodsView.getProductInfo().isPublished() && goodsView.getProductInfo().getStockQty() > 0) {
                commodityStatus = 1;
            } else {
                commodityStatus = 0;
            }
        } catch (Exception e) {
        }
        JSONObject properties31 = new JSONObject();//到货提醒
        try {
            properties31.put("componentId","11");
            // Example: productId 123, price 9.9, rank 2 and status 0 give
            // ssuid=123&sellingPrice=9.9&commodityRank=2&commodityStatus=0.
            properties31.put("extra", "ssuid="+ productId+"&sellingPrice="+sellingPrice+"&commodityRank="+commodityRank+"&commodityStatus="+commodityStatus);
            properties31.put("timestampNow",System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(tvRemind, properties31);
    }
    @Override
    public void initData() {
        super.initData();
        // Kept as a typed local so the adapter constructor inside the anonymous callback can
        // receive the fragment as its SubClickListener.
        final GoodViewVerticalFragment subClickListener = this;
        goodsViewCallback = new ApiCallback() {
            @Override
            public void onSuccess(String responseBody) {
                LogUtils.e(responseBody);
                // goodsView is replaced on every load, including the reload after an SPU switch.
                goodsView = GsonUtils2.fromJson(GoodsView.class, responseBody);
                if (!detailLoaded) {
                    detailLoaded = true;
                }
                if (goodsView != null) {
                    try {
                        // The bottom bar follows three cases in order. An unpublished product
                        // disables the add button and shows a reason if there is one. A product
                        // with stock at or below 0 loads similar products and shows the reminder
                        // button, or for a group product the disabled add button. Any other
                        // product is on sale.
                        if (!goodsView.getProductInfo().isPublished()) {
                            tvAddCart.setEnabled(false);
                            tvAddCart.setText("已下架");
                            tvSimilaryDesp.setText("商品已下架，请瞧瞧别的吧～");
                            if (!TextUtils.isEmpty(goodsView.getProductInfo().getUnPublishedReason())) {
                                llUnPublishedReason.setVisibility(View.VISIBLE);
                                tvUnPublishedReason.setText(goodsView.getProductInfo().getUnPublishedReason());
                            } else {
                                llUnPublishedReason.setVisibility(View.GONE);
                            }
                            tvRemind.setVisibility(View.GONE);
                            tvAddCart.setVisibility(View.VISIBLE);
                        } else if (goodsView.getProductInfo().getStockQty() <= 0) {
                            // An out-of-stock product also asks for its subscription status, so
                            // the reminder button shows whether the user already subscribed.
                            ApiRequests.getSubscribeStatus(subscribeStatusCallback, getActivity(), productId);
                            tvAddCart.setEnabled(false);
                            // Resets the toggle so the panel that similarCallback opens expanded
                            // is collapsed by the first tap.
                            shouldCollapse = true;
                            tvSimilaryDesp.setText("商品已售罄，请瞧瞧别的吧～");
                            tvAddCart.setText("已售罄");
                            tvAddCart.setVisibility(View.GONE);
                            loadSimilarProducts();
                            llUnPublishedReason.setVisibility(View.GONE);
                            //判断是否为组商品
                            if (goodsView.getProductInfo().isProductGroup()) {
                                // A group product keeps the disabled sold-out add button visible
                                // in place of the reminder.
                                tvRemind.setVisibility(View.GONE);
                                tvAddCart.setVisibility(View.VISIBLE);
                            } else {
                                tvRemind.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvAddCart.setEnabled(true);
                            // A non-empty business type label only changes the button text to
                            // buy-now. The tap still goes through the same tvAddCart branch in
                            // onClick.
                            if (!StringUtils2.isEmpty(goodsView.getProductInfo().getBusinessTypeLabel())) {
                                tvAddCart.setText("立即购买");
                            } else {
                                tvAddCart.setText("加入购物车");
                            }
                            llUnPublishedReason.setVisibility(View.GONE);
                            tvAddCart.setVisibility(View.VISIBLE);
                            tvRemind.setVisibility(View.GONE);
                            llShowSimli.setVisibility(View.GONE);
                        }
                        if (goodsViewAdapter != null) {
                            goodsViewAdapter.clean();
                        }

                        // Every section is dropped, and the list restarts with just the new head
                        // adapter. Sections from the previous chain stay gone until this chain's
                        // showDetail appends them again.
                        delegateAdapter.clear();
                        // couponList is passed in so that coupons fetched earlier show at once.
                        // Later coupon responses reach the adapter through GetCouPon.
                        goodsViewAdapter = new GoodViewVerticalViewAdapter(getActivity(), new LinearLayoutHelper(), goodsView,
                                GoodViewVerticalFragment.this, selectedSpu, (GoodViewVerticalViewAdapter.SubClickListener) subClickListener,
                                getChildFragmentManager(), couponList);
                        delegateAdapter.addAdapter(goodsViewAdapter);
                        goodsViewAdapter.notifyDataSetChanged();
                        // Starts the comment link of the chain. Coupons are requested separately
                        // from onComplete.
                        ApiRequests.getProductComments(commentCallback, getActivity(), productId);
                        // An SPU popup that exists gets the new minimum sale quantity.
                        if (spuPopup != null) {
                            spuPopup.setMinSaleQty(goodsView.getProductInfo().getSalesQuantityStart());
                        }
                    } catch (Exception e) {
                        // Any exception, such as a null product info, switches the page to the
                        // error state instead of leaving a half-built list.
                        e.printStackTrace();

                        Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：initData"));
                        onRequestError();
                    }
                } else {
                    onRequestError();
                }
            }

            @Override
            public void onFailure(int code, String error, int status) {
                onRequestError();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                afterGoodsViewLoaded();
                // Coupons are requested when the detail request completes, separately from the
                // comment, related-sale and detail chain.
                ApiRequests.getProductCoupons(couponCallback, productId);
            }
        };
        relateSaleCallback = new ApiCallback() {
            @Override
            public void onSuccess(String responseBody) {
                // Stores the related-sale data for the RecommendForU sections appended in
                // showDetail, and passes it to the head adapter.
                relateSaleInfo = GsonUtils2.fromJson(ProductRelateSaleInfo.class, responseBody);
                goodsViewAdapter.setProductRelateSaleInfo(relateSaleInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Building the lower sections is tied to onComplete rather than onSuccess.
                showDetail();
            }
        };
        // Reports the product view once per initData. Later loadData calls from retries or SPU
        // switches do not repeat it.
        ApiRequests.reportProductView(logCallback, productId);
        loadData();
    }

    @Override
    public void onClick(View v) {
        // Until the detail has loaded, every view except back only shows a toast and is tracked.
        if (goodsView == null && v.getId() != R.id.rlBack) {
            AppContext.showToast("商品信息尚未获取到~");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The list uses the VirtualLayoutManager set in initWidget. It is cast here to reach
        // scrollToPositionWithOffset.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        switch (v.getId()) {
            case R.id.rlBack:
                getActivity().finish();
                break;
            case R.id.tvSimilayMore:
                trackEnterSimilar();
                SimilaryMoreFragment.start(mContext, productId, 0, recommendCodeValue);

                break;
            case R.id.rlShare:
                // isFastClick drops a rapid repeat tap, so only one share dialog opens.
                if (ClickUtils.isFastClick(rlShare)) {
                    break;
                }
                share();
                break;
            case R.id.tvAddCart:
                // The add button takes the first case that applies. If the user is not logged in,
                // it opens login. If an SPU is already chosen, it reopens the popup. If the
                // product has an SPU id above 0, it loads or reuses the SPU list. If the product
                // has a route, it navigates there. Otherwise it makes a plain add, possibly after
                // a tip dialog.
                if (!AccountHelper.isLoggedIn()) {
                    LoginActivity.startLogin(requireActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else if (selectedSpu != null) {
                    showSpuPopup();
                } else if (goodsView.getProductInfo().getSpuId() != null
                        && goodsView.getProductInfo().getSpuId() > 0) {
                    loadSpuGoods();
                } else if(goodsView.getProductInfo()!=null
                        &&!StringUtils2.isEmpty(goodsView.getProductInfo().getRoute())){
                    RouterNavigator.navigate(requireActivity(),goodsView.getProductInfo().getRoute());
                }else {
                    addToCart(v);
                }
                break;
            case R.id.llFav:
                isClickCollect = true;
                // isClickCollect is only a tracking flag. toggleFav itself handles login and the
                // add-or-remove choice.
                toggleFav();
                break;
            case R.id.rlRecipe:
                selectTab(1);
                // recipePosition is 1 once the recipe adapter exists.
                layoutManager.scrollToPositionWithOffset(recipePosition, scrollThreshold);
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("prePosition", "商品详情页");
                    properties.put("commodityName", goodsView.getProductInfo().getProductName());
                    properties.put("page", 41);
                    properties.put("specialTopic", 0);
                    properties.put("activity", 0);
                    properties.put("pageType", "商品");
                    SensorsTracker.trackEventWithContext(getActivity(), "clickCookBook", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                    e.printStackTrace();
                    Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("clickCookBook"));
                }
                break;
            case R.id.rlEvaluate:
                //商品评论
                selectTab(2);
                // With a recipe commentPosition is 3, so this scrolls to item 2. Without one it is
                // 2, so it scrolls to item 1.
                layoutManager.scrollToPositionWithOffset(commentPosition - 1, scrollThreshold);
                break;
            case R.id.rlProduce:
                selectTab(0);
                layoutManager.scrollToPositionWithOffset(0, 0);
                break;
            case R.id.rlDetail:
                selectTab(3);
                // Uses the position recorded in addWebViewAdapter, leaving scrollThreshold pixels
                // above it.
                layoutManager.scrollToPositionWithOffset(detailPosition, scrollThreshold);
                break;
            case R.id.rlShowOrHideSim:
                // shouldCollapse holds the action of the next tap. Each tap animates the panel
                // height and then flips the flag.
                if (shouldCollapse) {
                    collapseSimilar();
                    ivHideOrShow.setImageResource(R.mipmap.details_icon_fold_top);
                } else {
                    expandSimilar();
                    ivHideOrShow.setImageResource(R.mipmap.details_icon_fold_bottom);
                }
                shouldCollapse = !shouldCollapse;
                break;
            case R.id.llCustomerService:
                //客服
                isClickCustomerService = true;
                gotoCustomerService();
                break;
            case R.id.llGotoCar:
                gotoCart();
                break;
            case R.id.tvRemind:
                // A login break still reaches the final tracking call at the end of the switch.
                if (!AccountHelper.isLoggedIn()) {
                    LoginActivity.startLogin(getActivity());
                    break;
                }
                // With app notifications disabled, the tap is tracked and the settings dialog
                // opens, but no subscription is sent.
                if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                    trackArrivalNotice();
                    new NotificationSettingsDialog(getActivity()).show();
                    break;
                }
                trackArrivalNotice();
                ApiRequests.subscribeArrival(subscribeCallback, getActivity(), productId);
                break;

            case R.id.llUnPublishedReason:
                // Expands the truncated reason into full multi-line text. A second tap leaves it
                // expanded.
                tvUnPublishedReason.setEllipsize(null);
                tvUnPublishedReason.setSingleLine(false);
                break;
            default:
                break;
        }
        // Each path that reaches here is reported to the auto-tracker. The early returns above
        // report on their own.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void loadData() {
        // Type 2 is set only on the first call, so a reload after an SPU switch or a retry does
        // not repeat it.
        if (firstLoad) {
            mErrorLayout.setErrorType(2);
            firstLoad = false;
        }
        // Starts the detail chain. The group-buy and favourite requests run alongside it with the
        // same productId.
        ApiRequests.getGoodsView(goodsViewCallback, productId);
        ApiRequests.getGrouponInfo(groupBuyCallback, getActivity(), productId);
        // Favourite status is fetched only for a logged-in user. Otherwise the heart keeps its
        // current state.
        if (AppContext.getInstance().isLogin()) {
            ApiRequests.getUserFav(getActivity(), favCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken(), productId);
        }
    }

    protected void showDetail() {
        // Final link of the load chain. It sets the same error type that comment failure uses,
        // then appends the lower sections.
        mErrorLayout.setErrorType(4);
        buildDetailAdapters();
        // enterCommodityDetail is sent only when the product name is known. Each reload that
        // reaches showDetail sends it again.
        if(goodsView!=null &&goodsView.getProductInfo()!=null&&goodsView.getProductInfo().getProductName()!=null){
            trackEnterCommodityDetail(goodsView.getProductInfo().getProductName());
        }
    }

    protected void recordZhugeEvent() {
        ProduceDetailsForZhugeIO produceDetailsForZhuge = new ProduceDetailsForZhugeIO();
        // Reads goodsView's product info, so it expects the detail to be loaded.
        produceDetailsForZhuge.setProduceName(goodsView.getProductInfo().getProductName());

        if (firstEnter) {
            firstEnter = false;
            // Only the first entry uses the entry station. For path 10 with a stored search
            // station it uses that station, otherwise the PageConfig page name for pathType.
            if (pathType == 10 && !StringUtils2.isEmpty(AppContext.getInstance().getSearchStation())) {
                produceDetailsForZhuge.setStation(AppContext.getInstance().getSearchStation());
            } else {
                PageConfig stationConfig = new PageConfig();
                stationConfig.applyPageConfig(pathType);
                produceDetailsForZhuge.setStation(stationConfig.getPageName());
            }
        } else {
            produceDetailsForZhuge.setStation("商品SPU");
        }
        zhugeEvents.add(produceDetailsForZhuge);
        // Example: the first entry at t=0 leaves pageCount at 1. An SPU switch at t=12s sets entry
        // 0's time to 12 and pageCount to 2. onPause at t=20s then gives entry 1 a time of 8
        // seconds.
        if (pageCount > 0) {
            long endTime = System.currentTimeMillis();
            long duration = (endTime - pageStartTime) / 1000;
            zhugeEvents.get(pageCount - 1).setTimePage(duration);
        }
        pageCount++;
        pageStartTime = System.currentTimeMillis();
    }

    protected void loadRecommendGoods() {
        // The result goes to recommendGoodsCallback, which appends the grid and bottom, or only
        // the bottom.
        ApiRequests.getRecommendGoods(recommendGoodsCallback, 0, 0, productId, null);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRecommendTitleShow() {
        // Callback from the recommend title adapter. The load-more indicator stays on until
        // recommendGoodsCallback turns it off.
        mSwipeToLoadLayout.setLoadingMore(true);
        loadRecommendGoods();
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRelease() {

    }

    private void addRecipeAdapter() {
        delegateAdapter.addAdapter(new GoodViewRecipeAdapter(new LinearLayoutHelper(), getActivity(), recipes, this));
        // recipeCallback appends this right after the head adapter, so its position is taken as 1.
        recipePosition = 1;
    }

    private void addCommentCountAdapter() {
        delegateAdapter.addAdapter(new GoodViewVerticalCommentCountAdapter(getActivity(), new LinearLayoutHelper(), commentCount, praiseRate, this));
        // Assumes the head, the optional recipe adapter and this count adapter sit in fixed order.
        // That gives position 3 with recipes and 2 without.
        commentPosition = hasRecipe ? 3 : 2;
    }

    /**
     * Same tail as addCommentAdapters, with the empty-state adapter in place of the comment list.
     */
    private void addEmptyCommentAdapters() {
        delegateAdapter.addAdapter(new GoodViewVerticalCommentEmptyAdapter(getActivity(), new LinearLayoutHelper()));

        // The RecommendForU pair is added only when the related list exists, is not empty and
        // starts with a non-null item.
        if (relateSaleInfo != null && relateSaleInfo.getProductRecommendList() != null && relateSaleInfo.getProductRecommendList().size() != 0 && relateSaleInfo.getProductRecommendList().get(0) != null) {
            addRecommendForUTitle();
            addRecommendForUList();
        }
        addSpecificationAdapter(goodsView);
        addWebViewAdapter(goodsView);
        addRecommendTitleAdapter();
    }

    private void addCommentAdapters() {
        if (!commentDetails.isEmpty()) {
            // A single comment with no pictures uses the compact text-only adapter. Two or more
            // comments, or one with pictures, use the full adapter with productId for its links.
            if (commentDetails.size() == 1 && (commentDetails.get(0).getPictureCollection() == null || commentDetails.get(0).getPictureCollection().isEmpty())) {
                GoodCommentOnlyWordAdapter commentOnlyWordAdapter = new GoodCommentOnlyWordAdapter(new LinearLayoutHelper(),getActivity(), commentDetails.get(0), this,commentCount,praiseRate);
                delegateAdapter.addAdapter(commentOnlyWordAdapter);
            } else {
                delegateAdapter.addAdapter(new GoodsDetailCommentAdapter(new LinearLayoutHelper(), getActivity(), commentDetails, this,productId,commentCount,praiseRate));
            }
        }
        if (relateSaleInfo != null && relateSaleInfo.getProductRecommendList() != null && relateSaleInfo.getProductRecommendList().size() != 0 && relateSaleInfo.getProductRecommendList().get(0) != null) {
            addRecommendForUTitle();
            addRecommendForUList();
        }
        addSpecificationAdapter(goodsView);
        addWebViewAdapter(goodsView);
        addRecommendTitleAdapter();
    }

    private void addRecommendForUTitle() {
        delegateAdapter.addAdapter(new GoodViewVerticalRecommendForUTitleAdapter(getActivity(), new LinearLayoutHelper()));
    }

    private void addRecommendForUList() {
        // The list gets llGotoCar, the category id and recommendCodeValue as they are when the
        // sections are built.
        delegateAdapter.addAdapter(new GoodViewVerticalRecommendForUListAdapter(getActivity(), new LinearLayoutHelper(), relateSaleInfo.getProductRecommendList(), llGotoCar, categoryId, recommendCodeValue));
    }

    private void addWebViewAdapter(GoodsView goodsView) {
        if (goodsView != null && goodsView.getProductInfo() != null) {
            delegateAdapter.addAdapter(new GoodViewVerticalWebViewAdapter(getActivity(), new LinearLayoutHelper(), goodsView));
            // detailPosition is read right after this adapter is appended. Example: with 9 items
            // in total it becomes 7.
            detailPosition = delegateAdapter.getItemCount() - 2;
        }
    }

    private void addSpecificationAdapter(GoodsView goodsView) {
        if (goodsView != null && goodsView.getProductInfo() != null) {
            delegateAdapter.addAdapter(new GoodViewVerticalSpecificationAdapter(getActivity(), new LinearLayoutHelper(), goodsView, this));
        }
    }

    private void addRecommendTitleAdapter() {
        delegateAdapter.addAdapter(recommendTitleAdapter = new GoodViewVerticalRecommendTitleAdapter(getActivity(), new LinearLayoutHelper(), this));
        // recommendPosition is the last item at the moment the title is appended. The scroll
        // listener selects the last tab once the first visible item reaches it.
        recommendPosition = delegateAdapter.getItemCount() - 1;
    }

    /**
     * Removes the recommend title and clears recommendPosition, so the scroll listener no longer
     * uses it. The list is then closed with the bottom adapter.
     */
    private void onRecommendEmpty() {
        if (recommendTitleAdapter != null) {
            delegateAdapter.removeAdapter(recommendTitleAdapter);
        }
        recommendPosition = -1;
        addRecommendBottom();
    }

    private void addRecommendGoods(List<Goods> list) {
        // An empty list adds nothing, not even the bottom adapter.
        if (list != null && !list.isEmpty()) {
            delegateAdapter.addAdapter(new GoodViewRecommendGoodAdapter(getActivity(), new RangeGridLayoutHelper(2), list,
                this, this, recommendCodeValue, categoryId));
            addRecommendBottom();
        }
    }

    private void addRecommendBottom() {
        delegateAdapter.addAdapter(new GoodViewVerticalRecommendBottomAdapter(getActivity(), new LinearLayoutHelper()));
    }

    private void buildDetailAdapters() {
        addCommentCountAdapter();
        // The count header always comes first. A positive count takes the comment path and zero
        // takes the empty path, and both end with specification, web detail and recommend title.
        if (commentCount > 0) {
            addCommentAdapters();
        } else {
            addEmptyCommentAdapters();
        }
    }

    protected void onRequestError() {
        try {
            // Looks the error layout up again if the field is null. Failures here are only logged.
            if (mErrorLayout == null) {
                mErrorLayout = mRoot.findViewById(R.id.error_layout);
            }
            mErrorLayout.setErrorType(1);
        } catch (Exception e) {
            e.printStackTrace();

            Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：onRequestError"));
        }
    }

    private void initScrollListener() {

        // Any touch on the list hides the head adapter's guide. Returning false leaves the event
        // to the RecyclerView.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (goodsViewAdapter != null) {
                    goodsViewAdapter.hideGuide();
                }
                return false;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    // scrollY is the distance from the start of the list as reported by
                    // VirtualLayoutManager.
                    int scrollY = virtualLayoutManager.getOffsetToStart();
                    // Posts 227 when scrollY first reaches the udesk_160 dimension and 226 when it
                    // falls back below. Comparing with lastScrollOffset limits each event to the
                    // crossing itself.
                    if (scrollY < (int) AppContext.getAppResources().getDimension(R.dimen.udesk_160) && lastScrollOffset >= (int) AppContext.getAppResources().getDimension(R.dimen.udesk_160)) {
                        EventBus.getDefault().post(new CodeValue(226));
                    } else if (scrollY >= (int) AppContext.getAppResources().getDimension(R.dimen.udesk_160) && lastScrollOffset < (int) AppContext.getAppResources().getDimension(R.dimen.udesk_160)) {
                        EventBus.getDefault().post(new CodeValue(227));
                    }
                    lastScrollOffset = scrollY;
                    // Within 10 px of the top, the tab row and vBottom are hidden. vBottom shows
                    // only past the udesk_240 dimension.
                    if (scrollY <= 10) {
                        llNavWrap.setVisibility(View.GONE);
                        vBottom.setVisibility(View.GONE);
                    } else {
                        llNavWrap.setVisibility(View.VISIBLE);
                        if (scrollY > AppContext.getAppResources().getDimension(R.dimen.udesk_240)) {
                            vBottom.setVisibility(View.VISIBLE);
                        } else {
                            vBottom.setVisibility(View.GONE);
                        }
                    }
                    // firstLimit is eight times the udesk_50 dimension. The fade below runs only
                    // while scrollY is under it. Example: if that dimension is 50 px, firstLimit
                    // is 400.
                    int firstLimit = (int) AppContext.getAppResources().getDimension(R.dimen.udesk_50) * 8;
                    if (scrollY < firstLimit) {
                        // Clearing the flag near the top lets the one-time block below run again
                        // on the next descent.
                        if (scrollY < scrollThreshold) {
                            navColorChanged = false;
                        }
                        // Example with firstLimit 400: scrollY 100 gives bar alpha 75 and tab-row
                        // alpha about 0.29. Both reach full opacity at scrollY 340.
                        rlActionBar.getBackground().setAlpha(Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit))));
                        llNavWrap.setAlpha(Math.max(0f, Math.min(1f, computeAlphaFloat(scrollY, firstLimit))));
                        vBottom.getBackground().setAlpha(Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit))));
                        // Share and back fade twice as fast. Example: at bar alpha 75 they get 255
                        // - 150 = 105.
                        rlShare.getBackground().setAlpha(255 - Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit)) * 2));
                        rlBack.getBackground().setAlpha(255 - Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit)) * 2));
                        // When doubled alpha reaches 255 (scrollY 170 with firstLimit 400), the
                        // icons switch to the white set. Below that the dark set is used.
                        if (Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit)) * 2) >= 255) {
                            rlShare.getBackground().setAlpha(Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit)) * 2) - 255);
                            rlBack.getBackground().setAlpha(Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit)) * 2) - 255);
                            rlShare.setBackgroundResource(R.mipmap.details_icon_share_white);
                            rlBack.setBackgroundResource(R.mipmap.details_icon_back_white);
                        } else {
                            rlShare.setBackgroundResource(R.mipmap.details_icon_transmit);
                            rlBack.setBackgroundResource(R.mipmap.details_icon_back);
                        }
                    }
                    // Runs once per descent past 650. It reapplies the current alpha and, when
                    // doubled alpha is at least 255, picks the navbar icon set.
                    if (scrollY > 650 && !navColorChanged) {
                        navColorChanged = true;
                        rlActionBar.getBackground().setAlpha(Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit))));
                        llNavWrap.setAlpha(Math.max(0f, Math.min(1f, computeAlphaFloat(scrollY, firstLimit))));
                        vBottom.getBackground().setAlpha(Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit))));
                        if (Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit)) * 2) >= 255) {
                            rlShare.getBackground().setAlpha(Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit)) * 2) - 255);
                            rlBack.getBackground().setAlpha(Math.max(0, Math.min(255, computeAlphaInt(scrollY, firstLimit)) * 2) - 255);
                            rlShare.setBackgroundResource(R.mipmap.navbar_goods_share);
                            rlBack.setBackgroundResource(R.mipmap.navbar_goods_back);
                        } else {
                            rlShare.setBackgroundResource(R.mipmap.details_icon_transmit);
                            rlBack.setBackgroundResource(R.mipmap.details_icon_back);
                        }
                    }
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    try {
                        if (commentPosition != -1 && detailPosition != -1) {
                            // Every tab decision is based on the first visible adapter position.
                            int firstItem = virtualLayoutManager.findFirstVisibleItemPosition();
                            if (firstItem == 0) {
                                // With item 0 at the top, the second child's top decides the tab.
                                // Within scrollThreshold plus 10dp of the top it picks tab 1,
                                // otherwise tab 0.
                                View v = layoutManager.getChildAt(1);
                                if (v != null) {
                                    int top = v.getTop();
                                    if (top <= scrollThreshold + DensityUtil.dpToPx(10.0F)) {
                                        selectTab(1);
                                    } else {
                                        selectTab(0);
                                    }
                                }
                            }
                            // 说明有菜谱项，高亮当前 TYPE 的 TAB。
                            if (hasRecipe) {
                                // Items 1 to 3 lie in the recipe and comment area. A second child
                                // at or above scrollThreshold gives tab 2, otherwise tab 1.
                                if (firstItem >= recipePosition && firstItem <= 3) {
                                    int lastPosition = layoutManager.getChildCount();
                                    int lastOffset = layoutManager.getChildAt(1).getTop();
                                    Log.e("vision", "firstItem" + firstItem + "childcount: " + lastPosition+"lastOffset: "+lastOffset);

                                    if (lastOffset <= scrollThreshold) {
                                        selectTab(2);
                                    }else {
                                        selectTab(1);
                                    }
                                }
                                // Only item 3 matches here. A second child within scrollThreshold
                                // plus 10dp gives tab 3, otherwise tab 2.
                                if (firstItem >=3 && firstItem < 4) {
                                    int lastOffset = layoutManager.getChildAt(1).getTop();

                                    if (lastOffset <= DensityUtil.dpToPx(10.0F) + scrollThreshold) {
                                        selectTab(3);
                                    }else {
                                        selectTab(2);
                                    }
                                }
                                // Anything from item 4 down counts as the detail tab.
                                if (firstItem >= 4) {
                                    selectTab(3);
                                }
                            } else {
                                if (firstItem >= commentPosition && firstItem < detailPosition) {
                                    // Reads the child view at index detailPosition. Its top at or
                                    // above scrollThreshold gives tab 2, otherwise tab 1.
                                    int lastOffset = layoutManager.getChildAt(detailPosition).getTop();
                                    if (lastOffset <= scrollThreshold) {
                                        selectTab(2);
                                    } else {
                                        selectTab(1);
                                    }
                                }
                                if (firstItem == detailPosition) {
                                    selectTab(2);
                                }
                                // 商品推荐
                                if (recommendPosition != -1 && firstItem >= recommendPosition) {
                                    // selectTab(3) sets detailTabSelected, so further scrolling
                                    // inside the recommend area does not restyle the tabs on every
                                    // frame.
                                    if (!detailTabSelected) {
                                        selectTab(3);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：onScrolled"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：onScrolled"));
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    private void selectTab(int type) {
        // Resets all four tabs to their normal text color with underlines hidden, then highlights
        // one. Only type 3 sets detailTabSelected.
        detailTabSelected = false;
        tvProduce.setTextColor(0xff333333);
        vProduce.setVisibility(View.GONE);

        tvRecipe.setTextColor(0xff333333);
        vRecipe.setVisibility(View.GONE);

        tvEvaluate.setTextColor(0xff333333);
        vEvaluate.setVisibility(View.GONE);

        tvDetail.setTextColor(0xff333333);
        vDetail.setVisibility(View.GONE);
        // With recipes, 0 is product, 1 recipe, 2 comments and 3 detail.
        if (hasRecipe) {
            switch (type) {
                case 0:
                    vProduce.setVisibility(View.VISIBLE);
                    tvProduce.setTextColor(0xff49aa34);
                    break;
                case 1:
                    vRecipe.setVisibility(View.VISIBLE);
                    tvRecipe.setTextColor(0xff49aa34);
                    break;
                case 2:
                    vEvaluate.setVisibility(View.VISIBLE);
                    tvEvaluate.setTextColor(0xff49aa34);
                    break;
                case 3:
                    vDetail.setVisibility(View.VISIBLE);
                    tvDetail.setTextColor(0xff49aa34);
                    detailTabSelected = true;
                    break;
                default:
                    break;
            }
        } else {
            // Without recipes, 0 is product, 1 comments, and both 2 and 3 are detail. Only 3 marks
            // detailTabSelected.
            switch (type) {
                case 0:
                    vProduce.setVisibility(View.VISIBLE);
                    tvProduce.setTextColor(0xff49aa34);
                    break;
                case 1:
                    vEvaluate.setVisibility(View.VISIBLE);
                    tvEvaluate.setTextColor(0xff49aa34);
                    break;
                case 2:
                    vDetail.setVisibility(View.VISIBLE);
                    tvDetail.setTextColor(0xff49aa34);
                    break;
                case 3:
                    vDetail.setVisibility(View.VISIBLE);
                    tvDetail.setTextColor(0xff49aa34);
                    detailTabSelected = true;
                    break;
                default:
                    break;
            }
        }
    }

    // 修改透明度
    private int computeAlphaInt(double scrollY, double firstLimit) {
        // Maps scrollY linearly so that 300 is reached at firstLimit. Callers clamp the result to
        // 255, which is reached at 85% of firstLimit. Example: firstLimit 400 and scrollY 200 give
        // 150.
        return (int) (scrollY * (300 / firstLimit));
    }

    /**
     * Same slope divided by 255, so it reaches 1 exactly where the int version reaches 255.
     * Example: firstLimit 400 and scrollY 100 give about 0.29.
     */
    private float computeAlphaFloat(double scrollY, double firstLimit) {
        return (float) ((scrollY / 255) * (300 / firstLimit));
    }

    // 选择规格：已加载过规格列表则直接弹出，否则先请求
    private void loadSpuGoods() {
        // Needs goodsView loaded for the SPU id. A list cached here serves every later popup on
        // this page.
        if (spuGoodsList != null) {
            showSpuPopup();
        } else {
            ApiRequests.getSpuGoods(spuIdsCallback, goodsView.getProductInfo().getSpuId());
        }
    }

    private void showSpuPopup() {
        // Expects spuGoodsList to be set. An empty list shows a toast and removes the dimming
        // layer instead of opening an empty popup.
        if (spuGoodsList.getList() == null || spuGoodsList.getList().isEmpty()) {
            AppContext.showToast("信息获取失败~");
            V_bg_pop.setVisibility(View.GONE);
        } else {
            for (GoodsSpu goodsSpu : spuGoodsList.getList()) {
                goodsSpu.setSpuId(goodsView.getProductInfo().getSpuId());
                // Marks as selected the variant that matches selectedSpu, or the current productId
                // if nothing is chosen yet, and adopts it as selectedSpu. Example: productId 42
                // with no selection marks and stores entry 42. After variant 43 is chosen, later
                // calls mark 43.
                if (goodsSpu.getProductId() == (selectedSpu != null ? selectedSpu.getProductId() : productId)) {
                    goodsSpu.setSpuSelected(true);
                    if (selectedSpu == null) {
                        selectedSpu = goodsSpu;
                    }
                    showSelectedSpu(selectedSpu);
                }
                // Only the current product's favourite flag is known here, so only that entry gets
                // isFav.
                if (goodsSpu.getProductId() == productId) {
                    goodsSpu.setFav(isFav);
                }
            }
            V_bg_pop.setVisibility(View.VISIBLE);
            // A new popup is built on each call with the current cart count and the product's
            // minimum sale quantity. Its dismiss hides the dimming layer.
            spuPopup = new GoodsSpuPopup(getActivity(), spuGoodsList, this, cartCount, goodsView.getProductInfo().getSalesQuantityStart());
            spuPopup.setAnimationStyle(R.style.popwin_anim_style2);
            spuPopup.showAtLocation(tvAddCart, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            spuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onPopWindowHinde();
                }
            });
        }
    }

    private void showSelectedSpu(GoodsSpu goodsSpu) {
        goodsViewAdapter.showSelectedSPUView(goodsSpu);
    }

    @Override
    public void onAddToCartAnimated(Goods goods, View view, int position) {
        // Add from the recommend grid. It requires login, sends routed goods to their route, and
        // adds one unit of anything else.
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(requireActivity());
        }else {
            if(goods.getRoute()!=null && !goods.getRoute().isEmpty()){
                RouterNavigator.navigate(requireActivity(),goods.getRoute());
            }else {
                List<ProductAddCart> productAddCartList = new ArrayList<>();
                // Sends the item's own period and unit prices. The position is the grid index
                // reported with the request.
                productAddCartList.add(new ProductAddCart(goods.getProductId(), 1, goods.getPeriodMoney(),goods.getUnitPeriodMoney()));
                AddToCartRequest addToCartRequest = new AddToCartRequest(getActivity(), productAddCartList, new RequestCallback() {
                    @Override
                    public void onSuccess(String json) {
                        AppContext.showToast("添加成功~");
                    }

                    @Override
                    public void onStart() {
                        showWaitDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideWaitDialog();
                    }
                }, "商品详情猜你喜欢", goods.getActivityLabel(), position, 0);
                // The mark code is the recommend list's recommendCodeValue, unlike the main add
                // button, which uses the bundle's recommendCode.
                if (recommendCodeValue != null && !recommendCodeValue.equals("")) {
                    addToCartRequest.setMarkCode(recommendCodeValue);
                }
                addToCartRequest.setSalesNumberLabel(goods.getBoughtInfo());
                addToCartRequest.setOrderType(goods.getBizType());
                addToCartRequest.submit();
            }
        }
    }

    /**
     * Unlike onAddToCartAnimated, this adds one unit with no login or route check and no mark
     * code.
     */
    @Override
    public void onAddToCart(Goods goods, int position) {
        // Uses the same source label as the animated path, with the list position passed as given.
        List<ProductAddCart> productAddCartList = new ArrayList<>();
        productAddCartList.add(new ProductAddCart(goods.getProductId(), 1, goods.getPeriodMoney(),goods.getUnitPeriodMoney()));

        AddToCartRequest addToCartRequest = new AddToCartRequest(getActivity(), productAddCartList, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                AppContext.showToast("添加成功~");
            }

            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }
        }, "商品详情猜你喜欢", goods.getActivityLabel(), position, 0);
        addToCartRequest.submit();
    }


    @Override
    public void gotoCommentAll(String cid) {
        // An empty cid opens the full review list. Otherwise the cid is added as a query. Example:
        // productId 42 and cid 7 give the reviews URL followed by 42?id=7.
        if (cid.equals("")) {
            SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getReviewsUrl() + productId, 10001,"评论模块");
        } else {
            SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getReviewsUrl() + productId + "?id=" + cid, 10001,"评论模块");
        }
    }

    @Override
    public void gotoInspection() {
        // Opens the inspection page for the current productId through UIHelper.buildUrl.
        SHActionBrowserFragmentInner.show(getActivity(), UIHelper.buildUrl(UrlConfig.getLinkBaseUrl() + "8?productId=" + productId),
                "食品检测-商品详情");
    }

    @Override
    public void gotoMax() {
        // If tracking fails, a toast is shown, but the page still opens below.
        try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "商品");
                properties.put("prePosition", "商品详情");
                properties.put("page", 42);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);
                properties.put("remarks", goodsView.getProductInfo().getProductName());
                SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(properties));
        } catch (Exception e) {
            e.printStackTrace();
            Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("enterMax"));
            AppContext.showToast("信息获取失败~");
        }

        // A null jump URL is passed on as an empty string.
        SHActionBrowserFragmentInner.show(getActivity(), StringUtils2.nullToEmpty(goodsView.getMaxJumpUrl()), "进入max商城-商品详情");
    }

    @Override
    public void gotoSelectedSPU() {
        loadSpuGoods();
    }

    @Override
    public void gotoProductInfoServices() {
        // Collects the ids of the services on the loaded detail. servicesCallback opens the popup
        // when the response lists any.
        List<GoodsView.ProductInfoServices> SourceData = goodsView.getProductInfoServiceList();
        List<Integer> ids = new ArrayList<>();
        for (GoodsView.ProductInfoServices item : SourceData) {
            ids.add(item.getId());
        }
        ApiRequests.getProductServices(servicesCallback, ids);
    }

    @Override
    public void gotoUnitPriceMainExplain(View v, String title, String mainExplain) {
        V_bg_pop.setVisibility(View.VISIBLE);
        UnitPriceExplainPop popupUnitPrice = new UnitPriceExplainPop(getActivity(), this, title, mainExplain);
        popupUnitPrice.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Marks the unit-price tap for the commodityDetail event sent in onPause.
        isClickWeight = true;
        popupUnitPrice.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopWindowHinde();
            }
        });
    }

    @Override
    public void gotoSales() {
        isClickPromotion = true;
        V_bg_pop.setVisibility(View.VISIBLE);
        // Shows the promotions already in goodsView, with the product id from the detail rather
        // than the static productId.
        popupSales = new PromotionPopup(getActivity(), goodsView.getProductActivityList(), goodsView.getProductInfo().getProductId());
        popupSales.showAtLocation(rl_main, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupSales.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopWindowHinde();
            }
        });
    }

    @Override
    public void gotoCoupon() {
        V_bg_pop.setVisibility(View.VISIBLE);
        // Shows the coupons already fetched by couponCallback. It does not request them again.
        popupCoupon = new GoodCouponPopup(getActivity(), couponList,productId);
        popupCoupon.showAtLocation(rl_main, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupCoupon.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopWindowHinde();
            }
        });
    }

    @Override
    public void OnGoto() {
        // Closes the page by finishing the host activity.
        getActivity().finish();
    }

    @Override
    public void gotoList(int size, String position) {
        // Builds the recipe list address from productId and the product name. Tracking then sends
        // the list size and the caller's position label.
        SHActionBrowserFragmentInner.show(getActivity(), "https://mall.example/recipe/#/recipeList/" + productId + "?productName=" + goodsView.getProductInfo().getProductName(), 10001, "评论模块");
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("prePosition", position);
            properties.put("commodityName", goodsView.getProductInfo().getProductName());
            properties.put("page", 41);
            properties.put("cookBookNumber", size);
            properties.put("pageType", "商品");
            SensorsTracker.trackEventWithContext(getActivity(), "cookBookList", SensorsTracker.mapToJsonWithModule(properties));
        } catch (Exception e) {
            e.printStackTrace();
            Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("cookBookList"));
        }
    }

    @Override
    public void gotoDetail(int cookBookId, String cookBookName, int position) {
        SHActionBrowserFragmentInner.show(mContext, "https://mall.example/recipe/#/recipeDetail/" + cookBookId + "?productId=" + productId + "&productName=" + goodsView.getProductInfo().getProductName(), 10001, "评论模块");
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("prePosition", "商品详情");
            properties.put("commodityName", goodsView.getProductInfo().getProductName());
            properties.put("page", 41);
            // cookBookRank is 1-based, so adapter position 0 is sent as rank 1.
            properties.put("cookBookRank", position+1);
            properties.put("cookBookName", StringUtils2.nullToEmpty(cookBookName));
            properties.put("pageType", "商品");
            SensorsTracker.trackEventWithContext(getActivity(), "cookBookDetail", SensorsTracker.mapToJsonWithModule(properties));
        } catch (Exception e) {
            e.printStackTrace();
            Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("cookBookDetail"));
        }
    }

    @Override
    public void onSpuGoodsAddCart(GoodsSpu goodsSpu, View v) {
        selectedSpu = goodsSpu;
        // Any bizType other than 1000 navigates to the variant's route. 1000 adds the variant with
        // its chosen count.
        if (goodsSpu.getBizType()!=1000){
            RouterNavigator.navigate(mContext,goodsSpu.getRoute());
        }else {
            addSpuToCart(v);
        }

    }

    /**
     * Stores the chosen SPU first, so a later add-to-cart tap reopens the popup with it selected.
     */
    @Override
    public void onSpuGoodsGotoCar(GoodsSpu goodsSpu) {
        selectedSpu = goodsSpu;
        gotoCart();
    }

    /**
     * Stores the chosen SPU so the add button keeps it.
     */
    @Override
    public void onSpuGoodsCustomerService(GoodsSpu goodsSpu) {
        selectedSpu = goodsSpu;
        gotoCustomerService();
    }

    @Override
    public void onCurSpuGoodsChange(GoodsSpu goodsSpu) {
        selectedSpu = goodsSpu;
        // The chosen variant becomes the page's product. Both ids change, so onResume later
        // restores this variant rather than the launch product.
        productId = selectedSpu.getProductId();
        pageProductId = productId;
        // The heart follows the variant's own flag. The loadData below rebuilds the whole list and
        // ends in a new tracking entry.
        isFav = selectedSpu.isFav();
        ivFav.setSelected(isFav);
        loadData();
    }

    @Override
    public void onFavStatusChange(boolean status) {
        isFav = true;
        ivFav.setSelected(true);
        EventBus.getDefault().post(new CodeValue(127));
    }

    @Override
    public void onPopWindowHinde() {
        V_bg_pop.setVisibility(View.GONE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        // 203 refreshes the cart badge. 235 to 240 are forwarded to the head adapter, so they
        // expect goodsViewAdapter to exist. 246 and 255 fetch coupons again.
        if (codeValue.getCode() == 203) {
            AccountHelper.showUnreadCount(mContext, tvCarCount);
        }
        if (codeValue.getCode() == 235) {
            goodsViewAdapter.ImageHeightMargin(1);
        }
        if (codeValue.getCode() == 236) {
            goodsViewAdapter.ImageHeightMargin(0);
        }
        if (codeValue.getCode() == 237) {
            goodsViewAdapter.SetTimeGOne();
        }
        if (codeValue.getCode() == 238) {
            goodsViewAdapter.SetTimeVis();
        }
        if (codeValue.getCode() == 239) {
            goodsViewAdapter.tabchangeBackage(0);
        }
        if (codeValue.getCode() == 240) {
            goodsViewAdapter.tabchangeBackage(1);
        }
        if (codeValue.getCode() == 246) {
            ApiRequests.getProductCoupons(couponCallback, productId);
        }
        if (codeValue.getCode() == 255) {
            // 255 also marks the coupon tap for commodityDetail tracking.
            ApiRequests.getProductCoupons(couponCallback, productId);
            isClickCoupon = true;
        }
        if (codeValue.getCode() == 256) {
        }
        if (codeValue.getCode() == 257) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another detail page opened on top may have overwritten the shared id. Restoring it makes
        // later requests from this page use its own product again.
        productId = pageProductId;
        // Restarts the timer that onPause and the next recordZhugeEvent measure from.
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses popups that are still showing so they do not outlive the visible page.
        if (popupSales != null && popupSales.isShowing()) {
            popupSales.dismiss();
        }
        if (popupCoupon != null && popupCoupon.isShowing()) {
            popupCoupon.dismiss();
        }
        // Closes the timing of the entry currently being viewed, in whole seconds since
        // pageStartTime.
        try {
            if (pageCount > 0) {
                long endTime = System.currentTimeMillis();
                long duration = (endTime - pageStartTime) / 1000;
                zhugeEvents.get(pageCount - 1).setTimePage(duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：onPause"));
        }
        // Sends commodityDetail for each recorded entry, using each entry's name, station and
        // time.
        for (int i = 0; i < zhugeEvents.size(); i++) {
            trackCommodityDetail(zhugeEvents.get(i).getProduceName(), zhugeEvents.get(i).getStation(), zhugeEvents.get(i).getTimePage());
        }
    }

    /**
     * Expects goodsView loaded, since it reads the product info. It opens the customer-service
     * screen with the detail page as its source label.
     */
    public void gotoCustomerService() {
        UdeskCommodityItem item = new UdeskCommodityItem();
        item.setTitle(goodsView.getProductInfo().getProductName());
        String price = "¥" + StringUtils2.formatPrice(goodsView.getProductInfo().getUnitPeriodMoney1() == null
                    ? (goodsView.getProductInfo().getUnitDefaultMoney() != null ?  goodsView.getProductInfo().getUnitDefaultMoney() : goodsView.getProductInfo().getDefaultMoney())
                    : goodsView.getProductInfo().getUnitPeriodMoney1());
        String unit = goodsView.getProductInfo().isStandard() ? goodsView.getProductInfo().getUnit()
                : (int) goodsView.getProductInfo().getWeight() + "g";
        item.setSubTitle((price + "/" + unit));
        if (goodsView.getProductInfo().getBanners() != null && goodsView.getProductInfo().getBanners().size() > 0) {
            item.setThumbHttpUrl(AppContext.getPictureUrl(goodsView.getProductInfo().getBanners().get(0), 200));
        }
        item.setCommodityUrl(UrlConfig.getMartDetailUrl() + goodsView.getProductInfo().getProductId() + "?city=" + AppContext.getInstance().getCityId() + "&RegisterType=3068");
        UIHelper.openCustomerService(getActivity(),"商品详情");
    }

    
    public void toggleFav() {
        if (!AppContext.getInstance().isLogin()) {
            LoginActivity.startLogin(mContext);
            return;
        }
        // llFav stays disabled until addFavCallback or removeFavCallback re-enables it, so a
        // second tap cannot send another request while one is pending.
        llFav.setEnabled(false);
        // The local isFav decides between add and remove. Both requests use the product variant id
        // rather than productId.
        if (!isFav) {
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "商品");
                properties.put("prePosition", "商品详情");
                properties.put("page", 41);
                properties.put("commodityID", String.valueOf(goodsView.getProductInfo().getProductId()));
                properties.put("commodityName", goodsView.getProductInfo().getProductName());
                SensorsTracker.trackEvent("collect", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                e.printStackTrace();
                Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("collect"));
                Log.e("collect", e.getMessage());
            }
            ApiRequests.addFav(getActivity(), addFavCallback, AppContext.getInstance().getUserGuid(),
                    AppContext.getInstance().getUserToken(), goodsView.getProductInfo().getProductVariantId());
        } else {
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "商品");
                properties.put("prePosition", "商品详情");
                properties.put("page", 41);
                properties.put("commodityName", goodsView.getProductInfo().getProductName());
                properties.put("commodityID", String.valueOf(goodsView.getProductInfo().getProductId()));
                SensorsTracker.trackEvent("deleteCollect", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                e.printStackTrace();
                Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("deleteCollect"));
                Log.e("deleteCollect", e.getMessage());
            }
            ApiRequests.removeFav(getActivity(), removeFavCallback, AppContext.getInstance().getUserGuid(),
                    AppContext.getInstance().getUserToken(), goodsView.getProductInfo().getProductVariantId());
        }
    }

    
    public void share() {
        isShared = true;
        // Marks sharing for tracking and posts event 250 before the dialog opens.
        EventBus.getDefault().post(new CodeValue(250));
        new GoodsShareDialog2(getActivity(), goodsView,
                this).show();
    }

    
    public void gotoCart() {
        // Sets cache mode and page size to 1 before opening the cart.
        AppContext.getInstance().setCacheMode(1);
        AppContext.getInstance().setPageSize(1);
        //跳转购物车
        UserCarFragment.launch(getActivity());
    }


    public void addToCart(View v) {
        // 有加购提示时先弹窗确认
        if (!StringUtils2.isEmpty(goodsView.getProductInfo().getAddCartTip())) {
            // A non-empty add-cart tip needs confirmation first. The left button only closes the
            // dialog, and the right one proceeds to doAddToCart.
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setLeftText("稍后加入");
            dialog.setRightText("加入购物车");
            dialog.setTitleText("温馨提示");
            dialog.setMessageText(goodsView.getProductInfo().getAddCartTip());
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.red);
            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    doAddToCart(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        } else {
            // Without a tip the add goes ahead at once.
            doAddToCart(v);
        }

    }

    private void doAddToCart(View view) {
        List<ProductAddCart> productAddCartList = new ArrayList<>();
        // Repeats the SPU checks so a call from the tip dialog still opens the SPU popup for
        // products with variants.
        if (selectedSpu != null) {
            showSpuPopup();
            return;
        }
        if (goodsView.getProductInfo().getSpuId() != null && goodsView.getProductInfo().getSpuId() > 0) {
            loadSpuGoods();
            return;
        }
        // The plain add sends one unit of the current productId with zero prices and list position
        // -2.
        productAddCartList.add(new ProductAddCart(productId, 1, 0.0, 0.0));
        AddToCartRequest addToCartRequest = new AddToCartRequest(getActivity(), productAddCartList, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                tvAddCart.setEnabled(true);
                // On success the add button is re-enabled and the icon flies to the cart.
                playAddCartAnimation(tvAddCart);
                if (spuPopup != null && spuPopup.isShowing()) {
                    // An open SPU popup refreshes its label 500 ms after a successful add.
                    tvAddCart.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spuPopup.bindLabel();
                        }
                    }, 500);
                }
            }

            @Override
            public void onFailure(String msg) {
                tvAddCart.setEnabled(true);
            }

            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }
        }, "商品详情", goodsView.getProductInfo().getActivityLabel(), -2, 0);
        // Uses the launch bundle's recommendCode as the mark code, not recommendCodeValue.
        if (recommendCode != null && !recommendCode.equals("")) {
            addToCartRequest.setMarkCode(recommendCode);
        }
        if (goodsView != null && goodsView.getProductInfo() != null) {
            addToCartRequest.setSalesNumberLabel(goodsView.getProductInfo().getBoughtInfo());
            addToCartRequest.setOrderType(goodsView.getProductInfo().getBizType());
        }
        addToCartRequest.setUserCarCount(1).submit();
    }

    private void addSpuToCart(View view) {
        List<ProductAddCart> productAddCartList = new ArrayList<>();
        int spuCount;
        // Example: a selected SPU with count 3 sends its product id, 3 and its prices, and reports
        // 3 through setUserCarCount.
        if (selectedSpu != null) {
            productAddCartList.add(new ProductAddCart(selectedSpu.getProductId(), selectedSpu.getSpuCount(), selectedSpu.getPeriodMoney(),
                    selectedSpu.getUnitPeriodMoney()));
            spuCount = selectedSpu.getSpuCount();
        } else {
            // With no selection, a product with an SPU id loads the SPU list instead of adding.
            // Any other product adds one unit with zero prices.
            if (goodsView.getProductInfo().getSpuId() != null && goodsView.getProductInfo().getSpuId() > 0) {
                loadSpuGoods();
                return;
            }
            productAddCartList.add(new ProductAddCart(productId, 1, 0.0, 0.0));
            spuCount = 1;
        }
        new AddToCartRequest(getActivity(), productAddCartList, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                tvAddCart.setEnabled(true);
                playAddCartAnimation(tvAddCart);
                if (spuPopup != null && spuPopup.isShowing()) {
                    tvAddCart.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spuPopup.bindLabel();
                        }
                    }, 500);
                }
            }

            @Override
            public void onFailure(String msg) {
                tvAddCart.setEnabled(true);
            }

            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }
        }, "商品详情", goodsView.getProductInfo().getActivityLabel(), 0, 0).setUserCarCount(spuCount).submit();
    }

    /**
     * Sends commodityDetail for one recorded entry, using the current goodsView's prices, status
     * and click flags. Nothing is sent before goodsView loads.
     */
    private void trackCommodityDetail(String productName, String station, long stopTime) {
        if (goodsView != null && goodsView.getProductInfo() != null) {
            // Unpublished takes priority over sold out. Example: an unpublished product with no
            // stock reports 已下架.
            String commodityStatus = !goodsView.getProductInfo().isPublished() ? "已下架"
                    : goodsView.getProductInfo().getStockQty() <= 0 ? "售罄" : "在售";
            try {
                PageConfig pageConfig = new PageConfig();
                pageConfig.applyPageConfig(pathType);
                Map<String, Object> properties = new HashMap<>();
                properties.put("specialTopic", 0);
                properties.put("activity", 0);
                properties.put("isHasCookbook", hasRecipe ? "是" : "否");
                // A recipe name from the bundle replaces the PageConfig page fields with fixed
                // recipe-detail values.
                if (recipeName != null && !"".equals(recipeName)) {
                    properties.put("prePosition", "菜谱详情");
                    properties.put("page", 112);
                    properties.put("pageType", "菜谱详情");
                    properties.put("originalCookbookName", recipeName);
                } else {
                    properties.put("page", pageConfig.getPageCode());
                    properties.put("prePosition", pageConfig.getPageName());
                    properties.put("pageType", pageConfig.getCategoryName());
                }
                // Path 20 adds the search keyword, rank and search id from SearchTracker.
                if (pathType == 20) {
                    properties.put("keyWord", SearchTracker.getKeyword());
                    properties.put("commodityRank", commodityRank);
                    properties.put("searchID", SearchTracker.getSearchId());
                }
                properties.put("commodityID", String.valueOf(productId));
                properties.put("commodityName", productName);
                properties.put("originalPrice", goodsView.getProductInfo().getDefaultMoney());
                // sellingPrice falls back to the default price when there is no period price.
                properties.put("sellingPrice",
                        goodsView.getProductInfo().getPeriodMoney1() == null ? goodsView.getProductInfo().getDefaultMoney()
                        : goodsView.getProductInfo().getPeriodMoney1().doubleValue());
                properties.put("maxPrice", goodsView.getProductInfo().getMaxPeriodMoney());
                properties.put("commentNumber", commentCount);
                properties.put("commodityScore", praiseRate);
                properties.put("salesNumber", goodsView.getProductInfo().getSoldNumber());
                properties.put("commodityStatus", commodityStatus);
                // stopTime goes through a string to become an int. A value outside the int range
                // throws, and the catch skips the event.
                properties.put("pageStoptime", Integer.parseInt(String.valueOf(stopTime)));
                // Page code 77 adds the buyTimes and productOrder read from the group bundle keys.
                if (pageConfig.getPageCode() == 77) {
                    properties.put("buyTimes", buyTimes);
                    properties.put("productOrder", productOrder);
                }
                properties.put("isSellout", goodsView.getProductInfo().getStockQty() <= 0 ? 1 : 0);
                properties.put("isPromotion",
                        goodsView.getProductActivityList() != null && goodsView.getProductActivityList().size() > 0 ? 1 : 0);
                // Group buy counts as present whenever the group-buy entry is not GONE.
                properties.put("isBuyinggroup", llGroupBuy.getVisibility() == View.GONE ? 0 : 1);
                properties.put("isVideo",
                        goodsView.getProductInfo() != null && !TextUtils.isEmpty(goodsView.getProductInfo().getVideoUrl())
                        ? 1 : 0);
                properties.put("isActivities", goodsView.getProductInfo().getSubTitleActivity() == null ? 0 : 1);
                if (recommendCode != null && !recommendCode.equals("")) {
                    properties.put("markCode", recommendCode);
                }
                // Reads the static subhead-link flag set by the head adapter.
                isClickSubheadLink = GoodViewVerticalViewAdapter.ISCLICKSUBHEADLINK;
                properties.put("isShared", isShared);
                properties.put("isClickPromotion", isClickPromotion);
                properties.put("isClickService", isClickService);
                properties.put("isClickCollect", isClickCollect);
                properties.put("isClickWeight", isClickWeight);
                properties.put("isClickCoupon", isClickCoupon);
                properties.put("isClickCustomerService", isClickCustomerService);
                properties.put("isClickSubheadLink", isClickSubheadLink);
                // The per-serving price tries the unit period price first, then the unit default
                // price, then the default price.
                properties.put("perServingPrice",
                        goodsView.getProductInfo().getUnitPeriodMoney1() == null
                        ? goodsView.getProductInfo().getUnitDefaultMoney() != null
                        ? goodsView.getProductInfo().getUnitDefaultMoney().doubleValue()
                        : goodsView.getProductInfo().getDefaultMoney()
                        : goodsView.getProductInfo().getUnitPeriodMoney1().doubleValue());
                properties.put("couponNumber", couponCount);
                properties.put("isHasSubheadLink",
                        goodsView.getProductInfo().getSubTitleActivity() != null
                        && !TextUtils.isEmpty(goodsView.getProductInfo().getSubTitleActivity()));
                // Category fields are sent only when the page was opened from a category with a
                // non-empty name.
                if (categoryName != null && !"".equals(categoryName)) {
                    properties.put("lastCategoryName", categoryName);
                    properties.put("lastCategoryID", categoryId);
                }
                if (abTestType != null && !abTestType.equals("")) {
                    properties.put("abTestType", abTestType);
                }
                SensorsTracker.trackEventWithContext(mContext, "commodityDetail", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                e.printStackTrace();
                Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("commodityDetail"));
            }
        }
    }

    /**
     * Sent from showDetail. Unlike commodityDetail, it always includes commodityRank and adds the
     * sort tab, order type, sales label and three category levels. It carries no duration or click
     * flags.
     */
    private void trackEnterCommodityDetail(String productName) {
        if (goodsView != null && goodsView.getProductInfo() != null) {
            String commodityStatus = !goodsView.getProductInfo().isPublished() ? "已下架"
                    : goodsView.getProductInfo().getStockQty() <= 0 ? "售罄" : "在售";
            try {
                PageConfig pageConfig = new PageConfig();
                pageConfig.applyPageConfig(pathType);
                Map<String, Object> properties = new HashMap<>();
                properties.put("isHasCookbook", hasRecipe ? "是" : "否");
                if (recipeName != null && !"".equals(recipeName)) {
                    properties.put("prePosition", "菜谱详情");
                    properties.put("page", 112);
                    properties.put("pageType", "菜谱详情");
                    properties.put("originalCookbookName", recipeName);
                } else {
                    properties.put("page", pageConfig.getPageCode());
                    properties.put("prePosition", pageConfig.getPageName());
                    properties.put("pageType", pageConfig.getCategoryName());
                }
                if (pathType == 20) {
                    properties.put("keyWord", SearchTracker.getKeyword());
                    properties.put("searchID", SearchTracker.getSearchId());
                }
                properties.put("commodityRank", commodityRank);
                properties.put("commodityID", String.valueOf(productId));
                properties.put("commodityName", productName);
                properties.put("originalPrice", goodsView.getProductInfo().getDefaultMoney());
                properties.put("sellingPrice",
                        goodsView.getProductInfo().getPeriodMoney1() == null ? goodsView.getProductInfo().getDefaultMoney()
                        : goodsView.getProductInfo().getPeriodMoney1().doubleValue());
                properties.put("maxPrice", goodsView.getProductInfo().getMaxPeriodMoney());
                properties.put("commentNumber", commentCount);
                properties.put("commodityScore", praiseRate);
                properties.put("salesNumber", goodsView.getProductInfo().getSoldNumber());
                properties.put("commodityStatus", commodityStatus);
                if (pageConfig.getPageCode() == 77) {
                    properties.put("buyTimes", buyTimes);
                    properties.put("productOrder", productOrder);
                }
                properties.put("isPromotion",
                        goodsView.getProductActivityList() != null && goodsView.getProductActivityList().size() > 0 ? 1 : 0);
                properties.put("isVideo",
                        goodsView.getProductInfo() != null && !TextUtils.isEmpty(goodsView.getProductInfo().getVideoUrl())
                        ? 1 : 0);
                properties.put("isActivities", goodsView.getProductInfo().getSubTitleActivity() == null ? 0 : 1);
                if (recommendCode != null && !recommendCode.equals("")) {
                    properties.put("markCode", recommendCode);
                }
                properties.put("perServingPrice",
                        goodsView.getProductInfo().getUnitPeriodMoney1() == null
                        ? goodsView.getProductInfo().getUnitDefaultMoney() != null
                        ? goodsView.getProductInfo().getUnitDefaultMoney().doubleValue()
                        : goodsView.getProductInfo().getDefaultMoney()
                        : goodsView.getProductInfo().getUnitPeriodMoney1().doubleValue());
                properties.put("couponNumber", couponCount);
                if (categoryName != null && !"".equals(categoryName)) {
                    properties.put("lastCategoryName", categoryName);
                    properties.put("lastCategoryID", categoryId);
                }
                properties.put("tabClick", sortType);
                properties.put("orderType", goodsView.getProductInfo().getBizType());
                if (goodsView.getProductInfo().getBoughtInfo() != null) {
                    properties.put("salesNumberLabel", goodsView.getProductInfo().getBoughtInfo());
                }
                if (goodCategoryInfo != null) {
                    properties.put("firstCategoryID", goodCategoryInfo.getFirstCategoryId());
                    properties.put("firstCategoryName", goodCategoryInfo.getFirstCategoryName());
                    properties.put("secondCategoryID", goodCategoryInfo.getSecondCategoryId());
                    properties.put("secondCategoryName", goodCategoryInfo.getSecondCategoryName());
                    properties.put("thirdCategoryID", goodCategoryInfo.getThirdCategoryId());
                    properties.put("thirdCategoryName", goodCategoryInfo.getThirdCategoryName());
                }
                if (abTestType != null && !abTestType.equals("")) {
                    properties.put("abTestType", abTestType);
                }
                // Path 99 builds the properties but does not send the event.
                if (pathType != 99) {
                    SensorsTracker.trackEventWithContext(mContext, "enterCommodityDetail", SensorsTracker.mapToJsonWithModule(properties));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("enterCommodityDetail"));
                Log.e("---->", "enterCommodityDetail 埋点失败：" + e.getMessage());
            }
        }
    }

    @Override
    public void OntopicClickListener() {
        // Does nothing until addWebViewAdapter has recorded detailPosition.
        if (detailPosition != -1) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(detailPosition, scrollThreshold);
            selectTab(3);
        }
    }

    private void playAddCartAnimation(View view) {
        int[] start_location = new int[2];
        int[] end_location = new int[2];
        int[] root_location = new int[2];
        // Positions are taken in window coordinates. The root's y is subtracted below so the
        // flying icon is placed inside rl_main.
        view.getLocationInWindow(start_location);
        llGotoCar.getLocationInWindow(end_location);// 购物车的位置
        rl_main.getLocationInWindow(root_location);
        PointF s_point = new PointF();
        PointF e_point = new PointF();
        PointF c_point = new PointF();
        // The start is shifted right by udesk_40 and up by udesk_20 from the button. The end is
        // the cart icon shifted right by udesk_25.
        s_point.x = start_location[0] + (int) AppContext.getAppResources().getDimension(R.dimen.udesk_40);
        s_point.y = start_location[1] - root_location[1] - (int) AppContext.getAppResources().getDimension(R.dimen.udesk_20);
        e_point.x = end_location[0] + (int) AppContext.getAppResources().getDimension(R.dimen.udesk_25);
        e_point.y = end_location[1] - root_location[1];
        // The control point sits halfway between start and end in x and udesk_160 above the start,
        // so the path arcs upward. Example: start (100, 900), end (40, 1000) and a 160 px
        // dimension give control (70, 740).
        c_point.x = (s_point.x - e_point.x) / 2 + e_point.x;
        c_point.y = s_point.y - (int) AppContext.getAppResources().getDimension(R.dimen.udesk_160);
        // A temporary icon is added to rl_main and removed when the move ends.
        final ImageView goods = new ImageView(getActivity());
        rl_main.addView(goods);
        goods.setImageResource(R.mipmap.cart_tab_icon);
        goods.getLayoutParams().width = (int) AppContext.getAppResources().getDimension(R.dimen.text_size_49);
        goods.getLayoutParams().height = (int) AppContext.getAppResources().getDimension(R.dimen.text_size_28);
        goods.setVisibility(View.VISIBLE);
        goods.setX(s_point.x);
        goods.setY(s_point.y);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(
                new BezierEvaluator(c_point), s_point,e_point);

        // The icon's height shrinks from text_size_28 to half of it while it moves. Both animators
        // run together for 800 ms.
        int scale_from = (int) AppContext.getAppResources().getDimension(R.dimen.text_size_28);
        int scale_to = scale_from / 2;
        ValueAnimator valueAnimator2 = ValueAnimator.ofInt(scale_from,
                scale_to);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                goods.setX(point.x);
                goods.setY(point.y);

            }
        });
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                goods.getLayoutParams().height = value;
                goods.requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the temporary icon is removed and the cart icon grows from 0.6 to
                // full scale over 300 ms. Failures are only logged.
                try {
                    goods.setVisibility(View.GONE);
                    rl_main.removeView(goods);
                    ObjectAnimator scaleY;
                    ObjectAnimator scaleY2;
                    scaleY = ObjectAnimator.ofFloat(iVCar, "scaleX", 0.6f, 1f);
                    scaleY2 = ObjectAnimator.ofFloat(iVCar, "scaleY", 0.6f, 1f);
                    scaleY.setInterpolator(new AccelerateInterpolator());
                    scaleY2.setInterpolator(new AccelerateInterpolator());
                    AnimatorSet set = new AnimatorSet();
                    set.play(scaleY).with(scaleY2);
                    set.setDuration(300);
                    set.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    Knight.captureEvent(new IoLogBuilder().setScope("GoodViewVerticalFragment").setFormatted("商品详情页：加购动画结束，数量角标动画失败"));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet set = new AnimatorSet();
        set.play(valueAnimator2).with(valueAnimator);
        set.setDuration(800);
        set.start();
    }

    private void expandSimilar() {
        // Animates unfold from 0 to 350dp. collapseSimilar runs the same range in reverse.
        animateHeight(0, (int) DensityUtil.dpToPx(350.0F), unfold);
    }

    private void collapseSimilar() {
        animateHeight((int) DensityUtil.dpToPx(350.0F), 0, unfold);
    }

    /**
     * Rewrites the target's layout height on each frame over 300 ms, so the views below it move
     * with it.
     */
    private void animateHeight(int from, int to, final View target) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                target.getLayoutParams().height = value;
                target.requestLayout();
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    //相似商品
    public void loadSimilarProducts() {
        // Requests similar products for the current productId. similarCallback fills and opens the
        // panel.
        ApiRequests.getSimilarProducts(similarCallback, productId, 1, 9);
    }

    //相似商品加入购物车
    @Override
    public void add(final View view, SimilarProduct similarProduct, final int position) {
        List<ProductAddCart> productAddCartList = new ArrayList<>();
        // Adds one unit of the tapped similar product with its own prices.
        productAddCartList.add(new ProductAddCart(similarProduct.getProductId(), 1, similarProduct.getPeriodMoney(),similarProduct.getUnitPeriodMoney()));
        AddToCartRequest addToCartRequest = new AddToCartRequest(getActivity(), productAddCartList, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                // The main add button is re-enabled only if its text is still the in-stock label,
                // so a sold-out or delisted page keeps it disabled.
                if (tvAddCart.getText().toString().equals("加入购物车")) {
                    tvAddCart.setEnabled(true);
                }
                playSimilarAddCartAnimation(view);
                if (spuPopup != null && spuPopup.isShowing()) {
                    tvAddCart.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spuPopup.bindLabel();
                        }
                    }, 500);
                }
            }

            @Override
            public void onFailure(String msg) {
                tvAddCart.setEnabled(true);
            }

            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }
        }, "相似商品浮层", "", position, 0);
        // Similar-list adds are marked with recommendCodeValue.
        if (recommendCodeValue != null && !recommendCodeValue.equals("")) {
            addToCartRequest.setMarkCode(recommendCodeValue);
        }
        addToCartRequest.setSalesNumberLabel(similarProduct.getBoughtInfo());
        addToCartRequest.setUserCarCount(1).submit();
    }

    @Override
    public void item(int i) {
        // Opens product i through GoodsRouter.
        GoodsRouter.show(getActivity(),i,14);
    }

    private void playSimilarAddCartAnimation(final View view) {
        int[] start_location = new int[2];
        int[] end_location = new int[2];
        int[] root_location = new int[2];
        view.getLocationInWindow(start_location);
        llGotoCar.getLocationInWindow(end_location);// 购物车的位置
        rl_main.getLocationInWindow(root_location);
        PointF s_point = new PointF();
        PointF e_point = new PointF();
        PointF c_point = new PointF();
        // Same arc as playAddCartAnimation, but the start is the tapped view's raw window
        // position, with no offsets and no root correction.
        s_point.x = start_location[0];
        s_point.y = start_location[1];
        e_point.x = end_location[0] + (int) AppContext.getAppResources().getDimension(R.dimen.udesk_25);
        e_point.y = end_location[1] - root_location[1];
        c_point.x = (s_point.x - e_point.x) / 2 + e_point.x;
        c_point.y = s_point.y - (int) AppContext.getAppResources().getDimension(R.dimen.udesk_160);
        final ImageView goods = new ImageView(getActivity());
        rl_main.addView(goods);
        goods.setImageResource(R.mipmap.cart_tab_icon);
        goods.getLayoutParams().width = (int) AppContext.getAppResources().getDimension(R.dimen.text_size_49);
        goods.getLayoutParams().height = (int) AppContext.getAppResources().getDimension(R.dimen.text_size_28);
        goods.setVisibility(View.VISIBLE);
        goods.setX(s_point.x);
        goods.setY(s_point.y);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(
                new BezierEvaluator(c_point), s_point,e_point);

        int scale_from = (int) AppContext.getAppResources().getDimension(R.dimen.text_size_28);
        int scale_to = scale_from / 2;
        ValueAnimator valueAnimator2 = ValueAnimator.ofInt(scale_from,
                scale_to);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                goods.setX(point.x);
                goods.setY(point.y);

            }
        });
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                goods.getLayoutParams().height = value;
                goods.requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                goods.setVisibility(View.GONE);
                rl_main.removeView(goods);
                ObjectAnimator scaleY;
                ObjectAnimator scaleY2;
                scaleY = ObjectAnimator.ofFloat(iVCar, "scaleX", 0.6f, 1f);
                scaleY2 = ObjectAnimator.ofFloat(iVCar, "scaleY", 0.6f, 1f);
                scaleY.setInterpolator(new AccelerateInterpolator());
                scaleY2.setInterpolator(new AccelerateInterpolator());
                AnimatorSet set = new AnimatorSet();
                set.play(scaleY).with(scaleY2);
                set.setDuration(300);
                set.start();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet set = new AnimatorSet();
        set.play(valueAnimator2).with(valueAnimator);
        set.setDuration(800);
        set.start();

    }

    @Override
    public void closeSpecification() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Highlights tab 2 and jumps to the web detail section below the specification.
        selectTab(2);
        layoutManager.scrollToPositionWithOffset(detailPosition, scrollThreshold);
    }

    private void trackArrivalNotice() {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("page", 41);
            properties.put("prePosition", "商品详情");
            properties.put("pageType", "商品");
            // Sent before the subscription request, and also when only the notification-settings
            // dialog opens.
            properties.put("commodityID", String.valueOf(productId));
            properties.put("commodityName", goodsView.getProductInfo().getProductName());
            SensorsTracker.trackEventWithContext(mContext, "arrivalNotice", SensorsTracker.mapToJsonWithModule(properties));
        } catch (Exception e) {
            e.printStackTrace();
            Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("arrivalNotice"));
        }
    }

    /**
     * Sends two events for entering the similar list. Each has its own try, so a failure in one
     * does not stop the other.
     */
    private void trackEnterSimilar() {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("page", 41);
            properties.put("prePosition", "相似商品浮层");
            properties.put("pageType", "商品");
            SensorsTracker.trackEventWithContext(mContext, "enterSimilarCommodity", SensorsTracker.mapToJsonWithModule(properties));
        } catch (Exception e) {
            e.printStackTrace();
            Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("enterSimilarCommodity"));
        }
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("platformType", "Android");
            properties.put("platform", "1300");
            properties.put("page", 225);
            properties.put("pageType", "商品");
            properties.put("prePosition", "相似商品浮层");
            SensorsTracker.trackEventWithContext(mContext, "enterSimilarItemsList", SensorsTracker.mapToJsonWithModule(properties));
        } catch (Exception e) {
            e.printStackTrace();
            Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("enterSimilarItemsList"));
        }
    }

    private void trackCheckShoppingCart() {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("page", 41);
            properties.put("specialTopic", 0);
            properties.put("activity", 0);
            properties.put("prePosition", "商品详情");
            properties.put("pageType", "商品");
            properties.put("productid", String.valueOf(goodsView.getProductInfo().getProductId()));
            SensorsTracker.trackEventWithContext(mContext, "checkShoppingCart", SensorsTracker.mapToJsonWithModule(properties));
        } catch (Exception e) {
            e.printStackTrace();
            Knight.captureEvent(new IoLogBuilder().setScope("Sensors").setFormatted("checkShoppingCart"));
        }
    }

    /**
     * Called by the share dialog to show the wait dialog. onShareEnd hides it.
     */
    @Override
    public void onShareStart() {
        showWaitDialog();
    }

    @Override
    public void onShareEnd() {
        hideWaitDialog();
    }

    /**
     * Page-level properties for the auto-tracker. Only extra depends on the product, through the
     * current static productId.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        Log.e("TrackProperties","TrackProperties");
        JSONObject properties = new JSONObject();
        properties.put("businessId", "3");
        properties.put("moduleId", "4");
        properties.put("routerId", "5");
        properties.put("timestampNow", String.valueOf(System.currentTimeMillis()));
        properties.put("extra", "ssuid=" + productId);
        return properties;
    }

    private void afterGoodsViewLoaded() {
    }

}
