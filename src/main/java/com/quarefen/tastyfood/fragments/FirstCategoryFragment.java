/*
 * Builds the first-level category screen: a search bar, a "recommended for you" section, a grid of
 * all categories and a slide-in entry for the frequent-purchase list. Three ApiCallbacks (default
 * keyword, recommendations, category list) parse wrapped JSON and fill four sub-adapters, which
 * one DelegateAdapter stacks on a VirtualLayoutManager inside a single RecyclerView. Both list
 * click listeners read the shared categoryList and categoryJson stored by the category callback,
 * and they open CategoryDetailFragment with an index into that JSON. On resume, a logged-in user's
 * purchase button slides in and a countdown timer slides it out again, with autoHideEnabled
 * deciding when that timer starts. Pull-to-refresh and the error-page retry send the requests
 * again, and analytics events are recorded on resume and on clicks.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.kotlin.FirstCategoryNormalAdapter;
import com.quarefen.tastyfood.adapter.kotlin.FirstCategoryRecommendAdapter;
import com.quarefen.tastyfood.adapter.kotlin.FirstCategoryTitleAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.FirstCategory;
import com.quarefen.tastyfood.bean.FirstCategoryList;
import com.quarefen.tastyfood.bean.SearchKeyword;
import com.quarefen.tastyfood.bean.kotlin.CategoryWntjBean;
import com.quarefen.tastyfood.bean.kotlin.CategoryWntjContainerBean;
import com.quarefen.tastyfood.bean.kotlin.CategoryWntjInfoBean;
import com.quarefen.tastyfood.fragments.kotlin.PurChaseListDetailsKotlinFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;

public class FirstCategoryFragment extends BaseFragment
        implements OnRefreshListener, ScreenAutoTracker {
    /**
     * Replaced only when a category response parses to a non-empty list, including the trailing
     * null padding; the click listeners look up categories in it by id or by index.
     */
    private FirstCategoryList categoryList;

    private DelegateAdapter delegateAdapter;//总的适配器代理类

    private FirstCategoryTitleAdapter recommendTitleAdapter; //为你推荐标题适配器。
    private FirstCategoryRecommendAdapter recommendAdapter; // 为你推荐列表的适配器。
    private FirstCategoryTitleAdapter allCategoryTitleAdapter; //全部类目标题适配器。
    private FirstCategoryNormalAdapter normalAdapter; //全部类目适配器。

    //为你推荐的回调。
    private ApiCallback recommendCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // The response body is a bare array, so it is wrapped as the value of a list field
            // before it is parsed into the container bean.
            CategoryWntjContainerBean wntjContainer =
                    GsonUtils2.fromJson(CategoryWntjContainerBean.class, "{list:" + result + "}");
            // An unparsable or empty result clears the title too, so the whole recommend section
            // collapses with no heading.
            if ((wntjContainer == null) || (wntjContainer.getList() == null)
                    || (wntjContainer.getList().isEmpty())) {
                recommendTitleAdapter.clear();
                recommendTitleAdapter.notifyDataSetChanged();
                recommendAdapter.clear();
                recommendAdapter.notifyDataSetChanged();
                return;
            }

            // The heading is added only when there is data, and clearing first keeps repeated
            // refreshes from stacking headings.
            recommendTitleAdapter.clear();
            recommendTitleAdapter.addData("为你推荐");
            recommendAdapter.clear();
            recommendAdapter.addDataAll(wntjContainer.getList());

            recommendTitleAdapter.notifyDataSetChanged();
            recommendAdapter.setInit(false);
            recommendAdapter.notifyDataSetChanged();
        }
    };

    /**
     * The wrapped category JSON that goes with categoryList. The padding nulls are appended only
     * to the parsed list, not to this string, but because they sit at the end the index of each
     * real entry is the same in both.
     */
    private String categoryJson;
    //全部分类的回调。
    ApiCallback categoryListCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // The spinner is stopped and the content shown before parsing, so even an empty or
            // unparsable response ends the refresh.
            mSwipeToLoadLayout.setRefreshing(false);
            mainLayout.setVisibility(View.VISIBLE);
            FirstCategoryList parsedList = GsonUtils2.fromJson(FirstCategoryList.class, "{list:" + result + "}");
            String parsedJson = "{list:" + result + "}";
            List<FirstCategory> validCategories = null;
            if (parsedList != null) {
                validCategories = parsedList.getList();
                if ((validCategories != null) && (!validCategories.isEmpty())) {
                    // 补齐为3的倍数，使每行三列排满
                    int size = validCategories.size();
                    // Pads to a multiple of three. For size 7, 7 % 3 = 1, so the loop runs 3 - 1 =
                    // 2 times and the list ends at 9 with two trailing nulls; for size 9 the
                    // condition is false at once. The condition uses the fixed size, not the
                    // growing list.
                    for (int i = 0; (size % 3 != 0) && (i < 3 - size % 3); i++) {
                        validCategories.add(null);
                    }
                }
            }
            // On an empty result the adapter and the stored list are left as they were, so earlier
            // categories stay on screen, unlike the recommend section, which clears.
            if (normalAdapter == null || validCategories == null || validCategories.isEmpty()) {
                return;
            }
            // The list and its JSON are replaced together so the click listeners' index always
            // refers to the same data in both.
            categoryList = parsedList;
            categoryJson = parsedJson;
            normalAdapter.clear();
            normalAdapter.addDataAll(validCategories);
            normalAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(int code, String error, int requestCode) {
            // On failure the content is hidden and the error page shown; tapping tvRefresh is the
            // way back.
            super.onFailure(code, error, requestCode);
            mSwipeToLoadLayout.setRefreshing(false);
            mainLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    };
    ImageView purchase_list;
    /**
     * The last parsed default search keyword, possibly null. The search and category clicks
     * forward its keyword, type and jump value only when it is non-null.
     */
    private SearchKeyword searchKeyword;
    private ApiCallback searchKeywordCallback;
    //站位界面
    View vDummy;
    //搜索按钮
    LinearLayout llSearch;
    @Override public int getLayoutId() {
        return R.layout.fragment_first_category;
    }

    //常购清单入口
    LinearLayout llPurChaseProduce;
    //分类列表
    RecyclerView recyclerView;
    //大的布局。
    LinearLayout mainLayout;
    //加载失败时的布局。
    RelativeLayout errorLayout;
    //刷新。
    TextView tvRefresh;
    //搜索的文字
    TextView tvSearch;
    //搜索的图标。
    ImageView ivSearch;
    //默认搜索关键词
    LinearLayout llDefSearch;

    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Created anew each time a slide-in animation ends while autoHideEnabled is true, and
     * cancelled in onDestroy.
     */
    private PurchaseHideTimer hideTimer; // 定时器成员变量
    /**
     * Starts true so the first onResume slides the button in. It is cleared once the timer starts
     * and is set back only by showPurchaseButton, which onResume calls only while it is true, so
     * the slide-in runs once per fragment instance.
     */
    private boolean autoHideEnabled = true; // 控制是否执行自动隐藏逻辑的标志
    View swipe_refresh_header;
    @Override protected void initWidget(View root) {
        super.initWidget(root);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            vDummy.setVisibility(View.GONE);
        }

        mSwipeToLoadLayout.setOnRefreshListener(this);
        ViewSizeUtils.setHeightByRatio(swipe_refresh_header.getLayoutParams(),460,100,swipe_refresh_header);
        // With load-more off, only a pull-down can trigger onRefresh.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        // 配置神策埋点
        initSensorsViewTracking();
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AppContext.getInstance().setLayoutType(4);
                // A non-empty default keyword opens search prefilled with it; otherwise a plain
                // search opens. Both pass the same 4 that was just given to setLayoutType.
                if (searchKeyword != null && searchKeyword.getKeyword() != null &&
                        !"".equals(searchKeyword.getKeyword())) {
                    SearchActivity.launchSearchWithDefault(getActivity(),
                            searchKeyword.getKeyword(),
                            searchKeyword.getType(),
                            searchKeyword.getJumpValue(),
                            4);
                } else {
                    SearchActivity.launchSearch(getActivity(), 4);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 进行刷新请求。
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Retry sends the recommend and category requests but not the keyword request. The
                // error page hides at once, but mainLayout stays hidden until categoryListCallback
                // succeeds.
                ApiRequests.getCategoryRecommend(recommendCallback);
                ApiRequests.getFirstCategoryList(categoryListCallback);
                errorLayout.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 常购清单按钮点击事件
        purchase_list.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Logged-out users are sent to login instead, and the click is still tracked
                // before returning.
                if (!AppContext.getInstance().isLoggedIn()) {
                    LoginActivity.startLogin(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Any failure while building or sending the event is swallowed so navigation still
                // happens.
                try {
                    Map<String,Object> map = new HashMap<>();
                    map.put("platformType","Android");
                    map.put("platform","1300");
                    map.put("page",100);
                    map.put("pageType","分类");
                    map.put("prePosition","常购清单");
                    JSONObject trackParam = SensorsTracker.mapToJsonWithModule(map);
                    SensorsTracker.trackEvent("enterBoughtList",trackParam);
                }catch (Exception e){
                }
                PurChaseListDetailsKotlinFragment.Companion.start(mContext, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A detached fragment returns here, leaving delegateAdapter and all four sub-adapters
        // null, which is why the refresh methods and the category callback check for null.
        if (getContext() == null) return;

        //初始化布局管理器。
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        //准备适配器代理类。
        delegateAdapter = new DelegateAdapter(layoutManager);

        //挂载适配器代理
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        //为你推荐标题适配器。
        recommendTitleAdapter = new FirstCategoryTitleAdapter();
        recommendTitleAdapter.setHasDivider(false);

        // 为你推荐列表适配器。
        recommendAdapter = new FirstCategoryRecommendAdapter();
        // Each recommended item carries a chain of category ids: the first selects the top-level
        // category, and the second and third, when present, become its default second- and
        // third-level ids.
        recommendAdapter.setClickListener(new FirstCategoryRecommendAdapter.WnjxClickListener() {
            @Override public void onItemClicked(CategoryWntjBean item) {
                if (item == null) return;
                List<CategoryWntjInfoBean> categories = item.getCategoryInfoList();
                if (categories == null || categories.isEmpty() || categoryList == null) return;
                // A null first entry yields -1, which ends the click here.
                int topCategoryId = categories.get(0) != null ? categories.get(0).getCategoryId() : -1;
                if (topCategoryId == -1) return;
                //通过id 处理传值。
                List<FirstCategory> valueList = categoryList.getList();
                if (valueList == null || valueList.isEmpty()) return;


                // index counts every entry, nulls included, so it equals the entry's position in
                // categoryList and in categoryJson. For example, a match on the third entry gives
                // 2.
                int index = -1;
                FirstCategory selected = null;
                for (FirstCategory category : valueList) {
                    index++;
                    if (category == null) continue;
                    if (category.getId() == topCategoryId) {
                        selected = category;
                        break;
                    }
                }
                if (selected == null) return;

                FirstCategory target;
                try {
                    // Serialising and parsing again produces a separate object that can be changed
                    // freely.
                    target = GsonUtils2.fromJson(FirstCategory.class, GsonUtils2.toJson(selected));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (target == null) return;

                if (categories.size() > 1 && categories.get(1) != null) {
                    // This changes only a copy, so the objects in categoryList keep their loaded
                    // defaults.
                    target.setDefaultSecondProductId(categories.get(1).getCategoryId());
                }
                if (categories.size() > 2 && categories.get(2) != null) {
                    target.setDefaultThirdProductId(categories.get(2).getCategoryId());
                }

                // The adjusted copy goes to the detail page as its selected category, while
                // normal-grid clicks pass an empty string instead.
                String value = "";
                try {
                    value = GsonUtils2.toJson(target);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // With a default keyword, launchPage also forwards the keyword fields so the
                // detail page can show them; otherwise launchWithCategories is used.
                if (searchKeyword != null) {
                    CategoryDetailFragment.launchPage(mContext,
                            index,
                            categoryJson,
                            value,
                            searchKeyword.getKeyword(),
                            searchKeyword.getType(),
                            searchKeyword.getJumpValue());
                } else {
                    CategoryDetailFragment.launchWithCategories(mContext, index, categoryJson, value);
                }
            }
        });


        //全部分类标题适配器
        allCategoryTitleAdapter = new FirstCategoryTitleAdapter();
        // This title is fixed at setup, unlike the recommend title, which the callback adds and
        // clears.
        allCategoryTitleAdapter.addData("全部类目");
        allCategoryTitleAdapter.setHasDivider(true);

        //全部分类适配器
        normalAdapter = new FirstCategoryNormalAdapter();
        normalAdapter.setClickListener(new FirstCategoryNormalAdapter.CategoryClickListener() {
            @Override
            public void onItemClicked(FirstCategory category, int index) {
                // index is checked against categoryList rather than the adapter, and a null entry,
                // such as a padding cell, ends the click.
                if (categoryList == null) return ;
                if (categoryList.getList() == null ||categoryList.getList().isEmpty() ||
                        index >= categoryList.getList().size()) return ;
                if (categoryList.getList().get(index) == null) return ;
                if (searchKeyword != null) {
                    CategoryDetailFragment.launchPage(mContext,
                            index,
                                    categoryJson,
                                    "",
                            searchKeyword.getKeyword(),
                            searchKeyword.getType(),
                            searchKeyword.getJumpValue());
                } else {
                    CategoryDetailFragment.launchWithCategories(mContext, index, categoryJson, "");
                }
            }
        });
        // The DelegateAdapter shows sub-adapters in the order they were added, so calling the
        // recommend refresh first places that section above all categories.
        refreshRecommendSection();
        refreshNormalSection();
        initSensorsViewTracking();

    }

    // 执行平移动画并启动定时隐藏
    private void showPurchaseButton() {
        // Setting the flag makes the end of this animation start the hide timer.
        autoHideEnabled = true;
        // 设置目标位置
        int fromMargin = (int) DensityUtil.dpToPx(-70.0F); // 初始隐藏位置
        int toMargin = (int) DensityUtil.dpToPx(0.0F); // 目标显示位置
        animateButtonMargin(fromMargin, toMargin,purchase_list);
    }

    // 隐藏按钮动画
    private void hidePurchaseButton() {
        int fromMargin = (int) DensityUtil.dpToPx(0.0F); // 当前显示位置
        // The flag is not touched here, so the end of the hide animation does not start another
        // timer.
        int toMargin = (int) DensityUtil.dpToPx(-70.0F); // 隐藏位置
        animateButtonMargin(fromMargin, toMargin,purchase_list);
    }

    // 平移动画实现
    private void animateButtonMargin(int from, int to,View targetView) {
        // Animates an int from `from` to `to` over 300 ms, writing it to marginEnd on each frame.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int margin = (int) animation.getAnimatedValue();
                if (targetView != null) {
                    // The cast requires targetView's parent to be a LinearLayout.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) targetView.getLayoutParams();
                    params.setMarginEnd(margin);
                    targetView.setLayoutParams(params);
                    targetView.requestLayout();
                }
            }
        });
        animator.setDuration(300);
        animator.start();
        // This runs at the end of both the show and the hide animation; only autoHideEnabled,
        // which the first end clears, makes just the show start the timer.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 显示动画结束后启动定时器
                if (autoHideEnabled) {
                    // 3000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish
                    // matters.
                    hideTimer = new PurchaseHideTimer(3000, 1000); // 3秒倒计时
                    hideTimer.start();
                    autoHideEnabled = false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        AppSettings.sharedText = "0005";
        // The list style chooses the analytics source fields. Styles 1, 3, 4 and 5 keep page 93,
        // style 2 uses page 117, and any other value sends page 0 with empty strings.
        int fType = AppContext.getInstance().getListStyle();
        String prePosition = "";
        String pageType = "";
        int page = 93;
        switch (fType) {
            case 1: //底部导航-购物车
                prePosition = "底部导航-购物车";
                pageType = "底部导航";
                break;
            case 2: //优惠券使用 117
                prePosition = "优惠券去使用";
                pageType = "我的优惠券";
                page = 117;
                break;
            case 3: //底部导航-首页
                prePosition = "底部导航-首页";
                pageType = "底部导航";
                break;
            case 4: //底部导航-Max商城
                prePosition = "底部导航-Max商城";
                pageType = "底部导航";
                break;
            case 5: //底部导航-我的
                prePosition = "底部导航-我的";
                pageType = "底部导航";
                break;
            default:
                page = 0;
                break;
        }
        // Tracking errors are swallowed so that onResume always reaches super.onResume.
        try {
            Map<String,Object> map = new HashMap<>();
            map.put("pageType",pageType);
            map.put("prePosition",prePosition);
            map.put("page",page);
            map.put("specialTopic",0);
            map.put("activity",0);
            JSONObject trackParam = SensorsTracker.mapToJsonWithModule(map);
            SensorsTracker.trackEvent("enterFirstCategory",trackParam);
        }catch (Exception e){

        }
        super.onResume();
        // The purchase entry shows only for logged-in users, and it slides in only while
        // autoHideEnabled is still true.
        if (!AccountHelper.isLoggedIn()){
            llPurChaseProduce.setVisibility(View.GONE);
        }else {
            llPurChaseProduce.setVisibility(View.VISIBLE);
            if (autoHideEnabled) {
                showPurchaseButton();
            }
        }

    }
    @Override public void initData() {
        super.initData();

        //默认搜索关键词，进行一些初始化操作。
        searchKeywordCallback = new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                    // Replaced on every success, even with null, which sends later clicks down
                    // their keyword-free paths.
                    searchKeyword = GsonUtils2.fromJson(SearchKeyword.class, result);
                if(searchKeyword != null &&
                        searchKeyword.getKeyword() != null &&
                        !searchKeyword.getKeyword().equals("")){

                    // A non-empty keyword shows the default-search row in place of the plain
                    // search icon.
                    tvSearch.setText(StringUtils2.toDisplayText(searchKeyword.getKeyword()));
                    llDefSearch.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                } else {
                    llDefSearch.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(int code, String error, int requestCode) {
                super.onFailure(code, error, requestCode);
                // On failure the icon is shown, and searchKeyword keeps whatever the last success
                // stored.
                ivSearch.setVisibility(View.VISIBLE);
                llDefSearch.setVisibility(View.GONE);
            }
        };

        //请求默认搜索关键字
        ApiRequests.getDefaultSearchKeyword(searchKeywordCallback);

        //为你推荐内容
        ApiRequests.getCategoryRecommend(recommendCallback);

        //全部分类
        ApiRequests.getFirstCategoryList(categoryListCallback);
    }

    @Override
    public void onRefresh() {
        // Only categoryListCallback stops the spinner, whether its request succeeds or fails; the
        // other two callbacks never touch it.
        ApiRequests.getCategoryRecommend(recommendCallback);
        ApiRequests.getFirstCategoryList(categoryListCallback);
        ApiRequests.getDefaultSearchKeyword(searchKeywordCallback);
    }

    //定义定时器内部类
    class PurchaseHideTimer extends CountDownTimer {
        public PurchaseHideTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Fires once, after the full 3000 ms.
            hidePurchaseButton(); // 隐藏按钮
        }
    }

    //刷新为你推荐的类目。
    private void refreshRecommendSection() {
        if (delegateAdapter == null || recommendTitleAdapter == null || recommendAdapter == null)
            return;
        // Removing before adding keeps repeated calls from registering the same adapter twice, and
        // the title is added before its list.
        delegateAdapter.removeAdapter(recommendAdapter);
        delegateAdapter.removeAdapter(recommendTitleAdapter);
        delegateAdapter.addAdapter(recommendTitleAdapter);
        delegateAdapter.addAdapter(recommendAdapter);
    }

    //刷新全部类目。
    private void refreshNormalSection() {
        if (delegateAdapter == null || normalAdapter == null || allCategoryTitleAdapter == null) return;
        delegateAdapter.removeAdapter(normalAdapter);
        delegateAdapter.removeAdapter(allCategoryTitleAdapter);
        delegateAdapter.addAdapter(allCategoryTitleAdapter);
        delegateAdapter.addAdapter(normalAdapter);
    }

    //取消销毁时定时器
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hideTimer != null) {
            // Cancelling stops a pending onFinish from animating the button after the fragment is
            // destroyed.
            hideTimer.cancel();
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // These properties go out with the screen-view event, and the timestamp is taken each time
        // this is called.
        JSONObject properties = new JSONObject();
        properties.put("businessId", "1");
        properties.put("moduleId", "1");
        properties.put("routerId", "1");
        properties.put("timestampNow", String.valueOf(System.currentTimeMillis()));
        return properties;
    }

    public void initSensorsViewTracking() {
        //设置元素ID
        SensorsDataAPI.sharedInstance().setViewID(llSearch, "1");
        SensorsDataAPI.sharedInstance().setViewID(purchase_list, "4");

        //设置元素属性
        String warm = tvSearch.getText().toString();
        if(TextUtils.isEmpty(warm)){
            warm = tvSearch.getHint().toString();

        }
        JSONObject eliementSearch = new JSONObject();
        try {
            eliementSearch.put("componentId", "1");
            eliementSearch.put("extra", "defaultWords="+warm);
            eliementSearch.put("timestampNow", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llSearch, eliementSearch);


        JSONObject eliementPurchase = new JSONObject();
        try {
            eliementPurchase.put("componentId", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(purchase_list, eliementPurchase);
    }

}
