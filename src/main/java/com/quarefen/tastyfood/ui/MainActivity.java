/*
 * Hosts the app's five bottom tabs, each backed by a fragment, and keeps the action bar, tab
 * selection and background requests in step with login, city and push events. onCreate wires the
 * tab host, registers the broadcast receiver, starts location, push and analytics, then fires
 * update, advertisement, tab-icon and cart-count requests whose CallBack objects handle the
 * replies. Tab jumps asked for by broadcasts or notification intents are stored in gotoIndex and
 * applied in onResume, and a user touch on a tab clears any pending jump. The cart and my tabs
 * need login: onTabChanged opens the login screen and reverts to the last allowed tab. Each tab
 * switch rebuilds the custom action bar and exposes that tab's views through getters.
 */
package com.quarefen.tastyfood.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabContentFactory;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.ShareSDK;

import com.baidu.android.pushservice.PushManager;
import com.baidu.mapapi.map.LocationData;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppManager;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.ServiceCityList;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.bean.UserCartCount;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.interf.BaseViewInterface;
import com.quarefen.tastyfood.interf.OnReceiveLocationListener;
import com.quarefen.tastyfood.interf.OnRefreshListener;
import com.quarefen.tastyfood.interf.OnTabReselectListener;
import com.quarefen.tastyfood.ui.dialog.DialogControl;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.ui.dialog.WaitDialog;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.PushUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.TDevice;
import com.quarefen.tastyfood.util.TLog;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.util.UpdateManager;
import com.quarefen.tastyfood.util.Validate;
import com.quarefen.tastyfood.widget.AdvertisementDialog;
import com.quarefen.tastyfood.widget.BadgeView;
import com.quarefen.tastyfood.widget.BottomTab;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.MyFragmentTabHost;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.bitmap.BitmapCallBack;

@SuppressLint("InflateParams")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MainActivity extends AppCompatActivity implements
		OnTabChangeListener, BaseViewInterface,OnClickListener, OnTouchListener,OnReceiveLocationListener,DialogControl {
	/**
	 * Tab index to switch to on the next onResume, with -1 meaning none; set by mReceiver and
	 * handleIntent, cleared by onResume and onTouch.
	 */
	private int gotoIndex = -1;
	private BadgeView mBvNotice;
	private DBHelper dbHelper;
	private AdvertisementDialog mAdvertisementDialog;
	private DoubleClickExitHelper mDoubleClickExit;
	private CharSequence mTitle;
	/**
	 * Assigned both by ButterKnife.inject and by findViewById in onCreate, each reading
	 * android.R.id.tabhost.
	 */
	@InjectView(android.R.id.tabhost)
	public MyFragmentTabHost mTabHost;
	private BottomTab tab_home,tab_event,tab_sort,tab_cart,tab_user;
	/**
	 * Index of the last tab actually shown; onTabChanged falls back to it when a login-only tab is
	 * picked while logged out.
	 */
	private int currentTabIndex;

	private Button btnChangeCity;
	private ImageButton btnSearch;
	
	private ImageButton btnTabCategorySearch;
	private ImageButton btnTabMySetting;
	
	/**
	 * Filled by initCustomActionBar when the cart tab's action bar is built, and null until that
	 * first happens.
	 */
	private TextView tvTabCarOperation;

	public TextView getTvTabCarOperation() {
		return tvTabCarOperation;
	}

	public void setTvTabCarOperation(TextView tvTabCarOperation) {
		this.tvTabCarOperation = tvTabCarOperation;
	}

	/**
	 * Created lazily by showWaitDialog and nulled by hideWaitDialog, so each hide makes the next
	 * show build a fresh dialog.
	 */
	private WaitDialog _waitDialog;

	@Override
	public void onReceiveLocation(LocationData locDataC) {
		// The city lookup receives the position as "latitude,longitude" and its reply goes to
		// callBack.
		SHApiHelper.GetCityNameByLocation(callBack, String.valueOf(locDataC.latitude)+","+String.valueOf(locDataC.longitude));
		// Seconds since the epoch, formatted by Validate.timeToString2 for the statistics call; a
		// logged-out user sends an empty token instead of the session token.
		long time = System.currentTimeMillis() / 1000;
		if(AppContext.getInstance().isLogin() ){
			SHApiHelper.LogStatistics(null, TDevice.getVersionName(),Validate.timeToString2(time+""), locDataC.latitude+"", locDataC.longitude+"", 1, 1, AppContext.getInstance().getToken());
		}else{
			SHApiHelper.LogStatistics(null, TDevice.getVersionName(),Validate.timeToString2(time+""), locDataC.latitude+"", locDataC.longitude+"", 1, 1,"");
		}
	}
	
	@Override
	public WaitDialog showWaitDialog() {
		return showWaitDialog(R.string.loading);
	}

	@Override
	public WaitDialog showWaitDialog(int resid) {
		return showWaitDialog(getString(resid));
	}

	@Override
	public WaitDialog showWaitDialog(String message) {
		// Returns null without showing anything while _isVisible is false; otherwise one dialog is
		// reused and only its message is replaced.
		if (_isVisible == true) {
			if (_waitDialog == null) {
				_waitDialog = DialogHelper.getWaitDialog(this, message,_isTranslucent);
			}
			if (_waitDialog != null) {
				_waitDialog.setMessage(message);
				_waitDialog.show();
			}
			return _waitDialog;
		}
		return null;
	}

	@Override
	public void hideWaitDialog() {
		if (_isVisible == true && _waitDialog != null) {
			try {
				// If dismiss throws, the trace is printed and the reference is kept.
				_waitDialog.dismiss();
				_waitDialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public ImageButton getBtnTabCategorySearch() {
		return btnTabCategorySearch;
	}

	public void setBtnTabCategorySearch(ImageButton btnTabCategorySearch) {
		this.btnTabCategorySearch = btnTabCategorySearch;
	}

	public ImageButton getBtnTabMySetting() {
		return btnTabMySetting;
	}

	public void setBtnTabMySetting(ImageButton btnTabMySetting) {
		this.btnTabMySetting = btnTabMySetting;
	}

	/**
	 * Handles the app-wide actions registered in initView. Actions that switch tabs only record
	 * gotoIndex and close SimpleBackActivity; the actual switch happens when this activity
	 * resumes.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.34580.action.LOGOUT")) {
				gotoIndex = 0;
			} else if (intent.getAction().equals("com.34580.action.LOGIN")) {
				SHApiHelper.UserGetCartCount(userCartCallBack, AppContext.getInstance().getToken());
			}else if (intent.getAction().equals("com.34580.action.CITY_CHANGE")) {
				// btnChangeCity exists here because onCreate builds the home action bar first.
				// Every attached fragment that implements OnRefreshListener is then refreshed for
				// the new city.
				AppContext.getInstance().initLogin();
				btnChangeCity.setText(AppContext.getInstance().getServiceCityInfo().getCityName());
				
				for (int i=0;i<getFragmentList().size(); i++) {
					Fragment f = getFragmentList().get(i);
					if (f instanceof OnRefreshListener) {
						((OnRefreshListener)f).refresh();
					}
				}
			}else if (intent.getAction().equals("com.34580.action.GOTO_HOME")) {
				gotoIndex = 0;
				AppManager.getAppManager().finishActivity(SimpleBackActivity.class);
			} else if (intent.getAction().equals("com.34580.action.GOTO_CATAGORY")) {
				gotoIndex = 2;
				AppManager.getAppManager().finishActivity(SimpleBackActivity.class);
			}else if (intent.getAction().equals("com.34580.action.GOTO_USERCART")) {
				gotoIndex = 3;
				AppManager.getAppManager().finishActivity(SimpleBackActivity.class);
			}else if (intent.getAction().equals("com.34580.action.GOTO_MY")) {
				gotoIndex = 4;
				AppManager.getAppManager().finishActivity(SimpleBackActivity.class);
			} else if (intent.getAction().equals("com.jycs.push.binded")) {
				String user_id = intent.getStringExtra("intent.extra.push.userid");
				String channel_id = intent.getStringExtra("intent.extra.push.channelid");

				// Push ids are reported at most once per calendar date while logged in: the
				// "baidupush" setting holds the date of the last report, so an empty or different
				// value triggers a report and is replaced with today's date before the request.
				if(AppContext.getInstance().isLogin() && (StringUtils.isEmpty(AppContext.get("baidupush", "")) || ( !AppContext.get("baidupush", "").equals(DateUtil.currentDate())))){
					AppContext.set("baidupush", DateUtil.currentDate());
					SHApiHelper.GetUseridAndChannalidForBaidu(null, AppContext.getInstance().getToken(), user_id, channel_id);
				}
			}
		}
	};

	/**
	 * Reply to the city-by-location lookup; a switch is offered only when a current service city
	 * exists and its id differs from the first returned city.
	 */
	protected CallBack callBack = new CallBack() {

		@Override
		public void startVirtualRequest() {

		}

		@Override
		public void onSuccess(String data) {
			try {
				TLog.debug("tag", data);
				// The reply is a bare JSON array, so it is wrapped as {list:...} to parse into
				// ServiceCityList; any parse or later error is swallowed.
				ServiceCityList list = JsonUtils.toBean(ServiceCityList.class,
						"{list:" + data + "}");
				if (list != null&& list.getList() != null && list.getList().size() > 0) {
					final ServiceCity mServiceCity = list.getList().get(0);
					if (AppContext.getInstance().getServiceCityInfo() != null) {
						if (AppContext.getInstance().getServiceCityInfo()
								.getCityId() != mServiceCity.getId()) {

							final CustomSelectorDialog dialog = new CustomSelectorDialog(
									MainActivity.this);
							dialog.setMybtnLeftText("取消");
							dialog.setMyRightText("确定");
							dialog.setMyTitle("城市切换");
							dialog.setMyMessage("是否切换到当前所在城市："
									+ mServiceCity.getCityName());
							dialog.setMybtnLeftTextColor(R.color.blue);
							dialog.setMyRightTextColor(R.color.red);
							dialog.setMybtnLeftOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
							dialog.setMybtnRightOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									// Only the confirm button changes the service city; the cancel
									// button just closes the dialog.
									AppContext.getInstance().updateServiceCity(
											mServiceCity);
									dialog.dismiss();
								}
							});
							dialog.show();
						}
					}

				}
			} catch (Exception e) {
			}
		}

		@Override
		public void onFailure(int code, String errormsg) {
		}
	};

	/**
	 * Stores the cart item count from a UserGetCartCount reply, requested at startup and again
	 * after a login broadcast.
	 */
	protected CallBack userCartCallBack = new CallBack() {

		@Override
		public void startVirtualRequest() {
		}

		@Override
		public void onSuccess(String data) {
			UserCartCount mUserCartCount = JsonUtils.toBean(UserCartCount.class,
					data);
			AppContext.setUserCartCount(mUserCartCount.getCart());
		}

		@Override
		public void onFailure(int code, String errormsg) {
		}
	};

	/**
	 * Reply for the bottom-tab icons, cached in the indextabbar table. Only a list of exactly five
	 * entries, one per BottomTab, replaces the cached rows; any other length or a parse failure
	 * empties the table.
	 */
	protected CallBack callBackIndexTab = new CallBack() {

		@Override
		public void onSuccess(String data) {
			try {
				JSONArray mJOSNArray = new JSONArray(data);
				if(mJOSNArray.length() == 5){
					// Old rows are deleted first so the new five replace the previous set instead
					// of adding to it.
					dbHelper.delete("indextabbar", null, null);
					for (int i = 0; i < mJOSNArray.length(); i++) {
						JSONObject mJSONObject = mJOSNArray.getJSONObject(i);
						ContentValues cv = new ContentValues();
						cv.put("DisplayOrder", mJSONObject.getInt("DisplayOrder"));
						cv.put("Id", mJSONObject.getInt("Id"));
						cv.put("Name", mJSONObject.getString("Name"));
						cv.put("URL", mJSONObject.getString("URL"));
						cv.put("HoverURL", mJSONObject.getString("HoverURL"));
						cv.put("BeginTime", mJSONObject.getString("BeginTime"));
						cv.put("EndTime", mJSONObject.getString("EndTime"));
						dbHelper.insert("indextabbar", cv);
					}
					
					// Icons are refreshed 100 ms after the rows are written, through a Handler
					// created on the calling thread.
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							tab_home.refreshIcon();
							tab_event.refreshIcon();
							tab_sort.refreshIcon();
							tab_cart.refreshIcon();
							tab_user.refreshIcon();
						}
					}, 100);
				}else{
					try {
						dbHelper.delete("indextabbar", null, null);
					}catch(Exception e2){}
				}
			} catch (JSONException e) {
				try {
					dbHelper.delete("indextabbar", null, null);
				}catch(Exception e2){}
			}catch(Exception e1){
				try {
					dbHelper.delete("indextabbar", null, null);
				}catch(Exception e2){}
			}
		}

		@Override
		public void onFailure(int code, String errormsg) {
		}
	};
	
	/**
	 * Startup advertisement: only the first entry of the reply is used.
	 */
	protected CallBack advCallBack = new CallBack() {

		@Override
		public void startVirtualRequest() {
		}

		@Override
		public void onSuccess(String response) {
			try {
				JSONArray mJSONArray = new JSONArray(response);
				if (mJSONArray.length() > 0) {
					JSONObject mJSONObject = mJSONArray.getJSONObject(0);
					 int Id = mJSONObject.getInt("Id");
					 String Name = mJSONObject.getString("Name");
					 final String URL = mJSONObject.getString("URL");
					 String BeginTime = mJSONObject.getString("BeginTime");
					 String EndTime = mJSONObject.getString("EndTime");

					 Timestamp BeginTimeT = DateUtil.toTimestamp(BeginTime);
					 Timestamp EndTimeT = DateUtil.toTimestamp(EndTime);
					 Timestamp CurrentT = DateUtil.toTimestamp(DateUtil.currentDateTime());

					// Both comparisons are strict: with begin 10:00 and end 12:00, a current time
					// of 11:00 shows the ad, while exactly 10:00 or 12:00 does not.
					if (BeginTimeT.compareTo(CurrentT) < 0
							&& CurrentT.compareTo(EndTimeT) < 0) {
						
						final int LinkType = mJSONObject.getInt("LinkType");
						final String LinkContent = mJSONObject.getString("LinkContent");
						String LinkContentName = mJSONObject.getString("LinkContentName");

						// This ImageView is never attached to a layout; a successful load with a
						// non-null bitmap is what makes the dialog load the same URL and appear.
						ImageView icon = new ImageView(MainActivity.this);
						KJBitmap kjbitmap = new KJBitmap();
						kjbitmap.displayWithDefWH(icon, URL, new ColorDrawable(
								0x00000000), new ColorDrawable(0x00000000),
								new BitmapCallBack() {
									@Override
									public void onFailure(Exception e) {
									}

									@Override
									public void onSuccess(Bitmap bitmap) {
										super.onSuccess(bitmap);
										if (bitmap != null) {
											mAdvertisementDialog.loadImage(URL);
											mAdvertisementDialog.setIvGoodOnClickListener(new OnClickListener() {
												@Override
												public void onClick(View v) {

													// LinkType picks the target: 1 web page, 2 category
													// goods list, 3 goods detail, 4 activity detail
													// list; zero, negative or other values only close
													// the dialog. Non-numeric LinkContent for types 2 to
													// 4 is swallowed.
													if (LinkType > 0) {
														switch (LinkType) {
														case 1:
															if (!StringUtils.isEmpty(LinkContent)) {
																String LinkUrl = LinkContent;
																// When logged in, token and city id are appended
																// with '?' or '&' depending on whether the link
																// already has a query, so "p?a=1" becomes
																// "p?a=1&token=T&city=9".
																if (AppContext.getInstance().isLogin()) {
																	if (LinkContent.contains("?")) {
																			LinkUrl = LinkContent
																					+ "&token="+ AppContext.getInstance().getToken()
																					+ "&city="+ URLEncoder.encode(AppContext.getInstance().getCityId()+ "");
																	} else {
																			LinkUrl = LinkContent
																					+ "?token="+ AppContext.getInstance().getToken()
																					+ "&city="+ URLEncoder.encode(AppContext.getInstance().getServiceCityInfo().getCityId()+ "");
																	}
																}
																UIHelper.showSimpleBack(MainActivity.this,SimpleBackPage.BROWSER,AppContext.getBundle("browser_url", LinkUrl));
															}
															break;
														case 2:
															try {
																int id = Integer.parseInt(LinkContent);
																GoodsListFragment.launch(MainActivity.this, GoodsListFragment.TYPE_CATEGORY, id, "商品列表");
															} catch (Exception e) {
															}
															break;
														case 3:
															try {
																int id = Integer.parseInt(LinkContent);
																GoodsRouter.show(MainActivity.this, id, 0);
															} catch (Exception e) {
															}
															break;
														case 4:
															try {
																UIHelper.showSimpleBack(MainActivity.this,SimpleBackPage.ACTIVITY_DETIAL_LIST,AppContext.getBundle("BUNDLE_TYPE_ID",Integer.parseInt(LinkContent)));
															} catch (Exception e) {
															}
															break;
														default:
															break;
														}
													}
													// The dialog closes after any tap, whether or not a
													// page was opened.
													mAdvertisementDialog.dismiss();
												}
											});
											mAdvertisementDialog.show();
										}
									}

									@Override
									public void onFinish() {
									}
								});
					} 
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}catch (Exception e) {
			}
		}

		@Override
		public void onFailure(int code, String errormsg) {
		}
	};

	/**
	 * Chooses the action bar layout by comparing tabId, the tab's display name, with each MainTab
	 * name string; returns false only when there is no support action bar. Views of the chosen
	 * layout are kept in fields so tab fragments can reach them through the getters.
	 */
	private boolean initCustomActionBar(String tabId) {
		ActionBar mActionbar = getSupportActionBar();
		if (mActionbar == null)
			return false;
		mActionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionbar.setDisplayShowCustomEnabled(true);
		if (tabId.equals(getString(MainTab.HOME.getResName()))) {
			mActionbar.setCustomView(R.layout.actionbar_custom_tab);
			
			View mView = mActionbar.getCustomView();
			
			btnChangeCity = (Button) mView.findViewById(R.id.btnChangeCity);
			btnSearch = (ImageButton) mView.findViewById(R.id.btnSearch);
			
			btnChangeCity.setOnClickListener(this);
			btnSearch.setOnClickListener(this);
			try {
				// Missing service city info is ignored and the button keeps its layout text.
				btnChangeCity.setText(AppContext.getInstance().getServiceCityInfo().getCityName());
			}catch(Exception ex){}
		} else if (tabId.equals(getString(MainTab.CART.getResName()))) {
			mActionbar.setCustomView(R.layout.actionbar_custom_tab_cart);
			View mView = mActionbar.getCustomView();
			TextView actionBarTitel = (TextView) mView.findViewById(R.id.actionBarTitel);
			actionBarTitel.setText(tabId);
			tvTabCarOperation = (TextView) mView.findViewById(R.id.tvTabCarOperation);
		} else if(tabId.equals(getString(MainTab.CATEGORY.getResName()))){
			mActionbar.setCustomView(R.layout.actionbar_custom_tab_category);
			View mView = mActionbar.getCustomView();
			TextView actionBarTitel = (TextView) mView.findViewById(R.id.actionBarTitel);
			actionBarTitel.setText(tabId);
			btnTabCategorySearch = (ImageButton) mView.findViewById(R.id.btnSearch);
		} else if(tabId.equals(getString(MainTab.MY.getResName()))){
			mActionbar.setCustomView(R.layout.actionbar_custom_tab_my);
			View mView = mActionbar.getCustomView();
			TextView actionBarTitel = (TextView) mView.findViewById(R.id.actionBarTitel);
			// The my tab shows a fixed title rather than its tab name.
			actionBarTitel.setText("我的食行");
			btnTabMySetting = (ImageButton) mView.findViewById(R.id.btnSetting);
		}else {
			mActionbar.setCustomView(R.layout.actionbar_custom);
			View mView = mActionbar.getCustomView();
			TextView actionBarTitel = (TextView) mView.findViewById(R.id.actionBarTitel);
			actionBarTitel.setText(tabId);
		}

		return true;
	}

	/**
	 * Only the home action bar's city and search buttons are registered with this listener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnChangeCity:
			UIHelper.showSimpleBack(MainActivity.this, SimpleBackPage.SH_ZITI_STATION_LIST);
			break;
		case R.id.btnSearch:
			SearchActivity.launchSearch(MainActivity.this, 2);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Built for the home tab before any tab is selected, which gives btnChangeCity a value
		// before mReceiver can use it.
		initCustomActionBar(getString(MainTab.HOME.getResName()));
		ButterKnife.inject(this);
		mAdvertisementDialog = new AdvertisementDialog(this);
		mTabHost = (MyFragmentTabHost) findViewById(android.R.id.tabhost);
		dbHelper = DBHelper.getInstance(MainActivity.this);
		// initView needs mTabHost, assigned above, and registers mReceiver.
		initView();
		AppManager.getAppManager().addActivity(this);
		AppContext.saveDisplaySize(this);
		// The listener is set before initLoc so location results reach onReceiveLocation.
		AppContext.getInstance().setmOnReceiveLocationListener(this);
		AppContext.getInstance().initLoc();
		ShareSDK.initSDK(this);

		PushManager.startWork(getApplicationContext(),0,PushUtils.getMetaValue(MainActivity.this,"com.baidu.pushapi.API_KEY"));
		MobclickAgent.setDebugMode(false);
		MobclickAgent.openActivityDurationTrack(false);
		OnlineConfigAgent.getInstance().updateOnlineConfig(this);
		checkUpdate();// 版本检测
		checkAdvertisement();// 广告检测
		checkIndexTab();
		checkUserInfo();
		// The launch intent is handled the same way as later ones from onNewIntent; any tab jump
		// it queues is applied by the first onResume.
		Intent intent = getIntent();
		handleIntent(intent);
	}

	private void checkIndexTab(){
		SHApiHelper.GetIndexTab(callBackIndexTab);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Applies and clears a pending tab jump; onTabChanged still sends a logged-out user to
		// login for the cart and my tabs.
		if (gotoIndex != -1)
			mTabHost.setCurrentTab(gotoIndex);
		gotoIndex = -1;
	}

	/**
	 * The cart count is fetched only for a logged-in user; mReceiver fetches it again on the login
	 * action.
	 */
	private void checkUserInfo() {
		if (AppContext.getInstance().isLogin()){
			SHApiHelper.UserGetCartCount(userCartCallBack, AppContext.getInstance().getToken());
		}
	}

	/**
	 * 检查更新
	 */
	private void checkUpdate() {
		new UpdateManager(this, false).checkUpdate();
	}

	private void checkAdvertisement() {
		SHApiHelper.GetIndexStartupAdv(advCallBack);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	/**
	 * Every activity started from here uses the slide-in transition.
	 */
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.swipeback_slide_right_in,R.anim.swipeback_slide_remain);
	}

	@Override
	protected void onDestroy() {
		ShareSDK.stopSDK(this);
		// Unregisters the receiver registered in initView before the activity is torn down.
		unregisterReceiver(mReceiver);
		mReceiver = null;
		super.onDestroy();
	}

	/**
	 * ACTION_VIEW intents pass their data string to the URL redirect. The local.notification.type
	 * extra is then read: 2 and 4 queue jumps to tabs 2 and 1, 3 opens a goods detail and 5 an
	 * activity list from the numeric data extra, 7 opens all orders when logged in, and other
	 * values do nothing.
	 */
	private void handleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String action = intent.getAction();
		if (action != null) {
			if (action.equals(Intent.ACTION_VIEW)) {
				String dataString = intent.getDataString();
				UIHelper.showUrlRedirect(this, dataString);
			}
		}
		if (intent.hasExtra("local.notification.type")) {
			switch (intent.getIntExtra("local.notification.type", 0)) {
			case 2:
				gotoIndex = 2;
				break;
			case 3:
				try {
					GoodsRouter.show(this, StringUtils.str2int(intent.getStringExtra("local.notification.baidupush.data")), 0);
				} catch (Exception e) {
				}
				break;
			case 4:
				gotoIndex = 1;
				break;
			case 5:// 专题
				try {
					UIHelper.showSimpleBack(MainActivity.this,SimpleBackPage.ACTIVITY_DETIAL_LIST,AppContext.getBundle("BUNDLE_TYPE_ID",StringUtils.str2int(intent.getStringExtra("local.notification.baidupush.data"))));
				} catch (Exception e) {
				}
				break;
			case 7:// 订单
				if (AppContext.getInstance().isLogin()) {
					UIHelper.showSimpleBack(MainActivity.this,SimpleBackPage.USER_ORDER_ALL_VIEWPAGER);
				}
				break;
			}
		}
	}

	/**
	 * setup binds the tab host to the fragment manager and container before initTabs adds tabs.
	 * The change listener is attached only after tab 0 is selected, so that first selection does
	 * not pass through onTabChanged.
	 */
	@Override
	public void initView() {
		mDoubleClickExit = new DoubleClickExitHelper(this);
		mTitle = getTitle();
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		// 去除分割线
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
			mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
		}
		initTabs();
        
		mTabHost.setCurrentTab(0);
		mTabHost.setOnTabChangedListener(this);

		// Actions mReceiver compares against when a broadcast arrives.
		IntentFilter filter = new IntentFilter("com.34580.action.CITY_CHANGE");
		filter.addAction("com.34580.action.LOGOUT");
		filter.addAction("com.34580.action.LOGIN");
		filter.addAction("com.jycs.push.binded");
		filter.addAction("com.34580.action.GOTO_HOME");
		filter.addAction("com.34580.action.GOTO_ACTIVITY");
		filter.addAction("com.34580.action.GOTO_CATAGORY");
		filter.addAction("com.34580.action.GOTO_USERCART");
		filter.addAction("com.34580.action.GOTO_MY");
		
		registerReceiver(mReceiver, filter);
	}

	/**
	 * The i-th entry of MainTab.values() gets the i-th BottomTab as its indicator, so MainTab's
	 * order decides which icon each tab shows.
	 */
	private void initTabs() {
		tab_home = new BottomTab(this,R.drawable.tabbar_home_n, R.string.main_tab_name_home, 1);
		tab_event = new BottomTab(this,R.drawable.tabbar_event_n, R.string.main_tab_name_activity, 2);
		tab_sort = new BottomTab(this,R.drawable.tabbar_sort_n, R.string.main_tab_name_category, 3);
		tab_cart = new BottomTab(this,	R.drawable.tabbar_cart_n, R.string.main_tab_name_cart, 4);
		tab_user = new BottomTab(this,R.drawable.tabbar_user_n, R.string.main_tab_name_my, 5);
		
		MainTab[] tabs = MainTab.values();
		final int size = tabs.length;
		for (int i = 0; i < size; i++) {
			MainTab mainTab = tabs[i];

			TabSpec tab = mTabHost.newTabSpec(getString(mainTab.getResName()));
			switch (i) {
			case 0:
				tab.setIndicator(tab_home);
				break;
			case 1:
				tab.setIndicator(tab_event);
				break;
			case 2:
				tab.setIndicator(tab_sort);
				break;
			case 3:
				tab.setIndicator(tab_cart);
				break;
			case 4:
				tab.setIndicator(tab_user);
				break;
			default:
				break;
			}
			// The content view is an empty placeholder; addTab also receives the fragment class
			// for the tab.
			tab.setContent(new TabContentFactory() {
				@Override
				public View createTabContent(String tag) {
					return new View(MainActivity.this);
				}
			});

			mTabHost.addTab(tab, mainTab.getClz(), null);

			// The cart indicator is stored in AppContext for use outside this activity.
			if(mainTab.equals(MainTab.CART)){
				AppContext.setTabCart(tab_cart);
			}
			// Each tab view sends touches to onTouch, where reselecting the current tab is
			// detected.
			mTabHost.getTabWidget().getChildAt(i).setOnTouchListener(this);
		}
	}

	/**
	 * Writes nothing and skips the superclass call, so nothing is put into outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void initData() {
	}

	@Override
	public void onTabChanged(String tabId) {
		final int size = mTabHost.getTabWidget().getTabCount();

		// While logged out, the cart and my tabs open the login screen and the selection returns
		// to currentTabIndex before the selection flags or action bar are touched.
		if ((tabId.equals(getString(MainTab.CART.getResName()))|| tabId.equals(getString(MainTab.MY.getResName())))&& !AppContext.getInstance().isLogin()) {
			LoginActivity.startLogin(MainActivity.this);
			mTabHost.setCurrentTab(currentTabIndex);
			return;
		}

		// Marks only the current tab view selected and records its index as the fallback for the
		// login check.
		for (int i = 0; i < size; i++) {
			View v = mTabHost.getTabWidget().getChildAt(i);
			if (i == mTabHost.getCurrentTab()) {
				currentTabIndex = i;
				v.setSelected(true);
			} else {
				v.setSelected(false);
			}
		}

		initCustomActionBar(tabId);
		supportInvalidateOptionsMenu();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Clears any pending jump so the user's tap wins at the next onResume. Returns true only
		// on ACTION_DOWN on the already-current tab when its fragment implements
		// OnTabReselectListener; otherwise the tab widget handles the touch.
		super.onTouchEvent(event);
		gotoIndex = -1;
		boolean consumed = false;
		if (event.getAction() == MotionEvent.ACTION_DOWN){
			if(v.equals(mTabHost.getCurrentTabView())){
				Fragment currentFragment = getCurrentFragment();
				if (currentFragment != null&& currentFragment instanceof OnTabReselectListener) {
					OnTabReselectListener listener = (OnTabReselectListener) currentFragment;
					listener.onTabReselect();
					consumed = true;
				}
			}
		}
		return consumed;
	}

	/**
	 * Looks up the fragment by the current tab's tag; returns null when none is attached under
	 * that tag.
	 */
	private Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
	}
	
	private List<Fragment> getFragmentList() {
		return getSupportFragmentManager().getFragments();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the double-click helper while the KEY_DOUBLE_CLICK_EXIT setting is true,
		// which is also its default.
		if (keyCode == KeyEvent.KEYCODE_BACK&& AppContext.get("KEY_DOUBLE_CLICK_EXIT", true)) {
			return mDoubleClickExit.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Passed to DialogHelper when the wait dialog is first created.
	 */
	private boolean _isTranslucent = true;
	
	public boolean is_isTranslucent() {
		return _isTranslucent;
	}

	public void set_isTranslucent(boolean _isTranslucent) {
		this._isTranslucent = _isTranslucent;
	}
	/**
	 * showWaitDialog and hideWaitDialog do nothing while this is false.
	 */
	private boolean _isVisible = true;
}
