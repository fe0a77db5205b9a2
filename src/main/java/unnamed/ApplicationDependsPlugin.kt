package unnamed

/**
 * What the cookbook module asks of its host app for reporting: b() the current city id,
 * c() the signed-in customer's guid. impl() is the host's implementation (CustomerSession).
 */
interface ApplicationDependsPlugin {
    fun b(): String

    fun c(): String?

    companion object {
        @JvmStatic
        fun impl(): ApplicationDependsPlugin = CustomerSession.instance
    }
}
