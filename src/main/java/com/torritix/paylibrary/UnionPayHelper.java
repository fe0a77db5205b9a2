/*
 * Static helpers around UPPayAssistEx and PayManager. Payment starts pass ENV_MODE as the mode
 * argument, the secure-element query reduces its callback to a single string, and order query and
 * refund both build a PayRequest that differs only in transType before handing it to PayManager.
 */
package com.torritix.paylibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import unnamed.PayManager;
import unnamed.PayRequest;
import unnamed.PayResultListener;

public class UnionPayHelper {

    public static final String ENV_MODE = "00";

    /**
     * The prepay id goes in as the third argument, and the two arguments before it are null.
     */
    public static void startUnionPay(Context context, String weChatPrepayId) {
        UPPayAssistEx.startPay(context, null, null, weChatPrepayId, ENV_MODE);
    }

    /**
     * On success the callback receives the second result string; on any error it receives an empty
     * string instead of error details.
     */
    public static void querySePayInfo(Activity activity, final UnionPayHelper.SePayInfoCallback callback) {
        UPPayAssistEx.getSEPayInfo(activity, new UPQuerySEPayInfoCallback() {
            @Override
            public void onResult(String s, String s1, int i, Bundle bundle) {
                callback.onResult(s1);
            }

            @Override
            public void onError(String s, String s1, String s2, String s3) {
                callback.onResult("");
            }
        });
    }

    public static void startSePay(Context context, String unionPayBury, String seInfo) {
        UPPayAssistEx.startSEPay(context, null, null, unionPayBury, ENV_MODE, seInfo);
    }

    public static void queryOrder(Context context, String outTradeNo, final ResultCallback resultCallback) {
        PayRequest request = new PayRequest();
        request.transType = "02";
        request.orderNo = outTradeNo;
        // send is called on whatever setResultListener returns; the listener forwards code and
        // message to resultCallback unchanged.
        PayManager.getInstance(context).setResultListener(
                new PayResultListener() {
                    @Override
                    public void onResult(String code, String message) {
                        resultCallback.onResult(code, message);
                    }
                }
        ).send(request);

    }

    public static void refundOrder(Context context, String outTradeNo, final ResultCallback resultCallback) {
        PayRequest request = new PayRequest();
        request.transType = "04";
        request.orderNo = outTradeNo;
        PayManager.getInstance(context).send(request);
    }

    public interface SePayInfoCallback {
        void onResult(String seInfo);
    }

    public interface ResultCallback {
        void onResult(String code, String message);
    }
}
