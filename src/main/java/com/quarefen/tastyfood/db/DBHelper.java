/*
 * Opens the app's SQLite database once and exposes thin wrappers that run queries, inserts,
 * updates, deletes and raw SQL on that single handle. getInstance hands out a lazily built shared
 * helper. onCreate builds the browse-record, search-keyword and home-tab tables, and onUpgrade
 * drops and rebuilds them, which loses their rows.
 */
package com.quarefen.tastyfood.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库管理器<br>
 * 根据需要，创建了相应的表：<br>
 * 搜索记录表：searchkeyowrd<br>
 * 首页Tab表：indextabbar<br>
 * 浏览历史记录表：browserecord<br>
 */
public class DBHelper extends SQLiteOpenHelper {
	// database version
	public final static int DB_VERSION = 1;

	// databse name
	public final static String DB_NAME = "shandroidapp_v1.db";
	
	/**
	 * Every wrapper uses this one handle, which is set in the constructor.
	 */
	SQLiteDatabase mDb = null;

	public static DBHelper mInstance = null;

	/**
	 * Synchronized lazy singleton: the context from the first call is the one used, and contexts
	 * from later calls are ignored.
	 */
	public static synchronized DBHelper getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new DBHelper(context);
		}
		return mInstance;
	}

	public DBHelper(Context context) throws SQLiteException {
		super(context, DB_NAME, null, DB_VERSION);
		try {
			// Opening the writable database runs onCreate or onUpgrade when needed. If that
			// throws, the helper falls back to getReadableDatabase.
			mDb = this.getWritableDatabase();
		} catch (Exception e) {
			mDb = this.getReadableDatabase();
		}
		mContext = context;
	}
	
	// ------------------------搜索关键字表----------------------------
	// 搜索关键字表名
		public final static String TB_SEARCH_KEYWORD = "searchkeyowrd";
		/**
		 * 创建搜索关键字表<br>
		 * keyword : 主键 <br>
		 * timeymd : 时间 <br>
		 * timehms : 时间 <br>
		 */
		public final static String CREATE_TABLE_SEARCH_KEYWORD = "CREATE TABLE IF NOT EXISTS "
				+ TB_SEARCH_KEYWORD
				+ "(keyword VARCHAR PRIMARY KEY , timeymd VARCHAR DEFAULT('') , timehms VARCHAR DEFAULT('')  )";
		/**
		 * 删除搜索关键字表
		 */
		public final static String DROP_TABLE_SEARCH_KEYWORD = "DROP TABLE IF EXISTS "
				+ TB_SEARCH_KEYWORD;
	// -----------------------end-------------------------------
	
	// ------首页Tab表------------------------------------------
		// 首页Tab表
		public final static String TB_INDEX_TAB_BAR = "indextabbar";
		/**
		 * 创建首页Tab表
		 */
		public final static String CREATE_TABLE_INDEX_TAB_BAR = "CREATE TABLE IF NOT EXISTS "
				+ TB_INDEX_TAB_BAR
				+ "(DisplayOrder INTEGER PRIMARY KEY , Id INTEGER  , Name VARCHAR ,URL VARCHAR ,HoverURL VARCHAR ,BeginTime VARCHAR ,EndTime VARCHAR )";
		/**
		 * 删除首页Tab表
		 */
		public final static String DROP_TABLE_INDEX_TAB_BAR = "DROP TABLE IF EXISTS "
				+ TB_INDEX_TAB_BAR;

		//-------------------- end-----------------------------
		// 浏览历史记录表
		public final static String TB_BROWSE_RECORD = "browserecord";
		/**
		 * 创建浏览历史记录表<br>
		 * id : 主键 <br>
		 * timeymd : 时间 <br>
		 * timehms : 时间 <br>
		 */
		public final static String CREATE_TABLE_BROWSE_RECORD = "CREATE TABLE IF NOT EXISTS "
				+ TB_BROWSE_RECORD
				+ "(id INTEGER PRIMARY KEY , image VARCHAR ,name VARCHAR ,timeymd VARCHAR DEFAULT('') , timehms VARCHAR DEFAULT('') , number VARCHAR ,price VARCHAR )";
		/**
		 * 删除历史记录表
		 */
		public final static String DROP_TABLE_BROWSE_RECORD = "DROP TABLE IF EXISTS "
				+ TB_BROWSE_RECORD;
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Because each statement uses CREATE TABLE IF NOT EXISTS, it does nothing for a table that
		// already exists.
		db.execSQL(CREATE_TABLE_BROWSE_RECORD);
		db.execSQL(CREATE_TABLE_SEARCH_KEYWORD);
		db.execSQL(CREATE_TABLE_INDEX_TAB_BAR);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Called when DB_VERSION is raised above the stored version. All three tables are dropped
		// and then created again.
		db.execSQL(DROP_TABLE_BROWSE_RECORD);
		db.execSQL(DROP_TABLE_SEARCH_KEYWORD);
		db.execSQL(DROP_TABLE_INDEX_TAB_BAR);
		// Rebuilds all three tables with the current DDL after the drops.
		onCreate(db);
	}
	
	// 查询
		public Cursor query(String table, String[] columns, String selection,
				String[] selectionArgs, String groupBy, String having, String orderBy) {
			return mDb.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
		}

		/**
		 * Runs raw SQL, binding the ? placeholders from selectionArgs.
		 */
		public Cursor query(String sql, String[] selectionArgs) {
			return mDb.rawQuery(sql, selectionArgs);
		}
		
		public void execSQL(String sql, String[] whereArgs) {
			mDb.execSQL(sql, whereArgs);
		}
		
		public void execSQL(String sql) {
			mDb.execSQL(sql);
		}

		public long insert(String table, ContentValues values) {
			return mDb.insert(table, null, values);
		}

		// 删除
		public long delete(String tablename, String whereClause,
				String[] whereArgs) {
			// Any exception from the delete is swallowed and 0 is returned, the same result as
			// when no row matched.
			long result = 0;
			try {
				result = mDb.delete(tablename, whereClause, whereArgs);
			} catch (Exception e) {
			}
			return result;
		}
		
		// 修改
		public long update(String tablename, ContentValues values,
				String whereClause, String[] whereArgs) {
			return mDb.update(tablename, values, whereClause, whereArgs);
		}
		/**
		 * Static, so it holds the context of the most recently constructed helper rather than
		 * belonging to one instance.
		 */
		static Context mContext = null;
}
