/*
 * Builds a scrolling home page from many sub-adapters stacked in one CarSHDelegateAdapter on a
 * VirtualLayoutManager. The fixed top adapters are created in onCreate and installed in
 * initWidget. initData requests the home configuration, merges type-10 floors into one tabbed
 * fixed-section floor, turns each configured floor into adapters, and then starts a two-request
 * recommendation load whose header, goods and bottom adapters are appended after the floors.
 * Scroll handling shows or hides a floor bar through EventBus codes 216/217 and the static
 * ConfigFloorFragment.isBarVisible flag, and times a "change" bar for the recommendation area with
 * a Handler. Incoming EventBus codes trigger reloads, scrolling, flash-sale refreshes and
 * tracking, while the cart and section-listener callbacks add goods to the cart and swap
 * fixed-section goods adapters.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.FloatLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.HomeAdvantageAdapter;
import com.quarefen.tastyfood.adapter.HomeCouponDialogAdapter;
import com.quarefen.tastyfood.adapter.home.CarSHDelegateAdapter;
import com.quarefen.tastyfood.adapter.home.HomeBannerAdapter;
import com.quarefen.tastyfood.adapter.home.HomeBottomIconAdapter;
import com.quarefen.tastyfood.adapter.home.HomeDummyAdapter;
import com.quarefen.tastyfood.adapter.home.HomeFlashSaleAdapter;
import com.quarefen.tastyfood.adapter.home.HomeFloorFooterAdapter;
import com.quarefen.tastyfood.adapter.home.HomeFloorGoodsAdapter;
import com.quarefen.tastyfood.adapter.home.HomeNewMemberAdapter;
import com.quarefen.tastyfood.adapter.home.HomeQuickBtnAdapter;
import com.quarefen.tastyfood.adapter.home.HomeReQuestErrorAdapter;
import com.quarefen.tastyfood.adapter.home.HomeRecommendGoodAdapter;
import com.quarefen.tastyfood.adapter.home.HomeRecommendHeaderAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFixedSectionGoodsAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFixedSectionTitelAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeH2Or3Adapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeL1R2Adapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeL2R1Adapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeV2Adapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeV3Adapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigBannerAdvAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigFloorTitelAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigPureTextAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigScrollAdvAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigSigleImageAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigSlideGoodsAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.ConfigHomeFloor;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.HomeFixedGoodsSections;
import com.quarefen.tastyfood.bean.HomeInfo;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.SellPoint;
import com.quarefen.tastyfood.bean.kotlin.NewMember;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.SHSwipeRefreshView;
import com.quarefen.tastyfood.widget.HomeDialog;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.GoodsCartView;
import unnamed.FixedGoodsSectionsListener;
import unnamed.FixedSectionListener;
import unnamed.RefreshLayout;
import unnamed.OnRefreshListener;

/**
 * description: 首页
 */
@Deprecated
public class HomeFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        HomeCouponDialogAdapter.ClosePopupListener, SHSwipeRefreshView.SwipeRefreshListener, GoodsCartView, FixedGoodsSectionsListener, FixedSectionListener {

    /**
     * Config key that onEvent sets to 999 when code 201 arrives.
     */
    public static final String KEY_CURRENT_TIME = "home_current_time";
    public static final String KEY_POPUP_LIMIT_NUMBER = "home_popup_limit_number";

    // recommendHandler 的消息类型
    private static final int MSG_SHOW_REFRESH_RECOMMEND = 0;
    private static final int MSG_HIDE_REFRESH_RECOMMEND = 1;
    /**
     * Same limit as the literal 2 in showRefreshRecommend: once the close button has been tapped
     * twice, the persisted count keeps the change bar from showing again.
     */
    private static final int MAX_REFRESH_RECOMMEND_CLOSE_TIMES = 2;
    /**
     * Names for the values of the local type chosen in initData's floor regrouping. 1 folds every
     * type-10 floor's products into one section. 2 makes one section per type-10 floor whose
     * father title is shown.
     */
    private static final int SECTION_MODE_MERGED = 1;
    private static final int SECTION_MODE_SEPARATE = 2;

    /**
     * View-type numbers. The scroll code and trackVisibleFloorExposure compare adapter view types
     * against VIEW_TYPE_114, VIEW_TYPE_119, VIEW_TYPE_120 and VIEW_TYPE_ADV_MULTI_ALT. They also
     * compare against a literal 126, which equals VIEW_TYPE_FLOOR_TEXT.
     */
    public static final int VIEW_TYPE_100 = 100;
    public static final int VIEW_TYPE_101 = 101;
    public static final int VIEW_TYPE_102 = 102;
    public static final int VIEW_TYPE_103 = 103;
    public static final int VIEW_TYPE_104 = 104;
    public static final int VIEW_TYPE_105 = 105;
    public static final int VIEW_TYPE_106 = 106;
    public static final int VIEW_TYPE_107 = 107;
    public static final int VIEW_TYPE_108 = 108;
    public static final int VIEW_TYPE_109 = 109;
    public static final int VIEW_TYPE_110 = 110;

    public static final int VIEW_TYPE_111 = 111;
    public static final int VIEW_TYPE_112 = 112;
    public static final int VIEW_TYPE_113 = 113;


    public static final int VIEW_TYPE_114 = 114;
    public static final int VIEW_TYPE_115 = 115;
    public static final int VIEW_TYPE_116 = 116;
    public static final int VIEW_TYPE_117 = 117;
    public static final int VIEW_TYPE_118 = 118;

    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;


    /**
     * Holds the same value as VIEW_TYPE_118, so a view type of 118 matches both and one switch
     * cannot use both as case labels.
     */
    public static final int VIEW_TYPE_118_ALT = 118;
    public static final int VIEW_TYPE_119 = 119;

    public static final int VIEW_TYPE_120 = 120;


    public static final int VIEW_TYPE_ADV_MULTI = 121;
    public static final int VIEW_TYPE_ADV_SINGLE = 122;
    public static final int VIEW_TYPE_ADV_MULTI_ALT = 123;
    public static final int VIEW_TYPE_FLOOR_TITLE_ALT = 124;
    public static final int VIEW_TYPE_SLIDE_GOODS_ALT = 125;
    public static final int VIEW_TYPE_FLOOR_TEXT = 126;
    public static final int VIEW_TYPE_FLOOR_GOODS = 127;
    public static final int VIEW_TYPE_SLIDE_GOODS = 128;

    /**
     * Assigned from the layout by HomeFragment$$ViewBinder.bind and set back to null by its
     * unbind. The same holds for the seven view fields below, which is why delayed code
     * null-checks them before use.
     */
    SmartRefreshLayout mSmartRefreshLayout;

    SHSwipeRefreshView mIvRefresh;

    RecyclerView mRecyclerView;

    LinearLayout llRefreshRecommend;

    RelativeLayout rlMain;

    TextView tvRefreshRecommend;

    ImageView ivCloseRefreshRecommend;

    ImageView mIvGotoTop;


    /**
     * Created in initBannerAdapters. advantageAdapter receives the first home tab's sell points,
     * and newMemberAdapter receives the new-member picture from newMemberCallback.
     */
    HomeAdvantageAdapter advantageAdapter;

    HomeNewMemberAdapter newMemberAdapter;

    /**
     * Set by the change button and cleared only on code 204. While it is true, recommendCallback
     * leaves the adapter list alone and only refills goods and updates the header state.
     */
    private boolean isRecommendRefresh = false;
    private static final String KEY_REFRESH_RECOMMEND_CLOSE_TIMES = "home_refresh_recommend_close_times";
    /**
     * Handles a two-request load. loadRecommend sets isFirstPage and asks with 0; onComplete then
     * clears the flag and asks again with 1. The first reply replaces recommendGoods and, on a
     * normal load, appends the header adapter. The second reply appends more goods and, on a
     * normal load, adds the goods and bottom adapters. On a change-button reload the adapters are
     * already in place, so only the goods and the header's state change.
     */
    private ApiCallback recommendCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            GoodsList goodsList = GsonUtils2.fromJson(GoodsList.class, result);
            if (null != goodsList && null != goodsList.getList() && !goodsList.getList().isEmpty()) {
                // Only a non-empty code replaces the stored one, so a reply without a code keeps
                // the previous code for the goods adapter and for add-to-cart mark codes.
                if (null != goodsList.getRecommendCode() && !goodsList.getRecommendCode().equals("")) {
                    recommendCode = goodsList.getRecommendCode();
                    if (recommendGoodAdapter != null) {
                        recommendGoodAdapter.recommendCode = recommendCode;
                    }
                }
                // This branch runs only while isFirstPage is still true. onComplete is what flips
                // it, so it has to run after this handler.
                if (isFirstPage) {
                    recommendGoods.clear();
                    recommendGoods.addAll(goodsList.getList());
                    if (!isRecommendRefresh) {
                        // The item count before the header is added becomes the header's first
                        // position; e.g. with 30 items already shown, recommendPosition is 30. The
                        // change button scrolls there, and notifyItemChanged targets it.
                        recommendPosition = delegateAdapter.getItemCount();
                        delegateAdapter.addAdapter(recommendHeaderAdapter);
                    }

                } else {
                    recommendGoods.addAll(goodsList.getList());
                }
            }
            // This check sits outside the non-empty check, so a second reply with no goods still
            // adds the goods and bottom adapters on a normal load.
            if (!isFirstPage && !isRecommendRefresh) {
                delegateAdapter.addAdapter(recommendGoodAdapter);
                delegateAdapter.addAdapter(bottomIconAdapter);
            }
            // Only the second reply notifies the goods adapter. After the first reply on a normal
            // load, that adapter has not been added to the delegate yet.
            if (!isFirstPage) {
                recommendGoodAdapter.notifyDataSetChanged();
            }
            // State 1 is set after either reply of a change-button reload, and recommendPosition
            // points the item change at the header.
            if (isRecommendRefresh) {
                recommendHeaderAdapter.changeState(1);
                delegateAdapter.notifyItemChanged(recommendPosition);
            }

        }

        // On a normal load, a failed second request adds the bottom adapter without the goods
        // adapter. On a change-button reload, a failed second request sets header state 3 instead.
        // A failed first request changes nothing here.
        @Override
        public void onFailure(int errorNo, String strMsg, int errorCode) {
            super.onFailure(errorNo, strMsg, errorCode);
            if (!isFirstPage && !isRecommendRefresh) {
                delegateAdapter.addAdapter(bottomIconAdapter);
            }

            if (isRecommendRefresh && !isFirstPage) {
                recommendHeaderAdapter.changeState(3);
                delegateAdapter.notifyItemChanged(recommendPosition);
            }

        }

        // Chains the second request. Only a first-page completion clears isFirstPage and repeats
        // the request with 1 in place of 0, so each loadRecommend leads to at most one follow-up
        // request.
        @Override
        public void onComplete() {
            super.onComplete();
            if (isFirstPage) {
                isFirstPage = false;
                ApiRequests.requestRecommendFloor(recommendCallback, 1, 99, 0, null);
            }
        }
    };

    private GoodsCartView GoodsCarListener;


    /**
     * Day of the year, 1 to 366, read from the device calendar on every resume.
     */
    private int currentDayOfYear;


    /**
     * True from loadRecommend until recommendCallback.onComplete handles the first reply; code 204
     * also sets it back to true.
     */
    private boolean isFirstPage = true;

    /**
     * closePopup dismisses this when it is non-null; a null dialog makes that call a no-op.
     */
    private HomeDialog closePopupDialog;

    /**
     * Fixed top block in display order: banner, advantages, quick buttons, new member, flash sale.
     * initWidget installs it as the delegate's starting adapter list, and code 204 resets the
     * delegate to it.
     */
    private List<CarDelegateAdapter.Adapter> bannerAdapterList = new LinkedList<>();

    /**
     * Adapters for server-configured floors. Each successful home load removes the previous set
     * from the delegate and rebuilds it. A failed load replaces the set with errorAdapter alone.
     */
    private List<CarDelegateAdapter.Adapter> floorAdapterList = new LinkedList<>();

    /**
     * Fixed-section goods adapters, keyed by the adapter index at which they are inserted into
     * delegateAdapter. They are kept out of floorAdapterList and inserted after it, and
     * onFixedGoodsSectionsUpdate replaces the entry under the same key.
     */
    private Map<Integer, CarDelegateAdapter.Adapter> fixedSectionAdapters = new HashMap<>();

    /**
     * Floor numbers of the fixed sections, under the same keys as fixedSectionAdapters.
     */
    private Map<Integer, Integer> fixedSectionFloors = new HashMap<>();

    /**
     * Built in initWidget. The API callbacks, the scroll listener, the Handler and the event
     * handler all use it together with layoutManager.
     */
    private CarSHDelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;

    private HomeQuickBtnAdapter quickBtnAdapter;
    private HomeFlashSaleAdapter flashSaleAdapter;

    /**
     * Refilled in place from the first home tab's sell points before being handed to
     * advantageAdapter.
     */
    private List<SellPoint> sellPoints = new ArrayList<>();

    private HomeBannerAdapter bannerAdapter;
    private HomeRecommendHeaderAdapter recommendHeaderAdapter;
    private ApiCallback homeInfoCallback;
    private HomeBottomIconAdapter bottomIconAdapter;
    private HomeReQuestErrorAdapter errorAdapter;
    private HomeDummyAdapter dummyAdapter;
    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Goods list given to recommendGoodAdapter in onCreate. recommendCallback clears and refills
     * this same list object and never reassigns the field.
     */
    private List<Goods> recommendGoods = new ArrayList<Goods>();

    /**
     * Last goods passed to addGoodsToCar by a logged-in user.
     */
    Goods selectedGoods;

    private HomeRecommendGoodAdapter recommendGoodAdapter;
    /**
     * Pushed into recommendGoodAdapter and attached to cart requests as the mark code when
     * non-empty. It is null until a recommend reply carries a code.
     */
    private String recommendCode;
    /**
     * Set by loadRecommend, so it is still 0 when onCreate builds recommendGoodAdapter. The change
     * button reloads with the stored value.
     */
    private int recommendTabId;
    /**
     * Adapter position of the recommend header, fixed when the header is first added on a normal
     * load.
     */
    private int recommendPosition;
    /**
     * Cleared after the 15-second message is posted. It is set again once the first visible item
     * stops being type 126, so each visit to that region posts one timer.
     */
    private boolean isScrollRecommendPending = true;// 当显示某一页是只执行一次

    public static final int NO_POSITION = -1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Builds every adapter that needs no server data before any view exists, so initWidget can
     * hand bannerAdapterList to the delegate. recommendGoodAdapter gets tab id 0 and an empty code
     * because no recommend reply has arrived yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDummyAdapter();

        initErrorAdapter();

        initBottomIconAdapter();

        initRecommendAdapters();

        initBannerAdapters();
        GoodsCarListener = this;
    }


    /**
     * Called from onResume, so the new-member item is requested again each time the fragment
     * resumes.
     */
    private void loadNewMember() {
        ApiRequests.requestNewPopupInfo(newMemberCallback);
    }

    /**
     * On every resume this posts code 125 and a tracking event. The tracking call sits in a try,
     * so a failure there is only printed and the new-member request still goes out.
     */
    @Override
    public void onResume() {
        AppSettings.sharedText = "0001";
        super.onResume();
        AppContext.getInstance().setSortMode(3);
        EventBus.getDefault().post(new CodeValue(125));
        currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);


        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageType", "首页");
            map.put("page", 31);
            map.put("prePosition", "首页");
            map.put("module", "首页");
            SensorsTracker.trackEvent("enterHome", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadNewMember();

    }

    /**
     * Connects one VirtualLayoutManager, a dedicated view pool and the delegate adapter to the
     * list, starting with only the fixed top adapters. The floor and recommend adapters are
     * appended later by the API callbacks.
     */
    @Override
    public void initWidget(View root) {
        super.initWidget(root);
        ViewSizeUtils.setHeightByRatio(mIvRefresh.getLayoutParams(), 460, 100, mIvRefresh);

        layoutManager = null;
        layoutManager = new VirtualLayoutManager(getActivity());

        recycledViewPool = new RecyclerView.RecycledViewPool();

        delegateAdapter = new CarSHDelegateAdapter(layoutManager, true);
        delegateAdapter.setAdapters(bannerAdapterList);

        // The delegate adapter was built with this same layoutManager, so both must go to this
        // RecyclerView for its layout helpers to place the items.
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setAdapter(delegateAdapter);
        setScrollListener();

        // Change button: hides the bar, jumps to the header, shows header state 0 and re-requests
        // recommendations with the stored tab id. isRecommendRefresh makes recommendCallback
        // update the existing adapters instead of adding new ones.
        tvRefreshRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRefreshRecommend.setVisibility(View.GONE);
                mRecyclerView.scrollToPosition(recommendPosition);
                isRecommendRefresh = true;
                recommendHeaderAdapter.changeState(0);
                loadRecommend(recommendTabId);
                try {
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", 31);
                    map.put("pageType", "首页");
                    map.put("prePosition", "首页猜你喜欢");
                    map.put("changeClickPosition", "换一换");
                    SensorsTracker.trackEvent("changeClick", SensorsTracker.mapToJsonWithModule(map));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The close count is persisted in app config. showRefreshRecommend requires it to be below
        // 2, so counts 0 and 1 still show the bar, and after the second close it stays hidden from
        // then on.
        ivCloseRefreshRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int closeTimes = AppContext.getConfigInt(KEY_REFRESH_RECOMMEND_CLOSE_TIMES, 0);
                AppContext.saveConfigInt(KEY_REFRESH_RECOMMEND_CLOSE_TIMES, closeTimes+1);
                llRefreshRecommend.setVisibility(View.GONE);
                try {
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", 31);
                    map.put("pageType", "首页");
                    map.put("prePosition", "首页猜你喜欢");
                    map.put("changeClickPosition", "关闭");
                    SensorsTracker.trackEvent("changeClick", SensorsTracker.mapToJsonWithModule(map));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Setting a listener makes the bar clickable, so taps on its background are consumed and
        // tracked here instead of reaching the list underneath.
        llRefreshRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mSmartRefreshLayout.setStateRefreshing(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setDragRate(1f);
        // This pull-to-refresh listener only calls mIvRefresh.onRefresh and closes the header 500
        // ms later; it sends no home request itself. The delayed runnable null-checks the layout
        // because unbind may have cleared it by then.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (null != mIvRefresh) {
                    mIvRefresh.onRefresh();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (null != mSmartRefreshLayout) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                }, 500L);
            }
        });

        mIvGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A null mRecyclerView after unbind, or any other exception from the scroll, is caught and
     * printed instead of reaching the caller.
     */
    @Override
    public void scrollToTop() {
        try {
            mRecyclerView.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives the floor bar through codes 216/217, the recommend change bar, the go-to-top button
     * and the top-bar alpha.
     */
    private void setScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Going idle ends the gesture and re-arms the
                // check in onScrolled. It also shows the floor bar when the list is back at the
                // very top, and logs exposure for the last visible item; tracking errors are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                    if (0 == layoutManager.getOffsetToStart()) {
                        if (!ConfigFloorFragment.isBarVisible) {
                            postFloorShowEvent();
                            ConfigFloorFragment.isBarVisible = true;
                        }
                    }
                    try {
                        trackVisibleFloorExposure();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // isScrolling lets only the first move of more than 1 pixel in a gesture toggle
                // the bar, and it stays set until scrolling goes idle. Moving down (dy > 1) hides
                // the bar with 217 and moving up (dy < -1) shows it with 216, each only when the
                // shared flag says a change is needed.
                if (!isScrolling) {
                    if (dy > 1) {
                        isScrolling = true;
                        if (ConfigFloorFragment.isBarVisible) {
                            postFloorHideEvent();
                            ConfigFloorFragment.isBarVisible = false;
                        }
                    }

                    if (dy < -1) {
                        isScrolling = true;
                        if (!ConfigFloorFragment.isBarVisible) {
                            postFloorShowEvent();
                            ConfigFloorFragment.isBarVisible = true;
                        }
                    }
                }

                // Applies while the first visible item has view type 126. If the bottom item
                // (VIEW_TYPE_114) is not fully visible yet, one delayed message 0 is posted 15
                // seconds ahead. If the bottom item is fully visible, the change bar is shown at
                // once.
                if (126 == delegateAdapter.getItemViewType(layoutManager.findFirstVisibleItemPosition())) {
                    if (isScrollRecommendPending) {
                        if (delegateAdapter.getItemViewType(layoutManager.findLastCompletelyVisibleItemPosition()) != VIEW_TYPE_114) {
                            recommendHandler.sendEmptyMessageDelayed(0, 15 * 1000);
                            isScrollRecommendPending = false;
                        }
                    }
                    if (delegateAdapter.getItemViewType(layoutManager.findLastCompletelyVisibleItemPosition()) == VIEW_TYPE_114) {
                        showRefreshRecommend();
                    }


                } else {
                    // Leaving that region re-arms the timer, hides the bar and drops both pending
                    // messages. This keeps a timer started earlier from showing the bar after the
                    // user has scrolled away.
                    isScrollRecommendPending = true;
                    if (null != llRefreshRecommend && llRefreshRecommend.getVisibility() == View.VISIBLE) {
                        llRefreshRecommend.setVisibility(View.GONE);
                    }
                    recommendHandler.removeMessages(0);
                    recommendHandler.removeMessages(1);
                }

                if(null != mIvGotoTop) {
                    // Go-to-top appears once the first visible index is 4 or more.
                    if(layoutManager.findFirstVisibleItemPosition() > 3) {
                        mIvGotoTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvGotoTop.setVisibility(View.GONE);
                    }
                }

                // Above an offset of 50, the top-bar alpha follows the offset capped at 255; e.g.
                // 120 gives 120 and 400 gives 255. At 50 or less the alpha is reset.
                int offsetToStart = layoutManager.getOffsetToStart();

                if (offsetToStart > 50) {
                    setTopBarAlpha(Math.min(255, offsetToStart));
                } else {
                    resetTopBarAlpha();
                }
            }
        });
    }


    /**
     * Message 0 re-checks the same view-type conditions when it is delivered, since the user may
     * have scrolled in the 15 seconds after it was posted. Message 1, posted 10 seconds after the
     * bar appears, hides it again. The what values equal MSG_SHOW_REFRESH_RECOMMEND and
     * MSG_HIDE_REFRESH_RECOMMEND.
     */
    private Handler recommendHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (126 == delegateAdapter.getItemViewType(layoutManager.findFirstVisibleItemPosition())) {
                        if (delegateAdapter.getItemViewType(layoutManager.findLastCompletelyVisibleItemPosition()) != VIEW_TYPE_114) {
                            showRefreshRecommend();
                        }
                    }
                    break;
                case 1:
                    if (null != llRefreshRecommend && llRefreshRecommend.getVisibility() == View.VISIBLE) {
                        LogUtil.d("refreshRecommend", "GONE");
                        llRefreshRecommend.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };


    /**
     * The add order below becomes the on-screen order when initWidget passes this list to
     * setAdapters.
     */
    private void initBannerAdapters() {
        advantageAdapter = new HomeAdvantageAdapter(getActivity(), new LinearLayoutHelper());
        bannerAdapter = new HomeBannerAdapter(getActivity(), new LinearLayoutHelper());
        quickBtnAdapter = new HomeQuickBtnAdapter(getActivity(), new LinearLayoutHelper());
        flashSaleAdapter = new HomeFlashSaleAdapter(getActivity(), new LinearLayoutHelper());

        newMemberAdapter = new HomeNewMemberAdapter(getActivity(), new LinearLayoutHelper());

        // newMemberAdapter sits between quick buttons and flash sale; newMemberCallback later
        // fills or empties it.
        bannerAdapterList.add(bannerAdapter);
        bannerAdapterList.add(advantageAdapter);
        bannerAdapterList.add(quickBtnAdapter);
        bannerAdapterList.add(newMemberAdapter);
        bannerAdapterList.add(flashSaleAdapter);

    }

    /**
     * At this point recommendTabId is 0 and recommendCode is null; recommendCallback pushes a real
     * code into the adapter later.
     */
    private void initRecommendAdapters() {
        recommendHeaderAdapter = new HomeRecommendHeaderAdapter(getActivity());
        recommendGoodAdapter = new HomeRecommendGoodAdapter(getActivity(), this, recommendGoods, recommendTabId, 0, null == recommendCode ? "" : recommendCode);
    }

    private void initBottomIconAdapter() {
        bottomIconAdapter = new HomeBottomIconAdapter(getActivity(), new LinearLayoutHelper());
    }

    private void initErrorAdapter() {
        errorAdapter = new HomeReQuestErrorAdapter(getActivity(), new LinearLayoutHelper());
    }

    private void initDummyAdapter() {
        FloatLayoutHelper floatLayoutHelper = new FloatLayoutHelper();
        floatLayoutHelper.setAlignType(3);
        floatLayoutHelper.setDefaultLocation(0, 0);
        dummyAdapter = new HomeDummyAdapter(getActivity(), floatLayoutHelper);
    }

    /**
     * Set by the first move of more than 1 pixel in a gesture and cleared when scrolling goes
     * idle.
     */
    private boolean isScrolling = false;

    /**
     * A refresh from the swipe-to-load layout only re-shows the floor bar through sendFloorEvent.
     */
    @Override
    public void onRefresh() {
        sendFloorEvent();
    }


    /**
     * Defines the home-info callback before starting the load, because loadHomeData hands that
     * callback to the request.
     */
    @Override
    public void initData() {
        super.initData();
        homeInfoCallback = new ApiCallback() {
            @Override
            public void onSuccess(final String result) {
                try {
                    final HomeInfo homeInfo = GsonUtils2.fromJson(HomeInfo.class, result);
                    if (null != homeInfo) {
                        if (null != homeInfo.getHomeTabInfos() && !homeInfo.getHomeTabInfos().isEmpty()) {
                            // Posted as a sticky event after one second, so subscribers that
                            // register later still receive the latest HomeInfo.
                            mRecyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    EventBus.getDefault().postSticky(homeInfo);
                                }
                            }, 1000);
                        }

                        // Only the first tab's sell points are used. If that tab has none,
                        // advantageAdapter keeps what it showed before.
                        if (null != homeInfo.getHomeTabInfos() && !homeInfo.getHomeTabInfos().isEmpty()
                                && null != homeInfo.getHomeTabInfos().get(0).getSellPoints()
                                && !homeInfo.getHomeTabInfos().get(0).getSellPoints().isEmpty()) {
                            sellPoints.clear();
                            sellPoints.addAll(homeInfo.getHomeTabInfos().get(0).getSellPoints());
                            advantageAdapter.ChangeData(sellPoints);

                        }

                        // Regroups all type-10 floors into one type-15 floor placed where the
                        // first type-10 floor was. Example: types [8, 10 shown, 10 hidden, 10
                        // shown, 11] have two of three father titles shown, so mode 2 applies.
                        // That gives fixedIndex 1, two sections (the hidden floor's products go
                        // unused) and the final list [8, 15, 11]. Any exception in this block is
                        // swallowed, and the floors are then rendered from the list as it stands.
                        if (null != homeInfo.getFloorInfo() && null != homeInfo.getFloorInfo().getConfigHomeFloors()
                                && !homeInfo.getFloorInfo().getConfigHomeFloors().isEmpty()) {
                            // 楼层编号从10开始
                            int floorIndex = 10;
                            /**
                             * 重新组合数据，把有父类标题的集合拿出来重新插入
                             */

                            try {
                                ConfigHomeFloor configHomeFloor = new ConfigHomeFloor();
                                configHomeFloor.setMarginTop(0);
                                configHomeFloor.setFloorType(15);
                                List<HomeFixedGoodsSections> fixedSections = new ArrayList<>();
                                int hasShowFatherCount = 0;
                                int hasFatherTitleCount = 0;
                                for (ConfigHomeFloor floor : homeInfo.getFloorInfo().getConfigHomeFloors()) {
                                    if (floor.getFloorType() == 10) {
                                        hasFatherTitleCount++;
                                        if (floor.isFatherShow()) {
                                            hasShowFatherCount++;
                                        }
                                    }
                                }
                                // Mode 1 applies only when type-10 floors exist but none shows its
                                // father title. Otherwise mode 2 applies, and with no type-10
                                // floors it produces no sections.
                                int type = 2;
                                if (hasShowFatherCount == 0) {
                                    if (hasFatherTitleCount > 0) {
                                        type = 1;
                                    }
                                }
                                int fixedIndex = -1;
                                int index = -1;
                                for (ConfigHomeFloor floor : homeInfo.getFloorInfo().getConfigHomeFloors()) {
                                    index++;
                                    if (floor.getFloorType() == 10) {
                                        if (fixedIndex == -1) {
                                            fixedIndex = index;
                                        }

                                        // Mode 1 example: two hidden type-10 floors with 3 and 4
                                        // products yield one section, named after the first
                                        // floor's father title, holding all 7.
                                        if (type == 1) {
                                            if (fixedSections.isEmpty()) {
                                                HomeFixedGoodsSections sections = new HomeFixedGoodsSections();
                                                sections.setName(floor.getFatherTitle());
                                                sections.setProducts(floor.getProductItems());
                                                fixedSections.add(sections);
                                            } else {
                                                fixedSections.get(0).getProducts().addAll(floor.getProductItems());
                                            }
                                        } else {
                                            if (floor.isFatherShow()) {
                                                HomeFixedGoodsSections sections = new HomeFixedGoodsSections();
                                                sections.setName(floor.getFatherTitle());
                                                sections.setProducts(floor.getProductItems());
                                                fixedSections.add(sections);
                                            }
                                        }
                                    }
                                }
                                // After remove(i) the next floor moves into slot i, so i and size
                                // step back to check it again; e.g. [10, 10, 8] removes twice at
                                // index 0 and keeps 8.
                                int size = homeInfo.getFloorInfo().getConfigHomeFloors().size();
                                for (int i = 0; i < size; i++) {
                                    if (homeInfo.getFloorInfo().getConfigHomeFloors().get(i).getFloorType() == 10) {
                                        homeInfo.getFloorInfo().getConfigHomeFloors().remove(i);
                                        i--;
                                        size--;
                                    }
                                }
                                // The merged floor is inserted only when at least one type-10
                                // floor existed, at the index where the first one stood.
                                if (fixedIndex != -1) {
                                    configHomeFloor.setFixedSections(fixedSections);
                                    configHomeFloor.setTwoMultiplyOneProductHasCategoryDummy(true);
                                    configHomeFloor.setFatherTitle("dummy");
                                    homeInfo.getFloorInfo().getConfigHomeFloors().add(fixedIndex, configHomeFloor);
                                }
                            } catch (Exception e) {

                            }


                            // Removing the old floors and the bottom adapter first lets a repeated
                            // load rebuild without duplicates. recommendCallback re-adds the
                            // bottom adapter after the recommend goods.
                            delegateAdapter.removeAdapters(floorAdapterList);
                            delegateAdapter.removeAdapter(bottomIconAdapter);
                            floorAdapterList.clear();

                            // Cleared together with floorAdapterList so the keys restart from this
                            // load's positions.
                            fixedSectionAdapters.clear();
                            fixedSectionFloors.clear();

                            // Each floor gets an optional title adapter, then at most one content
                            // adapter chosen by floor type, then a footer adapter. Floors that
                            // fail their checks, such as type 1 with fewer than 3 pictures or an
                            // unlisted type, still get the title and the footer.
                            for (ConfigHomeFloor configHomeFloor : homeInfo.getFloorInfo().getConfigHomeFloors()) {
                                if (configHomeFloor.isShowTitle() && !StringUtils2.isEmpty(configHomeFloor.getFatherTitle())) {
                                    floorAdapterList.add(new HomeConfigFloorTitelAdapter(getActivity(), new LinearLayoutHelper(), configHomeFloor));
                                }
                                // Floor numbering: the first floor gets setFloor(10) and its
                                // adapters receive 11, the next gets 11 and 12, and so on.
                                // floorIndex therefore ends as 10 plus the number of floors.
                                int floor = floorIndex + 1;
                                configHomeFloor.setFloor(floorIndex);
                                switch (configHomeFloor.getFloorType()) {

                                    case 1:
                                        if (null != configHomeFloor.getPicAdvItems() && configHomeFloor.getPicAdvItems().size() >= 3) {
                                            floorAdapterList.add(new HomeFloorTypeL1R2Adapter(getActivity(),
                                                    new LinearLayoutHelper(), configHomeFloor.getPicAdvItems(), 1, floor, configHomeFloor.getFatherTitle(),
                                                    configHomeFloor.getId()));
                                        }
                                        break;

                                    case 2:
                                        if (null != configHomeFloor.getPicAdvItems() && configHomeFloor.getPicAdvItems().size() >= 3) {
                                            floorAdapterList.add(new HomeFloorTypeL2R1Adapter(getActivity(),
                                                    new LinearLayoutHelper(), configHomeFloor.getPicAdvItems(), 1, floor, configHomeFloor.getFatherTitle(),
                                                    configHomeFloor.getId()));
                                        }
                                        break;


                                    case 3:
                                        floorAdapterList.add(new HomeFloorTypeV3Adapter(getActivity(),
                                                new LinearLayoutHelper(), configHomeFloor.getPicAdvItems(), 1, floor, configHomeFloor.getFatherTitle(),
                                                configHomeFloor.getId()));
                                        break;

                                    case 4:
                                    case 6:
                                        floorAdapterList.add(new HomeFloorTypeH2Or3Adapter(getActivity(),
                                                configHomeFloor.getPicAdvItems(), 1, floor, configHomeFloor.getFatherTitle(),
                                                configHomeFloor.getId()));
                                        break;
                                    case 5:
                                    case 7:
                                        floorAdapterList.add(new HomeFloorTypeV2Adapter(getActivity(), new LinearLayoutHelper(),
                                                configHomeFloor.getPicAdvItems(), 1, floor,
                                                configHomeFloor.getFatherTitle(), configHomeFloor.getFloorType() == 7, configHomeFloor.getId()));
                                        break;


                                    case 8:
                                        floorAdapterList.add(new HomeConfigSigleImageAdapter(getActivity(), new LinearLayoutHelper(), configHomeFloor));
                                        break;
                                    case 9:
                                        floorAdapterList.add(new HomeConfigPureTextAdapter(getActivity(), new LinearLayoutHelper(), configHomeFloor));
                                        break;
                                    case 11:
                                        if (null != configHomeFloor.getProductItems()) {
                                            floorAdapterList.add(new HomeFloorGoodsAdapter(getActivity(), new LinearLayoutHelper(), configHomeFloor.getProductItems(), HomeFragment.this, 1, floor, configHomeFloor.getFatherTitle()));
                                        }
                                        break;
                                    case 12:
                                        floorAdapterList.add(new HomeConfigSlideGoodsAdapter(getActivity(), new LinearLayoutHelper(), configHomeFloor.getProductItems(), 1, floor, configHomeFloor.getFatherTitle(), configHomeFloor.getId(), configHomeFloor.getFatherTitle()));
                                        break;

                                    case 13: // 滚动广告
                                        if (null != configHomeFloor.getAdvInfo() && null != configHomeFloor.getAdvInfo().getAdvItems()
                                                && !configHomeFloor.getAdvInfo().getAdvItems().isEmpty()) {
                                            floorAdapterList.add(new HomeConfigScrollAdvAdapter(getActivity(), new LinearLayoutHelper(),
                                                    configHomeFloor.getAdvInfo().getAdvItems(), configHomeFloor.getAdvInfo(), 1, floor));
                                        }
                                        break;

                                    case 14: // 轮播广告
                                        if (null != configHomeFloor.getAdvInfo() && null != configHomeFloor.getAdvInfo().getAdvItems()
                                                && !configHomeFloor.getAdvInfo().getAdvItems().isEmpty()) {
                                            floorAdapterList.add(new HomeConfigBannerAdvAdapter(getActivity(), new LinearLayoutHelper(),
                                                    configHomeFloor.getAdvInfo().getAdvItems(), configHomeFloor.getAdvInfo(), 1));
                                        }
                                        break;

                                    case 15:
                                        if (null != configHomeFloor.getFixedSections() && configHomeFloor.getFixedSections().size() > 0) {
                                            // The first section starts selected, and its products
                                            // fill the initial goods adapter.
                                            configHomeFloor.getFixedSections().get(0).setSelected(true);
                                            // The key is floorAdapterList.size() plus the
                                            // delegate's current item count, plus 1 when a title
                                            // adapter precedes the goods, plus the number of
                                            // fixed-section adapters already created. Example: 5
                                            // items and 3 queued adapters with two sections give
                                            // 8, then 9 for the title, so the key is 9. The title
                                            // adapter is constructed with the same 9.
                                            int position = floorAdapterList.size() + delegateAdapter.getItemCount();
                                            if (configHomeFloor.getFixedSections().size() > 1) {
                                                ++position;
                                                floorAdapterList.add(new HomeFixedSectionTitelAdapter(getActivity(), new LinearLayoutHelper(), configHomeFloor.getFixedSections(),
                                                        HomeFragment.this, position + fixedSectionAdapters.size(), configHomeFloor.isTwoMultiplyOneProductHasCategoryDummy()));
                                            }
                                            // The goods adapter is stored in the map rather than
                                            // queued in floorAdapterList, and its floor number is
                                            // kept under the same key for later replacements.
                                            fixedSectionFloors.put(position + fixedSectionAdapters.size(), floor);
                                            fixedSectionAdapters.put(position + fixedSectionAdapters.size(), new HomeFixedSectionGoodsAdapter(getActivity(), new RangeGridLayoutHelper(2), configHomeFloor.getFixedSections().get(0).getProducts(), HomeFragment.this, floor, 1, StringUtils2.nullToEmpty(configHomeFloor.getFixedSections().get(0).getName()),
                                                    configHomeFloor.isTwoMultiplyOneProductHasCategoryDummy()
                                            ));
                                        }
                                        break;
                                }
                                // A footer is appended after every floor, whether or not the
                                // switch added a content adapter.
                                floorAdapterList.add(new HomeFloorFooterAdapter(getActivity(), new LinearLayoutHelper()));
                                floorIndex = floor;
                            }
                            delegateAdapter.addAdapters(floorAdapterList);
                            // The goods adapters are inserted after the floors in ascending key
                            // order. HashMap iteration order is unspecified, and each key already
                            // counts the goods adapters inserted before it. Failures here are
                            // ignored.
                            try {
                                List<Integer> itemList = new ArrayList<>();
                                for (Map.Entry<Integer, CarDelegateAdapter.Adapter> adapterEntry : fixedSectionAdapters.entrySet()) {
                                    itemList.add(adapterEntry.getKey());
                                }
                                Collections.sort(itemList);
                                if (!itemList.isEmpty()) {
                                    for (Integer position : itemList) {
                                        delegateAdapter.addAdapter(position, fixedSectionAdapters.get(position));
                                    }
                                }
                            } catch (Exception e) {
                            }

                            // floorIndex is now 10 plus the floor count, e.g. 13 after three
                            // floors, and it becomes recommendTabId.
                            loadRecommend(floorIndex);

                        }
                    }
                } catch (Exception e) {
                    // Any exception while building the list ends up in onLoadFailed. Adapters
                    // already added stay as they are.
                    onLoadFailed();
                }
            }

            // Replaces the floors with the single error adapter carrying the server message; the
            // fixed top block stays in place.
            @Override
            public void onFailure(int errorNo, String strMsg, int errorCode) {
                errorAdapter.setMsg(strMsg);
                delegateAdapter.removeAdapters(floorAdapterList);
                floorAdapterList.clear();
                floorAdapterList.add(errorAdapter);
                delegateAdapter.addAdapters(floorAdapterList);
                onLoadFailed();
            }

            // Calls sendFloorEvent so the floor bar is shown once the home request finishes.
            @Override
            public void onComplete() {
                super.onComplete();
                sendFloorEvent();
            }
        };
        loadHomeData();
    }

    /**
     * Empty hook for subclasses, called when the home request fails or its reply throws while
     * being turned into adapters.
     */
    protected void onLoadFailed() {
    }

    /**
     * For a logged-in user a user-info request goes out as well, with its result discarded by
     * emptyCallback. The home request is sent in either case.
     */
    protected void loadHomeData() {
        if (AppContext.getInstance().isLoggedIn()) {
            ApiRequests.requestUserInfo(getActivity(), emptyCallback, AppContext.getInstance().getcustomerGuid2(), AppContext.getInstance().getAccessToken2());
        }
        ApiRequests.requestDefaultHome(homeInfoCallback);
    }

    /**
     * Shows the new-member item only when the reply says show and carries a picture. Anything
     * else, including a failure, calls the no-argument updateView. The jump URL is kept only when
     * non-empty, so an earlier URL survives a reply without one.
     */
    private ApiCallback newMemberCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            LogUtil.d("---->", "新手楼层:" + result);
            NewMember newMember = GsonUtils2.fromJson(NewMember.class, result);
            if (newMember != null && newMember.getShow() && !StringUtils2.isEmpty(newMember.getPic())) {
                newMemberAdapter.updateView(newMember.getPic(), newMember.getJumpAddress(), newMember.getWidth(), newMember.getHeight());
                if (!StringUtils2.isEmpty(newMember.getJumpAddress())) {
                    newMemberJumpUrl = newMember.getJumpAddress();
                }
            } else {
                newMemberAdapter.updateView();
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorCode) {
            super.onFailure(errorNo, strMsg, errorCode);
            newMemberAdapter.updateView();
        }
    };


    /**
     * Stores the tab id for the change button and restarts the two-request sequence from the first
     * page.
     */
    private void loadRecommend(int tab) {
        recommendTabId = tab;
        isFirstPage = true;
        ApiRequests.requestRecommendFloor(recommendCallback, 0, 99, 0, null);
    }

    /**
     * Shows the floor bar with code 216 only while the view is bound and the shared flag says the
     * bar is hidden, then records that it is shown.
     */
    private void sendFloorEvent() {
        if (null != mSmartRefreshLayout && !ConfigFloorFragment.isBarVisible) {
            EventBus.getDefault().post(new CodeValue(216));
            ConfigFloorFragment.isBarVisible = true;
        }
    }

    ApiCallback emptyCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
        }
    };


    /**
     * Handled on the main thread, so adapters and views are changed directly. Code 201 or 209
     * refreshes flash sale, 122 scrolls to top, 204 rebuilds the page, 231 opens the stored
     * new-member URL, and 230 and 232 only send tracking events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        if (codeValue.getCode() == 201 || codeValue.getCode() == 209) {
            flashSaleAdapter.upDateView();
        }
        if (codeValue.getCode() == 201) {
            AppContext.putConfigInt(KEY_CURRENT_TIME, 999);

        }

        if (codeValue.getCode() == 122) {
            scrollToTop();
        }

        // Code 204 resets the delegate to the fixed top block and clears both recommend flags. The
        // next load then appends new recommend adapters instead of being treated as a
        // change-button reload.
        if (codeValue.getCode() == 204) {
            LogUtil.d("CITY_CHANGE", "HomeFragment");
            isRecommendRefresh = false;
            isFirstPage = true;
            delegateAdapter.clear();
            delegateAdapter.setAdapters(bannerAdapterList);
            flashSaleAdapter.upDateView();
            loadHomeData();
        }
        if (codeValue.getCode() == 230) {
            try {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("page", 31);
                map.put("specialTopic", 0);
                map.put("prePosition", "新用户弹窗-立即领取");
                map.put("activity", 0);
                map.put("pageType", "首页");
                SensorsTracker.trackEventWithContext(getActivity(), "newPopClick", SensorsTracker.mapToJsonWithModule(map));
            } catch (Exception e) {
            }
        }
        // Nothing opens until newMemberCallback has stored a non-empty URL.
        if (codeValue.getCode() == 231) {
            if (null != newMemberJumpUrl && !newMemberJumpUrl.equals("")) {
                SHActionBrowserFragmentInner.show(getActivity(), newMemberJumpUrl, "新手专区");
            }
        }
        if (codeValue.getCode() == 232) {
            try {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("page", 31);
                map.put("specialTopic", 0);
                map.put("prePosition", "新用户浮窗");
                map.put("activity", 0);
                map.put("pageType", "首页");
                SensorsTracker.trackEventWithContext(getActivity(), "newWindowClick", SensorsTracker.mapToJsonWithModule(map));
            } catch (Exception e) {
            }
        }
    }


    /**
     * Codes 216 and 217 request showing and hiding the floor bar; callers set
     * ConfigFloorFragment.isBarVisible to match after posting.
     */
    private void postFloorShowEvent() {
        CodeValue codeValue = new CodeValue(216);
        EventBus.getDefault().post(codeValue);
    }

    private void postFloorHideEvent() {
        CodeValue codeValue = new CodeValue(217);
        EventBus.getDefault().post(codeValue);
    }

    /**
     * Passes view type 0 to the three-argument overload.
     */
    @Override
    public void addGoodsToCar(Goods goods, int position) {
        addGoodsToCar(goods, position, 0);
    }

    /**
     * Logged-out users are sent to login and nothing is added. Otherwise a one-entry cart request
     * is built for the goods, and the wait dialog wraps the request through onStart and
     * onComplete. The recommend code goes along as the mark code when present.
     */
    @Override
    public void addGoodsToCar(Goods goods, int position, int viewType) {
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(getActivity());
            return;
        }
        selectedGoods = goods;

        List<ProductAddCart> productAddCartList = new ArrayList<>();
        productAddCartList.add(new ProductAddCart(goods.getProductId(), 1, goods.getPeriodMoney(), goods.getUnitPeriodMoney()));
            AddToCartRequest request = new AddToCartRequest(
                    getActivity(), productAddCartList,
                    new RequestCallback() {
                        @Override
                        public void onSuccess(String result) {
                            AppContext.showToast("添加成功");
                        }

                        @Override
                        public void onStart() {
                            showWaitDialog();
                        }

                        @Override
                        public void onComplete() {
                            hideWaitDialog();
                        }
                    },
                    StringUtils2.nullToEmpty(goods.getZgEventPosition()), goods.getActivityLabel(), position, viewType);

            if (null != recommendCode && !recommendCode.equals("")) {
                request.setMarkCode(recommendCode);
            }

            request.submit();
    }

    @Override
    public void addGoodsToCar(Goods goods, int position, ImageView image) {

    }

    /**
     * Set only by newMemberCallback, and only with a non-empty value; read when code 231 arrives.
     */
    private String newMemberJumpUrl;


    @Override
    public void closePopup() {
        if (closePopupDialog != null) closePopupDialog.dismiss();
    }

    /**
     * Shows the change bar only when it is hidden and the persisted close count is under 2. The
     * bar fades in over 200 ms, and message 1 hides it after 10 seconds. Calls while the bar is
     * visible do nothing, so the hide timer is not restarted.
     */
    private void showRefreshRecommend() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateInterpolator());
        int closeTimes = AppContext.getConfigInt(KEY_REFRESH_RECOMMEND_CLOSE_TIMES, 0);
        if (null != llRefreshRecommend && llRefreshRecommend.getVisibility() == View.GONE && closeTimes < 2) {
            llRefreshRecommend.setVisibility(View.VISIBLE);
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("page", 31);
                map.put("pageType", "首页");
                map.put("prePosition", "首页猜你喜欢");
                SensorsTracker.trackEvent("changeShow", SensorsTracker.mapToJsonWithModule(map));
            } catch (Exception e) {
                e.printStackTrace();
            }
            recommendHandler.sendEmptyMessageDelayed(1, 1000 * 10);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (null != llRefreshRecommend) {
                        llRefreshRecommend.setAlpha((float) animation.getAnimatedValue());
                    }
                }
            });
            animator.start();
        }


    }

    /**
     * Swaps the goods adapter stored under the given key. The old adapter is removed, and a new
     * one is built from the selected section using the floor number saved under that key. The map
     * entry is then re-added at the same index. With an empty or null product list, the map keeps
     * the previous adapter and it goes back in its place.
     */
    @Override
    public void onFixedGoodsSectionsUpdate(final HomeFixedGoodsSections selectedFixedGoodsSections, final int position, final boolean isContainDummy) {
        delegateAdapter.removeAdapter(fixedSectionAdapters.get(position));
        if (selectedFixedGoodsSections.getProducts() != null && !selectedFixedGoodsSections.getProducts().isEmpty()) {
            fixedSectionAdapters.put(position, new HomeFixedSectionGoodsAdapter(getActivity(), new RangeGridLayoutHelper(2),
                    selectedFixedGoodsSections.getProducts(), HomeFragment.this, fixedSectionFloors.get(position), 1, selectedFixedGoodsSections.getName(), isContainDummy));
        }
        delegateAdapter.addAdapter(position, fixedSectionAdapters.get(position));
    }

    /**
     * Called when scrolling goes idle. Sends one exposure event for the last visible item: its
     * view type picks a floor name and position label, and unmatched types send empty strings.
     * currentFloor is the list position, not the configured floor number.
     */
    private void trackVisibleFloorExposure() {
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        int itemViewType = delegateAdapter.getItemViewType(lastVisibleItemPosition);
        String floorTypeName = "";
        String prePosition = "";
        switch (itemViewType) {
            case 103:
                floorTypeName = "icon";
                prePosition = "首页tab1-icon";
                break;
            case 1006:
                floorTypeName = "多张图片广告";
                prePosition = "首页tab1-滑动图片广告";
                break;
            case 1009:
                floorTypeName = "滑动商品";
                prePosition = "首页tab1-滑动商品列表";
                break;
            case 302:
            case 303:
                floorTypeName = "每行2个商品";
                prePosition = "首页tab1-1*2商品列表";
                break;
            case 1002:
                floorTypeName = "每行一个商品";
                prePosition = "首页tab1-1*2商品列表";
                break;
            case 122:
                floorTypeName = "单张图片广告";
                prePosition = "首页tab1-图文广告";
                break;
            case 1000:
                floorTypeName = "标题";
                prePosition = "首页tab1";
                break;
            case VIEW_TYPE_119:
            case VIEW_TYPE_120:
            case VIEW_TYPE_ADV_MULTI_ALT:
                floorTypeName = "多张图片广告";
                prePosition = "首页tab1-图文广告";
                break;
            case VIEW_TYPE_114:
                floorTypeName = "底部";
                prePosition = "首页tab1";
                break;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageType", "首页");
        map.put("prePosition", prePosition);
        map.put("page", 31);
        map.put("specialTopic", 0);
        map.put("activity", 0);
        map.put("currentFloor", lastVisibleItemPosition);
        map.put("floorType", floorTypeName);
        SensorsTracker.trackEvent("homeDetail", SensorsTracker.mapToJsonWithModule(map));
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onRelease() {

    }

    /**
     * Receives values from 51 to 255 from onScrolled.
     */
    private void setTopBarAlpha(int alpha) {

    }

    private void resetTopBarAlpha() {
    }

}
