/*
 * Seeds the backend store with a logged-in user, a cart item, an order and a station, so routes
 * carry real ids. It then walks a table of routes. For each route it calls
 * RouterNavigator.navigate from a plain activity and compares the recorded intent's component with
 * the expected host. It then builds that host from the intent and, where a page is given, compares
 * the fragment tagged FLAG_TAG with that page's class. A second test opens route 1039, cancels its
 * dialog, presses back and expects the host to finish.
 */
package com.quarefen.tastyfood.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.activities.UserSysSettingActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.ui.ResultBackActivity;
import com.quarefen.tastyfood.ui.SimpleBackActionBarActivity;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.ui.UserRechargeViewPagerActivity;
import com.quarefen.tastyfood.util.GsonUtils2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;

/**
 * Every route of a tastyfood:// link (routerId=N, with the parameters the link carries) opened
 * through the app's router entry, as a link click does: the page host the router starts, and the
 * page that host shows for the routerId.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterLinksTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void everyRouteOpensItsPage() throws Exception {
        Store store = BackendServer.start().store;
        // Logs in the first seeded user through the store directly; the returned access token
        // identifies that user for the cart and order calls.
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(),
                seedUser.get("Password").getAsString());
        JsonObject user = store.user(session.get("AccessToken").getAsString());
        JsonObject goods = store.goods().get(0);
        store.addToCart(user, goods.get("ProductVariantId").getAsInt(), 1);
        JsonObject order = store.makeOrder(user, 501, 0, 0);
        JsonObject station = store.array("stations").get(0).getAsJsonObject();
        // Each suffix starts with '&' because it follows routerId=N. OrderId, productId and the
        // station values go in through JsonElement.toString, so numbers appear as their digits
        // while a string value would keep its quotes.
        String orderArgs = "&orderGuid=" + order.get("OrderGuid").getAsString() + "&orderId=" + order.get("OrderId");
        String product = "&productId=" + goods.get("ProductId");
        String place = "&stationId=" + station.get("Id") + "&latitude=" + station.get("Latitude")
                + "&longitude=" + station.get("Longitude") + "&city=sz";
        // Each row holds the routerId, the host class the router must start, the page that host
        // must show (null where only the host is checked) and the query suffix. Ids that share a
        // page, such as 1027 and 1028 or 1005 and 1040, each get their own row.
        Object[][] routes = {
                {"1000", SimpleBackActivity.class, SimpleBackPage.USER_ADDRESS_MANAGER, "&type=1"},
                {"1001", SimpleBackActivity.class, SimpleBackPage.ORDER_PAY_ONLINE, orderArgs + "&payResultLink="},
                {"1002", SimpleBackActivity.class, SimpleBackPage.USER_BALANCE_VIEWPAGER, ""},
                {"1003", SimpleBackActivity.class, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_DISCOUPON, "&workStationId=501"},
                {"1004", SimpleBackActivity.class, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_ACCOUNTCARDS, "&orderTotal=12.5"},
                {"1015", SimpleBackActivity.class, SimpleBackPage.USER_COUPON_VIEWPAGER, ""},
                {"1017", SimpleBackActivity.class, SimpleBackPage.USER_FAVORITES, ""},
                {"1018", SimpleBackActivity.class, SimpleBackPage.USER_BROWSE_RECORED, ""},
                {"1019", SimpleBackActivity.class, SimpleBackPage.USER_SH_CARD, ""},
                {"1020", SimpleBackActivity.class, SimpleBackPage.USER_INVOICE_APPLY_NEW, ""},
                {"1021", SimpleBackActivity.class, SimpleBackPage.CUSTORMER_SERVICE, ""},
                {"1023", SimpleBackActivity.class, SimpleBackPage.USER_ACCOUNT_SETTING, ""},
                {"1025", SimpleBackActivity.class, SimpleBackPage.USER_MESSAGE_CENTRE, ""},
                {"1026", SimpleBackActivity.class, SimpleBackPage.USER_EASY_RETURN, ""},
                {"1027", SimpleBackActivity.class, SimpleBackPage.USER_ORDER_LIST, ""},
                {"1028", SimpleBackActivity.class, SimpleBackPage.USER_ORDER_LIST, ""},
                {"1029", SimpleBackActivity.class, SimpleBackPage.USER_ORDER_UNZITI_LIST, ""},
                {"1031", SimpleBackActivity.class, SimpleBackPage.USER_POINTS_VIEWPAGER, ""},
                {"1036", SimpleBackActivity.class, SimpleBackPage.ORDER_PAY_STATUS_CHECK, orderArgs + "&tradeNo=T1"},
                {"1037", SimpleBackActivity.class, SimpleBackPage.SIMILARYMORELIST, product},
                {"1038", SimpleBackActivity.class, SimpleBackPage.USER_ORDER_APPLY_CHANGE_OR_RETURN_TYPE, orderArgs + product},
                {"1039", SimpleBackActivity.class, null, "&jumpAddress=pages/index"}, // no WeChat: a dialog says so
                {"1044", SimpleBackActivity.class, SimpleBackPage.USER_ORDER_VIEW_TRACK, orderArgs},
                {"1045", SimpleBackActivity.class, SimpleBackPage.SHOP_MAP_ROUTE_PLAN, place + "&type=1"},
                {"1046", SimpleBackActivity.class, SimpleBackPage.SH_ZITI_STATION_VIEW, place + "&distance=300&name=站"},
                {"1008", SimpleBackActionBarActivity.class, SimpleBackPage.GOODS_FRAGMENT, product},
                {"1011", SimpleBackActionBarActivity.class, SimpleBackPage.CATEGORY_SECOND, "&firstCategoryId=1&secondCategoryId=11"},
                {"1013", SimpleBackActionBarActivity.class, SimpleBackPage.USER_CAR, ""},
                {"1030", SimpleBackActionBarActivity.class, SimpleBackPage.USER_ORDER_ALL_VIEWPAGER, ""},
                {"1032", SimpleBackActionBarActivity.class, SimpleBackPage.USER_ORDER_VIEW, orderArgs}, // as 1034
                {"1034", SimpleBackActionBarActivity.class, SimpleBackPage.USER_ORDER_VIEW, orderArgs},
                {"1042", SimpleBackActionBarActivity.class, SimpleBackPage.SUBMIT_ORDER_PLATFORM_WITH_BALANCE_PAY, ""},
                {"1043", SimpleBackActionBarActivity.class, SimpleBackPage.COUPON_GOOD_LIST, "&batchId=9001"},
                {"1005", ResultBackActivity.class, SimpleBackPage.BROWSER, "&linkUrl=" + store.url("privacy.html")},
                {"1040", ResultBackActivity.class, SimpleBackPage.BROWSER, "&linkUrl=" + store.url("privacy.html")},
                {"1006", LoginActivity.class, null, ""},
                {"1016", UserRechargeViewPagerActivity.class, null, ""},
                {"1024", UserSysSettingActivity.class, null, ""},
                {"1041", SearchActivity.class, null, "&keyword=" + store.array("hotWords").get(0).getAsString()},
        };
        // One source activity serves every row; getNextStartedActivity removes the intent it
        // returns, so a row never sees an earlier row's start.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        for (Object[] route : routes) {
            // The session JSON from loginByPassword is parsed into a User and handed to
            // AccountHelper before this route is navigated.
            if (route[0].equals("1016")) { // recharge opens for a signed-in user (showRecharge asks)
                AccountHelper.updateUser(GsonUtils2.fromJson(User.class, session.toString()));
            }
            // Builds the link the way a click would deliver it, for example
            // routerId=1011&firstCategoryId=1&secondCategoryId=11.
            RouterNavigator.navigate(from, "tastyfood://app.example?routerId=" + route[0] + route[3]);
            Intent intent = shadowOf(from).getNextStartedActivity();
            // A null intent means the router started nothing for this id.
            assertNotNull(route[0] + " starts a page", intent);
            assertEquals(route[0] + " host", ((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends FragmentActivity> host = (Class<? extends FragmentActivity>) route[1];
            FragmentActivity shown;
            // Any runtime failure while creating the host or idling is wrapped with the route id,
            // so the failing row is named.
            try {
                shown = Robolectric.buildActivity(host, intent).setup().get();
                // Runs the work the host posted to the main looper before the page is looked up.
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                throw new AssertionError(route[0] + " opens", e);
            }
            if (route[2] != null) {
                Fragment page = shown.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
                assertNotNull(route[0] + " shows a page", page);
                // getClz gives the fragment class the page maps to; comparing with getClass by
                // equality rejects subclasses as well.
                assertEquals(route[0] + " page", ((SimpleBackPage) route[2]).getClz(), page.getClass());
            }
        }
    }

    @Test
    public void miniProgramLinkWithoutWeChatClosesOnBack() throws Exception {
        // The server runs, but this test reads nothing from its store.
        BackendServer.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1039&jumpAddress=pages/index");
        SimpleBackActivity shown = Robolectric.buildActivity(SimpleBackActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowDialog.getLatestDialog().cancel(); // back on the no-WeChat tip closes it
        shadowOf(Looper.getMainLooper()).idle();
        // Sends the key down and then up, as a real press does; isFinishing then shows whether the
        // host called finish.
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("back leaves the empty page", shown.isFinishing());
    }
}
