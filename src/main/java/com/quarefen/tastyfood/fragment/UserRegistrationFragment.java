/*
 * Phone-number registration form. onViewCreated inflates the layout into mLinearLayout, and
 * ViewHolder sends clicks from four views to onClick. The captcha button checks the number,
 * disables itself and asks for a code. On success msgSent runs a 60 second countdown that turns
 * the button back on, and on failure it is turned back on at once. The OK button checks the form
 * in order and then registers. The agree image toggles whether OK is enabled, and onDestroyView
 * stops any running countdown.
 */
package com.quarefen.tastyfood.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.util.Validate;

import org.kymjs.kjframe.utils.StringUtils;

public class UserRegistrationFragment extends BaseScrollViewFragment<Result> {

	ViewHolder	vh;
	/**
	 * True means the terms are agreed. Each click on agree flips it and enables tvOK only while it
	 * is true.
	 */
	private boolean flag = true;

	/**
	 * Set from the confirmation field as part of the equality check in onClick.
	 */
	private String	EditPsdStr;

	private String phone;

	private CountDownTimer mTimer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserRegistrationFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@SuppressLint("InflateParams")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_registration, null));
		// This fragment is the click listener passed in, so clicks on these views reach onClick.
		vh = new ViewHolder(mLinearLayout, this);

	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			// Checks run in order: phone, captcha, password, repeated password, then equality. The
			// first one that fails shows a toast and nothing is sent.
			if (!Validate.isMobile(vh.etUserName.getText().toString())) {
				AppContext.showToast("请输入正确的手机号码");
			} else {
				phone = vh.etUserName.getText().toString();

				if (StringUtils.isEmpty(vh.etCaptcha.getText().toString())) {
					AppContext.showToast("请先输入短信验证码");
				} else if (StringUtils.isEmpty(vh.etPwd.getText().toString())) {
					AppContext.showToast("输入登录密码");
				} else if (StringUtils.isEmpty(vh.etRePwd.getText().toString())) {
					AppContext.showToast("再次输入登录密码");
				} else if (!(EditPsdStr = vh.etRePwd.getText().toString())
						.equals(vh.etPwd.getText().toString())) {
					AppContext.showToast("两次密码不一致");
				} else {
					AppContext.getInstance().hideSoftInput(vh.etUserName);
					// The number is passed in both the first and the third argument position.
					SHApiHelper.register(registerCallBack, phone,
							vh.etPwd.getText().toString(), phone, vh.etCaptcha
									.getText().toString(), "9");
				}
			}

			break;
		case R.id.tvCaptchaBtn:
			if (!Validate.isMobile(vh.etUserName.getText().toString())) {
				AppContext.showToast("请输入正确的手机号码");
			} else {
				AppContext.getInstance().hideSoftInput(vh.etUserName);
				// Disabled so a second tap can't send another request. callBack's failure path or
				// the countdown's onFinish enables it again.
				vh.tvCaptchaBtn.setEnabled(false);
				SHApiHelper.SendActiveCode(callBack, vh.etUserName.getText()
						.toString());
			}

			break;
		case R.id.agree:
			if (flag)// 设置背景图片
			{
				flag = false;
				vh.agree.setImageResource(R.drawable.widget_checkbox_n);
				// Unchecking the box blocks registration until it is checked again.
				vh.tvOK.setEnabled(false);
			} else {
				flag = true;
				vh.agree.setImageResource(R.drawable.widget_checkbox_o);
				vh.tvOK.setEnabled(true);

			}
			break;
		case R.id.TextPact:
			UIHelper.showSimpleBack(
					getActivity(),
					SimpleBackPage.BROWSER,
					AppContext
							.getBundle("browser_url",
									"http://interface.shop.example/RelativeInfo/iphoneRegisterContract.html"));
			break;
		default:
			break;
		}

	}

	static class ViewHolder {
		@InjectView(R.id.etUserName)
		EditText	etUserName;

		@InjectView(R.id.etPwd)
		EditText	etPwd;

		@InjectView(R.id.etRePwd)
		EditText	etRePwd;

		@InjectView(R.id.etCaptcha)
		EditText	etCaptcha;

		@InjectView(R.id.tvOK)
		TextView	tvOK;

		@InjectView(R.id.tvCaptchaBtn)
		TextView	tvCaptchaBtn;

		@InjectView(R.id.agree)
		ImageView	agree;

		@InjectView(R.id.TextPact)
		TextView	TextPact;

		View.OnClickListener	listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;

			tvOK.setOnClickListener(this.listener);
			tvCaptchaBtn.setOnClickListener(this.listener);
			agree.setOnClickListener(this.listener);
			TextPact.setOnClickListener(this.listener);
		}

	}

	/**
	 * Handles the register reply. On success it stores the returned user and marks the cart for
	 * refresh.
	 */
	protected CallBack	registerCallBack	= new CallBack(this) {

												@Override
												public void startVirtualRequest() {

												}

												@Override
												public void onSuccess(String data) {
													AppContext
															.getInstance()
															.updateUserInfo(
																	JsonUtils
																			.toBean(
																					User.class,
																					data));
													AppContext
															.setRefreshUserCart(true);

													// After a 100 ms delay it broadcasts the go-home
													// intent, then finishes.
													new Handler()
															.postDelayed(
																	new Runnable() {
																		public void run() {
																			// 注册成功后通知回到首页
																			Intent broadcastIntent = new Intent(
																					"com.34580.action.GOTO_HOME");
																			sendBroadcast(broadcastIntent);
																			finish();
																		}
																	}, 100);

												}

												@Override
												public void onFailure(
														int errorNo,
														String errorMsg) {
													AppContext
															.showToast(errorMsg);

												}

											};

	/**
	 * Handles the send-code reply. On success it shows the returned text and starts the countdown.
	 */
	protected CallBack	callBack	= new CallBack(this) {
										public void startVirtualRequest() {

										}

										@Override
										public void onSuccess(String data) {
											AppContext.showToast(data);
											msgSent();
										}

										@Override
										public void onFailure(int errorNo,
												String errorMsg) {

											AppContext.showToast(errorMsg);
											// On failure the label and enabled state are restored
											// right away, with no countdown.
											vh.tvCaptchaBtn.setText("获取验证码");
											vh.tvCaptchaBtn.setEnabled(true);

										}
									};

	/**
	 * 刷新短信验证码发送状态
	 */
	public void msgSent() {
		Log.e(TAG, "msgSent");

		// Ticks every 1000 ms for 60000 ms. Integer division truncates, so 58400 ms left shows
		// "(58)".
		mTimer = new CountDownTimer(60000, 1000) {
			public void onTick(long millisUntilFinished) {
				vh.tvCaptchaBtn.setText("短信已发出 ("
						+ millisUntilFinished / 1000 + ")");
			}

			public void onFinish() {
				vh.tvCaptchaBtn.setText("获取验证码");
				vh.tvCaptchaBtn.setEnabled(true);
			}
		}.start();
	}

	@Override
	public void onDestroyView() {
		// Cancelled here so ticks and onFinish no longer touch the holder's views once the view is
		// gone.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		super.onDestroyView();
	}

}
