/*
 * Lazily created single holder. City id and channel id are getters that read AppContext on each
 * access, and a null channel id comes back as an empty string.
 */
package unnamed

import com.quarefen.tastyfood.AppContext

/**
 * 应用信息：当前会话（所在城市）与设备（渠道）
 */
class AppInfoHolder private constructor() {
    val session = Session()
    val device = Device()

    class Session {
        /** 当前城市标识（sz、wx、sh…） */
        val cityId: String get() = AppContext.getInstance().cityFlag
    }

    class Device {
        val channelId: String get() = AppContext.getChannelId() ?: ""
    }

    companion object {
        val instance: AppInfoHolder by lazy { AppInfoHolder() }
    }
}
