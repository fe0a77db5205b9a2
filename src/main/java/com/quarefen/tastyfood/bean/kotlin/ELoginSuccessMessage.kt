package com.quarefen.tastyfood.bean.kotlin

/**
 * The msg of a successful one-click login: data.token is the carrier token that the server's
 * oneClickLogin call trades for the app session.
 */
data class ELoginSuccessMessage(
    var data: Data? = null
) {
    data class Data(
        var token: String? = null
    )
}
