/*
 * Runs a category browsing screen with four pieces: a grid of top-level categories, a vertical
 * list of second-level categories, a horizontal strip (plus a popup grid) of third-level
 * categories, and a goods list. Selection flows down a chain of requests. The top-level list,
 * passed in as JSON or fetched, leads to a second-level request. Its callback picks a child and
 * requests third-level children, and that callback calls requestGoods. With third-level children
 * present, goods load as one continuous list paged up and down from index cursors, and scrolling
 * moves the highlighted tab. Without them, a product search pages by page number. Shared fields
 * tie handlers, callbacks and the scroll listener together, so each new selection resets them
 * first.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.adapter.CategoryGoodsAdapter;
import com.quarefen.tastyfood.adapter.CategoryMoreThirdAdapter;
import com.quarefen.tastyfood.adapter.FirstCategoryChooseAdapter;
import com.quarefen.tastyfood.adapter.SecondCategoryDetailAdapter;
import com.quarefen.tastyfood.adapter.ThirdCategoryAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.CategoryDetail;
import com.quarefen.tastyfood.bean.FirstCategory;
import com.quarefen.tastyfood.bean.FirstCategoryDetail;
import com.quarefen.tastyfood.bean.FirstCategoryList;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.GoodsListNew;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SubscribleList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.EndlessRecyclerOnScrollListener;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.ScreenshotUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.CircleImageView;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * GetStateGoods lets the goods adapter ask for an item's subscription state (state) and request a
 * subscription (change). ScreenAutoTracker lets the analytics SDK pull page properties from
 * getTrackProperties.
 */
public class CategoryDetailFragment extends BaseFragment implements CategoryGoodsAdapter.GetStateGoods, ScreenAutoTracker {

    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    public static final int MODE_FOURTH = 4;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    /**
     * Id of the selected second-level category. It is set by secondCategoryCallback and the
     * second-level click handler, read by third-level goods requests, and stamped on goods items.
     */
    private int secondCategoryId;
    private String firstCategoryName, firstCategoryListJson, selectFirstCategoryJson;
    /**
     * -1 whenever there is no third level. requestGoods sets it to the selected third-level id
     * otherwise, and goods items copy it.
     */
    private int thirdCategoryId = -1;
    /**
     * The same LinearLayoutManager as goodsLayoutManager, read back from the RecyclerView in
     * initData. The scroll listener's tab sync uses it.
     */
    private LinearLayoutManager goodsLayoutManagerRef;
    FirstCategory selectedFirstCategory;
    private FirstCategory currentFirstCategory;
    /**
     * Starts as the bundle value, or 0 when absent. It is overwritten by
     * initSelectedFirstCategory, onFirstCategoriesLoaded and clicks in the top-level grid.
     */
    private int firstCategoryId;//点击进来的第一类ID
    /**
     * Index into the passed top-level list. A value outside the list leaves the category id, name
     * and picture unchanged.
     */
    private int firstCategoryPosition;
    private FirstCategoryDetail secondCategoryDetail, thirdCategoryDetail;

    private PopupWindow moreThirdPopupWindow;
    private ObjectAnimator arrowAnimator;
    private CategoryGoodsAdapter goodsAdapter;
    private CategoryMoreThirdAdapter moreThirdAdapter;
    private SecondCategoryDetailAdapter secondCategoryAdapter;
    private FirstCategoryChooseAdapter firstCategoryAdapter;
    private ThirdCategoryAdapter thirdCategoryAdapter;
    private LinearLayoutManager goodsLayoutManager;
    private LinearLayoutManager thirdCategoryLayoutManager;
    /**
     * Zero-based page number for searchProducts in the no-third-level mode. Every selection resets
     * it to 0, and each goodsCallback success increments it.
     */
    private int pageNumber = 0;
    private List<FirstCategory> firstCategories = new ArrayList<FirstCategory>();

    /**
     * Holds one id after any selection: the selected third-level id, or the second-level id when
     * there is no third level. searchProducts receives the whole list, and third-level requests
     * read element 0.
     */
    private List<Integer> selectedCategoryIds = new ArrayList<Integer>();
    /**
     * Backing list shared by thirdCategoryAdapter and moreThirdAdapter. Positions from both
     * adapters' click handlers and from selectThirdCategory index into it.
     */
    private List<CategoryDetail> thirdCategories = new ArrayList<CategoryDetail>();
    private List<Goods> goodsList = new ArrayList<Goods>();
    private String firstCategoryPictureUrl = "";
    // 默认选中的二级/三级分类ID
    private int defaultSecondCategoryId = -1;
    /**
     * Same bundle rule as above. thirdCategoryCallback consumes it once and then sets it back to
     * -1.
     */
    private int defaultThirdCategoryId = -1;
    private boolean isLoaded = false;
    /**
     * priceLow and priceHigh stay 0 here and are passed as-is as the search price range.
     */
    private int priceLow = 0;
    private int priceHigh = 0;
    private String secondCategoryName = "";
    private String selectedSecondCategoryName = "";//二级分类名称
    private String thirdCategoryName = "";//三级分类名称
    private String selectedThirdCategoryName;
    private boolean hasThirdCategory = false;//有无三级分类，默认先设置为没有
    /**
     * Paging cursors in third-level mode. The index and third-level id of the last loaded item
     * anchor loadBottomGoods; those of the first item anchor loadTopGoods.
     */
    private int lastGoodsIndex = 0;
    private int lastGoodsThirdCategoryId = 0;
    private int firstGoodsIndex = 0;
    private int firstGoodsThirdCategoryId = 0;
    /**
     * Maps third-level id to icon. It is created lazily on the first third-level response and only
     * ever added to, so icons from earlier second-level selections stay. goodsCallback uses it to
     * give the first goods item its category icon.
     */
    private SparseArray<String> categoryIconMap = null;

    /**
     * The view fields below are assigned by CategoryDetailFragment$$ViewBinder and nulled on
     * unbind. They are package-private so the binder can write them directly.
     */
    RelativeLayout mainLayout;
    View alphaView;
    RecyclerView goodsRecyclerView;
    RecyclerView secondCategoryRecyclerView;
    LinearLayout llThirdCategory;
    AdvertisementBannerView headerView;
    RecyclerView rvThirdCategory;
    View vDummy;
    TextView tvTitle;
    CircleImageView ivTitleIcon;
    LinearLayout llMoreFirst;
    LinearLayout llFirstDetail;
    RelativeLayout rlGuid;
    RecyclerView rvFirstCategory;
    View alphaFirstView;
    ImageView ivBack;
    LinearLayout llMore;
    TextView tvCarCount;
    NestedScrollView emptyLayout;
    RelativeLayout errorLayout;
    ImageView ivMoreThird;
    ImageView ivCart;
    ImageView ivSearch;
    TextView tvRefresh;
    AppBarLayout appBarLayout;
    ImageView ivMoreFirst;
    private String defaultKeyWord, defaultKeyWordJump, defaultKeyWordJumpType;
    /**
     * When false, scrolling the goods list does not move the third-level highlight. goodsCallback
     * clears it just before its programmatic jump, and any scroll-state change sets it back to
     * true.
     */
    private boolean syncThirdCategorySelection = true;
    /**
     * canLoadMore and canLoadTop stop duplicate paging requests. Each is cleared when a request
     * goes out and set again by its callback or by resetLoadState.
     */
    private boolean canLoadMore = true;
    private boolean canLoadTop = true;
    /**
     * Starts true and blocks all scroll-driven work until the first goods response arrives.
     * requestGoods and the second-level click set it again for each new selection.
     */
    private boolean isLoadingGoods = true;

    /**
     * Opens the CATEGORY_SECOND page with the list and selected-category JSON. The three
     * default-keyword strings are handed to the router separately from the args bundle.
     */
    public static void launchPage(Context context, int position, String firstData, String secondData, String defKeyWord, String defKeyWordJumpType, String defKeyWordJump) {
        UrlRouter.startSimpleBackActionBarWithKeyword(context, SimpleBackPage.CATEGORY_SECOND, buildArgs(position, firstData, secondData), defKeyWord, defKeyWordJumpType, defKeyWordJump);
    }

    public static void launchWithCategories(Context context, int position, String firstData, String secondData) {
        UrlRouter.startSimpleBackActionBar(context, SimpleBackPage.CATEGORY_SECOND, buildArgs(position, firstData, secondData));
    }

    /**
     * Id-based entry. No list JSON is put in the bundle, so initData fetches the top-level list
     * from the server.
     */
    public static void launchWithIds(Context context, int firstId, int secondId, int thirdId) {
        UrlRouter.startSimpleBackActionBar(context, SimpleBackPage.CATEGORY_SECOND, buildIdArgs(firstId, secondId, thirdId));
    }

    /**
     * These keys must match the ones read in initBundle. The position indexes the list encoded in
     * firstData.
     */
    public static Bundle buildArgs(int position, String firstData, String secondData) {
        Bundle args = new Bundle();
        args.putInt("firstCategoryPosition", position);
        args.putString("firstCategoryList", firstData);
        args.putString("selectFirstCategory", secondData);
        return args;
    }

    /**
     * A secondId or thirdId that matches no child falls back to that level's first entry in the
     * callbacks.
     */
    public static Bundle buildIdArgs(int firstId, int secondId, int thirdId) {
        Bundle args = new Bundle();
        args.putInt("firstCategoryId", firstId);
        args.putInt("secondCategoryId", secondId);
        args.putInt("thirdCategoryId", thirdId);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        firstCategoryPosition = bundle.getInt("firstCategoryPosition");
        firstCategoryListJson = bundle.getString("firstCategoryList");
        selectFirstCategoryJson = bundle.getString("selectFirstCategory");
        firstCategoryId = bundle.getInt("firstCategoryId");
        defaultSecondCategoryId = bundle.getInt("secondCategoryId");
        defaultThirdCategoryId = bundle.getInt("thirdCategoryId");
        defaultKeyWord = bundle.getString("DEF_KEY_WORD");
        defaultKeyWordJumpType = bundle.getString("DEF_KEY_WORD_JUMP_TYPE");
        defaultKeyWordJump = bundle.getString("DEF_KEY_WORD_JUMP");
        setupSensorsProperties();
    }

    /**
     * Attaches analytics properties to the search and cart views: componentId 1 for search, and
     * view id 9 plus componentId 9 with the current cart count for the cart. A JSONException is
     * printed and the partly filled object is still passed on.
     */
    private void setupSensorsProperties() {
        JSONObject jsonObject_componentId_1 = new JSONObject();
        try {
            jsonObject_componentId_1.put("componentId", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(ivSearch, jsonObject_componentId_1);

        SensorsDataAPI.sharedInstance().setViewID(ivCart, "9");
        JSONObject jsonObject_componentId_9 = new JSONObject();
        try {
            jsonObject_componentId_9.put("componentId", "9");
            jsonObject_componentId_9.put("extra", "commodityNumber=" + AccountHelper.getUserStatistics().getUserCarCount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(ivCart, jsonObject_componentId_9);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //控制是否显示状态栏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//sdk < 4.4 不显示状态栏
            vDummy.setVisibility(View.GONE);
        }

        // The flag is stored as soon as the guide is shown, so the guide appears only on the first
        // opening ever.
        if (!AppContext.getBooleanConfig("category_show_guid", false)) {
            rlGuid.setVisibility(View.VISIBLE);
            AppContext.setBooleanConfig("category_show_guid", true);
        } else {
            rlGuid.setVisibility(View.GONE);
        }

        // Tapping the dimmed area behind the top-level grid closes the grid and puts the arrow
        // back to down.
        alphaFirstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivMoreFirst.setImageResource(R.mipmap.details_icon_arrow_down);
                llFirstDetail.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Any touch on the goods list hides the guide. Returning false leaves the touch to the
        // RecyclerView so scrolling still works.
        goodsRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (rlGuid.getVisibility() == View.VISIBLE) {
                    rlGuid.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Rotates the arrow 0 to 180 degrees in 200 ms. Every open path calls start and every
        // dismiss path calls reverse, keeping the arrow matched to the popup.
        arrowAnimator = ObjectAnimator.ofFloat(ivMoreThird, "rotation", 0f, 180f);
        arrowAnimator.setDuration(200);

        firstCategoryAdapter = new FirstCategoryChooseAdapter(getActivity(), MODE_NONE);
        // Top-level categories are shown four per row.
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvFirstCategory.setLayoutManager(gridLayoutManager);
        rvFirstCategory.setAdapter(firstCategoryAdapter);
        firstCategoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                llFirstDetail.setVisibility(View.GONE);
                // Visibility was just set to GONE, so this always selects the down arrow.
                ivMoreFirst.setImageResource(llFirstDetail.getVisibility() == View.GONE ? R.mipmap.details_icon_arrow_down : R.mipmap.details_icon_fold_arrow_up);
                // Tapping the already selected category only closes the grid.
                if (firstCategories.get(position).isSelected()) return;
                // Paging state and both goods lists are cleared before the second-level request.
                // The callback chain then reselects second and third levels and reloads goods from
                // page 0.
                resetLoadState();
                pageNumber = 0;
                goodsList.clear();
                goodsAdapter.clear();
                ApiRequests.requestFirstCategoryDetail(secondCategoryCallback, firstCategories.get(position).getId());
                // Clears every selection flag before flagging the tapped entry, so only one
                // top-level category stays highlighted.
                for (FirstCategory category : firstCategories) {
                    category.setSelected(false);
                }
                headerView.setCategotyId(firstCategories.get(position).getId());
                headerView.setMainCategory(firstCategories.get(position).getName(), position);
                FirstCategory firstCategory = firstCategories.get(position);
                if (firstCategory != null) {
                    firstCategory.setSelected(true);
                    firstCategoryId = firstCategory.getId();
                    firstCategoryName = firstCategory.getName();
                    firstCategoryAdapter.notifyDataSetChanged();
                    tvTitle.setText(firstCategory.getName());
                    ivTitleIcon.setVisibility(View.VISIBLE);
                    // The picture URL contains a {height} placeholder, which is replaced with 100
                    // before loading.
                    AppContext.loadImageDefault(ivTitleIcon, firstCategory.getPictureUrl().replace("{height}", "100"));
                }

                // The analytics event is best effort; any exception while building or sending it
                // is swallowed.
                try {
                    Map<String, Object> property = new HashMap<>();
                    property.put("pageType", "分类");
                    property.put("firstCategoryName", tvTitle.getText());
                    property.put("firstCategoryID", firstCategories.get(position).getId());
                    property.put("prePosition", "分类列表-切换大类");
                    property.put("page", 39);
                    SensorsTracker.trackEvent("enterCategoryList", SensorsTracker.mapToJsonWithModule(property));
                } catch (Exception err) {
                }

                // An empty banner category list just makes the header visible. Otherwise the
                // header's height is recomputed by ViewSizeUtils with 11 and 4 and factor 0.75.
                if (headerView.getCurrentCategoryList().isEmpty()) {
                    headerView.setVisibility(View.VISIBLE);

                } else {
                    LinearLayout.LayoutParams headerLp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
                    ViewSizeUtils.setHeightByRatioFactor(headerLp, 11, 4, headerView, 0.75f);
                }
                // Expands the app bar so the header and tabs are visible again after switching.
                appBarLayout.setExpanded(true);
            }
        });

        // Retry restarts the chain at the second-level request for the current firstCategoryId; it
        // does not re-request the top-level list.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetLoadState();
                mainLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);

                ApiRequests.requestFirstCategoryDetail(secondCategoryCallback, firstCategoryId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        thirdCategoryAdapter = new ThirdCategoryAdapter(getActivity());
        moreThirdAdapter = new CategoryMoreThirdAdapter(getActivity(), MODE_NONE);

        // 水平滑动
        thirdCategoryLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        thirdCategoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvThirdCategory.setLayoutManager(thirdCategoryLayoutManager);
        rvThirdCategory.setAdapter(thirdCategoryAdapter);
        // Tab click: closes the popup if open, ignores the selected tab, otherwise makes the
        // tapped category the only selection and reloads goods from page 0.
        thirdCategoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                if (moreThirdPopupWindow.isShowing()) {
                    moreThirdPopupWindow.dismiss();
                    arrowAnimator.reverse();
                    alphaView.setVisibility(View.GONE);
                }
                if (thirdCategories.get(position).isSelected()) return;
                resetLoadState();
                selectedCategoryIds.clear();
                for (CategoryDetail categoryDetail : thirdCategories) {
                    categoryDetail.setSelected(false);
                }
                pageNumber = 0;
                goodsAdapter.clear();
                thirdCategories.get(position).setSelected(true);
                selectedThirdCategoryName = thirdCategories.get(position).getName();
                selectedCategoryIds.add(thirdCategories.get(position).getId());
                thirdCategoryName = thirdCategories.get(position).getName();
                requestGoods();
                thirdCategoryAdapter.notifyDataSetChanged();
                moreThirdAdapter.notifyDataSetChanged();
            }
        });
        // Toggles the top-level grid. The third-level popup is closed first so both overlays are
        // never open at once.
        llMoreFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored the first time the guide shows, so in practice this hides the
                // guide whenever it is up.
                if (AppContext.getBooleanConfig("category_show_guid", false)) {
                    rlGuid.setVisibility(View.GONE);
                }
                if (moreThirdPopupWindow.isShowing()) {
                    moreThirdPopupWindow.dismiss();
                    arrowAnimator.reverse();
                    alphaView.setVisibility(View.GONE);
                }
                llFirstDetail.setVisibility(llFirstDetail.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                ivMoreFirst.setImageResource(llFirstDetail.getVisibility() == View.GONE ? R.mipmap.details_icon_arrow_down : R.mipmap.details_icon_fold_arrow_up);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The names passed here are whatever the fields hold at construction. requestGoods later
        // supplies the current ones through setCategory.
        goodsAdapter = new CategoryGoodsAdapter(getActivity(), MODE_NONE, firstCategoryName, selectedThirdCategoryName, this);
        // The adapter receives the cart badge view as addCartEndView.
        goodsAdapter.addCartEndView = tvCarCount;

        // 垂直滑动
        goodsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        goodsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsRecyclerView.setLayoutManager(goodsLayoutManager);
        goodsRecyclerView.setAdapter(goodsAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Layout type 5 is set on the app instance and the same 5 is passed to the search
                // launch.
                AppContext.getInstance().setLayoutType(5);
                SearchActivity.launchSearchWithDefault(getActivity(), defaultKeyWord, defaultKeyWordJumpType, defaultKeyWordJump, 5);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Must come after moreThirdAdapter is created, because the popup's grid uses that adapter.
        initMoreThirdPopup();
        AccountHelper.showUnreadCount(mContext, tvCarCount);
        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page size is set to 20 before the cart page opens.
                AppContext.getInstance().setPageSize(20);
                //跳转到购物车类表
                UserCarFragment.launch(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Registered last because the listener reads goodsAdapter and goodsLayoutManager.
        initGoodsScrollListener();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Excludes this fragment from the SDK's automatic fragment tracking before super runs.
        // onFirstCategoriesLoaded sends the page view by hand instead.
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(CategoryDetailFragment.class);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        goodsLayoutManagerRef = (LinearLayoutManager) goodsRecyclerView.getLayoutManager();
        FirstCategory defaultCategory = GsonUtils2.fromJson(FirstCategory.class, selectFirstCategoryJson);
        FirstCategoryList firstCategoryList = GsonUtils2.fromJson(FirstCategoryList.class, firstCategoryListJson);
        // The passed selection is kept only when it parsed and has a name.
        if (defaultCategory != null && defaultCategory.getName() != null) {
            selectedFirstCategory = defaultCategory;
        }
        // 未传入一级分类列表时从服务端获取
        if (firstCategoryList == null) {
            requestFirstCategories();
        } else {
            initSelectedFirstCategory(defaultCategory, firstCategoryList);
            bindFirstCategories(firstCategoryList);
        }
        try {
            Map<String, Object> property = new HashMap<>();
            property.put("pageType", "分类");
            property.put("firstCategoryName", firstCategoryName);
            property.put("firstCategoryID", firstCategoryId);
            property.put("prePosition", "商品大类");
            property.put("page", 100);
            SensorsTracker.trackEvent("enterCategoryList", SensorsTracker.mapToJsonWithModule(property));
        } catch (Exception e) {
        }
    }

    /**
     * Takes the entry at firstCategoryPosition, e.g. position 2 in a five-entry list selects the
     * third. A passed selected category then overrides the bundle's default second- and
     * third-level ids with its own. An empty list or out-of-range position changes nothing.
     */
    private void initSelectedFirstCategory(FirstCategory defaultCategory, FirstCategoryList firstCategoryList) {
        if (firstCategoryList != null && firstCategoryList.getList() != null && !firstCategoryList.getList().isEmpty()) {
            int position = firstCategoryPosition;
            if (position >= 0 && position < firstCategoryList.getList().size()) {
                FirstCategory positionCategory = firstCategoryList.getList().get(firstCategoryPosition);
                currentFirstCategory = positionCategory;
                if (positionCategory != null) {
                    firstCategoryId = positionCategory.getId();
                    firstCategoryName = currentFirstCategory.getName();
                    firstCategoryPictureUrl = currentFirstCategory.getPictureUrl();
                }
                if (defaultCategory != null) {
                    defaultSecondCategoryId = defaultCategory.getDefaultSecondProductId();
                    defaultThirdCategoryId = defaultCategory.getDefaultThirdProductId();
                }
            }
        }
    }

    private void requestFirstCategories() {
        ApiRequests.requestHomeFirstCategories(firstCategoryCallback);
    }


    /**
     * Sizes the banner header, fills the grid, sets the title and starts the second-level request.
     * Header height is (screen width − 84dp) / 220 × 80: on a 1080 px screen at 3x density, (1080
     * − 252) / 220 × 80 = 301 px.
     */
    private void bindFirstCategories(FirstCategoryList firstCategories) {
        LinearLayout.LayoutParams headerLp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        headerLp.height = (int) ((ScreenshotUtil.getRealScreenWidth((Context) getActivity()) - DensityUtil.dpToPx(84)) / 220f * 80);
        headerView.setLayoutParams(headerLp);
        headerView.setType(1002);
        headerView.setCategotyId(firstCategoryId);

        // A null list keeps the current contents. Otherwise the field is replaced with the new
        // entries.
        if (firstCategories != null) {
            this.firstCategories.clear();
            this.firstCategories.addAll(firstCategories.getList());
        }
        //默认选中第一个分类
        int selectPosition = 0;
        for (int linei = 0; linei < this.firstCategories.size(); linei++) {
            if (this.firstCategories.get(linei).getId() == firstCategoryId) {
                selectPosition = linei;
                break;
            }
        }
        headerView.setMainCategory(firstCategoryName, selectPosition);
        headerView.stopAutoScroll();

        tvTitle.setText(firstCategoryName);
        ivTitleIcon.setVisibility(View.VISIBLE);
        AppContext.loadImageDefault(ivTitleIcon, firstCategoryPictureUrl.replace("{height}", "100"));
        // Flags the entry whose id matches. If none matches, no grid entry is highlighted.
        for (int i = 0; i < this.firstCategories.size(); i++) {
            if (this.firstCategories.get(i).getId() == firstCategoryId) {
                this.firstCategories.get(i).setSelected(true);
            }
        }
        firstCategoryAdapter.addAll(this.firstCategories);
        firstCategoryAdapter.notifyDataSetChanged();

        //请求二级分类
        ApiRequests.requestFirstCategoryDetail(secondCategoryCallback, firstCategoryId);
    }


    /**
     * The server returns a bare JSON array, so it is wrapped as {list:…} to parse into
     * FirstCategoryList. onFirstCategoriesLoaded must run first so id, name and picture are set
     * before binding.
     */
    private ApiCallback firstCategoryCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            FirstCategoryList firstCategoryList = GsonUtils2.fromJson(FirstCategoryList.class, "{list:" + result + "}");
            onFirstCategoriesLoaded(firstCategoryList);
            bindFirstCategories(firstCategoryList);
        }

        @Override
        public void onFailure(int method, String exceptionMsg, int errorStatus) {
            super.onFailure(method, exceptionMsg, errorStatus);
            hideWaitDialog();
            mainLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);

        }
    };


    /**
     * On this path currentFirstCategory is still null. The loop picks the entry whose id equals
     * firstCategoryId, else the first entry. Example: ids [11, 12, 13] with firstCategoryId 12
     * select 12, and firstCategoryId 0 selects 11. The page-view event is sent even when the list
     * is empty.
     */
    private void onFirstCategoriesLoaded(FirstCategoryList firstCategoryList) {
        if (firstCategoryList != null && firstCategoryList.getList() != null && !firstCategoryList.getList().isEmpty()) {
            for (FirstCategory fc : firstCategoryList.getList()) {
                if (fc != null && fc.getId() == firstCategoryId) {
                    currentFirstCategory = fc;
                    break;
                }
            }
            if (currentFirstCategory == null) {
                currentFirstCategory = firstCategoryList.getList().get(0);
            }
            if (currentFirstCategory != null) {
                firstCategoryId = currentFirstCategory.getId();
                firstCategoryName = currentFirstCategory.getName();
                firstCategoryPictureUrl = currentFirstCategory.getPictureUrl();
            }
        }

        // Manual page-view event with the same keys as getTrackProperties.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("businessId", "1");
            jsonObject.put("moduleId", "1");
            jsonObject.put("routerId", "2");
            jsonObject.put("extra", "firstCategoryName=" + firstCategoryName);
            jsonObject.put("timestampNow", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("$AppViewScreen", jsonObject);
        SensorsDataAPI.sharedInstance().trackViewScreen(CategoryDetailFragment.class);
    }


    /**
     * Picks the default second-level child by id (last match wins, else index 0), flags it,
     * requests its third level, then builds the list. Example: children [5, 8, 9] with default 8
     * give pos 1. With no children, neither third-level nor goods requests are made.
     */
    private ApiCallback secondCategoryCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            secondCategoryDetail = GsonUtils2.fromJson(FirstCategoryDetail.class, result);
            int pos = 0;
            if (secondCategoryDetail.getChildren() != null && !secondCategoryDetail.getChildren().isEmpty()) {
                if (defaultSecondCategoryId != -1) {
                    for (int m = 0; m < secondCategoryDetail.getChildren().size(); m++) {
                        CategoryDetail child = secondCategoryDetail.getChildren().get(m);
                        if (child != null && child.getId() == defaultSecondCategoryId) {
                            pos = m;
                        }
                    }
                }
                secondCategoryDetail.getChildren().get(pos).setSelected(true);
                secondCategoryId = secondCategoryDetail.getChildren().get(pos).getId();
                secondCategoryName = secondCategoryDetail.getChildren().get(pos).getName();
                selectedSecondCategoryName = secondCategoryDetail.getChildren().get(pos).getName();
                // Sent before the list is built; the response arrives later on
                // thirdCategoryCallback.
                ApiRequests.requestSecondCategoryDetail(thirdCategoryCallback, secondCategoryId);
            }

            // A new adapter is built for every response, so the click listener set below belongs
            // to that instance. Selection flags live on the parsed CategoryDetail objects.
            secondCategoryAdapter = new SecondCategoryDetailAdapter(getActivity());
            secondCategoryAdapter.addAll(secondCategoryDetail.getChildren());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            secondCategoryRecyclerView.setLayoutManager(layoutManager);
            secondCategoryRecyclerView.setAdapter(secondCategoryAdapter);

            // pos is reassigned in the loop, so the Runnable needs this effectively final copy.
            int tmepPosition = pos;
            // Brings the item into layout first. 300 ms later its view can usually be found and
            // centered. A null view skips centering.
            secondCategoryRecyclerView.scrollToPosition(pos);
            secondCategoryRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (layoutManager == null || secondCategoryRecyclerView == null) {
                        return;
                    }
                    View view = layoutManager.findViewByPosition(tmepPosition);
                    if (view == null) {
                        return;
                    }
                    scrollToCenter(view);
                }
            }, 300);

            // Second-level click: ignores the selected entry, adjusts the header, and makes the
            // tapped entry the only selection. It then closes the popup and reloads third level
            // and goods.
            secondCategoryAdapter.setItemClickListener(new SecondCategoryDetailAdapter.OnCategoryDetailClickListener() {
                @Override
                public void onItemClicked(View view, int position) {
                    List<CategoryDetail> categoryBeans = secondCategoryAdapter.getItems();
                    if (categoryBeans.get(position).isSelected()) return;
                    isLoadingGoods = true;
                    // Only the first second-level entry keeps the banner header. Any other entry
                    // collapses it to height 0.
                    if (position != 0) {
                        LinearLayout.LayoutParams headerLp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
                        headerLp.height = 0;
                        headerView.setLayoutParams(headerLp);
                    } else {
                        LinearLayout.LayoutParams headerLp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
                        ViewSizeUtils.setHeightByRatioFactor(headerLp, 11, 4, headerView, 0.75f);
                    }
                    CategoryDetail current = categoryBeans.get(position);
                    for (CategoryDetail child : categoryBeans) {
                        child.setSelected(false);
                    }
                    current.setSelected(true);
                    alphaView.setVisibility(View.GONE);
                    if (moreThirdPopupWindow.isShowing()) {
                        moreThirdPopupWindow.dismiss();
                        arrowAnimator.reverse();
                    }
                    pageNumber = 0;
                    goodsAdapter.clear();
                    secondCategoryId = current.getId();
                    secondCategoryName = current.getName();
                    // The second-level name stands in as the third-level name until
                    // thirdCategoryCallback replaces it.
                    selectedThirdCategoryName = current.getName();
                    selectedSecondCategoryName = current.getName();
                    ApiRequests.requestSecondCategoryDetail(thirdCategoryCallback, current.getId());
                    secondCategoryAdapter.notifyDataSetChanged();
                    // Reset comes after goodsAdapter.clear so the new list starts with both load
                    // states at 1.
                    resetLoadState();
                    scrollToCenter(view);
                }
            });

        }

        @Override
        public void onFailure(int method, String exceptionMsg, int errorStatus) {
            super.onFailure(method, exceptionMsg, errorStatus);
            hideWaitDialog();
            mainLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    };
    ApiCallback thirdCategoryCallback = new ApiCallback() {

        @Override
        public void onSuccess(String result) {
            // thirdCategoryDetail is kept for loadTopGoods, which compares against its first
            // child.
            thirdCategoryDetail = GsonUtils2.fromJson(FirstCategoryDetail.class, result);
            thirdCategories.clear();
            // With no third level, the strip is hidden and the flagged second-level id becomes the
            // single search id. hasThirdCategory false then routes requestGoods to the paged
            // search.
            if (thirdCategoryDetail == null || thirdCategoryDetail.getChildren() == null || thirdCategoryDetail.getChildren().isEmpty()) {
                llThirdCategory.setVisibility(View.GONE);
                selectedCategoryIds.clear();
                for (int i = 0; i < secondCategoryDetail.getChildren().size(); i++) {
                    if (secondCategoryDetail.getChildren().get(i).isSelected()) {
                        secondCategoryId = secondCategoryDetail.getChildren().get(i).getId();
                        selectedThirdCategoryName = secondCategoryDetail.getChildren().get(i).getName();
                        break;
                    }
                }
                selectedCategoryIds.add(secondCategoryId);
                thirdCategoryName = "";
                hasThirdCategory = false;
                requestGoods();

            } else {
                // The capacity of 8 is only an initial size; the map grows as needed.
                if (categoryIconMap == null) categoryIconMap = new SparseArray<>(8);
                for (CategoryDetail cd : thirdCategoryDetail.getChildren()) {
                    if (cd == null) continue;
                    categoryIconMap.put(cd.getId(), cd.getIcon());
                }
                // Default third-level child by id, last match wins, else index 0. Example: ids
                // [31, 32, 33, 34, 35] with default 34 give index 3.
                int selectedIndex = 0;
                if (defaultThirdCategoryId != -1) {
                    for (int i = 0; i < thirdCategoryDetail.getChildren().size(); i++) {
                        CategoryDetail cd = thirdCategoryDetail.getChildren().get(i);
                        if (cd != null && cd.getId() == defaultThirdCategoryId) {
                            selectedIndex = i;
                        }
                    }
                    // 仅首次进入使用一次 defaultThirdCategoryId
                    defaultThirdCategoryId = -1;
                }
                // Both third-level adapters are refilled from thirdCategories, so the strip and
                // the popup show the same entries and selection.
                llThirdCategory.setVisibility(View.VISIBLE);
                thirdCategories.addAll(thirdCategoryDetail.getChildren());
                selectedCategoryIds.clear();
                selectedCategoryIds.add(thirdCategories.get(selectedIndex).getId());
                thirdCategoryName = thirdCategories.get(selectedIndex).getName();
                selectedThirdCategoryName = thirdCategories.get(selectedIndex).getName();
                thirdCategories.get(selectedIndex).setSelected(true);
                thirdCategoryAdapter.clear();
                thirdCategoryAdapter.addAll(thirdCategories);
                thirdCategoryAdapter.notifyDataSetChanged();
                rvThirdCategory.scrollToPosition(selectedIndex);
                moreThirdAdapter.clear();
                moreThirdAdapter.addAll(thirdCategories);
                moreThirdAdapter.notifyDataSetChanged();
                hasThirdCategory = true;
                requestGoods();
            }
            // "More" shows only with more than four entries: five shows it, four hides it. The
            // no-third branch cleared thirdCategories, so it hides there too.
            if (thirdCategories.size() > 4) {
                llMore.setVisibility(View.VISIBLE);
            } else {
                llMore.setVisibility(View.GONE);
            }

        }

        @Override
        public void onFailure(int method, String exceptionMsg, int errorStatus) {
            super.onFailure(method, exceptionMsg, errorStatus);
            hideWaitDialog();
            mainLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);

        }


    };
    /**
     * Handles the first load of each selection. In no-third mode it also handles every later page,
     * since the scroll listener reuses it.
     */
    ApiCallback goodsCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // Re-enables scroll loading in both directions. pageNumber++ makes the next search ask
            // for the following page: the first load is page 0, so the next is page 1.
            isLoadingGoods = false;
            resetLoadState();
            pageNumber++;
            try {
                hideWaitDialog();
                mainLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                // In third-level mode one response spans several third-level categories. Each item
                // carries its index within its category and its category id.
                if (hasThirdCategory) {
                    GoodsListNew goodsListNew = GsonUtils2.fromJson(GoodsListNew.class, result);
                    if (goodsListNew.getList() == null || goodsListNew.getList().size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        goodsRecyclerView.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        goodsRecyclerView.setVisibility(View.VISIBLE);
                        // The last item's index and category anchor the next bottom load; the
                        // first item's anchor the next top load.
                        lastGoodsIndex = goodsListNew.getList().get(goodsListNew.getList().size() - 1).getIndex();
                        lastGoodsThirdCategoryId = goodsListNew.getList().get(goodsListNew.getList().size() - 1).getThirdCategory();
                        firstGoodsIndex = goodsListNew.getList().get(0).getIndex();
                        firstGoodsThirdCategoryId = goodsListNew.getList().get(0).getThirdCategory();
                        // icon of the first goods' third category
                        if (categoryIconMap != null) {
                            // Only the first item gets an icon, taken from the id-to-icon map.
                            goodsListNew.getList().get(0).setIcon(categoryIconMap.get(firstGoodsThirdCategoryId));
                        }
                        // Load state 3 stops bottom loading, because the scroll listener loads
                        // only while the state is 1.
                        if (!goodsListNew.isHasNextPage()) {
                            goodsAdapter.setLoadState(3);
                        }
                        // Stamps the current selection onto each item; thirdCategoryId is the
                        // value requestGoods just set.
                        for (Goods goods : goodsListNew.getList()) {
                            goods.setCurrentFirstCategoryId(firstCategoryId);
                            goods.setCurrentFirstCategoryName(firstCategoryName);
                            goods.setCurrentSecondCategoryId(secondCategoryId);
                            goods.setCurrentSecondCategoryName(secondCategoryName);
                            goods.setCurrentThirdCategoryId(thirdCategoryId);
                            goods.setCurrentThirdCategoryName(thirdCategoryName);
                        }
                    }
                    // goodsList holds only this response's items, while the adapter accumulates.
                    // The scroll listener's goodsList.size() > 0 check therefore means the last
                    // response was non-empty.
                    goodsList.clear();
                    goodsList.addAll(goodsListNew.getList());
                    goodsAdapter.addAll(goodsList);
                    goodsAdapter.notifyDataSetChanged();
                    // Finds the last item that starts the selected category (matching name and
                    // index 0). Adapter positions are list indices plus one, here and in the
                    // scroll listener. Example: [A0, A1, B0, B1] with B selected gives index 2,
                    // scrolled to 3.
                    int scrollPosition = 0;
                    for (int j = 0; j < goodsList.size(); j++) {
                        if (selectedThirdCategoryName.equals(goodsList.get(j).getThirdCategoryName()) && goodsList.get(j).getIndex() == 0) {
                            scrollPosition = j;
                        }
                    }
                    // If the first loaded item already belongs to the first third-level category,
                    // top loading is switched off.
                    if (thirdCategories.get(0).getId() == firstGoodsThirdCategoryId) {
                        goodsAdapter.setTopLoadState(3);
                    }
                    // Suppresses tab sync for this programmatic jump. The next scroll-state change
                    // re-enables it.
                    syncThirdCategorySelection = false;
                    goodsLayoutManager.scrollToPositionWithOffset(scrollPosition + 1, 0);
                } else {
                    // This local shadows the field, so the field is reached through
                    // CategoryDetailFragment.this.
                    GoodsList goodsList = GsonUtils2.fromJson(GoodsList.class, result);
                    if (goodsList.getList().size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        goodsRecyclerView.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        goodsRecyclerView.setVisibility(View.VISIBLE);
                        if (!goodsList.isHasNextPage()) {
                            goodsAdapter.setLoadState(3);
                        }
                    }
                    CategoryDetailFragment.this.goodsList.clear();
                    CategoryDetailFragment.this.goodsList.addAll(goodsList.getList());
                    for (Goods goods : CategoryDetailFragment.this.goodsList) {
                        goods.setCurrentFirstCategoryId(firstCategoryId);
                        goods.setCurrentFirstCategoryName(firstCategoryName);
                        goods.setCurrentSecondCategoryId(secondCategoryId);
                        goods.setCurrentSecondCategoryName(secondCategoryName);
                        goods.setCurrentThirdCategoryId(thirdCategoryId);
                        goods.setCurrentThirdCategoryName(thirdCategoryName);
                    }

                    goodsAdapter.addAll(CategoryDetailFragment.this.goodsList);
                    goodsAdapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {
                hideWaitDialog();
                mainLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                return;
            }

        }

        @Override
        public void onFailure(int method, String exceptionMsg, int errorStatus) {
            super.onFailure(method, exceptionMsg, errorStatus);
            mainLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);

            hideWaitDialog();
            // Clears isLoadingGoods so scroll-driven loading can resume once content is back.
            isLoadingGoods = false;
        }


    };

    /**
     * A non-empty result is the subscribed item's id as a string. It is parsed and flips that item
     * to subscribed, while an empty result counts as failure.
     */
    ApiCallback subscribeCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {

            if (result == null || result.equals("")) {
                Toast toast = Toast.makeText(getActivity(), "订阅失败，请检查网络重试~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                Toast toast = Toast.makeText(getActivity(), "订阅成功,商品到货会通过消息通知您~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                goodsAdapter.ChangeState(Integer.parseInt(result), true);
            }
        }

        @Override
        public void onFailure(int method, String exceptionMsg, int errorStatus) {
            super.onFailure(method, exceptionMsg, errorStatus);
            // The server's already-subscribed message is treated as success. The failure callback
            // carries no item id, so subscribeGoodsId from change is used.
            if (exceptionMsg != null && exceptionMsg.equals("用户已订阅")) {
                Toast toast = Toast.makeText(mContext, "已订阅！", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                goodsAdapter.ChangeState(subscribeGoodsId, true);
            } else {
                Toast toast = Toast.makeText(mContext, "订阅失败，请检查网络并重试~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
        }
    };

    /**
     * The bare array is wrapped as {list:…}. Only the first entry's id and state are applied to
     * the adapter.
     */
    ApiCallback subscribeStateCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            SubscribleList subscribleList = GsonUtils2.fromJson(SubscribleList.class, "{list:" + result + "}");
            goodsAdapter.ChangeState(subscribleList.getList().get(0).getSsuId(), subscribleList.getList().get(0).isSubscribe());

        }
    };

    /**
     * Prepends earlier goods above the list. An empty response ends top loading. Otherwise the top
     * cursor moves to the new first item, so the next top load continues from there.
     */
    ApiCallback topGoodsCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            hideWaitDialog();
            GoodsListNew goodsListNew = GsonUtils2.fromJson(GoodsListNew.class, result);
            if (goodsListNew.getList() == null || goodsListNew.getList().size() == 0) {

                goodsAdapter.setTopLoadState(3);
            } else {
                emptyLayout.setVisibility(View.GONE);
                goodsRecyclerView.setVisibility(View.VISIBLE);
                firstGoodsIndex = goodsListNew.getList().get(0).getIndex();
                firstGoodsThirdCategoryId = goodsListNew.getList().get(0).getThirdCategory();
            }
            goodsList.clear();
            if (goodsListNew.getList() != null) {
                goodsList.addAll(goodsListNew.getList());
            }
            goodsAdapter.addTopItem(goodsList);
            List<Goods> theList = goodsListNew.getList();
            if (theList != null) {
                // Scrolls to the number of prepended items, with the udesk_60 dimension as offset:
                // 10 prepended items scroll to position 10. Fewer than 10 items also end top
                // loading.
                goodsLayoutManager.scrollToPositionWithOffset(theList.size(), (int) AppContext.getAppResources().getDimension(R.dimen.udesk_60));
                if (theList.size() < 10) {
                    goodsAdapter.setTopLoadState(3);
                }
            }
            canLoadTop = true;

        }
    };

    /**
     * Appends the next goods. The state is set to 1 first and then to 3 when the response is empty
     * or has fewer than 10 items. The bottom cursor moves to the new last item.
     */
    ApiCallback bottomGoodsCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            hideWaitDialog();
            goodsAdapter.setLoadState(1);
            GoodsListNew goodsListNew = GsonUtils2.fromJson(GoodsListNew.class, result);
            if (goodsListNew.getList() == null || goodsListNew.getList().size() == 0) {
                goodsAdapter.setLoadState(3);
            } else {
                emptyLayout.setVisibility(View.GONE);
                goodsRecyclerView.setVisibility(View.VISIBLE);
            }
            goodsList.clear();
            if (goodsListNew.getList() != null) {
                goodsList.addAll(goodsListNew.getList());
            }
            goodsAdapter.addAll(goodsList);
            goodsAdapter.notifyDataSetChanged();
            if (goodsListNew.getList() != null && goodsListNew.getList().size() > 0) {
                lastGoodsThirdCategoryId = goodsListNew.getList().get(goodsListNew.getList().size() - 1).getThirdCategory();
                lastGoodsIndex = goodsListNew.getList().get(goodsListNew.getList().size() - 1).getIndex();
            }
            canLoadMore = true;
            if (goodsListNew.getList() != null && goodsListNew.getList().size() < 10) {
                goodsAdapter.setLoadState(3);
            }
        }

        @Override
        public void onFailure(int method, String exceptionMsg, int errorStatus) {
            // canLoadMore is restored on failure too, so the next scroll to the end retries.
            super.onFailure(method, exceptionMsg, errorStatus);
            hideWaitDialog();
            canLoadMore = true;
        }
    };

    /**
     * Chooses the request by mode. Without a third level it searches selectedCategoryIds, page
     * pageNumber, 10 per page. With one it requests the selected third-level category with
     * arguments 1 and -1, while loadTopGoods and loadBottomGoods use -1 and 1 with an index.
     */
    public void requestGoods() {
        isLoadingGoods = true;
        // The adapter gets the first selected id, or 0 when none is selected.
        goodsAdapter.setCategory(selectedThirdCategoryName, selectedCategoryIds.isEmpty() ? 0 : selectedCategoryIds.get(0), firstCategoryName, selectedSecondCategoryName);
        goodsAdapter.setIsHasThirdCategory(hasThirdCategory);
        if (!hasThirdCategory) {//无三级分类
            ApiRequests.searchProducts(goodsCallback, selectedCategoryIds, pageNumber, 10, priceLow, priceHigh, null, null, null, null);
            thirdCategoryId = -1;//无三级分类，默认置为-1
        } else {//有三级分类
            // Needs a non-empty selectedCategoryIds. Every path that sets hasThirdCategory true or
            // fires a tab click adds an id first.
            ApiRequests.requestCategoryProducts(goodsCallback, secondCategoryId, selectedCategoryIds.get(0), 1, -1);
            if (selectedCategoryIds != null && !selectedCategoryIds.isEmpty()) {
                thirdCategoryId = selectedCategoryIds.get(0);
            }
        }
    }

    /**
     * Scrolls the second-level list by (top − (screen height / 2 − child height / 2)) + child
     * height. Example: screen 2000, child 100, top 1500 give 950 and a scroll of 650 px.
     */
    public void scrollToCenter(View view) {
        int childHeight = view.getHeight();
        int parentHeight = getResources().getDisplayMetrics().heightPixels;
        int top = view.getTop();
        int finalTopNeeded = parentHeight / 2 - childHeight / 2;
        int moveDistance = (top - finalTopNeeded) + childHeight;
        secondCategoryRecyclerView.scrollBy(0, moveDistance);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
                ((BaseActivity) getActivity()).getSupportActionBar().hide();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null-checked because the field is cleared when the views are unbound.
        RelativeLayout rlGuid = this.rlGuid;
        if (rlGuid != null && rlGuid.getVisibility() == View.VISIBLE) {
            this.rlGuid.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragments_category_second;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public org.json.JSONObject getTrackProperties() throws org.json.JSONException {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        jsonObject.put("businessId", "1");
        jsonObject.put("moduleId", "1");
        jsonObject.put("routerId", "2");
        jsonObject.put("extra", "firstCategoryName=" + firstCategoryName);
        jsonObject.put("timestampNow", System.currentTimeMillis());
        return jsonObject;
    }


    /**
     * Builds the popup grid of third-level categories. It shares moreThirdAdapter and
     * thirdCategories with the strip, so both show the same entries and selection.
     */
    private void initMoreThirdPopup() {

        View moreThirdView = getActivity().getLayoutInflater().inflate(R.layout.category_more_third_popupwindow, null, false);
        RecyclerView moreThirdRecyclerView = (RecyclerView) moreThirdView.findViewById(R.id.rvMoreThird);
        LinearLayout llContainer = (LinearLayout) moreThirdView.findViewById(R.id.third_more_container);


        ViewGroup.LayoutParams params = llContainer.getLayoutParams();
        // Inflating with a null root leaves the root without layout params; this fallback covers
        // that case.
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The popup is 45% of the maximum popup height: 1600 px gives 720 px.
        params.height = (int) (AppContext.getMaxPopupHeight() * 0.45f);
        llContainer.setLayoutParams(params);

        moreThirdRecyclerView.setAdapter(moreThirdAdapter);
        // Mirrors the strip's click handler, then also scrolls the strip to the chosen entry.
        moreThirdAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                if (moreThirdPopupWindow.isShowing()) {
                    moreThirdPopupWindow.dismiss();
                    arrowAnimator.reverse();
                    alphaView.setVisibility(View.GONE);
                }
                if (thirdCategories.get(position).isSelected()) return;
                selectedCategoryIds.clear();
                for (CategoryDetail categoryDetail : thirdCategories) {
                    categoryDetail.setSelected(false);
                }
                pageNumber = 0;
                goodsAdapter.clear();
                thirdCategories.get(position).setSelected(true);
                selectedThirdCategoryName = thirdCategories.get(position).getName();
                selectedCategoryIds.add(thirdCategories.get(position).getId());
                thirdCategoryName = thirdCategories.get(position).getName();
                requestGoods();
                thirdCategoryAdapter.notifyDataSetChanged();
                moreThirdAdapter.notifyDataSetChanged();
                rvThirdCategory.scrollToPosition(position);
            }
        });
        // The popup shows three categories per row.
        moreThirdRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        DensityUtil.dpToPx(150);
        // Width is screen width minus 84dp: 1080 px at 3x density gives 828 px.
        width -= (int) DensityUtil.dpToPx(54 + 30);
        moreThirdPopupWindow = new PopupWindow(moreThirdView,
                width,
                params.height);

        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dim view and the popup toggle together. Every other dismiss path also hides
                // alphaView, which keeps them matched.
                alphaView.setVisibility(alphaView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                if (moreThirdPopupWindow.isShowing()) {
                    moreThirdPopupWindow.dismiss();
                    arrowAnimator.reverse();
                } else {
                    moreThirdPopupWindow.showAsDropDown(llMore, 0, 0);
                    arrowAnimator.start();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        alphaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alphaView.setVisibility(View.GONE);
                if (moreThirdPopupWindow.isShowing()) {
                    moreThirdPopupWindow.dismiss();
                    arrowAnimator.reverse();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        //更新购物车
        if (codeValue.getCode() == 203 || codeValue.getCode() == 2031) {
            AccountHelper.showUnreadCount(mContext, tvCarCount);
        }
    }

    @Override
    public void state(int ssuId) {
        ApiRequests.requestSubscribeState(subscribeStateCallback, mContext, ssuId);
    }

    /**
     * Holds only the most recent id passed to change, so overlapping subscribe requests share it.
     */
    private int subscribeGoodsId;

    @Override
    public void change(int ssuId, String productName) {
        subscribeGoodsId = ssuId;
        trackArrivalNotice(ssuId, productName);
        ApiRequests.subscribeProduct(subscribeCallback, mContext, ssuId);
    }

    /**
     * Best-effort analytics; any exception is swallowed.
     */
    private void trackArrivalNotice(int ssuId, String productName) {
        try {
            Map<String, Object> property = new HashMap<>();
            property.put("page", 39);
            property.put("prePosition", "分类列表");
            property.put("pageType", "分类");
            property.put("commodityID", String.valueOf(ssuId));
            property.put("commodityName", productName);
            SensorsTracker.trackEventWithContext(getActivity(), "arrivalNotice", SensorsTracker.mapToJsonWithModule(property));
        } catch (Exception e) {

        }
    }

    /**
     * On every scroll it may load earlier goods, load later goods, and sync the third-level
     * highlight with the first visible item.
     */
    private void initGoodsScrollListener() {
        goodsRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Blocks all three actions, tab sync included, while a selection's first load is
                // pending.
                if (isLoadingGoods) return;
                // Top loading needs the first item fully visible, third-level mode, a free
                // canLoadTop and top state 1.
                if (goodsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && canLoadTop && hasThirdCategory) {
                    if (goodsAdapter.getLoadTopState() == 1) {
                        loadTopGoods(firstGoodsIndex, firstGoodsThirdCategoryId);
                    }
                }
                if (goodsAdapter.getLoadState() == 1) {
                    // Bottom loading needs the last item visible and a non-empty last response.
                    if (lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1 && goodsList.size() > 0) {
                        if (hasThirdCategory) {
                            loadBottomGoods(lastGoodsIndex, lastGoodsThirdCategoryId);
                        } else {//无三级分类
                            // No-third mode guards with canLoadMore and requests page pageNumber
                            // through goodsCallback.
                            if (!canLoadMore) return;
                            canLoadMore = false;
                            ApiRequests.searchProducts(goodsCallback, selectedCategoryIds, pageNumber, 10, priceLow, priceHigh, null, null, null, null);

                        }
                    }
                }
                if (hasThirdCategory) {
                    // Position 0 has no goods item, because item i sits at adapter position i + 1.
                    int firstVisibleItem = goodsLayoutManagerRef.findFirstVisibleItemPosition();
                    if (firstVisibleItem == 0) return;
                    // Every tab whose id matches the first visible item's category gets selected.
                    for (int i = 0; i < thirdCategories.size(); i++) {
                        Goods currentGoods = goodsAdapter.getItem(firstVisibleItem - 1); //nullable
                        if (currentGoods != null && syncThirdCategorySelection && thirdCategories.get(i).getId() == currentGoods.getThirdCategory()) {
                            selectThirdCategory(i);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change re-enables tab sync after a programmatic jump.
                syncThirdCategorySelection = true;
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * canLoadTop is cleared before the checks, so a skipped request keeps top loading off until
     * resetLoadState. No request is sent while the first third-level category is selected.
     */
    private void loadTopGoods(int index, int thirdCategoryId) {
        if (!canLoadTop) return;
        canLoadTop = false;
        if (thirdCategoryDetail.getChildren().isEmpty()) return;
        if (selectedCategoryIds.isEmpty()) return;
        if (thirdCategoryDetail.getChildren().get(0).getId() != selectedCategoryIds.get(0)) {
            ApiRequests.requestCategoryProducts(topGoodsCallback, secondCategoryId, thirdCategoryId, -1, index);
        }
    }

    private void loadBottomGoods(int index, int thirdCategoryId) {
        if (!canLoadMore) return;
        canLoadMore = false;
        // Requests after the last loaded item, using its index and category as anchor.
        ApiRequests.requestCategoryProducts(bottomGoodsCallback, secondCategoryId, thirdCategoryId, 1, index);
    }

    /**
     * State 1 is what the scroll listener requires before loading in either direction; callbacks
     * set 3 when an end is reached.
     */
    private void resetLoadState() {
        canLoadMore = true;
        canLoadTop = true;
        goodsAdapter.setLoadState(1);
        goodsAdapter.setTopLoadState(1);
    }

    /**
     * Moves the highlight without requesting goods, scrolling the strip to the entry 80 px from
     * the start.
     */
    private void selectThirdCategory(int position) {
        for (int j = 0; j < thirdCategories.size(); j++) {
            thirdCategories.get(j).setSelected(false);
        }
        thirdCategories.get(position).setSelected(true);
        thirdCategoryAdapter.notifyDataSetChanged();
        moreThirdAdapter.notifyDataSetChanged();
        thirdCategoryLayoutManager.scrollToPositionWithOffset(position, 80);
    }

}
