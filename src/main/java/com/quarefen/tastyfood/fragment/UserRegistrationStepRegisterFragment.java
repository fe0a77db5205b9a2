/*
 * Second registration step: the user enters the SMS code, a password and the password again, then
 * submits the registration. onCreate reads the phone number and picture code from the host
 * activity's intent. onViewCreated inflates the layout, builds the ViewHolder with the fragment as
 * click listener, shows the phone number, attaches text watchers and starts a 60-second countdown.
 * Each watcher stores its trimmed text in a field and calls check, which enables OK only when all
 * three fields are non-empty. OK compares the passwords and then calls SHApiHelper.register;
 * registerCallBack handles the reply.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.VerificationGraph;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

/**
 * 用户注册，手机验证码与密码注册
 * 
 */
public class UserRegistrationStepRegisterFragment extends
		BaseScrollViewFragment<VerificationGraph> {

	/**
	 * Keys read from the bundle stored in the activity intent under "BUNDLE_KEY_ARGS".
	 */
	public static final String BUNDLE_TYPE_PHONE_NUM = "BUNDLE_TYPE_PHONE_NUM";
	public static final String BUNDLE_TYPE_VERIFICATION_GRAPH = "BUNDLE_TYPE_VERIFICATION_GRAPH";

	/** 用户手机号 */
	private String phoneNum;
	/** 密码 */
	private String pwd;
	/** 再次密码 */
	private String pwdTwo;
	/** 验证码 */
	private String verification;
	/** 图片验证码 */
	private String verificationGraph;

	/**
	 * Null until onViewCreated. The watchers, check, the timer and registerCallBack all
	 * dereference it.
	 */
	ViewHolder vh;

	/**
	 * Kept so onDestroyView can cancel it.
	 */
	private CountDownTimer countDownTimer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TAG is assigned before super.onCreate so it is already set while the base class's
		// onCreate runs.
		TAG = UserRegistrationStepRegisterFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	public void initData() {
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		// Without the bundle, phoneNum and verificationGraph stay null.
		if (bundle != null) {
			phoneNum = bundle.getString(BUNDLE_TYPE_PHONE_NUM);
			verificationGraph = bundle
					.getString(BUNDLE_TYPE_VERIFICATION_GRAPH);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout
				.addView(AppContext.layoutInflater().inflate(
						R.layout.fragment_user_registration_register, null));
		vh = new ViewHolder(mLinearLayout, this);

		vh.tvPhoneInfo.setText("短信验证码已发送至" + phoneNum);

		addTextWatcher();
		// All three input fields are still null here, so OK starts disabled.
		check();

		msgSent();
	}

	@Override
	public void onDestroyView() {
		// Cancelling stops further ticks from writing to tvCaptchaBtn after the view is gone.
		// Nulling the field lets msgSent create a fresh timer.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivDelete0:
			vh.etCaptcha.setText("");
			break;
		case R.id.ivDelete1:
			vh.etPwd.setText("");
			break;
		case R.id.ivDelete2:
			vh.etRePwd.setText("");
			break;
		case R.id.tvOK:
			// Disabled to block repeat taps. The mismatch branch re-enables it, and so do both
			// outcomes of registerCallBack.
			vh.tvOK.setEnabled(false);
			// pwd is non-null here because check enables OK only once pwd and pwdTwo are
			// non-empty. Both values are trimmed, so " abc" and "abc" count as equal.
			if (!pwd.equals(pwdTwo)) {//两次密码不一样
				vh.tvOK.setEnabled(true);
				final CustomSelectorDialog customSelectorDialog = DialogHelper
						.getCustomSelectorDialog(getActivity());
				customSelectorDialog.setMyTitle("两次密码不一样");
				customSelectorDialog.setMyMessage("亲两次密码不一样哦，请重新输入吧！");
				customSelectorDialog.setMyLeftVisibilityGone();// 隐藏取消按钮
				customSelectorDialog
						.setMybtnRightOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View button) {
								customSelectorDialog.dismiss();
							}
						});
				customSelectorDialog.show();
				// Clearing both fields fires their watchers. That sets pwd and pwdTwo to "", and
				// check then disables OK again.
				customSelectorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						vh.etPwd.setText("");
						vh.etRePwd.setText("");
					}
				});
			} else {
				// phoneNum is passed in two argument positions. verification is the trimmed SMS
				// code.
				SHApiHelper.register(registerCallBack, phoneNum, pwd,
						phoneNum, verification, "9");
			}
			break;
		case R.id.tvCaptchaBtn:
			finish();
			break;

		default:
			break;
		}
	}

	private void addTextWatcher() {
		vh.etCaptcha.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimming makes whitespace-only input count as empty. The clear icon then stays
				// hidden, and check keeps OK disabled.
				verification = s.toString().trim();
				if (StringUtils.isEmpty(verification)) {
					vh.ivDelete0.setVisibility(View.GONE);
				} else {
					vh.ivDelete0.setVisibility(View.VISIBLE);
				}
				check();
			}
		});
		vh.etPwd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				pwd = s.toString().trim();
				if (StringUtils.isEmpty(pwd)) {
					vh.ivDelete1.setVisibility(View.GONE);
				} else {
					vh.ivDelete1.setVisibility(View.VISIBLE);
				}
				check();
			}
		});
		vh.etRePwd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				pwdTwo = s.toString().trim();
				if (StringUtils.isEmpty(pwdTwo)) {
					vh.ivDelete2.setVisibility(View.GONE);
				} else {
					vh.ivDelete2.setVisibility(View.VISIBLE);
				}
				check();
			}
		});
	}

	/**
	 * Reads the stored fields, not the EditTexts, so it reflects the most recent afterTextChanged
	 * of each field.
	 */
	protected void check() {
		if (StringUtils.isEmpty(verification) || StringUtils.isEmpty(pwd)
				|| StringUtils.isEmpty(pwdTwo)) {
			vh.tvOK.setEnabled(false);
		} else {
			vh.tvOK.setEnabled(true);
		}
	}
	static class ViewHolder {
		@InjectView(R.id.ivDelete1)
		ImageView ivDelete1;
		@InjectView(R.id.ivDelete0)
		ImageView ivDelete0;
		@InjectView(R.id.ivDelete2)
		ImageView ivDelete2;
		/** 验证码 */
		@InjectView(R.id.etCaptcha)
		EditText etCaptcha;
		@InjectView(R.id.etPwd)
		EditText etPwd;
		@InjectView(R.id.etRePwd)
		EditText etRePwd;
		@InjectView(R.id.tvPhoneInfo)
		TextView tvPhoneInfo;
		@InjectView(R.id.tvCaptchaBtn)
		TextView tvCaptchaBtn;
		@InjectView(R.id.tvOK)
		TextView tvOK;

		/** 基本单击事件 */
		View.OnClickListener listener;

		/**
		 * inject must run before the listeners are set, because until then every annotated field
		 * is null.
		 */
		public ViewHolder(View view, View.OnClickListener onClickListener) {
			ButterKnife.inject(this, view);
			this.listener = onClickListener;
			tvOK.setOnClickListener(listener);
			tvCaptchaBtn.setOnClickListener(listener);
			ivDelete0.setOnClickListener(listener);
			ivDelete1.setOnClickListener(listener);
			ivDelete2.setOnClickListener(listener);
		}
	}

	/**
	 * 重新获取短信倒计时
	 */
	public void msgSent() {
		vh.tvCaptchaBtn.setEnabled(false);
		// The timer runs 60000 ms with a tick every 1000 ms. millisUntilFinished / 1000 is integer
		// division, so 42300 ms left shows "(42)". onFinish restores the label and re-enables the
		// button.
		countDownTimer = new CountDownTimer(60000, 1000) {
			public void onTick(long millisUntilFinished) {
				vh.tvCaptchaBtn.setText("重新发送" + "(" + millisUntilFinished / 1000
						+ ")");
			}
			public void onFinish() {
				vh.tvCaptchaBtn.setText("获取短信验证码");
				vh.tvCaptchaBtn.setEnabled(true);
			}

		}.start();

	}
	/**
	 * Created with the fragment as its constructor argument. Every branch re-enables tvOK, which
	 * the OK click disabled.
	 */
	protected CallBack registerCallBack = new CallBack(this) {

		@Override
		public void onSuccess(String rst) {
			vh.tvOK.setEnabled(true);
			// The response string is parsed into a User and stored in AppContext. The cart refresh
			// flag is set as well.
			User user = JsonUtils.toBean(User.class, rst);
			AppContext.getInstance().updateUserInfo(user);
			AppContext.setRefreshUserCart(true);
			// new Handler() uses the current thread's looper. After 100 ms it sends the home
			// action broadcast and finishes the screen.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent in = new Intent("com.34580.action.GOTO_HOME");
					sendBroadcast(in);
					finish();
				}
			}, 100);
		}

		@Override
		public void startVirtualRequest() {
		}

		@Override
		public void onFailure(int errCode, String errMsg) {
			// The dialog shows errMsg exactly as received and hides its left button. The right
			// button only dismisses it, and the input fields keep their contents for a retry.
			vh.tvOK.setEnabled(true);
			final CustomSelectorDialog customSelectorDialog = DialogHelper
					.getCustomSelectorDialog(getActivity());
			customSelectorDialog.setMyTitle("温馨提示");
			customSelectorDialog.setMyMessage(errMsg);
			customSelectorDialog.setMyLeftVisibilityGone();// 隐藏取消按钮
			customSelectorDialog
					.setMybtnRightOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							customSelectorDialog.dismiss();
						}
					});
			customSelectorDialog.show();
		}
	};
}
