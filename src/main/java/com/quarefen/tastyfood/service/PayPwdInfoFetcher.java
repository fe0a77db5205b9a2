/*
 * Loads the user's payment-password info, stores it through AccountHelper and reports to an
 * optional PayPwdCallback. Before each request it sets the payment-password flag of the user-info
 * integrity record to false. A successful parse calls onComplete; a parse exception or failed
 * request calls onError with the message. Nothing happens when no user is logged in.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.util.GsonUtils2;

import unnamed.AccountHelper;

public class PayPwdInfoFetcher {
    private Context context;
    PayPwdCallback listener;

    public PayPwdInfoFetcher(Context context, PayPwdCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * With this constructor no listener is set, so results are stored but nobody is notified.
     */
    public PayPwdInfoFetcher(Context context) {
        this.context = context;
    }

    public void fetchPayPwdInfo() {
        if (!AppContext.getInstance().isLoggedIn()) return;
        AccountHelper.updateUserInfoIntegrity(AccountHelper.getUserInfoIntegrity().setUserPayPwdInfo(false));
        ApiRequests.requestPayPasswordInfo(context, callback,
                AppContext.getInstance().getAccessToken2(),
                AppContext.getInstance().getCustomerGuid2());
    }

    protected ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(String data) {
            try {
                UserPayPwdInfo infos = GsonUtils2.fromJson(UserPayPwdInfo.class, data);
                AccountHelper.updateUserPayPwdInfo(infos);
                if (listener != null) {
                    listener.onComplete();
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onError(e.getMessage());
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int status611) {
            if (listener != null) {
                listener.onError(errorMessage);
            }
        }
    };
}
