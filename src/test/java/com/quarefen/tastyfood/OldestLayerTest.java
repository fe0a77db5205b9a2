/*
 * Runs the app's oldest screens against a local HTTP server that answers like an ASMX service.
 * startServer binds the server to a free loopback port, routes each request by the last segment of
 * its path, logs it in requests and points the app at the server through BaseUrlSetting.PROPERTY,
 * which stopServer clears again. Each test builds an activity, then sleeps and idles the main
 * looper until the answers arrive. It then checks the rows shown, the requests sent in order, and
 * the state that results.
 */
package com.quarefen.tastyfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quarefen.tastyfood.api.BaseUrlSetting;
import com.quarefen.tastyfood.list.UserMessageListView;
import com.quarefen.tastyfood.list.UserOrderListView;
import com.quarefen.tastyfood.my.UserAboutTorriTixActivity;
import com.quarefen.tastyfood.my.UserOrderListActivity;
import com.quarefen.tastyfood.my.UserOrderViewActivity;
import com.quarefen.tastyfood.my.UserMessageCenter;
import com.quarefen.tastyfood.order.OrderMySubmitIntegrationActivity;
import com.quarefen.tastyfood.type.OrderNew;
import com.sun.net.httpserver.HttpServer;
import com.zalritor.widget.MSListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The oldest layer (WelcomeActivity's version) against a small ASMX service: the city choice,
 * MSListView's paging through the message list, and the order list paged by the last order's time.
 */
@RunWith(RobolectricTestRunner.class)
public class OldestLayerTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * With the ten-row first page that the message test expects, page 1 is full and page 2 holds
     * only ids 10 to 12, which ends the paging.
     */
    private static final int MESSAGES = 13;

    private HttpServer server;
    /**
     * Each entry is the method name, a space and the JSON parameter, in order of arrival, so the
     * tests index it by request number.
     */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the base URL is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestURI().getPath();
            // The whole query is decoded once, then everything after its first '=' is parsed as
            // one JSON object, the single parameter each call carries.
            String query = URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8");
            JsonObject json = JsonParser.parseString(query.substring(query.indexOf('=') + 1)).getAsJsonObject();
            // A call to .../GetCityServiceUrl is logged as "GetCityServiceUrl {...}", which the
            // city test splits at the first space.
            requests.add(method.substring(method.lastIndexOf('/') + 1) + " " + json);
            String data;
            if (method.endsWith("/GetUserOrderListAndroid")) {
                // Orders come after the time named in keyword: two, then one, then none.
                String after = json.get("keyword").getAsString();
                // Traced: an empty keyword gives orders 1 and 2; "t2", the time of the last order,
                // gives order 3; anything else, such as "t3", gives an empty page.
                data = after.isEmpty() ? "[" + order(1) + "," + order(2) + "]" : after.equals("t2") ? "[" + order(3) + "]" : "[]";
            } else if (method.endsWith("/GetCityServiceUrl")) {
                // The first city's URL keeps an XML-escaped ampersand, as text inside the XML
                // wrapper carries it; the city test taps the second city, whose URL is plain.
                data = "[{\"CityId\":1,\"CityName\":\"苏州\",\"WebApiUrl\":\"http://sz.example/?a=1&amp;b=2\"},"
                        + "{\"CityId\":2,\"CityName\":\"上海\",\"WebApiUrl\":\"http://sh.example/\"}]";
            } else if (method.endsWith("/GetOrderDetailV2")) {
                // The courier test only uses deliveryPhone: it polls until that field is filled
                // and then dials this number.
                data = "{\"mOrderDetialNewInfo\":{\"can_cancel\":\"0\",\"can_returnorchange\":\"0\",\"status\":\"30\",\"canEvaluation\":\"0\","
                        + "\"money\":\"9.90\",\"total_money\":\"9.90\",\"deliveryPersonnel\":\"王师傅\",\"deliveryPhone\":\"13800000000\"}}";
            } else if (method.endsWith("/GetNewVersion")) {
                // As strings, "10.0.0" sorts below "6.0.11"; the about test expects the upgrade to
                // be offered, so the versions must compare by number.
                data = "{\"AppVer\":\"10.0.0\",\"AppUrl\":\"http://127.0.0.1/tastyfood.apk\"}";
            } else {
                // Any other method is treated as the paged message list, with a page number
                // counted from 1.
                int page = json.get("page").getAsInt();
                int size = json.get("pageSize").getAsInt();
                StringBuilder list = new StringBuilder("[");
                // Page 2 with size 10 runs i from 10 to min(20, 13) = 13, which gives ids 10, 11
                // and 12.
                for (int i = (page - 1) * size; i < Math.min(page * size, MESSAGES); i++) {
                    // The buffer is longer than "[" only after the first item, so a comma goes
                    // before every item except the first.
                    list.append(list.length() > 1 ? "," : "").append("{\"Id\":").append(i)
                            .append(",\"Message\":\"m").append(i).append("\"}");
                }
                data = list.append("]").toString();
            }
            // The ASMX service answers with the JSON inside an XML string element.
            byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">"
                    + data + "</string>").getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, which differs from the string length
            // because the city names are multibyte.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // This is set only after start, since the chosen port is known only then.
        System.setProperty(BaseUrlSetting.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // The property is cleared so that a later test in the same JVM does not aim at this server
        // once it has stopped.
        System.clearProperty(BaseUrlSetting.PROPERTY);
        // A delay of 0 stops the server at once, without waiting for exchanges still open.
        server.stop(0);
    }

    private static String order(int id) {
        // The time field "tN" is what the order list sends back as its keyword to ask for the next
        // page.
        return "{\"id\":" + id + ",\"number\":\"n" + id + "\",\"time\":\"t" + id + "\",\"payment\":\"9.90\"}";
    }

    /** Lets the answers of the running requests arrive, until the list has rows rows. */
    private static void awaitRows(MSListView list, int rows) throws InterruptedException {
        // Up to 500 rounds of 10 ms each, about five seconds: each sleep lets the HTTP answer
        // land, then idling runs its callbacks. The loop ends early once the list is idle and
        // holds the given number of rows.
        for (int i = 0; i < 500 && (list.actionType != MSListView.IDLE || list.mLVIsList.size() != rows); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.mLVIsList.size());
    }

    @Test
    public void tappedCityBecomesTheChosenOne() throws Exception {
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class).setup().get();
        // All cities fit on one page, so no further page is offered.
        awaitRows(activity.cityListView, 2);
        // The list asks for the cities first.
        assertEquals("GetCityServiceUrl", requests.get(0).split(" ")[0]);
        // Row 1 is the second city in the answer.
        View row = activity.cityListView.mLVIsList.get(1).getView();
        assertEquals("上海", ((TextView) row.findViewById(R.id.cli_tv_name)).getText().toString());

        row.performClick();
        MainApplication app = MainApplication.getInstance(activity.getApplication());
        assertEquals("上海", app.getCityName());
        assertTrue(app.isCitySelected());
        // The chosen city's WebApiUrl is kept under this preference key.
        assertEquals("http://sh.example/", app.getPreference("local.city.url"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messagesComePageByPageWhileAPageIsFull() throws Exception {
        UserMessageCenter activity = Robolectric.buildActivity(UserMessageCenter.class).setup().get();
        // The list is read from the activity's declared field by reflection.
        Field field = UserMessageCenter.class.getDeclaredField("messageListView");
        field.setAccessible(true);
        UserMessageListView list = (UserMessageListView) field.get(activity);

        awaitRows(list, 10);
        // A full first page leaves both pull directions on, so a further page can still be loaded.
        assertEquals(PullToRefreshBase.Mode.BOTH, list.mPullRefreshListView.getMode());

        // A second start while the next page loads is dropped: one request for page 2.
        list.getmoreListViewStart();
        // This second call comes while page 2 is still loading.
        list.getmoreListViewStart();
        awaitRows(list, MESSAGES);
        // Only page 1 and one page 2 were requested.
        assertEquals(2, requests.size());
        assertTrue(requests.get(1), requests.get(1).contains("\"page\":2"));
        // A short page of three rows leaves only pull from the start.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.mPullRefreshListView.getMode());

        // A refresh starts at the first page again and replaces the rows.
        list.refresh();
        awaitRows(list, 10);
        // The third request starts again at page 1.
        assertTrue(requests.get(2), requests.get(2).contains("\"page\":1"));
    }

    @Test
    public void ordersPageOnAfterTheLastOrdersTime() throws Exception {
        UserOrderListActivity activity = Robolectric.buildActivity(UserOrderListActivity.class).setup().get();
        Field field = UserOrderListActivity.class.getDeclaredField("orderListView");
        field.setAccessible(true);
        UserOrderListView list = (UserOrderListView) field.get(activity);

        // Two orders and the "view more" row.
        awaitRows(list, 3);
        assertTrue(requests.get(0), requests.get(0).contains("\"keyword\":\"\""));

        // Row 2 is the "view more" row that follows the two orders.
        list.mLVIsList.get(2).getView().performClick();
        awaitRows(list, 4);
        assertTrue(requests.get(1), requests.get(1).contains("\"keyword\":\"t2\""));
        // mDataList holds the orders, so index 2 is the third order, the one the "t2" page
        // returned.
        assertEquals(3, ((OrderNew) list.mDataList.get(2)).getId());

        // An empty page takes the "view more" row away.
        list.mLVIsList.get(3).getView().performClick();
        // Three rows: the three orders, with no "view more" row after them.
        awaitRows(list, 3);
        assertTrue(requests.get(2), requests.get(2).contains("\"keyword\":\"t3\""));
    }

    /** Without the call permission, the order page's courier call opens the dialer with the number. */
    @Test
    public void orderCourierCallOpensTheDialerWithoutThePermission() throws Exception {
        // The id extra names the order whose detail is requested.
        UserOrderViewActivity activity = Robolectric.buildActivity(UserOrderViewActivity.class, new Intent().putExtra("id", 1)).setup().get();
        // This polls until the detail answer has filled in the courier's phone.
        for (int i = 0; i < 500 && activity.orderInfo.getDeliveryPhone() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.findViewById(R.id.call_phone).isShown());
        activity.findViewById(R.id.call_phone).performClick();
        // No call permission has been granted in the test, so the tap falls back to ACTION_DIAL,
        // which needs none.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
    }

    @Test
    public void aboutOffersAVersionWithMoreDigits() throws Exception {
        UserAboutTorriTixActivity activity = Robolectric.buildActivity(UserAboutTorriTixActivity.class).setup().get();
        assertEquals("当前版本6.0.11", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.ll_check_update).performClick();
        // This stops on either result: an offered version or a toast.
        for (int i = 0; i < 500 && activity.newVersion == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 10.0.0 is above 6.0.11: the upgrade is offered, not "up to date".
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("10.0.0", activity.newVersion.AppVer);
    }

    @Test
    public void orderPointsAreCappedAndTakeOffOneYuanPerHundred() {
        // The balance is 500 and the cap per order is 350.
        Intent intent = new Intent().putExtra("pointBalance", 500).putExtra("pointUseMax", 350);
        OrderMySubmitIntegrationActivity activity = Robolectric.buildActivity(OrderMySubmitIntegrationActivity.class, intent)
                .setup().get();
        EditText input = activity.findViewById(R.id.order_submit_time_et);
        input.setText("900");
        // The 900 typed is clamped to the cap of 350; at 100 points per yuan, 350 takes off ¥3.50.
        assertEquals("350", input.getText().toString());
        assertEquals("-¥3.50", ((TextView) activity.findViewById(R.id.order_real_pay_money_tv)).getText().toString());

        activity.findViewById(R.id.order_goods_img).performClick();
        // Tapping the image resets the points to use to zero.
        assertEquals("0", input.getText().toString());
        activity.findViewById(R.id.done_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default of -1 would show that the extra was missing; 0 means the reset value came
        // back as the result.
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("pointUse", -1));
    }
}
