/*
 * Base activity for the app's screens. onCreate points the base class at the progress, loading and
 * tips layouts and registers mEvtReceiver for "action.finish", which onDestroy unregisters;
 * onResume and onPause report page start and end to MobclickAgent. Image upload runs in two steps:
 * BuildImageDialog stores a CallBack, then startCameraIntent (request 990) or startGalleryIntent
 * (request 991) opens a picker. onActivityResult resamples the picked image into tmp_upload.jpg
 * and hands the bitmap and path to that CallBack before clearing it. The numbered helpers
 * broadcast "action.finish" with an index, and receiverCallback calls finish() for every index
 * except 5.
 */
package com.quarefen.tastyfood.widget;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageButton;

import androidx.core.content.FileProvider;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.zalritor.api.CallBack;
import com.zalritor.utils.ImageUtils;
import com.zalritor.utils.NotificationsUtil;
import com.zalritor.widget.CActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import unnamed.FLActivityEvtReceiver;
import unnamed.FLActivityApiCallBack;
import unnamed.FLActivityCameraChoiceListener;
import unnamed.FLActivityGalleryChoiceListener;
import unnamed.FLActivityCallConfirmListener;
import unnamed.FLActivityCallCancelListener;
import unnamed.FLActivityTipConfirmListener;

public abstract class FLActivity extends CActivity {

	public MainApplication mApp;
	public boolean isRegisteredReceiver = true;
	/**
	 * Set by BuildImageDialog and read later in onActivityResult, which clears it after any
	 * RESULT_OK result.
	 */
	CallBack callBack = null;

	public BroadcastReceiver mEvtReceiver = new FLActivityEvtReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApp = MainApplication.getInstance(mainApp);
		super.setLlayoutOverViewRsID(R.id.include_progress);
		super.setLoadingLayoutRsID(R.layout.loading_circle_layout);
		super.setTipsLayoutRsID(R.layout.tips_layout);
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.finish");
		// Every FLActivity registers for this action, so one sendBroadcast(int) reaches all
		// screens built on this class that are still alive.
		this.registerReceiver(mEvtReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(this.mEvtReceiver);
	}

	@Override
	public void linkUiVar() {
	}

	@Override
	public void bindListener() {
	}

	@Override
	public void ensureUi() {
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(mContext);
	}

	@Override
	protected void onResume() {
		String message = "OnResume() : " + getClass().getName();
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(mContext);
	}

	/**
	 * convenient to get extra string from intent
	 * 
	 * @param str
	 * @return
	 */
	public String getExtraString(String str) {
		// Returns null when the intent lacks the key, so callers must handle null.
		String res = null;
		if (getIntent().hasExtra(str)) {
			res = getIntent().getStringExtra(str);
		} else {
			String message = "not exsit for key:" + str;
		}
		return res;
	}

	/**
	 * Finishes the activity when str is null or empty: nullString("") calls finish() and returns
	 * true, while nullString("7") returns false and leaves the activity running.
	 */
	public boolean nullString(String str) {
		boolean isNullString = false;
		if (TextUtils.isEmpty(str)) {
			isRegisteredReceiver = false;
			finish();
			isNullString = true;
		}
		return isNullString;
	}

	/**
	 * 启动摄像头获取图像
	 */
	@Override
	public void startCameraIntent() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full image to tmp_upload.jpg on external storage. Request code 990
		// in onActivityResult reads the same path. From N on the camera gets it through the app's
		// FileProvider, as a file Uri may not leave the app.
		File file = new File(Environment.getExternalStorageDirectory(), "tmp_upload.jpg");
		Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
				? FileProvider.getUriForFile(this, "com.quarefen.tastyfood.fileprovider", file) : Uri.fromFile(file);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		// Lets the camera app write through the content Uri handed out by FileProvider.
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		startActivityForResult(intent, 990);
	}

	/**
	 * 启动相册获取图像
	 */
	@Override
	public void startGalleryIntent() {
		// If no app can handle GET_CONTENT, the thrown exception is swallowed and nothing opens.
		try {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, 991);
		} catch (Exception e) {

		}
	}

	/**
	 * 上传时图片选择显示框
	 * 
	 * @param mContext
	 * @param callback
	 */
	public void BuildImageDialog(Context mContext, CallBack callback) {
		// Stored because the picked image arrives later in onActivityResult; a second call before
		// a result replaces the earlier callback.
		callBack = callback;
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle("什么方式上传图片呢?");
		builder.setPositiveButton("拍照上传", new FLActivityCameraChoiceListener(this));
		builder.setNegativeButton("相册选择", new FLActivityGalleryChoiceListener(this));
		builder.show();
	}

	/**
	 * 拍照或相册获得图形后的处理
	 * 
	 * @param requestCode
	 *            :拍照：990
	 * @param resultCode
	 * @param intent
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any result other than RESULT_OK skips all handling and leaves callBack set.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 990:
				try {
					String fileName = Environment.getExternalStorageDirectory() + "/tmp_upload.jpg";
					// Source and target are the same path, so the camera's file is resampled in
					// place.
					ImageUtils.resampleImageAndSaveToNewLocation(fileName, fileName);
					Bitmap bitmap = BitmapFactory.decodeFile(fileName);
					if (callBack != null) {
						callBack.setExtra(bitmap);
						callBack.onSuccess(fileName);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 991:
				try {
					Uri uri = intent.getData();
					String scheme = uri.getScheme();
					String fileName = uri.getPath();
					// A file Uri gives the path directly, a content Uri is resolved through the
					// MediaStore DATA column, and any other scheme keeps uri.getPath(). A null
					// cursor or a missing column throws, and the catch below handles it.
					if (scheme.equals("file"))
						fileName = uri.getPath();
					else if (scheme.equals("content")) {
						String[] filePathColumn = { MediaStore.Images.Media.DATA };
						Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
						try {
							int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							fileName = cursor.getString(columnIndex);
						} finally {
							cursor.close();
						}
					}
					// The picked file is resampled into tmp_upload.jpg and the original is left
					// untouched, so both request codes deliver the same path to the callback.
					if (!TextUtils.isEmpty(fileName)) {
						String targetFile = Environment.getExternalStorageDirectory() + "/tmp_upload.jpg";
						ImageUtils.resampleImageAndSaveToNewLocation(fileName, targetFile);
						Bitmap bitmap = BitmapFactory.decodeFile(targetFile);
						if (callBack != null) {
							callBack.setExtra(bitmap);
							callBack.onSuccess(targetFile);
						}
					} else
						NotificationsUtil.ToastMessage(getBaseContext(), "无法读入图片");
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
			// Cleared for every request code, including unknown ones, so one callback serves at
			// most one successful result.
			callBack = null;
		}
	}

	/**
	 * Save bitmap to the temporary upload file
	 * 
	 * @param bitmap
	 */
	public void saveBitmap(Bitmap bitmap) {
		// Writes to the same tmp_upload.jpg the pickers use, overwriting it, at JPEG quality 100;
		// any I/O failure is swallowed.
		File file = new File(Environment.getExternalStorageDirectory(), "tmp_upload.jpg");
		try {
			OutputStream stream = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				stream.flush();
			} finally {
				stream.close();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * 打电话
	 * 
	 * @param number
	 */
	public void call(final String number) {
		// The number appears in the title and is passed to the confirm listener; the cancel
		// listener gets only this activity.
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle("拨打电话: " + number + "?");
		builder.setPositiveButton("确定", new FLActivityCallConfirmListener(this, number));
		builder.setNegativeButton("取消", new FLActivityCallCancelListener(this));
		builder.show();
	}

	/**
	 * 发送广播
	 * 
	 * @param index
	 */
	public void sendBroadcast(int index) {
		// The index travels as the int extra "intent.action.type"; for example, gotoMainActivity
		// sends 1.
		final Intent intent = new Intent().setAction("action.finish");
		intent.putExtra("intent.action.type", index);
		String message = "index=" + index;
		mContext.sendBroadcast(intent);
	}

	/** Sends a broadcast with the given action (the other screens' refresh actions, such as "com.sx.refresh"). */
	public void sendBroadcast(String action) {
		mContext.sendBroadcast(new Intent(action));
	}

	/** Shows message in a short toast. */
	public void showMessage(String message) {
		NotificationsUtil.ToastMessage(mContext, message);
	}

	/**
	 * 广播接收者
	 * 
	 * @param index
	 */
	public void receiverCallback(int index) {
		// Index 5, sent by refreshMyActivity, keeps the activity open, while 1, 2 and 3 finish it.
		if (index != 5)
			finish();
	}

	/**
	 * 调转到首页
	 */
	public void gotoMainActivity() {
		sendBroadcast(1);
	}

	/**
	 * 刷新分类列表
	 */
	public void refreshAllTabActivity() {
		sendBroadcast(2);
	}

	/**
	 * 隐藏当前界面
	 */
	public void gotoSortActivity() {
		sendBroadcast(3);
	}

	/**
	 * 刷新我的
	 */
	public void refreshMyActivity() {
		sendBroadcast(5);
	}
	
	/**
	 * 获取购物车商品数量api
	 */
	public void getCartStatus(ImageButton button){
		// Does nothing when logged out; the button is set as the Api's extra, and the response
		// goes to apiCallBack.
		if(mApp.isLogged()){
			Api api = new Api(apiCallBack, mActivity);
			api.setExtra(button);
			api.GetCartCount(mApp.getToken());	
		}
		
	}

	CallBack apiCallBack = new FLActivityApiCallBack(this);

	/**
	 * The empty body keeps the base class's progress display from showing for these screens.
	 */
	@Override
	public void showProgress() {
	}

	@Override
	public void showProgressDialog(String title, String message) {
	}

	/**
	 * Reaches the base showProgressDialog, which this class otherwise overrides with an empty
	 * body.
	 */
	public void showProgressDialog2(String title, String message) {
		super.showProgressDialog(title, message);
	}

	@Override
	public void dismissProgressDialog() {
	}

	/**
	 * 显示提示框
	 */
	public void showTip(String title, String subTitle) {
		// The tips layout is shown on mActivity cast to CActivity, with a single 确定 button handled
		// by this listener.
		FLActivityTipConfirmListener listener = new FLActivityTipConfirmListener(this);
		((CActivity) mActivity).showTipsLayout(title, subTitle, "确定", listener);
	}
}
