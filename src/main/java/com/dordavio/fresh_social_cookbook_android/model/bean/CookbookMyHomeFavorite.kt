/*
 * Groups one favorite cookbook's detail, tags, tricks and steps as Serializable; every field
 * defaults to null or zero.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

class CookbookMyHomeFavorite(
    val cookbookDetail: CookbookDetail? = null,
    val cookbookStepInfoOnlineList: List<Any>? = null,
    val cookbookTag: List<CookbookTag>? = null,
    val cookbookTrick: List<CookbookTrick>? = null,
    val id: Int = 0,
    val made: Int = 0
) : Serializable
