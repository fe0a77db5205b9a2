/*
 * Shows the installed version on an about screen and runs an in-app update flow. Tapping the check
 * row starts a version request through Api with an AboutCallBack. The confirm button in the
 * upgrade panel starts a background thread running a DownloadRunnable while a progress panel is
 * shown. Both panels are views inside this layout, switched by visibility rather than shown as
 * separate dialogs. Update state such as updateUrl, apkPath and downloadProgress lives in private
 * fields that the static accessors expose to any class holding the activity. installApk opens the
 * file at apkPath with the package installer only when that file exists.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.Version;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import java.io.File;

import unnamed.AboutCallBack;
import unnamed.AboutHandler;
import unnamed.DownloadRunnable;

public class UserAboutTorriTixActivity extends FLActivity implements View.OnClickListener{
	/**
	 * These start as empty strings, so the static getters return an empty string rather than null
	 * until a setter replaces them.
	 */
	private String updateUrl = "";
	private String apkPath = "";
	private String updateMessage = "";
	private String updateTitle;	
	private int progressPercent = 0;
	private ImageButton backButton;
	private TextView versionText;
	private LinearLayout checkUpdateLayout,contactLayout;
	private int pendingCount = 0;
	private boolean isDownloading = false;// 是否已经开始下载
	/**
	 * getUiHandler hands this handler to other classes that have a reference to the activity.
	 */
	private Handler uiHandler = new AboutHandler(this);
	private int downloadProgress = 0;
	private LinearLayout downloadDialogLayout;
	private TextView cancelButton,startDownloadButton;
	private ProgressBar progressBar;
	private RelativeLayout progressLayout;
	private String currentVersion;
	public Version newVersion;
	private String newVersionName;
	private Thread downloadThread;
	CallBack apiCallBack2 =new AboutCallBack(this);
	/**
	 * One runnable instance is shared by every download thread that onClick starts.
	 */
	private Runnable downloadRunnable = new DownloadRunnable(this);
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG=TAG;
		this.setContentView(R.layout.activity_user_about_shi_hang);
		// linkUiVar must run before bindListener and ensureUi, because both dereference the view
		// fields it fills; calling them first would throw a NullPointerException.
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}
	@Override
	public void linkUiVar(){
		backButton=(ImageButton) this.findViewById(R.id.ib_back);
		checkUpdateLayout=(LinearLayout) this.findViewById(R.id.ll_check_update);
		contactLayout=(LinearLayout) this.findViewById(R.id.ll_phone);
		versionText=(TextView) this.findViewById(R.id.tv_version);
		// 以下为升级的页面
		downloadDialogLayout = (LinearLayout) findViewById(R.id.ll_about_torritix_upgrade_dialog);
		cancelButton = (TextView) findViewById(R.id.tv_about_torritix_upgrade_dimss_btn);
		startDownloadButton = (TextView) findViewById(R.id.tv_about_torritix_upgrade_dialog_sure_upgrate);
		// 下载进度弹框部分
		progressBar = (ProgressBar) findViewById(R.id.upgrate_pb);
		progressLayout = (RelativeLayout) findViewById(R.id.rl_about_torritix_progress_content);
	}
	
	
	/**
	 * These static accessors take the activity as an argument and read or write its private fields
	 * for other classes, in place of instance getters and setters.
	 */
	public static LinearLayout getDownloadDialogLayout(
			UserAboutTorriTixActivity userAboutTorriTixActivity) {
		return userAboutTorriTixActivity.downloadDialogLayout;
	}
	public static ProgressBar getProgressBar(
			UserAboutTorriTixActivity userAboutTorriTixActivity) {
		return userAboutTorriTixActivity.progressBar;
	}
	public static RelativeLayout getProgressLayout(
			UserAboutTorriTixActivity userAboutTorriTixActivity) {
		return userAboutTorriTixActivity.progressLayout;
	}
	public static void setUpdateUrl(
			UserAboutTorriTixActivity userAboutTorriTixActivity, String url) {
		userAboutTorriTixActivity.updateUrl = url;
	}
	public static String getUpdateUrl(
			UserAboutTorriTixActivity userAboutTorriTixActivity) {
		return userAboutTorriTixActivity.updateUrl;
	}
	public static void setApkPath(UserAboutTorriTixActivity torriTixActivity,
			String path) {
		torriTixActivity.apkPath = path;
	}
	public static String getApkPath(UserAboutTorriTixActivity torriTixActivity){
		return torriTixActivity.apkPath;
	}
	public static void setUpdateMessage(UserAboutTorriTixActivity torriTixActivity,String message){
		torriTixActivity.updateMessage = message; 
	}
	public static String getUpdateMessage(UserAboutTorriTixActivity torriTixActivity){
		return torriTixActivity.updateMessage;
	}
	public static void setUpdateTitle(UserAboutTorriTixActivity torriTixActivity,String title){
		torriTixActivity.updateTitle = title;
	}
	public static void setProgressPercent(UserAboutTorriTixActivity torriTixActivity, int percent){
		torriTixActivity.progressPercent = percent;
	}
	public static void setNewVersionName(UserAboutTorriTixActivity torriTixActivity,String name){
		torriTixActivity.newVersionName = name;
	}
	public static boolean isDownloading(
			UserAboutTorriTixActivity userAboutTorriTixActivity) {
		return userAboutTorriTixActivity.isDownloading;
	}
	public static int getDownloadProgress(
			UserAboutTorriTixActivity userAboutTorriTixActivity) {
		return userAboutTorriTixActivity.downloadProgress;
	}
	public static void setDownloadProgress(
			UserAboutTorriTixActivity userAboutTorriTixActivity, int downloadProgress2) {
		userAboutTorriTixActivity.downloadProgress = downloadProgress2;
	}
	public static Handler getUiHandler(
			UserAboutTorriTixActivity userAboutTorriTixActivity) {
		return userAboutTorriTixActivity.uiHandler;
	}
	public static String getCurrentVersion(
			UserAboutTorriTixActivity userAboutTorriTixActivity) {
		return userAboutTorriTixActivity.currentVersion;
	}
	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		checkUpdateLayout.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		contactLayout.setOnClickListener(this);
		startDownloadButton.setOnClickListener(this);
	}
	@Override
	public void ensureUi() {
		//初始化当前版本
		this.currentVersion=this.getVersion();
		versionText.setText("当前版本"+currentVersion);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			finish();
			break;
		case R.id.ll_check_update://检查更新
			// Starts the version check through Api, with apiCallBack2 as its callback.
			new Api(apiCallBack2, mActivity).GetNewVersion();
			break;
		case R.id.ll_phone://联系我们
			Intent intent = new Intent();
			intent.setClass(mActivity, ContactusActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_about_torritix_upgrade_dimss_btn:
			// 点击了取消
			downloadDialogLayout.setVisibility(View.GONE);
			break;
		case R.id.tv_about_torritix_upgrade_dialog_sure_upgrate:
			// 点击了进行更新
			progressLayout.setVisibility(View.VISIBLE);
			downloadThread = new Thread(downloadRunnable);
			downloadThread.start();
			downloadDialogLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 安装程序
	 */
	public static void installApk(UserAboutTorriTixActivity torriTixActivity) {
		File apkFile = new File(torriTixActivity.apkPath);
		// Nothing is launched when no file exists at apkPath.
		if (apkFile.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// FLAG_ACTIVITY_NEW_TASK lets startActivity work on mContext even when that context is
			// not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The URI is built from the path exactly as stored, and the APK MIME type routes the
			// intent to the system package installer.
			intent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
					"application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			torriTixActivity.mContext.startActivity(intent);
		}
	}
}
