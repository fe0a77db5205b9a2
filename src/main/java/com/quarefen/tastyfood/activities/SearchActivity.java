/*
 * Runs the product search screen: a search field with suggestions, recent searches and hot words,
 * a result fragment, a right-hand filter drawer, a recommendation list for empty results, and an
 * optional hold-to-talk voice bar above the soft keyboard. Text edits go through one shared query
 * listener, which switches between the history/hot-word panel and the suggestion list. Every
 * search entry point ends in search(), which records history, handles default-word jumps and posts
 * searchRunnable so the result fragment builds the request. Filter choices leave as FilterEvent on
 * the event bus, drawer contents arrive as DrawerAction events, and voice search moves through
 * chained popups driven by recognizer callbacks and trigger-view events.
 */
package com.quarefen.tastyfood.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.baidu.aip.asrwakeup3.core.recog.RecogResult;
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;
import com.baidu.aip.asrwakeup3.core.recog.listener.MyMessageStatusRecogListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.ASRHintAdapter;
import com.quarefen.tastyfood.adapter.GoToCartIconAdapter;
import com.quarefen.tastyfood.adapter.SearchEmptyHeaderAdapter;
import com.quarefen.tastyfood.adapter.SearchResultBrandAdapter;
import com.quarefen.tastyfood.adapter.SearchResultCategoryAdapter;
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalRecommendGoodsAdapter;
import com.quarefen.tastyfood.adapter.home.SHDelegateAdapter;
import com.quarefen.tastyfood.adapter.widget.SearchHotRankAdapter;
import com.quarefen.tastyfood.adapter.widget.SearchSuggestAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseActivity;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Brand;
import com.quarefen.tastyfood.bean.CategoryDetail;
import com.quarefen.tastyfood.bean.FlexBoxBean;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.HotRank;
import com.quarefen.tastyfood.bean.HotRankItem;
import com.quarefen.tastyfood.bean.KeywordSuggest;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.SearchData;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.fragments.CategoryDetailFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.fragments.kotlin.SearchResultFragment;
import com.quarefen.tastyfood.log.sensorsdata.SearchTracker;
import com.quarefen.tastyfood.log.sensorsdata.SensorsDataUtil;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.EmptySubmitSearchView;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.BezierEvaluator;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.baidu_asr.AsrManager;
import com.quarefen.tastyfood.util.baidu_asr.MyRecordTriggerView;
import com.quarefen.tastyfood.util.baidu_asr.RecordTriggerView;
import com.quarefen.tastyfood.util.baidu_asr.WaveLineView;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.widget.FlexboxMoreLayout;
import com.quarefen.tastyfood.widget.MoveImageView;
import com.quarefen.tastyfood.widget.SpaceDecoration;
import com.quarefen.tastyfood.widget.deco.VerticalDecoration;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils2;
import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.CarAddListener;
import unnamed.GoodsAddListener;

/**
 * Opened through a router path as well as the static launch helpers. The activity is also the
 * animator listener for fly-to-cart images, the screen's analytics tracker and the add-to-cart
 * listener handed to the recommendation adapters.
 */
@com.sankuai.waimai.router.annotation.RouterUri(path = "/search/searchResult/")
public class SearchActivity extends BaseActivity implements Animator.AnimatorListener, ScreenAutoTracker, CarAddListener, GoodsAddListener {
    /**
     * Cache key for the recent-search list; loadSearchHistory reads it when the screen is built
     * and onDestroy writes it back.
     */
    private static final String SEARCH_HISTORY_KEY = "shhang_search_history";
    /**
     * Extra holding a keyword to search as soon as the screen opens; handleIntentExtras reads it
     * with display mode 2.
     */
    public static final String KEY_WORD_EXTRA = "BUNDLE_KEY_WORD";
    private static final String ASR_LISTENER_TAG = "MyMessageStatusRecogListener";
    /**
     * Extra holding a coupon id; initData reads it with 0 as the fallback, and searchRunnable
     * passes it into every request the result fragment builds.
     */
    public static final String COUPON_ID_EXTRA = "BUNDLE_COUPON_ID";
    /**
     * Default-word extras: the word becomes the field hint and the fallback query, the jump type
     * picks a plain search ("1"), a web page ("2"), a goods page ("3") or a category list ("4"),
     * and the jump extra holds the target for those pages.
     */
    public static final String DEFAULT_KEY_WORD_EXTRA = "DEF_KEY_WORD";
    public static final String DEFAULT_KEY_WORD_JUMP_TYPE_EXTRA = "DEF_KEY_WORD_JUMP_TYPE";
    public static final String DEFAULT_KEY_WORD_JUMP_EXTRA = "DEF_KEY_WORD_JUMP";
    public static final int KEYBOARD_HIDE_DELAY = 100;
    /**
     * Base delay in milliseconds for voice popups; callers scale it, e.g. 900 ms before a voice
     * result is searched, 2000 ms for the short-speech and no-result popups and 3000 ms for the
     * network error popup.
     */
    public static final int POPUP_DISMISS_DELAY = 1000;

    /**
     * Coupon id from the launch intent, 0 when the extra is absent.
     */
    private int couponId;
    /**
     * Result fragment created in initData; searchRunnable casts it to SearchRequestBuilder, so any
     * fragment placed here must implement that interface.
     */
    private Fragment searchResultFragment;

    @BindView(R.id.mLayoutEditFrame)
    LinearLayout mLayoutEditFrame;
    @BindView(R.id.id_flow_layout_hot_word)
    FlexboxMoreLayout mFbmlHotWord;
    @BindView(R.id.id_flow_layout_search_recent)
    FlexboxMoreLayout mFbmlSearchRecent;
    /**
     * Close button inside the search view, looked up at the end of handleIntentExtras; its image
     * is set or removed to show or hide the clear icon.
     */
    ImageView searchCloseButton;
    @BindView(R.id.viewSearch)
    EmptySubmitSearchView mViewSearch;
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.nestedscrollview)
    NestedScrollView mNestedScrollview;
    @BindView(R.id.layoutTitle)
    LinearLayout mTitleLinearLayout;
    @BindView(R.id.recyclerView_category)
    RecyclerView rvCategory;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.ll_more_category)
    LinearLayout llMoreCategory;

    @BindView(R.id.iv_more_category)
    ImageView ivMoreCategory;

    @BindView(R.id.lin_cart)
    RelativeLayout lin_cart;

    @BindView(R.id.iv_more_brand)
    ImageView ivMoreBrand;

    @BindView(R.id.recyclerView_brand)
    RecyclerView rvBrand;

    @BindView(R.id.ll_more_brand)
    LinearLayout llMoreBrand;

    @BindView(R.id.et_min_price)
    EditText etMinPrice;

    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    TextView tvGoodCount;

    private SearchResultCategoryAdapter categoryAdapter;
    private SearchResultBrandAdapter brandAdapter;
    private GoToCartIconAdapter cartIconAdapter;

    private SHDelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;

    @BindView(R.id.search_mag_icon)
    ImageView mSearchIcon;

    @BindView(R.id.recyclerview_suggest)
    RecyclerView recyclerView3;

    @BindView(R.id.tv_car_count)
    TextView tvCarCount;
    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.recyclerview)
    RecyclerView emptyRecyclerView;
    /**
     * Shared pool for the empty-state list, keeping up to 10 recycled views of view type 0.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    @BindView(R.id.rl_main)
    FrameLayout rl_main;

    private String selectedHotWord;
    private String pendingWord;
    /**
     * Posted by search() once the result panel is visible. It falls back to the default-word extra
     * when keyWord is empty and returns without a request when both are empty. search() removes
     * any pending copy before posting, so only the latest keyword reaches the fragment.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(keyWord) && TextUtils.isEmpty(getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA))) {
                return;
            }
            SearchRequestBuilder builder = (SearchRequestBuilder) searchResultFragment;
            // Example: keyWord "" with a default word "apple" gives a request for "apple"; keyWord
            // "milk" ignores the default word.
            String keyword = TextUtils.isEmpty(keyWord) ? getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA) : keyWord;
            reportHotWordClick("关键词", keyword);
            SearchTracker.INSTANCE.refreshSearchId(keyWord);
            mViewSearch.clearFocus();
            // Resource 0 removes the clear icon while results are on screen; onQueryTextChange
            // puts it back once text is typed.
            searchCloseButton.setImageResource(0);
            // The fragment sends the request and returns its search id, which
            // trackSearchProperties attaches to the view click properties.
            String searchID = builder.buildRequest(keyword, couponId, true);
            trackSearchProperties(searchID);
        }
    };

    /**
     * Contract for the result fragment: start a search for the keyword and coupon id and return
     * the id of that search for analytics.
     */
    public interface SearchRequestBuilder {
        String buildRequest(String keyword, int couponId, boolean searchId);
    }

    /**
     * Suggestion responses are a bare JSON array, so they are wrapped in an object with a "list"
     * field before parsing. The adapter is cleared first, so only the newest response is listed.
     */
    protected ApiCallback suggestCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            KeywordSuggest suggest = GsonUtils2.fromJson(KeywordSuggest.class, "{list:" + response + "}");
            suggestAdapter.clear();
            suggestAdapter.addAll(suggest.getList());
        }
    };

    /**
     * One response fills both the hot-word flexbox and the hot-rank grid. Each part is updated
     * only when its list is non-null and non-empty; a part missing from the response keeps its
     * earlier state.
     */
    protected ApiCallback hotWordCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            SearchData data = GsonUtils2.fromJson(SearchData.class, response);
            if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                mFbmlHotWord.setVisibility(View.VISIBLE);
                List<SearchData.SearchHotWords> hotWords = data.getList();
                // The no-data text is hidden once any hot word exists; the failure path and the
                // clear-history dialog are the places that show it again.
                if (hotWords.size() > 0) tvNoData.setVisibility(View.GONE);
                List<FlexBoxBean> flexBoxBeans = new ArrayList<>();
                for (int i = 0; i < hotWords.size(); i++) {
                    SearchData.SearchHotWords entry = hotWords.get(i);

                    flexBoxBeans.add(new FlexBoxBean()
                            .setHotWordName(entry.getWord())
                            .setId(entry.getId())
                            .setJumpType(entry.getJumpType())
                            .setJumpAddress(entry.getJumpAddress()));
                }
                mFbmlHotWord.setData(flexBoxBeans);
            }
            if (data != null && data.getHotRank() != null && data.getHotRank().getItem() != null && !data.getHotRank().getItem().isEmpty()) {
                llHotRank.setVisibility(View.VISIBLE);
                HotRank hotRank = data.getHotRank();
                AppContext.loadImage(ivHotRank, hotRank.getTopPic());
                hotRankAdapter.clear();
                // The click listener is replaced on each response and reads items from the
                // captured hotRank, so positions match the list added to the adapter just below.
                hotRankAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, long itemId, View view) {
                        HotRankItem info = hotRank.getItem().get(position);
                        try {
                            // Click analytics are built inside a try so a failure, such as a
                            // missing city or member info, is printed and the jump below still
                            // runs.
                            Map<String, Object> property = new HashMap<>();
                            property.put("platformType", "Android");
                            property.put("platform", 1300);
                            property.put("pageType", "搜索");
                            property.put("page", 7);
                            property.put("prePosition", "搜索首页");
                            property.put("cityname", AppContext.getInstance().getServiceCity().getCityName());
                            property.put("source", "000004");
                            property.put("isMax", AccountHelper.getMaxMemberInfo().isMaxMark() ? "是" : "不是");
                            property.put("titleName", info.getTitle());
                            SensorsDataUtil.trackEvent("adClick", SensorsDataUtil.mapToJsonWithModule(property));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Jump type 6 carries a search keyword inside the router address
                        if (info.getJumpType() == 6) {
                            // The fixed router prefix is stripped and the rest URL-decoded; the
                            // word goes into the field with the caret at its end and is searched
                            // like a typed word.
                            String word = info.getJumpAddress();
                            word = Uri.decode(word.replace("tastyfood://app.example?routerId=1041&keyword=", ""));
                            mViewSearchEditor.setText(word);
                            mViewSearchEditor.setSelection(word.length());
                            mViewSearch.clearFocus();
                            search(word,"搜索框");
                        } else {
                            // Every other jump type hands the raw address to the router unchanged.
                            RouterNavigator.navigate(SearchActivity.this, info.getJumpAddress());
                        }
                    }
                });
                hotRankAdapter.addAll(hotRank.getItem());

            }

        }

        @Override
        public void onFailure(int code, String msg, int httpCode) {
            super.onFailure(code, msg, httpCode);

            // Code -1000 with no recent searches shows the no-data text; on every failure the
            // hot-word list is emptied.
            if (code == -1000) {
                if (mFbmlSearchRecent.getData().size() == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            mFbmlHotWord.setData(new ArrayList<>());
        }
    };
    /**
     * Suggestion adapter, created in initData before the first suggestion request can be sent.
     */
    private SearchSuggestAdapter suggestAdapter;
    private boolean firstEmptyState = true;

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Each fly-to-cart animator targets a temporary MoveImageView added to rl_main; removing the
     * target when the animation ends keeps these images from piling up in the layout.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ObjectAnimator obj = (ObjectAnimator) animation;
        View view = (View) obj.getTarget();
        rl_main.removeView(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }


    /**
     * Recommendation responses are wrapped under a "SourceData" field before parsing; parse or
     * list errors inside the try are swallowed, leaving the empty-state list unchanged.
     */
    protected ApiCallback goodsCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            GoodsList goodsList = GsonUtils2.fromJson(GoodsList.class, "{SourceData:" + response + "}");
            if (goodsList != null && goodsList.getList() != null && goodsList.getList().size() > 0) {
                try {
                    // keep an even number of goods for the two-column grid
                    if (goodsList.getList().size() % 2 == 1) {
                        // Example: 7 goods lose the last one, leaving 6 that fill three full rows
                        // of two.
                        goodsList.getList().remove(goodsList.getList().size() - 1);
                    }
                    addRecommendGoods(goodsList.getList());
                } catch (Exception e) {

                }
            }


        }
    };
    /**
     * Hot-rank adapter, created at the end of initData; hotWordCallback clears and refills it on
     * each response.
     */
    private SearchHotRankAdapter hotRankAdapter;
    @BindView(R.id.ll_hotrank)
    LinearLayout llHotRank;
    @BindView(R.id.iv_hotrank)
    ImageView ivHotRank;
    @BindView(R.id.rv_hotrank)
    RecyclerView rvHotRank;
    @BindView(R.id.fragment_container)
    FrameLayout flContainer;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * Trimmed keyword of the latest search() call; empty means the default-word extra may be used
     * instead.
     */
    private String keyWord;

    private WaveLineView waveLineView;
    private TextView speakHintTextView;
    /**
     * asrBeginTime is stamped when recording starts and asrEndTime when it is stopped; their
     * difference is reported by trackVoiceSearch after a final result.
     */
    private long asrBeginTime;
    private long asrEndTime;
    /**
     * Set when a search is submitted, the keyboard closes or recognition fails; onAsrEnd shows the
     * loading popup only while it is false.
     */
    private boolean asrStopped;
    /**
     * True between onAsrBegin and onAsrEnd, so a recognizer end without a matching begin shows no
     * loading popup.
     */
    private boolean asrRunning;
    /**
     * Bar holding the voice trigger above the keyboard; dismissKeyboardPopup sets it to null so
     * the next show inflates a fresh bar.
     */
    private PopupWindow keyboardToolPopup;

    // Watches the visible window frame to detect the soft keyboard and place the voice search bar above it
    private class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Visible-frame height from the first layout pass, used as the keyboard-closed baseline;
         * that pass only records it and returns.
         */
        int initialHeight;

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            int navigationBarHeight = getNavigationBarHeight(SearchActivity.this);
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Despite its name this is the height of the visible window frame, which shrinks when
            // the keyboard opens.
            int keyboardHeight = r.height();

            if (initialHeight == 0) {
                initialHeight = keyboardHeight;
                return;
            }
            int screenHeight = ScreenUtils.getScreenHeight();
            int heightDifference = screenHeight - r.bottom;
            // Example: screen 2000 px and visible bottom 1200 give a difference of 800, above 2000
            // / 5 = 400, so the keyboard counts as shown.
            if (Math.abs(heightDifference) > screenHeight / 5) {
                keyboardShown = true;
                // Popups fill the space between the search view and the keyboard. Example: visible
                // height 1200, search view bottom 200 and status bar 60 give popupHeight 940.
                popupHeight = keyboardHeight - mViewSearch.getBottom() - AppContext.getInstance().getStatusBarHeight();
                // Example: baseline 1900, current 1200, navigation bar 0 and status bar 60 give
                // popupYOffset 760, while the bar itself sits 700 px up from the bottom.
                popupYOffset = initialHeight - keyboardHeight + navigationBarHeight + AppContext.getInstance().getStatusBarHeight();
                showKeyboardPopup(0, initialHeight - keyboardHeight + navigationBarHeight);
            } else {
                // Only the shown-to-hidden change closes the popups and cancels recording, so
                // repeated layout passes with the keyboard closed do nothing.
                if (keyboardShown) {
                    dismissAsrPopup();
                    dismissKeyboardPopup();
                }
                keyboardShown = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The input mode is set before super.onCreate so the keyboard stays hidden when the window
        // first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // Voice search is wired only when this config value equals "true" ignoring case; otherwise
        // no layout listener, recognizer or soft-input listener is registered and the voice bar
        // never appears.
        String showASR = AppContext.getConfigOrDefault("INVOICE_SEARCH_ENABLE", "false");
        Logger.e("showASR:" + showASR);
        if (Boolean.TRUE.toString().equalsIgnoreCase(showASR)) {
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new SearchActivity.KeyboardLayoutListener());
            AsrManager.getInstance().init(this, asrListener);

            KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                    // Height 0 means the keyboard has closed; flagging asrStopped keeps the
                    // loading popup from appearing for a recording that ends afterwards.
                    if (height == 0) asrStopped = true;
                }
            });
        }
    }

    /**
     * Sends a searchClick event labelled with the source given to search(); any failure is printed
     * and ignored.
     */
    private void reportSearchClick(String source) {
        try {
            Map<String, Object> property = new HashMap<>();
            property.put("prePosition", source);
            property.put("page", 7);
            property.put("pageType", "搜索");
            SensorsDataUtil.trackEvent("searchClick", SensorsDataUtil.mapToJsonWithModule(property));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Each launch helper stores the layout type on the app context first; trackEnterSearch later
     * reads it to label the entry event.
     */
    public static void launchSearch(Context context, int layoutType) {
        AppContext.getInstance().setLayoutType(layoutType);
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    public static void launchSearchWithCoupon(Context context, int layoutType, int couponId) {
        AppContext.getInstance().setLayoutType(layoutType);
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(COUPON_ID_EXTRA, couponId);
        context.startActivity(intent);
    }

    /**
     * Opens the search page and searches the given keyword.
     */
    public static void launchSearchWithKeyWord(Context context, int layoutType, String keyWord) {
        AppContext.getInstance().setLayoutType(layoutType);
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_WORD_EXTRA, keyWord);
        context.startActivity(intent);
    }

    /**
     * Opens the search page with a default keyword.
     *
     * @param jumpType 1 for a keyword, 2 for an H5 address
     */
    public static void launchSearchWithDefault(Context context, String wd, String jumpType, String jump, int layoutType) {
        AppContext.getInstance().setLayoutType(layoutType);
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(DEFAULT_KEY_WORD_EXTRA, wd);
        intent.putExtra(DEFAULT_KEY_WORD_JUMP_TYPE_EXTRA, jumpType);
        intent.putExtra(DEFAULT_KEY_WORD_JUMP_EXTRA, jump);
        context.startActivity(intent);
    }

    /**
     * Does nothing while the search view is still null.
     */
    public void clearSearchFocus() {
        if (mViewSearch != null) mViewSearch.clearFocus();
    }

    /**
     * Turns launch extras into searches. Everything sits in one try, so a failure is printed and
     * initData carries on with the rest of its setup.
     */
    private void handleIntentExtras() {
        try {
            if (getIntent().hasExtra(KEY_WORD_EXTRA)) {
                String keyWord = getIntent().getStringExtra(KEY_WORD_EXTRA);
                mViewSearchEditor.setText(keyWord);
                mViewSearchEditor.setSelection(keyWord.length());
                AppContext.getInstance().setDisplayMode(2);
                search(keyWord,"搜索框");
                // Runs 100 ms later, dropping focus and hiding the keyboard after the search has
                // already been started.
                mViewSearchEditor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewSearch.clearFocus();
                        hideKeyboard(mViewSearchEditor, SearchActivity.this);
                    }
                }, 100);

            }

            if (getIntent().hasExtra("keyword")) {
                String keyword = getIntent().getStringExtra("keyword");
                // The query listener is detached while the text is set, so onQueryTextChange does
                // not hide the results or fetch suggestions, then reattached before searching.
                mViewSearch.setOnQueryTextListener(null);
                mViewSearch.clearFocus();
                mViewSearchEditor.setText(keyword);
                mViewSearch.setTag(R.id.view_searcher, keyword);
                AppContext.getInstance().setDisplayMode(5);
                mViewSearch.setOnQueryTextListener(getQueryTextListener());
                search(keyword,"搜索框");
            }

            // Looked up here, before the query listener or searchRunnable first use it to change
            // the clear icon.
            searchCloseButton = mViewSearch.findViewById(R.id.search_close_btn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the keyboard using the window token of the given view, not of the current focus.
     */
    public void hideKeyboard(EditText view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fixed properties the analytics SDK attaches to this screen's page view, stamped with the
     * current time.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("businessId", "2");
        properties.put("moduleId", "2");
        properties.put("routerId", "3");
        properties.put("timestampNow", System.currentTimeMillis());
        return properties;
    }

    /**
     * Attaches click properties to the search view and search button so later auto-tracked clicks
     * carry the keyword and search id. An empty field falls back to the default word only for jump
     * type "1", otherwise to the hint; e.g. empty field with default "milk" and type "2" reports
     * the hint text.
     */
    public void trackSearchProperties(String searchID) {
        String keyWord = mViewSearch.getQuery().toString().trim();
        String defKeyWord = getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA);
        String defKeyWordType = getIntent().getStringExtra(DEFAULT_KEY_WORD_JUMP_TYPE_EXTRA);
        JSONObject property = new JSONObject();
        try {
            if (TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(defKeyWord) && !TextUtils.isEmpty(defKeyWordType) && defKeyWordType.equals("1")) {
                keyWord = getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA);
            } else if (TextUtils.isEmpty(keyWord)) {
                keyWord = mViewSearch.getQueryHint().toString();
            }
            property.put("businessId", 2);
            property.put("moduleId", 2);
            property.put("routerId", 3);
            property.put("componentId", 1);
            property.put("timestampNow", System.currentTimeMillis());
            property.put("extra", "keyWord=" + keyWord + "&searchID=" + searchID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(mViewSearch, property);
        SensorsDataAPI.sharedInstance().setViewProperties(tv_search, property);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.e("keyDown", keyCode + "++");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Layout types 2, 4 and 5 each map to their own page number and entry position; any other type
     * sends an empty page type and position with page 0.
     */
    private void trackEnterSearch() {
        try {
            Map<String, Object> property = new HashMap<>();
            int page = 0;
            int layoutType = AppContext.getInstance().getLayoutType();
            String pageType = "分类";
            String prePosition = "";
            if (layoutType == 2) {
                pageType = "首页";
                prePosition = "首页搜索框";
                page = 31;
            } else if (layoutType == 4) {
                prePosition = "商品大类";
                page = 100;
            } else if (layoutType == 5) {
                prePosition = "分类列表";
                page = 39;
            } else {
                pageType = "";
            }
            property.put("pageType", pageType);
            property.put("prePosition", prePosition);
            property.put("page", page);
            SensorsDataUtil.trackEvent("enterSearch", SensorsDataUtil.mapToJsonWithModule(property));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Leaving the screen hides the keyboard, drops field focus and releases the recognizer.
     */
    @Override
    protected void onStop() {
        super.onStop();
        DensityUtil.hideKeyboardForActivity(this);
        clearSearchFocus();
        AsrManager.getInstance().release();
    }

    /**
     * Wires all controls after the layout is bound. Launch extras are handled first, so a launch
     * keyword is searched before history, hot words and suggestions are wired; the hot-word
     * request goes out near the end.
     */
    @Override
    protected void initData() {
        super.initData();
        handleIntentExtras();
        trackEnterSearch();
        AccountHelper.showUnreadCount(SearchActivity.this, tvCarCount);
        // The drawer cannot be swiped open; it is opened from code, as onEvent does for code 251.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty price field is sent as 9999999; filled fields are parsed as doubles.
                if (!etMinPrice.getText().toString().equals("")) {
                    minPrice = Double.parseDouble(etMinPrice.getText().toString());
                } else {
                    minPrice = 9999999;
                }
                if (!etMaxPrice.getText().toString().equals("")) {
                    maxPrice = Double.parseDouble(etMaxPrice.getText().toString());
                } else {
                    maxPrice = 9999999;
                }

                // swap the bounds when they were entered the wrong way round
                if (maxPrice < minPrice && !etMinPrice.getText().toString().equals("") && !etMaxPrice.getText().toString().equals("")) {
                    // Example: minimum "50" and maximum "20" become minPrice 20 and maxPrice 50,
                    // and the two fields swap their text to match.
                    double temp = maxPrice;
                    maxPrice = minPrice;
                    minPrice = temp;
                    String maxPriceTemp = etMaxPrice.getText().toString();
                    String minPriceTemp = etMinPrice.getText().toString();

                    etMinPrice.setText(maxPriceTemp);
                    etMaxPrice.setText(minPriceTemp);

                }

                // The event holds the activity's own selection lists rather than copies, so later
                // edits to them are visible to anyone keeping the event.
                org.greenrobot.eventbus.EventBus.getDefault().post(new SearchActivity.FilterEvent(minPrice, maxPrice, selectedCategoryIds, selectedBrandNames));
                drawerLayout.closeDrawer(Gravity.RIGHT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing deselects every category and brand, restores the collapsed lists with
                // down arrows, blanks both prices and posts a FilterEvent with no filters.
                for (CategoryDetail categoryDetail : categoryList) {
                    categoryDetail.setSelected(false);
                }
                for (Brand brand : brandList) {
                    brand.setSelected(false);
                }
                selectedCategoryIds.clear();
                selectedBrandNames.clear();
                brandAdapter.clear();
                categoryAdapter.clear();

                categoryAdapter.addAll(collapsedCategories);
                brandAdapter.addAll(collapsedBrands);


                ivMoreBrand.setImageResource(R.mipmap.arrow_down);
                ivMoreCategory.setImageResource(R.mipmap.arrow_down);

                // The category "more" row shows only when the collapsed list is shorter than the
                // full list.
                if (collapsedCategories.size() == categoryList.size()) {
                    llMoreCategory.setVisibility(View.GONE);
                } else {
                    llMoreCategory.setVisibility(View.VISIBLE);
                }


                minPrice = 9999999;
                maxPrice = 9999999;
                etMinPrice.setText("");
                etMaxPrice.setText("");
                org.greenrobot.eventbus.EventBus.getDefault().post(new SearchActivity.FilterEvent(minPrice, maxPrice, selectedCategoryIds, selectedBrandNames));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llMoreCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When categoryExpanded is true the tap shows the full list with an up arrow,
                // otherwise the first nine with a down arrow; the flag flips after every tap.
                categoryAdapter.clear();
                if (categoryExpanded) {
                    ivMoreCategory.setImageResource(R.mipmap.arrow_up);
                    categoryAdapter.addAll(categoryList);
                } else {
                    ivMoreCategory.setImageResource(R.mipmap.arrow_down);
                    categoryAdapter.addAll(collapsedCategories);
                }
                categoryExpanded = !categoryExpanded;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llMoreBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for brands, driven by brandExpanded.
                brandAdapter.clear();
                if (brandExpanded) {
                    ivMoreBrand.setImageResource(R.mipmap.arrow_up);
                    brandAdapter.addAll(brandList);
                } else {
                    ivMoreBrand.setImageResource(R.mipmap.arrow_down);
                    brandAdapter.addAll(collapsedBrands);
                }
                brandExpanded = !brandExpanded;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        lin_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Attaches the cart count and current search id to the cart button before the
                // click is auto-tracked.
                JSONObject properties = new JSONObject();
                try {
                    properties.put("businessId", "2");
                    properties.put("moduleId", "2");
                    properties.put("routerId", "3");
                    properties.put("componentId", "9");
                    properties.put("timestampNow", System.currentTimeMillis());
                    properties.put("extra", "commodityNumber=" + AccountHelper.getUserStatistics().getUserCarCount() + "&searchID=" + SearchTracker.INSTANCE.getSearchId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(v, properties);
                // Page size 13 is stored on the app context before the cart screen opens.
                AppContext.getInstance().setPageSize(13);
                UserCarFragment.launch(SearchActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // handleIntentExtras searched earlier in initData, but searchRunnable is posted only after
        // a 15 ms delay, so this fragment exists by the time the request is built.
        switchFragment(R.id.flContainer, searchResultFragment = new SearchResultFragment());

        categoryAdapter = new SearchResultCategoryAdapter(this, 0);
        rvCategory.addItemDecoration(new SpaceDecoration(12, 3, false));
        rvCategory.setAdapter(categoryAdapter);
        rvCategory.setLayoutManager(new GridLayoutManager(this, 3));


        // Tapping an unselected category narrows the grid to that one item, hides "more" and
        // records its id. Tapping the selected one clears the ids and restores the list chosen by
        // categoryExpanded; the selection flag flips at the end either way.
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                CategoryDetail item = categoryAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                categoryAdapter.clear();
                if (item.isSelected()) {
                    selectedCategoryIds.clear();


                    if (!categoryExpanded) {
                        categoryAdapter.addAll(categoryList);
                    } else {
                        categoryAdapter.addAll(collapsedCategories);
                        }

                    if (collapsedCategories.size() == categoryList.size()) {
                        llMoreCategory.setVisibility(View.GONE);
                    } else {
                        llMoreCategory.setVisibility(View.VISIBLE);
                    }

                } else {
                    llMoreCategory.setVisibility(View.GONE);
                    categoryAdapter.addItem(item);
                    selectedCategoryIds.add(item.getId());
                }
                item.setSelected(!item.isSelected());
                categoryAdapter.notifyDataSetChanged();
            }
        });


        brandAdapter = new SearchResultBrandAdapter(this, 0);

        rvBrand.setAdapter(brandAdapter);
        rvBrand.addItemDecoration(new SpaceDecoration(12, 3, false));
        rvBrand.setLayoutManager(new GridLayoutManager(this, 3));


        // toggles the selection inside brandList
        brandAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                // Positions index brandList directly; this matches the adapter because the
                // collapsed brand list is the first nine entries of brandList. The name is added
                // or removed so selectedBrandNames follows the flags.
                if (!brandList.get(position).isSelected()) {
                    selectedBrandNames.add(brandList.get(position).getName());
                } else {
                    selectedBrandNames.remove(brandList.get(position).getName());
                }
                brandList.get(position).setSelected(!brandList.get(position).isSelected());

                brandAdapter.notifyDataSetChanged();

            }
        });


        couponId = getIntent().getIntExtra(COUPON_ID_EXTRA, 0);
        // A non-null default word becomes the field hint; an empty one is replaced by a fixed hint
        // text.
        if (getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA) != null) {
            mViewSearch.setQueryHint(getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA).equals("") ? "搜索生鲜商品" : getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA));
        }

        // Hot-word taps fill the field with the query listener detached, so no suggestion request
        // fires. The tag is set only for items that are not hot tags, and search() may open a hot
        // tag's page instead of searching.
        mFbmlHotWord.setFlexBoxMoreOnItemClickListener(new FlexboxMoreLayout.OnFlexBoxItemClickListener() {
            @Override
            public void onItemClick(FlexBoxBean item) {

                mViewSearch.setOnQueryTextListener(null);
                mViewSearch.clearFocus();
                final String text = item.getContext();

                selectedHotWord = text;
                mViewSearchEditor.setText(text);
                mViewSearchEditor.setSelection(text.length());
                if (!item.isHotTag()) {
                    mViewSearch.setTag(R.id.view_searcher, text);
                }
                AppContext.getInstance().setDisplayMode(1);
                search(text, "热门搜索");
                mViewSearch.setOnQueryTextListener(getQueryTextListener());
            }
        });
        mFbmlHotWord.hide();

        loadSearchHistory();

        mFbmlHotWord.setFlodAble(false);
        // Delete-all asks for confirmation; confirming clears the history and shows the no-data
        // text when hot words are empty too.
        mFbmlSearchRecent.setDeleteClickListener(new FlexboxMoreLayout.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                SelectorDialog dialog = new SelectorDialog(SearchActivity.this);
                dialog.setLeftText("取消");
                dialog.setRightText("确定");
                dialog.setMessageText("是否删除所有记录？");
                dialog.setLeftTextColor(R.color.green);
                dialog.setRightTextColor(R.color.green);
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.applyLargeMessageStyle();
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mFbmlSearchRecent.clear();
                        tvNoData.setVisibility((mFbmlHotWord.getData().size() == 0
                                && mFbmlSearchRecent.getData().size() == 0) ? View.VISIBLE : View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
            }
        });

        mFbmlSearchRecent.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);


        // Returning true consumes the close action, so the search view stays expanded when its
        // close button is tapped.
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return true;
            }
        });

        mViewSearch.setOnQueryTextListener(getQueryTextListener());
        mViewSearch.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus replays onQueryTextChange with the current text, switching from
                // results back to suggestions or history, and brings back the search button.
                if (hasFocus) {
                    // refresh the content every time the field gains focus
                    SearchView.OnQueryTextListener queryTextListener = mViewSearch.getOnQueryTextListener();
                    if (queryTextListener != null)
                        queryTextListener.onQueryTextChange(mViewSearch.getQuery().toString());
                    if (flContainer.getVisibility() == View.VISIBLE) {
                        setResultVisibility(View.GONE);
                    }
                }
            }
        });

        // The search icon is set to wrap its content and the edit frame's margins are zeroed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams editorLayoutParams = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        editorLayoutParams.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(editorLayoutParams);

        // Posted to the view's queue, so the field is expanded only after initData has finished.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });


        suggestAdapter = new SearchSuggestAdapter(this);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));

        recyclerView3.setAdapter(suggestAdapter);

        suggestAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                // Focus is cleared before the bounds check, so even an out-of-range position drops
                // focus.
                mViewSearch.clearFocus();
                if (position < 0 || position >= suggestAdapter.getCount())
                    return;

                KeywordSuggest.Suggestlist i = suggestAdapter.getItems().get(position);
                String text = i.getKey();
                mViewSearchEditor.setText(text);
                mViewSearchEditor.setSelection(text.length());
                AppContext.getInstance().setDisplayMode(4);

                search(text,"模糊搜索");
            }
        });
        // One request returns both hot words and the hot rank, handled by hotWordCallback.
        ApiRequests.requestHotWordsAndRank(hotWordCallback);

        initRecyclerViews();

        // Touching the history panel hides the keyboard and clears focus; returning false lets the
        // scroll view still handle the touch.
        mNestedScrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DensityUtil.hideKeyboardForActivity(SearchActivity.this);
                clearSearchFocus();
                return false;
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Like a keyboard submit, the button marks voice recognition stopped and submits
                // the trimmed text.
                asrStopped = true;
                String keyWord = mViewSearch.getQuery().toString().trim();
                submitQuery(keyWord);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hot rank shows as a two-column grid with 12 dp spacing.
        hotRankAdapter = new SearchHotRankAdapter(this);
        rvHotRank.setAdapter(hotRankAdapter);
        rvHotRank.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        rvHotRank.addItemDecoration(new GridSpacingItemDecoration(2, (int) DensityUtil.dpToPx(12), false));
    }


    /**
     * Cached so detaching and reattaching the listener always restores the same instance.
     */
    SearchView.OnQueryTextListener queryTextListener;

    private SearchView.OnQueryTextListener getQueryTextListener() {

        if (queryTextListener != null)
            return queryTextListener;

        return queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting marks recognition stopped, so a recording ending afterwards shows no
                // loading popup.
                asrStopped = true;
                return submitQuery(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                mViewSearch.getTag(R.id.view_searcher);

                // The view tag always mirrors the latest text.
                mViewSearch.setTag(R.id.view_searcher, newText);
                hideEmptyList();

                // Empty text shows history and, once loaded, hot words, and removes the clear
                // icon; any other text shows the suggestion list with the clear icon.
                if (TextUtils.isEmpty(newText)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            searchCloseButton.setImageResource(0);
                        }
                    });
                    mFbmlSearchRecent.updateVisibility();
                    mFbmlHotWord.setVisibility(mFbmlHotWord.getData().isEmpty() ? View.GONE : View.VISIBLE);
                    mNestedScrollview.setVisibility(View.VISIBLE);
                    recyclerView3.setVisibility(View.GONE);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            searchCloseButton.setImageResource(R.mipmap.search_activity_delete);
                        }
                    });
                    mFbmlSearchRecent.hide();
                    mFbmlHotWord.hide();
                    recyclerView3.setVisibility(View.VISIBLE);
                    mNestedScrollview.setVisibility(View.GONE);

                }

                // In both branches the result container is hidden, the search button shown and a
                // suggestion request sent, even for empty text.
                llHistory.setVisibility(View.VISIBLE);

                flContainer.setVisibility(View.GONE);
                setResultVisibility(View.GONE);
                ApiRequests.requestKeywordSuggest(suggestCallback, newText);
                // false leaves the default SearchView handling in place.
                return false;
            }
        };
    }

    /**
     * An empty query with a default word is labelled a default-word search. The default word
     * replaces the query only for jump type "1"; otherwise the empty query reaches search(), which
     * opens the default jump target if one is set. Example: empty field, default "eggs", type "1"
     * calls search("eggs", ...).
     */
    private boolean submitQuery(String query) {
        mViewSearch.clearFocus();
        AppContext.getInstance().setDisplayMode(2);
        String defKeyWord = getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA);
        String defKeyWordType = getIntent().getStringExtra(DEFAULT_KEY_WORD_JUMP_TYPE_EXTRA);
        String tmpType = "搜索框";
        if (TextUtils.isEmpty(query) && !TextUtils.isEmpty(defKeyWord)) {
            tmpType = "默认词";
        }
        return search((TextUtils.isEmpty(query) && !TextUtils.isEmpty(defKeyWord) && !TextUtils.isEmpty(defKeyWordType) && defKeyWordType.equals("1")) ? getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA) : query, tmpType);
    }

    /**
     * Loads cached history, dropping entries whose search text is empty; a null cache result is
     * passed on as null.
     */
    private void loadSearchHistory() {
        List<FlexBoxBean> list = (List<FlexBoxBean>) CacheManager.readObject
                (this, SEARCH_HISTORY_KEY, FlexBoxBean.class);
        if (list != null) {
            Iterator<FlexBoxBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                FlexBoxBean flexBoxBean = iterator.next();

                if (TextUtils.isEmpty(flexBoxBean.getSearchText())) iterator.remove();
            }
        }
        mFbmlSearchRecent.setData(list);
        // A history tap fills the field and tag, sets display mode 3 and searches with the
        // recent-search label.
        mFbmlSearchRecent.setFlexBoxMoreOnItemClickListener(new FlexboxMoreLayout.OnFlexBoxItemClickListener() {
            @Override
            public void onItemClick(FlexBoxBean item) {
                String text = item.getContext();
                mViewSearch.setTag(R.id.view_searcher, text);
                mViewSearchEditor.setText(text);
                mViewSearchEditor.setSelection(text.length());
                AppContext.getInstance().setDisplayMode(3);
                mViewSearch.clearFocus();
                search(text,"最近搜索");
            }
        });
    }
    /**
     * Builds the empty-state list as a virtual layout with a header section and a cart icon pinned
     * by a fixed layout helper; addRecommendGoods appends each goods batch later as a new section.
     */
    private void initRecyclerViews() {
        virtualLayoutManager = null;
        virtualLayoutManager = new VirtualLayoutManager(this);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new SHDelegateAdapter(virtualLayoutManager, true);

        emptyRecyclerView.setLayoutManager(virtualLayoutManager);
        emptyRecyclerView.setRecycledViewPool(recycledViewPool);
        emptyRecyclerView.setAdapter(delegateAdapter);

        // header
        SearchEmptyHeaderAdapter headerAdapter = new SearchEmptyHeaderAdapter(this, new LinearLayoutHelper());
        delegateAdapter.addAdapter(headerAdapter);

        // cart icon
        FixLayoutHelper layoutGoCar = new FixLayoutHelper(2, 28, 28);
        cartIconAdapter = new GoToCartIconAdapter(this, layoutGoCar, this);
        delegateAdapter.addAdapter(cartIconAdapter);

    }

    void onClickCancel() {
        hideSoftKeyboard();
        onBackPressed();
    }

    /**
     * Falls back to a new, unattached view when nothing has focus, so a window token is always
     * requested from a non-null view.
     */
    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = getCurrentFocus();
        if (view == null) view = new View(this);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Central search path; keyWord must be non-null because it is trimmed at once. The source
     * label is reported, and the default word is reported when the keyword is empty or equals it,
     * labelled by its jump type.
     */
    private boolean search(String keyWord, String prePosition) {
        this.keyWord = keyWord.trim();
        reportSearchClick(prePosition);
        if (TextUtils.isEmpty(this.keyWord) ||
                TextUtils.equals(this.keyWord, getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA))) {
            if (TextUtils.equals("2", getIntent().getStringExtra(DEFAULT_KEY_WORD_JUMP_TYPE_EXTRA))) {
                reportDefaultWords("wap页", getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA));
            } else {
                reportDefaultWords("关键词", getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA));
            }
        }
        // Cancels any request still waiting, so only this search can reach the fragment.
        mViewSearch.removeCallbacks(searchRunnable);
        // With neither a keyword nor a default word, the history panel returns, results hide and
        // false tells the caller nothing was searched.
        if (TextUtils.isEmpty(this.keyWord) && TextUtils.isEmpty(getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA))) {
            llHistory.setVisibility(View.VISIBLE);
            flContainer.setVisibility(View.GONE);
            setResultVisibility(View.GONE);
            return false;
        } else if (TextUtils.isEmpty(this.keyWord) && !TextUtils.isEmpty(getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA)) && !TextUtils.isEmpty(getIntent().getStringExtra(DEFAULT_KEY_WORD_JUMP_TYPE_EXTRA)) && !TextUtils.isEmpty(getIntent().getStringExtra(DEFAULT_KEY_WORD_JUMP_EXTRA))) {

            // default keyword search
            String mDefType = getIntent().getStringExtra(DEFAULT_KEY_WORD_JUMP_TYPE_EXTRA);
            String mDefJump = getIntent().getStringExtra(DEFAULT_KEY_WORD_JUMP_EXTRA);
            if ("2".equals(mDefType)) {// H5 page
                SHActionBrowserFragmentInner.show(SearchActivity.this, mDefJump,
                        "跳转活动页面-搜索");
                reportHotWordClick("wap页", getIntent().getStringExtra(DEFAULT_KEY_WORD_EXTRA));
            } else if ("3".equals(mDefType)) {// goods detail page
                try {
                    // Type "3" parses the jump as a goods id; a non-numeric id shows a toast
                    // instead.
                    GoodsRouter.show(SearchActivity.this, Integer.valueOf(mDefJump), 49
                    );
                } catch (NumberFormatException nfe) {
                    AppContext.showToast("类型转换错误！");
                }
            } else if ("4".equals(mDefType)) {// category list page
                try {
                    // Type "4" reads "id" or "id,gear": "12,3" opens category 12 with gear type 3,
                    // and "12" uses -1.
                    String[] ids = mDefJump.split(",");
                    if (ids != null && ids.length >= 1) {

                        int geartype = ids.length >= 2 ? Integer.valueOf(ids[1]) : -1;

                        CategoryDetailFragment.launchWithIds(this, Integer.valueOf(ids[0]), geartype, -1);
                    }
                } catch (Exception e) {
                    AppContext.showToast("类型转换错误！");
                }
            }
            // Returns true without showing the result panel, because another screen was opened.
            return true;

        } else {
            // The untrimmed argument is matched against hot words; a hot tag with an address opens
            // that page and skips the search.
            FlexBoxBean bean = mFbmlHotWord.findByHotWordName(keyWord);
            if (bean != null && bean.isHotTag() && !TextUtils.isEmpty(bean.getJumpAddress())) {
                SHActionBrowserFragmentInner.show(SearchActivity.this, bean.getJumpAddress(),
                        "跳转活动页面-搜索");
                reportHotWordClick("wap页", keyWord);
                return true;
            }
            if (!TextUtils.isEmpty(this.keyWord)) {
                // Non-empty keywords are added to recent searches and hide the no-data text.
                mFbmlSearchRecent.addSearchWord(this.keyWord);
                tvNoData.setVisibility(View.GONE);

            }
        }


        // After 15 ms the result panel replaces history and suggestions and searchRunnable is
        // posted.
        mFbmlSearchRecent.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResultVisibility(View.VISIBLE);
                recyclerView3.setVisibility(View.GONE);
                llHistory.setVisibility(View.GONE);
                mViewSearch.postDelayed(searchRunnable, 0);

                flContainer.setVisibility(View.VISIBLE);
            }
        }, 15);

        return true;
    }

    /**
     * 0 is View.VISIBLE: VISIBLE shows the cart and hides the search button, while GONE or
     * INVISIBLE do the reverse.
     */
    public void setResultVisibility(int visibility) {
        tv_search.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
        lin_cart.setVisibility(visibility == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Recent searches are trimmed and cached before super.onDestroy, so the next launch sees
        // them.
        List<FlexBoxBean> searches = mFbmlSearchRecent.getData();
        if (searches.size() > 35) {
            searches = searches.subList(0, 34);
        }
        CacheManager.saveObject(this,
                SEARCH_HISTORY_KEY, searches);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With results on screen the field loses focus; with any text in it the keyboard is hidden
        // too.
        if (flContainer.getVisibility() == View.VISIBLE) {
            mViewSearch.clearFocus();
        }
        if (!StringUtils2.isNullOrEmpty(mViewSearchEditor.getText().toString())) {
            DensityUtil.hideKeyboard(mViewSearchEditor);
            clearSearchFocus();
        }
        ((View) mViewSearchEditor.getParent()).setFocusable(true);
        ((View) mViewSearchEditor.getParent()).setFocusableInTouchMode(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue event) {
        // Code 203 refreshes the cart icon, ignoring its errors, then posts code 130 and refreshes
        // the cart badge; code 251 opens the filter drawer.
        super.onEvent(event);
        if (event.getCode() == 203) {
            mViewSearch.clearFocus();
            try {
                cartIconAdapter.setCartNum();
            } catch (Exception e) {
            }
        }
        if (event.getCode() == 251) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
        if (event.getCode() == 203) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CodeValue(130));
            AccountHelper.showUnreadCount(SearchActivity.this, tvCarCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearchKeyAction(GoodsListFragment.ListStateEvent e) {
        // List state from the result fragment decides whether the recommendation list shows.
        updateEmptyState(e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDrawerAction(SearchResultFragment.DrawerAction e) {

        // Replaces the drawer's lists and clears every selection and price. Over nine entries, the
        // first nine form the collapsed list and "more" shows; e.g. 12 categories show 9, while 5
        // show all and hide "more".
        ivMoreBrand.setImageResource(R.mipmap.arrow_down);
        ivMoreCategory.setImageResource(R.mipmap.arrow_down);

        categoryList.clear();
        categoryAdapter.clear();
        collapsedCategories.clear();
        categoryList.addAll(e.getmCategoryList());
        brandList.clear();
        brandAdapter.clear();
        collapsedBrands.clear();
        brandList.addAll(e.getmBrandList());
        selectedBrandNames.clear();
        selectedCategoryIds.clear();
        etMinPrice.setText("");
        etMaxPrice.setText("");
        minPrice = 9999999;
        maxPrice = 9999999;

        if (categoryList.size() > 9) {
            for (int i = 0; i < 9; i++) {
                collapsedCategories.add(categoryList.get(i));
            }
            llMoreCategory.setVisibility(View.VISIBLE);
            categoryAdapter.addAll(collapsedCategories);
        } else {
            llMoreCategory.setVisibility(View.GONE);
            collapsedCategories.addAll(categoryList);
            categoryAdapter.addAll(categoryList);
        }

        if (brandList.size() > 9) {
            for (int i = 0; i < 9; i++) {
                collapsedBrands.add(brandList.get(i));
            }
            llMoreBrand.setVisibility(View.VISIBLE);
            brandAdapter.addAll(collapsedBrands);
        } else {
            collapsedBrands.addAll(brandList);
            llMoreBrand.setVisibility(View.GONE);
            brandAdapter.addAll(brandList);
        }
    }


    private void updateEmptyState(GoodsListFragment.ListStateEvent e) {
        // The recommendation list shows only for empty results; the placeholder shows when the
        // event reports a sort click.
        emptyRecyclerView.setVisibility(e.empty ? View.VISIBLE : View.GONE);
        vEmptyRecyclerViewPlaceHolder.setVisibility(e.sortClicked ? View.VISIBLE : View.GONE);
        if (firstEmptyState && e.empty) {

            firstEmptyState = false;
        }
    }

    private void hideEmptyList() {
        // Called on every text change, so the recommendation list never overlaps suggestions.
        emptyRecyclerView.setVisibility(View.GONE);
    }

    @BindView(R.id.v_empty_recycler_view_place_holder)
    View vEmptyRecyclerViewPlaceHolder;

    /**
     * Appends the goods as a two-column grid section with the activity as add-to-cart listener;
     * null or empty lists add nothing.
     */
    private void addRecommendGoods(List<Goods> goods) {
        if (goods == null || goods.isEmpty())
            return;
        GoodViewVerticalRecommendGoodsAdapter layout = new GoodViewVerticalRecommendGoodsAdapter(
                this, new RangeGridLayoutHelper(2), goods, this, null);
        delegateAdapter.addAdapter(layout);
    }

    /**
     * When true, the next "more" tap shows the full list; the tap handlers flip it.
     */
    private boolean categoryExpanded = true;
    private boolean brandExpanded = true;
    /**
     * Full lists from the last DrawerAction; the collapsed lists hold their first nine entries, or
     * all when there are nine or fewer.
     */
    private List<CategoryDetail> categoryList = new ArrayList<>();
    private List<Brand> brandList = new ArrayList<>();

    private List<CategoryDetail> collapsedCategories = new ArrayList<>();
    private List<Brand> collapsedBrands = new ArrayList<>();

    /**
     * Current filter choices, sent by reference in each FilterEvent.
     */
    private List<Integer> selectedCategoryIds = new ArrayList<>();
    private List<String> selectedBrandNames = new ArrayList<>();

    /**
     * 9999999 stands for an empty price field, both on start and after a reset.
     */
    private double minPrice = 9999999;

    /**
     * Filter choices posted on the event bus when filters are applied or cleared.
     */
    public class FilterEvent {
        private double minPrice, maxPrice;
        private List<Integer> categoryIds;
        private List<String> brandNames;

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public FilterEvent(double min, double max, List<Integer> ids, List<String> names) {
            minPrice = min;
            maxPrice = max;
            categoryIds = ids;
            brandNames = names;
        }

        public List<Integer> getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(List<Integer> categoryIds) {
            this.categoryIds = categoryIds;
        }

        public List<String> getBrandNames() {
            return brandNames;
        }

        public void setBrandNames(List<String> brandNames) {
            this.brandNames = brandNames;
        }
    }

    private double maxPrice = 9999999;

    @Override
    public void onAddToCartAnimated(final Goods item, View view, int position) {
        // The fly animation runs only once the cart icon view has been supplied through
        // empleyGoodsToCar.
        if (cartIconView != null) {
            flyToCart(view);
        }
        List<ProductAddCart> productlist = new ArrayList<>();
        // Adds quantity 1 of the product with its period prices; the callback shows a wait dialog
        // during the request and a toast on success.
        productlist.add(new ProductAddCart(item.getProductId(), 1, item.getPeriodMoney(), item.getUnitPeriodMoney()));
        new AddToCartRequest(this, productlist, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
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
        }, "商品详情猜你喜欢", item.getActivityLabel(), position, 0).submit();
    }

    @Override
    public void empleyGoodsToCar(View view) {
        // Stores the cart icon from the adapter as the target of fly-to-cart animations.
        this.cartIconView = view;

    }

    @Override
    public void onAddToCart(final Goods item, int position) {
        // Same cart request as the animated variant, without the flying image.
        List<ProductAddCart> productlist = new ArrayList<>();
        productlist.add(new ProductAddCart(item.getProductId(), 1, item.getPeriodMoney(), item.getUnitPeriodMoney()));
        new AddToCartRequest(this, productlist, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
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
        }, "商品详情猜你喜欢", item.getActivityLabel(), position, 0).submit();

    }

    View cartIconView;

    /**
     * Flies an image from the goods view to the cart along a curve, in rl_main coordinates.
     */
    private void flyToCart(View view) {

        int[] loc1 = new int[2];
        int[] loc2 = new int[2];
        int[] loc3 = new int[2];

        view.getLocationInWindow(loc1);// goods view position
        rl_main.getLocationInWindow(loc2);
        cartIconView.getLocationInWindow(loc3);// cart position

        MoveImageView moveImageView = new MoveImageView(this);

        moveImageView.setImageResource(R.mipmap.map_navi);
        // Window positions are made relative to rl_main because the image is added to rl_main.
        moveImageView.setX(loc1[0] - loc2[0]);
        moveImageView.setY(loc1[1] - loc2[1]);

        rl_main.addView(moveImageView);

        PointF startPoint = new PointF();
        PointF endPoint = new PointF();
        PointF controlPoint = new PointF();

        startPoint.x = loc1[0] - loc2[0];// animation start
        startPoint.y = loc1[1] - loc2[1];

        endPoint.x = loc3[0] - loc2[0];// animation end
        endPoint.y = loc3[1] - loc2[1];

        // The control point sits level with the start and above the end, so the path runs sideways
        // first and then bends down. Example: start (100, 800), end (600, 1500) gives control
        // (600, 800).
        controlPoint.x = endPoint.x;// bezier control point
        controlPoint.y = startPoint.y;

        // The animator drives MoveImageView through its setter for the "mPointF" property, with
        // BezierEvaluator computing each point.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(moveImageView,
                "mPointF", new BezierEvaluator(controlPoint), startPoint, endPoint);
        objectAnimator.setDuration(1000);
        // The activity listens so onAnimationEnd removes the image after 1000 ms; the scale
        // animation runs alongside.
        objectAnimator.addListener(this);
        objectAnimator.start();
        moveImageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shop_scale));
    }

    private void trackVoiceSearch(View clickV, String keyWord, long AsrDuration) {
        Map<String, Object> property = new HashMap<>();
        try {
            property.put("businessId", 2);
            property.put("moduleId", 2);
            property.put("routerId", 3);
            property.put("componentId", 236);
            property.put("timestampNow", System.currentTimeMillis());
            // Duration is sent in seconds with two decimals; e.g. 1534 ms becomes "1.53".
            property.put("extra", "keyWord=" + keyWord + "&VoicesearchclickTime="
                    + String.format("%.2f", AsrDuration / 1000.0));

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("sensorTrackASR:" + e);
        }
        SensorsDataUtil.trackEvent("$AppClick", SensorsDataUtil.mapToJsonWithModule(property));

    }

    /**
     * Below Android M recording starts at once. Otherwise a granted permission starts recording,
     * while a missing one is requested and false returned, so the trigger ignores later events of
     * that gesture.
     */
    private boolean checkRecordPermission(Context context) {
        boolean tag = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean allGranted = RxPermissions.getInstance(context).isGranted(Manifest.permission.RECORD_AUDIO);
            if (!allGranted) {
                requestRecordPermission(context, Manifest.permission.RECORD_AUDIO);
                tag = false;
            }
        }
        if (tag) {
            startAsrRecording();
        }
        return tag;
    }

    private void requestRecordPermission(Context context, String permissions) {
        // The result arrives asynchronously; a grant does not start recording, so the user must
        // press again.
        RxPermissions.getInstance(context).request(permissions)
                .subscribe(aBoolean -> onRecordPermissionResult(context, aBoolean));
    }

    private void onRecordPermissionResult(Context context, Boolean aBoolean) {
        if (!aBoolean) {
            // A denial shows the explanation dialog.
            showPermissionDialog(context);
        }
    }

    private void showPermissionDialog(Context context) {
        SelectorDialog dialog = DialogUtil.createDialog(context);
        dialog.setTitleText("无法录音");
        dialog.setMessageText("请在“设置-隐私-权限管理-麦克风”选项中，允许示例商城访问你的手机麦克风");
        dialog.setRightText("知道了");
        dialog.hideLeftButton();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The field gives up focus while the dialog is up and asks for it again on
                // dismiss.
                mViewSearchEditor.requestFocus();
            }
        });
        dialog.show();
        mViewSearchEditor.clearFocus();
    }

    /**
     * Reports the default search keyword (keyword or wap page).
     */
    private void reportDefaultWords(String reportType, String defaultWords) {
        Map<String, Object> property = new HashMap<>();
        try {
            property.put("pageType", "搜索");
            property.put("prePosition", "搜索首页");
            property.put("page", 7);
            property.put("specialTopic", 0);
            property.put("activity", 0);
            property.put("type", reportType);
            property.put("defaultWords", defaultWords);
            LogUtil.logDebug("+++++", reportType + "-" + defaultWords);
            SensorsDataUtil.trackEvent("searchDefaultWords", SensorsDataUtil.mapToJsonWithModule(property));
        } catch (Exception ignored) {

        }
    }

    /**
     * Reports a click on a hot search word.
     */
    private void reportHotWordClick(String Catetory, String hotWord) {
        Map<String, Object> property = new HashMap<>();
        property.put("pageType", "搜索");
        property.put("prePosition", "搜索首页");
        property.put("page", 7);
        property.put("hotWordType", Catetory);
        property.put("hotWord", hotWord);
        SensorsDataUtil.trackEvent("hotWords", SensorsDataUtil.mapToJsonWithModule(property));


    }

    /**
     * Voice results are searched like typed text with display mode 6; this variant clears focus
     * first.
     */
    private void searchByVoice(String results) {
        mViewSearchEditor.setText(results);
        mViewSearchEditor.setSelection(results.length());
        AppContext.getInstance().setDisplayMode(6);
        mViewSearch.clearFocus();
        search(results,"语音搜索");
    }

    /**
     * Same as searchByVoice but leaves focus as it is; showAsrResult uses it.
     */
    private void searchByVoiceNoFocus(String results) {
        mViewSearchEditor.setText(results);
        mViewSearchEditor.setSelection(results.length());
        AppContext.getInstance().setDisplayMode(6);
        search(results,"语音搜索");
    }


    /**
     * Both are set by the keyboard listener and stay 0 until the keyboard has been seen open.
     */
    private int popupHeight;
    private int popupYOffset;

    /**
     * Recognizer callbacks drive the voice popups: loading at end, result or empty handling on the
     * final result, and an error popup on failure.
     */
    private IRecogListener asrListener = new MyMessageStatusRecogListener(null) {
        private String partialResult;

        @Override
        public void onAsrVolume(int volumeDb, int volumePercent) {
            super.onAsrVolume(volumeDb, volumePercent);
            updateVoiceVolume(volumeDb);
        }

        @Override
        public void onAsrBegin() {
            super.onAsrBegin();
            // Each new recording starts with an empty partial result and marks recognition
            // running.
            partialResult = "";
            asrRunning = true;
        }

        @Override
        public void onAsrEnd() {
            super.onAsrEnd();
            // The loading popup appears only when recording ended without being stopped, and only
            // once per begin.
            if (!asrStopped && asrRunning) {
                showAsrLoading();
            }
            asrRunning = false;
        }

        @Override
        public void onAsrPartialResult(String[] results, RecogResult recogResult) {
            super.onAsrPartialResult(results, recogResult);
            // Keeps the first candidate of each partial result.
            partialResult = results[0];
            Logger.e("onAsrPartialResult:" + partialResult);
        }

        @Override
        public void onAsrFinalResult(String[] results, RecogResult recogResult) {
            super.onAsrFinalResult(results, recogResult);
            if (recordTriggerView != null)
                recordTriggerView.setEnabled(true);
            // The first candidate counts as the result; an empty one just closes the voice popup.
            String bestResult = results[0];
            Logger.e("onAsrFinalResult:" + bestResult);
            trackVoiceSearch(SearchActivity.this.recordTriggerView, bestResult, asrEndTime - asrBeginTime);
            if (!TextUtils.isEmpty(bestResult)) {
                showAsrResult(bestResult);
            } else {
                dismissAsrPopup();
            }
            setAsrButtonEnabled(true);
        }

        @Override
        public void onAsrFinishError(int errorType, int errorSubType, String errorMessage, RecogResult recogResult) {
            super.onAsrFinishError(errorType, errorSubType, errorMessage, recogResult);
            Logger.e("search onAsrFinishError...");
            if (recordTriggerView != null)
                recordTriggerView.setEnabled(true);
            // On error the reported duration uses the trigger's press and release times, and
            // recording is stopped.
            trackVoiceSearch(SearchActivity.this.recordTriggerView, null, recordReleaseTime - recordPressTime);
            asrEndTime = System.currentTimeMillis();
            asrStopped = true;
            AsrManager.getInstance().stopRecording();
            // Sub-type 2100 shows the network error popup; any other error shows the no-result
            // popup.
            if (errorSubType == 2100) {
                showAsrNetworkError();
            } else {
                showAsrNoResult();
            }
        }
    };

    private PopupWindow asrPopup;// voice recognition popup
    private MyRecordTriggerView recordTriggerView;// voice search button

    /**
     * recordPressTime and recordReleaseTime are stamped by trigger events 0 and 4; their gap
     * decides whether a recording is too short.
     */
    private long recordReleaseTime;
    private boolean keyboardShown = false;

    private long recordPressTime;

    /**
     * Shows the result over the old popup with a scale-and-fade. After 900 ms the text is
     * searched, and at 1000 ms every popup closes and the button is enabled again.
     */
    private void showAsrResult(String text) {
        setAsrButtonEnabled(false);
        // The earlier popup is kept so the delayed step can close it too, since asrPopup is
        // replaced below.
        final PopupWindow previousPopup = asrPopup;
        clearAsrPopupContent();
        View view = getLayoutInflater().inflate(R.layout.layout_asr_result, null);
        TextView tvResult = view.findViewById(R.id.tv_result);
        tvResult.setText(text);

        com.github.florent37.viewanimator.ViewAnimator.animate(new View[]{tvResult}).scale(0.8f, 1.0f).alpha(0.0f, 1.0f)
                .duration(250L).start();
        asrPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        asrPopup.showAtLocation(drawerLayout, Gravity.BOTTOM, 0, popupYOffset);
        tvResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                setAsrButtonEnabled(true);
                if (previousPopup != null && previousPopup.isShowing()) {
                    previousPopup.dismiss();
                }
                dismissAsrPopup();
                dismissKeyboardPopup();
            }
        }, POPUP_DISMISS_DELAY * 0x1);
        tvResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchByVoiceNoFocus(text);
            }
        }, POPUP_DISMISS_DELAY * 9 / 10);
    }

    /**
     * Replaces the current popup with a spinning loader, fading the old one out as the new one
     * appears, and disables the trigger until the recognizer answers.
     */
    private void showAsrLoading() {
        clearAsrPopupContent();
        final PopupWindow previousPopup = asrPopup;
        View view = getLayoutInflater().inflate(R.layout.layout_asr_loading, null);
        ImageView ivLoading = view.findViewById(R.id.load_bg);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivLoading,
                "rotation", 0f, 359f);
        // The rotation repeats forever, with one turn taking 2 s. It ends at 359 so that 0 and
        // 360 are not both drawn as the same frame.
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(2000);
        rotation.start();
        asrPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        dismissPopupAnimated(previousPopup, new com.github.florent37.viewanimator.AnimationListener.Start() {
            @Override
            public void onStart() {
                asrPopup.showAtLocation(drawerLayout, Gravity.BOTTOM,
                        0, popupYOffset);
            }
        });
        setAsrButtonEnabled(false);
    }

    /**
     * Shown when a recording is 500 ms or shorter; the trigger stays disabled until the popup
     * closes itself after 2 s.
     */
    private void showAsrShortSpeech() {
        clearAsrPopupContent();
        final PopupWindow previousPopup = asrPopup;
        setAsrButtonEnabled(false);
        View view = getLayoutInflater().inflate(R.layout.layout_asr_speak_time_short, null);
        asrPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        dismissPopupAnimated(previousPopup, new com.github.florent37.viewanimator.AnimationListener.Start() {
            @Override
            public void onStart() {
                asrPopup.showAtLocation(drawerLayout, Gravity.BOTTOM,
                        0, popupYOffset);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setAsrButtonEnabled(true);
                        asrPopup.dismiss();
                    }
                }, POPUP_DISMISS_DELAY * 0x2);
            }
        });
    }

    /**
     * Shows example phrases when nothing was recognized; after 2 s the trigger is enabled, reset
     * and the popup closed.
     */
    private void showAsrNoResult() {
        clearAsrPopupContent();
        PopupWindow previousPopup = asrPopup;
        View view = getLayoutInflater().inflate(R.layout.layout_asr_no_result, null);
        asrPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        setupHintList(recyclerView, false);
        dismissPopupAnimated(previousPopup, new com.github.florent37.viewanimator.AnimationListener.Start() {
            @Override
            public void onStart() {
                asrPopup.showAtLocation(drawerLayout, Gravity.BOTTOM,
                        0, popupYOffset);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setAsrButtonEnabled(true);
                        if (recordTriggerView != null) {
                            recordTriggerView.reset();
                        }
                        if (asrPopup != null) {
                            asrPopup.dismiss();
                        }
                    }
                }, POPUP_DISMISS_DELAY * 0x2);
            }
        });
        setAsrButtonEnabled(false);
    }

    /**
     * Closes any current popup and shows the speaking hint with a wave line and example phrases.
     */
    private void showAsrSpeakHint() {
        clearAsrPopupContent();
        dismissAsrPopup();

        View view = getLayoutInflater().inflate(R.layout.layout_asr_speak_hint, null);
        asrPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        waveLineView = view.findViewById(R.id.waveView);
        speakHintTextView = view.findViewById(R.id.tv_finger_pointer_hint);
        // On small popups the hint text gets 10 dp top and bottom margins.
        if (isSmallScreen()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) speakHintTextView.getLayoutParams();
            layoutParams.topMargin = SizeUtils.dp2px(10.0f);
            layoutParams.bottomMargin = SizeUtils.dp2px(10.0f);
        }
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        setupHintList(recyclerView, true);
        // Posted so the wave starts after the view has been laid out, at the resting volume 10.
        waveLineView.post(new Runnable() {
            @Override
            public void run() {
                waveLineView.setVolume(10);
                waveLineView.startAnim();
            }
        });
        asrPopup.showAtLocation(drawerLayout, Gravity.BOTTOM, 0, popupYOffset);
    }

    /**
     * Shows the network error popup and disables and resets the trigger; 3 s later the trigger is
     * enabled and this exact popup closed if still showing.
     */
    private void showAsrNetworkError() {
        clearAsrPopupContent();
        dismissAsrPopup();
        View view = getLayoutInflater().inflate(R.layout.layout_asr_network_error, null);
        asrPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        asrPopup.showAtLocation(drawerLayout, Gravity.BOTTOM, 0, popupYOffset);
        final PopupWindow window = asrPopup;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                recordTriggerView.setEnabled(true);
                if (window != null && window.isShowing()) {
                    window.dismiss();
                }
            }
        }, POPUP_DISMISS_DELAY * 0x3);
        if (recordTriggerView != null) {
            recordTriggerView.setEnabled(false);
            recordTriggerView.reset();
        }
    }

    /**
     * Volume below 10 is drawn as 10, larger values doubled; e.g. 30 draws as 60.
     */
    private void updateVoiceVolume(int e) {
        if (waveLineView != null) {
            if (e < 10) {
                waveLineView.setVolume(10);
            } else {
                waveLineView.setVolume(e * 2);
            }
        }
    }

    /**
     * true shows the swipe-up-to-cancel text, false the release-to-cancel text.
     */
    private void setSpeakHint(boolean slideUp) {
        if (speakHintTextView != null) {
            speakHintTextView.setText(slideUp ? "手指上滑，取消搜索" : "手指松开，取消搜索");
        }
    }

    /**
     * Example phrases come from a comma-separated config value, at most four; "a,b,c,d,e" shows a
     * to d and an empty value shows none. The spacing decoration is added once per list.
     */
    private void setupHintList(RecyclerView recyclerView, boolean speaking) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new VerticalDecoration(isSmallScreen() ? 10 : 20));
        }
        List<String> hintContent = new ArrayList<>();
        String invoiceSearchSample = AppContext.getConfigOrDefault("INVOICE_SEARCH_SAMPLE", "");
        if (!TextUtils.isEmpty(invoiceSearchSample)) {
            hintContent = Arrays.asList(invoiceSearchSample.split(","));
        }
        int maxSize = 4;
        if (hintContent.size() > maxSize) {
            hintContent = hintContent.subList(0, maxSize);
        }
        final int hintCount = hintContent.size();
        ASRHintAdapter adapter = new ASRHintAdapter(null, speaking);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(hintContent);
    }

    private void updateKeyboardPopup(int x, int y) {
        // Only moves a bar that is already showing.
        if (keyboardToolPopup != null && keyboardToolPopup.isShowing()) {
            keyboardToolPopup.update(x, y, keyboardToolPopup.getWidth(), keyboardToolPopup.getHeight());
        }
    }

    /**
     * A bar already showing is just moved to the new position; otherwise a new one is inflated
     * with a blurred background, the trigger is wired and both fade and scale in over 250 ms.
     */
    private void showKeyboardPopup(int x, int y) {
        if (keyboardToolPopup != null && keyboardToolPopup.isShowing()) {
            updateKeyboardPopup(x, y);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.soft_keyboard_top_tool_view, null);
        BlurView blurView = view.findViewById(R.id.blurView);
        Drawable windowBackground = getWindow().getDecorView().getBackground();
        blurView.setupWith(drawerLayout)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new eightbitlab.com.blurview.RenderScriptBlur(this))
                .setBlurRadius(4.0f)
                .setHasFixedTransformationMatrix(true);
        recordTriggerView = view.findViewById(R.id.tv_speech);
        recordTriggerView.setOnTriggerListener(new RecordTriggerView.OnTriggerListener() {

            private boolean triggerActive = false;

            @Override
            public void onTrigger(int event) {
                // A disabled trigger ignores every event, which blocks new recordings while a
                // popup is busy.
                if (!recordTriggerView.isEnabled()) {
                    return;
                }
                switch (event) {
                    case 0:
                        // Event 0 stamps the press time, checks permission and clears the field;
                        // later events act only when that check allowed recording.
                        recordPressTime = System.currentTimeMillis();
                        triggerActive = checkRecordPermission(SearchActivity.this);
                        mViewSearchEditor.setText("");
                        break;
                    case 1:
                        if (!triggerActive) {
                            return;
                        }
                        setSpeakHint(false);
                        break;
                    case 2:
                        if (!triggerActive) {
                            return;
                        }
                        setSpeakHint(true);
                        break;
                    case 3:
                        if (!triggerActive) {
                            return;
                        }
                        // Event 3 cancels recording and closes the popup that was showing 1 s
                        // later.
                        Logger.e("无效，滑出范围");
                        AsrManager.getInstance().cancelRecording();
                        final PopupWindow popup = asrPopup;
                        recordTriggerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (popup != null && popup.isShowing()) {
                                    popup.dismiss();
                                }
                            }
                        }, POPUP_DISMISS_DELAY);
                        break;
                    case 4:
                        if (!triggerActive) {
                            return;
                        }
                        clearAsrPopupContent();
                        // Event 4 needs a network; otherwise the error popup shows and recording
                        // is not submitted.
                        if (!NetworkUtils.isConnected()) {
                            showAsrNetworkError();
                            return;
                        }
                        recordReleaseTime = System.currentTimeMillis();
                        long recTime = recordReleaseTime - recordPressTime;
                        // recordings of 500 ms or less count as too short
                        if (recTime > 500) {
                            asrEndTime = System.currentTimeMillis();
                            Logger.e("onAsrEnd:" + asrEndTime);
                            Logger.e("未滑出范围，提交本次录音");
                            AsrManager.getInstance().stopRecording();
                        } else {
                            showAsrShortSpeech();
                        }
                        break;
                }
            }
        });
        // The bar stays touchable but unfocusable, and INPUT_METHOD_NEEDED lets it sit above the
        // keyboard while the field keeps input.
        keyboardToolPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        keyboardToolPopup.setTouchable(true);
        keyboardToolPopup.setOutsideTouchable(false);
        keyboardToolPopup.setFocusable(false);
        keyboardToolPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        keyboardToolPopup.showAtLocation(drawerLayout, Gravity.BOTTOM, x, y);
        com.github.florent37.viewanimator.ViewAnimator.animate(new View[]{recordTriggerView}).scaleY(0.2f, 1.0f).duration(250L).start();
        com.github.florent37.viewanimator.ViewAnimator.animate(new View[]{blurView}).alpha(0.0f, 1.0f)
                .duration(250L).start();
    }

    /**
     * Resets the stopped flag, stamps the start time and shows the speaking hint. Recording starts
     * 500 ms later only if the trigger is still enabled; without a network the error popup shows
     * instead.
     */
    private void startAsrRecording() {
        asrStopped = false;
        asrBeginTime = System.currentTimeMillis();
        Logger.e("onAsrBegin:" + asrBeginTime);
        if (NetworkUtils.isConnected()) {
            showAsrSpeakHint();
            if (recordTriggerView != null) {
                recordTriggerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recordTriggerView.isEnabled()) {
                            AsrManager.getInstance().startRecording();
                        }
                    }
                }, 500);
            }
        } else {
            showAsrNetworkError();
        }
    }

    private void dismissAsrPopup() {
        // Does nothing when no voice popup is showing.
        if (asrPopup != null && asrPopup.isShowing()) {
            asrPopup.dismiss();
        }
    }

    private void clearAsrPopupContent() {
        // Empties the showing popup's content and sets a fixed background color, so no stale
        // content stays visible while the next popup appears.
        if (asrPopup != null && asrPopup.isShowing()) {
            View view = asrPopup.getContentView();
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).removeAllViews();
                view.setBackgroundColor(Color.parseColor("#F2FFFFFF"));
            }
        }
    }

    /**
     * Fades the given popup out over 200 ms, calling onStartListener as the fade begins so the
     * next popup appears during it, and dismisses the old one when the fade stops. With no showing
     * popup the listener runs at once.
     */
    private void dismissPopupAnimated(final PopupWindow popup, final com.github.florent37.viewanimator.AnimationListener.Start onStartListener) {
        if (popup != null && popup.isShowing()) {
            View contentView = popup.getContentView();
            com.github.florent37.viewanimator.ViewAnimator.animate(new View[]{contentView}).alpha(1.0f, 0.0f).duration(200L)
                    .onStart(new com.github.florent37.viewanimator.AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            if (onStartListener != null) {
                                onStartListener.onStart();
                            }
                        }
                    }).onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
                @Override
                public void onStop() {
                    popup.dismiss();
                }
            }).start();
        } else if (onStartListener != null) {
            onStartListener.onStart();
        }
    }

    private void dismissKeyboardPopup() {
        // Closing the bar also cancels recording and hides the keyboard of the top activity; the
        // field is cleared so the next keyboard show builds a new bar.
        if (keyboardToolPopup != null && keyboardToolPopup.isShowing()) {
            keyboardToolPopup.dismiss();
            keyboardToolPopup = null;
            AsrManager.getInstance().cancelRecording();
            KeyboardUtils.hideSoftInput(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        }
    }

    private void setAsrButtonEnabled(boolean enabled) {
        // Does nothing before the voice bar has been built.
        if (recordTriggerView != null) {
            recordTriggerView.setEnabled(enabled);
        }
    }

    private boolean isSmallScreen() {
        // Popups 800 px tall or shorter count as small.
        return popupHeight <= 800;
    }

    /**
     * Returns the system navigation bar height only when hasNavigationBar reports false; otherwise
     * 0.
     */
    private int getNavigationBarHeight(Context context) {
        int barHeight = 0;
        if (!hasNavigationBar(context)) {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                barHeight = resources.getDimensionPixelSize(identifier);
            }
        }
        return barHeight;
    }

    /**
     * Checks a brand-specific setting: VIVO and OPPO read a secure setting, Nokia reads two
     * gesture switches, and other brands read a global setting. Any exception gives false.
     */
    private boolean hasNavigationBar(Context context) {
        try {
            String manufacturer = Build.BRAND;
            if (!TextUtils.isEmpty(manufacturer) && (manufacturer.equalsIgnoreCase("VIVO") || manufacturer.equalsIgnoreCase("OPPO"))) {
                int navigationBarSwitch = Settings.Secure.getInt(context.getContentResolver(), getNavigationBarSettingKey(), 0);
                return navigationBarSwitch != 0;
            } else if (!TextUtils.isEmpty(manufacturer) && manufacturer.equalsIgnoreCase("Nokia")) {
                boolean nokiaGestureEnabled = Settings.Secure.getInt(context.getContentResolver(), "swipe_up_to_switch_apps_enabled", 0) == 1
                        || Settings.System.getInt(context.getContentResolver(), "navigation_bar_can_hiden", 0) != 0;
                return nokiaGestureEnabled;
            } else {
                int navigationBarSwitch = Settings.Global.getInt(context.getContentResolver(), getNavigationBarSettingKey(), 0);
                return navigationBarSwitch != 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Setting key per brand; Nokia's depends on the API level, and an empty brand or an unknown
     * one falls back to the first key.
     */
    public String getNavigationBarSettingKey() {
        String manufacturer = Build.BRAND;
        if (TextUtils.isEmpty(manufacturer)) {
            return "navigationbar_is_min";
        }
        if (manufacturer.equalsIgnoreCase("HUAWEI") || "HONOR".equals(manufacturer)) {
            return "navigationbar_is_min";
        } else if (manufacturer.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (manufacturer.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (manufacturer.equalsIgnoreCase("OPPO")) {
            return "hide_navigationbar_enable";
        } else if (manufacturer.equalsIgnoreCase("samsung")) {
            return "navigationbar_hide_bar_enabled";
        } else if (manufacturer.equalsIgnoreCase("Nokia")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return "navigation_bar_can_hiden";
            } else {
                return "swipe_up_to_switch_apps_enabled";
            }
        } else {
            return "navigationbar_is_min";
        }
    }
}
