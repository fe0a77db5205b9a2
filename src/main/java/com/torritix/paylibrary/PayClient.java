/*
 * Lazily created singleton that forwards payment calls: installation checks and signed payments go
 * through PayUtils, while token payments are packed into a Bundle and handed to PayAppLauncher.
 */
package com.torritix.paylibrary;

import android.app.Activity;
import android.os.Bundle;

import unnamed.PayAppLauncher;
import unnamed.PayUtils;

public class PayClient {
    private static PayClient instance;

    private PayClient() {
    }


    public static PayClient getInstance() {
        if (instance == null) {
            instance = new PayClient();
        }
        return instance;
    }

    public boolean isInstalled(Activity activity) {
        return PayUtils.isAppInstalled(activity);
    }

    public void pay(Activity activity, String requestType, String sign, String data) {
        // The action argument to PayUtils is always the fixed string "pay"; requestType, sign and
        // data pass through unchanged.
        PayUtils.startPay(activity, requestType, sign, "pay", data);
    }


    public void startTokenPay(Activity activity, String token, int requestCode) {

        //创建任务参数包
        Bundle parameter = new Bundle();
        //实现token值设置
        parameter.putString("TOKEN", token);
        new PayAppLauncher().launch(activity, parameter, requestCode);
    }

}
