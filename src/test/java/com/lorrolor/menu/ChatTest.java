package com.lorrolor.menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
import com.quarefen.tastyfood.EndOfTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The customer chat: what the user types and the score given on the rating page land in the chat
 * record and in the open chat's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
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
        Intent intent = new Intent().putExtra("settingid", "kf_test").putExtra("userid", "site_ISME9754_guest1")
                .putExtra("group", "售后");
        Chat chat = Robolectric.buildActivity(Chat.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();

        find(root, EditText.class, null).setText("  where is my order?  ");
        find(root, Button.class, "发送").performClick();

        MyDialog rating = Robolectric.buildActivity(MyDialog.class).setup().get();
        rating.findViewById(R.id.re_good).performClick();
        rating.findViewById(R.id.sdk_define).performClick();

        List<ChatMsgEntity> record = new LorrolorDbhelper(new ContrastedDbHelper(chat))
                .select("kf_test", "site_ISME9754_guest1");
        assertEquals(2, record.size());
        assertEquals("where is my order?", record.get(0).getText());
        assertEquals("评价：4", record.get(1).getText());
        assertEquals("score", record.get(1).getMsgtype());

        ListView list = find(root, ListView.class, null);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("评价：4", ((TextView) row.findViewById(R.id.sdk_tv_chatcontent)).getText().toString());
    }
}
