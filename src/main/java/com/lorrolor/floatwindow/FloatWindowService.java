/*
 * Android service that, on each start, registers a connectivity receiver, prepares the chat
 * database, settles the user id, starts ListService for that user and shows the small floating
 * window when the site configuration enables it. The configuration string from
 * LorrolorUtils.getfloat is parsed for a siteid[...] segment followed by a float[...] segment. The
 * receiver forwards network changes to Chat.netGONE or Chat.netVISIBLE. onDestroy reverses the
 * start: it unregisters the receiver, removes the window, clears LorrolorUtils.t and saves the
 * public static userid to preferences.
 */
package com.lorrolor.floatwindow;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.lorrolor.cache.ListService;
import com.lorrolor.cache.Receivechat;
import com.lorrolor.db.ContrastedDbHelper;
import com.lorrolor.dbservice.LorrolorDbhelper;
import com.lorrolor.menu.Chat;
import com.lorrolor.utils.LorrolorUtils;
import com.lorrolor.utils.SharedPreferencesHelper;

import java.io.IOException;
import java.util.Timer;

/**
 * 悬浮窗口产生与销毁的服务
 */
@SuppressLint("NewApi")
public class FloatWindowService extends Service{
	static LorrolorDbhelper ndb;
	static ContrastedDbHelper ch;
	private ConnectivityManager connectivityManager;
	private NetworkInfo info;
	public static String userid;
	String muserid;
	SharedPreferencesHelper sp;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private Timer timer;
	private Handler handler = new Handler();

	/**
	 * 监听网络状态
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION)){
				Log.d("mark", "网络状态已经改变");	
				connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
				info = connectivityManager.getActiveNetworkInfo();    
				// A null active network, meaning no connection, falls to the else branch, the same
				// as one that reports unavailable.
				if(info != null && info.isAvailable()) {
					String name = info.getTypeName();		
					Log.d("mark", "当前网络名称：" + name);
					Chat.netGONE();//网络可用时操作
				}
				else {
					Chat.netVISIBLE();	//网络不可用时操作		
				}
			}						
		}
	};	
	
	
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// sp is created only here and read by onDestroy, so onDestroy relies on at least one
		// earlier start.
		sp=SharedPreferencesHelper.instance(this, "useridinfo");
		IntentFilter mFilter = new IntentFilter();  
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);      
		registerReceiver(mReceiver, mFilter);
		ContrastedDbHelper ch= new ContrastedDbHelper(this);
		LorrolorDbhelper ndb= new LorrolorDbhelper(ch);
		Log.e(".........服务开启.......",  "_+_+_+_+___________");
		
		try {
				String siteidsub=LorrolorUtils.getfloat(FloatWindowService.this);
				// The siteid segment must come first, because indexOf("]") finds the first
				// bracket. Example: "siteid[42]float[true]" gives Skey "siteid[42" and siteid
				// "42". A string missing these markers makes substring throw
				// StringIndexOutOfBoundsException, which the IOException handler does not catch.
				String Skey = siteidsub.substring(siteidsub.indexOf("siteid["),siteidsub.indexOf("]"));
				String siteid =Skey.substring(("siteid[").length(),Skey.length());
				Log.e("siteidsub", siteidsub);
		 try {
			 // A missing or empty userid extra, or any exception while reading it such as a null
			 // intent, falls back to "guest" plus Receivechat.getOnly.
			 userid=(intent.getStringExtra("userid"));
			if(userid==null){
				userid="guest"+Receivechat.getOnly(this);
			}else{
				if("".equals(userid)){
					userid="guest"+Receivechat.getOnly(this);
				}
			}
		 }catch(Exception e){
			 userid="guest"+Receivechat.getOnly(this);
		 }
		// muserid joins the stored site id, a fixed separator and userid, and is the key under
		// which ListService is started.
		muserid= Receivechat.Getsiteid(this)+"_ISME9754_"+userid;		
		LorrolorUtils.t=true;
		ListService.getInstance().getService(this, muserid,ndb);
		// Continuing the example, siteid1 is "siteid[42]", siteids becomes "float[true]", and
		// float1 is "true", which enables the window.
		String  siteid1 =siteidsub.substring(0, siteidsub.indexOf("]")+1);
		String siteids =siteidsub.replace(siteid1, "");
		System.out.println(siteid1);
		String Skey1 = siteids.substring(siteids.indexOf("float["),siteids.indexOf("]"));
		String float1 =Skey1.substring(("float[").length(),Skey1.length());
		Log.e("ddddddddddddd", siteidsub);
		// 开启悬浮窗口
		if ("true".equals(float1) &&!MyWindowManager.isWindowShowing()) {
			// The window is created through the handler rather than directly, and isWindowShowing
			// keeps repeated starts from adding a second one.
			handler.post(new Runnable() {
				@Override
				public void run() {
					MyWindowManager.createSmallWindow(getApplicationContext());
				}
			});
	
		}
		} catch (IOException e) {
			
			Log.e("FloatWindowService", "failed to read site configuration: " + e);
		}  
		 // This helper is built only so that the LorrolorDbhelper constructor registers it again
		 // with DatabaseManager; the object itself is discarded.
		 ContrastedDbHelper ch1= new ContrastedDbHelper(this);
	      new LorrolorDbhelper(ch1);   
		return super.onStartCommand(intent, START_STICKY, startId);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mReceiver);	
		Log.e("我的服务", "退出");
		FloatWindowSmallView.removef(getApplicationContext());
		LorrolorUtils.t=false;
		// Saves the current userid under the key "userid" in the useridinfo preferences opened at
		// start.
		sp.putValue("userid", userid);
		super.onDestroy();
	}

}
