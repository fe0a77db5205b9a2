/*
 * Runs an HTTP server inside the test on a free local port and points BaseUrlSetting at it through
 * a system property, so the favourites activity talks to it. The handler logs each call as its
 * method name plus the JSON argument. DeleteWishlists removes ids; any other call returns the
 * current favourites, wrapped in an XML string element. The test waits for two rows, checks row
 * two, deletes through the toolbar and the confirm dialog, then waits for one row and a third
 * request. It finally checks that the calls came as load, delete, reload.
 */
package com.quarefen.tastyfood.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.BaseUrlSetting;
import com.sun.net.httpserver.HttpServer;
import com.zalritor.widget.MSListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The oldest layer's favourites against a small ASMX service: the checked ones are deleted and the list follows. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFavActivityTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private HttpServer server;
    /**
     * Written on the server's thread and read on the test thread; entries keep the order the calls
     * arrived in.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * The server's own state, favourite product ids 1 and 2 to begin with. The handler reads and
     * changes it only while holding its lock.
     */
    private final List<Integer> favourites = new ArrayList<>(Arrays.asList(1, 2));

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the number is read back when the base URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestURI().getPath();
            // The query is taken as name=JSON, and everything after the first '=' is parsed as the
            // argument object.
            String query = URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8");
            JsonObject json = JsonParser.parseString(query.substring(query.indexOf('=') + 1)).getAsJsonObject();
            // Only the last path segment names the call, so /svc/GetWishList gives GetWishList.
            method = method.substring(method.lastIndexOf('/') + 1);
            requests.add(method + " " + json);
            StringBuilder data = new StringBuilder();
            synchronized (favourites) {
                if (method.equals("DeleteWishlists")) {
                    // ids is a comma list such as "2" or "1,2". Integer.valueOf makes remove take
                    // the Object overload, removing by value instead of by index.
                    for (String id : json.get("ids").getAsString().split(",")) {
                        favourites.remove(Integer.valueOf(id));
                    }
                    data.append("true");
                } else {
                    for (int id : favourites) {
                        // Builds entries such as
                        // {"product_id":1,"name":"g1"},{"product_id":2,"name":"g2"}, with a comma
                        // only between entries.
                        data.append(data.length() > 0 ? "," : "").append("{\"product_id\":").append(id)
                                .append(",\"name\":\"g").append(id).append("\"}");
                    }
                    data.insert(0, "{\"list\":[").append("]}");
                }
            }
            // The JSON text travels as the body of an XML string element.
            byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">"
                    + data + "</string>").getBytes(StandardCharsets.UTF_8);
            // The byte length is sent, because UTF-8 bytes can outnumber characters.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set only after start so the bound port is known; stopServer clears it so it does not
        // carry into later tests.
        System.setProperty(BaseUrlSetting.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        System.clearProperty(BaseUrlSetting.PROPERTY);
        server.stop(0);
    }

    /**
     * Polls until the list is idle, holds the wanted row count, and at least requestCount calls
     * have reached the server. The request condition stops the old two-row list from passing
     * before the delete is even sent. The final assertion turns a timeout into a failure.
     */
    private void awaitRows(GoodsFavActivity activity, int rows, int requestCount) throws InterruptedException {
        MSListView list = activity.favListView;
        for (int i = 0; i < 500 && (list.actionType != MSListView.IDLE || list.mLVIsList.size() != rows
                || requests.size() < requestCount); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.mLVIsList.size());
    }

    @Test
    public void checkedFavouritesAreDeletedAndTheListFollows() throws Exception {
        GoodsFavActivity activity = Robolectric.buildActivity(GoodsFavActivity.class).setup().get();
        awaitRows(activity, 2, 1);

        // The second row's check mark, then the toolbar's delete and the question's OK.
        activity.favListView.mLVIsList.get(1).getView().findViewById(R.id.cellGoodsFavCheckbox).performClick();
        // Only product 2 is checked, so the id string is just "2".
        assertEquals("2", activity.favListView.getids());
        activity.findViewById(R.id.image_delete).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.btnRight).performClick();

        // Three requests in all: the first load, the delete and the reload.
        awaitRows(activity, 1, 3);
        assertTrue(requests.get(1), requests.get(1).startsWith("DeleteWishlists") && requests.get(1).contains("\"ids\":\"2\""));
        assertTrue(requests.get(2), requests.get(2).startsWith("GetWishList"));
        // Product 1 is the one left after product 2 was deleted.
        assertEquals(1, activity.favListView.products.get(0).getId());
    }
}
