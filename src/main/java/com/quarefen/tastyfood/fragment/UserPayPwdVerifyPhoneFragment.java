/*
 * Second step of changing the payment password: it shows the user's masked phone number, asks for
 * an SMS code and checks that code with the server. The captcha button asks the server to send a
 * code; on success, msgSent starts a 60-second countdown that keeps the button disabled. A watcher
 * enables OK only for a 6-character code. When the check succeeds, the SMSCodeKey from the JSON
 * reply is passed on to the security-question page; when it fails, a one-button dialog shows the
 * error.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import org.json.JSONObject;
import org.kymjs.kjframe.utils.StringUtils;

/**
 * 修改支付密码 验证手机号
 */
public class UserPayPwdVerifyPhoneFragment extends BaseScrollViewFragment<User> {

	ViewHolder vh;
	/**
	 * Trimmed captcha text, updated on every edit and sent as-is when OK is pressed.
	 */
	private String verifyCode;
	/**
	 * Kept so onDestroyView can cancel a countdown that is still running.
	 */
	private CountDownTimer countDownTimer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserPayPwdVerifyPhoneFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_paypwd_verify_phonenum, null));
		vh = new ViewHolder(mLinearLayout, this);
		// Created here so the failure callback can reuse it without building a new one each time.
		dialog = new CustomSelectorDialog(getActivity());
		try {
			// Masks the middle of the number. For example, 13812345678 becomes 138****5678. A null
			// user or phone, or a number shorter than 11 characters, throws; the exception is
			// ignored and the field stays empty.
			vh.etPhoneNum.setText(AppContext.getInstance().getLoginUser().getPhone().substring(0, 3) + "****" + AppContext.getInstance().getLoginUser().getPhone().substring(7, 11));
		} catch (Exception e) {
		}

		vh.etCaptcha.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				verifyCode = s.toString().trim();
				// Only the length after trimming counts. For example, " 123456 " enables OK, while
				// "12345" or "1234567" disables it.
				if (!StringUtils.isEmpty(verifyCode) && verifyCode.length() == 6) {
					vh.tvOK.setEnabled(true);
				} else {
					vh.tvOK.setEnabled(false);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvOK:
				SHApiHelper.CheckPayPassWordSmsCode(callBack, AppContext.getInstance().getToken(), verifyCode);
				break;
			case R.id.tvCaptchaBtn:
				AppContext.getInstance().hideSoftInput(vh.etPhoneNum);
				// Disabled right away so repeated taps cannot send more requests;
				// yanzhengCallBack's failure branch or the timer's onFinish enables it again.
				vh.tvCaptchaBtn.setEnabled(false);
				SHApiHelper.SendPayPasswordPhoneCode(yanzhengCallBack, AppContext.getInstance().getToken());
				break;
		}
	}

	/**
	 * Counts down 60 seconds in 1-second ticks. The label uses integer division, so a tick at
	 * 59400 ms shows 59; onFinish puts back the original label and enables the button.
	 */
	public void msgSent() {
		Log.e(TAG, "msgSent");
		countDownTimer = new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				vh.tvCaptchaBtn.setText("短信已发出 (" + (millisUntilFinished / 1000) + ")");
			}

			@Override
			public void onFinish() {
				vh.tvCaptchaBtn.setText("获取验证码");
				vh.tvCaptchaBtn.setEnabled(true);
			}
		}.start();
	}

	/**
	 * Cancels the timer before the view is torn down so its callbacks no longer update the
	 * holder's button.
	 */
	@Override
	public void onDestroyView() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		super.onDestroyView();
	}

	static class ViewHolder {
		@InjectView(R.id.etPhoneNum)
		EditText etPhoneNum;
		@InjectView(R.id.etCaptcha)
		EditText etCaptcha;
		@InjectView(R.id.tvOK)
		TextView tvOK;//确定按钮
		@InjectView(R.id.tvCaptchaBtn)
		TextView tvCaptchaBtn;//获取验证码

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvCaptchaBtn.setOnClickListener(listener);
			tvOK.setOnClickListener(listener);
		}
	}

	/**
	 * Reads SMSCodeKey from the JSON reply and opens the security step, passing the key in a
	 * bundle under "BUNDLE_TYPE_VERIFY_CODE". If the reply cannot be parsed or has no such key,
	 * the exception is ignored and the page does not change.
	 */
	protected CallBack callBack = new CallBack(this) {
		@Override
		public void onSuccess(String s) {
			try {
				JSONObject mJSONObject = new JSONObject(s);
				UIHelper.showSimpleBack(UserPayPwdVerifyPhoneFragment.this.getActivity(),
						SimpleBackPage.USER_PAY_PWD_SETTING_STEP_SECURITY,
						AppContext.getBundle("BUNDLE_TYPE_VERIFY_CODE", mJSONObject.getString("SMSCodeKey")));
			} catch (Exception e) {
			}
		}


		// Hides the left button and makes both buttons just dismiss the dialog, so the user can
		// only acknowledge the server's message.
		@Override
		public void onFailure(int code, String errormsg) {
			dialog.setMyRightText("确定");
			dialog.setMyTitle("温馨提示");
			dialog.setMyMessage(errormsg);
			dialog.setMyLeftVisibilityGone();
			dialog.setMyRightTextColor(R.color.blue);
			dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	};

	/**
	 * Handles the send-code request: on success it shows a toast and starts the countdown, and on
	 * failure it shows the error and restores the button's label and enabled state.
	 */
	protected CallBack yanzhengCallBack = new CallBack(this) {
		@Override
		public void onSuccess(String s) {
			AppContext.showToast("发送成功");
			msgSent();
		}


		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
			vh.tvCaptchaBtn.setText("获取验证码");
			vh.tvCaptchaBtn.setEnabled(true);
		}
	};
	/**
	 * Assigned in onViewCreated, so it is null until the view exists.
	 */
	CustomSelectorDialog dialog;
}
