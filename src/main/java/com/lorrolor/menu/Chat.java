package com.lorrolor.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.entity.ChatMsgEntity;
import com.lorrolor.adapter.ChatMsgAdapter;
import com.lorrolor.cache.Receivechat;
import com.lorrolor.db.ContrastedDbHelper;
import com.lorrolor.dbservice.LorrolorDbhelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat with a service group: its messages as the chat record keeps them, a line that says when
 * the network is gone, and a bar to send text, a picture, a photo or a score. What is sent is
 * saved in the chat record (the photo, camera and score pages hand theirs in through send and
 * sendScore).
 */
public class Chat extends Activity {

    /** The chat on screen, if any (the network watcher and the pages that send reach it here). */
    private static Chat current;

    private final List<ChatMsgEntity> messages = new ArrayList<ChatMsgEntity>();
    private ChatMsgAdapter adapter;
    private ListView listView;
    private TextView netBar;
    private EditText input;
    private LorrolorDbhelper db;

    private String siteid;
    private String sellerid;
    private String userid;
    private String settingid;
    private String group;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        sellerid = intent.getStringExtra("sellerid");
        userid = intent.getStringExtra("userid");
        settingid = intent.getStringExtra("settingid");
        group = intent.getStringExtra("group");
        username = intent.getStringExtra("username");
        siteid = Receivechat.Getsiteid(this);
        db = new LorrolorDbhelper(new ContrastedDbHelper(this));
        setContentView(buildView());
        messages.addAll(db.select(settingid, userid));
        adapter = new ChatMsgAdapter(this, messages);
        listView.setAdapter(adapter);
        listView.setSelection(messages.size());
        // Opening the chat reads its waiting messages.
        db.update(settingid, 0, userid);
        current = this;
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    private View buildView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(this);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.addView(button("返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        TextView title = new TextView(this);
        title.setText(TextUtils.isEmpty(group) ? "在线客服" : group);
        top.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(top);
        netBar = new TextView(this);
        netBar.setText("网络不可用，请检查网络设置");
        netBar.setBackgroundColor(Color.parseColor("#FFF4D6"));
        netBar.setTextColor(Color.parseColor("#8A5A00"));
        netBar.setVisibility(View.GONE);
        root.addView(netBar);
        listView = new ListView(this);
        listView.setDividerHeight(0);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bottom = new LinearLayout(this);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(this);
        bottom.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(button("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    add(message(text, "1", "text", null, null));
                    input.setText("");
                }
            }
        }));
        bottom.addView(button("图片", open(Showphoto.class)));
        bottom.addView(button("拍照", open(Showcamera.class)));
        bottom.addView(button("评价", open(MyDialog.class)));
        root.addView(bottom);
        return root;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private View.OnClickListener open(final Class<? extends Activity> page) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Chat.this, page));
            }
        };
    }

    private ChatMsgEntity message(String text, String isComMeg, String msgtype, String url, String sourceurl) {
        return new ChatMsgEntity(System.currentTimeMillis(), text, isComMeg, siteid, sellerid, userid, msgtype,
                settingid, url, sourceurl, null, null, null, null, String.valueOf(System.currentTimeMillis()),
                "1", username, group, "0");
    }

    private void add(ChatMsgEntity entity) {
        db.add(entity);
        messages.add(entity);
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size());
    }

    /** The network came back: the warning line goes. */
    public static void netGONE() {
        if (current != null) {
            current.netBar.setVisibility(View.GONE);
        }
    }

    /** The network is gone: the open chat says so. */
    public static void netVISIBLE() {
        if (current != null) {
            current.netBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves an uploaded picture (its shown and full-size URLs and the local copy) in the open
     * chat's record; without an open chat there is no chat to save it to.
     */
    public static void send(Context context, String msgtype, String isComMeg, String url, String sourceurl,
            String localimage) {
        if (current != null) {
            ChatMsgEntity entity = current.message("", isComMeg, msgtype, url, sourceurl);
            entity.setLocalimage(localimage == null ? "" : localimage);
            current.add(entity);
        }
    }

    /** Saves the user's score of the service (1 to 5) in the open chat's record. */
    public static void sendScore(Context context, String msgtype, String isComMeg, String score) {
        if (current != null) {
            current.add(current.message("评价：" + score, isComMeg, msgtype, null, null));
        }
    }
}
