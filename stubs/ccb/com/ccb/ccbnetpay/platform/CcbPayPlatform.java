// Stand-in for the CCB net-pay SDK's pay platform com.ccb.ccbnetpay.platform.CcbPayPlatform and its
// Builder. The bank app and its servers are not here: paying reports a failure ("cancelled") to the
// app's listener and never a success.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import java.lang.reflect.Method;

public class CcbPayPlatform extends Platform {
    private final Builder params;

    private CcbPayPlatform(Builder params) {
        this.params = params;
    }

    /** Starts the payment: not paid, the listener's onFailed gets "cancelled" (on the main thread, as the bank's page answers). */
    public void pay() {
        Object listener = params.listener;
        if (listener == null) {
            return;
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> answer(listener));
    }

    private static void answer(Object listener) {
        // The app's listeners name the failure method onFailed (CCBPayHelper) or onPayFailure
        // (the cashier desk activity).
        for (String name : new String[]{"onFailed", "onPayFailure"}) {
            try {
                Method onFailed = listener.getClass().getMethod(name, String.class);
                onFailed.setAccessible(true);
                onFailed.invoke(listener, "cancelled");
                return;
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    public static class Builder {
        Activity activity;
        Object listener;
        String params;
        PayStyle payStyle;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setListener(Object listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public CcbPayPlatform build() {
            return new CcbPayPlatform(this);
        }
    }
}
