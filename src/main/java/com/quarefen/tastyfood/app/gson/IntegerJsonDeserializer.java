/*
 * Gson deserializer that reads an element as an Integer. On failure it logs the element and
 * returns 0, so one bad field does not abort the parse.
 */
package com.quarefen.tastyfood.app.gson;

import com.quarefen.tastyfood.util.LogUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IntegerJsonDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseInteger(json, typeOfT, context);
    }

    public Integer parseInteger(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The string "12" gives 12. The string "abc" or a JSON object throws, and the catch
            // returns 0.
            return json.getAsInt();
        } catch (Exception e) {
            LogUtil.error("IntegerJsonDeserializer-deserialize-error:" + (null != json ? json.toString() : ""));
            return 0;   //在结构体中此字段定义的默认值
        }
    }
}
