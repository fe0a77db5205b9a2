/*
 * Binds an email address to the pay-password security settings through an emailed verification
 * code. The caller's code arrives in the Bundle; watchers on both inputs keep email and captcha
 * current and re-run refreshOkButton. tvCaptchaBtn requests a code for a valid email and stays
 * disabled until captchaCallback fails or a 60-second countdown ends. tvOK submits the code, email
 * and captcha, and on success the screen closes and CodeValue 106 is posted. onDestroyView cancels
 * the countdown.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class UserPayPwdSecurityEmailFragment extends BaseFragment2 {

	public static final String BUNDLE_KEY_VERIFY_CODE = "BUNDLE_TYPE_VERIFY_CODE";

	public static void start(Context context, String verifyCode) {
		UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_PAY_PWD_SETTING_STEP_SECURITY_EMAIL,
				createArguments(verifyCode));
	}

	public static Bundle createArguments(String verifyCode) {
		Bundle args = new Bundle();
		args.putString(BUNDLE_KEY_VERIFY_CODE, verifyCode);
		return args;
	}

	/**
	 * Caller's code from the Bundle, passed unchanged as the verifyCode argument of
	 * setPayPasswordEmail.
	 */
	private String verifyCode;
	/**
	 * Set by startCountdown; cancelled and cleared in onDestroyView.
	 */
	private CountDownTimer countDownTimer;

	@Override
	protected void initBundle(Bundle bundle) {
		super.initBundle(bundle);
		verifyCode = bundle.getString(BUNDLE_KEY_VERIFY_CODE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_paypwd_security_email, container, false);
		ButterKnife.bind(this, view);
		initData();
		initView(view);
		return view;
	}

	EditText etEmail;

	EditText etCaptcha;

	TextView tvCaptchaBtn;

	TextView tvOK;

	@Override
	public void initView(View view) {
		super.initView(view);

		tvOK.setOnClickListener(this);
		tvCaptchaBtn.setOnClickListener(this);
		etCaptcha.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				captcha = s.toString().trim();
				refreshOkButton();
			}
		});

		etEmail.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				email = s.toString().trim();
				refreshOkButton();
			}
		});

		// The watchers are registered first, so this setText fires the email watcher, which
		// re-assigns email and runs refreshOkButton. The assignment inside the condition happens
		// only when the account reports an email as set.
		if (AccountHelper.getUserPayPwdInfo().isIsSetEmail()
				&& !StringUtils2.isEmpty(email = AccountHelper.getUserPayPwdInfo().getEmail())) {
			etEmail.setText(email);
		}
	}

	private String email;

	private String captcha;

	/**
	 * tvOK is enabled only when captcha is non-empty and email passes StringUtils2.isEmail.
	 */
	protected void refreshOkButton() {
		if (StringUtils2.isEmpty(captcha) || !StringUtils2.isEmail(email)) {
			tvOK.setEnabled(false);
		} else {
			tvOK.setEnabled(true);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tvCaptchaBtn:
			// An invalid email only shows a toast; the button stays enabled and no request is
			// sent.
			if (!StringUtils2.isEmail(email)) {
				AppContext.showToast("请输入正确邮箱");
				break;
			}

			AppContext.getInstance().hideKeyboard(etEmail);

			// The button is disabled before the request so repeated taps cannot send more;
			// captchaCallback's failure path or the countdown's onFinish enables it again.
			tvCaptchaBtn.setEnabled(false);
			ApiRequests.requestEmailCode(getActivity(), captchaCallback, AppContext.getInstance().getAccessToken2(),
					AppContext.getInstance().getCustomerGuid2(), email);
			break;
		case R.id.tvOK:
			ApiRequests.setPayPasswordEmail(getActivity(), submitCallback, AppContext.getInstance().getAccessToken2(),
					AppContext.getInstance().getCustomerGuid2(), verifyCode, email, captcha);
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	public void startCountdown() {
		// The timer runs 60,000 ms and ticks every 1,000 ms; integer division shows whole seconds,
		// so 59,400 ms remaining shows 59.
		countDownTimer = new CountDownTimer(1000 * 60, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				tvCaptchaBtn.setText("信息已发出 (" + (millisUntilFinished / 1000) + "" + ")");
			}

			@Override
			public void onFinish() {
				tvCaptchaBtn.setText("获取验证码");
				tvCaptchaBtn.setEnabled(true);
			}
		}.start();
	}

	@Override
	public void onDestroyView() {
		// Cancelling here stops later ticks from writing to tvCaptchaBtn once the views are torn
		// down.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		super.onDestroyView();
	}

	protected ApiCallback submitCallback = new ApiCallback(this) {
		@Override
		public void onSuccess(String result) {
			getActivity().finish();
			EventBus.getDefault().post(new CodeValue(106));
		}

		@Override
		public void onFailure(int errorCode, String message, int throwable) {
			AppContext.showToast(message);
		}
	};

	/**
	 * Success starts the countdown, which keeps the button disabled. Failure toasts the message
	 * and restores the button's label and enabled state, so the user can retry.
	 */
	protected ApiCallback captchaCallback = new ApiCallback(this) {
		@Override
		public void onSuccess(String result) {
			AppContext.showToast("发送成功");
			startCountdown();
		}

		@Override
		public void onFailure(int errorCode, String message, int throwable) {
			AppContext.showToast(message);
			tvCaptchaBtn.setText("获取验证码");
			tvCaptchaBtn.setEnabled(true);
		}
	};

}
