/*
 * Stores two chat messages and one friend entry through LorrolorDbhelper, backed by a
 * ContrastedDbHelper on the Robolectric application. It then reads them back through the helper's
 * query and check methods and asserts what each one returns.
 */
package com.lorrolor.dbservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.entity.ChatGrouplist;
import com.example.entity.ChatMsgEntity;
import com.lorrolor.db.ContrastedDbHelper;
import com.quarefen.tastyfood.EndOfTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LorrolorDbhelperTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * Builds a message in the conversation that select("kf1", "u1") reads back. Only the date,
     * msgid and total vary, and the local image path is derived from msgid, so m1 gets "/x/m1".
     */
    private static ChatMsgEntity message(long date, String msgid, String total) {
        ChatMsgEntity m = new ChatMsgEntity(date, "hi " + msgid, "1", "site", "seller", "u1", "text", "kf1",
                null, null, null, null, null, null, msgid, "0", "me", "g", total);
        m.setLocalimage("/x/" + msgid);
        return m;
    }

    @Test
    public void chatMessagesAndFriendListRoundTripThroughTheDatabase() {
        LorrolorDbhelper db = new LorrolorDbhelper(new ContrastedDbHelper(RuntimeEnvironment.getApplication()));
        // The later message is added first, so the read below that expects m1 at index 0 checks
        // that results come back oldest first, not in insert order.
        db.add(message(2000L, "m2", "3"));
        db.add(message(1000L, "m1", "2"));

        List<ChatMsgEntity> read = db.select("kf1", "u1");
        assertEquals(2, read.size());
        assertEquals("m1", read.get(0).getMsgid());
        assertEquals(1000L, read.get(0).getDate());
        assertEquals("/x/m1", read.get(0).getLocalimage());
        // The two messages carry totals "3" and "2", and 5 is expected for kf1.
        assertEquals(5, db.selectChat("kf1"));
        // An msgid already stored (m2) gives false; one never stored (m9) gives true.
        assertFalse(db.checkednewlist("kf1", "m2"));
        assertTrue(db.checkednewlist("kf1", "m9"));

        ChatGrouplist friend = new ChatGrouplist("site", "seller", "u1", "text", "kf1", null, "g", 4);
        friend.setName("Service");
        db.add(friend);
        // Changes the friend's count from the 4 it was created with to 7, which the no-argument
        // selectChat then reports.
        db.updatet("u1", "kf1", 7);
        List<ChatGrouplist> friends = db.selectChatGroup("u1");
        assertEquals(1, friends.size());
        assertEquals("Service", friends.get(0).getName());
        assertEquals(7, db.selectChat());
        assertFalse(db.checkedchatG("kf1", "u1"));
    }
}
