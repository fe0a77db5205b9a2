/*
 * Binds a gift popup dialog from a PopInfo and wires its two buttons. Images and gift text come
 * from info, while popup only feeds the tracking calls, so the two may be the same object or
 * differ. Tapping the gift area records a click, posts CodeValue(2) on the default EventBus and
 * dismisses. The close button logs homePopupClosed and dismisses.
 */
package com.quarefen.tastyfood.main.home.dialog.mvp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.dialog.BaseDialog
import com.quarefen.tastyfood.base.dialog.DialogViewUtil
import com.quarefen.tastyfood.base.dialog.ViewHandlerListener
import com.quarefen.tastyfood.base.dialog.ViewHolder
import com.quarefen.tastyfood.bean.kotlin.PopInfo
import com.quarefen.tastyfood.main.home.dialog.KtHomeDialogSensorHelper as HomeDialogSensorHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import unnamed.CodeValue

class HomeGiftPopupListener(
    private val info: PopInfo,
    private val presenter: KtHomeDialogPresenter,
    private val popup: PopInfo
) :
    ViewHandlerListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
        AppContext.loadImageDefault(holder.getView<ImageView>(R.id.ivHeader), info.headPic)
        AppContext.loadImageDefault(holder.getView<ImageView>(R.id.bg_bottom), info.backgroundPic)
        val giftInfo = info.giftInfo
        // With no giftInfo, the gift image, title and content keep whatever the layout defines;
        // only the header and bottom background are loaded.
        if (giftInfo != null) {
            AppContext.loadImageDefault(holder.getView<ImageView>(R.id.ivGift), giftInfo.pic)
            DialogViewUtil.setText(holder, R.id.tv_title, giftInfo.giftName ?: "")
            // INVISIBLE rather than GONE keeps the content row's space, so the layout does not
            // shift when there is no time message.
            if (giftInfo.timeMessage == null) {
                holder.getView<TextView>(R.id.tv_content).visibility = View.INVISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_content).text = giftInfo.timeMessage
            }
        }
        DialogViewUtil.setOnClick(holder, R.id.lin_gift, View.OnClickListener { v ->
            presenter.trackPopupClick(v, popup.type, popup.id)
            // Posted before dismiss, so subscribers hear of the tap while the dialog is still
            // open.
            EventBus.getDefault().post(CodeValue(2))
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        DialogViewUtil.setOnClick(holder, R.id.ivClose, object : View.OnClickListener {
            override fun onClick(v: View) {
                //首页弹窗-关闭按钮
                HomeDialogSensorHelper().homePopupEvent(
                    "homePopupClosed",
                    "",
                    popup
                )
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

}
