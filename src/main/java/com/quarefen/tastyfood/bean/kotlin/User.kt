package com.quarefen.tastyfood.bean.kotlin

import com.google.gson.annotations.SerializedName

/**
 * The session that a one-click login gives: the same keys as bean.User's, and whether the server
 * signed an existing customer in (1) or registered a new one.
 */
data class User(
    @SerializedName("AccessToken") val accessToken: String? = null,
    @SerializedName("CustomerGuid") val customerGuid: String? = null,
    @SerializedName("Phone") val phone: String? = null,
    @SerializedName("SignBehaviorType") val signBehaviorType: Int = 0
)
