// Stand-in for the CMB pay SDK's obfuscated API factory cmbapi.b: the bank app is never present here,
// so the API reports "not ready" and sends nothing (unpaid).
package cmbapi;

import android.app.Activity;
import android.content.Intent;

public class b {
    private static a_2 api;

    public static a_2 a(Activity activity, String appId) {
        api = new a_2() {
            @Override
            public boolean a() {
                return false;
            }

            @Override
            public int a(g request) {
                return -1;
            }

            @Override
            public void a(Intent intent, e listener) {
            }
        };
        return api;
    }

    public static a_2 a() {
        return api;
    }
}
