// Stand-in for the CCB net-pay SDK's obfuscated pay platform com.ccb.ccbnetpay.platform.b and its builder
// b.a (a_2 here). The bank app and its servers are not here: paying reports a failure ("cancelled") to the
// app's listener and never a success.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import java.lang.reflect.Method;

public class b extends Platform {
    private final a_2 params;

    private b(a_2 params) {
        this.params = params;
    }

    /** Starts the payment: not paid, the listener's onFailed gets "cancelled" (on the main thread, as the bank's page answers). */
    public void a() {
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

    public static class a_2 {
        Activity activity;
        Object listener;
        String params;
        PayStyle payStyle;

        public a_2 a(Activity activity) {
            this.activity = activity;
            return this;
        }

        public a_2 a(Object listener) {
            this.listener = listener;
            return this;
        }

        public a_2 a(String params) {
            this.params = params;
            return this;
        }

        public a_2 a(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public b a() {
            return new b(this);
        }
    }
}
