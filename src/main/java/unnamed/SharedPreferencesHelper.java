package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Keeps one object per class as JSON in the app's object store, under the class's name.
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "object_store";
    private static final Gson GSON = new Gson();

    private SharedPreferencesHelper() {
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    static <T> T load(Context context, String key, Class<T> clazz) {
        String json = preferences(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    static boolean save(Context context, String key, Object object) {
        return preferences(context).edit().putString(key, GSON.toJson(object)).commit();
    }

    /** The stored object of this class, or null when none is stored or it cannot be read. */
    public static <T> T load(Context context, Class<T> clazz) {
        return load(context, clazz.getName(), clazz);
    }

    /** Replaces the stored object of the object's class; false when it was not written. */
    public static boolean save(Context context, Object object) {
        if (object == null) {
            return false;
        }
        return save(context, object.getClass().getName(), object);
    }

    public static boolean remove(Context context, Class<?> clazz) {
        return preferences(context).edit().remove(clazz.getName()).commit();
    }
}
