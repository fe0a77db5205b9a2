/*
 * Loads one tab of the user's coupons, chosen by catalogType from the bundle, as a paged list. A
 * request is sent only once the activity is created and the fragment is visible, and never while
 * one is still running. parseResponse parses each page and flags the first city-limited coupon
 * that has a message. For the unused tab it also posts the list as a sticky EventBus event, and
 * for page 0 it stores per-tab totals in static counters. trackStatusCount reports those counters,
 * onDataLoaded posts a one-time UserCouponTotal for the unused tab, and some CodeValue events
 * force a refresh.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserCouponAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.UserCoupon;
import com.quarefen.tastyfood.bean.UserCouponList;
import com.quarefen.tastyfood.bean.UserCouponTotal;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

/**
 * 用户优惠券列表
 *
 */
public class UserCouponListFragment extends BaseGeneralRecyclerFragment<UserCoupon> {
    /**
     * Bundle keys read by initBundle; a missing catalog defaults to CATALOG_UNUSED and a missing
     * type to TYPE_ONLINE.
     */
    public static final String BUNDLE_KEY_REQUEST_CATALOG = "BUNDLE_KEY_REQUEST_CATALOG";
    public static final String BUNDLE_KEY_REQUEST_ISONLINE = "BUNDLE_KEY_REQUEST_ISONLINE";
    /**
     * The catalog values minus one give the 0..2 index used by trackStatusCount and by
     * UserCouponTotal.
     */
    public static final int CATALOG_UNUSED = 1;//未使用
    public static final int CATALOG_USED = 2;//已使用
    public static final int CATALOG_EXPIRED = 3;//已过期

    public static final int TYPE_ONLINE = 100;
    public static final int TYPE_OFFLINE = 200;

    //统计
    private static int unusedCount = 0;
    /**
     * These counts are static, so every instance shares them and trackStatusCount can read them
     * without an instance. Only page-0 responses of the unused, used and expired tabs set them.
     */
    private static int usedCount = 0;
    private static int expiredCount = 0;
    /**
     * refresh sets pageState to STATE_NONE and onRequestComplete sets it to STATE_ACTIVE.
     * onRequestError shows its network toast only while the state is NONE.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_ACTIVE = 1;

    private int catalogType, onlineType;
    /**
     * Starting at ACTIVE means an error on the first automatic load shows no network toast.
     */
    private int pageState = STATE_ACTIVE;
    private String emptyMessage;
    /**
     * Ensures UserCouponTotal is posted at most once per instance; refresh does not reset it.
     */
    private boolean totalNotReported = true;
    private ApiCallback callback;

    /**
     * userVisible and viewCreated are both required by onRefresh before any request is sent.
     */
    private boolean userVisible;
    private boolean viewCreated;
    private boolean initialized;

    /**
     * Set after a request is issued and cleared in onRequestComplete or onRequestFailed. While it
     * is set, further onRefresh calls do nothing.
     */
    private boolean requesting = false; // 标记是否正在请求接口
    /**
     * Persists across pages, so only one coupon is flagged per load cycle. refresh and the
     * city-change CodeValue events clear it.
     */
    private boolean cityLimitShown = false; // 标记是否已显示城市限制提示

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Called on every visibility change, including becoming hidden. onRefresh ignores calls
        // made before the view exists or while the fragment is hidden.
        onRefresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        // The second trigger covers the case where the visibility hint arrived before the activity
        // was created.
        onRefresh();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        catalogType = bundle.getInt(BUNDLE_KEY_REQUEST_CATALOG, CATALOG_UNUSED);
        onlineType = bundle.getInt(BUNDLE_KEY_REQUEST_ISONLINE, TYPE_ONLINE);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // This title is set for every tab; getNoDataText separately returns tab-specific text.
        emptyLayout.setEmptyTitle("没有已过期优惠券哦");
        emptyLayout.setShowRefreshOnNoData(false);
    }

    @Override
    protected synchronized ListEntity<UserCoupon> parseResponse(String responeString, int pageIndex) throws Exception {
        UserCouponList couponList = GsonUtils2.fromJson(UserCouponList.class, responeString);
        Log.e("mUserCoupon", couponList.getList().toString());

        // Only the first coupon with a city limit and a non-empty message gets
        // setHasLimitShow(true), and only if none has been flagged since the last reset; break
        // stops the scan there.
        for (UserCoupon coupon : couponList.getList()) {
            if (coupon.isCityLimit() && !TextUtils.isEmpty(coupon.getCityLimitMessage()) && !cityLimitShown) {
                coupon.setHasLimitShow(true);
                cityLimitShown = true;
                break;
            }
        }

        if (catalogType == CATALOG_UNUSED) {
            // Sticky, so subscribers that register later still receive the latest unused list.
            EventBus.getDefault().postSticky(couponList);
        }
        if (couponList.getTotalCount() == 0) {
            onEmptyResult();
        }

        // Checks the field this.pageIndex rather than the pageIndex parameter, so only a
        // first-page load updates the counters.
        if (couponList != null && couponList.getList() != null && this.pageIndex == 0) {
            switch (catalogType) {
                case CATALOG_UNUSED: {
                    //未使用
                    unusedCount = couponList.getTotalCount();
                    // Tracking errors are logged here and not propagated, so they cannot fail the
                    // parse.
                    try {
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageType", "我的优惠券");
                        map.put("prePosition", "优惠券列表");
                        map.put("page", 52);
                        map.put("couponStatus", "未使用");
                        map.put("couponNumber", couponList.getTotalCount());

                        SensorsTracker.trackEvent("couponDetail", SensorsTracker.mapToJsonWithModule(map));
                    } catch (Exception e) {
                        Log.e("couponDetail", e.getMessage());
                    }
                    break;
                }
                case CATALOG_USED: {
                    //已使用
                    usedCount = couponList.getTotalCount();
                    break;
                }
                case CATALOG_EXPIRED: {
                    //已过期
                    expiredCount = couponList.getTotalCount();
                    break;
                }
            }
        }
        return couponList;
    }

    /**
     * type 0, 1 or 2 selects the unused, used or expired counter. Any other value reports an empty
     * status with 0. Example: if the used tab's first page reported a total of 7,
     * trackStatusCount(1) sends "已使用" with couponNumber 7. A tab that has not loaded page 0
     * reports 0.
     */
    public static void trackStatusCount(int type) {
        int status = 0;
        String couponStatus = "";
        if (type == 0) {
            status = unusedCount;
            couponStatus = "未使用";
        } else if (type == 1) {
            status = usedCount;
            couponStatus = "已使用";
        } else if (type == 2) {
            status = expiredCount;
            couponStatus = "已过期";
        }

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageType", "我的优惠券");
            map.put("prePosition", "优惠券列表");
            map.put("page", 52);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("couponStatus", couponStatus);
            map.put("couponNumber", status);

            SensorsTracker.trackEvent("couponDetail", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
            Log.e("couponDetail", e.getMessage());
        }
    }

    @Override
    protected void onRefresh() {
        // All three conditions must hold. The page index and size come from the base list, and
        // catalogType picks the tab.
        if (viewCreated && userVisible && !requesting) {
            ApiRequests.requestDiscountCoupons(getActivity(), enableLoadMore(),
                    AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), pageIndex, getPageSize(), catalogType);
            requesting = true;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue data) {
        switch (data.getCode()) {
            case 201:
            case 204:
            case 280:
                LogUtil.d("CITY_CHANGE", "UserCouponListFragment");
                cityLimitShown = false;
                refresh();
                break;
        }
    }

    @Override
    protected BaseRecyclerAdapter<UserCoupon> createAdapter() {
        // The adapter receives catalogType so it can render rows for this tab.
        return new UserCouponAdapter(this, catalogType);
    }

    @Override
    protected void onDataLoaded(ListEntity<UserCoupon> data) {
        // Runs once per instance, on the unused tab only. The cast relies on parseResponse
        // returning a UserCouponList, and catalogType - 1 gives index 0 for unused.
        if (catalogType == CATALOG_UNUSED && data != null && totalNotReported) {
            totalNotReported = false;
            UserCouponList couponList = (UserCouponList) data;
            EventBus.getDefault().post(new UserCouponTotal(catalogType - 1, couponList.getTotalCount()));
        }
    }

    @Override
    protected void onRequestComplete() {
        super.onRequestComplete();
        // Clearing requesting lets the next onRefresh send a new request; pageState returns to
        // ACTIVE, which silences later network toasts.
        requesting = false;
        pageState = STATE_ACTIVE;
    }

    @Override
    protected void onRequestFailed() {
        super.onRequestFailed();
        // pageState is left unchanged here, so an error during a user-started refresh can still
        // toast.
        requesting = false;
    }

    @Override
    public synchronized void refresh() {
        // After the base refresh, the list scrolls back to the top and the city-limit flag is
        // cleared, so the next parse can flag a coupon again.
        super.refresh();
        pageState = STATE_NONE;
        recyclerView.scrollToPosition(0);
        cityLimitShown = false;
    }

    @Override
    protected String getNoDataText() {
        // An unknown catalogType returns the previous emptyMessage, which is null before any
        // match.
        switch (catalogType) {
            case CATALOG_UNUSED:
                emptyMessage = "没有未使用优惠券哦";
                break;
            case CATALOG_USED:
                emptyMessage = "没有已使用优惠券哦";
                break;
            case CATALOG_EXPIRED:
                emptyMessage = "没有已过期优惠券哦";
                break;
        }
        return emptyMessage;
    }

    @Override
    protected void onRequestError(int code, String message) {
        super.onRequestError(code, message);
        // The toast needs all three conditions: code -1000, a refresh in progress (STATE_NONE),
        // and an empty layout whose error state is not 1.
        if (code == -1000) {
            if (pageState == STATE_NONE) {
                if (emptyLayout.getErrorState() != 1) {
                    AppContext.showToast("网络异常，请检查后重试");
                }
            }
        }
    }

    @Override
    protected int getNoDataResId() {
        return R.mipmap.page_icon_empty;
    }

    private void onEmptyResult() {

    }
}
