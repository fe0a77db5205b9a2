/*
 * Shows the products of one cart promotion in a two-column grid, with a category filter, sort
 * tabs, a search box and a footer holding the promotion's cart subtotal. The arguments carry the
 * promotion id, type, name and an isSatisfied flag. initWidget requests the promotion's categories
 * and the cart. The first onRefresh fetches the promotion detail, whose callback picks the sort
 * and refreshes again, so the second onRefresh runs the product search. Sort, category and keyword
 * state live in fields that every search reads. An add to the cart posts an EventBus code that
 * reloads the footer, and the footer's reward button opens a dialog whose rewards are marked from
 * the cart's current additions.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.GoodsAdapter;
import com.quarefen.tastyfood.adapter.PromotionCategoryAdapter;
import com.quarefen.tastyfood.adapter.PromotionCategoryChildenAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.AddCartResultList;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.PromotionResultGoodsList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCartNew;
import com.quarefen.tastyfood.bean.categories;
import com.quarefen.tastyfood.bean.categoriesList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.CartManager;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.SoftKeyboardWatcher2;
import com.quarefen.tastyfood.widget.dialogfragment.PromotionGoodsDialog;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CategoryCheckListener;
import unnamed.CodeValue;
import unnamed.GoodsAddListener;

/**
 * Acting as its own CategoryCheckListener, the fragment receives both kinds of category pick.
 * onCategoryChecked treats its argument as a parent whose children fill the second list.
 * onCategoryUnchecked treats its argument as a child to filter by.
 */
public class GoodsActivityFragment extends BaseGeneralReservedRecyclerFragment<Goods> implements ScreenAutoTracker, GoodsAddListener, CategoryCheckListener {

    /**
     * Index into categoryList of the parent whose children are currently listed. It is used to
     * clear those children's selection flags before the next pick.
     */
    private int selectedCategoryIndex = 0;
    TextView allPage;
    TextView cuntPage;
    ImageView ivAllChoice;
    ImageView ivBack;
    View keybordShow;
    LinearLayout llCategory;
    LinearLayout llChoiceArea;
    LinearLayout llEdited;
    LinearLayout llGoToWrapper;
    LinearLayout llPageWrapper;
    RelativeLayout llSearch;
    LinearLayout llSortDef;
    LinearLayout llSortNew;
    LinearLayout llSortPrice;
    LinearLayout llSortSaleCount;
    ListView recyclerViewChilden;
    ListView recyclerViewMain;
    RelativeLayout rl_main;
    TextView tvCancel;
    TextView tvCarPrice1;
    TextView tvCarPrice2;
    TextView tvDetails;
    TextView tvFreeActivity;
    TextView tvFreeShippingBack;
    TextView tvFreeShippingNeedPrice;
    TextView tvSortDef;
    TextView tvSortNew;
    TextView tvSortPrice;
    TextView tvSortSaleCount;
    SearchView view_searcher;
    GoodsAdapter goodsAdapter;

    private GoodsList goodsList;
    private AbsoluteLayout.LayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams editedLayoutParams;
    private int screenWidth;
    /**
     * Scroll distance in pixels, derived from the first visible item's position and top;
     * onScrolled shows the formula.
     */
    private int scrollOffset = 0;
    private int lastScrollOffset = 0;

    private PromotionCategoryAdapter categoryAdapter;
    private PromotionCategoryChildenAdapter childCategoryAdapter;
    private categoriesList categoryList;
    private CategoryCheckListener categoryCheckListener;
    private Goods selectedGoods;
    /**
     * Category ids sent with every search. Each parent pick empties it, and a child pick leaves
     * exactly that child's id in it.
     */
    private List<Integer> selectedCategoryIds;
    /**
     * Set true while the list scrolls with positive dy and false with negative dy. When scrolling
     * stops, it decides whether the search bar snaps to its hidden offset (true) or back to 0
     * (false).
     */
    private boolean searchExpanded;
    /**
     * Furthest the search bar moves up, applied as a negative layout y. It is also how far
     * llEdited narrows while dragging.
     */
    private int searchMaxOffset = (int)
            AppContext.getAppResources().getDimension(R.dimen.space_72);
    private int smallSpacing = (int)
            AppContext.getAppResources().getDimension(R.dimen.space_24);
    /**
     * From the arguments; it keys every request here and is matched against the cart's activity
     * ids.
     */
    private int promotionId;
    UserCartNew userCart;
    /**
     * Position in the category list that includes the synthetic "全部分类" entry at 0. On a reload,
     * categoryCallback uses it together with selectedChildPosition to restore the marks.
     */
    private int selectedCategoryPosition = 0;
    private boolean categoryExpanded = false;
    /**
     * Value 3 is reached only through the price tab. Value 4 replaces 0 whenever the promotion's
     * defaultSort flag is false.
     */
    private int sortType = 0; //0:综合 1:销量 2:最新 3:价格 4:无默认排序
    private int selectedChildPosition = 0;
    /**
     * SORT_DEFAULT resets sortMode when any non-price tab is chosen. The price tab alternates
     * sortMode between SORT_PRICE_ASC and SORT_PRICE_DESC.
     */
    public int SORT_DEFAULT = 0;
    public int SORT_PRICE_ASC = 2;
    public int SORT_PRICE_DESC = 1;
    private int sortMode = 0;//升序/降序
    /**
     * From the arguments. It is handed to the adapter, and when true it makes the first cart
     * response open the reward dialog once.
     */
    private boolean isSatisfied;
    /**
     * Filled from the detail response's defaultSort key; it chooses between 0 and 4 for sortType
     * on every reset.
     */
    private boolean defaultSortEnabled = false; // 促销是否使用默认排序

    /** 当前页搜索关键词 */
    private String searchKeyword = "";
    private String promotionType = "";
    private String promotionTypeName = "";
    /**
     * The first onRefresh moves it to 1 before sending the detail request, so every later refresh
     * searches products instead.
     */
    private int loadStage = 0; // 0=待加载活动详情, 1=已加载

    public static String KEY_PROMOTION_ID = "activity_bundle_promotion";
    public static String KEY_IS_SATISFIED = "activity_bundle_isSatisfied";
    public static String KEY_PROMOTION_TYPE = "activity_bundle_promotion_type";
    public static String KEY_PROMOTION_TYPE_NAME = "activity_bundle_promotion_type_name";
    /**
     * Static, so it holds the value from the most recent start or startWithSatisfied call for any
     * instance. The tracking methods read it to choose their page fields.
     */
    public static int entrySource = 0; // 0=商品详情页, 1=购物车
    /**
     * Launches the page with isSatisfied false and records the product-detail entry.
     */
    public static void start(Context context, int promotionId, String promotionType, String promotionTypeName) {
        UrlRouter.startSimpleBackActionBar(context, SimpleBackPage.GOODSACTIVITYLIST
                , buildArguments(promotionId, promotionType, promotionTypeName));
        entrySource = 0;
    }

    public static void startWithSatisfied(Context context, int promotionId, String promotionType, String promotionTypeName, boolean isSatisfied) {
        UrlRouter.startSimpleBackActionBar(context, SimpleBackPage.GOODSACTIVITYLIST
                , buildArgumentsWithFlag(promotionId, promotionType, promotionTypeName, isSatisfied));
        entrySource = 1;
    }

    /**
     * Same keys as buildArguments, but isSatisfied comes from the caller; initBundle reads all
     * four back.
     */
    public static Bundle buildArgumentsWithFlag(int promotionId, String promotionType, String promotionTypeName, boolean isSatisfied) {
        Bundle args = new Bundle();
        args.putInt(KEY_PROMOTION_ID, promotionId);
        args.putBoolean(KEY_IS_SATISFIED, isSatisfied);
        args.putString(KEY_PROMOTION_TYPE, promotionType);
        args.putString(KEY_PROMOTION_TYPE_NAME, promotionTypeName);
        return args;
    }

    public static Bundle buildArguments(int promotionId, String promotionType, String promotionTypeName) {
        Bundle args = new Bundle();
        args.putInt(KEY_PROMOTION_ID, promotionId);
        args.putBoolean(KEY_IS_SATISFIED, false);
        args.putString(KEY_PROMOTION_TYPE, promotionType);
        args.putString(KEY_PROMOTION_TYPE_NAME, promotionTypeName);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_activity_promotion;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Missing keys fall back to Bundle's defaults: promotionId 0, isSatisfied false and null
        // for both strings.
        promotionId = bundle.getInt(KEY_PROMOTION_ID);
        isSatisfied = bundle.getBoolean(KEY_IS_SATISFIED);
        promotionType = bundle.getString(KEY_PROMOTION_TYPE);
        promotionTypeName = bundle.getString(KEY_PROMOTION_TYPE_NAME);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Hides the host's action bar. If the host is not a BaseActivity, the cast fails and the
        // exception is swallowed, leaving the bar shown.
        try {
            BaseActivity activity1 = (BaseActivity) getActivity();
            ActionBar actionBar = activity1.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } catch (Exception e) {

        }

        // This one LayoutParams object is mutated by scrollSearchBar and animateSearchOffset and
        // then set back on llSearch, which is what makes a new y take effect.
        searchLayoutParams = (AbsoluteLayout.LayoutParams) llSearch.getLayoutParams();
        selectedCategoryIds = new ArrayList<Integer>();
        // Stored so that the category adapters created later in categoryCallback and the pick
        // handlers call back into this fragment.
        categoryCheckListener = this;
        ivBack.setOnClickListener(this);
        llSortDef.setOnClickListener(this);
        llSortNew.setOnClickListener(this);
        llSortSaleCount.setOnClickListener(this);
        llSortPrice.setOnClickListener(this);

        tvFreeShippingBack.setOnClickListener(this);
        tvFreeActivity.setOnClickListener(this);
        llGoToWrapper.setOnClickListener(this);
        llCategory.setOnClickListener(this);
        // A null listener still makes the view clickable, so taps on the choice area are consumed
        // instead of reaching the views beneath it.
        llChoiceArea.setOnClickListener(null);
        // The default tab starts selected, matching the initial sortType of 0.
        llSortDef.setSelected(true);

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        // Full display width. The search row's width is computed from it minus the bar's current
        // offset.
        screenWidth = wm.getDefaultDisplay().getWidth();
        editedLayoutParams = (ViewGroup.MarginLayoutParams) llEdited.getLayoutParams();

        initSearchView();

        // Keeps the search bar, the page counter and the back-to-top button in step with the
        // grid's scroll position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // When scrolling stops, the bar snaps to one end according to the last direction:
                // y 0 with full width, or -searchMaxOffset with screenWidth minus half of
                // searchMaxOffset. With a searchMaxOffset of 144 and a 1080 screen, the hidden
                // case animates llEdited to 1008.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        if (!searchExpanded) {
                            animateSearchOffset(searchLayoutParams.y, 0, llSearch);
                            animateWidth(llEdited.getWidth(), screenWidth, llEdited);

                        } else {
                            animateSearchOffset(searchLayoutParams.y, searchMaxOffset, llSearch);
                            animateWidth(llEdited.getWidth(), (int) (screenWidth - searchMaxOffset * 0.5), llEdited);

                        }
                        lastScrollOffset = scrollOffset;
                    }
                }

                // At rest, this recomputes scrollOffset. Away from the top it swaps the page
                // counter for the back-to-top button, and at the top it hides both. An exception,
                // such as no view at the first visible position, is swallowed.
                try {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            int visiblePos = layoutManager.findFirstVisibleItemPosition();
                            View item0 = recyclerView.getLayoutManager().findViewByPosition(visiblePos);
                            int firstItemHeight = item0.getHeight();
                            scrollOffset = (visiblePos * firstItemHeight) - item0.getTop();

                            if (scrollOffset > 0) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    llGoToWrapper.setVisibility(View.VISIBLE);
                                    llPageWrapper.setVisibility(View.GONE);
                                }
                            } else {
                                llGoToWrapper.setVisibility(View.GONE);
                                llPageWrapper.setVisibility(View.GONE);

                            }
                        }
                    }
                } catch (Exception e) {

                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // The cast relies on the GridLayoutManager that createLayoutManager returns. No
                // view may be laid out yet for that position, and returning early skips this
                // frame.
                int visiblePos = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                View item0 = recyclerView.getLayoutManager().findViewByPosition(visiblePos);
                if (item0 == null) {
                    return;
                }
                int firstItemHeight = item0.getHeight();
                int firstItemTop = item0.getTop();
                // Position times the first item's height, minus its top. Position 4 with 300-pixel
                // items and a top of -50 gives 4*300+50 = 1250.
                scrollOffset = (visiblePos * firstItemHeight) - item0.getTop();

                // While moving, the page counter shows, with one page per two-item row. Position 5
                // shows page 3, and 7 items give (7+1)/2 = 4 pages.
                if (scrollOffset > 0) {
                    llGoToWrapper.setVisibility(View.GONE);
                    llPageWrapper.setVisibility(View.VISIBLE);
                    cuntPage.setText((visiblePos / 2 + 1) + "");
                    allPage.setText((goodsAdapter.getItemCount() + 1) / 2 + "");
                }


                //当前滚动距离小于搜索框高度两倍
                if (scrollOffset <= searchMaxOffset * 2) {
                    // The bar moves by half of dy, so a 40-pixel scroll moves it 20. The direction
                    // of dy sets searchExpanded for the idle snap.
                    scrollSearchBar((int) (dy * 0.5));
                    if (dy > 0)
                        searchExpanded = true;
                    else if (dy < 0)
                        searchExpanded = false;
                } else {
                    // Deep in the list, the bar moves only while it sits between 0 and
                    // -searchMaxOffset. A bar already fully shown or fully hidden stays put, while
                    // a half-hidden one keeps following the scroll.
                    if (searchLayoutParams.y != -searchMaxOffset && searchLayoutParams.y != 0) {
                        scrollSearchBar((int) (dy * 0.5));
                        if (dy > 0)
                            searchExpanded = true;
                        else if (dy < 0)
                            searchExpanded = false;
                    }

                }


            }
        });

        // Categories and cart load here. The promotion detail and the product pages come from
        // onRefresh.
        loadPromotionData();

        // 给页面组件传递神策track属性
        trackViewProperties();
    }

    /**
     * 给页面组件设置神策track属性
     */
    private void trackViewProperties() {
        // Attaches Sensors Data view properties. The search view gets its query, or the hint when
        // the query is empty. tvFreeActivity gets an exchange (49) or gift (51) component id with
        // the promotion fields, and tvFreeShippingBack gets 9. While userCart is still null, the
        // second block throws and the outer catch skips the last two, so cartCallback calls this
        // again once userCart is filled.
        JSONObject properties = new JSONObject();
        String queryTxt = view_searcher.getQuery().toString();
        String s = TextUtils.isEmpty(view_searcher.getQuery())?view_searcher.getQueryHint().toString() : queryTxt;
        try {
            // 搜索
            properties.put("componentId", 1);
            properties.put("extra", "keyWord="+s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(view_searcher,properties);

        try {
            JSONObject properties2 = new JSONObject();
            // 换购或赠送入口
            if (userCart.getActivity().isHuanGou()){
                try {
                    properties2.put("componentId", 49);
                    // isSatisfied here is the flag from the arguments, not the cart's result.
                    properties2.put("extra", "promotionId=" + promotionId +"&" + "promotionType=" + userCart.getActivity().getActivityType()
                            + "&" + "promotionTypeName=" + userCart.getActivity().getActivityName()
                            + "&" + "isSatisfied=" + isSatisfied);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(tvFreeActivity,properties2);
            }else if (userCart.getActivity().isZengSong()){
                try {
                    properties2.put("componentId", 51);
                    properties2.put("extra", "promotionId=" + promotionId +"&" + "promotionType=" + userCart.getActivity().getActivityType()
                            + "&" + "promotionTypeName=" + userCart.getActivity().getActivityName()
                            + "&" + "isSatisfied=" + isSatisfied);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(tvFreeActivity,properties2);
            }

            JSONObject properties3 = new JSONObject();
            try {
                    properties3.put("componentId", 9);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            SensorsDataAPI.sharedInstance().setViewProperties(tvFreeShippingBack, properties3);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadPromotionData() {
        // Two independent requests. The order of their responses is not fixed by this code, and
        // both callbacks write footer views.
        ApiRequests.requestCartCategories(categoryCallback, promotionId);
        ApiRequests.requestCartForCoupon(cartCallback);
    }

    @Override
    protected void onRefresh() {
        // The first call fetches the promotion detail instead of products. Every later call
        // searches with the current category ids, page, sortType, sortMode, keyword and promotion
        // id.
        if (loadStage == 0) {
            loadStage++;
            ApiRequests.requestCartActivityDetail(activityCallback, promotionId);
        } else {
            ApiRequests.searchProductsWithPromotion(enableLoadMore(), selectedCategoryIds,
                    pageIndex, getPageSize(), sortType, sortMode, null, searchKeyword, null, promotionId);
        }
    }

    @Override
    protected synchronized ListEntity<Goods> parseResponse(String t, int nextIndex) throws Exception {
        // Keeps the parsed page in goodsList as well as returning it to the base list.
        goodsList = GsonUtils2.fromJson(GoodsList.class, t);
        return goodsList;
    }

    @Override
    protected BaseRecyclerAdapter<Goods> createAdapter() {
        // The adapter gets the promotion id, type, name and isSatisfied held at this moment, so
        // those fields must already be filled from the arguments.
        goodsAdapter = new GoodsAdapter(this, this,
                2, promotionId, promotionType, promotionTypeName, isSatisfied);
        return goodsAdapter;
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns; onScrolled divides positions by 2 to count pages to match.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected void onItemClickData(Goods item, int position, View view) {
        GoodsRouter.show(getActivity(), item.getProductId(), 17);
    }

    @Override
    public void onAddToCart(Goods goods, int position) {

    }

    @Override
    public void onAddToCartAnimated(final Goods goods, View view, final int position) {
        // Without a login this opens the login screen and adds nothing. Goods with a non-empty
        // add-cart tip first show a confirm dialog, and only its right button's listener performs
        // the add.
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(getActivity());
            return;
        }
        if (!StringUtils2.isEmpty(goods.getAddCartTip())) {
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setLeftText("稍后加入");
            dialog.setRightText("加入购物车");
            dialog.setTitleText("温馨提示");
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.red);
            dialog.setMessageText(goods.getAddCartTip());
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    addGoodsToCart(goods, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        } else {
            addGoodsToCart(goods, position);
        }
    }

    /**
     * Moves the bar up by offset (down for a negative offset) and narrows llEdited by the same
     * amount, clamped at -searchMaxOffset. With searchMaxOffset 144 and screenWidth 1080: y -20
     * and offset 30 give y -50 and width 1030, while offset 200 clamps to -144 and width 936. A
     * target of 0 or more changes nothing, so a small leftover such as -5 stays until the idle
     * snap.
     */
    private void scrollSearchBar(int offset) {
        //根据偏移量决定细节
        int targetOffset = searchLayoutParams.y - offset;
        if (targetOffset < -searchMaxOffset) {
            targetOffset = -searchMaxOffset;
        }

        if (targetOffset < 0) {
            if (targetOffset <= -searchMaxOffset) {
                searchLayoutParams.y = -searchMaxOffset;
                editedLayoutParams.width = screenWidth - searchMaxOffset;
            } else {
                searchLayoutParams.y = targetOffset;
                editedLayoutParams.width = screenWidth + targetOffset;
            }
            llSearch.setLayoutParams(searchLayoutParams);
            llEdited.setLayoutParams(editedLayoutParams);
        }
    }

    /**
     * toOffset is a positive distance that gets negated, so callers pass 0 or searchMaxOffset to
     * end at y 0 or -searchMaxOffset. Each frame writes the shared searchLayoutParams, the same
     * object scrollSearchBar changes, and any exception from setLayoutParams is swallowed.
     */
    private void animateSearchOffset(int fromOffset, int toOffset, final View v) {
        ValueAnimator offsetAnim = ValueAnimator.ofInt(fromOffset, -toOffset);
        offsetAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                searchLayoutParams.y = value;
                try {
                    v.setLayoutParams(searchLayoutParams);
                } catch (Exception e) {
                }
            }
        });
        offsetAnim.setDuration(300);
        offsetAnim.start();
    }

    /**
     * Sets the view's own LayoutParams width each frame and requests layout. It starts from the
     * width it is given, so callers read getWidth first, or pass 0 for a hidden view.
     */
    private void animateWidth(int fromOffset, int toOffset, final View v) {
        ValueAnimator widthAnim = ValueAnimator.ofInt(fromOffset, toOffset);
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                v.getLayoutParams().width = value;
                v.requestLayout();
            }
        });
        widthAnim.setDuration(300);
        widthAnim.start();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Through setSortMode(0) the default tab opens or closes the category panel; it
            // reloads only when another sort was in use. The list reloads once a category is picked.
            case R.id.llSortDef://综合 选择所有分类
                // Saved because setSortMode(0) overwrites sortType with 0 before the real value is
                // chosen. Comparing against it avoids a reload when nothing changed, for example 4
                // before and 4 after.
                int previousSortType = sortType;
                setSortMode(0);
                sortType = defaultSortEnabled ? 0 : 4;
                sortMode = SORT_DEFAULT;
                if (previousSortType != sortType) {
                    refresh();
                }

                llSortDef.setSelected(true);
                llSortNew.setSelected(false);
                llSortSaleCount.setSelected(false);
                llSortPrice.setSelected(false);
                break;
            case R.id.ivBack://返回
                this.getActivity().finish();
                break;
            case R.id.llSortNew://最新
                // Tapping the active tab only records the click. The return skips the shared
                // trackViewOnClick at the end, so that call is made here first.
                if (sortType == 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                setSortMode(2);
                sortMode = SORT_DEFAULT;

                llSortDef.setSelected(false);
                llSortNew.setSelected(true);
                llSortSaleCount.setSelected(false);
                llSortPrice.setSelected(false);

                // trigger sort track event
                trackSortPromotion("最新");
                break;
            case R.id.llSortSaleCount://销量
                if (sortType == 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                setSortMode(1);
                sortMode = SORT_DEFAULT;

                llSortDef.setSelected(false);
                llSortNew.setSelected(false);
                llSortSaleCount.setSelected(true);
                llSortPrice.setSelected(false);
                trackSortPromotion("销量");
                break;
            // Unlike the other tabs, there is no early return, so each tap flips sortMode.
            // SORT_DEFAULT or SORT_PRICE_DESC becomes SORT_PRICE_ASC with the up arrow, and
            // SORT_PRICE_ASC becomes SORT_PRICE_DESC with the down arrow. Coming from another tab,
            // the first tap therefore always gives SORT_PRICE_ASC.
            case R.id.llSortPrice://价格
                setSortMode(3);

                llSortDef.setSelected(false);
                llSortNew.setSelected(false);
                llSortSaleCount.setSelected(false);
                llSortPrice.setSelected(true);
                trackSortPromotion("价格");

                if (sortMode == SORT_PRICE_ASC) {//降序
                    sortMode = SORT_PRICE_DESC;
                    Drawable drawable = getResources().getDrawable(R.mipmap.list_icon_sort_down_s);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSortPrice.setCompoundDrawables(null, null, drawable, null);
                } else {
                    sortMode = SORT_PRICE_ASC;
                    Drawable drawable = getResources().getDrawable(R.mipmap.list_icon_sort_up_s);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSortPrice.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            // The page size written to AppContext depends on tvFreeActivity's text: 9 when it
            // contains "换购", 10 otherwise. The cart opens after that.
            case R.id.tvFreeShippingBack://返回购物车
                if (tvFreeActivity.getText().toString().contains("换购")) {
                    AppContext.getInstance().setPageSize(9);
                } else {
                    AppContext.getInstance().setPageSize(10);
                }
                openCart();
                break;
            case R.id.tvFreeActivity://去换购 去赠送
                // Loads the reward list; promotionCallback builds and shows the dialog.
                ApiRequests.requestCartPromotionResult(promotionCallback, promotionId);
                break;

            // Hides its own button at once; the next scroll events bring back whichever control
            // fits.
            case R.id.llGoToWrapper://回到顶部
                llGoToWrapper.setVisibility(View.GONE);
                recyclerView.scrollToPosition(0);
                break;
            case R.id.llCategory://收起分类
                llCategory.setVisibility(View.GONE);
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Handles the category request from loadPromotionData. A failure only shows the server
     * message, and the category lists stay empty.
     */
    ApiCallback categoryCallback = new ApiCallback() {
        @Override
        public void onSuccess(String t) {
            // The response is a bare JSON array, so it is wrapped as {list:...} to parse into
            // categoriesList.
            categoryList = GsonUtils2.fromJson(categoriesList.class, "{list:" + t + "}");
            categories tmpDef = new categories();
            tmpDef.setSelected(false);
            tmpDef.setName("全部分类");
            tmpDef.setId(0);

            // The synthetic id-0 entry goes in at index 0, so each server category sits one
            // position later, and selectedCategoryPosition refers to this merged list.
            categoryList.getList().add(0, tmpDef);
            categoryList.getList().get(selectedCategoryPosition).setSelected(true);

            // On a reload the saved parent is marked again, and for a real parent its saved child
            // too. selectedCategoryIndex then returns to 0 and the child list shows entry 0's
            // children.
            if (selectedCategoryPosition != 0) {
                categoryList.getList().get(selectedCategoryPosition).getChildren().get(selectedChildPosition).setSelected(true);
            }
            categoryAdapter = new PromotionCategoryAdapter(mContext, categoryList.getList(), categoryCheckListener);
            recyclerViewMain.setAdapter(categoryAdapter);

            childCategoryAdapter = new PromotionCategoryChildenAdapter(mContext, categoryList.getList().get(0).getChildren(), categoryCheckListener);

            selectedCategoryIndex = 0;
            recyclerViewChilden.setAdapter(childCategoryAdapter);

        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorInfoId) {
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Fills the footer from the cart: the price, the tip text and the reward button. The top-level
     * activity is checked first, then each grouped activity. Any of them whose id equals
     * promotionId writes the footer, so a grouped match overwrites a top-level one, and with no
     * match the price reads 0.00 and the tip is hidden.
     */
    ApiCallback cartCallback = new ApiCallback() {
        @Override
        public void onSuccess(String t) {

            userCart = GsonUtils2.fromJson(UserCartNew.class, t);

            // An empty group list zeroes the footer up front; the top-level activity can still
            // fill it below.
            if (userCart.getGroupedActivitys() == null || userCart.getGroupedActivitys().size() == 0) {
                tvCarPrice1.setText("0.");
                tvCarPrice2.setText("00");
                tvFreeShippingNeedPrice.setText("");
                tvFreeShippingNeedPrice.setVisibility(View.GONE);
            }
            boolean activityHasTipText = false;
            // Any exception while reading the top-level activity is swallowed, and the grouped
            // list is still checked.
            try {
                if (promotionId == userCart.getActivity().getId()) {

                    activityHasTipText = true;

                    // The formatted price is split at the dot into two text views, so "25.80"
                    // shows as "25." and "80". Here the amount is total minus discount, while
                    // grouped activities use their own getPriceSmallTotal.
                    String[] carPrices = StringUtils2.formatPrice(
                            userCart.getTotalAmt() - userCart.getDiscountAmt()).split("[.]");
                    tvCarPrice1.setText(carPrices[0] + ".");
                    tvCarPrice2.setText(carPrices[1]);


                    // Kept for the enterPromotion and option events.
                    activitySatisfied = userCart.getActivity().getResult().isSatisfied();

                    if (activitySatisfied) {
                        tvFreeShippingNeedPrice.setText(userCart.getActivity().getResult().getTip());
                    } else {
                        tvFreeShippingNeedPrice.setText("还差" + userCart.getActivity().getResult().getLeftTip() + "满足活动条件");
                    }

                    // For exchange, the button reads "去换购" when the activity is satisfied and
                    // "查看换购品" otherwise. For gift it reads "查看赠品" either way. Any other type hides
                    // the button and gives tvFreeShippingBack the fully rounded background.
                    if (userCart.getActivity().isHuanGou()) {
                        if (userCart.getActivity().isSatisfied()) {
                            tvFreeActivity.setText("去换购");
                        } else {
                            tvFreeActivity.setText("查看换购品");
                        }

                    } else if (userCart.getActivity().isZengSong()) {
                        if (userCart.getActivity().isSatisfied()) {
                            tvFreeActivity.setText("查看赠品");
                        } else {
                            tvFreeActivity.setText("查看赠品");
                        }

                    } else {
                        tvFreeActivity.setVisibility(View.GONE);
                        tvFreeShippingBack.setBackgroundResource(R.drawable.bg_radius_20_20_20_20);
                    }
                }
            } catch (Exception e) {
            }

            if (userCart.getGroupedActivitys() != null) {
                for (int a = 0; a < userCart.getGroupedActivitys().size(); a++) {
                    if (promotionId == userCart.getGroupedActivitys().get(a).getId()) {

                        activityHasTipText = true;

                        String[] carPrices = StringUtils2.formatPrice(
                                userCart.getGroupedActivitys().get(a).getResult().getPriceSmallTotal()).split("[.]");
                        tvCarPrice1.setText(carPrices[0] + ".");
                        tvCarPrice2.setText(carPrices[1]);


                        activitySatisfied = userCart.getGroupedActivitys().get(a).getResult().isSatisfied();

                        if (activitySatisfied) {
                            tvFreeShippingNeedPrice.setText(userCart.getGroupedActivitys().get(a).getResult().getTip());
                        } else {
                            tvFreeShippingNeedPrice.setText("还差" + userCart.getGroupedActivitys().get(a).getResult().getLeftTip() + "满足活动条件");
                        }

                        if (userCart.getGroupedActivitys().get(a).isHuanGou()) {
                            if (userCart.getGroupedActivitys().get(a).isSatisfied()) {
                                tvFreeActivity.setText("去换购");
                            } else {
                                tvFreeActivity.setText("查看换购品");
                            }

                        } else if (userCart.getGroupedActivitys().get(a).isZengSong()) {
                            if (userCart.getGroupedActivitys().get(a).isSatisfied()) {
                                tvFreeActivity.setText("查看赠品");
                            } else {
                                tvFreeActivity.setText("查看赠品");
                            }

                        } else {
                            tvFreeActivity.setVisibility(View.GONE);
                            tvFreeShippingBack.setBackgroundResource(R.drawable.bg_radius_20_20_20_20);
                        }
                    }
                }
            }
            if (!activityHasTipText) {
                tvCarPrice1.setText("0.");
                tvCarPrice2.setText("00");
                tvFreeShippingNeedPrice.setText("");
                tvFreeShippingNeedPrice.setVisibility(View.GONE);
            } else {
                tvFreeShippingNeedPrice.setVisibility(View.VISIBLE);
            }

            // Rerun now that userCart exists, so tvFreeActivity gets its component properties.
            trackViewProperties();

            // 首次拿到购物车数据后触发进入埋点
            if (pendingEnterTrack) {
                // Clearing the flag makes enterPromotion fire once, after activitySatisfied is
                // known. Cart reloads from event 203 skip it.
                pendingEnterTrack = false;
                trackEnterPromotion();
            }

            // When the arguments say isSatisfied, the reward dialog opens automatically after the
            // first cart response. exchangeTrackCount stops the reloads that follow each add from
            // opening it again.
            if (isSatisfied && exchangeTrackCount == 0) {
                ApiRequests.requestCartPromotionResult(promotionCallback, promotionId);
                exchangeTrackCount++;
            }

        }
    };

    private boolean activitySatisfied = false;
    private boolean pendingEnterTrack = true;

    private int exchangeTrackCount = 0; // 防止换购弹窗重复自动弹出
    /**
     * Reads only the keys it knows. A field whose key is absent keeps its current value, so
     * isHuanGou and isZengSong stay true unless the response sets them.
     */
    ApiCallback activityCallback = new ApiCallback() {
        @Override
        public void onSuccess(String t) {
            try {
                JSONObject j = new JSONObject(t);
                String tips = "";
                String activityLabel = null;
                Iterator<String> iterator = j.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();

                    if (key.equals("activityDescription")) {
                        tips = j.getString(key);
                    }

                    if (key.equals("defaultSort")) {
                        defaultSortEnabled = j.getBoolean(key);
                    }

                    if (key.equals("huanGou")) {
                        isHuanGou = j.getBoolean(key);
                    }

                    if (key.equals("zengSong")) {
                        isZengSong = j.getBoolean(key);
                    }

                    if (key.equals("label")) {
                        activityLabel = j.getString(key);
                    }

                    if (key.equals("fullTypeName")) {
                        fullTypeName = j.getString(key);
                    }

                }

                // The label fills the tip only when the tip is still empty or the text "null", and
                // only when the label itself is neither empty nor "null".
                if (tvFreeShippingNeedPrice.getText().toString().equals("") || TextUtils.isEmpty(tvFreeShippingNeedPrice.getText().toString()) || tvFreeShippingNeedPrice.getText().toString().equals("null")) {
                    if (!StringUtils2.isEmpty(activityLabel) && !"null".equals(activityLabel)) {
                        tvFreeShippingNeedPrice.setText(activityLabel);
                    }
                }

                // This callback and cartCallback both write tvFreeActivity, and whichever runs
                // last sets the text. Here exchange is checked before gift.
                if (isHuanGou) {
                    tvFreeActivity.setText("查看换购品");
                } else if (isZengSong) {
                    tvFreeActivity.setText("查看赠品");
                } else {
                    tvFreeActivity.setVisibility(View.GONE);
                    tvFreeShippingBack.setBackgroundResource(R.drawable.bg_radius_20_20_20_20);
                }

                // Without a description, tvDetails keeps the visibility it has in the layout.
                if (!TextUtils.isEmpty(tips)) {
                    tvDetails.setVisibility(View.VISIBLE);
                    tvDetails.setText("以下商品参与促销活动：" + tips);
                }

                // The sort is chosen from the promotion's defaultSort flag: 4 when it is off, 0
                // when on. loadStage is already 1 here, so refresh now issues the actual
                // search.
                if (!defaultSortEnabled) {
                    sortType = 4;
                } else {
                    sortType = 0;
                }
                // This refresh sits inside the try. A JSONException earlier skips it, and no
                // product search is issued.
                refresh();
            } catch (JSONException e) {

            }


        }
    };

    /**
     * Stay true until the detail response says otherwise. isHuanGou also sets the dialog's mode
     * and which event promotionCallback sends.
     */
    boolean isHuanGou = true;
    boolean isZengSong = true;

    // 促销类型全称，用于埋点
    String fullTypeName = "";
    /**
     * Builds the reward list for PromotionGoodsDialog from a response array wrapped as {list:...}.
     * Rewards whose product is already among the cart activity's addition items are marked
     * selected with that quantity. Each entry whose id matches a cart rule gets that rule's
     * satisfied flag and tip, plus the activity's get counts and left tip. Grouped activities are
     * matched first, then the top-level activity.
     */
    ApiCallback promotionCallback = new ApiCallback() {
        @Override
        public void onSuccess(String t) {
            PromotionResultGoodsList promotionResultList = GsonUtils2.fromJson(PromotionResultGoodsList.class, "{list:" + t + "}");

            // Counts each reward and addition-item pair sharing a product id. trackPromotionOption
            // only distinguishes zero from non-zero.
            int selectedCount = 0;
            if (userCart != null && userCart.getGroupedActivitys() != null) {
                for (int a = 0; a < userCart.getGroupedActivitys().size(); a++) {
                    // The try sits inside the loop, so an error in one grouped activity skips only
                    // the rest of that activity.
                    try {


                        if (userCart.getGroupedActivitys().get(a).getId() == promotionId) {
                            for (int i = 0; i < promotionResultList.getList().size(); i++) {
                                // Entries without rewards are skipped entirely, so their rule
                                // fields are not copied either.
                                if (promotionResultList.getList().get(i).getRewards() == null) {
                                    continue;
                                }
                                for (int b = 0; b < promotionResultList.getList().get(i).getRewards().size(); b++) {

                                    for (int bb = 0; bb < userCart.getGroupedActivitys().get(a).getResult().getAdditionItems().size(); bb++) {
                                        if (promotionResultList.getList().get(i).getRewards().get(b).getProductInfo().getId() == userCart.getGroupedActivitys().get(a).getResult().getAdditionItems().get(bb).getProductId()) {
                                            promotionResultList.getList().get(i).getRewards().get(b).setSelected(true);
                                            selectedCount++;
                                            promotionResultList.getList().get(i).getRewards().get(b).setSelectqty(userCart.getGroupedActivitys().get(a).getResult().getAdditionItems().get(bb).getQuantity());
                                        }
                                    }

                                    // The rule copy runs once per reward of the entry and writes
                                    // the same values each time.
                                    if (userCart.getGroupedActivitys().get(a).getRules() != null) {
                                        for (int c = 0; c < userCart.getGroupedActivitys().get(a).getRules().size(); c++) {
                                            if (userCart.getGroupedActivitys().get(a).getRules().get(c).getId() == promotionResultList.getList().get(i).getId()) {
                                                Gson gson = new Gson();
                                                promotionResultList.getList().get(i).setSatisfied(userCart.getGroupedActivitys().get(a).getRules().get(c).isSatisfied());
                                                promotionResultList.getList().get(i).setTip(userCart.getGroupedActivitys().get(a).getRules().get(c).getTip());
                                                promotionResultList.getList().get(i).setCanGetNum(userCart.getGroupedActivitys().get(a).getResult().getCanGetNum());
                                                promotionResultList.getList().get(i).setActualGetNum(userCart.getGroupedActivitys().get(a).getResult().getActualGetNum());
                                                promotionResultList.getList().get(i).setLeftTip(userCart.getGroupedActivitys().get(a).getResult().getLeftTip());
                                            }
                                        }
                                    }


                                }

                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
            // The same marking for the top-level activity when its id is promotionId. Here one try
            // wraps the whole block, so the first error stops all further marking.
            try {

                if (userCart != null && userCart.getActivity() != null && userCart.getActivity().getId() == promotionId) {

                    if (promotionResultList.getList() != null) {
                        for (int i = 0; i < promotionResultList.getList().size(); i++) {
                            if (promotionResultList.getList().get(i).getRewards() == null) {
                                continue;
                            }
                            for (int b = 0; b < promotionResultList.getList().get(i).getRewards().size(); b++) {
                                for (int bb = 0; bb < userCart.getActivity().getResult().getAdditionItems().size(); bb++) {
                                    if (promotionResultList.getList().get(i).getRewards().get(b).getProductInfo().getId() == userCart.getActivity().getResult().getAdditionItems().get(bb).getProductId()) {
                                        promotionResultList.getList().get(i).getRewards().get(b).setSelected(true);
                                        selectedCount++;
                                        promotionResultList.getList().get(i).getRewards().get(b).setSelectqty(userCart.getActivity().getResult().getAdditionItems().get(bb).getQuantity());
                                    }
                                }

                                if (userCart.getActivity().getRules() != null) {
                                    for (int c = 0; c < userCart.getActivity().getRules().size(); c++) {
                                        Gson gson = new Gson();
                                        if (userCart.getActivity().getRules().get(c).getId() == promotionResultList.getList().get(i).getId()) {
                                            promotionResultList.getList().get(i).setSatisfied(userCart.getActivity().getRules().get(c).isSatisfied());
                                            promotionResultList.getList().get(i).setTip(userCart.getActivity().getRules().get(c).getTip());
                                            promotionResultList.getList().get(i).setCanGetNum(userCart.getActivity().getResult().getCanGetNum());
                                            promotionResultList.getList().get(i).setActualGetNum(userCart.getActivity().getResult().getActualGetNum());
                                            promotionResultList.getList().get(i).setLeftTip(userCart.getActivity().getResult().getLeftTip());
                                        }
                                    }
                                }


                            }

                        }
                    }
                }
            } catch (Exception e) {

            }


            // The marked list reaches the dialog as JSON under "data", together with the promotion
            // id and the exchange flag.
            PromotionGoodsDialog promotionGoodsDialog = new PromotionGoodsDialog();
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            String json = gson.toJson(promotionResultList);
            bundle.putString("data", json);
            bundle.putInt("promotionIds", promotionId);
            bundle.putBoolean("HuanGou", isHuanGou);
            bundle.putBoolean("PageIntoCar", false);
            bundle.putInt("CART_WHOLE_EXCHANGE_GOOD", 29);
            promotionGoodsDialog.setArguments(bundle);
            // A detached fragment has no activity, so both the dialog and its event are dropped.
            if (getActivity() == null) {
                return;
            }
            promotionGoodsDialog.show(getActivity().getSupportFragmentManager(), "android");

            if(isHuanGou) {
                trackPromotionOption("enterExchangeList", selectedCount);
            } else {
                trackPromotionOption("enterGiftList", selectedCount);
            }
        }
    };



    @Override
    public void onCategoryChecked(categories category, int position) {

        // A parent was picked, and the filter ids are emptied even when no reload follows. Id 0
        // closes the panel and reloads the unfiltered list with sortType reset. Any other parent
        // only shows its children, and the reload waits for onCategoryUnchecked. The previously
        // shown parent's child flags are cleared first, and the try swallows an error such as a
        // parent whose children list is null.
        selectedCategoryIds.clear();
        selectedCategoryPosition = position;
        if (category.getId() == 0) {
            llCategory.setVisibility(View.GONE);
            tvSortDef.setText(category.getName());
            categoryExpanded = false;

            if (!defaultSortEnabled) {
                sortType = 4;
            } else {
                sortType = 0;
            }

            refresh();
            rotateArrow(ivAllChoice, false);
        }

        try {
            for (int a = 0; a < categoryList.getList().get(selectedCategoryIndex).getChildren().size(); a++) {
                categoryList.getList().get(selectedCategoryIndex).getChildren().get(a).setSelected(false);
            }
        } catch (Exception e) {
        }
        selectedCategoryIndex = position;
        childCategoryAdapter = new PromotionCategoryChildenAdapter(mContext, category.getChildren(), categoryCheckListener);
        recyclerViewChilden.setAdapter(childCategoryAdapter);
    }

    /**
     * A child was picked. Only it stays marked under the shown parent, its id becomes the single
     * filter id, and the panel closes with its name on the default tab. The list reloads with
     * sortType reset from defaultSortEnabled. selectedChildPosition keeps its position for
     * categoryCallback.
     */
    @Override
    public void onCategoryUnchecked(categories category, int position) {
        for (int a = 0; a < categoryList.getList().get(selectedCategoryIndex).getChildren().size(); a++) {
            categoryList.getList().get(selectedCategoryIndex).getChildren().get(a).setSelected(false);
        }
        category.setSelected(true);
        childCategoryAdapter.notifyDataSetChanged();
        selectedCategoryIds.clear();
        selectedChildPosition = position;
        llCategory.setVisibility(View.GONE);
        tvSortDef.setText(category.getName());
        selectedCategoryIds.add(category.getId());
        categoryExpanded = false;
        if (!defaultSortEnabled) {
            sortType = 4;
        } else {
            sortType = 0;
        }

        trackSortPromotion("类目");

        refresh();
        rotateArrow(ivAllChoice, false);
    }

    /**
     * Sets sortType and handles the category panel. 0 toggles the panel open or shut without
     * reloading; any other value closes it if open and reloads. Every value except 3 restores the
     * neutral icon on the price tab, so leaving the price tab clears its arrow.
     */
    private void setSortMode(int type) {
        sortType = type;
        if (sortType == 0) {
            if (categoryExpanded) {
                categoryExpanded = false;
                llCategory.setVisibility(View.GONE);
                rotateArrow(ivAllChoice, false);
            } else {
                llCategory.setVisibility(View.VISIBLE);
                categoryExpanded = true;
                ivAllChoice.setImageResource(R.mipmap.list_icon_unfold_s);
                rotateArrow(ivAllChoice, true);
            }

        } else if (sortType == 1 || sortType == 2) {
            if (categoryExpanded) {
                categoryExpanded = false;
                llCategory.setVisibility(View.GONE);
                rotateArrow(ivAllChoice, false);
            }
            ivAllChoice.setImageResource(R.mipmap.list_icon_unfold_n);
            refresh();
        } else {
            if (categoryExpanded) {
                categoryExpanded = false;
                llCategory.setVisibility(View.GONE);
                rotateArrow(ivAllChoice, false);
            }
            ivAllChoice.setImageResource(R.mipmap.list_icon_unfold_n);
            refresh();
        }
        if (sortType != 3) {
            Drawable drawable = getResources().getDrawable(R.mipmap.list_icon_sort);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSortPrice.setCompoundDrawables(null, null, drawable, null);
        }
    }


    private void openCart() {
        UserCarFragment.launch(mContext);
    }

    /**
     * Requests a quantity of 1 every time. The goods and its list position go into selectedGoods
     * for the event in addCartCallback, so a second add before the first response replaces them.
     */
    public void addGoodsToCart(Goods goods, int position) {
        this.selectedGoods = goods;
        selectedGoods.setPosition(position);
        ApiRequests.addCartPromotionProduct(addCartCallback
                , promotionId, goods.getProductId(), 1);
    }

    protected ApiCallback addCartCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String t) {
            // The response array is wrapped as {Results:...}. Only the first entry's success flag
            // decides between the success path and the error path.
            AddCartResultList addCartResultList = GsonUtils2.fromJson(AddCartResultList.class, "{Results:" + t + "}");

            if (addCartResultList != null && addCartResultList.getList().size() > 0) {
                if (addCartResultList.getList().get(0).isSuccess()) {
                    String cartId = "";
                    // Cart ids of all entries are joined with commas, so 11 and 12 give "11,12".
                    for (int i = 0; i < addCartResultList.getList().size(); i++) {
                        if (i == 0) {
                            cartId = addCartResultList.getList().get(i).getCartId() + "";
                        } else {
                            cartId = cartId + "," + addCartResultList.getList().get(i).getCartId();
                        }
                    }
                    AppContext.showToast("添加成功！");
                    // The local cart count grows by 1, matching the single unit requested.
                    AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().UserCarCountAdd(1));

                    try {
                        // add cart track with product info in this activity
                        Map<String, Object> propertiesMap = new HashMap<>();
                        propertiesMap.put("pageType", "促销");
                        propertiesMap.put("prePosition", "凑单列表");
                        propertiesMap.put("page", 43);
                        propertiesMap.put("specialTopic", 0);
                        propertiesMap.put("activity", 0);
                        propertiesMap.put("shoppingcartID", cartId);
                        propertiesMap.put("commodityID", selectedGoods.getProductId()+"");
                        propertiesMap.put("commodityName", selectedGoods.getProductName());
                        try {
                            propertiesMap.put("perServingPrice", selectedGoods.getPeriodMoney());
                            propertiesMap.put("sellingPrice", selectedGoods.getUnitPeriodMoney());

                        } catch (Exception e) {
                        }
                        // The rank is one-based: list position 0 is reported as 1.
                        propertiesMap.put("commodityRank", selectedGoods.getPosition()+1);
                        propertiesMap.put("commodityNumber", 1);// number is always 1
                        propertiesMap.put("shoppingcartEntrance", "凑单列表");

                        if (selectedGoods.getBoughtInfo() != null && !selectedGoods.getBoughtInfo().isEmpty()) {
                            propertiesMap.put("salesNumberLabel", selectedGoods.getBoughtInfo());
                        }
                        propertiesMap.put("orderType", selectedGoods.getBizType());

                        SensorsTracker.trackEventWithContext(mContext, "addToShoppingCart", SensorsTracker.mapToJsonWithModule(propertiesMap));
                    } catch (Exception e) {
                        //do nothing
                    }
                } else {

                    // Error 33 gets a dialog whose right button opens the cart; any other error
                    // shows the first entry's message.
                    if (33 == addCartResultList.getList().get(0).getErrorCode()) {

                        final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                        dialog.setMessageText("您的购物车满啦，去清理一些商品吧，否则可能会引起卡顿等现象哦~");
                        dialog.setTitleText("提醒");
                        dialog.setLeftText("再逛逛");
                        dialog.setRightText("去清理");
                        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                UserCarFragment.launch(GoodsActivityFragment.this.getActivity());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dialog.show();
                    } else {
                        AppContext.showToast(addCartResultList.getList().get(0).getMessage());
                    }
                }
            }
            // These two run after every onSuccess, including a result whose first entry failed.
            // Event 203 comes back to onEvent and reloads the footer.
            CartManager.instance.refresh();
            EventBus.getDefault().post(new CodeValue(203));
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorInfoId) {
            // Same handling as a failed entry in onSuccess, but for a failed request. This path
            // does not refresh CartManager or post event 203.
            if (33 == errorCode) {

                final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                dialog.setMessageText("您的购物车满啦，去清理一些商品吧，否则可能会引起卡顿等现象哦~");
                dialog.setTitleText("提醒");
                dialog.setLeftText("再逛逛");
                dialog.setRightText("去清理");
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        UserCarFragment.launch(GoodsActivityFragment.this.getActivity());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
            } else {
                AppContext.showToast(errorMessage);
            }
        }
    };

    /**
     * Runs on the main thread. Code 203, posted after each add, reloads the cart so the footer
     * follows the new contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);//通知改变数量
        if (codeValue.getCode() == 203) {
            ApiRequests.requestCartForCoupon(cartCallback);
        }
    }


    @Override
    public String getScreenUrl() {
        return null;
    }


    /***
     * 初始化搜索控件
     */
    public void initSearchView() {
        // Styles SearchView's internal text field, found through the support library's
        // search_src_text id.
        SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) view_searcher.findViewById(R.id.search_src_text);
        searchText.setTextColor(0xff333333);
        searchText.setHintTextColor(0xffc4c4c4);
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchText.setPadding(0, 0, 0, 0);
        //拦截软键盘遮罩层的点击
        keybordShow.setOnClickListener(null);
        //取消搜索
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the keyboard, clears both the keyword and the field, and reloads
                // without a keyword.
                InputMethodManager imm = (InputMethodManager) GoodsActivityFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(GoodsActivityFragment.this.getActivity().getWindow().getDecorView().getWindowToken(), 0);
                searchKeyword = "";
                SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) view_searcher.findViewById(R.id.search_src_text);
                searchText.setText("");
                refresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // While the keyboard is open, the overlay covers the page, the back button shrinks to 0
        // and cancel grows to space_44. On hide they swap back, with the back button returning to
        // space_28. Errors in these animations are swallowed.
        SoftKeyboardWatcher2.register(getActivity(), new SoftKeyboardWatcher2.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                //软键盘出现隐藏按钮
                try {
                    keybordShow.setVisibility(View.VISIBLE);
                    int wd = ivBack.getWidth();
                    animateWidth(wd, 0, ivBack);
                    animateWidth(0, (int) AppContext.getAppResources().getDimension(R.dimen.space_44), tvCancel);
                } catch (Exception e) {
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardSize) {
                try {
                    keybordShow.setVisibility(View.GONE);
                    view_searcher.clearFocus();
                    int wt = tvCancel.getWidth();
                    animateWidth(wt, 0, tvCancel);
                    animateWidth(0, (int) AppContext.getAppResources().getDimension(R.dimen.space_28), ivBack);
                } catch (Exception e) {
                }
            }
        });

        view_searcher.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the keyword that every later search sends, and then reloads.
                // Returning false leaves SearchView's own submit handling in place.
                searchKeyword = query;
                refresh();
                view_searcher.clearFocus();
                // add search clicked track
                try {
                    Map<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put("pageType", "凑单列表");
                    propertiesMap.put("prePosition", "凑单列表");
                    propertiesMap.put("page", 43);
                    propertiesMap.put("promotionID", promotionId);

                    SensorsTracker.trackEvent("searchPromotionProduct", SensorsTracker.mapToJsonWithModule(propertiesMap));
                } catch (Exception e) {
                    //do nothing
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Sends enterPromotion from cartCallback, once per page. Page fields follow the static
     * entrySource, commodityStatus follows the cart's activitySatisfied, and promotionType is the
     * detail response's fullTypeName, empty if that has not arrived yet.
     */
    public void trackEnterPromotion() {
        try {
            Map<String, Object> trackPropertiesMap = new HashMap<>();
            if (entrySource == 0) {
                trackPropertiesMap.put("pageType", "商品");
                trackPropertiesMap.put("prePosition", "商品详情");
                trackPropertiesMap.put("page", 41);
            } else {
                trackPropertiesMap.put("pageType", "购物车");
                trackPropertiesMap.put("prePosition", "购物车");
                trackPropertiesMap.put("page", 21);
            }
            trackPropertiesMap.put("specialTopic", 0);
            trackPropertiesMap.put("activity", 0);
            trackPropertiesMap.put("promotionID", promotionId);
            trackPropertiesMap.put("promotionType", fullTypeName);

            String status = activitySatisfied? "已满足" : "未满足";

            trackPropertiesMap.put("commodityStatus", status);
            trackPropertiesMap.put("option", "去凑单");
            SensorsTracker.trackEvent("enterPromotion", SensorsTracker.mapToJsonWithModule(trackPropertiesMap));
        } catch (Exception ignored) {
            // do nothing
        }
    }

    /**
     * For the gift list the option is "查看赠品". For the exchange list it is "查看换购品" when the cart
     * activity is unsatisfied, "立即换购" when satisfied with no reward selected, and "重新选择" when
     * satisfied with a reward already selected.
     */
    public void trackPromotionOption(String eventName, int selectedCount) {
        try {
            Map<String, Object> trackPropertiesMap = new HashMap<>();
            if (entrySource == 0) {
                trackPropertiesMap.put("pageType", "商品");
                trackPropertiesMap.put("prePosition", "商品详情");
                trackPropertiesMap.put("page", 41);
            } else {
                trackPropertiesMap.put("pageType", "购物车");
                trackPropertiesMap.put("prePosition", "购物车");
                trackPropertiesMap.put("page", 21);
            }
            trackPropertiesMap.put("specialTopic", 0);
            trackPropertiesMap.put("activity", 0);
            trackPropertiesMap.put("promotionID", promotionId);

            if (eventName.equals("enterGiftList")) {
                trackPropertiesMap.put("option", "查看赠品");
            } else {
                if (!activitySatisfied) {
                    trackPropertiesMap.put("option", "查看换购品");
                } else if (selectedCount == 0) {
                    trackPropertiesMap.put("option", "立即换购");
                } else {
                    trackPropertiesMap.put("option", "重新选择");
                }
            }

            SensorsTracker.trackEvent(eventName, SensorsTracker.mapToJsonWithModule(trackPropertiesMap));
        } catch (Exception ignored) {
            // do nothing
        }
    }

    /**
     * The parameter shadows the sortMode field; it carries the tab label sent as the event's
     * sortMode.
     */
    public void trackSortPromotion(final String sortMode) {
        try {
            Map<String, Object> trackPropertiesMap = new HashMap<>();
            trackPropertiesMap.put("pageType", "凑单列表");
            trackPropertiesMap.put("prePosition", "凑单列表");
            trackPropertiesMap.put("page", 43);
            trackPropertiesMap.put("promotionID", promotionId);
            trackPropertiesMap.put("sortMode", sortMode);
            SensorsTracker.trackEvent("sortPromotionProduct", SensorsTracker.mapToJsonWithModule(trackPropertiesMap));
        } catch (Exception ignored) {
            // do nothing
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed business, module and router ids plus the current time, rebuilt on each call for
        // ScreenAutoTracker.
        JSONObject properties = new JSONObject();
        properties.put("businessId", 11);
        properties.put("moduleId", 34);
        properties.put("routerId", 77);
        properties.put("timestampNow", System.currentTimeMillis());
        return properties;
    }

    /**
     * Rotates about the view's center as measured at call time: expanding goes from 90 to 180
     * degrees, collapsing from 180 to 360, and setFillAfter keeps the end angle after the 300 ms
     * run. A view that has no size yet rotates about its top-left corner.
     */
    public static void rotateArrow(ImageView arrowView, boolean expanded) {
        float centerX = arrowView.getWidth() / 2f;
        float centerY = arrowView.getHeight() / 2f;
        float fromDegree = expanded ? 90f : 180f;
        float toDegree = expanded ? 180f : 360f;

        RotateAnimation anim = new RotateAnimation(
                fromDegree, toDegree,
                centerX, centerY);
        anim.setDuration(300);
        anim.setFillAfter(true);
        arrowView.startAnimation(anim);
    }
}
