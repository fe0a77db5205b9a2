/*
 * Provides two lazily created helpers, each shared across the process. The first is a fixed pool
 * of six threads for background work. The second is a single Gson whose date format and numeric
 * and String deserializers are set in createGson. Each helper is built on first use and then
 * reused, and the two guard their creation in different ways. execute2 is only a shortcut that
 * sends a task to the shared pool.
 */
package com.quarefen.tastyfood;

import com.quarefen.tastyfood.app.gson.DoubleJsonDeserializer;
import com.quarefen.tastyfood.app.gson.FloatJsonDeserializer;
import com.quarefen.tastyfood.app.gson.IntegerJsonDeserializer;
import com.quarefen.tastyfood.app.gson.StringJsonDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程、数据解析辅助类
 */
public final class ThreadGsonHelper {
    private static Gson gson;
    /**
     * Volatile because the pool is created with double-checked locking; without it, another thread
     * could see a reference to a pool that is not yet fully constructed.
     */
    private static volatile ExecutorService executor;

    /**
     * 线程池
     */
    public static Executor getExecutor() {
        if (executor == null) {
            synchronized (ThreadGsonHelper.class) {
                // This second check, made inside the lock, ensures that threads racing on the
                // first call create only one pool.
                if (executor == null) {
                    // Six worker threads; tasks submitted beyond that wait in the pool's unbounded
                    // queue.
                    executor = Executors.newFixedThreadPool(6);
                }
            }
        }
        return executor;
    }

    public static void execute2(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    /**
     * Returns a new instance on every call, while getGson caches one instance.
     */
    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        IntegerJsonDeserializer integerJsonDeserializer = new IntegerJsonDeserializer();
        // The same deserializer object is registered for both int and Integer, because Gson treats
        // the primitive and the boxed type as separate types; float and double are registered in
        // pairs for the same reason.
        builder.registerTypeAdapter(int.class, integerJsonDeserializer);
        builder.registerTypeAdapter(Integer.class, integerJsonDeserializer);
        FloatJsonDeserializer floatJsonDeserializer = new FloatJsonDeserializer();
        builder.registerTypeAdapter(float.class, floatJsonDeserializer);
        builder.registerTypeAdapter(Float.class, floatJsonDeserializer);
        DoubleJsonDeserializer doubleJsonDeserializer = new DoubleJsonDeserializer();
        builder.registerTypeAdapter(double.class, doubleJsonDeserializer);
        builder.registerTypeAdapter(Double.class, doubleJsonDeserializer);
        builder.registerTypeAdapter(String.class, new StringJsonDeserializer());
        Gson myGson = builder.create();
        return myGson;
    }

    /**
     * Gson json解析器
     */
    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = createGson();
        }
        return gson;
    }
}
