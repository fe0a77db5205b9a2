// Stand-in for the UnionPay payment assistant UPPayAssistEx. The UnionPay plugin is not installed here:
// starting a payment returns PLUGIN_NOT_FOUND and pays nothing; the SE pay query reports an error.
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static int startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
                                    String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static int startSEPay(Context context, String spId, String sysProvider, String orderInfo, String mode,
                                 String seType) {
        return PLUGIN_NOT_FOUND;
    }

    public static void getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        callback.onError("", "", "01", "SE pay not available");
    }
}
