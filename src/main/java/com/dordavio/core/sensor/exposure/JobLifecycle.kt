package com.dordavio.core.sensor.exposure

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * The job is bound with the default cancel event, ON_PAUSE.
 */
infix fun Job.bindLifecycle(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(JobAutoCancelWithLifecycle(this))
}
