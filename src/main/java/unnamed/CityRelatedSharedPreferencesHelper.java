package unnamed;

import android.content.Context;

/**
 * Like SharedPreferencesHelper, but each service city keeps its own objects (every city has its
 * own server, so the account and its records belong to one city): the key is the current city's
 * flag and the class's name.
 */
public class CityRelatedSharedPreferencesHelper {

    private CityRelatedSharedPreferencesHelper() {
    }

    private static String key(Class<?> clazz) {
        return CityHelper.getCurrentCity().getCityFlag() + ":" + clazz.getName();
    }

    public static <T> T load(Context context, Class<T> clazz) {
        return SharedPreferencesHelper.load(context, key(clazz), clazz);
    }

    public static boolean save(Context context, Object object) {
        if (object == null) {
            return false;
        }
        return SharedPreferencesHelper.save(context, key(object.getClass()), object);
    }

    public static boolean remove(Context context, Class<?> clazz) {
        return SharedPreferencesHelper.preferences(context).edit().remove(key(clazz)).commit();
    }
}
