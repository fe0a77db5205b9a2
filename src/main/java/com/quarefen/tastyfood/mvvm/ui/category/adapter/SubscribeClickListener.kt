/*
 * Click handler for a row's subscribe control. It attaches tracking properties to the subscriber
 * text view, then opens login, stops early, asks the user to enable notifications, or changes the
 * subscription through the delegate. Every branch ends in exactly one trackViewOnClick call.
 */
package com.quarefen.tastyfood.mvvm.ui.category.adapter

import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.log.sensorsdata.EventTracker
import com.quarefen.tastyfood.mvvm.ui.category.CategoryFragment
import com.quarefen.tastyfood.mvvm.ui.category.GoodModel
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.NotificationSettingsDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException
import org.json.JSONObject

import unnamed.AccountHelper

class SubscribeClickListener(private val item: GoodModel, private val holder: GoodViewDelegate.ViewHolder, private val delegate: GoodViewDelegate) : View.OnClickListener {

    override fun onClick(v: View?) {
        val jsonObject = JSONObject()
        try {
            // ssuid here comes from the item's productId, and holder.price!! throws if the price
            // is unset.
            jsonObject.put("extra", ("ssuid=" + item.productId
                    + "&sellingPrice=" + holder.price!!
                    + "&isAdvanceBooking=" + (if (item.button?.preSale == true) 1 else 0)
                    + "&payButton=" + (EventTracker.ProductEvents.getActionName(item.button?.buttonType
                    ?: 0)) + "&commodityRank=" + holder.commodityRank + "&commodityStatus=" + holder.commodityStatus + "&firstCategoryName=" + CategoryFragment.firstCategoryName + "&secondCategoryName=" + CategoryFragment.secondCategoryName + "&thirdCategoryName=" + item.thirdCategoryName + "&isBoutique=" + (if (StringUtils2.isEmpty(holder.bizType)) 0 else 1)))
            jsonObject.put("componentId", "7")
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }
        // The properties go on holder.tvSubscriber, not on the view v passed to onClick.
        SensorsDataAPI.sharedInstance().setViewProperties(holder.tvSubscriber, jsonObject)
        if (AccountHelper.isLoggedIn()) {
            // Only an explicit false skips subscribing. A null button or a null needSubscribe
            // falls through to the notification check.
            if (item.button?.needSubscribe == false) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                // The early return tracks the click here because it skips the final tracking call.
                return
            }
            val notificationEnable = NotificationManagerCompat.from(delegate.context).areNotificationsEnabled()
            // When notifications are off, only the settings dialog is shown and the subscription
            // is left unchanged.
            if (!notificationEnable) {
                val dialog = NotificationSettingsDialog(delegate.context)
                dialog.show()
            } else {
                delegate.goodSubscrible.change(item.productId, item.productName)
            }
        } else {
            // Users who are not logged in are sent to login without any subscription change.
            LoginActivity.startLogin(delegate.context)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
