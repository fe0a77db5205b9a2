/*
 * Shows and hides the presenter's waiting dialog around the update request. Only a manual check
 * creates one, stored on presenter.waitDialog so hideWaitDialog can find it; hiding skips a null
 * or closed dialog.
 */
package com.quarefen.tastyfood.main.home.dialog.mvp

import com.quarefen.tastyfood.widget.WaitingDialog
import unnamed.DialogControl

class UpdateWaitDialogControl(private val presenter: KtHomeDialogPresenter, private val isManualCheck: Boolean) :
    DialogControl {
    override fun hideWaitDialog() {
        val waitDialog = presenter.waitDialog
        if (waitDialog != null && waitDialog.isShowing) {
            waitDialog.dismiss()
        }
    }

    override fun showWaitDialog() {
        if (isManualCheck) {
            presenter.waitDialog = WaitingDialog(presenter.activity)
            val waitDialog = presenter.waitDialog
            waitDialog?.show()
        }
    }
}
