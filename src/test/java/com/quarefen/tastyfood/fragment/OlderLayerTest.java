/*
 * Serves one scripted JSON answer from a JDK HttpServer on a free loopback port, points the app's
 * base URL at it through a system property, and opens the older-layer fragments in bare
 * FragmentActivity hosts. Each request's path and body are recorded in order so the tests can
 * check what was sent. The answer field can be changed between requests to script success, failure
 * and reload. The pages load asynchronously, so each test polls the main looper until the page's
 * EmptyLayout reaches the awaited state before reading any views.
 */
package com.quarefen.tastyfood.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.BaseUrlSetting;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The older layer's pages against a small web API in its {Error, Message, Data} envelope, through
 * SHApiHelper: a store order's detail, the list of orders waiting at pick-up stations.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderLayerTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    /**
     * volatile because the test thread writes it and the server's handler thread reads it.
     */
    private volatile String answer;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The whole body is read before answering, then recorded with the path as "path
                // body".
                in.transferTo(body);
            }
            requests.add(exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // The length sent is the answer's UTF-8 byte count, which differs from its char count
            // for non-ASCII text.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream o = exchange.getResponseBody()) {
                o.write(out);
            }
        });
        server.start();
        // Set only after start, when the port is known; the app's base URL setting reads this
        // property.
        System.setProperty(BaseUrlSetting.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // Cleared so later tests fall back to the app's own base URL.
        System.clearProperty(BaseUrlSetting.PROPERTY);
        server.stop(0);
    }

    private static <T extends androidx.fragment.app.Fragment> T host(T page, Intent intent) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        // commitNow, so the fragment's view exists by the time this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static UserSHShopNbcOrderDetial open(int orderId) {
        Bundle args = new Bundle();
        // The order id goes in a Bundle under the page's key, and the Bundle in the host's intent
        // under BUNDLE_KEY_ARGS, where the page finds it.
        args.putInt(UserSHShopNbcOrderDetial.BUNDLE_TYPE_ORDER_ID, orderId);
        Intent intent = new Intent().putExtra("BUNDLE_KEY_ARGS", args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        UserSHShopNbcOrderDetial page = new UserSHShopNbcOrderDetial();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** Lets the request's answer arrive and be parsed, until the error layer reaches state. */
    private static void await(EmptyLayout layout, int state) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds: each sleep lets the HTTP answer arrive
        // and each idle runs its main-thread callback.
        for (int i = 0; i < 500 && layout.getErrorState() != state; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the wait ran out, this fails showing the state actually reached.
        assertEquals(state, layout.getErrorState());
    }

    @Test
    public void storeOrderDetailShowsWhatTheServerSentOrTheEmptyState() throws Exception {
        answer = "{\"Error\":0,\"Message\":\"\",\"Data\":{\"OrderInfo\":{\"CreatedOnUtc\":\"2026-12-01T10:20:00\","
                + "\"OrderNumber\":\"NBC7\",\"RealPayOrderTotal\":12.5},"
                + "\"ProductInfos\":[{\"ProductName\":\"Apple\",\"Quantity\":2,\"Price\":6.25}]}}";
        UserSHShopNbcOrderDetial page = open(7);
        EmptyLayout error = page.getView().findViewById(R.id.error_layout);
        // Success is awaited through the error layer's state before any field is read.
        await(error, 4);
        // Path and body must match exactly: the id from the arguments is sent as OrderId.
        assertEquals("/sz/card/ExpStoreOrderInfo {\"OrderId\":7}", requests.get(0));
        // Only the date part of the creation time is shown.
        assertEquals("2026-12-01", ((TextView) page.getView().findViewById(R.id.tvOrderTime)).getText().toString());
        assertEquals("订单编号：NBC7", ((TextView) page.getView().findViewById(R.id.tvOrderNum)).getText().toString());
        // The count is of product lines: one line, though its quantity is 2.
        assertEquals("小计：（共1件）", ((TextView) page.getView().findViewById(R.id.tvGoodsCount)).getText().toString());
        ListView lines = page.getView().findViewById(R.id.listview);
        assertEquals(1, lines.getAdapter().getCount());

        // Any other Error code goes to onFailure: with nothing loaded yet the page shows no data.
        answer = "{\"Error\":3,\"Message\":\"no such order\",\"Data\":null}";
        // A second page gets the error answer now set; nothing was loaded into it before the
        // failure.
        UserSHShopNbcOrderDetial missing = open(8);
        await((EmptyLayout) missing.getView().findViewById(R.id.error_layout), 3);
        // The second request is told apart by its body's order id.
        assertTrue(requests.get(1), requests.get(1).endsWith("{\"OrderId\":8}"));
    }

    @Test
    public void ordersWaitingForPickUpAreListedPerStationWithTheTip() throws Exception {
        answer = "{\"Error\":0,\"Data\":{\"Tip\":\"Pick up before 20:00\",\"List\":["
                + "{\"WorkStationName\":\"East\",\"ReceiveAddress\":\"1 Road\",\"ShippingTime\":\"12-01\","
                + "\"OrderBoxInfo\":{\"Password\":\"4321\"},\"OrderInfos\":[{\"OrderNumber\":\"A1\"},{\"OrderNumber\":\"A2\"}]},"
                + "{\"WorkStationName\":\"West\",\"OrderInfos\":[]}]}}";
        UserOrderUnzitiListFragment page = host(new UserOrderUnzitiListFragment(), new Intent());
        await((EmptyLayout) page.getView().findViewById(R.id.error_layout), 4);
        // Only the path is checked; the body that follows it is not.
        assertTrue(requests.get(0), requests.get(0).startsWith("/sz/order/GetUserOrderUnzitiList"));
        assertEquals("Pick up before 20:00", ((TextView) page.getView().findViewById(R.id.tvTip)).getText().toString());
        ListView list = page.getView().findViewById(R.id.listview);
        // Both stations fit on the first page: two rows, and the last row says there is no more.
        com.quarefen.tastyfood.base.ListBaseAdapter<?> rows = (com.quarefen.tastyfood.base.ListBaseAdapter<?>) list.getAdapter();
        // Both stations become rows, West included though it has no orders.
        assertEquals(2, rows.getDataSize());
        assertEquals(com.quarefen.tastyfood.base.ListBaseAdapter.STATE_NO_MORE, rows.getState());
        android.view.View east = list.getAdapter().getView(0, null, list);
        // East's row counts its two orders and shows its box password.
        assertEquals("共2个订单", ((TextView) east.findViewById(R.id.tvCount)).getText().toString());
        assertEquals("取货密码：4321", ((TextView) east.findViewById(R.id.tvPwd)).getText().toString());
    }

    @Test
    public void pickUpListLoadedAfterAFailedTryIsRefreshedByAPull() throws Exception {
        // The first load fails, so the list page starts in its error state.
        answer = "{\"Error\":3,\"Message\":\"busy\",\"Data\":null}";
        UserOrderUnzitiListFragment page = host(new UserOrderUnzitiListFragment(), new Intent());
        EmptyLayout error = page.getView().findViewById(R.id.error_layout);
        await(error, 1);
        // the user taps the error layer to try again
        answer = "{\"Error\":0,\"Data\":{\"List\":[{\"WorkStationName\":\"East\",\"OrderInfos\":[{\"OrderNumber\":\"A1\"}]}]}}";
        // Clicking the error layer reloads, now getting the success answer set just above.
        error.performClick();
        await(error, 4);
        com.quarefen.tastyfood.base.ListBaseAdapter<?> rows = (com.quarefen.tastyfood.base.ListBaseAdapter<?>)
                ((ListView) page.getView().findViewById(R.id.listview)).getAdapter();
        assertEquals(1, rows.getDataSize());
        // then pulls the list down: the second station that came since is listed
        answer = "{\"Error\":0,\"Data\":{\"List\":[{\"WorkStationName\":\"East\",\"OrderInfos\":[{\"OrderNumber\":\"A1\"}]},"
                + "{\"WorkStationName\":\"West\",\"OrderInfos\":[{\"OrderNumber\":\"B1\"}]}]}}";
        // onRefresh is called directly in place of a pull gesture; the new answer adds a West
        // station.
        page.onRefresh();
        // The row count is polled, not the error layer, since the layer already showed the loaded
        // state before this refresh.
        for (int i = 0; i < 500 && rows.getDataSize() != 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, rows.getDataSize());
    }
}
