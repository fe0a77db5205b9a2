/*
 * Binds the home advertising popup, a full-image dialog with a close button. info provides the
 * picture and jump URL, and popup the values sent to tracking. It follows the new-user popup's
 * flow, except that the browser opens with a different source label and closing also posts
 * CodeValue(303) on the default EventBus.
 */
package com.quarefen.tastyfood.main.home.dialog.mvp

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
import org.greenrobot.eventbus.EventBus
import android.view.View
import android.widget.ImageView
import unnamed.CodeValue

class HomePopupListener : ViewHandlerListener {
    private val info: PopInfo
    private val popup: PopInfo
    private val presenter: KtHomeDialogPresenter

    /**
     * This explicit constructor assigns the three vals; popupInfo is stored as popup and only used
     * for tracking.
     */
    constructor(info: PopInfo, popupInfo: PopInfo, presenter: KtHomeDialogPresenter) {
        this.info = info
        popup = popupInfo
        this.presenter = presenter
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
        AppContext.loadImageDefault(holder.getView<ImageView>(R.id.ivPopup), info.backgroundPic)
        DialogViewUtil.setOnClick(holder, R.id.ivClose, View.OnClickListener { v ->
            EventBus.getDefault().post(CodeValue(303))
            dialog.dismiss()
            //首页弹窗-关闭按钮
            HomeDialogSensorHelper().homePopupEvent(
                "homePopupClosed",
                "",
                popup
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        DialogViewUtil.setOnClick(holder, R.id.ivPopup, View.OnClickListener { v ->
            presenter.trackPopupClick(v, popup.type, popup.id)
            val url = info.activityJumpUrl
            // Without a URL the tap is still tracked and closes the dialog, but opens nothing and
            // logs no homePopupSkip.
            if (url != null) {
                SHActionBrowserFragmentInner.show(
                    presenter.activity,
                    url,
                    "首页广告位"
                )
                //首页弹窗-活动图片点击
                HomeDialogSensorHelper().homePopupEvent(
                    "homePopupSkip",
                    "专题页",
                    popup
                )
            }
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }
}
