/*
 * Shows a paged list of the user's orders inside a simple-back page, filtered by an order type and
 * a request type read from the launch arguments. Each refresh either calls one of two order-list
 * endpoints with the current page index or, in involved-only mode, starts a virtual request. In
 * that mode the parse step returns a UserOrderList handed over earlier as a sticky EventBus event.
 * Tapping a row opens the order detail in a mode derived from the order type. The adapter's pay
 * callback asks the server whether the order can still be paid before opening the online payment
 * page. Analytics properties for the screen and its empty layout depend on the same order type.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserOrderAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.OrderOnLineCanPay;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserOrder;
import com.quarefen.tastyfood.bean.UserOrderList;
import com.quarefen.tastyfood.enumeration.UserOrderRequestType;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;

/**
 * UserOrderAdapter renders the rows and calls back into pay(...) through IPay. ScreenAutoTracker
 * lets the analytics SDK read getTrackProperties and getScreenUrl.
 */
public class UserOrderListFragment extends BaseGeneralRecyclerFragment<UserOrder>
        implements UserOrderAdapter.IPay, ScreenAutoTracker {
    public final static String KEY_REQUEST_TYPE = "BUNDLE_KEY_REQUEST_TYPE";
    public final static String KEY_REQUEST_ORDER_TYPE = "BUNDLE_KEY_REQUEST_ORDER_TYPE";
    public final static String KEY_REQUEST_ORDER_TYPE_INVOLVE = "BUNDLE_KEY_REQUEST_ORDER_TYPEINVOLVE";
    public final static String KEY_ORDER_TITLE = "BUNDLE_TYPE_ORDER_TITLE";

    /**
     * 0 selects the user order endpoint and 1 the other endpoint; any other value makes onRefresh
     * issue no request.
     */
    private int requestType = 0;
    /**
     * This filter is sent to the user order endpoint and also picks the adapter mode, the
     * row-click mode and the analytics router id.
     */
    private int orderType = UserOrderRequestType.ALL.value();
    /**
     * True when the involve key is present in the arguments. In that case no network call is made
     * and the list comes from orderList.
     */
    private boolean involveOnly = false;
    private String orderTitle;
    /**
     * Filled by the sticky UserOrderList event and returned as-is by parseResponse in
     * involved-only mode.
     */
    private UserOrderList orderList;

    public static void startOrderList(Context context, int orderType, int requestType, String title) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ORDER_LIST,
                createArguments(orderType, requestType, title));
    }

    /**
     * Builds the arguments that initBundle reads back. The involve flag is never set here, so
     * lists started this way always load from the network.
     */
    public static Bundle createArguments(int orderType, int requestType, String orderTitle) {
        Bundle args = new Bundle();
        args.putInt(KEY_REQUEST_TYPE, requestType);
        args.putInt(KEY_REQUEST_ORDER_TYPE, orderType);
        args.putString(KEY_ORDER_TITLE, orderTitle);
        return args;
    }

    /**
     * initBundle checks only that the involve key is present, not its boolean value. No request
     * type is written, so requestType keeps its default of 0.
     */
    public static void startInvolvedOrderList(Context context, String title, int orderType) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_REQUEST_ORDER_TYPE_INVOLVE, true);
        args.putString(KEY_ORDER_TITLE, title);
        args.putInt(KEY_REQUEST_ORDER_TYPE, orderType);
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ORDER_LIST, args);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Each key is read only if present, so an absent key keeps the field's default instead of
        // overwriting it.
        if (bundle.containsKey(KEY_REQUEST_TYPE)) {
            this.requestType = bundle.getInt(KEY_REQUEST_TYPE, 0);
        }
        if (bundle.containsKey(KEY_REQUEST_ORDER_TYPE)) {
            this.orderType = bundle.getInt(KEY_REQUEST_ORDER_TYPE, UserOrderRequestType.ALL.value());
        }
        if (bundle.containsKey(KEY_REQUEST_ORDER_TYPE_INVOLVE)) {
            this.involveOnly = true;
        }
        if (bundle.containsKey(KEY_ORDER_TITLE)) {
            this.orderTitle = bundle.getString(KEY_ORDER_TITLE);
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The action bar title is replaced only for a non-empty title and only when the host
        // activity is a BaseActivity.
        if (!StringUtils2.isEmpty(this.orderTitle)) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setActionBarTitle(this.orderTitle);
            }
        }
        applyTrackProperties();
    }

    /**
     * Attaches analytics view properties to the empty layout: routerId 22, 21 or 23 for UN_PAY,
     * ALL or UN_DELIVERY, no routerId for other order types, and componentId 30 in every case. A
     * JSONException is only printed, so the properties that get set may be partial.
     */
    private void applyTrackProperties() {
        JSONObject properties = new JSONObject();
        try {
            if (this.orderType == UserOrderRequestType.UN_PAY.value()) {
                properties.put("routerId", 22);
            } else if (this.orderType == UserOrderRequestType.ALL.value()) {
                properties.put("routerId", 21);
            } else if (this.orderType == UserOrderRequestType.UN_DELIVERY.value()) {
                properties.put("routerId", 23);
            }
            properties.put("componentId", 30);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(emptyLayout, properties);
    }

    @Override
    public void initData() {
        super.initData();
        // The empty state shows a refresh-style button with this label. Tapping it posts CodeValue
        // 5 on EventBus and closes the host activity.
        emptyLayout.getRefreshTextView().setText("买买菜");
        emptyLayout.setShowRefreshOnNoData(true);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CodeValue(5));
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected synchronized ListEntity<UserOrder> parseResponse(String status, int subCode) throws Exception {
        if (this.involveOnly) {
            return this.orderList;
        } else {
            return GsonUtils2.fromJson(UserOrderList.class, status);
        }
    }

    @Override
    protected void onRefresh() {
        if (this.involveOnly) {
            // No server call is made. The virtual request still goes through requestCallback, so
            // the base class runs parseResponse, which supplies orderList.
            requestCallback.startVirtualRequest();
        } else if (this.requestType == 0) {
            ApiRequests.requestUserOrderList(getActivity(), requestCallback, AppContext.getInstance().getUserGuid(),
                    AppContext.getInstance().getToken(), pageIndex, getPageSize(), this.orderType);
        } else if (this.requestType == 1) {
            // This endpoint takes no orderType argument, so the order filter affects only
            // requestType 0.
            ApiRequests.requestMUserOrderList(getActivity(), requestCallback, AppContext.getInstance().getUserGuid(),
                    AppContext.getInstance().getToken(), pageIndex, getPageSize());
        }
    }

    @Override
    protected BaseRecyclerAdapter<UserOrder> createAdapter() {
        return new UserOrderAdapter(this, orderType, this);
    }

    @Override
    protected void onItemClickData(UserOrder data, int position, View view) {
        // Maps the list's order type to the detail screen's last argument: -1 → 1, 1 → 0, 2 → 2, 3
        // → 3 and anything else → 1. The tapped row's own status is not consulted.
        switch (orderType) {
            case -1:
                UserOrderViewFragment.launch(getActivity(), data.getOrderId(), data.getOrderGuid(), 1);
                break;
            case 1:
                UserOrderViewFragment.launch(getActivity(), data.getOrderId(), data.getOrderGuid(), 0);
                break;
            case 2:
                UserOrderViewFragment.launch(getActivity(), data.getOrderId(), data.getOrderGuid(), 2);
                break;
            case 3:
                UserOrderViewFragment.launch(getActivity(), data.getOrderId(), data.getOrderGuid(), 3);
                break;
            default:
                UserOrderViewFragment.launch(getActivity(), data.getOrderId(), data.getOrderGuid(), 1);
                break;
        }
    }

    @Override
    protected int getPageSize() {
        // Involved-only lists use Integer.MAX_VALUE so the whole cached list counts as a single
        // page. Network lists load 10 orders per page.
        return involveOnly ? Integer.MAX_VALUE : 10;
    }

    @Override
    protected int getNoDataResId() {
        return R.mipmap.empty_layout_order;
    }

    @Override
    protected String getNoDataText() {
        return "目前还没有订单";
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // Event codes 210 and 273 always reload the list, while 126 reloads it only for
        // requestType 0 lists.
        if (event.getCode() == 126) {
            if (this.requestType == 0) {
                refresh();
            }
        } else if (event.getCode() == 210) {
            refresh();
        } else if (event.getCode() == 273) {
            refresh();
        }
    }

    /**
     * Sticky, so a list posted before this fragment subscribed is still delivered. Removing the
     * event afterwards stops a later instance from receiving the same list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserOrderList(UserOrderList event) {
        this.orderList = event;
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a UN_DELIVERY list announces its own destruction, by posting CodeValue 101.
        if (UserOrderRequestType.UN_DELIVERY.value() == orderType) {
            EventBus.getDefault().post(new CodeValue(101));
        }
    }

    @Override
    public void pay(String orderNo, double amount) {
        // payCallback hides this dialog on both success and failure. orderNo is kept in payOrderNo
        // because the callback receives only the server's response.
        showWaitDialog();
        this.payOrderNo = orderNo;
        ApiRequests.requestOrderCanPay(payCallback, orderNo, amount);
    }

    /**
     * Holds the last order passed to pay(...), which payCallback reads when opening the payment
     * page. A second pay call made before the first returns overwrites it.
     */
    private String payOrderNo;
    private ApiCallback payCallback = new ApiCallback() {

        @Override
        public void onSuccess(String result) {
            // A null parse result opens neither the payment page nor the alert; it only hides the
            // wait dialog.
            OrderOnLineCanPay orderCanPay = GsonUtils2.fromJson(OrderOnLineCanPay.class, result);
            if (orderCanPay != null) {
                if (orderCanPay.isCanPay()) {
                    // Static tag shared through BaseRequestFragment, set just before the payment
                    // page opens.
                    BaseRequestFragment.requestTag = "订单列表页";
                    OrderPayOnLineFragment.Companion.show(getActivity(), payOrderNo, false);
                } else {
                    // When the server reports that the order can no longer be paid, confirming the
                    // alert reloads the list so the row's status is refreshed.
                    DialogUtil.createAlertDialog(getActivity(), "支付超时，请重新下单", "知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            refresh();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
                }
            }
            hideWaitDialog();
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int id) {
            super.onFailure(errorNo, strMsg, id);
            AppContext.showToast(strMsg);
            hideWaitDialog();
        }
    };

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("businessId", 8);
        properties.put("moduleId", 13);
        if (this.orderType == UserOrderRequestType.UN_PAY.value()) {
            properties.put("routerId", 22);
        } else if (this.orderType == UserOrderRequestType.ALL.value()) {
            properties.put("routerId", 21);
        } else if (this.orderType == UserOrderRequestType.UN_DELIVERY.value()) {
            properties.put("routerId", 23);
        }
        properties.put("timestampNow", System.currentTimeMillis());
        return properties;
    }

    @Override
    public String getScreenUrl() {
        // Returns null, so no screen URL is reported.
        return null;
    }
}
