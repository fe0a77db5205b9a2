package com.quarefen.tastyfood.service;

import android.content.Context;

/**
 * Refreshes the stored pay-password state: the fetch of PayPwdInfoFetcher under the name
 * ShopNBCActivity uses.
 */
public class PayPwdService extends PayPwdInfoFetcher {

    public PayPwdService(Context context) {
        super(context);
    }

    public void start() {
        fetchPayPwdInfo();
    }
}
