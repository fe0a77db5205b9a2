/*
 * Holds one process-wide weak reference to the activity most recently created or resumed. A
 * destroyed activity clears it only if it is still the one held.
 */
package tech.belnevex.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the activity on top, as reported by the engine's lifecycle callbacks.
 */
public final class AppManagerDelegate {

    private static final AppManagerDelegate INSTANCE = new AppManagerDelegate();

    /**
     * Weak so the held activity can still be collected; currentActivity may then return null.
     */
    private volatile WeakReference<Activity> current = new WeakReference<>(null);

    private AppManagerDelegate() {
    }

    public static AppManagerDelegate getInstance() {
        return INSTANCE;
    }

    public Activity currentActivity() {
        return current.get();
    }

    void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    void removeActivity(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
