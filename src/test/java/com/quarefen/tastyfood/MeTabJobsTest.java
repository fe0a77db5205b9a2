package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.StartApp.await;
import static com.quarefen.tastyfood.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarefen.tastyfood.activities.UserSysSettingActivity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserAccount;
import com.quarefen.tastyfood.bean.UserCenterIconInfo;
import com.quarefen.tastyfood.fragments.CustomerServicesFragment;
import com.quarefen.tastyfood.fragments.user_center.UserCenterFunctionIconAdapter;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.ui.UserRechargeViewPagerActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.EmptyLayout2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * The Me tab against the backend stand-in: its function grid comes from the stand-in
 * and its icons open their pages, online customer service opens the link the
 * stand-in's configuration names, whose page receives every parameter, requests carry the
 * app's version, and Home, Cart and the goods page show no filler words and no empty-state
 * block.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeTabJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * Labels on these pages that the code never sets (Home's top bar, the cart's title and
     * buttons): they keep the generator's word.
     */
    private static final List<String> LABELS = List.of("tv_member_code", "tv_message_center", "tv_community_info",
            "tv_community_store_flag", "tv_close_station_guide", "tvTitle", "tvOrderTvPriceTitle", "editTvDelete",
            "ivTip", "tvRecord");

    private Store store;

    /** The host's part, as in StartApp (Retrofit answers on the main thread, the device online), then the login as it is kept. */
    @Before
    public void login() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        store = BackendServer.start().store;
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        User user = GsonUtils2.fromJson(User.class, session.toString());
        AccountHelper.updateUser(user);
        AccountHelper.updateUserAccount(new UserAccount(user.getPhone()));
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void meTabGridComesFromTheStandInAndItsIconsOpenTheirPages() throws Exception {
        store.receiveCoupon(store.array("users").get(0).getAsJsonObject().get("CustomerGuid").getAsString(), 9003);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = meGrid(main);
        List<String> served = new ArrayList<>();
        for (JsonElement icon : store.array("userCenterIcons")) {
            served.add(icon.getAsJsonObject().get("iconName").getAsString());
        }
        // the app's default icons show until the stand-in's grid arrives
        await("the served grid", () -> served.equals(names(grid)) ? grid : null);

        tap(grid, "收藏");
        assertEquals(SimpleBackPage.USER_FAVORITES.getClz(), page(next(main, SimpleBackActivity.class)).getClass());
        tap(grid, "充值");
        next(main, UserRechargeViewPagerActivity.class);
        tap(grid, "会员卡");
        assertEquals(SimpleBackPage.USER_SH_CARD.getClz(), page(next(main, SimpleBackActivity.class)).getClass());
        tap(grid, "在线客服");
        assertEquals(CustomerServicesFragment.class, page(next(main, SimpleBackActivity.class)).getClass());

        // the order and account rows above the grid open their pages
        CheckoutJobsTest.tap(row(main, R.id.rlWaitPay));
        assertEquals(UserOrderFragment.class, page(next(main, SimpleBackActivity.class)).getClass());
        // the customer's own coupon, not every batch the stand-in has
        // (looked up again each time: the row is bound anew as the page's answers arrive)
        await("the coupon count", () -> {
            try {
                return "1".contentEquals(((TextView) row(main, R.id.llCoupon).findViewById(R.id.tvCoupon)).getText()) ? true : null;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        CheckoutJobsTest.tap(row(main, R.id.llCoupon));
        assertEquals(SimpleBackPage.USER_COUPON_VIEWPAGER.getClz(), page(next(main, SimpleBackActivity.class)).getClass());
        CheckoutJobsTest.tap(row(main, R.id.llPoint));
        assertEquals(UserPointsViewPagerFragment.class, page(next(main, SimpleBackActivity.class)).getClass());

        // the title bar's message and settings icons open their pages
        CheckoutJobsTest.tapIcon(main.findViewById(R.id.ivMessage));
        assertEquals(SimpleBackPage.USER_MESSAGE_CENTRE.getClz(), page(next(main, SimpleBackActivity.class)).getClass());
        CheckoutJobsTest.tapIcon(main.findViewById(R.id.ivSetting));
        next(main, UserSysSettingActivity.class);
    }

    /** The row of the Me page with the id, scrolled onto the screen as a user does. */
    private static View row(MainActivity main, int id) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.swipe_target);
        list.scrollToPosition(0);
        return await("the row", () -> {
            View row = list.findViewById(id);
            if (row == null || !CheckoutJobsTest.onScreen(row)) {
                StartApp.scrollOn(list, list.getHeight() / 4);
                return null;
            }
            return row;
        });
    }

    @Test
    public void onlineCustomerServiceOpensTheLinkTheStandInConfigures() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = meGrid(main);
        tap(grid, "在线客服");
        FragmentActivity services = next(main, SimpleBackActivity.class);
        page(services).requireView().findViewById(R.id.llCS).performClick();
        FragmentActivity browser = next(services, FragmentActivity.class);
        String loaded = shadowOf(CheckoutJobsTest.find(browser.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(store.url("customer-service/chat.html?info=") + "%7B"));
        // The stand-in's page for the outside service lists every parameter it received.
        String page = PickupAfterSaleJobsTest.served(loaded);
        for (String name : List.of("info", "c_name", "c_phone", "nonce", "signature", "timestamp", "web_token")) {
            assertTrue(name + " in " + page, page.contains("<dt>" + name + "</dt>"));
        }
    }

    @Test
    public void defaultGridsFoodStampIconOpensItsHomeRoute() throws Exception {
        // the stand-in serves no grid: the app's default icons stay
        while (store.array("userCenterIcons").size() > 0) {
            store.array("userCenterIcons").remove(0);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(meGrid(main), "食行粮票");
        FragmentActivity browser = next(main, FragmentActivity.class);
        String loaded = shadowOf(CheckoutJobsTest.find(browser.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/wechatgw/shop-food-stamp/#/home"));
    }

    @Test
    public void requestsCarryTheAppVersionSoAnOlderOneIsNotOffered() throws Exception {
        store.latestApp = new Gson().fromJson("{VersionNum:'6.0.9',VersionDes:'旧版',IsForce:false,AppUrl:'"
                + store.url("download/tastyfood-6.0.9.apk") + "'}", JsonObject.class);
        UserSysSettingActivity settings = Robolectric.buildActivity(UserSysSettingActivity.class).setup().get();
        // the update row shows once the answer has enabled it
        await("the version checked", () -> settings.findViewById(R.id.llUpdate).getVisibility() == View.VISIBLE ? true : null);
        assertEquals("V 6.0.11", ((TextView) settings.findViewById(R.id.tvAppVersion)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.img_new_version_hint).getVisibility());
    }

    /**
     * Home, Cart and the goods page as a user reaches them show no generator word on a view that
     * the code fills or shows (a goods in stock does not read "Sold out").
     */
    @Test
    public void homeCartAndGoodsPageShowNoFillerWords() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        List<String> fillers = new ArrayList<>();
        List<String> goods = new ArrayList<>();
        for (JsonObject item : store.goods()) {
            goods.add(item.get("ProductName").getAsString());
        }
        main.findViewById(R.id.nav_item_home).performClick();
        await("Home's goods", () -> StartApp.findText(decor, goods));
        RecyclerView floors = main.findViewById(R.id.recycler);
        for (int i = 0; i < 8; i++) {
            fillers(decor, fillers);
            floors.scrollBy(0, floors.getHeight() / 2);
            settle();
        }
        main.findViewById(R.id.nav_item_car).performClick();
        JsonObject user = store.array("users").get(0).getAsJsonObject();
        List<String> lines = new ArrayList<>();
        for (int variantId : store.cart(user).keySet()) {
            lines.add(store.goods(variantId).get("ProductName").getAsString());
        }
        RecyclerView cart = await("the cart", () -> main.findViewById(R.id.swipe_target));
        // the user's cart lines arrive further down the list: scrolled to, then the list read from its top
        await("the cart's goods", () -> {
            TextView found = StartApp.findText(decor, lines);
            if (found == null) {
                StartApp.scrollOn(cart, cart.getHeight() / 2);
            }
            return found;
        });
        cart.scrollToPosition(0);
        idle();
        for (int i = 0; i < 4; i++) {
            fillers(decor, fillers);
            cart.scrollBy(0, cart.getHeight() / 2);
            settle();
        }
        GoodsRouter.show(main, store.goods().get(0).get("ProductId").getAsInt(), 8);
        Activity page = next(main, Activity.class);
        await("the goods page's name", () -> StartApp.findText(page.getWindow().getDecorView(), goods.subList(0, 1)));
        settle();
        fillers(page.getWindow().getDecorView(), fillers);
        fillers.removeAll(LABELS);
        assertEquals(new ArrayList<>(), fillers);
    }

    /** The Me tab's function grid, once it holds icons, scrolled to as a user does. */
    private static RecyclerView meGrid(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.nav_item_me).performClick();
        RecyclerView list = await("the Me page", () -> main.findViewById(R.id.swipe_target));
        return await("the function grid", () -> {
            RecyclerView grid = list.findViewById(R.id.rv_function);
            if (grid == null) {
                StartApp.scrollOn(list, list.getHeight() / 3);
            }
            return grid != null && grid.getAdapter() instanceof UserCenterFunctionIconAdapter && grid.getChildCount() > 0 ? grid : null;
        });
    }

    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (Object icon : ((UserCenterFunctionIconAdapter) grid.getAdapter()).getItems()) {
            names.add(((UserCenterIconInfo) icon).getIconName());
        }
        return names;
    }

    private static void tap(RecyclerView grid, String name) throws InterruptedException {
        // a late answer binds the grid's row anew, with a new layout manager at its start: scrolled
        // to the icon again until its holder stands
        RecyclerView.ViewHolder icon = await("the icon " + name, () -> {
            int position = names(grid).indexOf(name);
            grid.scrollToPosition(position);
            idle();
            // laid out anew, as a frame does, so that the holders stand for the icons served
            grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
            grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
            return grid.findViewHolderForAdapterPosition(position);
        });
        icon.itemView.performClick();
        idle();
    }

    private static Fragment page(FragmentActivity host) {
        Fragment page = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        assertNotNull("a page shown", page);
        return page;
    }

    /** The activity the given one started, created and shown. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = await("a page started", () -> shadowOf(from).getNextStartedActivity());
        Class<? extends Activity> started = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        assertTrue(started.getName(), type.isAssignableFrom(started));
        T activity = (T) Robolectric.buildActivity(started, intent).setup().get();
        idle();
        return activity;
    }

    /** What {@link #fillers(View, List)} finds under the view. */
    public static List<String> fillers(View view) {
        List<String> found = new ArrayList<>();
        fillers(view, found);
        return found;
    }

    /**
     * The ids of the shown texts that are the word the resource generator made from their view's
     * id, and of the shown empty-state blocks (a loaded page shows none).
     */
    private static void fillers(View view, List<String> found) {
        if ((view instanceof EmptyLayout || view instanceof EmptyLayout2) && view.isShown()) {
            found.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && view.isShown() && view.getId() != View.NO_ID) {
            String word = filler(view.getResources().getResourceEntryName(view.getId()));
            if (word.contentEquals(((TextView) view).getText())) {
                found.add(view.getResources().getResourceEntryName(view.getId()));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fillers(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The generator's word for an id (build/tools/genres/layouts.py humanize): "tvSoldOut" is "Sold out". */
    private static String filler(String id) {
        String s = id;
        for (int i = 0; i < 2; i++) {
            s = s.replaceFirst("^(cookbook|tv|btn|bt|txt|text|cb|rb|et|tab|ck|chk|sw)(_|(?=[A-Z]))", "");
        }
        List<String> words = new ArrayList<>();
        for (String w : s.replaceAll("(?<=[a-z0-9])([A-Z])", "_$1").toLowerCase().split("_")) {
            if (!w.isEmpty() && !List.of("tv", "iv", "ll", "rl", "btn", "bt", "txt", "cookbook").contains(w)) {
                words.add(w);
            }
        }
        String joined = String.join(" ", words).trim();
        return joined.isEmpty() ? id : joined.substring(0, 1).toUpperCase() + joined.substring(1);
    }

    /** Runs the main looper for a second, so that the stand-in's answers reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
    }

}
