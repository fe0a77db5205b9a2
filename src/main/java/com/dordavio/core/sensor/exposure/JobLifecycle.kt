package com.dordavio.core.sensor.exposure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * The job is bound with ON_DESTROY as its cancel event: a pause is not followed by a new job on
 * resume, so the pending job is cancelled only when the owner is destroyed.
 */
infix fun Job.bindLifecycle(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(JobAutoCancelWithLifecycle(this, Lifecycle.Event.ON_DESTROY))
}
