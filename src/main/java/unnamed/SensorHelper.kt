/*
 * Forwards tracking events to SensorsHelper as a JSONObject or a map, and prints the stack trace
 * of any exception instead of passing it to the caller.
 */
package unnamed

import com.dordavio.suiyisensor.SensorsHelper
import org.json.JSONObject

object SensorHelper {

    fun track(eventName: String, eventObject: JSONObject) {
        try {
            SensorsHelper.trackEventObject(eventName, eventObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun track(eventName: String, parameters: Map<String, Any>) {
        try {
            SensorsHelper.trackEvent(eventName, parameters)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
