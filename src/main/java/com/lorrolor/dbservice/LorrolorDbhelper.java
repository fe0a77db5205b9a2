/*
 * Stores and reads chat data in two SQLite tables: listservice holds individual messages and
 * listchat holds contact list entries, each row carrying an integer total. The constructor hands
 * the open helper to DatabaseManager, and every method then gets its SQLiteDatabase from
 * DatabaseManager.getInstance(), using openDatabase() for inserts and updates and readDatabase()
 * for queries. checkednewlist and checkedchatG report whether a matching row is absent. The two
 * selectChat overloads sum the total column that update and updatet write. Arguments are bound
 * through ? placeholders, and each cursor is closed before the method returns.
 */
package com.lorrolor.dbservice;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.entity.ChatGrouplist;
import com.example.entity.ChatMsgEntity;
import com.lorrolor.db.ContrastedDbHelper;

import java.util.ArrayList;
import java.util.List;

public class LorrolorDbhelper {
	
	private ContrastedDbHelper contrastedDbHelper;
	
	
  /**
   * The helper goes only to DatabaseManager.initializeInstance; the other methods reach the
   * database through that shared manager, not through this object, so an instance must be built
   * before any of them run.
   */
  public LorrolorDbhelper(ContrastedDbHelper contrastedDbHelper) {
		DatabaseManager.initializeInstance(contrastedDbHelper);
	}
  
  
	
	/**
	 * 插入一条 消息数据
	 */
	public void add(ChatMsgEntity nlistmsg) {
		SQLiteDatabase db=DatabaseManager.getInstance().openDatabase();
		// The twenty values are bound by position, so a column added to the list needs its getter
		// at the same index in the array; getGroup fills mgroup and getDate fills mdate.
		db.execSQL("insert into listservice(siteid,sellerid,userid,msgtype,settingid,url,sourceurl,format,voiceurl,length,remark,msgid," +
				"sendstatus,username,mgroup,mdate,text,isComMeg,localimage,total)values" +
				"(?,?,?,?,?," +
				"?,?,?,?,?," +
				"?,?,?,?,?," +
				"?,?,?,?,?)",
				new Object[]{nlistmsg.getSiteid(),
				nlistmsg.getSellerid(),nlistmsg.getUserid(),nlistmsg.getMsgtype(),
				nlistmsg.getSettingid(),nlistmsg.getUrl(),nlistmsg.getSourceurl(),nlistmsg.getFormat(),
				nlistmsg.getVoiceurl(),nlistmsg.getLength(),nlistmsg.getRemark(),nlistmsg.getMsgid(),
				nlistmsg.getSendstatus(),nlistmsg.getUsername(),nlistmsg.getGroup(),nlistmsg.getDate(),nlistmsg.getText(),
				nlistmsg.getIsComMeg(),nlistmsg.getLocalimage(),nlistmsg.getTotal()
				});
 
        }
	
	/**
	 * 取数据  根据siteid和userid类查询所有消息
	 */
	public List<ChatMsgEntity> select(String kfid,String uid) {
		SQLiteDatabase db=DatabaseManager.getInstance().readDatabase();
		// kfid is matched against settingid and uid against userid, and rows come back ordered by
		// mdate ascending, oldest first.
		Cursor cursor = db.rawQuery("select * from listservice where settingid=? and userid=? order by mdate asc", new String[]{kfid,uid});
        List<ChatMsgEntity> data=new ArrayList<ChatMsgEntity>();
         while (cursor.moveToNext()) {
        	        // Column positions are looked up by name on every row, so the physical column
        	        // order of the table does not matter here.
        	        String siteid=cursor.getString(cursor.getColumnIndex("siteid"));
        	        String sellerid=cursor.getString(cursor.getColumnIndex("sellerid"));
        	        String userid=cursor.getString(cursor.getColumnIndex("userid"));
        	        String msgtype =cursor.getString(cursor.getColumnIndex("msgtype"));
        	        String settingid=cursor.getString(cursor.getColumnIndex("settingid"));
        	        String url=cursor.getString(cursor.getColumnIndex("url"));
        	        String sourceurl=cursor.getString(cursor.getColumnIndex("sourceurl"));
        	        String format =cursor.getString(cursor.getColumnIndex("format"));
        	        String voiceurl =cursor.getString(cursor.getColumnIndex("voiceurl"));
        	        String length=cursor.getString(cursor.getColumnIndex("length"));
        	        String remark   =cursor.getString(cursor.getColumnIndex("remark"));
        	        String msgid    =cursor.getString(cursor.getColumnIndex("msgid"));   
        	        String sendstatus =cursor.getString(cursor.getColumnIndex("sendstatus"));
        	        String username=cursor.getString(cursor.getColumnIndex("username"));
        	        String group   =cursor.getString(cursor.getColumnIndex("mgroup")) ;
        	        String date   =cursor.getString(cursor.getColumnIndex("mdate"));
        	        String text    =cursor.getString(cursor.getColumnIndex("text"));
        	        String isComMeg     =cursor.getString(cursor.getColumnIndex("isComMeg"));
        	        String localimage    =cursor.getString(cursor.getColumnIndex("localimage"));
        	        String total=cursor.getString(cursor.getColumnIndex("total"));
        	        // mdate must hold a decimal long, because Long.parseLong throws
        	        // NumberFormatException on null or non-numeric text; for example "12345"
        	        // parses but an empty string does not. The constructor takes date first, in a
        	        // different order from the columns.
        	        ChatMsgEntity entity=new ChatMsgEntity(Long.parseLong(date),text,isComMeg,siteid,sellerid,userid,msgtype,settingid,
        	        		url,sourceurl,format,voiceurl,length,remark,msgid,sendstatus,username,group,total);
        	        // localimage is not a constructor argument, so it is set on the entity
        	        // afterwards.
        	        entity.setLocalimage(localimage);
        	        data.add(entity);
        	 }
        	 // With no matching rows the loop never runs and an empty list is returned, never
        	 // null.
        	 cursor.close();
      return  data;
	}
	
	/**
	 * 修改数据
	 */
    public void update(String stingid,int q,String uid) {
	   // This overwrites total on every listservice row with this settingid and userid, not on one
	   // message; if no row matches, nothing changes.
	   SQLiteDatabase db=DatabaseManager.getInstance().openDatabase();
	   ContentValues values = new ContentValues();  
       values.put("total",q);  
        // 第一个参数String：表名，第二个参数ContentValues：要更新的值，第三个参数String：where字句，第四个参数String[]：where字句的占位符
       db.update("listservice", values, "settingid=? and userid=?", new String[] { stingid,uid });  
   }
	
	/**
	 * Sums total over every message row with the given settingid, whatever its userid. Example:
	 * rows with totals 2, 0 and 3 give 5, and no rows give 0.
	 */
	public int selectChat(String stingid) {
		SQLiteDatabase db=DatabaseManager.getInstance().readDatabase();
		Cursor cursor = db.rawQuery("select * from listservice where settingid=?", new String[]{stingid});
		int h=0;
        while (cursor.moveToNext()) { 
        	           h+= cursor.getInt(cursor.getColumnIndex("total"));      	        	        	        	        	 
        	        }        	 
        	        cursor.close();     	        
        	        return  h;}
    /***
     * 根据msgid，setteid  判断数据库中时候是否有重复数据
     * @param setid
     * @param msgid
     * @return
     */
    public boolean checkednewlist(String setid,String msgid){
    	SQLiteDatabase db=DatabaseManager.getInstance().readDatabase();
		Cursor cursor = db.rawQuery("select * from listservice where settingid=? and msgid=? "
				, new String[]{setid,msgid});
	     // b starts true, so the method returns true when no row matches. It becomes false only
	     // when the last matching row has a non-null msgid; because the query already requires
	     // msgid to equal the argument, a match found for a non-null msgid always returns false.
	     boolean b = true;
		if(cursor.moveToLast()){
			//数据库中已经有数据
		  if(cursor.getString(cursor.getColumnIndex("msgid"))!=null){
			      b=false;
		         }else{
		        	 b=true;
		         }
		     }
		cursor.close();
	   return b;  
     }
    
    /**
	 * 插入一条 好友列表
	 */
	public void add(ChatGrouplist nlistmsg) {

		SQLiteDatabase db=DatabaseManager.getInstance().openDatabase();
		// Sixteen values are bound by position; getId is stored in the mid column and read back
		// from it by selectChatGroup.
		db.execSQL("insert into listchat(siteid,sellerid,userid,msgtype,settingid,url," +
				    "mgroup,mid,imageurl,currency,price,stock,category,name,username,total)values" +
				     "(?,?,?,?,?," +
				     "?,?,?,?,?," +
				     "?,?,?,?,?," +
				     "?)",
				new Object[]{
				nlistmsg.getSiteid(),nlistmsg.getSellerid(),
				nlistmsg.getUserid(),nlistmsg.getMsgtype(),nlistmsg.getSettingid(),
				nlistmsg.getUrl(),nlistmsg.getMgroup(),nlistmsg.getId(),nlistmsg.getImageurl(),
				nlistmsg.getCurrency(),nlistmsg.getPrice(),nlistmsg.getStock(),
				nlistmsg.getCategory(),nlistmsg.getName(),nlistmsg.getUsername(),nlistmsg.getTotal()
				});
        }

	/**
	 * 取数据
	 */
	public List<ChatGrouplist> selectChatGroup(String uid) {
		SQLiteDatabase db=DatabaseManager.getInstance().readDatabase();
		// Only userid filters here, so entries from every settingid for that user are returned, in
		// no specified order.
		Cursor cursor = db.rawQuery("select * from listchat where userid=?",
				new String[]{uid});
        List<ChatGrouplist> data=new ArrayList<ChatGrouplist>();
         while (cursor.moveToNext()) {
        	        String siteid=cursor.getString(cursor.getColumnIndex("siteid"));
        	        String sellerid=cursor.getString(cursor.getColumnIndex("sellerid"));
        	        String userid=cursor.getString(cursor.getColumnIndex("userid"));
        	        String msgtype =cursor.getString(cursor.getColumnIndex("msgtype"));
        	        String settingid=cursor.getString(cursor.getColumnIndex("settingid"));
        	        String url=cursor.getString(cursor.getColumnIndex("url"));
        	        String mgroup=cursor.getString(cursor.getColumnIndex("mgroup"));
        	        String id =cursor.getString(cursor.getColumnIndex("mid"));
        	        String imageurl =cursor.getString(cursor.getColumnIndex("imageurl"));
        	        String currency=cursor.getString(cursor.getColumnIndex("currency"));
        	        String price   =cursor.getString(cursor.getColumnIndex("price"));
        	        String category    =cursor.getString(cursor.getColumnIndex("category"));   
        	        String username =cursor.getString(cursor.getColumnIndex("username"));
        	        // stock and total are read as ints; every other column is read as a string.
        	        int stock=cursor.getInt(cursor.getColumnIndex("stock"));
        	        String name   =cursor.getString(cursor.getColumnIndex("name")) ;
        	        int total   =cursor.getInt(cursor.getColumnIndex("total"));
   	        
   	        // The constructor takes eight fields; the remaining ones, including id from mid, are
   	        // set through setters.
   	        ChatGrouplist chatG=new ChatGrouplist(siteid,sellerid,userid,msgtype,settingid,
   	        		url,mgroup,total);
   	        chatG.setId(id);
   	        chatG.setImageurl(imageurl);
   	        chatG.setPrice(price);
   	        chatG.setCategory(category);
   	        chatG.setCurrency(currency);
   	        chatG.setStock(stock);
   	        chatG.setName(name);
   	        chatG.setUsername(username);
        	        data.add(chatG);
        	 }
        	 cursor.close();
      return  data;
	}

	 /**
	   * 根据userid和setieid判断是否存在好友列表数据
	   * @param setid
	   * @param userid
	   * @return
	   */
  public boolean checkedchatG(String setid,String userid){
  	SQLiteDatabase db=DatabaseManager.getInstance().readDatabase();
		Cursor cursor = db.rawQuery("select * from listchat where settingid=? and userid=?"
				, new String[]{setid,userid});
	     boolean b = true;
		// Only the first matching row is inspected, unlike checkednewlist's moveToLast; since the
		// query requires settingid to equal setid, a match for a non-null setid returns false and
		// no match returns true.
		if (cursor.moveToNext()) {
			//数据库中已经有数据
		  if(cursor.getString(cursor.getColumnIndex("settingid"))!=null){
			      b=false;
		         }else{
		        	 b=true;
		         }
		     }
		cursor.close();
	   return b;  
   }
  
  /**
   * The parameter order is userid then settingid, the reverse of update(String, int, String), so
   * arguments must not be swapped when moving between the two.
   */
  public void updatet(String userid,String stingid,int q) {
 	   SQLiteDatabase db=DatabaseManager.getInstance().openDatabase();
 	   ContentValues values = new ContentValues();  
        values.put("total",q);  
         // 第一个参数String：表名，第二个参数ContentValues：要更新的值，第三个参数String：where字句，第四个参数String[]：where字句的占位符
        db.update("listchat", values, "settingid=? and userid=?", new String[] { stingid,userid });  
    }
  
  /**
   * Sums total across all listchat rows for every user; an empty table gives 0.
   */
  public int selectChat() {
	  SQLiteDatabase db=DatabaseManager.getInstance().readDatabase();
		Cursor cursor = db.rawQuery("select * from listchat", new String[]{});
		int h=0;
       while (cursor.moveToNext()) { 
       	           h+= cursor.getInt(cursor.getColumnIndex("total"));      	        	        	        	        	 
       	        }        	 
       	        cursor.close();     	        
       	        return  h;}
  
  
      
	}
