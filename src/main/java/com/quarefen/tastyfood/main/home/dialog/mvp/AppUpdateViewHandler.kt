package com.quarefen.tastyfood.main.home.dialog.mvp

import android.view.View
import android.widget.TextView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.dialog.BaseDialog
import com.quarefen.tastyfood.base.dialog.ViewHandlerListener
import com.quarefen.tastyfood.base.dialog.ViewHolder
import com.quarefen.tastyfood.bean.Update
import com.quarefen.tastyfood.util.DensityUtil

/**
 * Fills the update dialog (kt_dialog_app_version) with the new version and its notes. The button
 * hands the version to the screen to download; a forced update cannot be closed.
 */
class AppUpdateViewHandler(private val latestApp: Update, private val callback: KtHomeDialogPresenter.PresenterCallback) :
    ViewHandlerListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
        holder.getView<TextView>(R.id.txt_version).text = "V" + latestApp.versionNum
        holder.getView<TextView>(R.id.txt_content).text = latestApp.versionDes
        // The hint asks for wifi only when the phone is not on wifi (the package is large).
        holder.getView<TextView>(R.id.txt_wifi_hint).visibility = if (DensityUtil.getNetworkType() == 1) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.negativeButton).text = "立即更新"
        holder.getView<TextView>(R.id.negativeButton).setOnClickListener {
            callback.onVersionResult(latestApp)
            if (!latestApp.isIsForce) {
                dialog.dismiss()
            }
        }
        val close = holder.getView<View>(R.id.img_close)
        close.visibility = if (latestApp.isIsForce) View.GONE else View.VISIBLE
        close.setOnClickListener { dialog.dismiss() }
    }
}
