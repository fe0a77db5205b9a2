/*
 * Collects event properties in one fresh ArrayMap per create() call through chained put and
 * remove. build() hands back that same map rather than a copy, so callers can keep adding entries
 * to it afterwards.
 */
package com.quarefen.tastyfood.log.sensorsdata;

import android.util.ArrayMap;

public class PropertyBuilder {

    private ArrayMap<String, Object> properties = new ArrayMap<>();

    private PropertyBuilder() {}

    public static PropertyBuilder create() {
        return new PropertyBuilder();
    }

    public PropertyBuilder put(String key, Object value) {
        this.properties.put(key, value);
        return this;
    }

    public PropertyBuilder remove(String key) {
        this.properties.remove(key);
        return this;
    }

    public ArrayMap<String, Object> build() {
        return this.properties;
    }
}
