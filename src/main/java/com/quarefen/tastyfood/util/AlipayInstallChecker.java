package com.quarefen.tastyfood.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Whether the Alipay app is on the device: some app must open the alipays:// links that the Alipay
 * recharge and the ICBC Alipay cashier hand over.
 */
public class AlipayInstallChecker {

    public static boolean isAlipayInstalled(Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
