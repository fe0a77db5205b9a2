/*
 * Lets the user enter a coupon code and activate it. A PhoneTextWatcher on the input field also
 * controls the submit button. Submit strips spaces, regroups a 12- or 16-character code into
 * dash-separated blocks of four, hides the keyboard and sends the code; ActivateCouponCallBack
 * handles the reply.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.utils.PhoneTextWatcher;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import unnamed.ActivateCouponCallBack;

public class UserRedbagDialogueActivity extends FLActivity implements View.OnClickListener {
	
	private final String TAG = "UserRedbagDialogueActivity";
	
	EditText phoneEditText;
	ImageButton backButton;
	TextView submitButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the parent class's TAG. The private TAG field above only shadows it within this
		// class.
		super.TAG = "UserRedbagDialogueActivity";
		setContentView(R.layout.activity_userredbagdialogue);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	/**
	 * 获取界面控件
	 */
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.navLeft);
		phoneEditText = (EditText) findViewById(R.id.phone);
		submitButton = (TextView) findViewById(R.id.submitbtn);
		phoneEditText.addTextChangedListener(new PhoneTextWatcher(phoneEditText, submitButton, 5));
	}
	
	/**
	 * 绑定控件
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}
	
	/**
	 * 数据更新
	 */
	@Override
	public void ensureUi() {
		
	}
	
	/**
	 * 点击事件处理
	 */
	@Override
	public void onClick(View v) {
		final int viewId = v.getId();
		switch (viewId) {
		case R.id.navLeft:
			finish();
			break;
		case R.id.submitbtn:
			String str = phoneEditText.getText().toString().replace(" ", "");
			String frontStr = "";
			// For "ABCD EFGH IJKL", removing the spaces leaves 12 characters, which are sent as
			// "ABCD-EFGH-IJKL". Any length other than 12 or 16 leaves frontStr empty, and that
			// empty string is still sent.
			if(str.length()==12)
				frontStr = str.substring(0, 4)+"-"+str.substring(4, 8)+"-"+str.substring(8, 12);
			else if(str.length()==16)
				frontStr = str.substring(0, 4)+"-"+str.substring(4, 8)+"-"+str.substring(8, 12)+"-"+str.substring(12, 16);
			InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the soft keyboard before the request starts, so it does not cover whatever the
			// callback shows.
			imm.hideSoftInputFromWindow(submitButton.getWindowToken(), 0);
			new Api(activateCallBack, mActivity, true).ActivateCoupon(mApp.getToken(), frontStr);
			break;
		}
	}
	
	CallBack activateCallBack = new ActivateCouponCallBack(this);

}
