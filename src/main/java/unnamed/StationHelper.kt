/*
 * Keeps the currently selected service station in memory and, each time it is updated, registers
 * matching analytics super properties and saves a service city record. The station is stored
 * first, because the workstation id is read back through getServiceStation while the properties
 * are built.
 */
package unnamed

import com.quarefen.tastyfood.bean.ServiceCity
import com.quarefen.tastyfood.bean.kotlin.ServiceStation
import com.quarefen.tastyfood.util.LogUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object StationHelper {
	// 站点信息
	private var currentStation: ServiceStation? = null

	fun updateServiceStation(station: ServiceStation?) {
		LogUtil.d("SensorsDataAPI", "updateServiceStation:" + station?.name + "-------" + station?.id)
		currentStation = station

		// For example, a null station makes the !! throw inside the inner try, so the object keeps
		// source 4, has no workstationId, and gets the fallback city name instead.
		var obj = JSONObject()
		try {
			obj.put("source", 4)
			try {
				var stationId = getServiceStation()!!.id
				obj.put("workstationId", stationId)
				var cityname = CityHelper.getCurrentCity().cityName
				// Strips the 市 character from the city name before it is sent.
				cityname = cityname.replace("市", "", false)
				obj.put("cityname", cityname)
			} catch (e: Exception) {
				e.printStackTrace()
				obj.put("cityname", "苏州")
			}
		} catch (e: JSONException) {
			e.printStackTrace()
		}

		// Registered even when building the object stopped part way through.
		SensorsDataAPI.sharedInstance().registerSuperProperties(obj)

		val serviceCity = ServiceCity()
		serviceCity.cityFlag = CityHelper.getCurrentCity().cityFlag
		serviceCity.cityName = CityHelper.getCurrentCity().cityName
		// A null station keeps the current city's id, as the flag and name above.
		serviceCity.cityId = station?.cityId ?: CityHelper.getCurrentCity().cityId
		// Only the flag, name and city id come from live data; the API URLs are set empty and the
		// id to 0 before saving, and the save result is logged.
		serviceCity.webApiUrl = ""
		serviceCity.searchApiUrl = ""
		serviceCity.id = 0
		LogUtil.d("updateServiceStation", "" + CityHelper.saveCity(serviceCity))
	}

	/** The same as updateServiceStation, under the name the station page uses. */
	fun setServiceStation(station: ServiceStation?) {
		updateServiceStation(station)
	}

	fun getServiceStation(): ServiceStation? {
		return currentStation
	}
}
