// Stand-in for the ABC mobile bank pay SDK's helper that com.torritix.paylibrary.PayClient calls
// (outside SDK, not served). The bank app is not reachable here: it counts as not installed and
// starting a payment opens nothing, so nothing is paid.
package unnamed;

import android.app.Activity;

public class PayUtils {

    public static boolean isAppInstalled(Activity activity) {
        return false;
    }

    public static void startPay(Activity activity, String requestType, String sign, String method, String data) {
    }
}
