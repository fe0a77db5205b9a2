/*
 * Runs once on creation and then closes itself. It builds database helpers and reads a site
 * configuration string. It settles on a user id from the launching intent or a guest fallback,
 * then hands a combined id and the helper to ListService.
 */
package com.lorrolor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorrolor.cache.ListService;
import com.lorrolor.cache.Receivechat;
import com.lorrolor.db.ContrastedDbHelper;
import com.lorrolor.dbservice.LorrolorDbhelper;
import com.lorrolor.utils.LorrolorUtils;
import com.lorrolor.utils.XNLog;

import java.io.IOException;
import java.util.Timer;

public class MessageReceived extends Activity {
	 /**
	  * Shared across instances and overwritten on every launch.
	  */
	 public static String userid;
	 static LorrolorDbhelper ndb;
	 String muserid;
	 static ContrastedDbHelper ch ;
	 private Timer timer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_message_received);
		receiver();
		
	}

	private void receiver() {
		Intent intene=getIntent();
		ContrastedDbHelper ch = new ContrastedDbHelper(this);
		 LorrolorDbhelper ndb =new LorrolorDbhelper(ch);
		XNLog.e(".........服务开启.......","_+_+_+_+___________");
		String siteidsub ;
		try {	
			siteidsub = LorrolorUtils.getfloat(this);
			// Cuts out the text between "siteid[" and the first "]"; for "siteid[12]float[3]" this
			// yields "12".
			int first = siteidsub.indexOf("siteid[");
			int last = siteidsub.indexOf("]");
			String siteidValue = siteidsub.substring(first, last);
		    siteidValue = siteidValue.substring(	"siteid[".length());
		    XNLog.e("siteidsub", siteidsub);
		    try {
		    	userid=intene.getStringExtra("userid");
				// A null or empty extra, or any exception while reading it, gives "guest" plus
				// Receivechat.getOnly.
				if(userid==null){
					userid="guest"+Receivechat.getOnly(this);
				}else if("".equals(userid)){
					userid="guest"+Receivechat.getOnly(this);
				}		
			} catch (Exception e) {
				userid="guest"+Receivechat.getOnly(this);
			}
			// Joins Getsiteid and userid with a fixed separator.
			muserid=Receivechat.Getsiteid(this)+"_ISME9754_"+userid;
			LorrolorUtils.t = true;
			ListService.getInstance().getService(this,
					muserid, ndb);
			
					// Drops everything up to the first "]" so the next indexOf finds the float's
					// own closing bracket.
					String siteid = siteidsub.substring(0,
							siteidsub.indexOf("]") + 1);
					String floatsub = siteidsub.replace(siteid,
							"");
					System.out.println(siteid);
					String floattostring = floatsub.substring(
							floatsub.indexOf("float["),
							floatsub.indexOf("]"));
					floattostring = floattostring
							.substring("float[".length());
						XNLog.e("ddddddddddddd", siteidsub);
		} catch (IOException e) {	
			XNLog.e("MessageReceived", "failed to read site configuration: " + e);
		}
		// Reached both after success and after a logged IOException.
		finish();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();		
	}
	

}
