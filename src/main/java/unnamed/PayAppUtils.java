/*
 * Static helpers for the launcher. One reports whether a package is installed, and the other
 * starts an activity matched by an action and category read from string resources, carrying the
 * given extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import dcepapp.abchina.com.paysdk.R;

public class PayAppUtils {

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package; that exception is
            // caught and printed, so packageInfo stays null and the method returns false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static void launchPayActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(activity.getResources().getString(R.string.intent_action));
        intent.addCategory(activity.getResources().getString(R.string.intent_category));
        intent.putExtras(bundle);
        // The result comes back to this activity tagged with request code 1124.
        activity.startActivityForResult(intent, 1124);
    }


}
