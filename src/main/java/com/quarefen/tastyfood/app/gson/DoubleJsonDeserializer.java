/*
 * Gson deserializer that reads an element as a Double. On failure it logs the element and returns
 * 0.0 instead of letting the whole parse fail.
 */
package com.quarefen.tastyfood.app.gson;

import com.quarefen.tastyfood.util.LogUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class DoubleJsonDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseDouble(json, typeOfT, context);
    }

    public Double parseDouble(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Numbers and numeric strings such as "3.5" succeed. A non-numeric string like "abc"
            // or a JSON object throws, and the catch returns 0.0.
            return json.getAsDouble();
        } catch (Exception e) {
            LogUtil.error("DoubleJsonDeserializer-deserialize-error:" + (null != json ? json.toString() : ""));
            return 0.0d;   //在结构体中此字段定义的默认值
        }
    }
}
