/*
 * Starts an order payment. pay requests a unified order from the server; on a usable reply it
 * records the trade number and opens ABCPayActivity for the fragment with request code 1000.
 * ApiCallback receives a WaitDialogView that shows and hides a shared WaitingDialog on the
 * fragment's activity. On failure the trade number is cleared. Error 300 only shows a toast; any
 * other code opens OrderPayStatusCheckFragment and finishes the activity. The helper is a lazily
 * created singleton, so tradeNo reflects the latest pay call.
 */
package com.quarefen.tastyfood.pay.abcpay;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.ABCOrder;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.WaitingDialog;

import unnamed.WaitDialogView;

public class AbcPayHelper {
    public static final int RESULT_CODE_THIRD = 236;
    public static final int RESULT_CODE_SECOND = 237;
    public static final int RESULT_CODE_FIRST = 238;

    private static AbcPayHelper instance = null;

    private WaitingDialog waitDialog;

    private String tradeNo;

    private AbcPayHelper() {
    }

    /**
     * Created on first use and shared afterwards, so waitDialog and tradeNo carry over between pay
     * calls.
     */
    public static AbcPayHelper getInstance() {
        if (instance == null) {
            instance = new AbcPayHelper();
        }
        return instance;
    }

    public void pay(final Fragment fragment, final String customerId, final String orderId, long orderGuid, double amount, String remark, final int payType) {
        // Created up front. hideWaitDialog nulls the field, so showWaitDialog builds a new dialog
        // if it is shown again later.
        waitDialog = new WaitingDialog(fragment.getActivity());

        // The request sends 23 when payType is 1 and 64 for any other payType.
        ApiRequests.requestUnifiedOrder(fragment.getActivity(), new ApiCallback(new WaitDialogView() {
            @Override
            public void showWaitDialog() {
                if (waitDialog != null) {
                    waitDialog.show();
                } else {
                    waitDialog = new WaitingDialog(fragment.getActivity());
                    waitDialog.show();
                }
            }

            @Override
            public void hideWaitDialog() {
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                waitDialog = null;
            }
        }) {
            @Override
            public void onSuccess(String response) {
                ABCOrder abcOrder = GsonUtils2.fromJson(ABCOrder.class, response);
                // Payment starts only when the parsed order, its trade number and its response
                // data are all present. Otherwise the raw response text is shown as a toast.
                if (abcOrder != null && abcOrder.getTradeNo() != null && abcOrder.getRespData() != null) {
                    tradeNo = abcOrder.getTradeNo();
                    // Request code 1000 means the payment outcome arrives in the fragment's
                    // onActivityResult.
                    ABCPayActivity.Companion.show(fragment, abcOrder.getTradeNo(), abcOrder.getRespData(), payType, 1000);
                } else {
                    Toast toast = Toast.makeText(fragment.getActivity(), null, Toast.LENGTH_SHORT);
                    toast.setText(response);
                    toast.show();
                }
            }


            @Override
            public void onFailure(int errorCode, String errorMessage, int extra) {
                super.onFailure(errorCode, errorMessage, extra);
                tradeNo = null;
                // Error 300 only shows the message and leaves the user on the current screen. Any
                // other code moves to the status check screen.
                if (errorCode == 300) {
                    Toast toast = Toast.makeText(fragment.getActivity(), null, Toast.LENGTH_SHORT);
                    toast.setText(errorMessage);
                    toast.show();
                } else {
                    String retry = null;
                    // Code 110 adds a retry note saying the balance changed; every other code
                    // passes null.
                    if (110 == errorCode) {
                        retry = "您的余额发生变动导致支付失败\n请重新支付";
                    }
                    OrderPayStatusCheckFragment.Companion.show(fragment.getActivity(), orderId, tradeNo, retry,false);
                    fragment.getActivity().finish();
                }
            }

        }, customerId, amount, remark, orderGuid, orderId, payType == 1 ? 23 : 64, null, 2);


    }

    /**
     * Returns the trade number from the latest successful unified order. It is null before any pay
     * call and after a failure.
     */
    public String getTradeNo() {
        return tradeNo;
    }
}
