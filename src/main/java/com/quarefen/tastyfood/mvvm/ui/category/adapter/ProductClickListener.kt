/*
 * Click handler for a product row. It first attaches tracking properties to the clicked view, then
 * opens the product page with the current category path. The extra field is a query-string-style
 * value built from the holder, the item and CategoryFragment's static category names. Category ids
 * and names come partly from CategoryFragment's static state and partly from the item.
 */
package com.quarefen.tastyfood.mvvm.ui.category.adapter

import android.view.View

import com.quarefen.tastyfood.bean.GoodCategoryInfo
import com.quarefen.tastyfood.log.sensorsdata.EventTracker
import com.quarefen.tastyfood.mvvm.ui.category.CategoryFragment
import com.quarefen.tastyfood.mvvm.ui.category.GoodModel
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException
import org.json.JSONObject

class ProductClickListener(private val holder: GoodViewDelegate.ViewHolder, private val item: GoodModel, private val delegate: GoodViewDelegate) : View.OnClickListener {

    override fun onClick(v: View?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("timestampNow", System.currentTimeMillis())
            // isAdvanceBooking is 1 only when the button's preSale is true, so a null button gives
            // 0. payButton falls back to type 0, and isBoutique is 1 whenever bizType is
            // non-empty.
            jsonObject.put("extra", ("ssuid=" + holder.produceId
                    + "&sellingPrice=" + holder.price
                    + "&isAdvanceBooking=" + (if (item.button?.preSale == true) 1 else 0)
                    + "&payButton=" + (EventTracker.ProductEvents.getActionName(item.button?.buttonType
                    ?: 0)) + "&commodityRank=" + holder.commodityRank + "&commodityStatus=" + holder.commodityStatus + "&firstCategoryName=" + CategoryFragment.firstCategoryName + "&secondCategoryName=" + CategoryFragment.secondCategoryName + "&thirdCategoryName=" + item.thirdCategoryName + "&isBoutique=" + (if (StringUtils2.isEmpty(holder.bizType)) 0 else 1)))
            jsonObject.put("componentId", "7")
        } catch (e1: JSONException) {
            // A JSON error is only printed, and whatever fields were already put are still
            // attached below.
            e1.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().setViewProperties(v, jsonObject)

        val categoryInfo = GoodCategoryInfo()
        // The !! requires firstCategoryId to be set before any click; otherwise this line throws.
        categoryInfo.firstCategoryId = CategoryFragment.firstCategoryId!!
        categoryInfo.firstCategoryName = CategoryFragment.firstCategoryName
        categoryInfo.secondCategoryId = CategoryFragment.secondCategoryId
        categoryInfo.secondCategoryName = CategoryFragment.secondCategoryName
        categoryInfo.thirdCategoryId = item.thirdCategory
        categoryInfo.thirdCategoryName = item.thirdCategoryName
        GoodsRouter.show(delegate.context, item.productId, 23, categoryInfo)
        // The properties were attached first, so they are in place when the click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
