// Stand-in for the aggregated wallet pay SDK's manager (outside SDK, not served). No wallet app is
// reachable here: every request is answered to the listener with code "1003" (the wallet app is not
// installed, as AliPayActivity reads it) and nothing is paid.
package unnamed;

import android.content.Context;

public class PayManager {
    public static final String CODE_APP_NOT_INSTALLED = "1003";

    private static PayManager instance;
    private PayResultListener resultListener;

    private PayManager() {
    }

    public static synchronized PayManager getInstance(Context context) {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public PayManager setResultListener(PayResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    public void send(PayRequest request) {
        if (resultListener != null) {
            resultListener.onResult(CODE_APP_NOT_INSTALLED, "wallet app not installed");
        }
    }
}
