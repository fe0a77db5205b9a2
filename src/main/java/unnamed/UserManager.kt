package unnamed

import com.quarefen.tastyfood.bean.User

/**
 * The signed-in customer for the Retrofit clients and the cookbook: the session that AccountHelper
 * keeps for the current city.
 */
class UserManager private constructor() {

    /** The customer the requests act for: its guid, null when nobody is signed in. */
    val userId: String?
        get() = if (AccountHelper.isLoggedIn()) AccountHelper.getUser().customerGuid else null

    companion object {
        @JvmStatic
        val instance: UserManager by lazy { UserManager() }

        @JvmStatic
        fun getUser(): User = AccountHelper.getUser()
    }
}
