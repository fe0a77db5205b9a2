// Stand-in for Tencent XG push's pass-through message.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    String customContent;

    public String getCustomContent() {
        return customContent;
    }
}
