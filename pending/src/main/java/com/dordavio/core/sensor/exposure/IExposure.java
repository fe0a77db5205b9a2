package com.dordavio.core.sensor.exposure;

/**
 * Lets callers get ExposureData from any implementing type without knowing that type.
 */
public interface IExposure {
    ExposureData getExposureData();
}
