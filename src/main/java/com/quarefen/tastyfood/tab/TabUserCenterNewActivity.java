/*
 * Drives the user-center tab screen. onCreate inflates the layout, gets the DBHelper instance,
 * caches every view and registers the activity as the click listener for most of them. ensureUi
 * and onResume keep the screen current: the version label is set on each ensureUi call, and user
 * info is requested through Api whenever the user is logged in and either no info is held or
 * Preferences flags a refresh. onClick routes each tapped view id to another screen with extras,
 * or to a version check, a confirmation panel or a logout dialog. Helper objects built with this
 * instance reach its private state through the static accessors at the end.
 */
package com.quarefen.tastyfood.tab;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.GoodsFavActivity;
import com.quarefen.tastyfood.goods.GoodsNearBrowseActivity;
import com.quarefen.tastyfood.my.PaymentActivity;
import com.quarefen.tastyfood.my.RedbagActivity;
import com.quarefen.tastyfood.my.UserAboutTorriTixActivity;
import com.quarefen.tastyfood.my.UserAddressManagementActivity;
import com.quarefen.tastyfood.my.UserBalanceActivity;
import com.quarefen.tastyfood.my.UserIntegrationActivity;
import com.quarefen.tastyfood.my.UserInvoiceActivity;
import com.quarefen.tastyfood.my.UserOrderListActivity;
import com.quarefen.tastyfood.my.UserOrderListUnZitiActivity;
import com.quarefen.tastyfood.my.UserReturnOrChangeQueryActivity;
import com.quarefen.tastyfood.my.UserSendSuggestActivity;
import com.quarefen.tastyfood.my.UserSettingActivity;
import com.quarefen.tastyfood.my.UserTorriTixCardActivity;
import com.quarefen.tastyfood.type.UserInfoNew;
import com.quarefen.tastyfood.type.Version;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.utils.Preferences;
import com.quarefen.tastyfood.widget.CustomProgressBarUserLevel;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLTabActivity;
import com.quarefen.tastyfood.widget.RoundAngleImageView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zalritor.api.CallBack;

import java.io.File;

import unnamed.BackgroundTaskRunnable;
import unnamed.LogoutClickListener;
import unnamed.PullRefreshListener;
import unnamed.UserCenterHandler;
import unnamed.UserCenterInfoCallBack;
import unnamed.VersionCallBack;

public class TabUserCenterNewActivity extends FLTabActivity implements View.OnClickListener {
	
	private final String tag = "TabUserCenterNewActivity";
	
	private RelativeLayout userInfoLayout;
	private Button logoutButton;
	private RoundAngleImageView avatarImage;
	private CustomProgressBarUserLevel levelProgressBar;
	/**
	 * Of these labels, only versionText and browseCountText are written in this class; the rest
	 * are handed out through the static getters below.
	 */
	private TextView nicknameText, pointsText, gradeText, favCountText, browseCountText, integrationText, allOrdersText, unZitiOrdersText, pendingReceiveText, returnOrdersText, balanceValueText, freezeValueText, versionText;
	private ImageView settingsButton, orderIcon, balanceIcon;
	private TextView orderLabel, balanceLabel;
	private RelativeLayout allOrdersLayout, unZitiOrdersLayout, pendingReceiveLayout, returnOrdersLayout, redbagLayout, integrationRowLayout, balanceLayout, paymentLayout, settingsLayout,
			addressLayout, returnChangeLayout, helpLayout, invoiceLayout, torriTixCardLayout, suggestLayout, aboutLayout, contactLayout, checkVersionLayout;
	private LinearLayout favLayout, browseLayout, integrationLayout, dialogLayout;
	public PullToRefreshScrollView refreshScrollView;
	private RelativeLayout loadingLayout;
	private ProgressBar loadingProgressBar;
	Button cancelButton, confirmButton;
	/**
	 * Stays null until setUserInfo stores a result. onClick sends fallback extras while it is
	 * null, and onResume treats null as the signal to request it again.
	 */
	private UserInfoNew userInfo;
	public Version newVersion;
	private String versionName;
	private DBHelper dbHelper;
	/**
	 * These start as empty strings, not null, so readers such as installApk never get a null path.
	 */
	private String avatarUrl = "", apkPath = "", versionDesc = "";
	private String pendingUrl;
	private String newVersionCode;
	private int loadCount;
	// 线程和线程间通信
	private Thread clearThread;
	/**
	 * These fields are built during instance initialization, before onCreate runs. At that point
	 * no view has been linked yet, so none of them can rely on the view fields when they are
	 * constructed.
	 */
	private Handler uiHandler = new UserCenterHandler(this);
	CallBack userInfoCallBack = new UserCenterInfoCallBack(this);
	CallBack versionCallBack = new VersionCallBack(this);
	
	/**
	 * 刷新次数
	 */
	private int refreshCount = 0;
	private int retryCount = 0;
	private boolean isLoading = false;
	/**
	 * A fresh Thread is built around this same Runnable each time the confirm button is pressed.
	 */
	private Runnable backgroundTask = new BackgroundTaskRunnable(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first so that the framework and base-class state exist before
		// setContentView and the lookups that follow.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_user_center_new);
		dbHelper = DBHelper.getInstance(this);
		// linkUiVar must come before bindListener. bindListener calls setOnClickListener on the
		// fields linkUiVar assigns, so the reverse order would fail on null views.
		linkUiVar();
		bindListener();
	}
	
	@Override
	public void ensureUi() {
		// The version label is refreshed on every call. The network request is made only for a
		// logged-in user, and its result comes back through userInfoCallBack rather than being
		// returned here.
		versionName = getVersion();
		versionText.setText("当前版本：" + versionName);
		if (mApp.isLogged()) {
			String token = mApp.getToken();
			new Api(userInfoCallBack, mActivity).GetUserInfo2(token);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		try {
			// The visit count is the number of rows in the browserecord table, read through
			// Cursor.getCount, so no columns are read. For example, a table of 3 rows shows "3".
			Cursor cursor = dbHelper.query("SELECT * FROM browserecord", null);
			if (browseCountText != null) {
				browseCountText.setText(String.valueOf(cursor.getCount()));
			}
			cursor.close();
			
		} catch (Exception e) {
			// Any failure while querying or reading falls back to showing 0 visits.
			browseCountText.setText("0");
		}
		
		// Both checks can fire on the same resume. If userInfo is null and the flag is set,
		// ensureUi runs twice and sends two requests.
		if (userInfo == null) {
			ensureUi();
		}
		if (Preferences.isUserNeedefresh) {
			// Clearing the cached info before reloading means clicks send the fallback extras
			// until the new result arrives.
			userInfo = null;
			ensureUi();
			// The flag is reset here, so only the first resume after it is set forces a reload.
			Preferences.isUserNeedefresh = false;
		}
	}
	
	@Override
	public void linkUiVar() {
		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.refresh_NS);
		// The refresh listener gets this activity, so a pull gesture can act on its state through
		// the static accessors.
		refreshScrollView.setOnRefreshListener(new PullRefreshListener(this));
		avatarImage = (RoundAngleImageView) findViewById(R.id.user_head_Image);
		nicknameText = (TextView) findViewById(R.id.user_head_text);
		pointsText = (TextView) findViewById(R.id.user_jifen);
		levelProgressBar = (CustomProgressBarUserLevel) findViewById(R.id.pb_level);
		gradeText = (TextView) findViewById(R.id.user_dengji);
		settingsButton = (ImageView) findViewById(R.id.user_set_img);
		
		favCountText = (TextView) findViewById(R.id.favorite);
		browseCountText = (TextView) findViewById(R.id.readcount);
		integrationText = (TextView) findViewById(R.id.integrationcount);
		
		favLayout = (LinearLayout) findViewById(R.id.user_row1_LL1);
		browseLayout = (LinearLayout) findViewById(R.id.user_row1_LL2);
		integrationLayout = (LinearLayout) findViewById(R.id.user_row1_LL3);
		
		orderIcon = (ImageView) findViewById(R.id.user_order_img);
		orderLabel = (TextView) findViewById(R.id.user_order_text);
		allOrdersLayout = (RelativeLayout) findViewById(R.id.user_order_all_LL);
		unZitiOrdersLayout = (RelativeLayout) findViewById(R.id.user_order_un_ziti_LL);
		pendingReceiveLayout = (RelativeLayout) findViewById(R.id.user_order_un_receive_LL);
		returnOrdersLayout = (RelativeLayout) findViewById(R.id.user_order_returned_LL);
		
		allOrdersText = (TextView) findViewById(R.id.user_order_all_text);
		unZitiOrdersText = (TextView) findViewById(R.id.user_order_un_ziti_text);
		pendingReceiveText = (TextView) findViewById(R.id.user_order_un_receive_text);
		returnOrdersText = (TextView) findViewById(R.id.user_order_returned_text);
		
		balanceLabel = (TextView) findViewById(R.id.balance_text);
		balanceValueText = (TextView) findViewById(R.id.balance_value_text);
		freezeValueText = (TextView) findViewById(R.id.freeze_value_text);
		
		versionText = (TextView) findViewById(R.id.user_version_value);
		
		balanceIcon = (ImageView) findViewById(R.id.balance_img);
		
		redbagLayout = (RelativeLayout) findViewById(R.id.redbag_value_RL);
		integrationRowLayout = (RelativeLayout) findViewById(R.id.integration_value_RL);
		balanceLayout = (RelativeLayout) findViewById(R.id.balance_value_RL);
		paymentLayout = (RelativeLayout) findViewById(R.id.user_balance_payment_RL);
		settingsLayout = (RelativeLayout) findViewById(R.id.user_set_LL);
		userInfoLayout = (RelativeLayout) findViewById(R.id.user_head_RL);
		addressLayout = (RelativeLayout) findViewById(R.id.address_value_RL);
		returnChangeLayout = (RelativeLayout) findViewById(R.id.return_change_value_RL);
		helpLayout = (RelativeLayout) findViewById(R.id.help_value_RL);
		invoiceLayout = (RelativeLayout) findViewById(R.id.invoice_value_RL);
		torriTixCardLayout = (RelativeLayout) findViewById(R.id.torritix_value_RL);
		suggestLayout = (RelativeLayout) findViewById(R.id.suggest_value_RL);
		aboutLayout = (RelativeLayout) findViewById(R.id.about_value_RL);
		contactLayout = (RelativeLayout) findViewById(R.id.contact_value_RL);
		checkVersionLayout = (RelativeLayout) findViewById(R.id.check_version_value_RL);
		
		dialogLayout = (LinearLayout) findViewById(R.id.dialog_LL);
		cancelButton = (Button) findViewById(R.id.btn_cancel_select);
		confirmButton = (Button) findViewById(R.id.btn_select_ok);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_RL);
		// Setting a click listener, even a null one, makes the view clickable. The overlay then
		// takes touches while it is visible instead of letting them reach the views underneath.
		loadingLayout.setOnClickListener(null);
		loadingProgressBar = (ProgressBar) findViewById(R.id.loading_pb);
		
		logoutButton = (Button) findViewById(R.id.user_tuichu_LL);
		
	}
	
	@Override
	public void bindListener() {
		// Only views registered here reach onClick. A view id with a case in the switch but no
		// listener is never dispatched.
		avatarImage.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		favLayout.setOnClickListener(this);
		browseLayout.setOnClickListener(this);
		integrationLayout.setOnClickListener(this);
		
		orderIcon.setOnClickListener(this);
		orderLabel.setOnClickListener(this);
		
		allOrdersLayout.setOnClickListener(this);
		unZitiOrdersLayout.setOnClickListener(this);
		pendingReceiveLayout.setOnClickListener(this);
		returnOrdersLayout.setOnClickListener(this);
		
		balanceLabel.setOnClickListener(this);
		balanceIcon.setOnClickListener(this);
		
		redbagLayout.setOnClickListener(this);
		integrationRowLayout.setOnClickListener(this);
		balanceLayout.setOnClickListener(this);
		
		paymentLayout.setOnClickListener(this);
		settingsLayout.setOnClickListener(this);
		userInfoLayout.setOnClickListener(this);
		
		addressLayout.setOnClickListener(this);
		returnChangeLayout.setOnClickListener(this);
		helpLayout.setOnClickListener(this);
		
		invoiceLayout.setOnClickListener(this);
		suggestLayout.setOnClickListener(this);
		torriTixCardLayout.setOnClickListener(this);
		
		contactLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		checkVersionLayout.setOnClickListener(this);
		
		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		
		logoutButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Views that share a case go to the same screen. For example, the header layout, the
		// settings icon and the settings row all open the settings screen.
		switch (v.getId()) {
			case R.id.user_head_RL :
			case R.id.user_set_img :
			case R.id.user_set_LL :
				Intent intent = new Intent();
				if (userInfo != null) {
					// The settings screen always gets an "image" extra: the avatar when info is
					// loaded, otherwise an empty string.
					intent.putExtra("image", userInfo.getAvatar());
				} else {
					intent.putExtra("image", "");
				}
				intent.setClass(mActivity, UserSettingActivity.class);
				startActivity(intent);
				break;
			case R.id.user_row1_LL1 :
				// intent was declared in the first case's block. Java scopes switch-case variables
				// to the whole switch, so later cases reassign it instead of declaring it again.
				intent = new Intent();
				intent.setClass(mActivity, GoodsFavActivity.class);
				startActivity(intent);
				break;
			case R.id.user_row1_LL3 :
			case R.id.integration_value_RL:
				intent = new Intent();
				if (userInfo != null) {
					// Without loaded info, the fallback is the string "0". The extra is a String
					// in that branch whatever type getIntegration returns.
					intent.putExtra("integration", userInfo.getIntegration());
				} else {
					intent.putExtra("integration", "0");
				}
				intent.setClass(mActivity, UserIntegrationActivity.class);
				startActivity(intent);
				break;
			case R.id.user_order_img :
			case R.id.user_order_text :
				intent = new Intent();
				intent.setClass(this, UserOrderListActivity.class);
				// The order header icon and text are the only entries that pass orderType 4 with
				// isShowTopNav 1. Every order row below passes isShowTopNav 0.
				intent.putExtra("type", 1);
				intent.putExtra("orderType", 4);
				intent.putExtra("isShowTopNav", 1);
				startActivity(intent);
				break;
			case R.id.user_order_all_LL :
				intent = new Intent();
				intent.setClass(this, UserOrderListActivity.class);
				intent.putExtra("type", 1);
				// The order rows map to orderType values as follows: all orders 0, the un-ziti row
				// 1, pending receive 2, returned 3. Every order entry passes type 1.
				intent.putExtra("orderType", 0);
				intent.putExtra("isShowTopNav", 0);
				startActivity(intent);
				break;
			case R.id.user_order_un_receive_LL :
				intent = new Intent();
				intent.setClass(this, UserOrderListActivity.class);
				intent.putExtra("type", 1);
				intent.putExtra("orderType", 2);
				intent.putExtra("isShowTopNav", 0);
				startActivity(intent);
				break;
			case R.id.user_order_un_ziti_LL :
				intent = new Intent();
				// Unlike the other order rows, this one opens a separate list activity, while
				// still passing the same three extras.
				intent.setClass(this, UserOrderListUnZitiActivity.class);
				intent.putExtra("type", 1);
				intent.putExtra("orderType", 1);
				intent.putExtra("isShowTopNav", 0);
				startActivity(intent);
				break;
			case R.id.user_order_returned_LL :
				intent = new Intent();
				intent.setClass(this, UserOrderListActivity.class);
				intent.putExtra("type", 1);
				intent.putExtra("orderType", 3);
				intent.putExtra("isShowTopNav", 0);
				startActivity(intent);
				break;
			case R.id.address_value_RL :
				intent = new Intent();
				intent.setClass(this, UserAddressManagementActivity.class);
				startActivity(intent);
				break;
			case R.id.return_change_value_RL :
				intent = new Intent();
				intent.setClass(this, UserReturnOrChangeQueryActivity.class);
				startActivity(intent);
				break;
			case R.id.redbag_value_RL :
				intent = new Intent();
				intent.setClass(mActivity, RedbagActivity.class);
				startActivity(intent);
				break;
			case R.id.user_row1_LL2 :
				intent = new Intent();
				intent.setClass(mActivity, GoodsNearBrowseActivity.class);
				startActivity(intent);
				break;
			case R.id.balance_value_RL :
			case R.id.balance_text :
			case R.id.balance_img :
				intent = new Intent();
				if (userInfo != null) {
					// Balance and freeze are passed together. Without loaded info, both fall back
					// to the string "0.00".
					intent.putExtra("balance", userInfo.getBalance());
					intent.putExtra("freeze", userInfo.getFreeze());
				} else {
					intent.putExtra("balance", "0.00");
					intent.putExtra("freeze", "0.00");
				}
				intent.setClass(this, UserBalanceActivity.class);
				startActivity(intent);
				break;
			case R.id.user_balance_payment_RL :
				intent = new Intent();
				intent.setClass(mActivity, PaymentActivity.class);
				if (userInfo != null) {
					// The payment screen gets the same balance and freeze extras, with the same
					// fallbacks as the balance screen.
					intent.putExtra("balance", userInfo.getBalance());
					intent.putExtra("freeze", userInfo.getFreeze());
				} else {
					intent.putExtra("balance", "0.00");
					intent.putExtra("freeze", "0.00");
				}
				startActivity(intent);
				break;
			case R.id.torritix_value_RL :
				intent = new Intent();
				intent.setClass(mActivity, UserTorriTixCardActivity.class);
				startActivity(intent);
				break;
			case R.id.invoice_value_RL :
				intent = new Intent();
				intent.setClass(mActivity, UserInvoiceActivity.class);
				startActivity(intent);
				break;
			case R.id.suggest_value_RL :
				intent = new Intent();
				intent.setClass(mActivity, UserSendSuggestActivity.class);
				startActivity(intent);
				break;
			case R.id.about_value_RL :
				intent = new Intent();
				intent.setClass(mActivity, UserAboutTorriTixActivity.class);
				startActivity(intent);
				break;
			case R.id.check_version_value_RL :
				
				// 调用版本更新接口
				Api api = new Api(versionCallBack, mActivity);
				api.GetNewVersion();
				break;
			case R.id.btn_cancel_select :
				// Cancel only hides the confirmation panel. No work is started.
				dialogLayout.setVisibility(View.GONE);
				break;
			case R.id.btn_select_ok :
				// The loading overlay is shown before the background thread starts, so it covers
				// the screen while backgroundTask runs. clearThread keeps only the most recently
				// started thread.
				loadingLayout.setVisibility(View.VISIBLE);
				clearThread = new Thread(backgroundTask);
				clearThread.start();
				dialogLayout.setVisibility(View.GONE);
				break;
			case R.id.user_tuichu_LL :
				CustomSelectorDialog dialog = new CustomSelectorDialog(mActivity);
				dialog.setMybtnLeftText("取消");
				dialog.setMyRightText("确定");
				dialog.setMyTitle("退出");
				dialog.setMyMessage("您要退出账号吗？");
				// Only the right-hand button gets a listener here. The listener receives the
				// dialog so it can act on that dialog as well as on the activity.
				dialog.setMybtnRightOnClickListener(new LogoutClickListener(this, dialog));
				dialog.show();
				break;
		}
	}
	
	@Override
	protected void receiverCallback(int callbackCode) {
		// Callback code 5 reloads the screen through ensureUi. Every other code is ignored.
		switch (callbackCode) {
			case 5 :
				ensureUi();
				break;
		}
	}
	
	/**
	 * Static, so code holding only the activity instance can start installation. It reads the
	 * apkPath stored through setApkPath and does nothing if no file exists there.
	 */
	public static void installApk(TabUserCenterNewActivity context) {
		File file = new File(context.apkPath);
		if (file.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The intent is started from mContext rather than from the activity reference itself.
			context.mContext.startActivity(intent);
		}
	}
	
	/**
	 * Each accessor takes the activity as a parameter. This lets the handler, callbacks, runnable
	 * and listeners built with this instance read and write its private fields.
	 */
	public static RoundAngleImageView getAvatarImage(TabUserCenterNewActivity activity) {
		return activity.avatarImage;
	}
	
	public static TextView getNicknameText(TabUserCenterNewActivity activity) {
		return activity.nicknameText;
	}
	
	public static TextView getPointsText(TabUserCenterNewActivity activity) {
		return activity.pointsText;
	}
	
	public static CustomProgressBarUserLevel getLevelProgressBar(TabUserCenterNewActivity activity) {
		return activity.levelProgressBar;
	}
	
	public static TextView getGradeText(TabUserCenterNewActivity activity) {
		return activity.gradeText;
	}
	
	public static TextView getFavCountText(TabUserCenterNewActivity activity) {
		return activity.favCountText;
	}
	
	public static TextView getIntegrationText(TabUserCenterNewActivity activity) {
		return activity.integrationText;
	}
	
	public static TextView getAllOrdersText(TabUserCenterNewActivity activity) {
		return activity.allOrdersText;
	}
	
	public static TextView getUnZitiOrdersText(TabUserCenterNewActivity activity) {
		return activity.unZitiOrdersText;
	}
	
	public static TextView getPendingReceiveText(TabUserCenterNewActivity activity) {
		return activity.pendingReceiveText;
	}
	
	public static TextView getReturnOrdersText(TabUserCenterNewActivity activity) {
		return activity.returnOrdersText;
	}
	
	public static TextView getBalanceValueText(TabUserCenterNewActivity activity) {
		return activity.balanceValueText;
	}
	
	public static TextView getFreezeValueText(TabUserCenterNewActivity activity) {
		return activity.freezeValueText;
	}
	
	/**
	 * Hands out the confirmation panel that the cancel and confirm buttons hide.
	 */
	public static LinearLayout getDialogLayout(TabUserCenterNewActivity activity) {
		return activity.dialogLayout;
	}
	
	/**
	 * pendingUrl is only written through this setter and is never read in this class.
	 */
	public static void setPendingUrl(TabUserCenterNewActivity activity, String pendingUrl) {
		activity.pendingUrl = pendingUrl;
	}
	
	/**
	 * refreshCount starts at 0 and changes only through this setter.
	 */
	public static void setRefreshCount(TabUserCenterNewActivity activity, int refreshCount) {
		activity.refreshCount = refreshCount;
	}
	
	/**
	 * Returns null until ensureUi has run at least once, because versionName is first assigned
	 * there.
	 */
	public static String getVersionName(TabUserCenterNewActivity activity) {
		return activity.versionName;
	}
	
	public static void setNewVersionCode(TabUserCenterNewActivity activity, String newVersionCode) {
		activity.newVersionCode = newVersionCode;
	}
	
	/**
	 * isLoading starts false and is not set anywhere in this class; this accessor only reads it.
	 */
	public static boolean isLoading(TabUserCenterNewActivity activity) {
		return activity.isLoading;
	}
	
	/**
	 * loadCount is stored only here and read only through getLoadCount. Its meaning is left to the
	 * callers.
	 */
	public static int getLoadCount(TabUserCenterNewActivity activity) {
		return activity.loadCount;
	}
	
	public static void setLoadCount(TabUserCenterNewActivity activity, int loadCount) {
		activity.loadCount = loadCount;
	}
	
	/**
	 * Together with the next accessor, this hands out the loading overlay that onClick shows
	 * before the background thread starts.
	 */
	public static ProgressBar getLoadingProgressBar(TabUserCenterNewActivity activity) {
		return activity.loadingProgressBar;
	}
	
	public static RelativeLayout getLoadingLayout(TabUserCenterNewActivity activity) {
		return activity.loadingLayout;
	}
	
	/**
	 * The Handler is the UserCenterHandler built with this activity during instance
	 * initialization.
	 */
	public static Handler getUiHandler(TabUserCenterNewActivity activity) {
		return activity.uiHandler;
	}
	
	public static UserInfoNew getUserInfo(TabUserCenterNewActivity activity) {
		return activity.userInfo;
	}
	
	/**
	 * Storing a non-null value here stops onResume from requesting info again unless the refresh
	 * flag is set. Passing null makes the next resume reload.
	 */
	public static void setUserInfo(TabUserCenterNewActivity activity, UserInfoNew userInfo) {
		activity.userInfo = userInfo;
	}
	
	public static void setAvatarUrl(TabUserCenterNewActivity activity, String avatarUrl) {
		activity.avatarUrl = avatarUrl;
	}
	
	public static String getAvatarUrl(TabUserCenterNewActivity activity) {
		return activity.avatarUrl;
	}
	
	/**
	 * installApk reads the path stored here when it builds the install intent.
	 */
	public static void setApkPath(TabUserCenterNewActivity activity, String apkPath) {
		activity.apkPath = apkPath;
	}
	
	public static String getApkPath(TabUserCenterNewActivity activity) {
		return activity.apkPath;
	}
	
	/**
	 * versionDesc is stored and read only through this pair of accessors.
	 */
	public static void setVersionDesc(TabUserCenterNewActivity activity, String versionDesc) {
		activity.versionDesc = versionDesc;
	}
	
	public static String getVersionDesc(TabUserCenterNewActivity activity) {
		return activity.versionDesc;
	}
}
