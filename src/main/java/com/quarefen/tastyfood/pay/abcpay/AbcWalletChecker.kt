package com.quarefen.tastyfood.pay.abcpay

import android.content.Context
import android.content.pm.PackageManager

/** Tells whether the bank's wallet app is installed before ABCPayActivity hands the payment to it. */
object AbcWalletChecker {
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
