/*
 * Shows one configurable page whose floors come from the server for a page id, laid out by a
 * VirtualLayoutManager and a CarSHDelegateAdapter that holds one child adapter per floor part.
 * initBundle reads the page id, index and title, and initWidget wires the listeners and creates
 * the layout manager and carAdapter. initData then builds homeCallback and makes the first
 * request; pull-to-refresh and the empty-layout retry repeat that request through loadFloors. On
 * success the callback folds every type-10 floor into one synthetic type-15 floor, turns each
 * floor into spacer, title and content adapters, and inserts section goods adapters at the
 * positions recorded in sectionAdapters; onFixedGoodsSectionsUpdate later swaps those adapters.
 * Scrolling toggles a bottom bar through EventBus codes tracked in the static isBarVisible, and
 * each scroll state change reports the last visible item to analytics.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.home.CarSHDelegateAdapter;
import com.quarefen.tastyfood.adapter.home.HomeBottomIconAdapter;
import com.quarefen.tastyfood.adapter.home.HomeFloorFooterAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFixedSectionGoodsAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFixedSectionTitelAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeH2Adapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeH3Adapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeL1R2Adapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeL2R1Adapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeV2Adapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFloorTypeV3Adapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigBannerAdvAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigFloorTitelAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigGoods2Adapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigPureTextAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigScrollAdvAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigSigleImageAdapter;
import com.quarefen.tastyfood.adapter.home.newver.config.HomeConfigSlideGoodsAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.ConfigHomeFloor;
import com.quarefen.tastyfood.bean.ConfigHomeInfo;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.HomeFixedGoodsSections;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.log.sensorsdata.SensorDataUtil;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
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
import unnamed.FixedGoodsSectionsListener;
import unnamed.FixedSectionListener;
import unnamed.GoodsCartView;

/**
 * The fragment implements the refresh, cart-view and section listener interfaces so the adapters
 * it creates can call back into it through ConfigFloorFragment.this.
 */
public class ConfigFloorFragment extends BaseFragment implements OnRefreshListener, GoodsCartView, FixedGoodsSectionsListener, FixedSectionListener {
    // All fixed goods floors go into one single section
    private static final int SECTION_TYPE_SINGLE = 1;
    // One section per fixed goods floor whose parent title is shown
    private static final int SECTION_TYPE_MULTIPLE = 2;

    /**
     * Bundle keys that buildArguments writes and initBundle reads back.
     */
    public static final String HOME_ID_KEY = "BUNDLE_TAB_HOME_ID";
    public static final String HOME_INDEX_KEY = "BUNDLE_TAB_HOME_INDEX";
    public static final String HOME_TITLE_KEY = "BUNDLE_TAB_HOME_TITLE";

    /**
     * reportFloorExposure compares these constants against carAdapter.getItemViewType.
     * VIEW_TYPE_TITLE and VIEW_TYPE_DEFAULT share the value 1000, and buildArguments stores that
     * value as the page index.
     */
    public static final int VIEW_TYPE_TITLE = 1000;
    public static final int VIEW_TYPE_1001 = 1001;
    public static final int VIEW_TYPE_1002 = 1002;
    public static final int VIEW_TYPE_1003 = 1003;
    public static final int VIEW_TYPE_1004 = 1004;
    public static final int VIEW_TYPE_1005 = 1005;
    public static final int VIEW_TYPE_SLIDE_ADV = 1006;
    public static final int VIEW_TYPE_1007 = 1007;
    public static final int VIEW_TYPE_1008 = 1008;
    public static final int VIEW_TYPE_SLIDE_GOODS = 1009;
    public static final int VIEW_TYPE_DEFAULT = 1000;

    /**
     * Static, so every instance of this fragment shares it. It records whether the last bar code
     * posted was 216 (true) or 217 (false), and it is flipped only alongside those posts.
     */
    public static boolean isBarVisible = true;

    SwipeToLoadLayout mSwipeToLoadLayout;
    RecyclerView mRecyclerView;

    View swipe_refresh_header;
    EmptyLayout mEmptyLayout;

    ImageView ivGoToTop;
    ImageView ivCarIcon;
    TextView tvCarCount;

    /**
     * Copied into the floor adapters and into the analytics prePosition strings. A value of 1000
     * makes the cart icon visible.
     */
    private int homeIndex;
    private int homeId;
    private String homeTitle;

    private ApiCallback homeCallback;
    /**
     * Parent adapter that holds the floor adapters in display order. initWidget assigns it, and
     * homeCallback clears and refills it.
     */
    private CarSHDelegateAdapter carAdapter;

    private RecyclerView.RecycledViewPool recycledViewPool;

    private VirtualLayoutManager layoutManager;

    /**
     * Rebuilt from empty on every successful response and then handed to carAdapter in a single
     * addAdapters call.
     */
    private List<CarDelegateAdapter.Adapter> floorAdapters = new LinkedList<>();
    private List<CarDelegateAdapter.Adapter> pendingAdapters = new LinkedList<>();

    /**
     * Holds the last goods passed to the two-argument addGoodsToCar after the login check.
     */
    Goods currentGoods;
    // Goods adapters of the fixed sections, keyed by their adapter position
    private Map<Integer, CarDelegateAdapter.Adapter> sectionAdapters = new HashMap<>();
    // Set once a scroll has toggled the bottom bar, reset when the scroll state changes
    private boolean isScrolling = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_config;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens the page with an empty title, so initBundle falls back to its default title.
     */
    public static void start(Context context, int pageId) {
        UrlRouter.startSimpleBackAfterMainTwo(context, SimpleBackPage.HOME_CONFIG_FLOOR, buildArguments(pageId, ""));
    }

    public static void startWithTitle(Context context, int pageId,String pageTitle) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.HOME_CONFIG_FLOOR, buildArguments(pageId, pageTitle));
    }
    /**
     * nullToEmpty turns a null title into an empty string. The index is always VIEW_TYPE_DEFAULT
     * (1000), so pages opened through start or startWithTitle show the cart icon in initWidget.
     */
    public static Bundle buildArguments(int pageId, String pageTitle) {
        Bundle args = new Bundle();
        args.putInt(HOME_ID_KEY, pageId);
        args.putInt(HOME_INDEX_KEY, VIEW_TYPE_DEFAULT);
        args.putString(HOME_TITLE_KEY,  StringUtils2.nullToEmpty(pageTitle));
        return args;
    }

    @Override
    public void initWidget(View root) {
        super.initWidget(root);


        // Load-more is turned off, so the swipe layout only ever triggers onRefresh, which reloads
        // the whole page.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);

        // The scroll listener reads layoutManager, which is only assigned further down in this
        // method.
        setupScrollListener();

        // The title and share icon are applied only when the host is a BaseActivity and homeTitle
        // is non-blank. Any exception is swallowed so the rest of the widget setup still runs.
        try {
            if (getActivity() instanceof BaseActivity && (!StringUtils2.isBlank(homeTitle))) {
                ((BaseActivity) getActivity()).setTitle(homeTitle);
                ((BaseActivity) getActivity()).setOperationIcon(R.mipmap.tool_share_o, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share icon's click only reports the click to analytics.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } catch (Exception e) {
        }

        ivGoToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is hidden right away; onScrolled recomputes its visibility from the
                // first visible position once the list moves.
                ivGoToTop.setVisibility(View.GONE);
                mRecyclerView.scrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivCarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes app-wide cache mode and page size on the AppContext singleton before
                // opening the cart page.
                AppContext.getInstance().setCacheMode(3);
                AppContext.getInstance().setPageSize(14);
                UserCarFragment.launch(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Only index 1000 shows the cart icon and count. buildArguments always supplies 1000,
        // while a bundle without the key gives 0 and leaves them in their layout state.
        if (homeIndex == 1000) {
            ivCarIcon.setVisibility(View.VISIBLE);
            tvCarCount.setVisibility(View.VISIBLE);
        }
        ViewSizeUtils.setHeightByRatio(swipe_refresh_header.getLayoutParams(), 460, 100, swipe_refresh_header);

        layoutManager = null;
        // A fresh layout manager is created on each initWidget. The same instance is given to both
        // carAdapter and the RecyclerView, and onScrolled and reportFloorExposure query it.
        layoutManager = new VirtualLayoutManager(getActivity());
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the empty layout to type 2 before reloading. homeCallback later sets 4 once
                // floors arrive, or 1 through showErrorState.
                mEmptyLayout.setErrorType(2);
                loadFloors();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Caps cached views of view type 0 at 10; every other view type keeps the pool's default
        // limit.
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);

        // The delegate adapter is built on the same VirtualLayoutManager that the RecyclerView is
        // given just below.
        carAdapter = new CarSHDelegateAdapter(layoutManager, true);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setAdapter(carAdapter);
        // Shows the unread cart count once here; onEvent refreshes it whenever code 203 arrives.
        AccountHelper.showUnreadCount(mContext, tvCarCount);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // A null bundle throws inside the try, so homeId and homeIndex stay 0 and homeTitle stays
        // null. A missing int key reads as 0.
        try {
            homeId = bundle.getInt(HOME_ID_KEY);
            homeIndex = bundle.getInt(HOME_INDEX_KEY);
            homeTitle = bundle.getString(HOME_TITLE_KEY);
            if (StringUtils2.isBlank(homeTitle)) {
                // A blank or missing title is replaced with a fixed default, so homeTitle is
                // non-blank whenever this line runs.
                homeTitle = "\u60a6\u5473\u5c0f\u94fa";
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        super.initData();


        // homeCallback uses carAdapter and mEmptyLayout, which initWidget sets up, so a response
        // must not arrive before initWidget has run.
        homeCallback = new ApiCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    ConfigHomeInfo resultBean = GsonUtils2.fromJson(ConfigHomeInfo.class, responseString);
                    // A null result or an empty floor list shows the error state and returns
                    // before anything is cleared, so the floors already on screen stay.
                    if (resultBean == null || resultBean.getConfigHomeFloors() == null || resultBean.getConfigHomeFloors().isEmpty()) {
                        showErrorState();
                        return;
                    }
                    // Type 4 takes the empty layout out of its loading or error look now that
                    // there are floors to show.
                    mEmptyLayout.setErrorType(4);

                    // All three are cleared before rebuilding, so a refresh replaces the previous
                    // floors instead of adding to them.
                    carAdapter.clear();
                    floorAdapters.clear();
                    sectionAdapters.clear();
                    // Fixed goods floors (type 10) are merged into one sections floor (type 15),
                    // placed where the first of them was
                    try {
                        int sectionType = SECTION_TYPE_MULTIPLE;
                        ConfigHomeFloor floor = new ConfigHomeFloor();
                        floor.setMarginTop(0);
                        floor.setFloorType(15);

                        List<HomeFixedGoodsSections> fixedSections = new ArrayList<>();
                        int fatherIndex = -1;
                        int floorPosition = -1;
                        int fixedFloorTypeCount = 0;
                        int fixedFloorTypeWithFatherCount = 0;
                        // First pass: counts type-10 floors and how many of them have
                        // isFatherShow. For example, three type-10 floors with none showing a
                        // father title give SINGLE; if any one shows it, the type stays MULTIPLE.
                        for (ConfigHomeFloor f : resultBean.getConfigHomeFloors()) {
                            if (f.getFloorType() == 10) {
                                fixedFloorTypeCount++;
                                if (f.isFatherShow()) {
                                    fixedFloorTypeWithFatherCount++;
                                }
                            }
                        }
                        if ((fixedFloorTypeWithFatherCount == 0) && (fixedFloorTypeCount > 0)) {
                            sectionType = SECTION_TYPE_SINGLE;
                        }

                        // Second pass: fatherIndex remembers the first type-10 floor's position in
                        // the original list. SINGLE builds one section named after the first floor
                        // and appends each later floor's products to it. MULTIPLE makes one
                        // section per father-shown floor and takes nothing from type-10 floors
                        // that lack the flag.
                        for (ConfigHomeFloor f : resultBean.getConfigHomeFloors()) {
                            floorPosition++;
                            if (f.getFloorType() == 10) {
                                if (fatherIndex == -1) {
                                    fatherIndex = floorPosition;
                                }

                                if (sectionType == SECTION_TYPE_SINGLE) {
                                    if (fixedSections.isEmpty()) {
                                        HomeFixedGoodsSections s = new HomeFixedGoodsSections();
                                        s.setName(f.getFatherTitle());
                                        // A null product list is replaced with a new list so later
                                        // floors can addAll into it.
                                        s.setProducts(f.getProductItems() == null ? new ArrayList<>() : f.getProductItems());
                                        fixedSections.add(s);
                                    } else if (f.getProductItems() != null) {
                                        fixedSections.get(0).getProducts().addAll(f.getProductItems());
                                    }
                                } else if (sectionType == SECTION_TYPE_MULTIPLE) {
                                    if (f.isFatherShow()) {
                                        HomeFixedGoodsSections s = new HomeFixedGoodsSections();
                                        s.setName(f.getFatherTitle());
                                        s.setProducts(f.getProductItems());
                                        fixedSections.add(s);
                                    }
                                }
                            }
                        }

                        // Removes every type-10 floor in place. Each removal steps i back one so
                        // the element that shifted into slot i gets checked, and shrinks the bound
                        // to match. For example, types [10,10,3] become [3].
                        int initTotal = resultBean.getConfigHomeFloors().size();
                        for (int i = 0; i < initTotal; i++) {
                            ConfigHomeFloor f = resultBean.getConfigHomeFloors().get(i);
                            if (f.getFloorType() == 10) {
                                resultBean.getConfigHomeFloors().remove(i);
                                i = i - 1;
                                initTotal = initTotal - 1;
                            }
                        }
                        // No floor before fatherIndex is type 10, so that index still points to
                        // the right slot after the removal. For example, types [1,10,2,10] give
                        // fatherIndex 1, become [1,2] and then [1,15,2].
                        if (fatherIndex != -1) {
                            floor.setFixedSections(fixedSections);
                            floor.setTwoMultiplyOneProductHasCategoryDummy(true);
                            // A non-blank father title makes the title check below depend only on
                            // isShowTitle for this synthetic floor.
                            floor.setFatherTitle("dummy");
                            resultBean.getConfigHomeFloors().add(fatherIndex, floor);
                        }
                    } catch (Exception e) {
                    }

                    // index counts the added adapters, floorIndex numbers the floors
                    int index = 0;
                    // floorIndex starts at 1. setFloor receives the current number, but every
                    // content adapter gets the value after the increment, so the first floor is
                    // set to 1 while its adapters receive 2.
                    int floorIndex = 1;
                    for (ConfigHomeFloor floor : resultBean.getConfigHomeFloors()) {
                        // A HomeFloorFooterAdapter goes before the floor when marginTop is
                        // positive and after it when marginBottom is positive. Each one adds 1 to
                        // index.
                        if (floor.getMarginTop() > 0) {
                            floorAdapters.add(new HomeFloorFooterAdapter(getActivity(), new LinearLayoutHelper()));
                            index++;
                        }

                        // A title adapter is added only when isShowTitle is true and the father
                        // title is non-blank.
                        if (floor.isShowTitle() && (!StringUtils2.isBlank(floor.getFatherTitle()))) {
                            floorAdapters.add(new HomeConfigFloorTitelAdapter(getActivity(), new LinearLayoutHelper(), floor));
                            index++;
                        }
                        floor.setFloor(floorIndex);
                        floorIndex++;

                        switch (floor.getFloorType()) {
                            case 1:
                                // Types 1 and 2 need at least three picture items. Otherwise no
                                // content adapter is added, but any top spacer and title already
                                // added for this floor stay.
                                if ((floor.getPicAdvItems() == null) || (floor.getPicAdvItems().size() < 3)) {
                                    break;
                                }
                                floorAdapters.add(new HomeFloorTypeL1R2Adapter(getActivity(), new LinearLayoutHelper(), floor.getPicAdvItems(), homeIndex, floorIndex, floor.getFatherTitle(), floor.getId()));
                                index++;
                                break;
                            case 2:
                                if ((floor.getPicAdvItems() == null) || (floor.getPicAdvItems().size() < 3)) {
                                    break;
                                }
                                floorAdapters.add(new HomeFloorTypeL2R1Adapter(getActivity(), new LinearLayoutHelper(), floor.getPicAdvItems(), homeIndex, floorIndex, floor.getFatherTitle(), floor.getId()));
                                index++;
                                break;
                            case 3:
                                // Types 3, 4 and 6 are added without checking their picture list.
                                floorAdapters.add(new HomeFloorTypeV3Adapter(getActivity(), new LinearLayoutHelper(), floor.getPicAdvItems(), homeIndex, floorIndex, floor.getFatherTitle(), floor.getId()));
                                index++;
                                break;
                            case 4:
                                // RangeGridLayoutHelper(3) gives this floor three columns; type 6
                                // below uses two.
                                floorAdapters.add(new HomeFloorTypeH3Adapter(getActivity(), new RangeGridLayoutHelper(3), floor.getPicAdvItems(), homeIndex, floorIndex, floor.getFatherTitle(), floor.getId()));
                                index++;
                                break;
                            case 5:
                            case 7:
                                HomeFloorTypeV2Adapter aa;
                                // Types 5 and 7 share one adapter class; its boolean argument is
                                // true only for type 7.
                                floorAdapters.add(aa = new HomeFloorTypeV2Adapter(getActivity(), new LinearLayoutHelper(), floor.getPicAdvItems(), homeIndex, floorIndex, floor.getFatherTitle(), floor.getFloorType() == 7, floor.getId()));
                                index++;
                                break;
                            case 6:
                                floorAdapters.add(new HomeFloorTypeH2Adapter(getActivity(), new RangeGridLayoutHelper(2), floor.getPicAdvItems(), homeIndex, floorIndex, floor.getFatherTitle(), floor.getId()));
                                index++;
                                break;
                            case 8:
                                floorAdapters.add(new HomeConfigSigleImageAdapter(getActivity(), new LinearLayoutHelper(), floor));
                                index++;
                                break;
                            case 9:
                                floorAdapters.add(new HomeConfigPureTextAdapter(getActivity(), new LinearLayoutHelper(), floor));
                                index++;
                                break;
                            case 11:
                                // Type 11 is skipped when its product list is null; type 12 below
                                // has no such check.
                                if (floor.getProductItems() == null) {
                                    break;
                                }

                                floorAdapters.add(new HomeConfigGoods2Adapter(getActivity(), new LinearLayoutHelper(), floor.getProductItems(), ConfigFloorFragment.this, homeIndex, floorIndex, floor.getFatherTitle(), floor.getFloorContent()));
                                index++;
                                break;
                            case 12:
                                floorAdapters.add(new HomeConfigSlideGoodsAdapter(getActivity(), new LinearLayoutHelper(), floor.getProductItems(), homeIndex, floorIndex, floor.getFatherTitle(), floor.getId(), floor.getFatherTitle()));
                                index++;
                                break;
                            case 13:
                                // Types 13 and 14 need an advInfo with a non-empty item list, or
                                // the floor adds nothing.
                                if (floor.getAdvInfo() == null || floor.getAdvInfo().getAdvItems() == null || floor.getAdvInfo().getAdvItems().isEmpty()) {
                                    break;
                                }
                                floorAdapters.add(new HomeConfigScrollAdvAdapter(getActivity(), new LinearLayoutHelper(), floor.getAdvInfo().getAdvItems(), floor.getAdvInfo(), homeIndex, 1));
                                index++;
                                break;
                            case 14:
                                if (floor.getAdvInfo() == null || floor.getAdvInfo().getAdvItems() == null || floor.getAdvInfo().getAdvItems().isEmpty()) {
                                    break;
                                }
                                floorAdapters.add(new HomeConfigBannerAdvAdapter(getActivity(), new LinearLayoutHelper(), floor.getAdvInfo().getAdvItems(), floor.getAdvInfo(), homeIndex));
                                index++;
                                break;
                            case 15:
                                if (floor.getFixedSections() != null && floor.getFixedSections().size() > 0) {
                                    // The first section starts out selected, and the goods adapter
                                    // below shows its products.
                                    floor.getFixedSections().get(0).setSelected(true);

                                    // Section tabs are only shown when there is more than one section
                                    if (floor.getFixedSections().size() > 1) {
                                        // index is bumped before the tab adapter is built, so the
                                        // tab adapter receives the position of the goods adapter
                                        // that follows it. For example, with 4 adapters added, the
                                        // tab lands at position 4, receives 5, and the goods
                                        // adapter is keyed 5.
                                        index++;
                                        floorAdapters.add(new HomeFixedSectionTitelAdapter(getActivity(), new LinearLayoutHelper(), floor.getFixedSections(), ConfigFloorFragment.this, index, floor.isTwoMultiplyOneProductHasCategoryDummy()));
                                    }
                                    // The goods adapter is only recorded in sectionAdapters, not
                                    // in floorAdapters. index still counts it, so every position
                                    // after it already allows for the later insertion.
                                    sectionAdapters.put(index, new HomeFixedSectionGoodsAdapter(getActivity(), new RangeGridLayoutHelper(2), floor.getFixedSections().get(0).getProducts(), ConfigFloorFragment.this, floorIndex, homeIndex, StringUtils2.nullToEmpty(floor.getFixedSections().get(0).getName()), floor.isTwoMultiplyOneProductHasCategoryDummy()));
                                    index++;
                                }
                                break;
                            default:
                                break;
                        }

                        if (floor.getMarginBottom() > 0) {
                            floorAdapters.add(new HomeFloorFooterAdapter(getActivity(), new LinearLayoutHelper()));
                            index++;
                        }
                    }


                    // Adds the non-section adapters in order; the section adapters are then
                    // inserted into the gaps that index reserved for them.
                    carAdapter.addAdapters(floorAdapters);

                    // Section goods adapters are inserted at their positions in ascending order
                    try {
                        List<Integer> sectionAdaptersKeys = new ArrayList<>();
                        for (Map.Entry<Integer, CarDelegateAdapter.Adapter> entry : sectionAdapters.entrySet()) {
                            sectionAdaptersKeys.add(entry.getKey());
                        }
                        // Ascending keys matter because each key was computed with earlier section
                        // adapters already counted. Inserting a lower key first shifts the later
                        // adapters into the positions their keys expect.
                        Collections.sort(sectionAdaptersKeys);
                        if (!sectionAdaptersKeys.isEmpty()) {
                            for (Integer i : sectionAdaptersKeys) {
                                carAdapter.addAdapter(i, sectionAdapters.get(i));
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Added after the section inserts, so it stays last in the list.
                    carAdapter.addAdapter(new HomeBottomIconAdapter(getActivity(), new LinearLayoutHelper()));
                } catch (Exception e) {
                    // The clears above have already run by this point, so a failure while building
                    // leaves an empty list behind the error layout.
                    showErrorState();
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg, int errorRet) {
                showErrorState();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the refresh indicators and restores the bottom bar if it was hidden.
                finishRefresh();
            }
        };

        loadFloors();

    }

    /**
     * Relies on homeCallback having been assigned in initData. onRefresh and the empty-layout
     * retry both come through here.
     */
    protected void loadFloors() {
        ApiRequests.requestConfigFloor(homeCallback, homeId);
    }

    @Override
    public void onRefresh() {
        loadFloors();
    }

    /**
     * The view binder's unbind sets mEmptyLayout to null, so a response that arrives after that
     * point is ignored here.
     */
    protected void showErrorState() {
        try {
            if (mEmptyLayout != null) {
                mEmptyLayout.setErrorType(1);
            }
        } catch (Exception e) {
        }
    }

    private void finishRefresh() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
            mSwipeToLoadLayout.setLoadingMore(false);
            // If a scroll had hidden the bar, code 216 is posted and the shared flag is set back
            // to true, so the bar always reappears after a refresh.
            if (!isBarVisible) {
                EventBus.getDefault().post(new CodeValue(216));

                isBarVisible = true;
            }
        }
    }

    @Override
    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }


    @Override
    public void addGoodsToCar(final Goods goods, int goodsNum) {
        // A user who is not logged in is sent to login and nothing is submitted.
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(getActivity());
            return;
        }
        currentGoods = goods;
        List<ProductAddCart> list = new ArrayList<>();
        // ProductAddCart always carries a quantity of 1, while goodsNum is passed to the request
        // on its own further down.
        list.add(new ProductAddCart(goods.getProductId(), 1, goods.getPeriodMoney(), goods.getUnitPeriodMoney()));
        // The wait dialog shows on start and hides on completion, and a toast appears on success.
        AddToCartRequest r = new AddToCartRequest(getActivity(), list, new RequestCallback() {
            @Override
            public void onSuccess(String responseString) {
                AppContext.showToast("\u6dfb\u52a0\u6210\u529f");
            }

            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }
        },  StringUtils2.nullToEmpty(goods.getZgEventPosition()), goods.getActivityLabel(), goodsNum, 0);
        r.submit();
    }

    private void setupScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Scrolling down hides the bottom bar, scrolling up shows it again
                if (!isScrolling) {
                    // isScrolling latches after the first move with |dy| greater than 1, so a
                    // gesture posts at most one toggle until onScrollStateChanged resets it. For
                    // example, dy of 5 posts 217 if the bar was visible, and dy of -3 posts 216 if
                    // it was hidden; a dy between -1 and 1 changes nothing.
                    if (dy > 1) {
                        isScrolling = true;
                        if (isBarVisible) {
                            EventBus.getDefault().post(new CodeValue(217));
                            isBarVisible = false;
                        }
                    }
                    if (dy < -1) {
                        isScrolling = true;
                        if (!isBarVisible) {
                            EventBus.getDefault().post(new CodeValue(216));
                            isBarVisible = true;
                        }
                    }
                }

                // The go-to-top button appears once the first visible position is above 3, that is
                // from the fifth item on.
                if (layoutManager.findFirstVisibleItemPosition() > 3) {
                    ivGoToTop.setVisibility(View.VISIBLE);
                } else {
                    ivGoToTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Each state change clears the latch and sends one exposure report, so a single
                // fling can report more than once.
                isScrolling = false;
                reportFloorExposure();
            }
        });
    }

    /**
     * This overload is left empty here.
     */
    @Override
    public void addGoodsToCar(Goods goods, int position, int tabPosition) {

    }

    /**
     * This overload is left empty here.
     */
    @Override
    public void addGoodsToCar(Goods goods, int position, ImageView ivCart) {

    }

    @Override
    public void onFixedGoodsSectionsUpdate(HomeFixedGoodsSections sections, int position, boolean isTwoMultiplyOneProductHasCategoryDummy) {
        // The adapter stored for this position is removed first. A new one is stored only when the
        // section has products; otherwise the old entry stays in the map and is added back at the
        // same position.
        carAdapter.removeAdapter(sectionAdapters.get(position));
        if (sections.getProducts() != null && (!sections.getProducts().isEmpty())) {
            sectionAdapters.put(position, new HomeFixedSectionGoodsAdapter(getActivity(), new RangeGridLayoutHelper(2), sections.getProducts(), this, position, homeIndex, sections.getName(), isTwoMultiplyOneProductHasCategoryDummy));
        }
        carAdapter.addAdapter(position, sectionAdapters.get(position));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CodeValue event) {
        super.onEvent(event);
        // Only code 203 is handled here; it re-reads the unread cart count into tvCarCount.
        if (event.getCode() == 203) {
            AccountHelper.showUnreadCount(mContext, tvCarCount);
        }
    }

    // Reports the type of the last visible floor
    private void reportFloorExposure()
    {
        // The view type comes from the last visible adapter position. Types with no case below
        // report an empty floorType and an empty prePosition.
        int visiblePositionTail = layoutManager.findLastVisibleItemPosition();
        int viewType = carAdapter.getItemViewType(visiblePositionTail);
        String prePosition = "";
        String floorType = "\u6bcf\u884c2\u4e2a\u5546\u54c1";


        switch (viewType){
            case VIEW_TYPE_TITLE:
                floorType = "\u6807\u9898";
                prePosition = "\u9996\u9875tab" + homeIndex;
                break;
            case VIEW_TYPE_1002:
                 floorType = "\u6bcf\u884c\u4e00\u4e2a\u5546\u54c1";
                 prePosition = "\u9996\u9875tab" + homeIndex + "-1*2\u5546\u54c1\u5217\u8868";
                 break;
            case VIEW_TYPE_SLIDE_ADV:
                floorType = "\u591a\u5f20\u56fe\u7247\u5e7f\u544a";
                prePosition = "\u9996\u9875tab" + homeIndex + "-\u6ed1\u52a8\u56fe\u7247\u5e7f\u544a";
                break;
            case VIEW_TYPE_SLIDE_GOODS:
                floorType = "\u6ed1\u52a8\u5546\u54c1";
                prePosition = "\u9996\u9875tab" + homeIndex +"-\u6ed1\u52a8\u5546\u54c1\u5217\u8868";
                break;
            // Cases 303 and 302 report the same labels, and so do 120, 119 and 123.
            case 103:
                floorType = "icon";
                prePosition = "\u9996\u9875tab" + homeIndex + "-icon";
                break;
            case 303:
                floorType = "\u6bcf\u884c2\u4e2a\u5546\u54c1";
                prePosition = "\u9996\u9875tab" + homeIndex + "-1*2\u5546\u54c1\u5217\u8868";
                break;
            case 302:
                floorType = "\u6bcf\u884c2\u4e2a\u5546\u54c1";
                prePosition = "\u9996\u9875tab" + homeIndex + "-1*2\u5546\u54c1\u5217\u8868";
                break;
            case 120:
            case 119:
            case 123:
                floorType = "\u591a\u5f20\u56fe\u7247\u5e7f\u544a";
                prePosition = "\u9996\u9875tab" + homeIndex + "-\u56fe\u6587\u5e7f\u544a";
                break;
            case 122:
                floorType = "\u5355\u5f20\u56fe\u7247\u5e7f\u544a";
                prePosition = "\u9996\u9875tab" + homeIndex + "-\u56fe\u6587\u5e7f\u544a";
                break;
            case 114:
                floorType = "\u5e95\u90e8";
                prePosition = "\u9996\u9875tab" + homeIndex;
                break;
            default:
                floorType = "";
                break;
        }

        // Apart from floorType and prePosition, every property is fixed except currentFloor, which
        // gets the raw adapter position rather than the number set by setFloor.
        Map<String, Object> properties = new HashMap<>();
        properties.put("pageType","\u9996\u9875");
        properties.put("prePosition",prePosition);
        properties.put("page",31);
        properties.put("specialTopic",0);
        properties.put("activity",0);
        properties.put("currentFloor",visiblePositionTail);
        properties.put("floorType",floorType);

        SensorDataUtil.trackEvent("homeDetail", SensorDataUtil.buildProperties(properties));

    }
}
