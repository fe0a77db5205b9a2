package com.quarefen.tastyfood.main.home.dialog.mvp

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.Update
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.widget.WaitingDialog

/**
 * Runs the app's version check for a screen: asks the server for the latest version and, through
 * AppUpdateCallback, offers it in the update dialog or says the app is up to date.
 */
class KtHomeDialogPresenter(val activity: FragmentActivity) {

    /** The waiting dialog of a manual check while it runs. */
    var waitDialog: WaitingDialog? = null

    /** What the screen does once the user chose to update. */
    interface PresenterCallback {
        fun onVersionResult(update: Update)
    }

    /** A manual check shows a waiting dialog and tells the user when there is nothing new. */
    fun checkVersion(isManualCheck: Boolean, callback: PresenterCallback) {
        ApiRequests.checkAppVersion(
            AppUpdateCallback(this, isManualCheck, callback, UpdateWaitDialogControl(this, isManualCheck))
        )
    }

    /** The server says whether the version it answers with is newer than this app. */
    fun isNewVersion(latestApp: Update?): Boolean {
        return latestApp != null && latestApp.isIsUpdate
    }

    /**
     * Moves on from the given step of the screen's dialog sequence; the version check is the only
     * step a screen runs through this presenter, so nothing follows it.
     */
    fun navigateTo(step: Int) {
    }

    /** Tags the tapped popup view with the home popup's ids and its type and id (as its impression). */
    fun trackPopupClick(view: View, type: Int, id: Int) {
        SensorShowHelper.SensorBuilder.forView(view)
            .put("businessId", "4").put("moduleId", "8").put("routerId", "7").put("componentId", "114")
            .addExtra2("popupType", type).addExtra2("popupId", id)
            .send()
    }
}
