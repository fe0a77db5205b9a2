/*
 * Binds a full-image new-user popup from a PopInfo: info supplies the background and jump URL, and
 * popup supplies the tracking type and id. Closing dismisses first and then logs homePopupClosed.
 * Tapping the image records a click and, if a jump URL exists, opens it in
 * SHActionBrowserFragmentInner before logging homePopupSkip.
 */
package com.quarefen.tastyfood.main.home.dialog.mvp

import android.view.View
import android.widget.ImageView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.dialog.BaseDialog
import com.quarefen.tastyfood.base.dialog.DialogViewUtil
import com.quarefen.tastyfood.base.dialog.ViewHandlerListener
import com.quarefen.tastyfood.base.dialog.ViewHolder
import com.quarefen.tastyfood.bean.kotlin.PopInfo
import com.quarefen.tastyfood.main.home.dialog.KtHomeDialogSensorHelper as HomeDialogSensorHelper
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeNewUserPopupListener(
    private val info: PopInfo,
    private val popup: PopInfo,
    private val presenter: KtHomeDialogPresenter
) :
    ViewHandlerListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
        // The same ivPopup view is both the picture and the tap target.
        AppContext.loadImageDefault(holder.getView<ImageView>(R.id.ivPopup), info.backgroundPic)
        DialogViewUtil.setOnClick(holder, R.id.ivClose, View.OnClickListener { v ->
            dialog.dismiss()
            HomeDialogSensorHelper().homePopupEvent(
                "homePopupClosed",
                "",
                popup
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        DialogViewUtil.setOnClick(holder, R.id.ivPopup, View.OnClickListener { v ->
            presenter.trackPopupClick(v, popup.type, popup.id)
            val activityJumpUrl = info.activityJumpUrl
            // A null URL still counts as a click and dismisses the dialog, but nothing opens and
            // no skip event is logged.
            if (activityJumpUrl != null) {
                SHActionBrowserFragmentInner.show(
                    presenter.activity,
                    activityJumpUrl,
                    "新人特权-首页"
                )
                //首页弹窗-活动图片点击
                HomeDialogSensorHelper().homePopupEvent(
                    "homePopupSkip",
                    "专题页",
                    popup
                )
            }
            // Dismiss runs on every image tap, whether or not a page was opened.
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }

}
