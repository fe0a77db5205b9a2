/*
 * Binds followed-commodity rows through data binding with BR.vm in the base adapter, then fills
 * each holder's exposure data for the commodityShow event. The author passed to the constructor is
 * combined with each item's cookbookId to build markCode.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import androidx.lifecycle.LifecycleOwner
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookIngredientGoods

/**
 * Description 关注商品列表适配器
 *
 *
 */
class CookbookFollowCommodityAdapter(lifecycleOwner: LifecycleOwner, private val author: Int, layoutResId: Int = R.layout.cookbook_recycle_item_ingredient_goods) : CookbookExposureAdapter<CookbookIngredientGoods>(lifecycleOwner, layoutResId, BR.vm) {

    override fun convert(helper: BindViewHolder, item: CookbookIngredientGoods) {
        super.convert(helper, item)
        // 神策曝光
        helper.exposureData.eventName = "commodityShow"
        helper.putExposureProperty("prePosition", "社区首页-关注")
        helper.putExposureProperty("commodityID", item.ssuid)
        helper.putExposureProperty("commodityName", item.name)
        // For example, cookbookId 42 and author 7 give "1300-42-7".
        helper.putExposureProperty("markCode", "1300-${item.cookbookId}-${author}")
        // Off-shelf goods report as delisted whatever soldOut says; on-shelf goods report sold out
        // or on sale.
        if (item.upperShelves) {
            if (item.soldOut) {
                helper.putExposureProperty("commodityStatus", "售罄")
            } else {
                helper.putExposureProperty("commodityStatus", "在售")
            }
        } else {
            helper.putExposureProperty("commodityStatus", "商品下架")
        }

        // 埋点路径:关注 page:181
        helper.putExposureProperty("page", 181)
        helper.putExposureProperty("pageType", "社区首页")
        helper.putExposureProperty("pageNameSNS", "内容社区首页关注")
    }
}
