package tech.belnevex.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps a module name to the activity that shows it or to a callback that handles it, and opens a
 * module for a worker event.
 */
public final class Router {

    private static final Router ROUTER = new Router();

    private final Map<String, Class<? extends Activity>> activities = new ConcurrentHashMap<>();
    private final Map<String, RouterCallback> callbacks = new ConcurrentHashMap<>();
    private Context context;

    private Router() {
    }

    public static Router sharedRouter() {
        return ROUTER;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void map(String module, Class<? extends Activity> clazz) {
        activities.put(module, clazz);
    }

    public void map(String module, RouterCallback callback) {
        callbacks.put(module, callback);
    }

    /**
     * Opens the module with the context's ID and the path in the extras. Returns false when no
     * activity or callback is mapped to it.
     */
    public boolean open(String module, String contextId, String path) {
        Bundle extras = new Bundle();
        extras.putString("__ContextID", contextId);
        extras.putString("__Path", path);
        RouterCallback callback = callbacks.get(module);
        if (callback != null) {
            callback.run(new RouteContext(context, extras));
            return true;
        }
        Class<? extends Activity> clazz = activities.get(module);
        if (clazz == null) {
            return false;
        }
        Activity top = AppManagerDelegate.getInstance().currentActivity();
        Context from = top != null ? top : context;
        Intent intent = new Intent(from, clazz).putExtras(extras);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return true;
    }

    public interface RouterCallback {
        void run(RouteContext rc);
    }

    /**
     * What a callback module is opened with.
     */
    public static final class RouteContext {
        private final Context context;
        private final Bundle extras;

        RouteContext(Context context, Bundle extras) {
            this.context = context;
            this.extras = extras;
        }

        public Context getContext() {
            return context;
        }

        public Bundle getExtras() {
            return extras;
        }
    }
}
