/*
 * Lists a user's points records page by page for one catalog (1 income, 2 spending, 3 last three
 * months) chosen through the bundle. The base recycler fragment drives paging. onRefresh requests
 * a page with the current pageIndex and a page size of 20, and parseResponse turns the JSON reply
 * into a UserPointsList. The catalog also picks the empty-state text and the tab name used in
 * tracking. Tapping an item that carries an order opens its detail and logs an event. Becoming
 * visible logs a tab-view event.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserPointsAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.UserPoints;
import com.quarefen.tastyfood.bean.UserPointsList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.util.HashMap;
import java.util.Map;

public class UserPointsListFragment extends BaseGeneralRecyclerFragment<UserPoints> {

    /*******
     * 收入:1 支出:2 近三月:3(默认)
     *****/
    public static final String KEY_REQUEST_CATALOG = "BUNDLE_KEY_REQUEST_CATALOG";
    private int requestCatalog;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // When the key is absent the catalog defaults to 3, the last-three-months list.
        requestCatalog = bundle.getInt(KEY_REQUEST_CATALOG, 3);
    }

    @Override
    protected synchronized ListEntity<UserPoints> parseResponse(String response, int page) throws Exception {
        // The page argument does not affect parsing; each reply is parsed as one whole
        // UserPointsList.
        return GsonUtils2.fromJson(UserPointsList.class, response);
    }

    @Override
    protected void onRefresh() {
        // pageIndex comes from the base fragment and is sent together with the catalog, so each
        // tab pages through its own list.
        ApiRequests.requestPointList(getActivity(), requestCallback,
                AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(),
                pageIndex, getPageSize(), requestCatalog);
    }

    @Override
    protected int getPageSize() {
        return 20;
    }

    @Override
    protected BaseRecyclerAdapter<UserPoints> createAdapter() {
        UserPointsAdapter adapter = new UserPointsAdapter(this);

        return adapter;
    }

    /**
     * 无数据时显示的图片
     */
    @Override
    protected int getNoDataResId() {
        return R.mipmap.empty_layout_points_new;
    }

    @Override
    protected String getNoDataText() {
        String text = "";
        // Any catalog other than 1, 2 or 3, for example 0, falls to the generic empty text.
        switch (requestCatalog) {
            case 1:
                text = "暂无收入明细";
                break;
            case 2:
                text = "暂无支出明细";
                break;
            case 3:
                text = "暂无近三月明细";
                break;
            default:
                text = "暂无相关明细";
                break;

        }
        return text;
    }

    @Override
    protected void onItemClickData(UserPoints item, int position, View view) {
        // Only items with a positive order id react to a tap. An id of 0 or less opens nothing and
        // logs nothing.
        if(item.getOrderId()>0){
            UserOrderDetailFragment.Companion.show(getActivity(),
                    item.getOrderId(),
                    "", 999);
            // A failure while building or sending the tracking event is only logged, so the detail
            // screen that was already opened is not affected.
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("platformType", "Android");
                params.put("platform", "1300");
                params.put("page", 51);
                params.put("pageType", "积分");
                params.put("prePosition", "积分明细");
                SensorsTracker.trackEvent("enterOrderDetail", SensorsTracker.mapToJsonWithModule(params));
            } catch (Exception e){
                Log.e("enterOrderDetail",e.getMessage());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super has stored it, so the event is logged only when the
        // tab becomes visible.
        if (getUserVisibleHint()) {
            Map<String, Object> sensorsMap = new HashMap<>();
            String tabName = "全部明细";
            // Catalog 3 and any other value keep the default tab name "全部明细". Only 1 and 2 are
            // renamed.
            switch (requestCatalog) {
                case 1:
                    tabName = "收入明细";
                    break;
                case 2:
                    tabName = "支出明细";
            }
            sensorsMap.put("触发位置", "我的积分");
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("pageType", "积分");
                params.put("prePosition", "积分明细");
                params.put("page", 51);
                params.put("tabName", tabName);
                SensorsTracker.trackEvent("integralDetail", SensorsTracker.mapToJsonWithModule(params));
            } catch (Exception e){
                Log.e("integralDetail",e.getMessage());
            }
        }
    }

}
