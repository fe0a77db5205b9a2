/*
 * Creates the two chat tables the first time the database file is opened and rebuilds them empty
 * whenever the schema version changes.
 */
package com.lorrolor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat database: table listservice holds the messages, listchat the friend list, with the
 * columns LorrolorDbhelper reads and writes.
 */
public class ContrastedDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "lorrolor_chat.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, which throws away every stored
     * message and friend entry.
     */
    private static final int DB_VERSION = 1;

    public ContrastedDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row gets its own autoincrement id; the message group and time are kept in columns
        // named mgroup and mdate.
        db.execSQL("create table if not exists listservice(id integer primary key autoincrement,siteid text,sellerid text,"
                + "userid text,msgtype text,settingid text,url text,sourceurl text,format text,voiceurl text,length text,"
                + "remark text,msgid text,sendstatus text,username text,mgroup text,mdate text,text text,isComMeg text,"
                + "localimage text,total integer)");
        db.execSQL("create table if not exists listchat(id integer primary key autoincrement,siteid text,sellerid text,"
                + "userid text,msgtype text,settingid text,url text,mgroup text,mid text,imageurl text,currency text,"
                + "price text,stock integer,category text,name text,username text,total integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped before onCreate, so the new schema starts empty and no rows are
        // carried over.
        db.execSQL("drop table if exists listservice");
        db.execSQL("drop table if exists listchat");
        onCreate(db);
    }
}
