/*
 * Shows a paged list of account balance records, 20 per page, filtered by a catalog code from the
 * arguments and an optional year and month. onRefresh sends those values with pageIndex to
 * requestAccountRecords, and parseResponse maps the reply onto UserBalanceList. Tapping a record
 * tied to an order opens that order's detail, and increasePageIndex sends a balance-detail
 * analytics event whenever the index becomes 1.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.UserBalanceAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.UserBalance;
import com.quarefen.tastyfood.bean.UserBalanceList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class UserBalanceListFragment extends BaseGeneralRecyclerFragment<UserBalance> {
    public static final String KEY_REQUEST_CATALOG = "BUNDLE_KEY_REQUEST_CATALOG";
    /**
     * Catalog 1 is reported to analytics as income, 2 as expense and any other value as all; the
     * request receives it as it stands.
     */
    private int requestCatalog;

    /**
     * -1 in either field means no date filter, both for the request and for the analytics
     * filterDate.
     */
    private int selectedYear = -1;
    private int selectedMonth = -1;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing key gives catalog 3.
        this.requestCatalog = bundle.getInt(KEY_REQUEST_CATALOG, 3);
    }

    @Override
    protected synchronized ListEntity<UserBalance> parseResponse(String responseString, int page) throws Exception {
        return GsonUtils2.fromJson(UserBalanceList.class, responseString);
    }

    @Override
    protected void onRefresh() {
        // Without a login it opens the login screen and ends the refresh without a request.
        if (!AppContext.getInstance().isLoggedIn()) {
            LoginActivity.startLogin(mContext);
            onRequestComplete();
            return;
        }
        ApiRequests.requestAccountRecords(getActivity(), requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), pageIndex, getPageSize(), requestCatalog, selectedYear, selectedMonth);
    }

    /**
     * New filter values take effect only through the refresh that follows.
     */
    public void setFilterDate(int selectedYear, int selectedMonth) {
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        refresh();
    }

    @Override
    protected BaseRecyclerAdapter<UserBalance> createAdapter() {
        return new UserBalanceAdapter(this);
    }

    @Override
    protected void onItemClickData(UserBalance bean, int position, View childView) {

        // Only records with a positive order id open a detail page; an analytics failure is logged
        // and does not stop the navigation.
        if (bean.getOrderId() > 0) {
            UserOrderDetailFragment.Companion.show(getActivity(), bean.getOrderId(), "", 999);
            try {
                Map<String, Object> prop = new HashMap<>();
                prop.put("platformType", "Android");
                prop.put("platform", "1300");
                prop.put("page", 50);
                prop.put("pageType", "余额");
                prop.put("prePosition", "余额明细");
                SensorsTracker.trackEvent("enterOrderDetail", SensorsTracker.mapToJsonWithModule(prop));
            } catch (Exception e) {
                android.util.Log.e("enterOrderDetail", e.getMessage());
            }

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    @Override
    protected void increasePageIndex() {
        super.increasePageIndex();
        // Runs after the base class has advanced the index, so the event is sent only when the
        // index reaches 1, not for later pages.
        if (pageIndex == 1) {
            Map<String, Object> extras = new HashMap<>();
            extras.put("pageType", "余额");
            extras.put("prePosition", "余额明细");
            extras.put("page", 50);
            extras.put("specialTopic", 0);
            extras.put("activity", 0);
            switch (requestCatalog) {
                case 1:
                    extras.put("detailType", "收入");
                    break;
                case 2:
                    extras.put("detailType", "支出");
                    break;

                default:
                    extras.put("detailType", "全部");
                    break;

            }
            // A date appears only when year and month are both set; otherwise filterDate is sent
            // empty.
            if (selectedYear == -1 || selectedMonth == -1) {
                extras.put("filterDate", "");
            } else {
                extras.put("filterDate", selectedYear + "年" + StringUtils2.formatNumber(selectedMonth) + "月");
            }
            try {
                SensorsTracker.trackEvent("balanceDetail", SensorsTracker.mapToJsonWithModule(extras));
            } catch (Exception e) {
                android.util.Log.e("balanceDetail", e.getMessage());
            }

        }

    }

    @Override
    protected int getNoDataResId() {
        return R.mipmap.empty_layout_search;
    }

    @Override
    protected String getNoDataText() {
        return "您尚未有账户明细产生";
    }

    @Override
    protected int getPageSize() {
        // Also sent as the page size in requestAccountRecords.
        return 20;
    }
}
