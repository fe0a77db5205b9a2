/*
 * Delays exposure reporting: each added map with an Int "expoId" goes into the current pool and is
 * posted to a Handler as a message whose what is that id, due 2000 ms later. When the message
 * fires, the map is tracked under its "expoEventName" and dropped from the pool, unless
 * removeExpoFromMap cancelled it first. pauseExpo parks the whole pool under a key and cancels all
 * pending messages, and resumeExpo for that key restores the pool and reposts every entry.
 */
package unnamed

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class ExpoHelper private constructor() {
    private val handler = ExpoHandler()

    /**
     * Pending exposures keyed by expoId; pause swaps in a new map instead of clearing, because the
     * old instance lives on in mWaitingMap.
     */
    private var currentExpoMap = ConcurrentHashMap<Int, HashMap<String, Any?>>()
    private var mWaitingMap: ConcurrentHashMap<String, ConcurrentHashMap<Int, HashMap<String, Any?>>> =
        ConcurrentHashMap()
    private val _delayMillis: Long = 2000
    private var _pauseSystemTime: Long = -1

    //添加expo
    fun addExpo(expoHashMap: HashMap<String, Any?>?) {
        if (null == expoHashMap) {
            return
        }
        // Not reset on resume, so showTime keeps the time the entry was first added.
        expoHashMap["showTime"] = System.currentTimeMillis()
        val id = expoHashMap["expoId"]
        // A map without an Int expoId is stamped but neither stored nor scheduled.
        if (id is Int) {
            currentExpoMap[id] = expoHashMap
            val msg = Message()
            msg.what = id
            msg.obj = expoHashMap
            handler.sendMessageDelayed(msg, _delayMillis)
            if (ExpoConstants.expoDebugMode) {
                Log.e("dc", "add expo $id")
            }
        }
    }

    //移除expo
    fun removeExpoFromMap(expoId: Int?) {
        if (null == expoId) {
            return
        }
        currentExpoMap.remove(expoId)
        // Messages are matched by what, so every queued message carrying this id is cancelled.
        handler.removeMessages(expoId)
        if (ExpoConstants.expoDebugMode) {
            Log.e("dc", "remove expo [$expoId]")
        }
    }

    fun removeAllExpo(key: String?) {
        if (key == null || TextUtils.isEmpty(key)) {
            return
        }
        if (ExpoConstants.expoDebugMode) {
            Log.e("dc", "$key call removeAll")
        }
        // Only the activity named by ExposureTracker.activityName may clear the pool; other keys
        // just log and return.
        if (!(key == ExposureTracker.activityName)) {
            return
        }
        currentExpoMap.clear()
        // A null token removes every message and callback queued on this handler.
        handler.removeCallbacksAndMessages(null)
        if (ExpoConstants.expoDebugMode) {
            Log.e("dc", "$key true removeAll")
        }
    }

    fun pauseExpo(key: String?) {
        if (key == null || TextUtils.isEmpty(key)) {
            return
        }
        if (ExpoConstants.expoDebugMode) {
            Log.e("dc", "$key call pause Expo")
        }
        // A key that already has a non-empty parked pool keeps it; a second pause returns without
        // overwriting it.
        if (mWaitingMap[key]?.isNullOrEmpty() == false) {
            return
        }
        mWaitingMap[key] = currentExpoMap
        currentExpoMap = ConcurrentHashMap()
        // The parked entries now have no pending messages and are rescheduled only by resumeExpo.
        handler.removeCallbacksAndMessages(null)
        if (ExpoConstants.expoDebugMode) {
            Log.e("dc", "$key true pause pool and exchange pool !")
        }
    }

    fun resumeExpo(key: String?) {
        if (key == null || TextUtils.isEmpty(key)) {
            return
        }
        if (ExpoConstants.expoDebugMode) {
            Log.e("dc", "$key call resume Expo")
        }
        if (mWaitingMap[key].isNullOrEmpty()) {
            return
        }

        // Entries added since the pause are discarded before the parked pool is swapped back in.
        currentExpoMap.clear()
        handler.removeCallbacksAndMessages(null)
        currentExpoMap = mWaitingMap[key]!!
        mWaitingMap.remove(key)

        currentExpoMap.forEach { (k, value) ->
            val id = value?.get("expoId")
            if (id is Int) {
                val msg = Message()
                msg.what = id
                msg.obj = value
                // Each restored entry waits a full 2000 ms again, whatever time had passed before
                // the pause.
                handler.sendMessageDelayed(msg, _delayMillis)
            }
        }
        if (ExpoConstants.expoDebugMode) {
            Log.e("dc", "$key true resume pool and exchange pool")
        }
    }

    //单例持有者
    private object SingletonHolder {
        val holder = ExpoHelper()
    }
    //处理曝光事件的实现
    companion object {
        @JvmStatic
        val instance: ExpoHelper = SingletonHolder.holder

        private fun reportExpo(expoHashMap: HashMap<String, Any?>?) {
            var eventName = ""
            val obj = expoHashMap?.get("expoEventName")
            if (obj is String && !TextUtils.isEmpty(obj)) {
                eventName = obj
            }
            // With a missing, non-String or empty event name, nothing is tracked and the entry
            // stays in the pool.
            if (eventName.isNotEmpty() && expoHashMap != null) {
                SensorsTracker.trackEvent(eventName, com.quarefen.tastyfood.log.sensorsdata.SensorsTracker.mapToJsonWithModule(expoHashMap))

                if (ExpoConstants.expoDebugMode) {
                    Log.e("dc", "true expo [" + expoHashMap["expoId"] + "]")
                }
                val expoId = expoHashMap["expoId"]
                if (expoId is Int) {
                    // Clears the reported id from the pool and any other queued message with that
                    // id.
                    ExpoHelper.instance?.removeExpoFromMap(expoId)
                }
            }
        }

        //延时到期后上报曝光的Handler
        class ExpoHandler : Handler() {
            override fun handleMessage(msg: Message?) {
                if (msg == null) {
                    return
                }
                val obj = msg.obj
                if (obj is java.util.HashMap<*, *>) {
                    reportExpo(obj as HashMap<String, Any?>)
                }
            }
        }
    }
}
