package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.StartApp.await;
import static com.quarefen.tastyfood.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarefen.tastyfood.activities.ServiceRuleActivity;
import com.quarefen.tastyfood.api.ServerCalls;
import com.quarefen.tastyfood.bean.ServiceRuleNumber;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.fragments.GoodViewVerticalFragment;
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderPlatformWithBalancePayFragment;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.ui.dialog.GoodsShareImageDialog2;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.BankListPop;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * The Checkout jobs through the app's own pages, against the backend stand-in: the submit-order
 * page as the cart's settle button opens it, the in-app browser and its JS bridge, sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * A customer who ordered at a station before and drew a coupon settles the cart: the checkout
     * page shows that station, the coupon, the freight and the account cards the stand-in holds;
     * with the points switched on, a delivery time picked, the service rule agreed and the freight
     * confirmed, the order is made, charged the page's amount (the points off) from the balance,
     * the points are used up, and the result page opens.
     */
    @Test
    public void checkoutFromTheCartMakesTheOrderTheStandInHolds() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        // Pages that earlier tests in this JVM left open stay subscribed to the app's EventBus (an
        // open checkout page takes the cart that the cart page posts): this test starts a fresh one.
        EndOfTest.freshEventBus();
        Store store = BackendServer.start().store;
        Set<String> hosts = ServerCalls.watchHosts();
        JsonObject user = login(store);
        // AccountHelper keeps the service rule an earlier test's user agreed to for the whole process
        AccountHelper.updateServiceRuleNumber(new ServiceRuleNumber());
        String guid = user.get("CustomerGuid").getAsString();
        store.makeOrder(user, 502, 0, 0);
        store.receiveCoupon(guid, 9003);
        store.addToCart(user, 2001, 3);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity cartHost = next(from);
        View cart = cartHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
        Thread.sleep(600); // the cart ignores a tap within half a second of any other (ClickUtils.isFastClick)
        tap(cart.findViewById(R.id.llPay));
        await("the checkout page started", () -> shadowOf(cartHost).peekNextStartedActivity());
        FragmentActivity checkoutHost = next(cartHost);
        Fragment checkout = checkoutHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        assertEquals(SubmitOrderPlatformWithBalancePayFragment.class, checkout.getClass());
        View page = checkout.requireView();
        await("the last order's station", () -> "苏州姑苏观前站".equals(text(page, R.id.tvWorkStationName)) ? true : null);
        await("the drawn coupon", () -> "新人无门槛3元".equals(text(page, R.id.tvDiscountCouponMsg)) ? true : null);
        await("the account cards", () -> "共2张，1张可用".equals(text(page, R.id.tvAccountCardsMsg)) ? true : null);
        await("the freight", () -> "+¥5.00".equals(text(page, R.id.tvFreightTotalPrice)) ? true : null);
        assertEquals("¥20.40", text(page, R.id.tvGoodTotalPrice));
        assertEquals(List.of("tvRecommend"), MeTabJobsTest.fillers(page)); // a label the code shows
        tapIcon(page.findViewById(R.id.swIntegration)); // the user's 120 points: ¥1.20 off what the balance pays
        await("the points taken off", () -> "-¥21.20".equals(text(page, R.id.tvAccountBalancePay)) ? true : null);

        tap(page.findViewById(R.id.llTime));
        await("the time page started", () -> shadowOf(checkoutHost).peekNextStartedActivity());
        FragmentActivity timeHost = next(checkoutHost);
        View slot = await("a morning slot", () -> findText(timeHost.getWindow().getDecorView(), "09:00-12:00"));
        tap(((View) slot.getParent()).findViewById(R.id.llMain));
        await("the slot shown", () -> text(page, R.id.tvTime).endsWith("09:00-12:00") ? true : null);

        Thread.sleep(600);
        tap(page.findViewById(R.id.tvSubMit));
        Intent rules = shadowOf(checkoutHost).getNextStartedActivity();
        assertEquals(ServiceRuleActivity.class.getName(), rules.getComponent().getClassName());
        ServiceRuleActivity ruleHost = Robolectric.buildActivity(ServiceRuleActivity.class, rules).setup().get();
        await("the rules loaded", () -> ruleHost.findViewById(R.id.btnLeft).isEnabled() ? true : null);
        ruleHost.findViewById(R.id.btnRight).performClick();
        await("the rule agreed", () -> ruleHost.isFinishing() ? true : null);
        assertEquals("SR-2026-01", user.get("AgreedServiceRuleNo").getAsString());

        Thread.sleep(600);
        tap(page.findViewById(R.id.tvSubMit));
        idle();
        Dialog freight = ShadowDialog.getLatestDialog();
        assertTrue("the freight confirmed", clickText(freight.getWindow().getDecorView(), "确认下单"));
        Intent result = await("the result page", () -> shadowOf(checkoutHost).peekNextStartedActivity());
        assertTrue(checkoutHost.isFinishing());

        JsonObject order = store.order(user, result.getBundleExtra("BUNDLE_KEY_ARGS")
                .getString("order_pay_online_result_kt_bundle_order_guid"), 0);
        assertEquals(502, order.get("WorkStationId").getAsInt());
        assertEquals(21.2, order.get("Payment").getAsDouble(), 0.001); // 3 x 6.80 + 5.00 freight - 3.00 coupon - 1.20 points
        assertTrue(order.get("ShippingTime").getAsString().endsWith("09:00"));
        assertTrue("paid from the balance", store.isPaid(order.get("OrderGuid").getAsString()));
        assertEquals(67.3, user.get("Balance").getAsDouble(), 0.001);
        assertEquals(0, user.get("Points").getAsInt());
        // its 积分抵扣 record alone names its number (the seed's records name orders of their own)
        int naming = 0;
        for (JsonElement record : store.array("pointRecords")) {
            if (record.getAsJsonObject().get("OrderNumber").equals(order.get("OrderNumber"))) naming++;
        }
        assertEquals(1, naming);
        assertTrue("the cart settled", store.cart(user).isEmpty());
        assertEquals(Set.of("127.0.0.1"), hosts);
    }

    /**
     * An H5 page of the stand-in opens in the in-app browser as route 1005 opens it, with the
     * session in its address; a goods link on it opens the goods page, and its JS bridge puts goods
     * in the cart the stand-in holds.
     */
    @Test
    public void h5PageOpensInTheBrowserWithItsBridge() throws Exception {
        Store store = BackendServer.start().store;
        Set<String> hosts = ServerCalls.watchHosts();
        JsonObject user = login(store);
        String link = store.url("privacy.html");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1005&linkUrl=" + link);
        FragmentActivity browser = next(from);
        assertEquals(SHActionBrowserFragmentInner.class, browser.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getClass());
        WebView web = find(browser.getWindow().getDecorView(), WebView.class);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(link) && loaded.contains("AccessToken=" + user.get("AccessToken").getAsString()));
        assertEquals(List.of(), MeTabJobsTest.fillers(browser.getWindow().getDecorView()));

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, store.url("good/info/1002")));
        Intent goods = shadowOf(browser).getNextStartedActivity();
        assertNotNull("the goods page opened", goods);
        assertEquals(1002, goods.getBundleExtra("BUNDLE_KEY_ARGS").getInt(GoodViewVerticalFragment.KEY_PRODUCT_ID));

        Object bridge = shadowOf(web).getJavascriptInterface("androidObj");
        Method addToCart = bridge.getClass().getMethod("userAddCar", String.class);
        addToCart.setAccessible(true);
        addToCart.invoke(bridge, "1002");
        await("the goods in the cart", () -> store.cart(user).containsKey(2002) ? true : null);
        assertEquals(Set.of("127.0.0.1"), hosts);
    }

    /**
     * The goods page's share dialog (as KtGoodsFragment2 opens it) fetches the share card and
     * the poster from the stand-in and hands them to the share SDK, whose stand-in has no WeChat
     * and cancels: the dialog logs the cancel, its progress is closed, and nothing else happens.
     */
    @Test
    public void goodsShareHandsItsContentToTheShareSdkWhichCancels() throws Exception {
        BackendServer.start();
        Set<String> hosts = ServerCalls.watchHosts();
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] progress = new int[2];
        GoodsShareImageDialog2.GoodShareListener listener = new GoodsShareImageDialog2.GoodShareListener() {
            @Override
            public void beginShare() {
                progress[0]++;
            }

            @Override
            public void endShare() {
                progress[1]++;
            }
        };
        for (String target : new String[]{"微信好友", "朋友圈"}) {
            GoodsShareImageDialog2 dialog = new GoodsShareImageDialog2(activity, null, 1001, listener);
            dialog.show();
            idle();
            tap((View) findText(dialog.getWindow().getDecorView(), target).getParent());
            int shares = progress[0];
            await("the share handed over", () -> progress[1] == shares ? true : null);
        }
        assertEquals(2, progress[0]);
        long cancels = ShadowLog.getLogsForTag("GoodDetailShare").stream().filter(l -> "取消分享".equals(l.msg)).count();
        assertEquals("both shares reached the SDK and were cancelled", 2, cancels);
        assertNull("no error shown", ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of("127.0.0.1"), hosts);
    }

    /**
     * Logs in as the seed user and keeps the session as the login pages do (AccountHelper, which
     * outlives this test's Application, and the stored user the Application reads).
     */
    private static JsonObject login(Store store) {
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        User user = GsonUtils2.fromJson(User.class, session.toString());
        AccountHelper.updateUser(user);
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), user);
        return store.user(session.get("AccessToken").getAsString());
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page host the given activity started, created and shown. */
    @SuppressWarnings("unchecked")
    public static FragmentActivity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a page started", intent);
        Class<? extends FragmentActivity> host = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity shown = Robolectric.buildActivity(host, intent).setup().get();
        idle();
        return shown;
    }

    /** Taps the view as a user does, who sees it: it is shown and has a size. */
    public static void tap(View view) {
        assertTrue("shown with a size: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** Whether the view is shown with a size and starts within its window's height. */
    public static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] < view.getRootView().getHeight();
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the shown text. */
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

    /**
     * The checkout's points switch, tapped, shows on and takes the user's 120 points off (¥1.20); the pay type
     * row opens the pay channels' popup, whose close, shown with its picture, closes it.
     */
    @Test
    public void payTypePopupClosesFromItsCloseIcon() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        EndOfTest.freshEventBus();
        Store store = BackendServer.start().store;
        JsonObject user = login(store);
        store.addToCart(user, 2001, 3);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity cartHost = next(from);
        View cart = cartHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the cart's goods counted", () -> text(cart, R.id.tvCount).matches("\\(\\d+\\)") ? true : null);
        Thread.sleep(600); // the cart ignores a tap within half a second of any other (ClickUtils.isFastClick)
        tap(cart.findViewById(R.id.llPay));
        await("the checkout page started", () -> shadowOf(cartHost).peekNextStartedActivity());
        FragmentActivity checkoutHost = next(cartHost);
        View page = checkoutHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the goods' total", () -> text(page, R.id.tvGoodTotalPrice).startsWith("¥") ? true : null);
        ImageView points = page.findViewById(R.id.swIntegration);
        int off = GoodsCartJobsTest.colour(points);
        tapIcon(points);
        assertTrue("points on", points.isSelected() && GoodsCartJobsTest.colour(points) != off);
        await("the points taken off", () -> "-¥1.20".equals(text(page, R.id.tvIntegrationTotalPrice)) ? true : null);
        tap(page.findViewById(R.id.relPayType));
        PopupWindow channels = await("the pay channels", () -> {
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown instanceof BankListPop ? shown : null;
        });
        assertTrue(channels.isShowing());
        tapIcon(channels.getContentView().findViewById(R.id.ivClose));
        assertFalse(channels.isShowing());
        checkoutHost.finish();
        cartHost.finish();
    }

    /** Taps an icon control as a user does: shown with a size and a picture. */
    public static void tapIcon(View view) {
        assertNotNull("a picture: " + view, ((ImageView) view).getDrawable());
        tap(view);
    }

    /**
     * A user with no pick-up station yet settles the main screen's cart tab: the
     * checkout shows the cart's goods total, and the station row its empty state (no layout words). Settled again
     * while that checkout is still open, the new checkout shows the total too.
     */
    @Test
    public void checkoutFromTheCartTabShowsTheGoodsTotal() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        EndOfTest.freshEventBus();
        Store store = BackendServer.start().store;
        login(store); // the seed cart: 2 红富士苹果 at 6.80 and 1 上海青 at 2.90
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launch(from);
        FragmentActivity main = next(from);
        main.findViewById(R.id.nav_item_car).performClick();
        View cart = main.findViewById(R.id.main_container);
        await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
        List<FragmentActivity> checkouts = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Thread.sleep(600); // the cart ignores a tap within half a second of any other (ClickUtils.isFastClick)
            tap(cart.findViewById(R.id.llPay));
            await("the checkout page started", () -> shadowOf(main).peekNextStartedActivity());
            checkouts.add(next(main));
            View page = checkouts.get(i).getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
            await("the goods' total", () -> "¥16.50".equals(text(page, R.id.tvGoodTotalPrice)) ? true : null);
            assertEquals("请选择取菜冰箱", text(page, R.id.tvWorkStationName));
            assertEquals("", text(page, R.id.tvAddressInfo));
            assertEquals("no word of the layout's shown", List.of(), MeTabJobsTest.fillers(page));
        }
        checkouts.forEach(Activity::finish);
        main.finish();
    }
}
