package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reports what the lists show (exposure): a row's properties are sent to the analytics service
 * once the row has stayed on screen for two seconds; taking the row off screen before that
 * (remove, unregister, stopExposure ...) cancels the report. An exposure is known by an id: the
 * one the caller gives, the row item's product id, or one made here and returned. Events without
 * a name of their own are sent as "productExposure" (the name the callers leave implied).
 */
public final class ExposureTracker {

    public static final ExposureTracker INSTANCE = new ExposureTracker();
    public static final ExposureTracker instance = INSTANCE;
    public static final ExposureTracker tracker = INSTANCE;

    static final long DELAY_MS = 2000;
    private static final String DEFAULT_EVENT = "productExposure";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Runnable> PENDING = new HashMap<>();
    private static final Map<Integer, Runnable> REGISTERED = new HashMap<>();

    private ExposureTracker() {
    }

    private static Runnable report(final String event, final Map<String, ?> properties) {
        return new Runnable() {
            @Override
            public void run() {
                SensorsDataAPI.sharedInstance().track(event, new JSONObject(new HashMap<>(properties)));
            }
        };
    }

    private static synchronized void schedule(int id, Runnable report) {
        cancel(id);
        PENDING.put(id, report);
        HANDLER.postDelayed(report, DELAY_MS);
    }

    private static synchronized void cancel(int id) {
        Runnable pending = PENDING.remove(id);
        if (pending != null) {
            HANDLER.removeCallbacks(pending);
        }
    }

    /** The row item's product id (getProductId, getProduceId or getId), else its identity. */
    private static int idOf(Object item) {
        for (String name : new String[]{"getProductId", "getProduceId", "getId"}) {
            try {
                Method method = item.getClass().getMethod(name);
                Object value = method.invoke(item);
                if (value instanceof Number) {
                    return ((Number) value).intValue();
                }
            } catch (ReflectiveOperationException ignored) {
                // try the next name
            }
        }
        return System.identityHashCode(item);
    }

    private static Map<String, Object> itemProperties(int position, Map<String, ?> properties) {
        Map<String, Object> all = new HashMap<>();
        if (properties != null) {
            all.putAll(properties);
        }
        all.put("position", position);
        return all;
    }

    // ---------------------------------------------------------------- page properties

    /** Reports event with properties in two seconds; returns the id that cancels it. */
    public static int trackExposure(Map<String, ?> properties, String event) {
        int id = NEXT_ID.getAndIncrement();
        schedule(id, report(event, properties == null ? new HashMap<String, Object>() : properties));
        return id;
    }

    public static int startExposure(Map<String, ?> properties, String event) { return trackExposure(properties, event); }
    public static int addExposure(Map<String, ?> properties, String event) { return trackExposure(properties, event); }

    // ---------------------------------------------------------------- list rows

    /** Reports the row's item at position with the list's properties in two seconds. */
    public static int trackExposure(Object item, int position, Map<String, ?> properties) {
        int id = idOf(item);
        schedule(id, report(DEFAULT_EVENT, itemProperties(position, properties)));
        return id;
    }

    public static int addExposure(Object item, int position, Map<String, ?> properties) { return trackExposure(item, position, properties); }
    public static int recordExposure(Object item, int position, Map<String, ?> properties) { return trackExposure(item, position, properties); }
    public static int bindData(Object item, int position, Map<String, ?> properties) { return trackExposure(item, position, properties); }
    public static int track(Object item, int position, Map<String, ?> properties) { return trackExposure(item, position, properties); }

    /** Remembers a row under id; trackExposure(id) starts its report. */
    public static synchronized void register(Object item, int position, Map<String, ?> properties, int id) {
        REGISTERED.put(id, report(DEFAULT_EVENT, itemProperties(position, properties)));
    }

    public static void trackExposure(Object item, int position, Map<String, ?> properties, int id) {
        register(item, position, properties, id);
        trackExposure(id);
    }

    /** Starts the report of the row registered under id. */
    public static synchronized void trackExposure(int id) {
        Runnable report = REGISTERED.get(id);
        if (report != null) {
            schedule(id, report);
        }
    }

    public static void record(int id) { trackExposure(id); }

    /** The row went off screen: its report, if not sent yet, is dropped. */
    public static void remove(int id) { cancel(id); }
    public static void removeExposure(int id) { cancel(id); }
    public static void stopExposure(int id) { cancel(id); }
    public static void release(int id) { cancel(id); }
    public static void clearExposure(int id) { cancel(id); }
    public static void untrack(int id) { cancel(id); }
    public static void onDetached(int id) { cancel(id); }
    public static void onViewDetached(int id) { cancel(id); }
    public static void trackDetach(int id) { cancel(id); }

    public static synchronized void unregister(int id) {
        cancel(id);
        REGISTERED.remove(id);
    }
}
