// Stand-in for Tencent XG push's shown-notification result (the app does not read it).
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
