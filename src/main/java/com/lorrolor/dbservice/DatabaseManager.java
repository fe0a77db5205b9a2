/*
 * Keeps one shared wrapper around a single SQLiteOpenHelper. The first initializeInstance call
 * fixes the helper, and any later call is ignored, even with a different helper.
 */
package com.lorrolor.dbservice;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the one chat database helper for the process; initializeInstance must run before
 * getInstance.
 */
public class DatabaseManager {

    private static DatabaseManager instance;
    private final SQLiteOpenHelper helper;

    private DatabaseManager(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DatabaseManager(helper);
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() + " is not initialized, call initializeInstance first");
        }
        return instance;
    }

    /**
     * Both open methods are synchronized on the instance, and SQLiteOpenHelper hands back its
     * cached database object rather than opening a new one on each call.
     */
    public synchronized SQLiteDatabase openDatabase() {
        return helper.getWritableDatabase();
    }

    public synchronized SQLiteDatabase readDatabase() {
        return helper.getReadableDatabase();
    }
}
