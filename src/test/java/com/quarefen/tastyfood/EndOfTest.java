package com.quarefen.tastyfood;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dordavio.architecture.utils.Utils;
import com.dordavio.fresh_social_cookbook_android.widget.LoadingDialogUtil;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.widget.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.HttpApi;
import unnamed.StationHelper;

/**
 * Ends what a test started, so that the next test meets the app as a new process does, whatever
 * class ran before it (the class order differs from clone to clone). After each test: the answers
 * still on their way reach the pages; the dialogs shown are dismissed; every activity the test
 * created, by itself or through a helper, that is not destroyed yet is paused, stopped and
 * destroyed, newest first, as a user leaving it would (its own onDestroy undoes what it
 * registered), and its window taken off the screen; the pop-ups left are dismissed and any other
 * window removed; the main looper runs what that posted; and the holders the app keeps for the
 * process (the default EventBus, the session of AccountHelper, CityHelper's city and cities,
 * StationHelper's station, the Application that Utils keeps, the cookbook's loading dialog,
 * KeyboardUtils' listeners, DBHelper's database, closed) are set back to a new process's. A page left open would otherwise stay
 * attached to its window and be drawn while Robolectric sets up the next test, before it has an
 * application. Each Robolectric
 * test class declares {@code @Rule public final EndOfTest end = new EndOfTest();}
 */
public final class EndOfTest extends ExternalResource {

    private final List<Activity> created = new ArrayList<>();
    private final ActivityLifecycleCallback track = (activity, stage) -> {
        if (stage == Stage.PRE_ON_CREATE) {
            created.add(activity);
        }
    };

    @Override
    protected void before() {
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(track);
    }

    @Override
    protected void after() {
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(track);
        RuntimeException failure = null;
        try {
            settle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            for (int i = created.size() - 1; i >= 0; i--) {
                Activity activity = created.get(i);
                Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity);
                try {
                    if (stage == Stage.RESUMED) {
                        instrumentation.callActivityOnPause(activity);
                    }
                    if (stage == Stage.RESUMED || stage == Stage.PAUSED || stage == Stage.STARTED || stage == Stage.RESTARTED) {
                        reflector(ActivityReflector.class, activity).performStop(true, "stop()");
                    }
                    if (stage != Stage.DESTROYED && stage != Stage.PRE_ON_CREATE) {
                        instrumentation.callActivityOnDestroy(activity);
                    }
                } catch (RuntimeException e) {
                    failure = failure == null ? e : failure;
                }
                // As Robolectric's ActivityController.destroy does: the activity's window goes.
                if (reflector(ActivityReflector.class, activity).getWindowAdded()
                        && activity.getWindow().getDecorView().getParent() != null) {
                    activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
                }
            }
            created.clear();
            // The windows left: pop-ups are dismissed, anything else is taken off the screen.
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            for (View window : new ArrayList<>(windows.getWindowViews())) {
                Object owner = outer(window);
                if (owner instanceof PopupWindow) {
                    ((PopupWindow) owner).dismiss();
                }
                if (windows.getWindowViews().contains(window)) {
                    windows.removeView(window, true);
                }
            }
            settle();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try {
            freshEventBus();
            AccountHelper.instance = null;
            set(CityHelper.class, "instance", null);
            set(CityHelper.class, "reloadFlag", false);
            CityHelper.setCityList(null);
            CityHelper.setCityCode(null);
            CityHelper.setCityLabel(null);
            set(StationHelper.class, "currentStation", null);
            set(Utils.class, "app", null);
            set(LoadingDialogUtil.class, "loadingDialog", null);
            if (DBHelper.mInstance != null) {
                DBHelper.mInstance.close();
                DBHelper.mInstance = null;
            }
            ((Map<?, ?>) get(KeyboardUtils.class, "listeners")).clear();
            ((Map<?, ?>) get(KeyboardUtils.class, "layoutListeners")).clear();
            set(KeyboardUtils.class, "listener", null);
            set(KeyboardUtils.class, "navigationBarHeight", 0);
            KeyboardUtils.softInputHeight = 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (failure != null) {
            throw failure;
        }
    }

    /**
     * Runs the main looper until no request of the app's client is out and nothing has reached
     * the looper for 100 ms (at most 20 s), so that answers still on their way arrive while the
     * app is there, not in the next test's set-up, nor at the stand-in after the next test has
     * reseeded it (where a gone session's answer would sign out the next test's user).
     */
    static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        ThreadPoolExecutor requests = HttpApi.getClient() == null ? null : (ThreadPoolExecutor) HttpApi.getClient().getThreadPool();
        long end = System.currentTimeMillis() + 20_000;
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 100 && System.currentTimeMillis() < end) {
            if (!main.isIdle() || (requests != null && requests.getActiveCount() > 0)) {
                main.idle();
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
    }

    /** The object an inner-class view belongs to (a PopupWindow's decor view), or null. */
    private static Object outer(View view) {
        try {
            return get(view.getClass().getDeclaredField("this$0"), view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** A fresh default EventBus: pages that earlier tests left open stay subscribed to the old one. */
    public static void freshEventBus() throws ReflectiveOperationException {
        set(EventBus.class, "defaultInstance", null);
    }

    private static Object get(Class<?> type, String name) throws ReflectiveOperationException {
        return get(type.getDeclaredField(name), null);
    }

    private static Object get(Field field, Object owner) throws ReflectiveOperationException {
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
