// Stand-in for the device facts helper of the bank-pay engine (outside SDK, not served). Apps cannot
// read the IMEI or the hardware MAC address on current Android, so those are empty; the operator is
// the network operator's MCC+MNC as the telephony service reports it.
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return "";
    }

    public static String getOperatorNumber(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : telephony.getNetworkOperator();
    }
}
