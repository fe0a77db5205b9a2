/*
 * Opens the payment app only if it is installed. The build type picks which package name resource
 * to check; if that package exists, PayAppUtils starts the app and true is returned, otherwise
 * false.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import dcepapp.abchina.com.paysdk.R;

public class PayAppLauncher {

    public Boolean launch(Activity activity, Bundle bunlde, int buildType) {
        String packageName = "";
        // 0 selects the release name and 1 the debug name; any other value leaves the name as
        // initialised above.
        if (buildType == 0) packageName = activity.getResources().getString(R.string.package_name_release);
        else if (buildType == 1) packageName = activity.getResources().getString(R.string.package_name_debug);

        if (PayAppUtils.isPackageInstalled(activity, packageName)) {
            PayAppUtils.launchPayActivity(activity, bunlde);
            return true;
        } else {
            return false;
        }
    }
}
