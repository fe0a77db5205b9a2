/*
 * Shows a two-level goods category screen: a left list of main categories, a recycler of
 * sub-categories for the selected one, a banner and a purchase-list button that expands and then
 * shrinks. initData requests the main categories, and categoryCallback puts an extra id-0 entry at
 * the head, selects it, wires the item clicks and calls refresh(). onRefresh asks for hot
 * categories when id 0 is selected, or for the selected category's sub-categories otherwise.
 * parseResponse turns the reply into a list through parseSubCategories2. selectedCategory decides
 * both which request is sent and how its reply is parsed, and an event with code 204 makes the
 * next onResume reload the categories.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.MainCategoryAdapter;
import com.quarefen.tastyfood.adapter.SubCategoryAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.MainCategory;
import com.quarefen.tastyfood.bean.MainCategoryList;
import com.quarefen.tastyfood.bean.SmallSubCategory;
import com.quarefen.tastyfood.bean.SubCategory;
import com.quarefen.tastyfood.bean.SubCategoryList;
import com.quarefen.tastyfood.fragments.kotlin.PurChaseListDetailsKotlinFragment;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.ScreenshotUtil;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * 商品分类界面
 */
public class CategoryFragment extends BaseGeneralReservedRecyclerFragment<SubCategory> {

    /**
     * Left column of main categories. Its adapter is built anew on every successful category
     * response.
     */
    ListView mainListView;
    MainCategoryAdapter mainCategoryAdapter;

    View statusBarView;

    RelativeLayout purchase_list;

    LinearLayout llPurChaseProduce;

    /**
     * Static, so all instances share it. onRefresh writes the name of the sub-category set it last
     * requested.
     */
    public static String currentCategoryName = "";

   /**
    * Parsed main categories with the id-0 entry at index 0. Item clicks index into this list by
    * position.
    */
   private MainCategoryList categoryList;
   /**
    * The category whose children are loaded. It stays null until the first category response, and
    * onRefresh does nothing while it is null.
    */
   private MainCategory selectedCategory;
   /**
    * Set by the 204 event and consumed once in onResume.
    */
   private boolean needsRefresh = false;
   MainCategoryAdapter categoryAdapter;

    TextView categoryOneTxt;


   /**
    * Handles the main-category response. The reply is a bare JSON array, so it is wrapped as
    * {list:...} to fit MainCategoryList. A null result or an empty list shows error state 1 and
    * returns before any adapter is set.
    */
   protected ApiCallback categoryCallback = new ApiCallback() {

        @Override
        public void onSuccess(String response) {
            categoryList = GsonUtils2.fromJson(MainCategoryList.class, "{list:" + response + "}");
            if (categoryList == null || categoryList.getList().size() == 0) {
                emptyLayout.setErrorType(1);
                return;
            }

//          推荐分类
            MainCategory mainCategory =new MainCategory();
            // Reversing, appending and reversing again puts the new entry first. For example, [A,
            // B] becomes [B, A], then [B, A, R], then [R, A, B].
            Collections.reverse(categoryList.getList());
            mainCategory.setId(0);
            mainCategory.setName("推荐分类");
            categoryList.getList().add(mainCategory);
            Collections.reverse(categoryList.getList());

            // The id-0 entry starts selected, so the refresh() at the end of this method loads hot
            // categories.
            categoryList.getList().get(0).setSelected(true);
            selectedCategory = categoryList.getList().get(0);
            mainCategoryAdapter = new MainCategoryAdapter(getActivity(), categoryList.getList());
            mainListView.setAdapter(mainCategoryAdapter);

            mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping a row that is already selected opens the goods list for that
                    // category, except row 0, which returns early. A tap on an unselected row only
                    // moves the selection.
                    List<MainCategory> categoryList=mainCategoryAdapter.getDataList();
                    selectedPosition = position;
                    if (categoryList.get(position).isSelected()) {
                        if (selectedPosition == 0) {
                            return;
                        }
                        AppContext.getInstance().setDeviceId("一级分类");
                        GoodsListFragment.launch(getActivity(), 2, categoryList.get(position).getId(), categoryList.get(position).getName());
                    }
                    // Clears every flag and then sets the tapped row's flag, so exactly one row
                    // shows as selected.
                    selectedCategory = CategoryFragment.this.categoryList.getList().get(position);
                    for (MainCategory category : CategoryFragment.this.categoryList.getList()) {
                        category.setSelected(false);
                    }
                    selectedCategory.setSelected(true);
                    mainCategoryAdapter.notifyDataSetChanged();

                    /***然后刷新列表*/
                    bannerView.setCategotyId(selectedCategory.getId());
                    bannerView.setMainCategory(selectedCategory.getName(),position);
                    // For id 0 the purchase strip is shown only when logged in. For any other id
                    // it is hidden.
                    if (CategoryFragment.this.categoryList.getList().get(position).getId() == 0) {
                        if (AccountHelper.isLoggedIn()) {
                            llPurChaseProduce.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llPurChaseProduce.setVisibility(View.GONE);
                    }
                    refresh();

                }
            });
            // Loads the sub-categories of the id-0 entry selected above.
            refresh();
        }

        @Override
        public void onFailure(int code, String msg, int softServiceError) {
            // A failed request gets the same error state as an empty list. The empty-layout click
            // set in initData retries.
            emptyLayout.setErrorType(1);
        }
    };
    /**
     * Static and written on every item click, including taps that then return early.
     */
    public static int selectedPosition;

    /**
     * Only the latest timer is kept here, and onDestroy cancels it.
     */
    private RestoreTimer restoreTimer;
    private boolean shouldStartTimer = true;
    /**
     * A one-shot delay: onTick does nothing and onFinish collapses the purchase button. With 3000
     * ms, the button shrinks about three seconds after its expansion ends.
     */
    class RestoreTimer extends CountDownTimer {

        public RestoreTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            collapsePurchaseList();
        }
    }

    AdvertisementBannerView bannerView;

    @Override
    protected BaseRecyclerAdapter<SubCategory> createAdapter() {
        // Each time the adapter is created, the purchase button grows from its narrow width to its
        // wide one, and the end of that animation arms the collapse timer.
        expandPurchaseList();

        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(this, mContext);
        return subCategoryAdapter;
    }

    @Override
    protected ListEntity parseResponse(String response, int page) throws Exception {
        return parseSubCategories2(response, page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_category;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        ivSearch = root.findViewById(2131297229);
        mainListView = root.findViewById(R.id.recyclerViewMain);
        statusBarView = root.findViewById(R.id.status_bar_view);
        bannerView = root.findViewById(R.id.bannerView);
        // Below API 19 the status-bar spacer is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            statusBarView.setVisibility(View.GONE);
        }
        // 初始化 bannerView 尺寸信息
        LinearLayout.LayoutParams bannerLayoutParams = (LinearLayout.LayoutParams) bannerView.getLayoutParams();
        // The banner is three quarters of the screen width less 20dp, and its height keeps a
        // 220:80 ratio plus 20dp. With a 1080 px screen and 20dp equal to 60 px, the width is 810
        // − 60 = 750, and the height is 750 / 220 × 80 + 60 ≈ 332 after the cast. The cast to
        // LinearLayout.LayoutParams requires the banner's parent to be a LinearLayout.
        float bannerWidth = ScreenshotUtil.getRealScreenWidth(requireActivity()) / 4 * 3 - DensityUtil.dpToPx(20.0F);
        bannerLayoutParams.width = (int) bannerWidth;
        bannerLayoutParams.height = (int) (bannerWidth / 220f * 80 + DensityUtil.dpToPx(20.0F));
        bannerView.setLayoutParams(bannerLayoutParams);

        setupBanner();
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.launchSearch(getActivity(), 1);

            }
        });
        // Opens the purchase-list details when logged in, and the login screen otherwise.
        purchase_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppContext.getInstance().isLoggedIn()) {
                    PurChaseListDetailsKotlinFragment.Companion.start(mContext, 0);
                } else {
                    LoginActivity.startLogin(mContext);
                }
            }
        });


// 判断是否已经登录
        if(!AccountHelper.isLoggedIn()){
            llPurChaseProduce.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the id-0 entry in the banner before any category data arrives, and stops auto
     * scrolling. onResume calls this again after a reload.
     */
    private void setupBanner() {
        bannerView.setType(1002);

        //先显示默认的商品分类
        MainCategory category = new MainCategory();
        category.setId(0);
        category.setName("推荐分类");
        bannerView.setMainCategory(category.getName(),0);

        bannerView.stopAutoScroll();
    }

    ImageView ivMore, ivSearch;
    TextView cartCountTxt;
    ImageView ivCart;

    @Override
    protected void onDataLoaded(ListEntity<SubCategory> entitys) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the visibility follows login state only, whatever category is selected.
        if(!AccountHelper.isLoggedIn()){
            llPurChaseProduce.setVisibility(View.GONE);
        }else{
            llPurChaseProduce.setVisibility(View.VISIBLE);
        }

        // A pending 204 event reloads the main categories, sets state 2 (the same state the retry
        // click sets) and resets the banner to the id-0 entry.
        if (needsRefresh) {
            needsRefresh = false;
            emptyLayout.setErrorType(2);
            ApiRequests.requestBigCategories(categoryCallback);
            setupBanner();
        }
        AppContext.getInstance().setListStyle(1);
        // Any exception from redrawing the sub-category list is swallowed, so resuming does not
        // fail at this step.
        try {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // 刷新失败时忽略
        }
    }

    @Override
    protected boolean isAutoLoad() {
        // Nothing loads on its own. The sub-category load starts from the refresh() calls in
        // categoryCallback.
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected int getPageSize() {
        // One request returns all sub-categories, so the page size is the largest int.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending collapse so onFinish cannot animate after the fragment is destroyed.
        if (restoreTimer != null) {
            restoreTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        super.initData();
        ApiRequests.requestBigCategories(categoryCallback);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry handler: tapping the empty layout requests the categories again and
                // switches to state 2.
                ApiRequests.requestBigCategories(categoryCallback);
                emptyLayout.setErrorType(2);
            }
        });
    }

    @Override
    protected void onRefresh() {
        // Covers the time before the first category response sets selectedCategory.
        if (selectedCategory == null) {
            return;
        }
        // Both branches report to requestCallback from the base class. currentCategoryName records
        // which set was requested.
        if (selectedCategory.getId() == 0) {
            ApiRequests.requestHotCategories(requestCallback);
            currentCategoryName = "推荐分类";
        } else {
            ApiRequests.requestSubCategories(requestCallback, selectedCategory.getId());
            currentCategoryName = selectedCategory.getName();
        }
    }

    /**
     * Branches on the category selected when the response is parsed. For id 0, every
     * HotCategoryList item goes into one SubCategory. Any JSON error (a missing key or a wrong
     * type) is passed to the caller as an unchecked exception.
     */
    protected synchronized SubCategoryList parseSubCategories2(String response, int pageIndex) {

        SubCategoryList list;

        if (selectedCategory.getId() == 0) {
            list = new SubCategoryList();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Each array item needs Id and PictureId as numbers and a Name. For example, three
                // items give one SubCategory that holds three SmallSubCategory entries.
                JSONArray jsonArray = jsonObject.getJSONArray("HotCategoryList");
                List<SmallSubCategory> smallSubCategories = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    SmallSubCategory smallSubCategory = new SmallSubCategory();
                    smallSubCategory.setId(object.getInt("Id"));
                    smallSubCategory.setName(object.getString("Name"));
                    smallSubCategory.setPictureId(object.getInt("PictureId"));
                    smallSubCategories.add(smallSubCategory);
                }
                SubCategory subCategory = new SubCategory();
                subCategory.setSmallCategories(smallSubCategories);
                list.getList().clear();
                list.getList().add(subCategory);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // Other ids parse the reply directly with Gson. No wrapper is added here, unlike the
            // main-category response.
            list = GsonUtils2.fromJson(SubCategoryList.class, response);
        }

        return list;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue value) {
        super.onEvent(value);
        // Code 204 only marks the fragment stale. The reload waits for onResume.
        if (value.getCode() == 204) {
            LogUtil.logDebug("CITY_CHANGE", "CategoryFragment");
            needsRefresh = true;
        }
    }

    private void expandPurchaseList() {
        // Re-arms the flag, so the end of this expansion starts one RestoreTimer.
        shouldStartTimer = true;
        //采购单展开
        animateWidth((int) AppContext.getAppResources().getDimension(R.dimen.space_44), (int) AppContext.getAppResources().getDimension(R.dimen.space_220), purchase_list);
    }


    private void collapsePurchaseList() {
        // The reverse of the expansion. shouldStartTimer is already false once the expansion has
        // started a timer, so this collapse schedules no further timer.
        animateWidth((int) AppContext.getAppResources().getDimension(R.dimen.space_220), (int) AppContext.getAppResources().getDimension(R.dimen.space_44), purchase_list);
    }

    /**
     * Animates the width over 300 ms by writing each frame's value into the view's layout params
     * and requesting layout.
     */
    private void animateWidth(int startWidth, int endWidth, View targetView) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startWidth, endWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentWidth = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                layoutParams.width = currentWidth;
                targetView.requestLayout();
            }
        });

        valueAnimator.setDuration(300L);
        valueAnimator.start();

        // The end listener is attached after start() and still runs, because the animation ends
        // later. On end it starts one 3-second timer and clears the flag.
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (shouldStartTimer) {
                    restoreTimer = new RestoreTimer(3000, 1000L);
                    restoreTimer.start();
                    shouldStartTimer = false;
                }
            }
        });
    }
}
