package com.zalritor.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * Base activity of the zalritor framework. A screen finds its views in linkUiVar, sets listeners in
 * bindListener and fills itself in ensureUi. While it loads, the loading layout is shown inside the
 * overview view (an id in the screen's layout); showTipsLayout shows a message with one button.
 */
public abstract class CActivity extends FragmentActivity {

	public String TAG = "CActivity";
	public Activity mActivity;
	public Context mContext;
	/** The running Application. */
	public Application mainApp;

	private int overViewRsID = 0;
	private int loadingLayoutRsID = 0;
	private int tipsLayoutRsID = 0;
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		mContext = this;
		mainApp = getApplication();
	}

	public abstract void linkUiVar();

	public abstract void bindListener();

	public abstract void ensureUi();

	public void setLlayoutOverViewRsID(int id) {
		overViewRsID = id;
	}

	public void setLoadingLayoutRsID(int layoutId) {
		loadingLayoutRsID = layoutId;
	}

	public void setTipsLayoutRsID(int layoutId) {
		tipsLayoutRsID = layoutId;
	}

	/** Shows the loading layout in the overview view, when the screen has one. */
	public void showProgress() {
		View overView = overViewRsID == 0 ? null : findViewById(overViewRsID);
		if (overView instanceof ViewGroup && loadingLayoutRsID != 0) {
			ViewGroup group = (ViewGroup) overView;
			group.removeAllViews();
			LayoutInflater.from(this).inflate(loadingLayoutRsID, group, true);
			group.setVisibility(View.VISIBLE);
		}
	}

	/** Hides the overview view again. */
	public void dismissProgress() {
		View overView = overViewRsID == 0 ? null : findViewById(overViewRsID);
		if (overView != null) {
			overView.setVisibility(View.GONE);
		}
	}

	public void showProgressDialog(String title, String message) {
		dismissProgressDialog();
		progressDialog = ProgressDialog.show(this, title, message, true, true);
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}

	/** A message (title and subtitle) with one button that runs listener. */
	public void showTipsLayout(String title, String subTitle, String buttonText,
			DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(subTitle)
				.setPositiveButton(buttonText, listener);
		if (tipsLayoutRsID != 0) {
			builder.setView(LayoutInflater.from(this).inflate(tipsLayoutRsID, null));
		}
		builder.show();
	}

	/** A message with an OK button that closes it. */
	public void showAlert(String message) {
		new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", null).show();
	}

	public void startCameraIntent() {
	}

	public void startGalleryIntent() {
	}

	/** The app's version name, "" when it can't be read. */
	public String getVersion() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
