package unnamed

import com.quarefen.tastyfood.AppContext

/**
 * Stored account state the cookbook pages read: the access token of the current login ("" when
 * signed out).
 */
class BaseSp private constructor() {

    fun getAccessToken(): String = AppContext.getInstance().accessToken

    companion object {
        private val instance = BaseSp()

        @JvmStatic
        fun getInstance(): BaseSp = instance
    }
}
