/*
 * Gson deserializer that reads an element as a String. On failure it logs the element and returns
 * null, so the surrounding parse continues.
 */
package com.quarefen.tastyfood.app.gson;

import com.quarefen.tastyfood.util.LogUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringJsonDeserializer implements JsonDeserializer {


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseString(json, typeOfT, context);
    }

    public String parseString(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // A primitive is returned as text, e.g. the number 42 becomes "42". A JSON object
            // throws, and the catch returns null.
            return json.getAsString();
        } catch (Exception e) {
            LogUtil.error("StringJsonDeserializer-deserialize-error:"+(null!= json?json.toString():""));
            return null;   //在结构体中此字段定义的默认值
        }
    }


}
