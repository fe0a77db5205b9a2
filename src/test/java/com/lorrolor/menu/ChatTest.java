/*
 * Drives the Chat, MyDialog and Showphoto activities under Robolectric and checks that each
 * message they produce reaches both the database, read back through LorrolorDbhelper, and the
 * ListView of the open Chat. The find helper walks the decor view to reach widgets by type and
 * label, without ids. The picture test runs a local HttpServer on a free port and points the
 * shared static LorrolorUtils.mFileserver at it, so the upload goes there. A finally block puts
 * the static back and stops the server, so later tests see the original file server.
 */
package com.lorrolor.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.entity.ChatMsgEntity;
import com.lorrolor.R;
import com.lorrolor.db.ContrastedDbHelper;
import com.lorrolor.dbservice.LorrolorDbhelper;
import com.lorrolor.utils.LorrolorUtils;
import com.quarefen.tastyfood.EndOfTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The customer chat: what the user types, the score given on the rating page and a picture sent
 * land in the chat record and in the open chat's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * EndOfTest is applied around each test as a JUnit rule.
     */
    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * Depth-first, pre-order search that returns the first view of the given type whose text
     * equals text, or the first view of that type when text is null, and null if nothing matches.
     * A non-null text requires the type to be TextView or a subclass, since the check casts to
     * TextView.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Only a ViewGroup has children to search; a leaf that did not match ends this branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void typedTextAndScoreAreKeptInTheChatRecord() {
        // The settingid and userid extras are the same pair the record is later selected by.
        Intent intent = new Intent().putExtra("settingid", "kf_test").putExtra("userid", "site_ISME9754_guest1")
                .putExtra("group", "售后");
        Chat chat = Robolectric.buildActivity(Chat.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();

        // The surrounding spaces check that the stored text is trimmed, since the first record
        // expects "where is my order?".
        find(root, EditText.class, null).setText("  where is my order?  ");
        find(root, Button.class, "发送").performClick();

        // The rating page is built as its own activity. Choosing re_good and confirming with
        // sdk_define yields a second record of msgtype score with text 评价：4, which must also
        // appear in the still-open Chat's list.
        MyDialog rating = Robolectric.buildActivity(MyDialog.class).setup().get();
        rating.findViewById(R.id.re_good).performClick();
        rating.findViewById(R.id.sdk_define).performClick();

        // A new helper over the chat's context reads the same database the activities wrote to.
        List<ChatMsgEntity> record = new LorrolorDbhelper(new ContrastedDbHelper(chat))
                .select("kf_test", "site_ISME9754_guest1");
        assertEquals(2, record.size());
        assertEquals("where is my order?", record.get(0).getText());
        assertEquals("评价：4", record.get(1).getText());
        assertEquals("score", record.get(1).getMsgtype());

        ListView list = find(root, ListView.class, null);
        assertEquals(2, list.getAdapter().getCount());
        // Builds row 1, the score message, with no recycled view and checks its content text.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("评价：4", ((TextView) row.findViewById(R.id.sdk_tv_chatcontent)).getText().toString());
    }

    /** A picked picture goes to the file server's uploadimage action; the URLs it answers land in the chat. */
    @Test
    public void pickedPictureIsUploadedAndKeptInTheChatRecord() throws Exception {
        // Set on the server's thread and read on the test thread after the wait, hence an
        // AtomicReference.
        AtomicReference<String> query = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back below with
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/imageupload.php", exchange -> {
            // The upload body is drained before answering, and only the query string is kept, to
            // check which action was called.
            exchange.getRequestBody().readAllBytes();
            query.set(exchange.getRequestURI().getQuery());
            // A fixed JSON answer whose sourceurl is what the stored record must carry.
            byte[] out = "{\"type\":2,\"url\":\"http://f/s.jpg\",\"sourceurl\":\"http://f/o.jpg\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream o = exchange.getResponseBody()) {
                o.write(out);
            }
        });
        server.start();
        // Saved so the finally block can restore the shared static for other tests.
        String fileServer = LorrolorUtils.mFileserver;
        LorrolorUtils.mFileserver = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            Chat chat = Robolectric.buildActivity(Chat.class, new Intent().putExtra("settingid", "kf_pic")
                    .putExtra("userid", "guest2")).setup().get();
            // An 8x8 JPEG written to the cache directory is the file handed back to Showphoto as
            // the picked picture.
            File picked = new File(chat.getCacheDir(), "picked.jpg");
            try (OutputStream o = new FileOutputStream(picked)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
            }
            Showphoto photo = Robolectric.buildActivity(Showphoto.class).setup().get();
            // Showphoto starts an activity for a result on creation. The test answers that request
            // with RESULT_OK and a path extra naming the file.
            Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
            shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", picked.getPath()));
            LorrolorDbhelper db = new LorrolorDbhelper(new ContrastedDbHelper(chat));
            // Polls up to 2000 times, sleeping 10 ms and idling the main looper each time so
            // posted callbacks run. That allows about 20 s in all for Showphoto to finish after
            // the upload answer.
            for (int i = 0; i < 2000 && !photo.isFinishing(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The exact query string sent to imageupload.php.
            assertEquals("action=uploadimage&type=json", query.get());
            List<ChatMsgEntity> record = db.select("kf_pic", "guest2");
            assertEquals(1, record.size());
            assertEquals("http://f/o.jpg", record.get(0).getSourceurl());
            // The open Chat's list holds the single picture message.
            assertEquals(1, find(chat.getWindow().getDecorView(), ListView.class, null).getAdapter().getCount());
        } finally {
            LorrolorUtils.mFileserver = fileServer;
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0);
        }
    }
}
