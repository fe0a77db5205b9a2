package com.quarefen.tastyfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dordavio.fresh_social_cookbook_android.view.home.CookbookMainFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.activities.GuideActivity;
import com.quarefen.tastyfood.api.ServerCalls;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.activities.login.SmsCodeActivity;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.fragments.user_center.NewUserCenterFragment;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.main.home.ClassifyGoodsFragment;
import com.quarefen.tastyfood.main.home.KtHomeFragment;
import com.quarefen.tastyfood.main.nav.NewNavigationButton;
import com.quarefen.tastyfood.mvvm.ui.category.CategoryFragment;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import backend.BackendServer;

/**
 * The start (README "## Start"): the backend stand-in on 127.0.0.1, then the app as a user meets
 * it under Robolectric: AppStart with the privacy dialog (agreed), the guide (paged through, its
 * last picture tapped), the main screen and each of its five bottom tabs; then the SMS login from
 * the Me page and, logged in, Cart and Me again. Every screen is written to
 * target/start/NN-name.png and its texts are printed. Fails when the start breaks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private static final File OUT = new File("target/start");

    static final int[] TABS = {R.id.nav_item_home, R.id.nav_item_catagory, R.id.nav_item_find,
            R.id.nav_item_car, R.id.nav_item_me};
    private static final String[] TAB_NAMES = {"home", "category", "cookbook", "cart", "me"};
    private static final Class<?>[] TAB_PAGES = {KtHomeFragment.class, CategoryFragment.class,
            CookbookMainFragment.class, UserCarFragment.class, NewUserCenterFragment.class};

    private int shot;

    @Test
    public void startReachesTheMainScreenAndEachTab() throws Exception {
        // The host's part: on Android (Dalvik/ART) Retrofit hands its answers to the main thread, and
        // the device is online.
        System.setProperty("java.vm.name", "Dalvik");
        BackendServer server = BackendServer.start();
        Set<String> hosts = ServerCalls.watchHosts();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        OUT.mkdirs();
        // What Home and Category show comes from the stand-in: its goods and its categories.
        List<String> goods = names(server.store.goods(), "ProductName");
        List<String> categories = names(server.store.array("categories"), "Name");
        // The Cookbook tab's choice list shows the posts of the stand-in's cookbook seed.
        List<String> posts = names(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                "stubs/server/backend/cookbook-seed.json")), StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonArray("cookbooks"), "title");

        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        DialogFragment privacy = await("the privacy dialog",
                () -> (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("NormalDialog"));
        shoot("privacy", privacy.requireDialog().getWindow().getDecorView());
        CheckoutJobsTest.tap(privacy.requireView().findViewById(R.id.btn_agree));
        idle();

        GuideActivity guide = next(start, GuideActivity.class).get();
        ViewPager pager = guide.findViewById(R.id.vpGuid);
        int pages = pager.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            pager.setCurrentItem(i, false);
            idle();
            shoot("guide-" + (i + 1), guide.getWindow().getDecorView());
        }
        View last = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                last = pager.getChildAt(i);
            }
        }
        assertNotNull("the guide's last picture opens the main screen", last);
        CheckoutJobsTest.tap(last);
        idle();

        ActivityController<MainActivity> mainScreen = next(guide, MainActivity.class);
        MainActivity main = mainScreen.get();
        for (int i = 0; i < TABS.length; i++) {
            NewNavigationButton tab = main.findViewById(TABS[i]);
            assertTrue(TAB_NAMES[i] + " tab shown", tab.isShown() && tab.title != null && !tab.title.isEmpty());
            tab.performClick();
            Fragment page = await(TAB_NAMES[i] + " page",
                    () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container));
            assertEquals(TAB_PAGES[i], page.getClass());
            settle();
            if (i == 2) {
                // The cookbook's first-run guide over the publish button, tapped away as a user would.
                clickText(main.getWindow().getDecorView(), "I know");
                idle();
            }
            List<String> served = i == 0 ? goods : i == 1 ? categories : i == 2 ? posts : null;
            if (served != null) {
                await(TAB_NAMES[i] + " showing what the stand-in served", () -> {
                    List<String> texts = new ArrayList<>();
                    collectTexts(page.requireView(), texts);
                    return texts.stream().anyMatch(served::contains) ? Boolean.TRUE : null;
                });
            }
            shoot("tab-" + TAB_NAMES[i], main.getWindow().getDecorView());
            if (i == 0) {
                // Home's last floor, the recommended goods tab, shows the stand-in's recommendations
                // once the floors are scrolled away, as a user does.
                RecyclerView floors = page.requireView().findViewById(R.id.recycler);
                await("home's recommended goods", () -> {
                    Fragment goodsTab = page.getChildFragmentManager().getFragments().stream()
                            .filter(ClassifyGoodsFragment.class::isInstance).findFirst().orElse(null);
                    TextView found = goodsTab == null || goodsTab.getView() == null ? null : findText(goodsTab.getView(), goods);
                    if (found == null) {
                        scrollOn(floors, floors.getHeight() / 2);
                    }
                    return found;
                });
                shoot("home-recommended", main.getWindow().getDecorView());
                // and back up to the top, where the goods floor has scrolled out of the list
                floors.scrollToPosition(0);
                settle();
            }
        }

        // Logging in as a user does, from the Me page: the SMS login page with the registered phone,
        // then the code page, where the code is the one the stand-in sent to that phone.
        String phone = server.store.array("users").get(0).getAsJsonObject().get("Phone").getAsString();
        assertTrue("the Me page's login entry", clickText(main.getWindow().getDecorView(), "登录/注册"));
        idle();
        LoginActivity login = next(main, LoginActivity.class).get();
        mainScreen.pause().stop();
        EditText phoneField = login.findViewById(R.id.etPhone);
        View smsLogin = login.findViewById(R.id.tv_sms_login);
        assertTrue("the phone field and the SMS login button shown", phoneField.isShown() && smsLogin.isShown());
        phoneField.setText(phone);
        CheckoutJobsTest.tapIcon(login.findViewById(R.id.agree_state));
        idle();
        shoot("login", login.getWindow().getDecorView());
        smsLogin.performClick();
        await("the SMS code page", () -> shadowOf(login).peekNextStartedActivity());
        SmsCodeActivity sms = next(login, SmsCodeActivity.class).get();
        String code = server.store.lastSmsCode(phone);
        ((EditText) ((ViewGroup) sms.findViewById(R.id.vciv_code)).getChildAt(1)).setText(code);
        shoot("sms-code", sms.getWindow().getDecorView());
        await("the login", () -> sms.isFinishing() ? Boolean.TRUE : null);
        shadowOf(login).receiveResult(sms.getIntent(), shadowOf(sms).getResultCode(), null);
        assertTrue("the login page closed", login.isFinishing());
        mainScreen.restart().resume();
        idle();

        // Back on the main screen: the cart holds the user's goods as the stand-in keeps them, and
        // the Me page shows the user's name.
        JsonObject user = server.store.user(AppContext.getInstance().getAccessToken2());
        List<String> cart = new ArrayList<>();
        for (int variantId : server.store.cart(user).keySet()) {
            cart.add(server.store.goods(variantId).get("ProductName").getAsString());
        }
        assertTrue("a cart held for " + phone, !cart.isEmpty());
        List<String> me = List.of(user.get("NickName").getAsString());
        for (int i = 3; i < 5; i++) {
            main.findViewById(TABS[i]).performClick();
            settle();
            Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
            assertEquals(TAB_PAGES[i], page.getClass());
            List<String> served = i == 3 ? cart : me;
            // The user's goods and name come further down the page's list: it is scrolled to them, as a
            // user does.
            RecyclerView list = page.requireView().findViewById(R.id.swipe_target);
            TextView shown = await(TAB_NAMES[i] + " of the logged-in user", () -> {
                TextView found = findText(page.requireView(), served);
                if (found == null) {
                    scrollOn(list, list.getHeight() / 2);
                }
                return found;
            });
            shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
            idle();
            shoot("logged-in-" + TAB_NAMES[i], main.getWindow().getDecorView());
        }
        // Back to Home (its view built again): the recommended goods floor shows the goods again.
        main.findViewById(TABS[0]).performClick();
        Fragment home = await("home again", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container));
        RecyclerView floors = home.requireView().findViewById(R.id.recycler);
        await("home's recommended goods again", () -> {
            Fragment goodsTab = home.getChildFragmentManager().getFragments().stream()
                    .filter(ClassifyGoodsFragment.class::isInstance).findFirst().orElse(null);
            TextView found = goodsTab == null || goodsTab.getView() == null ? null : findText(goodsTab.getView(), goods);
            if (found == null) {
                floors.scrollBy(0, floors.getHeight() / 2);
            }
            return found;
        });
        shoot("logged-in-home", main.getWindow().getDecorView());
        assertEquals("hosts the app called", Set.of("127.0.0.1"), hosts);
    }

    private static List<String> names(Iterable<? extends JsonElement> items, String key) {
        List<String> names = new ArrayList<>();
        for (JsonElement item : items) {
            names.add(item.getAsJsonObject().get(key).getAsString());
        }
        return names;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a second, so that the stand-in's answers reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the value is there, or fails after 20 s (a loaded machine answers slowly). */
    public static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("not reached: " + what);
    }

    /** The activity that the given one started, created and shown. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private void shoot(String name, View view) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            int height = view.getResources().getDisplayMetrics().heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(OUT, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        System.out.println("[start] " + file + "\n    " + String.join(" | ", texts));
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown text view (in or under the view) whose text is one of the given. */
    static TextView findText(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && texts.contains(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Scrolls the list on by the given distance, or back to its top once at its end, as a user
     * looking through it does: what is looked for is met again whenever it arrives.
     */
    static void scrollOn(RecyclerView list, int by) {
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, Math.max(by, 1));
        } else {
            list.scrollToPosition(0);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
