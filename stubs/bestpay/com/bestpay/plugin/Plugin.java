// Stand-in for the old Bestpay plugin entry: the plugin is not here, so nothing is paid.
package com.bestpay.plugin;

import android.app.Activity;

import java.util.Hashtable;

public class Plugin {
    public static void pay(Activity activity, Hashtable<String, String> params) {
    }
}
