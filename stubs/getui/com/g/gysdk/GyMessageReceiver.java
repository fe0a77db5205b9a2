// Stand-in for Getui one-click login's message receiver base (the app overrides its callbacks; no
// Getui service runs here to send them).
package com.g.gysdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GyMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onInit(Context context, boolean result) {
    }

    public void onError(Context context, GYResponse response) {
    }

    public void onGyUidReceived(Context context, String gyUid) {
    }
}
