/*
 * Observes a lifecycle and cancels one coroutine job when a chosen event arrives. Four annotated
 * callbacks each pass their own event to one shared check. ON_CREATE, ON_START and ON_ANY have no
 * callback, so choosing one of them never cancels the job.
 */
package com.dordavio.core.sensor.exposure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job

/**
 *
 * @param cancelEvent 默认生命周期为Paused
 */
open class JobAutoCancelWithLifecycle constructor(
    private val job: Job,
    private val cancelEvent: Lifecycle.Event = Lifecycle.Event.ON_PAUSE
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        cancelOnEvent(Lifecycle.Event.ON_PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        cancelOnEvent(Lifecycle.Event.ON_DESTROY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        cancelOnEvent(Lifecycle.Event.ON_STOP)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        cancelOnEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * 生命周期触发
     */
    private fun cancelOnEvent(event: Lifecycle.Event) {
        // Each callback passes a fixed event, so only the callback whose event matches cancels the
        // job.
        if (event == cancelEvent) {
            if (job.isActive) {
                job.cancel()
            }
        }
    }
}
