package unnamed

import android.content.Context

/**
 * A kit of the in-app debug panel: its icon and name (resource ids) and what it does when the app
 * starts and when it is tapped. No panel lists kits in this build, so nothing calls these.
 */
abstract class AbstractKit {
    abstract val icon: Int
    abstract val name: Int

    abstract fun onAppInit(context: Context?)

    abstract fun onClick(context: Context?)
}
