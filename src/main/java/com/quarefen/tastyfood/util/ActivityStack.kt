package com.quarefen.tastyfood.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's live activities in the order they were created; AppContext registers it, so the top
 * one and the count are known to code that has no activity at hand.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull()

    fun getActivityCount(): Int = activities.size

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
