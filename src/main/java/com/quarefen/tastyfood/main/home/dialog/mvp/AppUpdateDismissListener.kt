package com.quarefen.tastyfood.main.home.dialog.mvp

import android.content.DialogInterface
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.bean.Update

/**
 * When the update dialog of an automatic check closes, its version is remembered under
 * "app_update_show_version", so later automatic checks offer it again only when it is forced.
 */
class AppUpdateDismissListener(private val latestApp: Update, private val isManualCheck: Boolean) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!isManualCheck) {
            AppContext.saveConfig("app_update_show_version", latestApp.versionNum)
        }
    }
}
