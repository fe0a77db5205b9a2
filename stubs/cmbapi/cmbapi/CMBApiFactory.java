// Stand-in for the CMB pay SDK's API factory cmbapi.CMBApiFactory: the bank app is never present here,
// so the API reports "not ready" and sends nothing (unpaid).
package cmbapi;

import android.app.Activity;
import android.content.Intent;

public class CMBApiFactory {
    private static CMBApi api;

    public static CMBApi createCMBAPI(Activity activity, String appId) {
        api = new CMBApi() {
            @Override
            public boolean isCMBAppInstalled() {
                return false;
            }

            @Override
            public int sendReq(CMBRequest request) {
                return -1;
            }

            @Override
            public void handleIntent(Intent intent, CMBEventHandler listener) {
            }
        };
        return api;
    }

    public static CMBApi getCMBApi() {
        return api;
    }
}
