package unnamed

import com.quarefen.tastyfood.bean.AdvertisementBanner
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.HomePicAdvItems
import com.quarefen.tastyfood.bean.kotlin.HomeGoods
import java.util.concurrent.atomic.AtomicInteger

/**
 * The impression tracker of the goods lists, banners and home floors: an item bound on screen
 * is handed to ExpoHelper with its exposure map (ExpoMapKt: the page's properties plus the
 * item's own fields and event name), and reported when it stays 2 s; when its view goes away
 * the exposure is taken back by its id (the product id, the banner or ad id, or the id the
 * floor gave it). A map that the caller built itself gets an id of its own, returned to the
 * caller. The many names are those the adapters call; each is one of add or remove.
 */
object ExposureTracker {

    @JvmField
    val instance: ExposureTracker = this

    @JvmField
    val tracker: ExposureTracker = this

    /** The screen whose exposures ExpoHelper.removeAllExpo may clear. */
    var activityName: String? = null

    private val nextId = AtomicInteger(-1)

    private fun expoMap(item: Any?, position: Int, properties: Map<String, Any?>?, expoId: Int?): HashMap<String, Any?>? =
        when (item) {
            is Goods -> item.getExpoMap(position, properties)
            is HomeGoods -> item.getExpoMap(position, properties)
            is AdvertisementBanner -> item.getExpoMap(position, properties)
            is HomePicAdvItems -> if (expoId != null) item.getExpoMap(position, properties, expoId) else item.getExpoMap(position, properties)
            // Another item type has no exposure fields of its own: the properties go as given and
            // are reported only when they carry an "expoId".
            else -> properties?.let { HashMap<String, Any?>(it) }
        }

    private fun add(item: Any?, position: Int, properties: Map<String, Any?>?, expoId: Int? = null) {
        ExpoHelper.instance.addExpo(expoMap(item, position, properties, expoId))
    }

    /** Adds a map the caller built, under a new id (negative, apart from product ids), and returns that id. */
    fun <V> trackExposure(properties: Map<String, V>, eventName: String): Int {
        val id = nextId.getAndDecrement()
        val map = HashMap<String, Any?>(properties)
        map["expoId"] = id
        map["expoEventName"] = eventName
        ExpoHelper.instance.addExpo(map)
        return id
    }

    fun <V> addExposure(properties: Map<String, V>, eventName: String): Int = trackExposure(properties, eventName)

    fun <V> startExposure(properties: Map<String, V>, eventName: String): Int = trackExposure(properties, eventName)

    fun trackExposure(item: Any?, position: Int, properties: Map<String, Any?>?) = add(item, position, properties)

    fun trackExposure(item: Any?, position: Int, properties: Map<String, Any?>?, expoId: Int) = add(item, position, properties, expoId)

    fun register(item: Any?, position: Int, properties: Map<String, Any?>?, expoId: Int) = add(item, position, properties, expoId)

    fun addExposure(item: Any?, position: Int, properties: Map<String, Any?>?) = add(item, position, properties)

    fun recordExposure(item: Any?, position: Int, properties: Map<String, Any?>?) = add(item, position, properties)

    fun track(item: Any?, position: Int, properties: Map<String, Any?>?) = add(item, position, properties)

    fun bindData(item: Any?, position: Int, properties: Map<String, Any?>?) = add(item, position, properties)

    /** Takes back the exposure with this id: it is not reported if its 2 s are not over yet. */
    fun remove(expoId: Int) {
        ExpoHelper.instance.removeExpoFromMap(expoId)
    }

    fun trackExposure(expoId: Int) = remove(expoId)

    fun removeExposure(expoId: Int) = remove(expoId)

    fun clearExposure(expoId: Int) = remove(expoId)

    fun stopExposure(expoId: Int) = remove(expoId)

    fun release(expoId: Int) = remove(expoId)

    fun unregister(expoId: Int) = remove(expoId)

    fun untrack(expoId: Int) = remove(expoId)

    fun record(expoId: Int) = remove(expoId)

    fun onDetached(expoId: Int) = remove(expoId)

    fun onViewDetached(expoId: Int) = remove(expoId)

    fun trackDetach(expoId: Int) = remove(expoId)
}
