// Stand-in for Tencent XG push's registration result.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    public String token;
}
