// Stand-in for the Bestpay (Yizhifu) SDK's PaymentTask: the Bestpay app is not here, so nothing is paid.
package com.bestpay.app;

import android.app.Activity;

public class PaymentTask {
    private final Activity activity;

    public PaymentTask(Activity activity) {
        this.activity = activity;
    }

    /** Takes the order string; no payment happens. */
    public void pay(String orderInfo) {
    }
}
