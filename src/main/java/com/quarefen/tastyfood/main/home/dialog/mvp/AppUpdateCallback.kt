/*
 * Handles the server's answer to a version check and decides whether to show the update dialog or
 * move on with presenter.navigateTo(0). A successful response is parsed into an Update and
 * compared by the presenter. A failed one goes through ApiCallback's own handling and then also
 * falls through to navigateTo(0). The UpdateWaitDialogControl is handed to ApiCallback and shares
 * isManualCheck, so only a user-started check gets a waiting dialog and a "latest version"
 * message.
 */
package com.quarefen.tastyfood.main.home.dialog.mvp

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.base.dialog.NormalDialog
import com.quarefen.tastyfood.bean.Update
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.main.home.dialog.KtHomeDialogSensorHelper
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2

class AppUpdateCallback(
    private val presenter: KtHomeDialogPresenter,
    private val isManualCheck: Boolean,
    private val callback: KtHomeDialogPresenter.PresenterCallback,
    control: UpdateWaitDialogControl
) :
    ApiCallback(control) {
    /**
     * When a newer version exists, manual or forced checks always show the dialog. An automatic,
     * optional one shows it unless the saved app_update_show_version equals versionNum; for
     * example, saved 5.2 and latest 5.2 skips straight to navigateTo(0).
     */
    override fun onSuccess(data: String?) {
        val latestApp = GsonUtils2.fromJson(Update::class.java, data)
        val hasNewApp = presenter.isNewVersion(latestApp)
        if (hasNewApp) {
            if (isManualCheck) {
                showUpdateDialog(latestApp)
            } else if (latestApp.isIsForce) {
                showUpdateDialog(latestApp)
            } else {
                if (AppContext.getConfig("app_update_show_version", "") == latestApp.versionNum) {
                    presenter.navigateTo(0)
                } else {
                    showUpdateDialog(latestApp)
                }
            }
        } else {
            if (isManualCheck) {
                DialogUtil.newMessageDialog(presenter.activity, "已经是新版本了").show()
            } else {
                presenter.navigateTo(0)
            }
        }
    }

    override fun onFailure(error: Int, errormsg: String?, httpHeaderCode: Int) {
        super.onFailure(error, errormsg, httpHeaderCode)
        presenter.navigateTo(0)
    }

    private fun showUpdateDialog(latestApp: Update) {
        val fm: FragmentManager = presenter.activity.supportFragmentManager
        NormalDialog
            .newInstance(fm)
            .setLayoutRes(R.layout.kt_dialog_app_version)
            .setGravity(Gravity.CENTER)
            .setWidth(300f)
            .setCancelable(false)
            .setOnDismissListener(AppUpdateDismissListener(latestApp, isManualCheck))
            .setViewHandlerListener(AppUpdateViewHandler(latestApp, callback))
            .show()
        updatePopupShowEvent(latestApp)
    }

    private fun updatePopupShowEvent(latestApp: Update) {
        //首页-升级弹窗-展示
        KtHomeDialogSensorHelper().appUpdatePopupEvent(
            "updatingPopup",
            latestApp,
            null
        )
    }
}
