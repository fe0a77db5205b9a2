package unnamed

/**
 * Parameters every cookbook reply request carries: the signed-in customer and the current city.
 */
class RequestConfig private constructor() {

    val sharedParam: Map<String, Any?>
        get() = mapOf(
            "customerGuid" to CustomerSession.instance.guid(),
            "cityId" to CustomerSession.instance.cityId()
        )

    companion object {
        private val shared by lazy { RequestConfig() }

        @JvmStatic
        fun getInstance(): RequestConfig = shared
    }
}
