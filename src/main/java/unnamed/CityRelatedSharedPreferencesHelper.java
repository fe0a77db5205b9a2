package unnamed;

import android.content.Context;

/**
 * Like SharedPreferencesHelper, for the signed-in account's objects. The account is the same in
 * every service city: picking a station of another city makes that city the current one on the
 * same server (UserAddressAdapter, ShZitiStationViewFragment), and the user stays signed in.
 */
public class CityRelatedSharedPreferencesHelper {

    private CityRelatedSharedPreferencesHelper() {
    }

    private static String key(Class<?> clazz) {
        return "account:" + clazz.getName();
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
