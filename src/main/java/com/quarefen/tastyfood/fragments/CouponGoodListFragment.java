/*
 * Shows a paged, searchable two-column grid of goods for one coupon batch, with a panel showing
 * how close the user is to using the coupon. launch packs the arguments, initBundle reads them
 * back, and initWidget sets up the search box, the sort tabs and analytics tags. Search, sort
 * tabs, the cancel button and a refresh all funnel into onRefresh. onRefresh reloads the coupon
 * panel through couponUseInfoCallback and asks ApiRequests for the goods page, which comes back
 * through parseResponse. Sort state lives in sortType and sortDirection, which onClick changes
 * before refreshing. Add-to-cart callbacks from the adapter check login, may show a confirmation
 * dialog, then submit an AddToCartRequest.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.GoodsAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.CouponUseInfo;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.SoftKeyboardWatcher2;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.NumberFormat;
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
import unnamed.GoodsAddListener;

public class CouponGoodListFragment extends BaseGeneralReservedRecyclerFragment<Goods> implements View.OnClickListener, ScreenAutoTracker, GoodsAddListener {
    public static final String BUNDLE_TYPE_BASE_KEY = "BUNDLE_TYPE_BASE";
    public static final int TYPE_COUPON_GOODS = 3;
    public static final String BUNDLE_COUPON_ID_KEY = "BUNDLE_COUPON_ID";
    public static final String BUNDLE_BATCH_ID_KEY = "BUNDLE_BATCH_ID";
    /**
     * Starts at TYPE_COUPON_GOODS but initBundle overwrites it. A bundle without the key gives 0,
     * and then onRefresh sends no goods search.
     */
    private int typeBase = TYPE_COUPON_GOODS;
    /**
     * Read from the arguments and handed to GoodsAdapter in createAdapter.
     */
    private int pageIntoType = 1;
    /**
     * At most one timer drives tvTime. It is replaced each time coupon info arrives and cancelled
     * in onStop.
     */
    private CountDownTimer countDownTimer;
    /**
     * 0, which is also the value when the argument is missing, means onRefresh never requests
     * coupon info.
     */
    private int couponId;
    /**
     * null until the first submitted query; onRefresh sends an empty string in that case.
     */
    private String searchKeyword;
    /**
     * Sent with every goods search to pick the coupon batch whose goods are listed.
     */
    private int batchId;

    /**
     * The view fields below are assigned by the ViewBinder and are null before bind and after
     * unbind.
     */
    RelativeLayout llSearch;
    LinearLayout llEdited;
    ImageView ivBack;
    SearchView view_searcher;
    TextView tvCancel;
    TextView tvCart;
    TextView tvLimit;
    TextView tvPrice1;
    TextView tvPrice2;
    LinearLayout llCouponInfo;
    ConstraintLayout clCouponTip;
    TextView tvLimitMoney;
    TextView tvCanUseMoney;
    TextView tvTime;
    RelativeLayout rl_main;
    LinearLayout llSort;
    LinearLayout llSortDef;
    TextView tvSortDef;
    LinearLayout llSortNew;
    TextView tvSortNew;
    LinearLayout llMax;
    TextView tvMax;
    LinearLayout llSortSaleCount;
    TextView tvSortSaleCount;
    LinearLayout llSortPrice;
    TextView tvSortPrice;
    View vSortPrice;

    // 排序类型
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_SALE_COUNT = 1;
    public static final int SORT_NEW = 2;
    public static final int SORT_PRICE = 3;
    public static final int SORT_MAX = 4;

    // 排序方向
    public static final int SORT_DIRECTION_NONE = 0;
    public static final int SORT_DIRECTION_ASC = 1;
    public static final int SORT_DIRECTION_DESC = 2;
    /**
     * The starting sort values here match the tab selection initWidget applies, so the first load
     * and the highlighted tab agree.
     */
    private int sortType = SORT_DEFAULT;
    private int sortDirection = SORT_DIRECTION_NONE;
    /**
     * Reset at the start of every click and set true only when the max tab becomes active.
     */
    private boolean maxSortSelected = false;
    /**
     * 外部访问
     *
     * @param couponId 优惠券id
     * @param batchId   优惠券批次id
     */
    public static void launch(int pageType, Context context, int typeBase, int couponId,int batchId) {
        // Parameter order differs from buildArguments (pageType comes first here, typeBase first
        // there), so the values are reordered when forwarded.
        UrlRouter.startSimpleBackActionBar(
                context,
                SimpleBackPage.COUPON_GOOD_LIST,
                buildArguments(typeBase, pageType, couponId,batchId));
    }

    /**
     * Every value is stored as an int. initBundle reads the same keys, including the literal
     * page-type key, which must stay identical in both places.
     */
    public static Bundle buildArguments(int typeBase, int pageType, int couponId,int batchId) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE_BASE_KEY, typeBase);
        bundle.putInt("PAGEINTOTYPENAME", pageType);
        bundle.putInt(BUNDLE_COUPON_ID_KEY, couponId);
        bundle.putInt(BUNDLE_BATCH_ID_KEY, batchId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_good_list;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getInt returns 0 for a missing key. For example, no coupon id leaves couponId 0
        // and the coupon panel is never requested.
        typeBase = bundle.getInt(BUNDLE_TYPE_BASE_KEY);
        try {
            pageIntoType=bundle.getInt("PAGEINTOTYPENAME");
            couponId=bundle.getInt(BUNDLE_COUPON_ID_KEY);
            batchId=bundle.getInt(BUNDLE_BATCH_ID_KEY);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        try {
            // Hides the host's action bar and makes the status bar translucent, but only when the
            // host is a BaseActivity with an action bar. Any exception here is caught and setup
            // continues.
            if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
                ((BaseActivity) getActivity()).getSupportActionBar().hide();
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } catch (Exception e) {
        }
        // The cast requires llSearch's parent to be a LinearLayout, since its layout params type
        // comes from the parent.
        searchLayoutParams = (LinearLayout.LayoutParams) llSearch.getLayoutParams();
        setupListeners();
        // Puts the tabs into the default-sort state before any click, matching the initial
        // sortType and sortDirection.
        llSort.setVisibility(View.VISIBLE);
        sortType = SORT_DEFAULT;
        sortDirection = SORT_DIRECTION_NONE;
        llSortDef.setSelected(true);
        llSortNew.setSelected(false);
        llSortSaleCount.setSelected(false);
        llSortPrice.setSelected(false);
        // Must follow binding, because the analytics tags copy the current label text of each tab.
        trackSortViews();
    }

    /**
     * Tags each sort tab with componentId 16 and an extra of "rankMethod=" plus the tab's label; a
     * label "X" gives "rankMethod=X". The cart view gets componentId 9 and the value from
     * AccountHelper.fetchServerText. Each JSONObject has its own try block, so one failed put does
     * not stop the other views from being tagged.
     */
    private void trackSortViews() {
        JSONObject json = new JSONObject();
        try {
            json.put("componentId",16);
            json.put("extra","rankMethod=" + tvSortDef.getText().toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llSortDef, json);

        JSONObject json1 = new JSONObject();
        try {
            json1.put("componentId", 16);
            json1.put("extra", "rankMethod=" + tvSortNew.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llSortNew, json1);

        JSONObject json2 = new JSONObject();
        try {
            json2.put("componentId",16);
            json2.put("extra","rankMethod=" + tvSortSaleCount.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llSortSaleCount, json2);

        JSONObject json3 = new JSONObject();
        try {
            json3.put("componentId",16);
            json3.put("extra","rankMethod=" + tvSortPrice.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llSortPrice, json3);

        JSONObject json4 = new JSONObject();
        try {
            json4.put("componentId",16);
            json4.put("extra","rankMethod=" + tvMax.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llMax, json4);

        JSONObject json5 = new JSONObject();
        try {
            json5.put("componentId",9);
            json5.put("extra","commodityNumber=" + AccountHelper.fetchServerText(requireActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(tvCart, json5);
    }

    /**
     * Animates the target's layout width from start to end over 300 ms, writing the value into its
     * layout params and requesting a layout on each frame. For example, start 84 and end 0 shrinks
     * the view to zero width. A null target makes every frame a no-op.
     */
    private void animateWidth(int start, int end, final View target) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curr = (int) animation.getAnimatedValue();
                if (target != null) {
                    ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                    layoutParams.width = curr;
                    target.requestLayout();
                }
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    private LinearLayout.LayoutParams searchLayoutParams;
    public void setupListeners() {
        // Styles the text field inside the AppCompat SearchView through its internal
        // search_src_text id, using opaque ARGB colors, 14sp text and no padding.
        SearchView.SearchAutoComplete searchAutoComplete = view_searcher.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(0xFF333333);
        searchAutoComplete.setHintTextColor(0xFFC4C4C4);
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchAutoComplete.setPadding(0, 0, 0, 0);
        // Cancel hides the keyboard, clears both the stored keyword and the visible text, then
        // refresh reloads the list without a filter.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消搜索
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                searchKeyword = "";
                SearchView.SearchAutoComplete searchAutoComplete = view_searcher.findViewById(R.id.search_src_text);
                searchAutoComplete.setText("");
                refresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // While the keyboard is up, the back icon collapses to zero width and the cancel button
        // grows to space_44. When the keyboard hides, the search box loses focus, cancel collapses
        // and the back icon is set to space_28 rather than its earlier width. Each animation
        // starts from the view's current measured width.
        SoftKeyboardWatcher2.register(getActivity(), new SoftKeyboardWatcher2.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                if (ivBack != null)
                    animateWidth(ivBack.getWidth(), 0, ivBack);
                animateWidth(0, (int) AppContext.getAppResources().getDimension(R.dimen.space_44), tvCancel);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                view_searcher.clearFocus();
                animateWidth(tvCancel.getWidth(), 0, tvCancel);
                animateWidth(0, (int) AppContext.getAppResources().getDimension(R.dimen.space_28), ivBack);
            }
        });

        view_searcher.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchKeyword = query;
                refresh();
                view_searcher.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // The remaining clickable views all share this fragment's onClick.
        tvCart.setOnClickListener(this);
        llSortDef.setOnClickListener(this);
        llSortNew.setOnClickListener(this);
        llMax.setOnClickListener(this);
        llSortSaleCount.setOnClickListener(this);
        llSortPrice.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click clears the max flag, including back and cart; only the llMax branch sets it
        // again.
        maxSortSelected = false;
        switch (v.getId()) {
            case R.id.llSortDef:
                // recyclerView comes from the base fragment. Any exception from scrolling to the
                // top is caught so the tab change still happens.
                try {
                    recyclerView.scrollToPosition(0);
                } catch (Exception ex) {
                }

                // Tapping the tab that is already active only records the click and returns
                // without reloading. The early return skips the tracking call at the end of the
                // method, so it tracks here instead.
                if (sortType == SORT_DEFAULT) {
                    // 已经是该排序类型，不需要改变
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Switching tabs resets the direction, clears the other tabs, hides the price
                // marker by making it transparent, then reloads.
                sortType = SORT_DEFAULT;
                sortDirection = SORT_DIRECTION_NONE;
                llSortDef.setSelected(true);
                llSortNew.setSelected(false);
                llSortSaleCount.setSelected(false);
                tvSortPrice.setSelected(false);
                llMax.setSelected(false);
                vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(android.R.color.transparent));
                refresh();
                break;
            case R.id.llSortNew:
                try {
                    recyclerView.scrollToPosition(0);
                } catch (Exception ex) {
                }

                if (sortType == SORT_NEW) {
                    // 已经是该排序类型，不需要改变
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                sortType = SORT_NEW;
                sortDirection = SORT_DIRECTION_NONE;
                llSortDef.setSelected(false);
                llSortNew.setSelected(true);
                llSortSaleCount.setSelected(false);
                tvSortPrice.setSelected(false);
                llMax.setSelected(false);
                vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(android.R.color.transparent));
                refresh();
                break;
            case R.id.llSortSaleCount:
                try {
                    recyclerView.scrollToPosition(0);
                } catch (Exception ex) {
                }

                if (sortType == SORT_SALE_COUNT) {
                    // 已经是该排序类型，不需要改变
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                sortType = SORT_SALE_COUNT;
                sortDirection = SORT_DIRECTION_NONE;
                llSortDef.setSelected(false);
                llSortNew.setSelected(false);
                llSortSaleCount.setSelected(true);
                tvSortPrice.setSelected(false);
                llMax.setSelected(false);
                vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(android.R.color.transparent));
                refresh();
                break;
            case R.id.llSortPrice:
                try {
                    recyclerView.scrollToPosition(0);
                } catch (Exception ex) {
                }

                // The price tab has no early return, so every tap flips the direction and reloads.
                // Coming from another tab, the direction is NONE and becomes ASC; the next tap
                // gives DESC, then ASC again.
                sortType = SORT_PRICE;
                llSortDef.setSelected(false);
                llSortNew.setSelected(false);
                llSortSaleCount.setSelected(false);
                tvSortPrice.setSelected(true);
                llMax.setSelected(false);
                // The price marker is tinted main_green only while price sort is active; every
                // other tab sets it transparent.
                vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(R.color.main_green));

                // 改变价格排序方向
                if (sortDirection == SORT_DIRECTION_ASC) {
                    sortDirection = SORT_DIRECTION_DESC;
                } else {
                    sortDirection = SORT_DIRECTION_ASC;
                }

                refresh();
                break;

            case R.id.llMax:
                try {
                    recyclerView.scrollToPosition(0);
                } catch (Exception ex) {
                }

                if (sortType == SORT_MAX) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }


                // Same switch as the other tabs, plus maxSortSelected. onRefresh also sends an
                // extra tabClick list for this sort type.
                sortType = SORT_MAX;
                sortDirection = SORT_DIRECTION_NONE;
                llSortDef.setSelected(false);
                llSortNew.setSelected(false);
                llSortSaleCount.setSelected(false);
                tvSortPrice.setSelected(false);
                llMax.setSelected(true);
                maxSortSelected = true;
                vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(android.R.color.transparent));
                refresh();
                break;

            case R.id.ivBack:
                getActivity().finish();
                break;

            case R.id.tvCart:
                // Sets the app-wide page size to 25 before opening the cart screen.
                AppContext.getInstance().setPageSize(25);
                UserCarFragment.launch(getActivity());
                break;
        }
        // Reached by every branch that does not return early, including unknown ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fills the coupon panel from the coupon-use response and restarts its countdown. It also
     * picks one of three tip messages.
     */
    private ApiCallback couponUseInfoCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseStr) {
            CouponUseInfo tempCouponUseInfo = GsonUtils2.fromJson(CouponUseInfo.class, responseStr);
            // Default-locale NumberFormat, so grouping and decimal marks follow the device locale.
            NumberFormat nf = NumberFormat.getInstance();
            llCouponInfo.setVisibility(View.VISIBLE);
            clCouponTip.setVisibility(View.VISIBLE);
            tvLimitMoney.setText(nf.format(tempCouponUseInfo.getLimitMoney()));
            tvCanUseMoney.setText(nf.format(tempCouponUseInfo.getCanUseMoney()));
            // Splits the formatted amount at its dot into an integer part, shown with a trailing
            // dot, and a fraction. For example, "12.50" becomes "12." and "50". The formatted text
            // must contain a dot for the second index to exist.
            String amountStr = StringUtils2.formatAmount(tempCouponUseInfo.getAmout());
            String[] amout = amountStr.split("[.]");
            tvPrice1.setText(amout[0] + ".");
            tvPrice2.setText(amout[1]);
            // Cancelling the old timer first keeps only one countdown writing to tvTime.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Counts down getLessTime milliseconds, ticking each second. Each tick shows the
            // remaining whole seconds; 90500 ms displays as 90 seconds. onFinish does nothing, so
            // the last shown time stays on screen.
            countDownTimer = new CountDownTimer(tempCouponUseInfo.getLessTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        tvTime.setText(DateUtil.formatDurationClock((int) (millisUntilFinished / 1000)));
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();

            // An amount of 0 or less prompts the user to shop. An amount below the limit shows the
            // shortfall; limit 100 and amount 60 shows 40. Otherwise the tip says the condition is
            // met and shows the usable money.
            if (tempCouponUseInfo.getAmout() > 0) {
                if (tempCouponUseInfo.getLimitMoney() > tempCouponUseInfo.getAmout()) {
                    tvLimit.setText("再买" + "¥" + nf.format(tempCouponUseInfo.getLimitMoney() - tempCouponUseInfo.getAmout()) + "可享受优惠");
                } else {
                    tvLimit.setText("已满足优惠条件，下单使用该券可立减¥" + StringUtils2.formatAmount(tempCouponUseInfo.getCanUseMoney()));
                }
            } else {
                tvLimit.setText("快去选购商品享受优惠吧！");
            }


        }
    };

    /**
     * Fetches only the coupon usage info for couponId; the result arrives in
     * couponUseInfoCallback, not in parseResponse.
     */
    private void requestCouponGoods() {
        ApiRequests.requestCouponUseInfo(couponUseInfoCallback, couponId);
    }

    /**
     * 回调返回
     *
     * @param responseStr 返回数据
     */
    @Override
    protected synchronized ListEntity<Goods> parseResponse(String responseStr, int action) throws Exception {
        // The parsed GoodsList is returned as the page's ListEntity. The method is synchronized on
        // the fragment instance.
        GoodsList tempResponse = GsonUtils2.fromJson(GoodsList.class, responseStr);

        // 上报神策数据
        if (tempResponse != null && tempResponse.getList() != null && pageIndex == 0) {
            boolean isSellout = false;
            for (Goods goods : tempResponse.getList()) {
                if (goods.getStockQty() <= 0) {
                    isSellout = true;
                    break;
                }
            }
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("pageType", "商品");
                map.put("prePosition", "商品列表");
                map.put("page", 40);
                map.put("specialTopic", 0);
                map.put("activity", 0);
                map.put("listName", "全部商品");
                map.put("isSellout", isSellout);
                SensorsTracker.trackEvent("commodityList", SensorsTracker.mapToJsonWithModule(map));
            } catch (Exception e) {
                try {
                    Log.e("commodityList",e.getMessage());
                } catch (Exception e1) {

                }
            }
        }

        return tempResponse;
    }

    /**
     * api请求，刷新
     */
    @Override
    protected void onRefresh() {
        // Every refresh also reloads the coupon panel when a coupon id was given.
        if (couponId != 0) {
            requestCouponGoods();
        }
        // Goods are requested only for the coupon-goods type, using the current keyword, batch,
        // page index, page size, sort type and direction.
        if (typeBase == TYPE_COUPON_GOODS) {
            if (sortType != SORT_MAX) {
                ApiRequests.searchCoupons(enableLoadMore(), searchKeyword == null ? "" : searchKeyword, batchId, pageIndex, getPageSize(), sortType, sortDirection, null);
            } else {
                // The max sort sends a tabClick list holding 1; every other sort sends null.
                List<Integer> tabClick = new ArrayList<>();
                tabClick.add(1);
                ApiRequests.searchCoupons(enableLoadMore(), searchKeyword == null ? "" : searchKeyword, batchId, pageIndex, getPageSize(), sortType, sortDirection, tabClick);
            }

        }
    }

    /**
     * 初始化适配器
     */
    @Override
    protected BaseRecyclerAdapter<Goods> createAdapter() {
        // Passes this fragment twice, along with pageIntoType from the arguments, to the adapter.
        return new GoodsAdapter(this, this, pageIntoType,0,"0","",false);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, scrolling vertically; item heights may differ per column.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected int getNoDataResId() {
        return R.mipmap.empty_layout_search;
    }

    @Override
    protected String getNoDataText() {
        return "没有相关商品";
    }

    /**
     * 分页条目数
     */
    @Override
    protected int getPageSize() {
        // Ten items per page, sent with each search request in onRefresh.
        return 10;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the countdown so it no longer updates tvTime. It restarts only when coupon info
        // arrives again, for example on a refresh or a 203 event.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 列表item点击
     *
     * @param data
     * @param postion
     */
    @Override
    protected void onItemClickData(Goods data, int postion, View view) {
        //指定了跳转类型
        GoodsRouter.show(getActivity(), data.getProductId(),30);
    }

    /**
     * Holds the goods from the latest add-to-cart attempt that passed the login check.
     */
    Goods selectedGoods;

    @Override
    public void onAddToCart(final Goods data, final int origin) {
        // A logged-out user is sent to login and nothing is added; the user must tap add again
        // afterward.
        if(!AccountHelper.isLoggedIn()){
            LoginActivity.startLogin(getActivity());
            return;
        }
        selectedGoods = data;
        // A non-blank tip shows a confirmation dialog, and only its right button adds the item.
        // Without a tip, the item is added at once.
        if (!StringUtils2.isBlank(data.getAddCartTip())) {
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setLeftText("稍后加入");
            dialog.setRightText("加入购物车");
            dialog.setTitleText("温馨提示");
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.red);
            dialog.setMessageText(data.getAddCartTip());
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    addGoodsToCart(data, origin);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        } else addGoodsToCart(data, origin);
    }

    @Override
    public void onAddToCartAnimated(final Goods data, View v, final int origin) {
        // Same login check, tip dialog and add as onAddToCart.
        if(!AccountHelper.isLoggedIn()){
            LoginActivity.startLogin(getActivity());
            return;
        }
        selectedGoods = data;
        if (!StringUtils2.isBlank(data.getAddCartTip())) {
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setLeftText("稍后加入");
            dialog.setRightText("加入购物车");
            dialog.setTitleText("温馨提示");
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.red);
            dialog.setMessageText(data.getAddCartTip());
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    addGoodsToCart(data, origin);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        } else addGoodsToCart(data, origin);
    }

    /**
     * Adds exactly one unit of the goods, carrying its period money values. A wait dialog shows
     * from start to completion, and a toast confirms success. The fixed source label, the activity
     * label and the origin go into the request. The biz type and sales label are set afterward and
     * must be set before submit.
     */
    public void addGoodsToCart(Goods data, int origin) {
        List<ProductAddCart> products = new ArrayList<>();
        products.add(new ProductAddCart(data.getProductId(), 1, data.getPeriodMoney(), data.getUnitPeriodMoney()));
        AddToCartRequest request = new AddToCartRequest(getActivity(), products, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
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
        },"优惠券去使用商品列表",data.getActivityLabel(),origin,0);
        request.setTabClick(data.getBizType());
        request.setSalesNumberLabel(data.getBoughtInfo());
        request.submit();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // After the base handling, event code 203 reloads only the coupon panel, not the goods
        // list.
        if (event.getCode() == 203) {
            requestCouponGoods();
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed ids plus the current time in milliseconds make up this screen's tracking
        // properties.
        JSONObject json = new JSONObject();
        json.put("businessId", 8);
        json.put("moduleId",20);
        json.put("routerId",100);
        json.put("timestampNow",System.currentTimeMillis());
        return json;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getScreenUrl() {
        // Gives the screen tracker no URL for this screen.
        return null;
    }
}
