/*
 * Gson deserializer that reads an element as a Float. On failure it logs the element and returns
 * 0.0f so the surrounding parse can continue.
 */
package com.quarefen.tastyfood.app.gson;

import com.quarefen.tastyfood.util.LogUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FloatJsonDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseFloat(json, typeOfT, context);
    }

    public Float parseFloat(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Numbers and numeric strings such as "2.5" succeed. A string like "abc" or a JSON
            // object throws, and the catch returns 0.0f.
            return json.getAsFloat();
        } catch (Exception e) {
            LogUtil.error("FloatJsonDeserializer-deserialize-error:" + (null != json ? json.toString() : ""));
            return 0.0f;   //在结构体中此字段定义的默认值
        }
    }
}
