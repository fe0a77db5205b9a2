/*
 * Implementers expose one read-only exposureData value through this interface.
 */
package com.dordavio.core.sensor.exposure

interface IExposure {
    val exposureData: ExposureData
}
