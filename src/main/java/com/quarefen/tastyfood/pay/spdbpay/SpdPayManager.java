/*
 * Places a unified order on the server and, on success, opens SPDPayActivity with the returned
 * trade number and response data. The trade number is stored in an instance field for getTradeNo.
 * The response data goes into a package-visible static field. A failure either shows the server
 * text or routes to the order status screen, and in both cases it reports an event through Knight.
 */
package com.quarefen.tastyfood.pay.spdbpay;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.kotlin.SPDOrder;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.dordavio.knight.Knight;

import unnamed.IoLogBuilder;
import unnamed.WaitDialogView;

public class SpdPayManager {
    private static SpdPayManager instance;

    public static final int REQUEST_CODE_PAY_ALT = 1237;
    public static final int REQUEST_CODE_PAY = 1238;

    private WaitingDialog waitDialog;
    private String tradeNo;
    private final String logTag = "SPDPayManager";
    /**
     * Overwritten on each successful order. A failed order leaves the previous value in place.
     */
    static String respData;

    private SpdPayManager() {
    }

    public static SpdPayManager getInstance() {
        if (null == instance) {
            instance = new SpdPayManager();
        }
        return instance;
    }

    public void pay(final Fragment fragment, String customerGuid, String orderGuid, long orderShortId, double amount, String remark, final int payType) {
        // The dialog is built before the request. The callback's showWaitDialog reuses it, and
        // hideWaitDialog drops it so that a later show creates a new one.
        waitDialog = new WaitingDialog(fragment.getActivity());
        ApiRequests.requestUnifiedOrder(fragment.getActivity(), new ApiCallback(new WaitDialogView() {
            @Override
            public void hideWaitDialog() {
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                waitDialog = null;
            }

            @Override
            public void showWaitDialog() {
                if (waitDialog != null) {
                    waitDialog.show();
                } else {
                    waitDialog = new WaitingDialog(fragment.getActivity());
                    waitDialog.show();
                }
            }
        }) {
            @Override
            public void onSuccess(String response) {
                Log.i("spdb", response);
                SPDOrder order = GsonUtils2.fromJson(SPDOrder.class, response);
                // An order without a trade number or response data shows the raw response text as
                // a toast and stops. tradeNo is left unchanged.
                if (order == null || order.getTradeNo() == null || order.getRespData() == null) {
                    Toast toast = Toast.makeText(fragment.getActivity(), null, Toast.LENGTH_SHORT);
                    toast.setText(response);
                    toast.show();
                    return;
                }
                tradeNo = order.getTradeNo();
                respData = order.getRespData();
                Knight.addBreadcrumb("启动SPDPayActivity", "SPDPay");
                // Request code 1000 comes back in the fragment's onActivityResult.
                SPDPayActivity.Companion.start(fragment, tradeNo, order.getRespData(), payType, 1000);
            }

            @Override
            public void onFailure(int statusCode, String strResult, int tag) {
                super.onFailure(statusCode, strResult, tag);
                // tradeNo is cleared before it is passed to the status screen below, so that
                // screen receives null on this path.
                tradeNo = null;
                if (statusCode == 300) {
                    Toast toast = Toast.makeText(fragment.getActivity(), null, Toast.LENGTH_SHORT);
                    toast.setText(strResult);
                    toast.show();
                } else {
                    String message = null;
                    if (110 == statusCode) {
                        message = "您的余额发生变动导致支付失败\n请重新支付";
                    }
                    OrderPayStatusCheckFragment.Companion.show(fragment.getActivity(), orderGuid, tradeNo, message, false);
                    fragment.getActivity().finish();
                }
                // Sent for every failure status, including 300.
                Knight.captureEvent(new IoLogBuilder()
                        .setScope("SPDPay")
                        .setFormatted("PayBankPay接口失败"));
            }
        }, customerGuid, amount, remark, orderShortId, orderGuid, payType, "https://m.shop.example/my/paymentdone", 2);
    }

    /**
     * 返回下单成功交易号
     */
    public String getTradeNo() {
        return tradeNo;
    }
}
