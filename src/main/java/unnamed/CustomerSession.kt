package unnamed

import com.quarefen.tastyfood.AppContext

/**
 * The signed-in customer as the cookbook module sees it: guid and current city id. The common
 * repository reaches it under the name UserManager.
 */
class CustomerSession private constructor() : ApplicationDependsPlugin {

    fun guid(): String? = AppContext.getInstance().customerGuid

    /** The customer the cookbook's count/like/forward requests act for (its guid). */
    val userId: String? get() = guid()

    fun cityId(): String = AppContext.getInstance().cityId2

    override fun b(): String = cityId()

    override fun c(): String? = guid()

    companion object {
        val instance: CustomerSession by lazy { CustomerSession() }
    }
}
