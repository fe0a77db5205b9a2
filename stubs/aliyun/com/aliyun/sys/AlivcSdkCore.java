// Stand-in for Aliyun short video's AlivcSdkCore: registering the (absent) native SDK does nothing.
package com.aliyun.sys;

import android.content.Context;

public class AlivcSdkCore {
    public static void register(Context context) {
    }
}
