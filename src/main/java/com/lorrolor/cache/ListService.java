package com.lorrolor.cache;

import android.content.Context;
import android.content.Intent;

import com.lorrolor.dbservice.LorrolorDbhelper;
import com.lorrolor.menu.Listservice;

/**
 * The chat session of the app's user: which chat user is signed in and where the chats are kept.
 * Starting it refreshes an open chat list and tells listeners ("com.lorrolor.broadcast", extra
 * "total") how many messages wait unread.
 */
public class ListService {

    public static final String ACTION = "com.lorrolor.broadcast";

    private static final ListService INSTANCE = new ListService();

    private String userid;
    private LorrolorDbhelper db;

    public static ListService getInstance() {
        return INSTANCE;
    }

    public String getUserid() {
        return userid;
    }

    public LorrolorDbhelper getDb() {
        return db;
    }

    public void getService(Context context, String userid, LorrolorDbhelper db) {
        this.userid = userid;
        this.db = db;
        Listservice.refresh();
        if (db != null) {
            Intent intent = new Intent(ACTION);
            intent.putExtra("total", String.valueOf(db.selectChat()));
            context.sendBroadcast(intent);
        }
    }
}
