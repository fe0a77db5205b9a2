package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.StartApp.await;
import static com.quarefen.tastyfood.StartApp.TABS;
import static com.quarefen.tastyfood.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.activities.GuideActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.activities.login.SmsCodeActivity;
import com.quarefen.tastyfood.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start walked by touch on a phone of 360 by 740 dp: the privacy dialog, the guide, the main
 * screen with each of its five tabs, the SMS login and its code page, then Cart and Me logged in.
 * On each screen every control the code made clickable and shows has a size, lies on the screen
 * (or in a list or pager that scrolls it there) and is what a tap at its centre reaches; the walk's
 * own steps are such taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlFromTheStartHasASizeOnTheScreenAndTakesATap() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        BackendServer server = BackendServer.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        DialogFragment privacy = await("the privacy dialog",
                () -> (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("NormalDialog"));
        check("the privacy dialog");
        tap(privacy.requireView().findViewById(R.id.btn_agree));

        GuideActivity guide = next(start, GuideActivity.class).get();
        ViewPager pager = guide.findViewById(R.id.vpGuid);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            idle();
            check("guide page " + (i + 1));
        }
        View last = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            last = pager.getChildAt(i).hasOnClickListeners() ? pager.getChildAt(i) : last;
        }
        tap(last);

        ActivityController<MainActivity> mainScreen = next(guide, MainActivity.class);
        MainActivity main = mainScreen.get();
        for (int i = 0; i < TABS.length; i++) {
            tab(main, i, "");
        }
        tap(CheckoutJobsTest.findText(main.getWindow().getDecorView(), "登录/注册"));
        LoginActivity login = next(main, LoginActivity.class).get();
        mainScreen.pause().stop();
        check("the login page");
        String phone = server.store.array("users").get(0).getAsJsonObject().get("Phone").getAsString();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        tap(inSight(login.getWindow().getDecorView(), R.id.agree_state));
        tap(login.findViewById(R.id.tv_sms_login));
        await("the SMS code page", () -> shadowOf(login).peekNextStartedActivity());
        SmsCodeActivity sms = next(login, SmsCodeActivity.class).get();
        check("the SMS code page");
        ((EditText) ((ViewGroup) sms.findViewById(R.id.vciv_code)).getChildAt(1)).setText(server.store.lastSmsCode(phone));
        await("the login", () -> sms.isFinishing() ? Boolean.TRUE : null);
        shadowOf(login).receiveResult(sms.getIntent(), shadowOf(sms).getResultCode(), null);
        mainScreen.restart().resume();
        tab(main, 3, "logged in ");
        tab(main, 4, "logged in ");
        assertEquals("controls of 0 px, off the screen or out of a tap's reach", List.of(), faults);
    }

    /** Taps the tab, lets its page load and checks it (the Cookbook tab once its first-run guide is tapped away). */
    private void tab(MainActivity main, int index, String state) throws Exception {
        tap(main.findViewById(TABS[index]));
        EndOfTest.settle();
        if (TABS[index] == R.id.nav_item_find) {
            tap(await("the cookbook's first-run guide", () -> {
                TextView guide = CheckoutJobsTest.findText(main.getWindow().getDecorView(), "I know");
                return guide != null && guide.isShown() ? guide : null;
            }));
        }
        check(state + ((TextView) main.findViewById(TABS[index]).findViewById(R.id.nav_tv_title)).getText() + " tab");
    }

    /** A tap at the view's centre, as the screen sends it; the view must be what it reaches. */
    private void tap(View view) throws Exception {
        assertTrue("shown with a size: " + view, view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("in sight: " + describe(view), view.getGlobalVisibleRect(new Rect()));
        String fault = touch(view, true);
        assertTrue(fault, fault == null);
        EndOfTest.settle();
    }

    /** The view of that id in sight (the login pager holds a page of each kind, both with an agreement check). */
    private static View inSight(View view, int id) {
        if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = inSight(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Checks every shown control of the top window; a page whose answers are still on their way
     * is checked again once they have come (for up to 5 s).
     */
    private void check(String screen) throws Exception {
        List<String> found = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 5_000; ; ) {
            found.clear();
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            List<View> controls = new ArrayList<>();
            controls(windows.get(windows.size() - 1), controls);
            for (View control : controls) {
                String fault = control.getWidth() == 0 || control.getHeight() == 0 ? "0 px" : onScreen(control) ? null : "off the screen";
                fault = fault == null && control.isEnabled() ? touch(control, false) : fault;
                if (fault != null) {
                    found.add(screen + ": " + describe(control) + " " + fault);
                }
            }
            if (found.isEmpty() || System.currentTimeMillis() > end) {
                break;
            }
            Thread.sleep(100);
            EndOfTest.settle();
        }
        faults.addAll(found);
    }

    private static void controls(View view, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners() && !(view instanceof EditText)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Within the screen, or in a list, pager or scroll view that brings it there. */
    private static boolean onScreen(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ViewPager
                    || parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView) {
                return true;
            }
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        return at[0] >= -1 && at[1] >= -1 && at[0] + view.getWidth() <= width + 1 && at[1] + view.getHeight() <= height + 1;
    }

    /**
     * Sends a touch down at the centre of the view's shown part to its window, and then the touch's
     * end (up for a tap, cancel for a check). Null when the view is on the path the touch took, else
     * what went wrong. A view scrolled out of sight is not touched.
     */
    private static String touch(View view, boolean tap) throws ReflectiveOperationException {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            return onScreen(view) ? null : "not shown";
        }
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        List<View> path = new ArrayList<>();
        Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        for (Object target = first.get(root); target != null; ) {
            Field child = target.getClass().getDeclaredField("child");
            child.setAccessible(true);
            View next = (View) child.get(target);
            path.add(next);
            target = next instanceof ViewGroup ? first.get(next) : null;
        }
        MotionEvent end = MotionEvent.obtain(now, now + 50, tap ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL,
                shown.exactCenterX(), shown.exactCenterY(), 0);
        root.dispatchTouchEvent(end);
        down.recycle();
        end.recycle();
        idle();
        return path.contains(view) ? null
                : "not reached by a tap (it reached " + (path.isEmpty() ? "nothing" : describe(path.get(path.size() - 1))) + ")";
    }

    private static String describe(View view) {
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.getClass().getSimpleName() + "#" + id + " \"" + text + "\" at " + at[0] + "," + at[1]
                + " " + view.getWidth() + "x" + view.getHeight();
    }

    /** The activity that the given one started, created and shown. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws InterruptedException {
        await(type.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity());
        assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        EndOfTest.settle();
        return next;
    }
}
