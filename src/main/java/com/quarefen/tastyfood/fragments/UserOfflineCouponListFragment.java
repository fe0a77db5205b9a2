/*
 * Shows one status of the user's coupons (unused, used or expired), chosen by the catalog
 * argument, and loads only after the fragment is both created and visible to the user.
 * setUserVisibleHint and onActivityCreated each set their flag and call onRefresh, whose guard
 * lets whichever comes last start the request. isRequesting blocks overlapping requests until
 * completion or failure. parseResponse stores each status's first-page total in static counts
 * shared by all instances, which reportCouponStats reads. The unused catalog also publishes its
 * list and its total on EventBus.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserOfflineCouponAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.OfflineUserCoupon;
import com.quarefen.tastyfood.bean.UserCouponTotal;
import com.quarefen.tastyfood.bean.UserOfflineCouponList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserOfflineCouponListFragment extends BaseGeneralRecyclerFragment<OfflineUserCoupon> {

    public static final String ARG_REQUEST_CATALOG = "BUNDLE_KEY_REQUEST_CATALOG";
    public static final String ARG_REQUEST_IS_ONLINE = "BUNDLE_KEY_REQUEST_ISONLINE";

    public static final int CATALOG_UNUSED = 1;
    public static final int CATALOG_USED = 2;
    public static final int CATALOG_EXPIRED = 3;

    public static final int ONLINE_TYPE = 100;
    public static final int OFFLINE_TYPE = 200;

    private int couponCatalog;
    private int isOnline;

    /**
     * Static, so every instance writes the same counts; each holds the last first-page total
     * parsed for its status, or 0 until one is parsed.
     */
    private static int unusedCount = 0;
    private static int usedCount = 0;
    private static int expiredCount = 0;
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    /**
     * Starts as loading, becomes idle after refresh() and returns to loading when a request
     * completes, so only errors that follow a manual refresh can show a toast.
     */
    private int refreshState = STATE_LOADING;

    private String emptyText;
    private boolean needTotalReport = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        onRefresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;
        onRefresh();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Missing arguments default to the unused catalog and the online type.
        couponCatalog = bundle.getInt(ARG_REQUEST_CATALOG, CATALOG_UNUSED);
        isOnline = bundle.getInt(ARG_REQUEST_IS_ONLINE, ONLINE_TYPE);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Starts with the expired-coupon text; getNoDataText supplies the text for the actual
        // catalog.
        emptyLayout.setEmptyTitle("没有已过期优惠券哦");
        emptyLayout.setShowRefreshOnNoData(false);
    }

    @Override
    protected synchronized ListEntity<OfflineUserCoupon> parseResponse(String response, int indexPage) throws Exception {
        final UserOfflineCouponList coupons = GsonUtils2.fromJson(UserOfflineCouponList.class, response);
        if (coupons != null && couponCatalog == CATALOG_UNUSED) {
            // Posted sticky, so a subscriber that registers later still receives the most recent
            // unused list.
            EventBus.getDefault().postSticky(coupons);
        }
        if (coupons != null && coupons.getTotalCount() == 0) {
            onEmptyAction();
        }
        // Counts are recorded only from the first page (pageIndex 0), where the response's total
        // count is read.
        if (coupons != null && coupons.getList() != null && pageIndex == 0) {
            switch (couponCatalog) {
                case CATALOG_UNUSED:
                    unusedCount = coupons.getTotalCount();
                    try {
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("pageType", "我的优惠券");
                        objectMap.put("prePosition", "优惠券列表");
                        objectMap.put("page", 52);
                        objectMap.put("couponStatus", "未使用");
                        objectMap.put("couponNumber", coupons.getTotalCount());
                        SensorsTracker.trackEvent("couponDetail", SensorsTracker.mapToJsonWithModule(objectMap));
                    } catch (Exception e) {
                        Log.e("couponDetail", e.getMessage());
                    }
                    break;
                case CATALOG_USED:
                    usedCount = coupons.getTotalCount();
                    break;
                case CATALOG_EXPIRED:
                    expiredCount = coupons.getTotalCount();
                    break;
            }
        }
        return coupons;
    }

    /**
     * Takes a zero-based status: 0, 1 and 2 report the unused, used and expired counts, matching
     * the index posted in UserCouponTotal. Any other value reports an empty status with a count of
     * 0.
     */
    public static void reportCouponStats(int catalog) {
        String couponStatus = "";
        int num = 0;
        if (catalog == STATE_IDLE) {
            couponStatus = "未使用";
            num = unusedCount;
        } else if (catalog == STATE_LOADING) {
            couponStatus = "已使用";
            num = usedCount;
        } else if (catalog == 2) {
            couponStatus = "已过期";
            num = expiredCount;
        }

        try {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("pageType", "我的优惠券");
            objectMap.put("prePosition", "优惠券列表");
            objectMap.put("page", 52);
            objectMap.put("specialTopic", 0);
            objectMap.put("activity", 0);
            objectMap.put("couponStatus", couponStatus);
            objectMap.put("couponNumber", num);
            SensorsTracker.trackEvent("couponDetail", SensorsTracker.mapToJsonWithModule(objectMap));
        } catch (Exception e) {
            Log.e("couponDetail", e.getMessage());
        }
    }

    private boolean isUserVisible;
    private boolean isCreated;

    // Loads only once the view exists and the page is visible, and not while a request is running.
    @Override
    protected void onRefresh() {
        // Both flags are needed, so a visibility change before the view exists, or while the page
        // is hidden, sends nothing.
        if (isCreated && isUserVisible && !isRequesting) {
            ApiRequests.requestOtherDiscountCoupons(requestCallback,
                    pageIndex, getPageSize(), couponCatalog);
            // Set after dispatch and cleared in onRequestComplete or onRequestFailed; until then
            // further calls are ignored.
            isRequesting = true;
        }
    }

    @Override
    protected BaseRecyclerAdapter<OfflineUserCoupon> createAdapter() {
        return new UserOfflineCouponAdapter(this, couponCatalog);
    }

    @Override
    protected void onDataLoaded(ListEntity<OfflineUserCoupon> list) {
        // Posts the unused total only once per instance; the cast relies on parseResponse
        // returning a UserOfflineCouponList.
        if (couponCatalog == CATALOG_UNUSED && list != null && needTotalReport) {
            needTotalReport = false;
            UserOfflineCouponList fullList = (UserOfflineCouponList) list;
            // The index is zero-based, so CATALOG_UNUSED (1) becomes 0.
            UserCouponTotal total = new UserCouponTotal(couponCatalog - 1, fullList.getTotalCount());
            EventBus.getDefault().post(total);
        }
    }

    @Override
    protected int getNoDataResId() {
        return R.mipmap.page_icon_empty;
    }

    private boolean isRequesting = false;

    @Override
    protected void onRequestComplete() {
        super.onRequestComplete();
        isRequesting = false;
        refreshState = STATE_LOADING;
    }

    @Override
    protected void onRequestFailed() {
        super.onRequestFailed();
        isRequesting = false;
    }

    @Override
    public synchronized void refresh() {
        super.refresh();
        // Marks the manual refresh, so a network error before the next completed request shows a
        // toast.
        refreshState = STATE_IDLE;
    }

    @Override
    protected void onRequestError(int statusCode, String errorMsg) {
        super.onRequestError(statusCode, errorMsg);
        // The toast appears only for status -1000, only after a manual refresh, and only when the
        // empty layout's error state is not 1.
        if (statusCode == -1000 && refreshState == STATE_IDLE && emptyLayout.getErrorState() != 1) {
            AppContext.showToast("网络异常，请检查后重试");
        }
    }

    @Override
    protected String getNoDataText() {
        // Catalogs other than the three known ones keep the previous emptyText, which is null if
        // none was set.
        switch (couponCatalog) {
            case CATALOG_UNUSED:
                emptyText = "没有未使用优惠券哦";
                break;
            case CATALOG_USED:
                emptyText = "没有已使用优惠券哦";
                break;
            case CATALOG_EXPIRED:
                emptyText = "没有已过期优惠券哦";
                break;
        }
        return emptyText;

    }

    private void onEmptyAction() {
    }
}
