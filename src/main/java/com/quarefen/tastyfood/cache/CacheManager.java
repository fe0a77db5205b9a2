package com.quarefen.tastyfood.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.IoUtils;

/**
 * Keeps data in files under the app's cache folder, one per key: page data as Java
 * serialization (saveObject(context, object, key) / readObject(context, key)) and lists and
 * beans as JSON (save/saveObject/saveList(context, key, value), read back with the bean's
 * class). Cached data expires after CACHE_TIME.
 */
public class CacheManager {

    /** How long cached page data stays valid: 12 hours. */
    public static final long CACHE_TIME = 12 * 60 * 60 * 1000L;
    private static final Gson GSON = new Gson();

    private CacheManager() {
    }

    private static File dir(Context context) {
        File dir = new File(context.getCacheDir(), "data");
        dir.mkdirs();
        return dir;
    }

    private static File serialFile(Context context, String key) {
        return new File(dir(context), key + ".ser");
    }

    private static File jsonFile(Context context, String key) {
        return new File(dir(context), key + ".json");
    }

    private static File existing(Context context, String key) {
        File file = serialFile(context, key);
        return file.exists() ? file : jsonFile(context, key);
    }

    public static boolean isExistDataCache(Context context, String key) {
        return context != null && existing(context, key).exists();
    }

    /** True when the cache for key is missing or older than CACHE_TIME. */
    public static boolean isCacheDataFailure(Context context, String key) {
        File file = existing(context, key);
        return !file.exists() || System.currentTimeMillis() - file.lastModified() > CACHE_TIME;
    }

    // ---------------------------------------------------------------- serialized objects

    public static boolean saveObject(Context context, Serializable object, String key) {
        FileOutputStream out = null;
        ObjectOutputStream oos = null;
        try {
            out = new FileOutputStream(serialFile(context, key));
            oos = new ObjectOutputStream(out);
            oos.writeObject(object);
            oos.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils.closeQuietly(oos);
            IoUtils.closeQuietly(out);
        }
    }

    /** The object saved under key, or null when there is none or it cannot be read. */
    public static Serializable readObject(Context context, String key) {
        File file = serialFile(context, key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            in = new ObjectInputStream(fis);
            return (Serializable) in.readObject();
        } catch (Exception e) {
            file.delete();
            return null;
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(fis);
        }
    }

    // ---------------------------------------------------------------- JSON

    public static boolean saveObject(Context context, String key, Object value) {
        try {
            Files.write(jsonFile(context, key).toPath(), GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean save(Context context, String key, Object value) {
        return saveObject(context, key, value);
    }

    public static boolean saveList(Context context, String key, List<?> list) {
        return saveObject(context, key, list);
    }

    private static JsonElement readJson(Context context, String key) {
        File file = jsonFile(context, key);
        if (!file.exists()) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The value saved under key: a list of clazz when a list was saved, else one clazz; null
     * when nothing is saved.
     */
    public static Object readObject(Context context, String key, Class<?> clazz) {
        JsonElement json = readJson(context, key);
        if (json == null) {
            return null;
        }
        return json.isJsonArray() ? readList(context, key, clazz) : GSON.fromJson(json, clazz);
    }

    public static <T> List<T> readList(Context context, String key, Class<T> clazz) {
        JsonElement json = readJson(context, key);
        List<T> list = new ArrayList<>();
        if (json != null && json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                list.add(GSON.fromJson(element, clazz));
            }
        }
        return list;
    }
}
