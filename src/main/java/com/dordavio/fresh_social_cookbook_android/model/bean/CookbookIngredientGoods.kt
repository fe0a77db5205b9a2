/*
 * Serializable goods entry linked to a recipe. It defaults to not sold out and on shelf, and the
 * price fields stay null until they are set.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 菜谱关联商品
 */
class CookbookIngredientGoods : Serializable {
    var cookbookId: Int = 0
    var ssuid: String = ""
    var name: String = ""
    var pictureIds: String? = null
    var unit: String? = null
    var maxPrice: String? = null
    var tjPrice: String? = null
    var torriTixPrice: String? = null
    var soldOut: Boolean = false
    var upperShelves: Boolean = true
}
