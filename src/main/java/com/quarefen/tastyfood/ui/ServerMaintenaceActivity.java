/*
 * Shows a server maintenance screen with the error text passed in the intent's "errormsg" extra
 * and the app version, and lets the user retry. A retry shows a wait dialog and asks SHApiHelper
 * for the server status. On success it restarts the app at AppStart and closes this screen. On
 * failure it hides the dialog and toasts the returned message.
 */
package com.quarefen.tastyfood.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppManager;
import com.quarefen.tastyfood.AppStart;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.ui.dialog.WaitDialog;
import com.quarefen.tastyfood.util.TDevice;

public class ServerMaintenaceActivity extends Activity {

	TextView errorMessageView;
	TextView retryButton;
	TextView versionView;
	
	String errorMsg;
	
	WaitDialog waitDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.maintenance_layout);
		errorMsg = getIntent().getStringExtra("errormsg");
		
		errorMessageView = (TextView)findViewById(R.id.server_explain_text);
		retryButton = (TextView)findViewById(R.id.retry_button);
		versionView = (TextView)findViewById(R.id.version_tv);
		
		errorMessageView.setText(errorMsg);
		versionView.setText("优选商城Android客户端 v"+ TDevice.getVersionName());
		
		waitDialog = DialogHelper.getWaitDialog(this, "加载中...", false);
		
		// Each tap sends a new status request, and the callback below dismisses the wait dialog on
		// either outcome.
		retryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				waitDialog.show();
				SHApiHelper.GetServerStatus(serverStatusCallback);
			}
		});
		
		AppManager.getAppManager().finishAllActivity();
	}
	
	/**
	 * This is created with the activity instance but reads waitDialog, so it must only run after
	 * onCreate has assigned that field.
	 */
	CallBack serverStatusCallback = new CallBack() {
		@Override
		public void onSuccess(String response) {
			waitDialog.dismiss();
			Intent intent = new Intent();
			intent.setClass(ServerMaintenaceActivity.this, AppStart.class);
			startActivity(intent);
			finish();
		}
		
		@Override
		public void onFailure(int error, String message) {
			waitDialog.dismiss();
			AppContext.showToast(message);
		}
	};

	@Override
	public void onBackPressed() {
		finish();
	}

	
}
