/*
 * Tells whether the ABC mobile bank app is installed, through one lazily created AbcAppHelper
 * instance.
 */
package com.torritix.paylibrary;

import android.content.Context;
import android.content.pm.PackageManager;

public class AbcAppHelper {
    /**
     * Package of the ABC mobile bank app that the ABC payment channel pays through.
     */
    private static final String ABC_APP_PACKAGE = "com.android.bankabc";

    private static AbcAppHelper instance;

    private AbcAppHelper() {
    }

    public static AbcAppHelper getInstance() {
        if (instance == null) {
            instance = new AbcAppHelper();
        }
        return instance;
    }

    /**
     * 判断农行掌银是否可用（已安装）。
     */
    public boolean isAppAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means the app is installed.
            context.getPackageManager().getPackageInfo(ABC_APP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
