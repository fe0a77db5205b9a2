/*
 * Starts a bank payment for an order by sending a unified-order request from one shared instance,
 * and keeps the trade number the server sends back. A wait dialog is shown and hidden around the
 * request through the DialogControl passed to ApiCallback. On success the parsed trade number is
 * stored in tradeNo and the bank pay screen opens from the given fragment with request code 1000.
 * On failure tradeNo is cleared, and the user either sees a toast or is sent to the order pay
 * status check screen while the current activity finishes.
 */
package com.quarefen.tastyfood.pay.szbankpay;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.ABCOrder;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.WaitingDialog;

import unnamed.DialogControl;

public class SzBankPayManager {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static  SzBankPayManager instance;

    public static final int SZBANK_PAY_CODE = 2039;

    public static final int SZBANK_QUERY_CODE = 2038;

    private SzBankPayManager() {

    }

    public static SzBankPayManager getInstance(){
        if (instance==null){
            instance=new SzBankPayManager();
        }
        return instance;
    }

    /**
     * Trade number from the last successful unified-order response. It is null until the first
     * success and again after any failure.
     */
    private String tradeNo;

    /**
     * Shared by showWaitDialog and hideWaitDialog; hiding drops the reference, so the next show
     * builds a new dialog for the fragment's current activity.
     */
    private WaitingDialog waitDialog;


    public void startPay(final Fragment fragment, final String userGuid,final String orderGuid,final long payType,
                         final double allPrice,final String payPwd,final int payWay){

        ApiRequests.requestUnifiedOrder(fragment.getActivity(), new ApiCallback(new DialogControl() {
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
            public void onSuccess(String result) {
                Log.e("---->",result);
                ABCOrder abcOrder= GsonUtils2.fromJson(ABCOrder.class,result);
                // Without a trade number nothing opens and tradeNo keeps its earlier value.
                if (abcOrder!=null && abcOrder.getTradeNo()!=null){
                    tradeNo=abcOrder.getTradeNo();
                    SZBankPayActivity.Companion.show(fragment,abcOrder.getTradeNo(),1000);
                }
            }

            @Override
            public void onFailure(int statusCode, String message, int tag) {
                super.onFailure(statusCode, message, tag);
                // Cleared before the branch below, so the status check screen in the else branch
                // always receives a null trade number.
                tradeNo=null;
                String reason=null;
                // Status 300 only shows the server message as a toast, replacing the null text
                // through setText, and leaves the current screen open.
                if(statusCode == 300){

                    Toast toast = Toast.makeText(fragment.getActivity(),
                            reason, Toast.LENGTH_SHORT);

                    toast.setText(message);

                    toast.show();
                }else {
                    // Only status 110 gets a reason text; any other code passes a null reason.
                    if (110==statusCode){
                        reason="您的余额发生变动导致支付失败\n请重新支付";
                    }
                    OrderPayStatusCheckFragment.Companion.show(fragment.getActivity(),orderGuid,tradeNo,reason,false);
                    // The fragment's host activity is closed after the status check screen is
                    // opened.
                    fragment.getActivity().finish();
                }
            }
        },userGuid,allPrice,payPwd,payType,orderGuid,payWay,null,2);

    }

    public String getTradeNo() {
        return tradeNo;
    }
}
